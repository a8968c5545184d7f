package com.iflytek.common.util.security;

/**
 * The byte-wise XOR that the operation-server protocol lays over its bodies, with a key the two
 * sides agree per request. Applying it twice with the same key gives the data back.
 */
public final class XorUtils {

    private XorUtils() {
    }

    /**
     * @return a new array holding each byte of data XOR-ed with the key byte at the same position,
     *         the key repeating; null for null data or a null or empty key
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data == null || key == null || key.length == 0) {
            return null;
        }
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
