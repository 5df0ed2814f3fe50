/*
 * Copies, reads and empties the system clipboard as plain text; the reader returns an empty string
 * rather than null for a missing context, clip or text.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public abstract class ClipboardUtils {
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the text is set.
        ClipData clip = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clip);
    }
    public static String getClipboardText(Context context){
        if (context == null) return "";
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null) return "";
        // Only the first item is read; an empty or missing text falls through to "".
        if (clip.getItemCount() > 0 && !TextUtils.isEmpty(clip.getItemAt(0).getText())){
            return clip.getItemAt(0).getText().toString();
        }
        return "";
    }
    public static void clearClipboard(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clears by setting a clip with empty text rather than removing the clip.
        ClipData clip = ClipData.newPlainText(null, "");
        clipboardManager.setPrimaryClip(clip);
    }
}
