/*
 * Formats durations, timestamps and calendar dates as display strings and builds the seven
 * midnight timestamps of the current week. Every method is static and independent, and each one
 * builds its own SimpleDateFormat per call, so no formatter is shared between threads. Parsing
 * reports failure as 0 or an empty string rather than throwing.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DateUtils2 {
    public static String tag = "DateUtils";

    // 日志输出已关闭
    public static void log(String tag, String msg) {
    }

    /**
     * Splits whole seconds into fields, each padded to at least two digits; 3725 gives 01:02:05,
     * and hours past 99 just widen the first field.
     */
    public static String formatDuration(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Takes milliseconds: 3,725,000 ms gives 01:02:05. The manual padding only pads values under
     * 10, so 100 hours prints as 100.
     */
    public static String formatHms(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return (hours < 10 ? "0" + hours : hours) + ":" +
                (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * Minutes are not wrapped into hours, so 3,725,000 ms gives 62分05秒.
     */
    public static String formatMinSecChinese(long duration) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return (minutes < 10 ? "0" + minutes : minutes) + "分" +
                (seconds < 10 ? "0" + seconds : seconds) + "秒";
    }

    /**
     * Same split as formatMinSecChinese with a colon: 3,725,000 ms gives 62:05.
     */
    public static String formatMinSec(long duration) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (seconds < 10 ? "0" + seconds : seconds);
    }

    public static String formatDateTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(timeMillis));
    }

    /**
     * Returns 0 when the text does not match yyyy-MM-dd HH:mm:ss, so callers cannot tell a failed
     * parse from the epoch itself.
     */
    public static long parseDateTime(String dateString) {
        long timeMillis = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateString);
            timeMillis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Indexes follow Calendar.DAY_OF_WEEK, where 1 is Sunday; index 0 and anything outside 0..7
     * both give an empty string.
     */
    public static String getWeekdayName(int dayOfWeek) {
        String[] weekdays = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        if (0 <= dayOfWeek && 8 > dayOfWeek) {
            return weekdays[dayOfWeek];
        }
        return "";
    }

    public static String formatDate(String dateText) {
        // AppUtils.parseDate returning null is treated as unparseable input and yields an empty
        // string.
        Date date = AppUtils.parseDate(dateText);
        if (date == null) {
            return "";
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return fmt.format(date);
    }

    public static String currentTimestamp() {
        Date date = new Date();
        // Produces 14 digits, yyyyMMddHHmmss; the fixed English locale keeps the digits ASCII
        // whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH. For example, month 0, day 5 prints 1月5日 in
     * the current year, or with the year prefixed for any other year.
     */
    public static String formatRelativeDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (currentYear == year) {
            if (currentMonth == monthOfYear) {
                if (currentDayOfMonth == dayOfMonth) {
                    return "今天";
                } else if (currentDayOfMonth - dayOfMonth == 1) {
                    return "昨天";
                } else {
                    return (monthOfYear + 1) + "月" + dayOfMonth + "日";
                }
            } else {
                return (monthOfYear + 1) + "月" + dayOfMonth + "日";
            }
        } else {
            return year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
        }
    }

    public static long[] getRecentWeek() {
        long[] resWeek = new long[7];
        Calendar calendar = Calendar.getInstance();
        // Moves to Monday of the current calendar week, then zeroes the time of day, so resWeek[0]
        // is that Monday at local midnight.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long stamp = calendar.getTimeInMillis();
        resWeek[0] = calendar.getTimeInMillis();

        for (int i = 1; i < 7; i++) {
            // Each entry adds exactly 86,400,000 ms to the previous one, so resWeek[6] is
            // resWeek[0] plus six times that amount.
            resWeek[i] = stamp += 86400000;
        }

        // log is a no-op, so these lines only format strings and emit nothing.
        log(tag, "getRecentWeek >>" + formatDateTime(resWeek[0]));
        log(tag, "getRecentWeek >>" + formatDateTime(resWeek[1]));

        return resWeek;
    }
}
