/*
 * Percent-encodes text in two ways. encodeUrl keeps letters, digits and URL separators and escapes
 * the other bytes in lowercase hex. encodeUrlComponent keeps only unreserved characters and
 * escapes the rest as uppercase UTF-8 bytes through percentEncodeBytes.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public abstract class UrlEncoder {

    public static String encodeUrl(String url) throws UnsupportedEncodingException {
        // Reading the UTF-8 bytes as ISO-8859-1 turns each byte into one char from 0 to 255, so
        // each non-ASCII byte is escaped on its own: "é" is bytes C3 A9 and becomes "%c3%a9".
        String urlOneByteToString = new String(url.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        char[] toCharArray = urlOneByteToString.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < toCharArray.length; i++) {
            // Reserved separators such as '/', '?', '&', '=' and '#' are kept, so a whole URL
            // keeps its structure.
            if ((toCharArray[i] <= 'z' && toCharArray[i] >= 'a')
                    || (toCharArray[i] <= 'Z' && toCharArray[i] >= 'A')
                    || toCharArray[i] == '-'
                    || toCharArray[i] == '_'
                    || toCharArray[i] == '.'
                    || toCharArray[i] == '!'
                    || toCharArray[i] == '~'
                    || toCharArray[i] == '*'
                    || toCharArray[i] == '\''
                    || toCharArray[i] == '('
                    || toCharArray[i] == ')'
                    || toCharArray[i] == ';'
                    || toCharArray[i] == '/'
                    || toCharArray[i] == '?'
                    || toCharArray[i] == ':'
                    || toCharArray[i] == '@'
                    || toCharArray[i] == '&'
                    || toCharArray[i] == '='
                    || toCharArray[i] == '+'
                    || toCharArray[i] == '$'
                    || toCharArray[i] == ','
                    || toCharArray[i] == '#'
                    || (toCharArray[i] <= '9' && toCharArray[i] >= '0'))
            {
                stringBuffer.append(toCharArray[i]);
            } else {
                stringBuffer.append("%");
                // Values below 16 get a leading zero so each escape has two hex digits: a tab (9)
                // becomes "%09".
                if (toCharArray[i] < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(toCharArray[i]));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Only these unreserved characters pass through encodeUrlComponent; everything else, spaces
     * and separators included, is escaped.
     */
    private static final String CHAR_UNRESCRIBED =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()";
    public static String encodeUrlComponent(String str) {
        String encoded = str;
        // Null, empty or blank input is returned as is, so "  " is not encoded.
        if (str == null || (str != null && "".equals(str.trim()))) {
            return encoded;
        }
        int strLength = str.length();
        StringBuilder builder = new StringBuilder(strLength * 3);
        // The loop steps by code point so a surrogate pair is encoded as one character: "€" gives
        // bytes E2 82 AC and becomes "%E2%82%AC".
        for (int i = 0; i < strLength; i = str.offsetByCodePoints(i, 1)) {
            String charValue = str.substring(i, str.offsetByCodePoints(i, 1));
            if (CHAR_UNRESCRIBED.indexOf(charValue) == -1) {
                builder.append(percentEncodeBytes(charValue.getBytes(StandardCharsets.UTF_8)));
            } else {
                builder.append(charValue);
            }
        }
        return builder.toString();
    }


    public static String percentEncodeBytes(byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns signed bytes into 0 to 255, so byte -30 becomes 226, written
            // as "E2".
            long val = bytes[i] & 0xFF;
            builder.append("%");
            if (val < 16) {
                builder.append("0");
            }
            builder.append(Long.toString(val, 16).toUpperCase());
        }
        return builder.toString();
    }
}
