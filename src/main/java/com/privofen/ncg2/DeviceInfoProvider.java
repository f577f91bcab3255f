/*
 * Builds a device ID from the seed and ANDROID_ID and keeps it in the NCG2SDK preferences.
 * getDeviceIdDirectly turns seed plus ANDROID_ID into a name-based UUID, so the same seed on the
 * same device gives the same string. getDeviceID stores that value on first use and from then on
 * returns the stored one, decrypting it unless the DeviceIDPlain flag marks it as plain. The
 * Builder only carries the context and seed to the private constructor.
 */
package com.privofen.ncg2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device ID: read directly (a UUID made from the seed and ANDROID_ID) or the stored one,
 * kept encrypted by DeviceIdCipher unless stored without encryption.
 */
public class DeviceInfoProvider {
    private static final String PREFS_NAME = "NCG2SDK";
    private static final String KEY_DEVICE_ID = "DeviceID";
    private static final String KEY_PLAIN = "DeviceIDPlain";
    private final Context context;
    private final String seed;

    private DeviceInfoProvider(Context context, String seed) {
        this.context = context;
        // A null seed becomes empty, so the UUID then depends on ANDROID_ID alone.
        this.seed = seed == null ? "" : seed;
    }

    public static class Builder {
        private final Context context;
        private final String seed;

        public Builder(Context context, String seed) {
            this.context = context;
            this.seed = seed;
        }

        public DeviceInfoProvider build() {
            return new DeviceInfoProvider(context, seed);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    public String getDeviceIdDirectly() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // UUID.nameUUIDFromBytes is MD5-based and deterministic; a null ANDROID_ID is concatenated
        // as the text "null".
        return UUID.nameUUIDFromBytes((seed + androidId).getBytes()).toString();
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public boolean isDeviceIdStored() {
        return prefs().contains(KEY_DEVICE_ID);
    }

    /** The stored ID; a new one is read directly and stored first when none is. */
    public String getDeviceID() {
        if (!isDeviceIdStored()) storeDeviceID(getDeviceIdDirectly());
        String deviceId = prefs().getString(KEY_DEVICE_ID, "");
        // apply() updates the in-memory preferences at once, so the read just after storeDeviceID
        // already sees the new value.
        return prefs().getBoolean(KEY_PLAIN, false) ? deviceId : DeviceIdCipher.create(context).decrypt(deviceId);
    }

    public void storeDeviceID(String deviceId) {
        // Value and flag go in one edit, so a stored ID never pairs with a stale DeviceIDPlain
        // flag.
        prefs().edit().putString(KEY_DEVICE_ID, DeviceIdCipher.create(context).encrypt(deviceId)).putBoolean(KEY_PLAIN, false).apply();
    }

    public void storeDeviceIDWithoutEncrypt(String deviceId) {
        prefs().edit().putString(KEY_DEVICE_ID, deviceId).putBoolean(KEY_PLAIN, true).apply();
    }
}
