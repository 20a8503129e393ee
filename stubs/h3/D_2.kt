// Stand-in for a DataStore lambda class (kind-switched) under its shrunk name.
package h3

class D_2(kind: Int)
