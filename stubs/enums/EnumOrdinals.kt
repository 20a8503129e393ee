// Stand-in for the shrinker's enum ordinal lookup under the name the code uses; compile-only.
package enums

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = throw UnsupportedOperationException("stand-in")
}
