// Holds the preferences store's file producer, under the name the definitions use.
package holders

import java.io.File

class FunctionHolder(kind: Int, private val produceFile: () -> File) : () -> File {
    override fun invoke(): File = produceFile()
}
