/*
 * Supplies five composable bodies chosen by kind, each receiving a composer and an Int of changed
 * flags, with first and second carrying the inputs for that kind. Each body runs its content
 * unless the flags masked with 3 equal 2 and composer.x() returns true, in which case only
 * composer.L() is called. Every callback handed to a child is taken from composer.G(). It is
 * replaced through composer.b0() only when its inputs test as changed or the value is empty. Kind
 * 1 follows the load state of a StatisticsViewModel and switches between the main screen with its
 * dialog and update notice, a loading screen, and an error screen with retry.
 */
package app.regions.ui

import K.B0
import K.Q_2
import K.S_2
import K.U_2
import O.Z_2
import app.account.handlers.DispatchLambda
import statistics.CacheEntry
import statistics.RecordsModel
import app.nav.destinations.ActivityAction
import app.nav.destinations.ReloadStatsAction
import app.nav.destinations.StatisticsViewModel
import app.nav.destinations.VersionStatus
import app.records.EntryMapper
import app.screens.StateScreens
import app.ui.util.ViewUtils
import app.util.isRussianLocale
import app.stats.Tank as Vehicle
import data.valueclass.TankIDDTO
import viewmodel.LoadState
import ru.forblitz.statistics.MainActivity
import ru.forblitz.statistics.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * kind selects the body and fixes the types of first and second: 0 takes a P6.c_2 callback and a
 * Z_2 holding a Boolean, 1 a StatisticsViewModel and a MainActivity, 2 a nullable String and a
 * nullable Boolean, 3 a RecordsModel and a List of vehicles, and any other kind two nullable
 * CacheEntry values. Wrong types are not caught at construction; they fail their casts when the
 * body runs.
 */
