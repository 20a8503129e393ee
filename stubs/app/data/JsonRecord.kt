// Stand-in for DivKit's raw JSON record (RawJson) under the name the code uses, with the companion
// factory that util/ViewUtils.kt calls. The in-tree app/data/JsonRecord.java (the same interface
// without the factory) stays outside the build.
package app.data

import org.json.JSONObject

interface JsonRecord {
    val id: String
    val data: JSONObject

    companion object {
        operator fun invoke(id: String, data: JSONObject): JsonRecord = throw UnsupportedOperationException("stand-in")
    }
}
