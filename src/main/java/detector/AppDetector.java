package detector;

import android.content.Context;

/**
 * A watch for apps that may record the screen.
 */
public interface AppDetector {
    void init(Context context);

    void release();

    boolean detect();

    String getDetectedAppName();

    String getDetectedAppPackageName();
}
