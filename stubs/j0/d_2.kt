// Stand-in for Compose UI's DrawScope under its shrunk name; compile-only.
package j0

interface d_2
