package app.analytics

import java.io.Serializable

typealias LazyValue<T> = Lazy<T>

/**
 * Marks a lazy value that is not computed yet.
 */
internal object UninitializedValue

/**
 * A lazy value that is already computed; UnsafeLazyValue is written as this when serialized.
 */
internal class SerializedLazyValue<out T>(override val value: T) : LazyValue<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
