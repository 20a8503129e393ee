// Stand-in for kotlinx.serialization's internal EnumSerializer as the code reads it (its overridden
// descriptor and its values, private in the library); compile-only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package jsoninternal

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal abstract class EnumSerializer<T : Enum<T>> {
    abstract val overriddenDescriptor: PluginGeneratedSerialDescriptor?
    abstract val values: Array<T>
}
