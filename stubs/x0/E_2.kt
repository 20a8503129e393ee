// Stand-in for Compose UI's IntrinsicMeasurable under its shrunk name (app/flow/IntArrayLookup.kt).
package x0

interface E_2
