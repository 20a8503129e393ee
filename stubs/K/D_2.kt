// Stand-in for Material3's BottomSheetScaffoldState under its shrunk name: a = the sheet's state
// (the snackbar host state it is made with is not kept).
package K

/**
 * The snackbar host state b is dropped; the real state keeps it.
 */
class D_2(@JvmField val a: SheetState, b: n2_2)
