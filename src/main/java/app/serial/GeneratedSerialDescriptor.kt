/*
 * Freezes the lists gathered by a ClassDescBuilder into arrays and serves them through the
 * SerialDescriptor interface by element index, with a name-to-index map for reverse lookup. Every
 * per-element array is copied from the builder's lists in their stored order, so index i in each
 * array refers to the same element. Equality and hash code are computed from different fields.
 */
package app.serial

import com.google.android.gms.internal.measurement.C1_2

import descriptors.ElementNamesHolder
import descriptors.toDescriptorArray
import kotlinx.serialization.descriptors.SerialDescriptor

internal class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: C1_2,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassDescBuilder,
) : SerialDescriptor, ElementNamesHolder {

    /**
     * Copied once at construction, so elements the builder adds later are not seen here.
     */
    private val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    private val elementNameArray: Array<String> = builder.elementNames.toTypedArray()

    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotationLists: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionalFlags: BooleanArray = builder.elementOptional.toBooleanArray()

    /**
     * Maps each name to its position, e.g. names ["id", "name"] give {"id" to 0, "name" to 1};
     * toMap keeps the last index if a name repeats.
     */
    private val elementIndices: Map<String, Int> = elementNameArray.withIndex().map { it.value to it.index }.toMap()
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toDescriptorArray()
    private val hashCodeLazy: Lazy<Int>

    init {
        // Computed on the first hashCode call and then cached; it depends only on the type
        // parameter descriptors.
        this.hashCodeLazy = lazy {
            typeParameterDescriptors.contentHashCode()
        }
    }

    override val annotations: List<Annotation> get() = emptyList()
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false

    // -3 is returned for names that are not elements of this descriptor
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
    /**
     * An index outside 0 until elementsCount throws ArrayIndexOutOfBoundsException here and in the
     * three lookups below.
     */
    override fun getElementName(index: Int): String = elementNameArray[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotationLists[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionalFlags[index]
    override val elementNames: Set<String> get() = elementNameSet

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // The counts were checked to be equal just above, so the other descriptor can be indexed
        // with the same i.
        for (i in 0 until elementsCount) {
            // Only each element's serial name and kind are compared; element names, annotations
            // and optional flags do not affect equality.
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName ||
                elementDescriptors[i].kind != other.getElementDescriptor(i).kind
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy.value
    /**
     * For example, "User(id: kotlin.Long, name: kotlin.String)".
     */
    override fun toString(): String = (0 until elementsCount)
        .joinToString(", ", "$serialName(", ")") { i -> getElementName(i) + ": " + getElementDescriptor(i).serialName }
}
