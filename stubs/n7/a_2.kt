// Stand-in for kotlinx.serialization's KSerializer under its shrunk name (app/codec); compile-only.
package n7

interface a_2
