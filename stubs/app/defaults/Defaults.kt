// Stand-in for the default-value supplier that kind 11 of app/di/AppModule.kt (a merged lambda
// class) runs, under the name the code uses; compile-only.
package app.defaults

object Defaults {
    @JvmField
    val supplier: () -> Any? = { throw UnsupportedOperationException("stand-in") }
}
