/*
 * Computes a value lazily on first read, without synchronization, so concurrent first reads may
 * run the initializer more than once. Serialization writes a SerializedLazyValue holding the
 * computed value in its place, which forces initialization.
 */
package app.analytics

import java.io.Serializable

class UnsafeLazyValue<out T>(initializer: Function0<T>) :
    LazyValue<T>, Serializable {

    private var initializerValue: Function0<T>? = initializer
    private var storage: Any? = UninitializedValue

    @Suppress("UNUSED")
    private fun writeReplace(): Any = SerializedLazyValue(value)

    override val value: T
        get() {
            if (storage === UninitializedValue) {
                storage = initializerValue!!.invoke()
                // Drops the initializer once it has been used, so anything it captured can be
                // released.
                initializerValue = null
            }

            @Suppress("UNCHECKED_CAST")
            return storage as T
        }

    override fun isInitialized(): Boolean = storage !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
