// Stand-in for Coil 3's DiskCache under its shrunk name; compile-only.
package e2

interface j_2
