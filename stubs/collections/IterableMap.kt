// Stand-in for AndroidX arch's SafeIterableMap under the name the code uses; compile-only.
package collections

class IterableMap
