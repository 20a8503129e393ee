// Stand-in: a provided composition local value as the app's Java code names it (the runtime's
// ProvidedValue inside).
package runtime

class ProvidedValue(val value: androidx.compose.runtime.ProvidedValue<*>)
