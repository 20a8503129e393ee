// Stand-in for a merged library class under its shrunk name, which only files outside the build name.
package k4

abstract class d_2
