// Stand-in for a library read-only list base (Kotlin's AbstractList) under the name the code uses.
package lists

abstract class BaseList : AbstractList<Any?>()
