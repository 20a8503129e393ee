// Stand-ins for kotlinx.serialization's parametrized-serializer cache inputs under the names the code
// uses: the class (TypeClass) and a type argument (TypeArgument, read from Java as `classifier()`).
package app.compose.view

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier

typealias TypeClass = KClass<Any>

interface TypeArgument {
    fun classifier(): KClassifier?
}
