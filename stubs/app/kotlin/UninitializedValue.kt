// Kotlin's UNINITIALIZED_VALUE marker under the name app/kotlin/SafePublicationLazyImpl.java uses.
package app.kotlin

object UninitializedValue
