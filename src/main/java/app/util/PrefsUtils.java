package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的工具类
 */
public abstract class PrefsUtils {
    public static String prefsName = "NBF";

    /**
     * 保存字符串
     */
    public static boolean putString(Context context, String key, String value) {
        // Writes to the single private preferences file named by prefsName; changing that field
        // points both methods at a different file.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write reached storage, unlike apply.
        return editor.commit();
    }

    /**
     * 得到保存的String
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

}
