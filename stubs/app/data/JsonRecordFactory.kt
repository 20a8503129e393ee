// Stand-in for DivKit's raw JSON record factory (RawJson(id, data)) that util/ViewUtils.kt calls; the
// record interface itself is the tree's app/data/JsonRecord.java.
package app.data

import org.json.JSONObject

fun JsonRecord(id: String, data: JSONObject): JsonRecord = throw UnsupportedOperationException("stand-in")
