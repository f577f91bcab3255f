/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, using one key and IV
 * fixed at construction. Ciphertext is carried as Base64 without line breaks. Each call builds a
 * fresh Cipher, so calls share no cipher state.
 */
package support;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC for the serial authentication messages; ciphertext travels as Base64.
 */
public class SerialAuthCipher {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public SerialAuthCipher(byte[] key, byte[] iv) {
        // The key must have a length AES accepts (16, 24 or 32 bytes) and the IV must be 16 bytes,
        // or init throws on the first call.
        this.key = new SecretKeySpec(key, "AES");
        this.iv = new IvParameterSpec(iv);
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
    }
}
