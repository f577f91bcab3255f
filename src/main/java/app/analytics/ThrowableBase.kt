/*
 * Static helpers for throwables. Suppressed-exception handling is delegated to
 * PlatformSupport.IMPLEMENTATIONS, while stack traces are read or rendered to text through
 * java.lang.Throwable directly. The helpers keep no state and can be called in any order.
 */
package app.analytics

import app.platform.PlatformSupport
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException

open class ThrowableBase {

    companion object {

        @JvmStatic
        fun addSuppressed(
            e: Throwable,
            exception: Throwable,
        ) {
            // Skips self-suppression, because java.lang.Throwable does not allow a throwable to
            // suppress itself.
            if (e !== exception) {
                PlatformSupport.IMPLEMENTATIONS.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun getStackTrace(e: Throwable): Array<out StackTraceElement> {
            return (e as java.lang.Throwable).stackTrace
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun getSuppressedExceptions(e: Throwable): List<Throwable> {
            return PlatformSupport.IMPLEMENTATIONS.getSuppressed(e)
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val result = StringWriter()
            val printWriter = PrintWriter(result)
            (e as java.lang.Throwable).printStackTrace(printWriter)
            // Flushes so that everything printed has reached the StringWriter before it is read.
            printWriter.flush()
            return result.toString()
        }
    }
}
