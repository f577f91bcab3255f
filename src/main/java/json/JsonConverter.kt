/*
 * Converts ObjectMap, NestedMap, List and Entity2 values into org.json objects and arrays,
 * recursing through nested structures. toJSONValue decides how each value is handled, and the map
 * and list helpers call it again for every element. Entity2 values go to a caller-supplied
 * ObjectConverter. Null becomes JSONObject.NULL, while unsupported types and exceptions during
 * conversion become null.
 */
package json

import model.Entity2
import model.NestedMap
import model.ObjectMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 객체를 JSON 객체 형태롤 변환하는 클래스
 */
object JsonConverter {

    private fun listToJsonArray(list:List<Any?>, converter: ObjectConverter?) : JSONArray {
        val array = JSONArray()
        for (value in list) {
            array.put(toJSONValue(value, converter))
        }
        return array
    }

    /**
     * A NestedMap becomes a JSONObject. Entries whose value converts to null are left out, because
     * JSONObject.put removes a key whose value is null, but real nulls stay as JSONObject.NULL.
     */
    private fun mapToJsonObject(map:NestedMap, converter: ObjectConverter?) : JSONObject {
        val jsonObject = JSONObject()
        for (key in map.keySet()) {
            val value = map[key]
            jsonObject.put(key, toJSONValue(value, converter))
        }
        return jsonObject
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJSONObject(map: ObjectMap?, converter: ObjectConverter?): JSONObject? {
        // A null map gives null, not an empty JSONObject.
        if (map == null) {
            return null
        }
        val jsonObject = JSONObject()
        for (key in map.keySet()) {
            val value = map[key]
            jsonObject.put(key, toJSONValue(value, converter))
        }
        return jsonObject
    }

    @JvmStatic
    fun toJSONValue(value: Any?, converter: ObjectConverter?): Any? {
        if (value == null) {
            return JSONObject.NULL
        }
        // Only these six types pass through unchanged, so a Short or Byte, for example, falls to
        // the final return null.
        if (value is String || value is Boolean || value is Double || value is Float || value is Int || value is Long) {
            return value
        }

        var jsonValue: Any? = null

        try {
            if (value is Entity2) {
                // With a null converter, the safe call makes an Entity2 convert to null.
                jsonValue = converter?.toJSONObject(value)
                return jsonValue
            }

            if (value is NestedMap) {
                return mapToJsonObject(value, converter)
            }

            if (value is List<*>) {
                return listToJsonArray(value, converter)
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Used only for Entity2 values, since other types are mapped directly.
     */
    interface ObjectConverter {
        /**
         * entity 자체가 json object 로 매핑 될 수 없을 때 사용자 정의 Object 와 json object convert 처리를 구현하여 알려준다.
         */
        fun toJSONObject(entity: Entity2): JSONObject

    }

}
