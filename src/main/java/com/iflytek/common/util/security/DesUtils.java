package com.iflytek.common.util.security;

import java.security.GeneralSecurityException;
import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of URL parameters for the BLC protocol: DES/ECB/PKCS5Padding keyed by the first
 * eight bytes of the password, the cipher text given as Base64.
 */
public final class DesUtils {

    private DesUtils() {
    }

    /**
     * @return the UTF-8 bytes of text DES-encrypted with password and Base64-encoded, or null when
     *         either is null or the password is shorter than eight bytes
     */
    public static String encryptStr(String text, String password) {
        if (text == null || password == null) {
            return null;
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(password.getBytes("utf-8"));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
            return Base64Utils.encode(cipher.doFinal(text.getBytes("utf-8")));
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            return null;
        }
    }
}
