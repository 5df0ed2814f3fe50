package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files kept in a folder of the app's files dir (for example downloaded question banks).
 */
public abstract class FileCacheUtils {

    /**
     * The file's text, or "" when it is missing or unreadable.
     */
    public static String read(Context context, String dirName, String fileName) {
        File file = new File(new File(context.getFilesDir(), dirName), fileName);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Replaces the file's text; true when it was written.
     */
    public static boolean write(Context context, String dirName, String fileName, String text) {
        File dir = new File(context.getFilesDir(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
