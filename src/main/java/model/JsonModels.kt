package model

/**
 * An object that JsonConverter hands to its converter, since it has no JSON form of its own.
 */
open class Entity2

/**
 * Values by name, read key by key when turned into JSON.
 */
open class ObjectMap(private val values: Map<String, Any?> = emptyMap()) {
    fun keySet(): Set<String> = values.keys

    operator fun get(key: String): Any? = values[key]
}

/**
 * A map held as a value inside another map or list.
 */
open class NestedMap(values: Map<String, Any?> = emptyMap()) : ObjectMap(values)
