// Stand-ins for DivKit's storage operations under the names the code uses.
package operations

interface RecordOperation

interface RecordExecutor {
    fun execute(mode: Int, vararg operations: RecordOperation): Result

    interface Result {
        val errors: List<Any?>
    }
}
