// Stand-in for Okio's ByteString (made from a string) under the name the code uses.
package strings

class EncodedString(value: String)
