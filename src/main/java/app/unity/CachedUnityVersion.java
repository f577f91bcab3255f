/*
 * Asks the resolver for the Unity editor version only once per instance and returns the cached
 * result afterwards.
 */
package app.unity;

import android.content.Context;

import app.common.UnityVersionResolver;

public class CachedUnityVersion implements UnityVersionSource {
    private final Context context;
    private String unityVersion;
    /**
     * A separate flag lets a null result be cached too, so the resolver is not called again.
     */
    private boolean resolved = false;

    public CachedUnityVersion(Context context) {
        this.context = context;
    }

    @Override
    public String getUnityVersion() {
        if (!resolved) {
            unityVersion = UnityVersionResolver.resolveUnityEditorVersion(context);
            resolved = true;
        }

        return unityVersion != null ? unityVersion : null;
    }
}
