/*
 * Chooses how device IDs are protected: the keystore-backed RSA cipher when its initialize call
 * succeeds, otherwise a pass-through cipher that returns IDs unchanged.
 */
package com.privofen.ncg2;

import android.content.Context;

abstract class DeviceIdCipher {
    abstract boolean isAvailable();

    abstract String encrypt(String plainDeviceId);

    abstract String decrypt(String deviceId);

    static DeviceIdCipher create(Context context) {
        DeviceIdCipher cipher;

        cipher = new KeyStoreDeviceIdCipher();
        if (((KeyStoreDeviceIdCipher) cipher).initialize(context)) {
            return cipher;
        }
        return new PlainDeviceIdCipher();
    }
}
