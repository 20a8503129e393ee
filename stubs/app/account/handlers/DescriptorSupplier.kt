// Stand-in for kotlinx.serialization's JsonElement descriptor suppliers (one object, `kind` picks
// the descriptor); compile-only.
package app.account.handlers

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorSupplier(kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = throw UnsupportedOperationException("stand-in")
}
