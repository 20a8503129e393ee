// Stand-in for a merged library holder class (kind-switched) under its shrunk name; compile-only.
package Q

class g_2(kind: Int, value: Any?)
