/*
 * Subclass whose companion re-exposes ThrowableBase.addSuppressed as a static method, passing both
 * arguments through unchanged.
 */
package app.analytics

class ThrowableHelpers : ThrowableBase() {

    companion object {

        @JvmStatic
        fun addSuppressed(
            e: Throwable,
            exception: Throwable
        ) = ThrowableBase.addSuppressed(
            e = e,
            exception = exception
        )
    }
}
