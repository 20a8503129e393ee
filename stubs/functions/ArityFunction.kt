// The preferences store's file producer, under the name the definitions use.
package functions

import java.io.File

class ArityFunction(arity: Int, private val produceFile: () -> File) : () -> File {
    override fun invoke(): File = produceFile()
}
