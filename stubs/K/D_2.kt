// Stand-in for Material3's BottomSheetScaffoldState under its shrunk name: a = the sheet's state,
// b = the snackbar host state.
package K

class D_2(@JvmField val a: SheetState, @JvmField val b: n2_2)
