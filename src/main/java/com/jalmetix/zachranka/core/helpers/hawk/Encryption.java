package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * Intermediate layer that encrypts a value before it is stored and decrypts it when it is read.
 */
public interface Encryption {

    /**
     * Encrypts the given value.
     *
     * @param key   the key the value is stored under.
     * @param value the plain text to be encrypted.
     * @return the encrypted text.
     */
    String encrypt(String key, String value) throws Exception;

    /**
     * Decrypts the given value.
     *
     * @param key   the key the value is stored under.
     * @param value the encrypted text.
     * @return the plain text.
     */
    String decrypt(String key, String value) throws Exception;
}
