/*
 * Encrypts and decrypts device IDs with an RSA key pair kept in the Android keystore under a fixed
 * alias. initialize must run first: it loads the keystore and succeeds if a usable key pair
 * already exists under the alias or a new one can be created. encrypt uses the public key from the
 * alias's certificate with RSA/ECB/PKCS1Padding and Base64-encodes the result, and decrypt
 * reverses this with the private key. Both wrap any failure in Ncg2WrappedException, while
 * initialize, isAvailable and createKeyEntry report failure by returning false.
 */
package com.privofen.ncg2;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import lombok.SneakyThrows;

class KeyStoreDeviceIdCipher extends DeviceIdCipher {
    /**
     * Null until initialize obtains it; encrypt and decrypt dereference it, so they need a
     * successful initialize first.
     */
    private KeyStore keyStore;
    private String keyStoreProvider = "AndroidKeyStore";
    private String keyAlias = "Inka_NCG_Device_ID";
    private Context context;

    boolean initialize(Context context) {
        this.context = context;
        try {
            keyStore = getKeyStore(keyStoreProvider);
            if (keyStore == null) return false;
            // The AndroidKeyStore provider is opened by loading with null parameters, with no
            // backing file or password.
            keyStore.load(null);
            // Short-circuits, so an existing key pair is reused and a new one is generated only
            // when none is found.
            return isAvailable() || createKeyEntry();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception ends here with false, and DeviceIdCipher.create then falls back to the
        // plain cipher.
        return false;
    }

    KeyStore getKeyStore(String provider) {
        KeyStore keyStore = null;
        try {
            // Returns null instead of throwing when the provider is absent, which initialize
            // checks.
            keyStore = KeyStore.getInstance(provider);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return keyStore;
    }

    @Override
    boolean isAvailable() {
        PrivateKey privateKey = null;
        try {
            // A null password is used; createKeyEntry stores its entries without one.
            privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
            PublicKey publicKey = null;
            if (privateKey != null) {
                // The public key comes from the certificate stored with the entry, and the pair
                // counts as usable only if both halves are present.
                publicKey = keyStore.getCertificate(keyAlias).getPublicKey();
            }
            return privateKey != null && publicKey != null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SneakyThrows
    @Override
    String encrypt(String plainDeviceId) {
        try {
            PublicKey publicKey = null;
            publicKey = keyStore.getCertificate(keyAlias).getPublicKey();

            // A new Cipher is built on each call, so calls share no cipher state.
            Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            // getBytes uses the platform default charset. PKCS#1 v1.5 padding limits input to the
            // key size in bytes minus 11, e.g. 117 bytes for a 1024-bit key, and a longer ID
            // throws an exception that is wrapped below.
            byte[] encrypted = input.doFinal(plainDeviceId.getBytes());
            // Base64 keeps the ciphertext as text so it can be stored and later passed to decrypt.
            String cipherDeviceId = util.Base64Codec.encode(encrypted);

            return cipherDeviceId;
        } catch (NoSuchAlgorithmException e) {
            throw new Ncg2WrappedException(e);
        } catch (KeyStoreException e) {
            throw new Ncg2WrappedException(e);
        } catch (NoSuchPaddingException e) {
            throw new Ncg2WrappedException(e);
        } catch (InvalidKeyException e) {
            throw new Ncg2WrappedException(e);
        } catch (IllegalBlockSizeException e) {
            throw new Ncg2WrappedException(e);
        } catch (BadPaddingException e) {
            throw new Ncg2WrappedException(e);
        } catch (Exception e) {
            throw new Ncg2WrappedException(e);
        }
    }

    @SneakyThrows
    @Override
    String decrypt(String deviceId) {
        String decryptedString;
        try {
            Log.d("DeviceIdEncryptor", "[decryptDeviceId] deviceID : " + deviceId);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
            // Expects text produced by encrypt; input that is not valid Base64 or was not
            // encrypted with this key pair fails and is wrapped.
            byte[] decodedData = util.Base64Codec.decode(deviceId);
            Log.d("DeviceIdEncryptor", "[decryptDeviceId] decoded : " + decodedData.length);
            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedData = output.doFinal(decodedData);
            Log.d("DeviceIdEncryptor", "[decryptDeviceId] decryptedData : " + decryptedData.length);

            // Decoded with the default charset, matching the getBytes call in encrypt.
            decryptedString = new String(decryptedData);
            Log.d("DeviceIdEncryptor", "[decryptDeviceId] decryptedString length : " + decryptedString.length());
            return decryptedString;
        } catch (NoSuchAlgorithmException e) {
            throw new Ncg2WrappedException(e);
        } catch (UnrecoverableEntryException e) {
            throw new Ncg2WrappedException(e);
        } catch (KeyStoreException e) {
            throw new Ncg2WrappedException(e);
        } catch (NoSuchPaddingException e) {
            throw new Ncg2WrappedException(e);
        } catch (InvalidKeyException e) {
            throw new Ncg2WrappedException(e);
        } catch (IllegalBlockSizeException e) {
            throw new Ncg2WrappedException(e);
        } catch (BadPaddingException e) {
            throw new Ncg2WrappedException(e);
        } catch (Exception e) {
            throw new Ncg2WrappedException(e);
        }
    }

    boolean createKeyEntry() {
        try {
            // Certificate validity runs from now to ten years later: the Calendar is read for the
            // start date, then advanced ten years for the end date.
            Calendar start = Calendar.getInstance();
            Date startDate = start.getTime();
            start.add(Calendar.YEAR, 10);
            Date endDate = start.getTime();

            // With the AndroidKeyStore value set above, the pair is generated inside the keystore
            // and stored under the alias by generateKeyPair itself, with no setKeyEntry call.
            if (keyStoreProvider.compareTo("AndroidKeyStore") == 0) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", keyStoreProvider);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setStartDate(startDate)
                        .setEndDate(endDate)
                        .setSerialNumber(BigInteger.valueOf(1))
                        .setSubject(new X500Principal("CN=test1"))
                        .build();
                generator.initialize(spec);
                generator.generateKeyPair();
            } else {
                // For any other provider, a 1024-bit RSA pair is generated in memory, and its
                // private key is stored under the alias with the certificate parsed from the
                // embedded PEM text.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                KeyPair keyPair = generator.generateKeyPair();

                String certString =
                                "-----BEGIN CERTIFICATE-----\n" +
                                "MIICZTCCAdICBQL3AAC2MA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMSAw\n" +
                                "HgYDVQQKExdSU0EgRGF0YSBTZWN1cml0eSwgSW5jLjEuMCwGA1UECxMlU2VjdXJl\n" +
                                "IFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NzAyMjAwMDAwMDBa\n" +
                                "Fw05ODAyMjAyMzU5NTlaMIGWMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZv\n" +
                                "cm5pYTESMBAGA1UEBxMJUGFsbyBBbHRvMR8wHQYDVQQKExZTdW4gTWljcm9zeXN0\n" +
                                "ZW1zLCBJbmMuMSEwHwYDVQQLExhUZXN0IGFuZCBFdmFsdWF0aW9uIE9ubHkxGjAY\n" +
                                "BgNVBAMTEWFyZ29uLmVuZy5zdW4uY29tMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCB\n" +
                                "iQKBgQCofmdY+PiUWN01FOzEewf+GaG+lFf132UpzATmYJkA4AEA/juW7jSi+LJk\n" +
                                "wJKi5GO4RyZoyimAL/5yIWDV6l1KlvxyKslr0REhMBaD/3Z3EsLTTEf5gVrQS6sT\n" +
                                "WMoSZAyzB39kFfsB6oUXNtV8+UKKxSxKbxvhQn267PeCz5VX2QIDAQABMA0GCSqG\n" +
                                "SIb3DQEBAgUAA34AXl3at6luiV/7I9MN5CXYoPJYI8Bcdc1hBagJvTMcmlqL2uOZ\n" +
                                "H9T5hNMEL9Tk6aI7yZPXcw/xI2K6pOR/FrMp0UwJmdxX7ljV6ZtUZf7pY492UqwC\n" +
                                "1777XQ9UEZyrKJvF5ntleeO0ayBqLGVKCWzWZX9YsXCpv47FNLZbupE=\n" +
                                "-----END CERTIFICATE-----\n";

                ByteArrayInputStream certIn = new ByteArrayInputStream(certString.getBytes());
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                Certificate certificate = certFactory.generateCertificate(certIn);
                keyStore.setKeyEntry(keyAlias, keyPair.getPrivate(), null, new Certificate[]{certificate});
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
