/*
 * Turns route params into JSON text by walking them recursively into a JsonElement tree, and
 * passes reading of response bodies to a KotlinxSerializer built on the same Json.
 */
package ac.jawwal.info.network.providers

import io.ktor.client.features.json.JsonSerializer
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.Input

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

/**
 * Writes route params as JSON: maps and lists of mixed values (which [KotlinxSerializer] can't
 * write), primitives and @Serializable objects, nested in any way. Reading is left to
 * [KotlinxSerializer].
 */
class ParamsKotlinxSerializer(private val json: Json) : JsonSerializer {
    /**
     * Shares json, so reading uses the same configuration as writing.
     */
    private val reader = KotlinxSerializer(json)

    override fun write(data: Any, contentType: ContentType): OutgoingContent =
        TextContent(json.encodeToString(JsonElement.serializer(), toJson(data)), contentType)

    override fun read(type: TypeInfo, body: Input): Any = reader.read(type, body)

    /**
     * The JsonElement case comes before Map and Iterable because JsonObject is a Map and JsonArray
     * a List, so they pass through unchanged. Map keys go through toString, so mapOf(1 to "a")
     * writes {"1":"a"}. Other objects are looked up by runtime class, which throws if no
     * serializer exists.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Char -> JsonPrimitive(value.toString())
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> json.encodeToJsonElement(json.serializersModule.serializer(value.javaClass), value)
    }
}
