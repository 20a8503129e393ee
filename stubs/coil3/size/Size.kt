// Stand-in for Coil 3's size types.
package coil3.size

interface Size

enum class Scale { FILL, FIT }

enum class Precision { EXACT, INEXACT }
