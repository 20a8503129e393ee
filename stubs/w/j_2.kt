// Stand-in for Compose foundation's MutableInteractionSource under its shrunk name: nothing
// interacts here.
package w

class j_2
