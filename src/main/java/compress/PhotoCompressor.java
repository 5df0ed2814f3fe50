/*
 * Implements the picture selector's CompressEngine. onCompress walks the picked media and sends
 * each image through compress. compress first reads only the size to choose a power-of-two sample
 * size, then decodes and writes a JPEG. When compress returns false, the media's compressed fields
 * stay as they were. The listener then gets the same list back.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The picture selector's compressor: writes each picked picture again as a JPEG of at most 1280 px a side into
 * the cache folder and records that copy as the media's compressed path. A picture that cannot be read keeps
 * its original.
 */
public class PhotoCompressor implements CompressEngine {
    private static final int MAX_SIDE = 1280;

    public static PhotoCompressor create() {
        return new PhotoCompressor();
    }

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> listener) {
        for (LocalMedia media : list) {
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                // Uses the real path when one is set and falls back to getPath otherwise.
                String path = media.getRealPath() != null ? media.getRealPath() : media.getPath();
                // nanoTime gives each output a new name, so earlier copies are not overwritten.
                File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                if (compress(path, out)) {
                    media.setCompressPath(out.getAbsolutePath());
                    media.setCompressed(true);
                }
            }
        }
        // Called once after the loop with the same list, whether or not any picture was
        // compressed.
        listener.onCall(list);
    }

    private static boolean compress(String path, File out) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 picture gives 4000, then 2000, then 1000, which is at most 1280, so
        // sample 4 decodes about 1000x750. An unreadable file leaves both sizes at -1, so the loop
        // stops at 1 and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return false;
        } finally {
            // Runs after every write attempt, successful or not, so the decoded pixels are
            // released each time.
            bitmap.recycle();
        }
    }
}
