package app.platform

/**
 * The JVM's own suppressed-exception calls, reached through IMPLEMENTATIONS.
 */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)

    open fun getSuppressed(exception: Throwable): List<Throwable> = exception.suppressedExceptions

    companion object {
        @JvmField
        val IMPLEMENTATIONS = PlatformSupport()
    }
}
