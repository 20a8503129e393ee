// Stand-in for Coil 3's Image under its shrunk name.
package a2

interface j_2
