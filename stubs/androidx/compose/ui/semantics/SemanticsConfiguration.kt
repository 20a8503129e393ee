// Stand-in for Compose UI's semantics configuration and property key; compile-only.
package androidx.compose.ui.semantics

abstract class SemanticsPropertyKey<T>

abstract class SemanticsConfiguration {
    abstract fun <T> getOrElseNullable(key: SemanticsPropertyKey<T>, defaultValue: () -> T?): T?
}
