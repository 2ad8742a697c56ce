/*
 * Encrypts and decrypts strings with one AES key that the constructor derives once from a
 * passphrase through PBKDF2. Each encrypt call draws a fresh 12-byte IV and returns Base64 of the
 * IV followed by the GCM cipher text and tag, and decrypt splits that layout apart again. Both
 * methods turn any failure, including a tag mismatch from a wrong passphrase or altered text, into
 * IllegalStateException.
 */
package com.raldaro.claims.crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>Class: GAIEncryptor</p>
 * <p>Description: </p>
 * <p>Passphrase-based GAICryptor. The key is derived from the passphrase with
 *    PBKDF2WithHmacSHA256; the text is encrypted with AES/GCM, and the random
 *    IV is stored in front of the cipher text, all in Base64. A wrong
 *    passphrase makes decrypt fail.</p>
 */
public class GAIEncryptor implements GAICryptor {

    private static final byte[] SALT = "raldaro.claims".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 10000;
    private static final int IV_LENGTH = 12;

    private final SecretKeySpec _key;

    public GAIEncryptor(String passphrase) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            // Asks for 128 bits, so the key is AES-128. A null passphrase fails inside the try and
            // is reported as IllegalStateException.
            byte[] key = factory.generateSecret(new PBEKeySpec(passphrase.toCharArray(), SALT, ITERATIONS, 128)).getEncoded();
            _key = new SecretKeySpec(key, "AES");
        }
        catch (Exception ex) {
            throw new IllegalStateException("Unable to derive the key", ex);
        }
    }

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, _key, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Copies the IV into a buffer sized for IV plus cipher text, then appends the cipher
            // text. For a 5-byte UTF-8 text, GCM adds a 16-byte tag, so the buffer is 12 + 21 = 33
            // bytes, which encodes to 44 Base64 characters.
            byte[] all = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, all, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(all);
        }
        catch (Exception ex) {
            throw new IllegalStateException("Unable to encrypt", ex);
        }
    }

    public String decrypt(String text) {
        try {
            // Trimming lets a stored value carry surrounding whitespace or a line break. The first
            // 12 decoded bytes are the IV; input shorter than that fails and ends as
            // IllegalStateException.
            byte[] all = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, _key, new GCMParameterSpec(128, all, 0, IV_LENGTH));
            // doFinal checks the 128-bit tag over the bytes after the IV before it returns any
            // plain text.
            return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            throw new IllegalStateException("Unable to decrypt", ex);
        }
    }
}
