package com.raldaro.claims.crypto;

/**
 * <p>Interface: GAICryptor</p>
 * <p>Description: </p>
 * <p>Defines a cryptor for encrypting and decrypting strings. Currently the 
 *    APIs encrypt() and decrypt() are for use with inline string encrypting 
 *    and decrypting.</p>
 */
public interface GAICryptor {

    /**
     * Encrypt the specified plain text.
     * @param text The plain text to encrypt.
     * @return String The encrypted text.
     */
    public String encrypt(String text);

    /**
     * Decrypt the specified encrypted text.
     * @param text The encrypted text to decrypt.
     * @return String The decrypted text.
     */
    public String decrypt(String text);
}
