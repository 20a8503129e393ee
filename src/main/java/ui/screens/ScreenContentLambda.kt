/*
 * Routes a single three-argument invoke to one of four composable bodies chosen by mode: a
 * load-state column (0), an item-details sheet (1), a main-content frame (2), and a navigation row
 * (any other value). The fields are untyped, and each branch casts argument, extra and source to
 * the types it needs, so a mismatched combination fails with ClassCastException only when invoke
 * runs. Every branch first tests bits of the changed mask and calls composer.L() instead of
 * building content when the test passes and composer.x() is true. Click actions are read back
 * through composer.G() and rebuilt only when the comparison calls return true or the slot holds
 * the sentinel O.l_2.a.
 */
package ui.screens

import K.B0
import K.S_2
import K.U_2
import K.y1_2
import O.d0_2
import O.p_2
import O.Z_2
import actions.NavControllerAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.account.handlers.SearchViewModel
import app.compose.view.ViewUtils
import app.ui.style.Dimens
import app.util.withOnClick
import app.widgets.AdBannerComposables
import app.widgets.SystemBarsLocal
import android.os.Build
import callbacks.ViewModelCallback
import h0.w_2
import main.MainContentLambda
import model.ListItem
import app.navigation.BottomNavItem as NavItem
import app.navigation.NavigateAction as NavItemClick
import nav.NavItemIcon
import nav.NavItemLabel
import refresh.RefreshViews
import ru.forblitz.statistics.MainActivity
import sheet.SheetContent
import state.LoadState
import theme.MainState
import theme.NavStyle
import x.j_2
import x.q_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

