// Stand-in for kotlinx.serialization's internal StringBuilder.printQuoted, which other modules cannot see.
package kotlinx.serialization.json.internal

import kotlinx.serialization.json.JsonPrimitive

fun StringBuilder.printQuoted(value: String) {
    append(JsonPrimitive(value).toString())
}
