// Stand-ins for DivKit's action-log types under their shrunk names.
package G4

/** A div view scope: its data tag (a the id) and log id. */
interface p_2 {
    fun getDataTag(): Tag
    fun getLogId(): String

    interface Tag {
        val a: String
    }
}

/** The action log info. */
class j_2(dataTag: String, logId: String, actionLogId: String)
