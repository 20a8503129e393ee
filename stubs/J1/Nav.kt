// Stand-in for navigation's NavHostController (C_2) and NavBackStackEntry (h_2) under their shrunk
// names: the classes of androidx/navigation/Navigation.kt.
package J1

typealias C_2 = androidx.navigation.NavHostController

typealias h_2 = androidx.navigation.NavBackStackEntry
