// Stand-in for Firebase's component registration types; compile-only.
package com.google.firebase.components

/**
 * Here builder and Dependency.required throw, whereas Firebase returns a builder and a dependency.
 */
abstract class Component<T> {
    abstract class Builder<T> {
        abstract fun intoSet(): Builder<T>
        abstract fun add(dependency: Dependency): Builder<T>
        abstract fun factory(factory: ComponentFactory<T>): Builder<T>
        abstract fun build(): Component<T>
    }

    companion object {
        @JvmStatic
        fun <T> builder(anInterface: Class<T>): Builder<T> = throw UnsupportedOperationException("stand-in")
    }
}

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T
}

abstract class Dependency {
    companion object {
        @JvmStatic
        fun required(anInterface: Class<*>): Dependency = throw UnsupportedOperationException("stand-in")
    }
}