class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : P6.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // empty is read once per call and compared by identity with each value from composer.G();
        // a match sends that step into building a new callback.
        val empty = O.l_2.a
        return when (kind) {
            0 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Worked example: changed 6 gives 6 and 3 = 2, so content is skipped only if
                // composer.x() is true. Changed 4 gives 0 and changed 1 gives 1, and both always
                // run the content. All five kinds use this same test.
                if ((changed and 3) != 2 || !composer.x()) {
                    val checkedState = second as Z_2
                    // checked is read from the state on every run and passed straight to Q_2.a,
                    // while the Z_2 object itself, not its value, goes into CheckedChangeAction.
                    val checked = checkedState.value as Boolean
                    composer.R(511976908)
                    val onChange = first as P6.c_2
                    val onChangeChanged = composer.f(onChange)
                    var remembered = composer.G()
                    // CheckedChangeAction is rebuilt only when onChange changed or nothing is stored.
                    // Otherwise the stored instance is reused, so the callback keeps its identity
                    // across calls.
                    if (onChangeChanged || remembered === empty) {
                        remembered = CheckedChangeAction(
                            onChange,
                            checkedState,
                            1
                        )
                        composer.b0(remembered)
                    }
                    val onCheckedChange = remembered as P6.c_2
                    // Every composer.R call in this file is closed by composer.p(false) on the
                    // same path, with nothing returning in between; an early return added between
                    // a pair would leave it unclosed.
                    composer.p(false)
                    Q_2.a(checked, onCheckedChange, null, false, null, composer, 0)
                } else {
                    composer.L()
                }
                kotlin.Unit
            }
            1 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.x()) {
                    val viewModel = first as StatisticsViewModel
                    // The ordinal of the LoadState read from viewModel.stateFlow through O.d_2.w
                    // picks the screen. Ordinal 0 builds the main content, 1 the loading screen
                    // and 2 the error screen; any other ordinal throws what r.c_2.f returns.
                    when (
                        (O.d_2.w(
                            viewModel.stateFlow,
                            composer
                        ).value as LoadState).ordinal
                    ) {
                        0 -> {
                            composer.R(-1805489878)
                            val modifier =
                                androidx.compose.foundation.a_2.b(
                                    x.s_2.c(androidx.compose.foundation.layout.c_2.a),
                                    (
                                        composer.k(
                                            U_2.a
                                        ) as S_2
                                    ).n,
                                    h0.r_2.a
                                )
                            val measurePolicy =
                                x.o_2.e(
                                    a0.b_2.b,
                                    false
                                )
                            // compoundKey, localMap and materializedModifier are all taken before
                            // composer.V() and written into the node right after it.
                            val compoundKey =
                                composer.P_3
                            val localMap =
                                composer.m()
                            val materializedModifier =
                                a0.a_2.d(
                                    composer,
                                    modifier
                                )
                            val nodeFactory =
                                z0.j_2.b
                            // Emits the box layout node and writes its measure policy, locals and modifier.
                            composer.V()
                            // When composer.O_3 is true the node is made from nodeFactory through
                            // composer.l(); otherwise composer.e0() is called and no factory is
                            // used.
                            if (composer.O_3) {
                                composer.l(nodeFactory)
                            } else {
                                composer.e0()
                            }
                            O.d_2.S(
                                composer,
                                z0.j_2.f,
                                measurePolicy
                            )
                            O.d_2.S(
                                composer,
                                z0.j_2.e,
                                localMap
                            )
                            val setCompositeKey =
                                z0.j_2.g
                            // r.c_2.m is called only when O_3 is true or the value from
                            // composer.G() differs from compoundKey; an equal value skips the
                            // call, and O_3 forces it regardless.
                            if (composer.O_3 || composer.G() != compoundKey) {
                                r.c_2.m(
                                    compoundKey,
                                    composer,
                                    compoundKey,
                                    setCompositeKey
                                )
                            }
                            O.d_2.S(
                                composer,
                                z0.j_2.d,
                                materializedModifier
                            )
                            val dialogState =
                                O.d_2.w(
                                    viewModel.dialogVisible,
                                    composer
                                )
                            val contentState =
                                O.d_2.w(
                                    viewModel.contentVisible,
                                    composer
                                )
                            val dialogVisible =
                                dialogState.value as Boolean
                            composer.R(-1713110177)
                            val viewModelChanged =
                                composer.h(
                                    viewModel
                                )
                            val activity =
                                second as MainActivity
                            // Kotlin's or evaluates both operands, unlike ||, so
                            // composer.f(activity) is called even when viewModelChanged is already
                            // true; switching to || would drop that call on some runs. The
                            // DispatchLambda is rebuilt when either input tests as changed.
                            val confirmChanged =
                                viewModelChanged or composer.f(
                                    activity
                                )
                            var confirmAction =
                                composer.G()
                            if (confirmChanged || confirmAction === empty) {
                                confirmAction = DispatchLambda(
                                    4,
                                    viewModel,
                                    activity
                                )
                                composer.b0(confirmAction)
                            }
                            val onConfirm =
                                confirmAction as P6.a_2
                            composer.p(false)
                            composer.R(-1713098724)
                            // The dismiss callback depends on activity only, so a new viewModel
                            // keeps the stored ActivityAction; ActivityAction(activity, 0) here
                            // and ActivityAction(activity, 1) below are separate stored values.
                            val dismissChanged =
                                composer.f(
                                    activity
                                )
                            var dismissAction =
                                composer.G()
                            if (dismissChanged || dismissAction === empty) {
                                dismissAction = ActivityAction(
                                    activity,
                                    0
                                )
                                composer.b0(dismissAction)
                            }
                            val onDismiss =
                                dismissAction as P6.a_2
                            composer.p(false)
                            // dialogVisible comes from the viewModel.dialogVisible state read
                            // above; the same state's value is passed again to MainScreen below.
                            activity.ConfirmationDialog(
                                dialogVisible,
                                onConfirm,
                                onDismiss,
                                composer,
                                0
                            )
                            // versionStatus is read only in this case, so its flow is not read
                            // while the loading or error screen is showing.
                            val versionStatus =
                                O.d_2.w(
                                    viewModel.versionStatusFlow,
                                    composer
                                ).value as VersionStatus
                            composer.R(-1713088406)
                            val updateChanged =
                                composer.f(
                                    activity
                                )
                            var updateAction =
                                composer.G()
                            if (updateChanged || updateAction === empty) {
                                updateAction =
                                    ActivityAction(
                                        activity,
                                        1
                                    )
                                composer.b0(updateAction)
                            }
                            val onUpdate =
                                updateAction as P6.a_2
                            composer.p(false)
                            activity.UpdateNotice(
                                versionStatus,
                                onUpdate,
                                composer,
                                0
                            )
                            activity.MainScreen(
                                viewModel,
                                dialogState.value as Boolean,
                                contentState.value as Boolean,
                                composer,
                                0
                            )
                            // p(true) is the only true call in this file and goes with the
                            // composer.V() step, while p(false) matches R(-1805489878); both must
                            // stay after the last child call in this case.
                            composer.p(true)
                            composer.p(false)
                        }
                        1 -> {
                            composer.R(-1803495586)
                            // The loading case prepares no callbacks and only passes a modifier to
                            // StateScreens.LoadingScreen.
                            StateScreens.LoadingScreen(
                                x.s_2.c(androidx.compose.foundation.layout.c_2.a),
                                composer,
                                0
                            )
                            composer.p(false)
                        }
                        2 -> {
                            composer.R(-1803175728)
                            // russianLocale keys the retry callback together with viewModel:
                            // switching locale yields a new ReloadStatsAction carrying the new
                            // flag, while the same viewModel and locale keep the stored one. The
                            // or on the next lines again calls both composer.h and composer.g on
                            // every run.
                            val russianLocale =
                                isRussianLocale(
                                    composer
                                )
                            val fillMaxSize =
                                x.s_2.c(androidx.compose.foundation.layout.c_2.a)
                            composer.R(1050221562)
                            val reloadChanged =
                                composer.h(
                                    viewModel
                                ) or
                                composer.g(
                                    russianLocale
                                )
                            var reloadAction =
                                composer.G()
                            if (reloadChanged || reloadAction === empty) {
                                reloadAction = ReloadStatsAction(
                                    viewModel,
                                    russianLocale
                                )
                                composer.b0(reloadAction)
                            }
                            val onRetry =
                                reloadAction as P6.a_2
                            composer.p(false)
                            StateScreens.ErrorScreen(
                                fillMaxSize,
                                onRetry,
                                composer,
                                0
                            )
                            composer.p(false)
                        }
                        else -> throw r.c_2.f(
                            composer,
                            1050134468,
                            false
                        )
                    }
                } else {
                    composer.L()
                }
                kotlin.Unit
            }
            2 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.x()) {
                    // The label needs both inputs. First "abc" with second null, or first null
                    // with second true, both give EmptySpacer, while "abc" with false gives
                    // TextLabel. second must be a Boolean or null; any other type fails the cast.
                    val text =
                        first as String?
                    if (
                        text == null ||
                        (second as Boolean?) == null
                    ) {
                        composer.R(1431763972)
                        ViewUtils.EmptySpacer(
                            null,
                            null,
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.R(1431622953)
                        // The non-null cast of second holds here because the null check above
                        // already passed.
                        ViewUtils.TextLabel(
                            null,
                            text,
                            (second as Boolean),
                            null,
                            null,
                            composer,
                            0
                        )
                        composer.p(false)
                    }
                } else {
                    composer.L()
                }
                kotlin.Unit
            }
            3 -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.x()) {
                    // There are at most four rows, in this order: max frags, its vehicle, max XP,
                    // its vehicle. The counts are shown with toString() and no grouping, so 12345
                    // appears as 12345.
                    val maxFragsLabel: String =
                        stringResource(
                            R.string.record_max_frags,
                        )
                    // first must be a RecordsModel and second a List; any non-Vehicle element met
                    // during a scan fails the cast to Vehicle.
                    val records = first as RecordsModel
                    EntryMapper.LabeledValue(
                        maxFragsLabel,
                        records.maxFrags.toString(),
                        composer,
                        0
                    )
                    // Each record vehicle is found by a linear scan. The first vehicle whose
                    // tankId equals the record's wins, and with no match its row is left out.
                    val vehicles = second as List<*>
                    // Vehicle that holds the max frags record.
                    var maxFragsVehicle: Vehicle? = null
                    // With vehicles A (tankId 5) and B (tankId 9) and maxFragsTankId 9, A is
                    // compared, B matches and B.name is shown. With maxFragsTankId 3, both are
                    // compared and the vehicle row is skipped.
                    for (element in vehicles) {
                        val vehicle = element as Vehicle
                        if (
                            TankIDDTO.equalsImpl(
                                vehicle.tankId,
                                records.maxFragsTankId
                            )
                        ) {
                            maxFragsVehicle = vehicle
                            break
                        }
                    }
                    composer.R(1181235741)
                    // Keep R(1181235741) and p(false) around this conditional row as a pair; the
                    // max XP vehicle row below is drawn without such a pair.
                    if (maxFragsVehicle != null) {
                        EntryMapper.LabeledValue(
                            stringResource(
                                R.string.record_vehicle_format,
                            ),
                            maxFragsVehicle.name,
                            composer,
                            0
                        )
                    }
                    composer.p(false)
                    val maxXpLabel: String =
                        stringResource(
                            R.string.record_max_xp,
                        )
                    EntryMapper.LabeledValue(
                        maxXpLabel,
                        records.maxXp.toString(),
                        composer,
                        0
                    )
                    // Vehicle that holds the max experience record.
                    var maxXpVehicle: Vehicle? = null
                    // The second scan starts again from the head of the list, so one vehicle can
                    // hold both records and appear in both rows.
                    for (element in vehicles) {
                        val vehicle = element as Vehicle
                        if (
                            TankIDDTO.equalsImpl(
                                vehicle.tankId,
                                records.maxXpTankId
                            )
                        ) {
                            maxXpVehicle = vehicle
                            break
                        }
                    }
                    if (maxXpVehicle != null) {
                        EntryMapper.LabeledValue(
                            stringResource(
                                R.string.record_xp_vehicle_format,
                            ),
                            maxXpVehicle.name,
                            composer,
                            0
                        )
                    }
                } else {
                    composer.L()
                }
                kotlin.Unit
            }
            else -> {
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.x()) {
                    // Uses CacheEntry equality. Two nulls count as equal and give the current icon
                    // with statistics_unchanged. A null against an entry, or two unequal entries,
                    // give ic_statistics with wn8_outdated_title.
                    if ((first as CacheEntry?) != (second as CacheEntry?)) {
                        composer.R(-1998946078)
                        // The two branches differ only in icon, text and the S_2 field passed
                        // fourth, which is s here and a below.
                        B0.a(
                            painterResource(R.drawable.ic_statistics),
                            stringResource(R.string.wn8_outdated_title),
                            null,
                            (composer.k(U_2.a) as S_2).s,
                            composer,
                            0,
                            4
                        )
                        composer.p(false)
                    } else {
                        composer.R(-1998659576)
                        B0.a(
                            painterResource(R.drawable.ic_statistics_current),
                            stringResource(R.string.statistics_unchanged),
                            null,
                            (composer.k(U_2.a) as S_2).a,
                            composer,
                            0,
                            4
                        )
                        composer.p(false)
                    }
                } else {
                    composer.L()
                }
                kotlin.Unit
            }
        }
    }
}
