/*
 * Turns text into Base64 and back with Android's Base64 class, using the platform default charset
 * both ways; nothing is enciphered.
 */
package com.jalmetix.zachranka.core.helpers.hawk;

import android.util.Base64;

/**
 * {@link Encryption} using {@link Base64} algorithm to encode and decode the given values.
 */
public class Base64Encryption implements Encryption {

    @Override
    public String decrypt(String key, String cipherText) throws Exception {
        return new String(decode(cipherText));
    }

    @Override
    public String encrypt(String key, String plainText) throws Exception {
        return encode(plainText.getBytes());
    }

    byte[] decode(String plainText) {
        return Base64.decode(plainText, Base64.DEFAULT);
    }

    String encode(byte[] cipherText) {
        // DEFAULT wraps output at 76 characters and ends it with a newline; decode skips these
        // line breaks.
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }
}
