/*
 * Formats epoch milliseconds in a fixed GMT+8 zone and converts English date-time strings into a
 * Chinese-locale output pattern.
 */
package ui

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import text.StringUtils

fun formatTime(time: Long, ymd: String): String {
    val fmt = SimpleDateFormat(ymd)
    fmt.timeZone = TimeZone.getTimeZone("GMT+8")
    // If formatting the given time throws, the current time is formatted instead of propagating
    // the exception.
    return try {
        fmt.format(time)
    } catch (e: Exception) {
        fmt.format(System.currentTimeMillis())
    }
}

fun String.reformatDate(format: String): String {
    if (StringUtils.isBlank(this)) return ""
    val date = this
    val inputPattern = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm:ss a", Locale.ENGLISH)
    // Only the date part is kept, so time of day is dropped; input that does not match the English
    // pattern throws.
    val localDate = LocalDate.parse(date, inputPattern)
    val outputPattern = DateTimeFormatter.ofPattern(format, Locale.CHINESE)
    return localDate.format(outputPattern)
}
