/*
 * Holds package-shared counters that start at -1; isActive reports true only once activeCount is
 * positive.
 */
package firebase.auth.impl;

public final class AuthStateFlags {
    static int lastCount = -1;
    static int activeCount = -1;

    public static boolean isActive() {
        return activeCount > 0;
    }
}
