package arrays;

import java.util.Arrays;

/**
 * Byte array slicing and joining for RsaUtils' block-wise encryption.
 */
public abstract class ByteArrayUtil {

    /**
     * Bytes from start (inclusive) to end (exclusive); an end past the array is clamped to its
     * length, so the last block may be shorter.
     */
    public static byte[] subarray(byte[] array, int start, int end) {
        int to = Math.min(end, array.length);
        return start >= to ? new byte[0] : Arrays.copyOfRange(array, start, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
