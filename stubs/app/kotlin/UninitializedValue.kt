// Kotlin's UNINITIALIZED_VALUE marker under the name app/kotlin/SynchronizedLazyImpl.java uses.
package app.kotlin

object UninitializedValue
