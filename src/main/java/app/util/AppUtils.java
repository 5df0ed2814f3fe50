/*
 * Static helpers shared across the app: they read package info and screen metrics, check and mask
 * phone-like strings, parse loosely formatted date strings and print them in fixed patterns, build
 * styled spannable text, format counts, durations and sizes, and normalise question records
 * (TmBean) after loading. Every date formatter goes through parseDate, which tries several
 * English-locale patterns in turn and returns null when none fits; each formatter turns that null
 * into an empty string. Click spans for blanks are found by findClickSpans and then rewritten in
 * place by replaceClickSpan or markClickTexts, which keep later span offsets in step with the
 * edited text. preprocessQuestions mutates each TmBean in place, using parseBracketTexts,
 * parseNoteList and isSpecialModel. Settings live in one private SharedPreferences file shared by
 * saveSetting and getSetting.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.callback.ValueCallback;
import app.util.HtmlTextView.ClickData;

import com.landavo.account.AccApplication;
import com.landavo.account.data.Consant;
import com.landavo.account.data.TmBean;

import java.io.File;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods; being abstract, it cannot be instantiated directly.
 */
public abstract class AppUtils {



    /**
     * 获取最大字符限制
     */
    public static int getMaxLength(TextView textView) {
        // Returns the limit of the first LengthFilter among the view's filters; with none,
        // Integer.MAX_VALUE stands for no limit.
        for (InputFilter filter : textView.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }


    /**
     * 获取应用程序的版本号
     */
    public static synchronized int getVersionCode(Context context) {
        // Falls back to 0 when the package lookup throws. Like the other package-info getters it
        // is synchronized on the AppUtils class, so these calls run one at a time.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用程序的版本
     */
    public static synchronized String getVersionName(Context context) {
        // Returns null rather than throwing when the package info cannot be read.
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取应用程序名称
     */
    public static synchronized String getAppLabel(Context context) {
        // A null context yields an empty string, while a failed lookup yields null, so callers
        // must handle both. A label with no resource id makes getString throw, and that also ends
        // in null.
        if (context == null) {
            return "";
        }
        try {
            int labelRes = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用程序的包名
     */
    public static synchronized String getPackageName(Context context) {
        // Returns null when the lookup fails, the same as getVersionName.
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static RectF getViewRect(View view) {
        // getLocationOnScreen fills the x and y of the view's top-left corner in screen pixels.
        // Width and height are added to get the far corner, so the rect is in screen coordinates,
        // not relative to the parent.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return new RectF(left, top, right, bottom);
    }




    public static int getWindowHeight(Activity aty) {
        // The result is the height in pixels as the activity's resource display metrics report it.
        DisplayMetrics displayMetrics = aty.getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        int hh = displayMetrics.heightPixels;
        return hh;
    }

    public static int getWindowWidth(Activity aty) {
        DisplayMetrics displayMetrics = aty.getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        return w;
    }




    public static boolean isSpecialModel() {
        // Once App_v_code is "1", the literal comparisons below include one that is always equal,
        // so the result is true exactly when Consant.App_v_code equals "1". preprocessQuestions
        // drops each question's aiInfoList when this holds.
        if (!TextUtils.equals("1", Consant.App_v_code)) return false;
        if (TextUtils.equals("xiaomi", "rongyao") || TextUtils.equals("xiaomi", "huawei") || TextUtils.equals("xiaomi", "meizu") || TextUtils.equals("xiaomi", "xiaomi")) {
            return true;
        }
        return false;
    }

    /***
     * 判断是否为手机号
     */
    public static boolean isPhoneNumber(String input) {
        // find() with only an end anchor requires the input to end in eleven digits, so
        // "ab12345678901" also passes. maskPhoneNumber adds a length check of 11, which makes the
        // whole string digits.
        if (TextUtils.isEmpty(input)) return false;
        Pattern pattern = Pattern.compile("\\d{11}$");
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * 判断是否包含数字
     */
    public static boolean containsDigits(String input) {
        // True when at least one ASCII digit appears anywhere; null and empty input return false.
        if (TextUtils.isEmpty(input)) return false;
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * 判断是否是ipad
     */
    public static boolean isPad() {
        //使用屏幕尺寸的判断
        int screenSize = AccApplication.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Any one of three tests makes the device count as a tablet: a configuration size class of
        // large or above, a physical diagonal of at least 7 inches, or a width of at least 600dp.
        // For example, 1080px at density 3.0 is 360dp, which fails the width test.
        boolean isTablet = (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        DisplayMetrics metrics = AccApplication.getAppContext().getResources().getDisplayMetrics();
        // Pixels divided by dpi gives inches per side; the square root of the sum of squares gives
        // the diagonal.
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double diagonalInches = Math.sqrt(x + y);
        boolean isTb = diagonalInches >= 7;
        float widthDp = metrics.widthPixels / metrics.density;
        boolean isLarge = widthDp >= 600;
        Logger.logWarning("ipad >>", ">> " + isTablet + "/" + isTb + "/" + isLarge);
        if (isTablet || isTb || isLarge) {
            return true;
        }
        return false;
    }


    /**
     * 异步调用显示全文
     */
    public static void ellipsize(final TextView textView) {
        // Passes a null callback, so the trailing "全文" is only colored, not clickable.
        ellipsizeAsync(textView, null);
    }

    public static void ellipsizeAsync(final TextView textView, ValueCallback callback) {
        // Posting defers the work to the view's message queue, so it runs once the view has had a
        // chance to be laid out. A width of 0 there would break the line measurement in
        // ellipsizeWithExpand.
        if (textView == null) return;
        textView.post(() -> ellipsizeWithExpand(textView, callback));
    }

    public static void ellipsizeWithExpand(final TextView textView, ValueCallback callback) {
        // Measures the current text with the view's paint and width. When the text needs more than
        // maxLines lines, it is replaced by a cut copy followed by "..." and "全文". Text that
        // already fits is left untouched.
        final String fullText = textView.getText().toString();
        final int maxLines = textView.getMaxLines();
        // getMaxLines returns -1 when no line limit is set, so there is nothing to truncate.
        if (maxLines < 0) {
            return;
        }
        StaticLayout staticLayout = android.text.StaticLayout.Builder.obtain(fullText, 0, fullText.length(), textView.getPaint(), textView.getWidth()).build();
        if (staticLayout.getLineCount() > maxLines) {
            int lastCharIndex = staticLayout.getLineStart(maxLines);
            int endIndex = lastCharIndex - 1;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (endIndex >= 0) {
                int startIndex = endIndex - 2;
                if (startIndex < 0) {
                    return;
                }
                String str = fullText.substring(startIndex, endIndex);
                Logger.logWarning("str >>", str + "/" + fullText.length());
                int end = 0;
                // If those two characters include a digit, the cut goes two characters further
                // back, to lastCharIndex - 5 (35 in the example); otherwise it is at startIndex
                // (37). This frees room for "..." and "全文" on the last visible line. A cut
                // position at or below 0 leaves only "全文".
                if (containsDigits(str)) {//删掉多两个字符
                    int teshu = lastCharIndex - 5;
                    if (teshu > 0) {
                        end = teshu;
                        str = fullText.substring(0, end) + "...";
                    } else {
                        str = "";
                    }
                } else if (startIndex > 0) {
                    end = startIndex;
                    str = fullText.substring(0, end) + "...";
                } else {
                    str = "";
                }
                String moreText = "全文";
                int moreStart = str.length();
                spannableStringBuilder.append(str);
                // Body text is painted #1E1E1E. The tail gets either the click span or a plain
                // #3BC7B5 color, depending on whether a callback was given.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1E1E1E")), 0, moreStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                int moreEnd = moreStart + moreText.length();
                spannableStringBuilder.append(moreText);
                if (callback != null) {
                    Logger.logWarning("LimitTextView", "getLastCharIndexForLimitTextView_click >>");
                    LimitClickSpan primaryActionSpan = new LimitClickSpan(callback);
                    spannableStringBuilder.setSpan(primaryActionSpan, moreStart, moreEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3BC7B5")), moreStart, moreEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(spannableStringBuilder);
                // 设置点击时不保留文本的背景颜色
                if (callback != null) {
                    // LinkMovementMethod routes touches to the ClickableSpan. A transparent
                    // highlight hides the background otherwise drawn while the link is pressed.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setHighlightColor(Color.TRANSPARENT);
                }
            }
        }
    }

    /**
     * 获取时间
     */
    public static Date parseDate(String str) {
        // Tries patterns in a fixed order and keeps the first success: "MMM d, yyyy, hh:mm:ss a";
        // the same without the comma after the year; then, only for text containing "CST", "EEE
        // MMM dd HH:mm:ss yyyy" on the text with " CST" removed; and finally "EEE MMM dd HH:mm:ss
        // z yyyy" on the original text. All patterns use English month and day names. Each failure
        // is only logged, and null means nothing matched.
        if (TextUtils.isEmpty(str)) return null;
        DateFormat format = null;
        Date date = null;
        format = new SimpleDateFormat("MMM d, yyyy, hh:mm:ss a", Locale.ENGLISH);
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            Logger.logWarning("123", "转换日期异常：" + e);
        }
        if (date == null) {
            format = new SimpleDateFormat("MMM d, yyyy hh:mm:ss a", Locale.ENGLISH);
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                Logger.logWarning("123", "转换日期异常：" + e);
            }
        }
        if (str.contains("CST")) {
            // 去掉 CST 时区标识后再解析
            String tmp = str.replaceAll(" CST", "");
            if (date == null) {
                format = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.ENGLISH);
                try {
                    date = format.parse(tmp);
                } catch (ParseException e) {
                    Logger.logWarning("123", "转换日期异常：" + e);
                }
            }
        }
        // Reached for any text still unparsed, including CST strings the previous step failed on.
        // Here the z field reads the zone name from the text itself.
        if (date == null) {
            format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                Logger.logWarning("123", "转换日期异常：" + e);
            }
        }
        return date;
    }


    // HH:mm:ss
    public static String formatTime(String timeStr) {
        // Like every formatter below, empty input or an unparseable date gives "". A fresh
        // SimpleDateFormat prints the Date in the device's default time zone.
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        // HH is the 24-hour clock, unlike the hh and a fields that parseDate reads.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    // MM-dd
    public static String formatMonthDay(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    // MM-dd HH:mm
    public static String formatMonthDayMinute(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);
        return sdf.format(date);
    }

    // MM-dd HH:mm:ss
    public static String formatMonthDaySecond(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    // MM月dd日 HH:mm
    public static String formatChineseMonthDayMinute(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        // The Chinese characters in the pattern are copied literally; only the letter fields are
        // replaced, so just the month, day and time vary.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * 日期转换为 yy/MM/dd
     */
    public static String formatShortDateDash(String date) {
        if (TextUtils.isEmpty(date)) return "";
        Date d = parseDate(date);
        if (d == null) {
            return "";
        }
        // yy keeps only the last two digits of the year, with slashes between the fields.
        SimpleDateFormat out = new SimpleDateFormat("yy/MM/dd", Locale.ENGLISH);
        return out.format(d);
    }

    public static String formatDate(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    public static String formatShortDateDashYear(String date) {
        if (TextUtils.isEmpty(date)) return "";
        Date d = parseDate(date);
        if (d == null) {
            return "";
        }
        // Uses the same two-digit year as formatShortDateDash, but with dashes.
        SimpleDateFormat out = new SimpleDateFormat("yy-MM-dd", Locale.ENGLISH);
        return out.format(d);
    }

    public static String formatDateMinute(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return sdf.format(date);
    }

    // yyyy-MM-dd HH:mm:ss
    public static String formatDateTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    // yyyy年MM月dd日 HH:mm:ss
    public static String formatChineseDateTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        Date date = parseDate(timeStr);
        if (date == null) {
            return "";
        }
        // The full four-digit year with literal 年, 月 and 日 markers, then a 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * 识别【】括号，提取括号中的文字
     */
    public static List parseBracketTexts(String input) {
        List<String> texts = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return texts;
        }
        // 定义匹配【】符号的正则表达式
        String regex = "\\【(.*?)\\】";
        // The reluctant .*? stops at the first 】, so "【a】x【 】【b】" gives [a, b]: blank contents are
        // dropped and the rest are trimmed. Null or empty input gives an empty list, never null.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        // 遍历所有匹配项
        while (matcher.find()) {
            String content = matcher.group(1);
            if (content != null && !content.trim().isEmpty()) {
                texts.add(content.trim());
            }
        }
        return texts;
    }


    /**
     * Slides a window of match.length() over text, starting at matchIndex, and records every
     * position where it equals match, overlaps included. For example, text "x__y__", match "__"
     * and matchIndex 0 give spans 1..3 and 4..6 with index 0 and 1. Returns null, not an empty
     * list, when text or match is empty.
     */
    public static List findClickSpans(String text, String match, int color, int matchIndex) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(match)) {
            return null;
        }
        List<ClickData> strClickIndexList = new ArrayList<>();
        // The bound text.length() - match.length() + 1 keeps end within text. If match is longer
        // than the rest of the text, the loop runs zero times and the list is empty.
        for (int start = matchIndex; start < text.length() - match.length() + 1; start++) {
            Logger.logWarning("app", "getStrClickList >>" + start + "/" + match.length() + "/" + text.length());
            int end = start + match.length();
            String target = text.substring(start, end);
            if (TextUtils.equals(match, target)) {
                ClickData bean = new ClickData();
                bean.text = match;
                bean.index = strClickIndexList.size();
                bean.start = start;
                bean.end = end;
                bean.color = color;
                strClickIndexList.add(bean);
            }
        }
        return strClickIndexList;
    }

    /**
     * Rewrites the span at index in both the string and the list. The new string is prefix +
     * replacement + suffix; the span gets the new text, color and end; and every later span is
     * shifted by the length difference. The list is mutated in place, so callers must pair the
     * returned text with that same list. Invalid arguments return text unchanged and leave the
     * spans untouched.
     */
    public static String replaceClickSpan(String text, List spans, int index, String replacement, int color) {
        if (TextUtils.isEmpty(text) || spans == null || spans.isEmpty() || index < 0 || index >= spans.size() || TextUtils.isEmpty(replacement)) {
            return text;
        }
        ClickData targetSpan = (ClickData) spans.get(index);
        String prefix = text.substring(0, targetSpan.start);
        String suffix = text.substring(targetSpan.end);
        String newText = prefix + replacement + suffix;
        // Example: a 2-char blank at 5..7 replaced by the 9-char "1  点击答题  " gives offset 7, so a
        // later span at 10..12 moves to 17..19.
        int offset = replacement.length() - targetSpan.text.length();
        // 替换当前 span
        targetSpan.color = color;
        targetSpan.text = replacement;
        targetSpan.end = targetSpan.start + replacement.length();
        // 修正后续 span 的偏移
        for (int i = index + 1; i < spans.size(); i++) {
            ClickData span = (ClickData) spans.get(i);
            span.start += offset;
            span.end += offset;
        }
        return newText;
    }

    /**
     * Only an 11-character, all-digit string is masked, keeping the first three and last four
     * digits: 12345678901 becomes 123****8901. Anything else, including null, is returned
     * unchanged.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        if (phoneNumber.length() == 11) {
            if (isPhoneNumber(phoneNumber)) {
                return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            }
        }
        return phoneNumber;
    }

    /**
     * 读取本地图片，文件不存在时返回 null
     */
    public static Bitmap decodeBitmap(String path) {
        // Beyond the missing-file case, BitmapFactory.decodeFile returns null for a file that is
        // not a decodable image.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Id of the mipmap (else drawable) named name, or 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    //    保存值:
    public static void saveSetting(String key, String value) {
        // saveSetting and getSetting must open the same "myapp.xml" preferences name. commit()
        // writes synchronously on the calling thread, and its boolean result is ignored.
        SharedPreferences sharedPreferences = AccApplication.getAppContext().getSharedPreferences("myapp.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    //    读取值
    public static String getSetting(String key) {
        SharedPreferences sharedPreferences = AccApplication.getAppContext().getSharedPreferences("myapp.xml", Context.MODE_PRIVATE);
        // An unset key reads as an empty string, so a stored "" and a missing key look the same.
        return sharedPreferences.getString(key, "");
    }

    /**
     * 设置热度文字
     */
    public static void setCountText(int count, TextView textView, int textSize) {
        // For counts of 1000 or more, formatCountK always gives two decimals, e.g. 1234 gives
        // "1.23K". The size span then covers "23K", everything after the dot, at textSize pixels.
        // Below 1000 there is no dot, and the plain count is shown.
        String moreStr = formatCountK(count);
        if (moreStr.contains(".")) {
            int index = moreStr.indexOf(".");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(moreStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
            builder.setSpan(sizeSpan, index + 1, moreStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        } else {
            textView.setText(String.valueOf(count));
        }
    }

    /**
     * md5加密算法
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on it. A null str throws NullPointerException, which this catch does not handle.
            byte[] digest = md.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255. Single-digit hex values such as 0x0a
                // ("a") get a leading 0, so the result is always 32 lowercase hex characters.
                String s = Integer.toHexString(b & 0xff);
                if (s.length() == 1) {
                    sb.append('0');
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 秒数转为 HH:mm:ss
     */
    public static String formatDuration(int seconds) {
        // Negative input gives "". For example, 3725 s gives 1 h with a rest of 125, then 2 min
        // and 5 s, printed as "01:02:05". Each field is zero-padded to two digits, but 100 or more
        // hours print more digits.
        if (seconds < 0) {
            return "";
        }
        int hours = seconds / 3600;
        int rest = seconds - hours * 3600;
        int minutes = rest / 60;
        int secs = rest - minutes * 60;
        return (hours < 10 ? "0" + hours : "" + hours) + ":"
                + (minutes < 10 ? "0" + minutes : "" + minutes) + ":"
                + (secs < 10 ? "0" + secs : "" + secs);
    }

    /**
     * Replaces each span, in list order, with its 1-based number followed by "  点击答题  " and sets
     * its color to selectColor. Since replaceClickSpan shifts the later spans after each edit,
     * their positions stay valid in the growing text. The list ends up describing the returned
     * text.
     */
    public static String markClickTexts(String fullText, List spanRanges, int selectColor) {
        if (TextUtils.isEmpty(fullText) || spanRanges == null || spanRanges.isEmpty()) {
            return fullText;
        }
        for (int i = 0; i < spanRanges.size(); i++) {
            String replacement = (i + 1) + "  点击答题  ";
            fullText = replaceClickSpan(fullText, spanRanges, i, replacement, selectColor);
        }
        return fullText;
    }


    /**
     * 转换为 K 单位文本
     */
    public static String formatCountK(int count) {
        // Divides to three decimals with half-up rounding, then truncates to two: 1234 gives 1.234
        // and then "1.23K"; 1999 gives "1.99K"; 1000 gives "1.00K". Values below 1000, negatives
        // included, print as plain integers.
        if (count >= 1000) {
            BigDecimal decimal = new BigDecimal(count).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_DOWN);
            return decimal.toString() + "K";
        }
        return String.valueOf(count);
    }

    public static String formatDecimal(double value) {
        if (value >= 1000) {
            // Uses the same two-step rounding as formatCountK, but DecimalFormat "#.##" then drops
            // trailing zeros, so 1500.0 gives "1.5K" and 2000.0 gives "2K". Values under 1000
            // print with at most two decimals, e.g. 12.5 gives "12.5" and 3.0 gives "3".
            BigDecimal decimal = new BigDecimal(value).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_DOWN);
            String str = new DecimalFormat("#.##").format(decimal.doubleValue());
            return str + "K";
        }
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * 转换为 W 单位文本
     */
    public static String formatCountW(int count) {
        if (count >= 10000) {
            // Rounds half-up twice, first to three decimals and then to two: 12345 gives 1.2345,
            // then 1.235, then "1.24W"; 10000 gives "1.00W". Below 10000 the plain integer is
            // returned.
            BigDecimal decimal = new BigDecimal(count).divide(new BigDecimal(10000), 3, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            return decimal.toString() + "W";
        }
        return String.valueOf(count);
    }

    public static String formatCountKOneDecimal(int count) {
        if (count >= 1000) {
            // Rounds half-up to two decimals, then truncates to one: 1250 gives 1.25 and then
            // "1.2K", while 1999 gives 2.00 and then "2.0K".
            BigDecimal decimal = new BigDecimal(count).divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_DOWN);
            return decimal.toString() + "K";
        }
        return String.valueOf(count);
    }

    /**
     * Null elements become empty lines and no trailing newline is added, so ["a", null, "b"] gives
     * "a\n\nb". A null or empty list gives "".
     */
    public static String joinLines(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder answerBuilder = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            String answer = list.get(i);
            if (answer == null) {
                answer = "";
            }
            answerBuilder.append(answer);
            if (i != list.size() - 1) {
                answerBuilder.append("\n"); // 使用换行作为分隔符
            }
        }
        return answerBuilder.toString();
    }

    public static void parseNoteList(TmBean data) {
        // Splits note on commas and keeps items containing "#" as id#img pairs. "3#a.png,,5#b.png"
        // gives (idx 0, id 3, img a.png) and (idx 2, id 5, img b.png): idx is the position in the
        // split list, so skipped items still count. A non-int id throws NumberFormatException. An
        // empty note leaves data.noteList as an empty list.
        List<TmBean.NoteModel> noteList = new ArrayList<>();
        String note = data.note;
        if (!TextUtils.isEmpty(note)) {
            String[] strList = note.split(",");
            if (strList.length > 0) {
                for (int i = 0; i < strList.length; i++) {
                    String str = strList[i];
                    if (TextUtils.isEmpty(str)) continue;
                    if (str.contains("#")) {
                        TmBean.NoteModel model = new TmBean.NoteModel();
                        model.idx = i;
                        model.id = Integer.parseInt(str.split("#")[0].trim());
                        // split("#")[1] takes only the text between the first and second "#", so
                        // "5#b#c" keeps just "b".
                        model.img = str.split("#")[1];
                        noteList.add(model);
                    }
                }
            }
        }
        data.noteList = noteList;
    }

    /**
     * 判断用户答案是否正确
     */
    public static boolean isAnswerCorrect(TmBean question) {
        // A comma in answer marks a list of items. The counts must match; qType 6 then compares
        // item by item in order, while other types only require each user item to appear somewhere
        // in the answer string. Missing user answers or an empty answer give false.
        List<String> userAnswers = question.mUserAnswer;
        String answer = question.answer;
        if (userAnswers == null || userAnswers.size() == 0 || TextUtils.isEmpty(answer)) {
            return false;
        }
        if (answer.contains(",")) {
            String[] answers = answer.split(",");
            if (answers.length != userAnswers.size()) {
                return false;
            }
            if (question.qType == 6) {
                // 按顺序逐个比较
                for (int i = 0; i < answers.length; i++) {
                    if (!TextUtils.equals(answers[i], userAnswers.get(i))) {
                        return false;
                    }
                }
            } else {
                for (String s : userAnswers) {
                    if (!answer.contains(s)) {
                        return false;
                    }
                }
            }
        } else {
            // Without a comma, each character is one choice, so "AC" needs exactly two user
            // answers that are both found in it, e.g. ["C", "A"] is correct.
            if (answer.length() != userAnswers.size()) {
                return false;
            }
            for (String s : userAnswers) {
                if (!answer.contains(s)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 给逗号分隔的各项加上序号
     */
    public static String numberListItems(String input) {
        // Input without a comma is returned as is; otherwise "x,y,z" becomes "1.x  2.y  3.z", with
        // two spaces between items. split drops trailing empty items, so "x,y," numbers only two.
        if (TextUtils.isEmpty(input)) return input;
        if (!input.contains(",")) {
            return input;
        }
        String[] items = input.split(",");
        List<String> itemList = Arrays.asList(items);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < itemList.size(); i++) {
            String item = itemList.get(i);
            result.append((i + 1) + "." + item);
            if (i != itemList.size() - 1) {
                result.append("  ");
            }
        }
        return result.toString();
    }

    /**
     * 是否包含中文
     */

    public static boolean containsChinese(String input) {
        // 正则表达式匹配中文字符
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]");
        // Matches only ideographs from U+4E00 to U+9FA5, so Chinese punctuation and symbols such
        // as √ do not count. Unlike containsDigits, there is no null check.
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    //判断是否不全是数字
    public static boolean isNotNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false; // 空字符串或 null 返回 false
        }
        // 使用正则表达式判断
        return !str.matches("\\d+");
    }

    public static String convertEmbeddedDates(String input) {
        // Each maximal run of characters outside U+4E00 to U+9FA5 is tried as a date through
        // formatDateTime; runs that parse are replaced by "yyyy-MM-dd HH:mm:ss" text, and others
        // stay. The matcher reads the original string while edits go into input, so earlier
        // replacements do not shift later finds. replace() changes every occurrence of the run,
        // not only the current one.
        String datePattern = "[^\\u4e00-\\u9fa5]+";
        Pattern pattern = Pattern.compile(datePattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            Logger.logWarning("dev", "匹配: " + matcher.group());
            String matchedText = matcher.group();
            String str = formatDateTime(matchedText);
            if (!TextUtils.isEmpty(str)) {
                input = input.replace(matchedText, str);
                Logger.logWarning("dev", matchedText + "/" + str);
            }
        }
        return input;
    }

    public static boolean containsDigit(String str) {
        // Applies the same test as containsDigits, but without the empty check, so null input is
        // passed straight to Pattern.matcher.
        Pattern pattern = Pattern.compile("\\d");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * 字节数转为 KB/M/G/TB 文本
     */
    public static String formatFileSize(long size) {
        // Thresholds are powers of 1024. Below 1024² the value is always shown in KB, so 512 bytes
        // gives "0.5KB" and 1536 gives "1.5KB", while 3 × 1024² gives "3M". "#.##" keeps at most
        // two decimals and drops trailing zeros.
        double mb = Math.pow(1024.0, 2.0);
        double gb = Math.pow(1024.0, 3.0);
        double tb = Math.pow(1024.0, 4.0);
        NumberFormat format = new DecimalFormat("#.##");
        double value = size;
        if (value < mb) {
            return format.format(value / 1024.0) + "KB";
        }
        if (value < gb) {
            return format.format(value / mb) + "M";
        }
        if (value < tb) {
            return format.format(value / gb) + "G";
        }
        return format.format(value / tb) + "TB";
    }

    /**
     * 预处理数据
     */
    public static List<TmBean> preprocessQuestions(List<TmBean> questions) {
        // Mutates each question in place and returns the same list; null or empty input is
        // returned unchanged.
        if (questions == null || questions.size() == 0) return questions;
        for (int i = 0; i < questions.size(); i++) {
            TmBean question = questions.get(i);
            int type = question.qType;
            if (type == 1) { // judgement
                // 答案为中文或√、×时转换为 "A" 或 "B"
                if (!TextUtils.isEmpty(question.answer) && (containsChinese(question.answer) || question.answer.contains("√") || question.answer.contains("×"))) {
                    question.option1 = "A、正确";
                    question.option2 = "B、错误";
                    switch (question.answer) {
                        case "√":
                        case "对":
                        case "是":
                        case "正确":
                            question.answer = "A";
                            break;
                        case "×":
                        case "错":
                        case "否":
                        case "错误":
                        case "不正确":
                            question.answer = "B";
                            break;
                    }
                } else if (TextUtils.isEmpty(question.option1)) {
                    // With no options supplied, only an answer of "A" maps to "A", since the other
                    // listed values contain Chinese or √ and are handled above. Any other answer,
                    // null included, becomes "B".
                    boolean meansTrue = TextUtils.equals(question.answer, "A") || TextUtils.equals(question.answer, "对") || TextUtils.equals(question.answer, "正确") || TextUtils.equals(question.answer, "√") || TextUtils.equals(question.answer, "是");
                    question.option1 = "A、正确";
                    question.option2 = "B、错误";
                    question.answer = meansTrue ? "A" : "B";
                }
            } else if (type == 6) { // fill
                // Bracketed blanks become a shuffled, lettered pool. For texts [red, blue]
                // shuffled to [blue, red], each original text is looked up in the shuffled list,
                // giving answer "B,A" and randomAnswer_bf ["A.blue", "B.red"]. Equal texts all map
                // to the first matching letter. question.answer must be non-null for type 6.
                if (question.answer.contains("【") && question.answer.contains("】")) {
                    List<String> answers = parseBracketTexts(question.answer);
                    List<String> answersNew = new ArrayList<>(answers);
                    Collections.shuffle(answersNew);
                    StringBuilder sb = new StringBuilder("");
                    for (int j = 0; j < answers.size(); j++) {
                        String answer = answers.get(j);
                        for (int index = 0; index < answersNew.size(); index++) {
                            String shuffledAnswer = answersNew.get(index);
                            if (TextUtils.equals(answer, shuffledAnswer)) {
                                if (j != answers.size() - 1) {
                                    // (char) (65 + index) is 'A' for 0, 'B' for 1 and so on; the
                                    // comma is left off after the last blank.
                                    sb.append((char) (65 + index) + ",");
                                } else {
                                    sb.append((char) (65 + index) + "");
                                }
                                break;
                            }
                        }
                    }
                    question.answer = sb.toString();
                    for (int k = 0; k < answersNew.size(); k++) {
                        String shuffledAnswer = answersNew.get(k);
                        answersNew.set(k, (char) (65 + k) + "." + shuffledAnswer);
                    }
                    question.randomAnswer_bf = answersNew;
                }
            }
            // Each non-empty option gets its letter and "、" unless it already starts with that
            // letter, so "A、正确" set above is left alone. Only the first character is checked, so
            // option text beginning with the same Latin letter is also left as is.
            if (!TextUtils.isEmpty(question.option1)) {
                if (!question.option1.startsWith("A")) {
                    question.option1 = "A、" + question.option1;
                }
            }
            if (!TextUtils.isEmpty(question.option2)) {
                if (!question.option2.startsWith("B")) {
                    question.option2 = "B、" + question.option2;
                }
            }
            if (!TextUtils.isEmpty(question.option3)) {
                if (!question.option3.startsWith("C")) {
                    question.option3 = "C、" + question.option3;
                }
            }
            if (!TextUtils.isEmpty(question.option4)) {
                if (!question.option4.startsWith("D")) {
                    question.option4 = "D、" + question.option4;
                }
            }
            if (!TextUtils.isEmpty(question.option5)) {
                if (!question.option5.startsWith("E")) {
                    question.option5 = "E、" + question.option5;
                }
            }
            if (!TextUtils.isEmpty(question.option6)) {
                if (!question.option6.startsWith("F")) {
                    question.option6 = "F、" + question.option6;
                }
            }
            if (!TextUtils.isEmpty(question.option7)) {
                if (!question.option7.startsWith("G")) {
                    question.option7 = "G、" + question.option7;
                }
            }
            if (!TextUtils.isEmpty(question.option8)) {
                if (!question.option8.startsWith("H")) {
                    question.option8 = "H、" + question.option8;
                }
            }
            parseNoteList(question);
            // When isSpecialModel holds, AI explanations are dropped before the mapping below,
            // which then sees null and does nothing.
            if (isSpecialModel()) {
                question.aiInfoList = null;
            }
            List<TmBean.AiInfoBean> aiInfoList = question.aiInfoList;
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (TmBean.AiInfoBean infoBean : aiInfoList) {
                    // explainType 1 takes explainMeta and 2 takes explainDs; other types keep
                    // their existing explain.
                    if (infoBean.explainType == 1) {
                        infoBean.explain = question.explainMeta;
                    } else if (infoBean.explainType == 2) {
                        infoBean.explain = question.explainDs;
                    }
                }
            }
        }

        return questions;
    }


    /**
     * 纯色圆角矩形背景
     */
    public static GradientDrawable createRoundRect(int color, float radius) {
        // One radius in pixels applies to all four corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 描边圆角矩形背景
     */
    public static GradientDrawable createStrokeRoundRect(int strokeColor, float radius, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // No fill color is set, so only a stroke strokeWidth pixels wide is drawn around the
        // rounded rectangle.
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static SpannableStringBuilder buildColoredText(String... texts) {
        // Arguments alternate between text and color: ("Hi ", "#FF0000", "there", "#0000FF") gives
        // red over 0..3 and blue over 3..8. An odd count returns null. Color.parseColor throws
        // IllegalArgumentException on a color string it cannot read.
        if (texts == null || texts.length == 0 || texts.length % 2 != 0) {
            return null; // 需要成对出现，一半为文字，一半为颜色
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        for (int pairIndex = 0; pairIndex < texts.length; pairIndex += 2) {
            CharSequence text = texts[pairIndex];
            String colorStr = texts[pairIndex + 1];
            // A pair with an empty text or color is skipped without advancing start, so the
            // following spans still line up with the appended text.
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(colorStr)) continue;
            builder.append(text);
            int end = start + text.length();
            // INCLUSIVE_EXCLUSIVE lets the span grow when text is later inserted at its start but
            // not at its end.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;
    }

    // 方法2：接收Color数组
    public static SpannableStringBuilder buildColoredTextWithColors(String[] texts, int[] colors) {
        // Same layout as buildColoredText, but texts and color ints come in parallel arrays of
        // equal length. An empty text is skipped together with its color.
        if (texts == null || colors == null || texts.length == 0 || colors.length == 0 || texts.length != colors.length) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;

        for (int pairIndex = 0; pairIndex < texts.length; pairIndex++) {
            CharSequence text = texts[pairIndex];
            if (TextUtils.isEmpty(text)) continue;

            builder.append(text);
            int end = start + text.length();
            builder.setSpan(new ForegroundColorSpan(colors[pairIndex]), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;
    }

    /***
     * 设置文字大小
     * @param texts
     * @param fontSize  //dp
     * @return
     */
    public static SpannableStringBuilder buildSizedText(String[] texts, int[] fontSize) {
        // AbsoluteSizeSpan with dip true treats each size as dp scaled by display density. Empty
        // arrays or unequal lengths return null.
        if (texts == null || fontSize == null || texts.length == 0 || fontSize.length == 0 || texts.length != fontSize.length)
            return null;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        for (int pairIndex = 0; pairIndex < texts.length; pairIndex++) {
            CharSequence text = texts[pairIndex];
            if (TextUtils.isEmpty(text)) continue;
            builder.append(text);
            int end = start + text.length();
            builder.setSpan(new AbsoluteSizeSpan(fontSize[pairIndex], true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return builder;
    }

    /***
     * 自定义样式做多色彩多字体
     * @param texts
     * @param fontSize  //dp
     * @param colors
     * @return
     */
    public static SpannableStringBuilder buildSizedColoredText(
            String[] texts,
            int[] fontSize,
            int[] colors) {
        // 参数校验
        if (texts == null || fontSize == null || colors == null ||
                texts.length == 0 || fontSize.length == 0 || colors.length == 0 ||
                texts.length != fontSize.length || texts.length != colors.length) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        // Each non-empty text gets both a dp size and a color over the same range. A skipped empty
        // text uses up its size and color entries, so indexes stay aligned with texts.
        for (int i = 0; i < texts.length; i++) {
            CharSequence text = texts[i];
            if (TextUtils.isEmpty(text)) continue;
            // 记录起始位置
            builder.append(text);
            int end = start + text.length();
            // 设置字体大小
            builder.setSpan(
                    new AbsoluteSizeSpan(fontSize[i], true),
                    start,
                    end,

                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 设置颜色
            builder.setSpan(
                    new ForegroundColorSpan(colors[i]),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            // 更新起始位置
            start = end;
        }
        return builder;
    }

}
