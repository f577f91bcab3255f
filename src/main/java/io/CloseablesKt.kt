/*
 * Closes a non-null closeable; if e is given, a failure while closing is added to e as suppressed.
 */
package io

import java.io.Closeable

internal fun closeFinally(closeable: Closeable?, e: Throwable?) = when {
    closeable == null -> {
    }

    e == null -> closeable.close()

    else -> try {
        closeable.close()
    } catch (closeException: Throwable) {
        e.addSuppressed(closeException)
    }
}
