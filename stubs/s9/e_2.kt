// Stand-in for a DivKit value provider under its shrunk name (a Function0); compile-only.
package s9

interface e_2 : () -> Any?
