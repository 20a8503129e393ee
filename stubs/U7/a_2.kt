// Koin's Module under its shrunk name (real Koin); `a` registers an instance factory.
package U7

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias a_2 = Module

fun a_2.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
