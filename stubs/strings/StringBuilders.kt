// Stand-in for the Kotlin string-building helper of data classes' toString under the name
// app/backevent/BackEventCompat.java uses.
package strings

object StringBuilders {
    /** Appends [value] and [end] to [builder] and returns the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
