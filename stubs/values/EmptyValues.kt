// The preferences store's (empty) list of migrations, under the name the definitions use.
package values

object EmptyValues {
    @JvmStatic
    fun getInstance(): List<Any> = emptyList()
}
