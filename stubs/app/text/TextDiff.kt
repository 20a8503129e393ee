// Stand-in for DivKit's input-mask TextDiff (the change between two texts) under the name the code
// uses; app/image/ImageUtils.kt's diff builds it as DivKit's TextDiff.build does.
package app.text

class TextDiff(val start: Int, val removedLength: Int, val insertedLength: Int)
