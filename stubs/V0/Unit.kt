// Stand-in for Compose UI's unit types under their shrunk names.
package V0

/** Density. */
interface b_2

/** LayoutDirection. */
enum class k_2 { Ltr, Rtl }
