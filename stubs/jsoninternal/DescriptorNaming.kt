// Stand-in for kotlinx.serialization.json's internal naming-strategy check of a descriptor under the
// name the code uses; compile-only.
package jsoninternal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

object DescriptorNaming {
    @JvmStatic
    fun check(descriptor: SerialDescriptor, json: Json): Unit = throw UnsupportedOperationException("stand-in")
}
