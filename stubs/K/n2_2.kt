// Stand-in for Material3's SnackbarHostState under its shrunk name (no snackbars show here).
package K

class n2_2
