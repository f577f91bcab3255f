/*
 * Source of a Unity version string, which may be null, as in CachedUnityVersion.
 */
package app.unity;

public interface UnityVersionSource {
    String getUnityVersion();
}
