package org.apaches.commons.codec.binary;

/**
 * Stand-in for {@code org.apaches.commons.codec.binary.Base64}, a relocated copy of Apache commons-codec bundled
 * inside a vendor SDK (not served): hands each call on to commons-codec's own Base64.
 */
public class Base64 {

    public static byte[] decodeBase64(String base64) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(base64);
    }

    public static byte[] encodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(data);
    }

    public static String encodeBase64URLSafeString(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64URLSafeString(data);
    }
}
