// Stand-in for kotlinx.serialization's internal KClass.isInterface, which other modules cannot see.
package kotlinx.serialization.internal

import kotlin.reflect.KClass

fun KClass<*>.isInterface(): Boolean = java.isInterface
