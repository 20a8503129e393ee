package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Collects the element names, descriptors, annotations and optional flags of a class descriptor.
 */
public class ClassDescBuilder(
    public val serialName: String,
) {
    public val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptional: ArrayList<Boolean> = ArrayList()

    /**
     * Adds a non-optional element without annotations; element names must be unique.
     */
    public fun addElement(
        elementName: String,
        descriptor: SerialDescriptor,
    ) {
        // The name is checked before any list grows, so a duplicate throws
        // IllegalArgumentException and leaves all four lists unchanged.
        require(elementNameSet.add(elementName)) {
            "Element with name '$elementName' is already registered in $serialName"
        }
        // The four lists stay index-aligned: entry i of each list describes the same element.
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptional.add(false)
    }
}
