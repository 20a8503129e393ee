// Stand-in for a library text-change record under the name the code uses.
package app.text

class TextDiff(val start: Int, val removedLength: Int, val insertedLength: Int)
