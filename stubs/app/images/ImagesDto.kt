// Stand-in: kotlinx.serialization's SerialDescriptor under the name the code uses.
package app.images

typealias ImagesDto = kotlinx.serialization.descriptors.SerialDescriptor
