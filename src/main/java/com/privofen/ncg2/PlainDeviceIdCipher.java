/*
 * Fallback cipher that keeps device IDs as they are: it is always available, and encrypt and
 * decrypt both return their input unchanged.
 */
package com.privofen.ncg2;

class PlainDeviceIdCipher extends DeviceIdCipher {
    @Override
    boolean isAvailable() { return true; }

    @Override
    String encrypt(String plainDeviceId) { return plainDeviceId; }

    @Override
    String decrypt(String deviceId) { return deviceId; }
}
