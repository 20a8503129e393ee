// Stand-in for kotlinx.serialization's JsonElement descriptor suppliers (one object, `kind` 21 to 25
// picks the descriptor): the elements of kotlinx's own JsonElement descriptor, in its order.
package app.account.handlers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

class DescriptorSupplier(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(kind - 21)
}
