// Stand-in for kotlinx.serialization's deferred descriptor (`defer {}`): built on first use.
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class DeferredDescriptor(supplier: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(supplier)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
