package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screenshots of views and saving bitmaps to the gallery or to the app's cache folder.
 */
public abstract class ImageUtils {

    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap to the gallery as a JPEG.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        saveImageToMediaStoreNoCallback(context, bitmap, false);
    }

    /**
     * Adds the bitmap to the gallery (MediaStore), as PNG when png is true, else as JPEG. A
     * failed write removes the half-made entry.
     */
    public static void saveImageToMediaStoreNoCallback(Context context, Bitmap bitmap, boolean png) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Writes the bitmap as cacheDir/dirName/fileName and returns its path, or null when it cannot
     * be written.
     */
    public static String savePngToCacheDir(Context context, Bitmap bitmap, String dirName, String fileName) {
        return saveToCacheDir(context, bitmap, dirName, fileName, Bitmap.CompressFormat.PNG);
    }

    public static String saveJpgToCacheDir(Context context, Bitmap bitmap, String dirName, String fileName) {
        return saveToCacheDir(context, bitmap, dirName, fileName, Bitmap.CompressFormat.JPEG);
    }

    public static String saveToCacheDir(Context context, Bitmap bitmap, String dirName, String fileName, Bitmap.CompressFormat format) {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
