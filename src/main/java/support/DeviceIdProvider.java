/*
 * Builds one DeviceInfoProvider from the given context at construction and passes each query
 * straight to it, returning the device ID read directly and the device model.
 */
package support;

import android.content.Context;

import com.privofen.ncg2.DeviceInfoProvider;

/**
 * Device ID read directly, without the stored one.
 */
public class DeviceIdProvider {
    private final DeviceInfoProvider provider;

    public DeviceIdProvider(Context context) {
        provider = new DeviceInfoProvider.Builder(context, "").build();
    }

    public String getDeviceIdDirectly() {
        return provider.getDeviceIdDirectly();
    }

    public String getDeviceModel() {
        return provider.getDeviceModel();
    }
}
