/*
 * Classifies a path or URI as image (1), video (2) or unknown (0) by the extension it ends with,
 * ignoring case.
 */
package app.util;

import java.util.regex.Pattern;

public abstract class MediaTypeUtils {

    // 正则表达式模式，用于匹配常见的图片文件扩展名
    public static final Pattern imagePattern = Pattern.compile("\\.(jpg|jpeg|png|gif|bmp|svg|webp)$", Pattern.CASE_INSENSITIVE);

    // 正则表达式模式，用于匹配常见的视频文件扩展名
    public static final Pattern videoPattern = Pattern.compile("\\.(mp4|avi|mpg|mpeg|mov|wmv|flv|webm)$", Pattern.CASE_INSENSITIVE);

    public static int getMediaType(String uri) {
        // The patterns are anchored at the end, so "a.JPG" gives 1 but "a.jpg?x=1" gives 0; images
        // are tested first.
        if (imagePattern.matcher(uri).find()) {
            return 1; // 图片类型
        } else if (videoPattern.matcher(uri).find()) {
            return 2; // 视频类型
        } else {
            return 0; // 未知类型
        }
    }
}
