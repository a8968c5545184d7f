package com.iflytek.common.util.crypto;

import com.iflytek.common.util.security.XorUtils;

/**
 * The operation-server body cipher under the name the newer request manager uses: the same keyed
 * XOR as XorUtils, so one call both encrypts and decrypts.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * @return data XOR-ed with the repeating key, or null for null data or a null or empty key
     */
    public static byte[] crypt(byte[] data, byte[] key) {
        return XorUtils.encrypt(data, key);
    }
}