// Shared body of several composable lambdas; `mode` selects which one runs.
class ScreenContentLambda(
	val argument: Any?,
	val extra: Any?,
	val source: Any?,
	val mode: Int
) : (Any?, Any?, Any?) -> Any? {
	/**
	 * Secondary constructor for mode 1. It stores totalText in argument, the view model in extra
	 * and the captured state in source, which is not the order of its parameters; mode 1 relies on
	 * source holding the list and extra supplying the index.
	 */
	constructor(totalText: String, capturedState: Z_2, viewModel: d0_2) : this(totalText, viewModel, capturedState, 1)

	override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
		// Modes 0, 1 and 2 have their own branches, and every other value, including negatives,
		// lands in the navigation row branch.
		when (this.mode) {
			0 -> {
				val contentPadding: PaddingValues = param1 as PaddingValues
				val composer: p_2 = param2 as p_2
				val changed: Int = (param3 as Number).toInt()
				// Example: changed = 16 gives 16 and 0x11 = 16, so the body is skipped only if
				// composer.x() is also true; changed = 17 or 0 fails the test, and the column is
				// always built.
				if (changed and 0x11 == 16 && composer.x()) {
					composer.L()
				} else {
					val modifier = a0.l_2.b
					val dimen = Dimens.dimenSlot4
					val modifier2 = androidx.compose.foundation.layout.a_2.g(modifier, dimen)
					val column = q_2.a(j_2.c, a0.b_2.n, composer, 48)
					val key: Int = composer.P_3
					val map = composer.m()
					val composed = a0.a_2.d(composer, modifier2)
					val function0 = z0.j_2.b
					composer.V()
					if (composer.O_3) {
						composer.l(function0)
					} else {
						composer.e0()
					}
					O.d_2.S(composer, z0.j_2.f, column)
					O.d_2.S(composer, z0.j_2.e, map)
					val function2 = z0.j_2.g
					if (composer.O_3 || composer.G() != key) {
						r.c_2.m(key, composer, key, function2)
					}
					O.d_2.S(composer, z0.j_2.d, composed)
					// State is read from source on every pass, so the branch below follows the
					// holder's current value; source must be a Z_2 whose value is a LoadState.
					val state: LoadState = (this.source as Z_2).value as LoadState
					val empty = O.l_2.a
					when (state) {
						LoadState.Loading -> {
							composer.R(1272409208)
							val modifier1 = androidx.compose.foundation.layout.a_2.g(
								androidx.compose.foundation.layout.c_2.h(modifier, dimen * 16),
								Dimens.dimenSlot5
							)
							val painter = painterResource(R.drawable.ic_home_status)
							val text = stringResource(R.string.home_message)
							val colorScheme = U_2.a
							B0.b(
								painter,
								text,
								modifier1,
								(composer.k(colorScheme) as S_2).o,
								composer,
								384,
								0
							)
							val spacing = Dimens.dimenSlot6
							x.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
							val fillWidth = androidx.compose.foundation.layout.c_2.a
							val doubled = spacing * 2
							val background = androidx.compose.foundation.a_2.b(
								androidx.compose.foundation.layout.c_2.b(fillWidth, doubled),
								(composer.k(colorScheme) as S_2).H,
								C.e_2.a(100)
							)
							composer.R(-236018485)
							val navController = this.argument as NavHostController
							// The stored action from composer.G() is reused unless
							// composer.h(navController) returns true or the slot still holds the
							// sentinel empty; only then is a NavControllerAction with value 2
							// built and handed to composer.b0.
							val navChanged = composer.h(navController)
							var onClick = composer.G()
							if (navChanged || onClick === empty) {
								onClick = NavControllerAction(navController, 2)
								composer.b0(onClick)
							}
							composer.p(false)
							ViewUtils.iconLoadingRow(
								withOnClick(background, onClick as () -> Unit),
								composer,
								0
							)
							x.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, doubled))
							AdBannerComposables.showBanner(fillWidth, "R-M-XXXXXXX-X", composer, 54)
							composer.p(false)
						}
						// Error shows the same image and text as Loading but uses
						// ViewUtils.loadingRow, with no click handler and no banner after it.
						LoadState.Error -> {
							composer.R(1273899781)
							val modifier1 = androidx.compose.foundation.layout.a_2.g(
								androidx.compose.foundation.layout.c_2.h(modifier, dimen * 16),
								Dimens.dimenSlot5
							)
							val painter = painterResource(R.drawable.ic_home_status)
							val text = stringResource(R.string.home_message)
							val colorScheme = U_2.a
							B0.b(
								painter,
								text,
								modifier1,
								(composer.k(colorScheme) as S_2).o,
								composer,
								384,
								0
							)
							val spacing = Dimens.dimenSlot6
							x.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
							ViewUtils.loadingRow(
								androidx.compose.foundation.a_2.b(
									androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, spacing * 2),
									(composer.k(colorScheme) as S_2).H,
									C.e_2.a(100)
								),
								composer,
								0
							)
							composer.p(false)
						}
						// Success replaces the image and text with the refresh overlay, whose
						// callback is a ViewModelCallback with value 3, cached the same way as the
						// Loading action but keyed on the view model.
						LoadState.Success -> {
							composer.R(1274924982)
							val modifier1 = androidx.compose.foundation.layout.a_2.g(
								androidx.compose.foundation.layout.c_2.c,
								Dimens.dimenSlot6
							)
							composer.R(-235961489)
							val viewModel = this.extra as SearchViewModel
							val viewModelChanged = composer.h(viewModel)
							var onClick = composer.G()
							if (viewModelChanged || onClick === empty) {
								onClick = ViewModelCallback(3, viewModel)
								composer.b0(onClick)
							}
							composer.p(false)
							RefreshViews.RefreshAccountInfoOverlay(
								modifier1,
								0L,
								null,
								null,
								null,
								0L,
								onClick as () -> Unit,
								composer,
								6
							)
							composer.p(false)
						}
						else -> throw r.c_2.f(composer, -236049940, false)
					}
					composer.p(true)
				}
			}

			1 -> {
				val scope: ColumnScope = param1 as ColumnScope
				val composer: p_2 = param2 as p_2
				val changed: Int = (param3 as Number).toInt()
				if (changed and 0x11 == 16 && composer.x()) {
					composer.L()
				} else {
					val modifier3 = androidx.compose.foundation.layout.a_2.g(
						androidx.compose.foundation.layout.c_2.a,
						Dimens.dimenSlot3
					)
					// The index comes from extra's h() on each call; an index outside the list
					// throws IndexOutOfBoundsException, and a source value that is not a List
					// throws ClassCastException.
					val item: ListItem = ((this.source as Z_2).value as List<*>)[(this.extra as d0_2).h()] as ListItem
					SheetContent.ItemDetails(
						modifier3,
						this.argument as String, item,
						composer, 6
					)
				}
			}

			2 -> {
				val innerPadding: PaddingValues = param1 as PaddingValues
				val composer: p_2 = param2 as p_2
				val changed: Int = (param3 as Number).toInt()
				// When changed and 6 is zero, 4 or 2 is ORed in depending on
				// composer.f(innerPadding). For example, changed = 16 with f false gives 18, which
				// passes the 0x13 test below, while f true gives 20, whose masked value 16 forces
				// the layout to be built.
				val num: Int = if (changed and 6 == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
				if (num and 0x13 == 18 && composer.x()) {
					composer.L()
				} else {
					val modifier = androidx.compose.foundation.layout.c_2.c
					val row2 = q_2.a(j_2.c, a0.b_2.m, composer, 0)
					val key2: Int = composer.P_3
					val map2 = composer.m()
					val composed2 = a0.a_2.d(composer, modifier)
					val innerFunction0 = z0.j_2.b
					composer.V()
					if (composer.O_3) {
						composer.l(innerFunction0)
					} else {
						composer.e0()
					}
					O.d_2.S(composer, z0.j_2.f, row2)
					O.d_2.S(composer, z0.j_2.e, map2)
					val key3 = z0.j_2.g
					if (composer.O_3 || composer.G() != key2) {
						r.c_2.m(key2, composer, key2, key3)
					}
					O.d_2.S(composer, z0.j_2.d, composed2)
					composer.R(269167004)
					val sdkInt = Build.VERSION.SDK_INT
					// Edge-to-edge: draw the system bar backgrounds ourselves
					val edgeToEdge = sdkInt >= 35
					val item2: NavStyle = this.argument as NavStyle
					val shape = h0.r_2.a
					// From API 35, a full-width box of height innerPadding.d() is drawn in the top
					// colour before the content and a box of height innerPadding.a() in the bottom
					// colour after it; below 35, only the content is emitted.
					if (edgeToEdge) {
						x.b_2.a(
							composer,
							androidx.compose.foundation.a_2.b(
								androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, innerPadding.d()),
								(item2.topColor.value as w_2).a,
								shape
							)
						)
					}
					composer.p(false)
					// The content is MainContentLambda mode 1, built from extra as MainState and
					// source as MainActivity, and passed to O.d_2.a together with
					// SystemBarsLocal.OFFSET_SPEC.a(item2).
					O.d_2.a(
						SystemBarsLocal.OFFSET_SPEC.a(item2),
						W.f_2.b(
							-199938036,
							MainContentLambda(1, this.extra as MainState, this.source as MainActivity),
							composer
						),
						composer,
						56
					)
					composer.R(269279427)
					if (sdkInt >= 35) {
						x.b_2.a(
							composer,
							androidx.compose.foundation.a_2.b(
								androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, innerPadding.a()),
								(item2.bottomColor.value as w_2).a,
								shape
							)
						)
					}
					composer.p(false)
					composer.p(true)
				}
			}

			else -> {
				val scope: RowScope = param1 as RowScope
				val composer2: p_2 = param2 as p_2
				val changed: Int = (param3 as Number).toInt()
				val num2: Int = if (changed and 6 == 0) changed or (if (composer2.f(scope)) 4 else 2) else changed
				if (num2 and 0x13 == 18 && composer2.x()) {
					composer2.L()
				} else {
					val navController = this.argument as NavHostController
					// When the current entry is null, key5 is null, so no route string matches and
					// every item's enabled flag is false.
					val entry = O.d_2.v(navController.D, null, null, composer2, 48, 2).value as NavBackStackEntry?
					val key5: String? = entry?.c?.h
					(this.extra as List<*>).forEachIndexed { index, element ->
						val item4 = element as NavItem
						val enabled: Boolean = key5 == item4.route.toString()
						composer2.R(1506474070)
						// Kotlin's or does not short-circuit, so composer.d, composer.h and
						// composer.f all run for every item, and the click action is rebuilt if
						// any returns true or the slot holds O.l_2.a.
						val z: Boolean = composer2.d(index) or composer2.h(navController) or composer2.f(item4)
						var function0 = composer2.G()
						val selectedIndex = this.source as d0_2
						if (z || function0 === O.l_2.a) {
							function0 = NavItemClick(index, navController, item4, selectedIndex)
							composer2.b0(function0)
						}
						composer2.p(false)
						y1_2.b(
							scope, enabled, function0 as () -> Unit, W.f_2.b(
								824670490,
								NavItemIcon(index, item4, selectedIndex),
								composer2
							),
							null,
							false,
							W.f_2.b(
								1560773175,
								NavItemLabel(0, item4),
								composer2
							), false, null, composer2, (num2 and 0xe) or 0x180c00
						)
					}
				}
			}
		}
		// Every branch that does not throw ends here, so invoke always returns Unit.
		return Unit
	}
}
