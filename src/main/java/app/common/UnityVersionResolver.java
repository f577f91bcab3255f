package app.common;

import android.content.Context;

/**
 * Reads the Unity editor version that a Unity build writes into the app's string resources.
 */
public final class UnityVersionResolver {
    public static String resolveUnityEditorVersion(Context context) {
        int id = context.getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", context.getPackageName());
        return id != 0 ? context.getResources().getString(id) : null;
    }
}
