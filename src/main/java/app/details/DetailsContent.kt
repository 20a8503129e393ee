/*
 * Draws rating content for a RatingStatistics value, and the id chosen at construction picks which
 * of two bodies invoke runs. Each body first tests the low two bits of changed together with
 * composer.x(). When that test passes, only composer.L() runs and nothing is drawn. The rating
 * body reads its text style and colours through composer.k. Both the text and the colour of the
 * rating value switch at the same 3000 threshold. Every composer.R call in the drawing paths is
 * matched by a composer.p(false) on each branch.
 */
package app.details

import K.D2_2
import K.E2
import K.S_2
import K.U_2
import K.y2_2
import app.statistics.dto.RatingStatistics
import app.ui.entries.EntryMapper
import app.ui.style.Dimens
import app.statistics.dto.preciseRating
import app.util.formatDateTime
import java.util.Date
import app.util.isPastDate
import app.util.ratingColor
import com.google.android.gms.internal.measurement.C1_2
import ru.forblitz.statistics.R

/**
 * Id 0 draws the rating detail rows. Any other id draws the single rating row.
 */
class DetailsContent(val rating: RatingStatistics, val id: Int) : Function2<O.p_2, Int, Unit> {

    override fun invoke(composer: O.p_2, changed: Int) {
        when (this.id) {
            0 -> {
                // The mask keeps the two lowest bits, so changed values of 2 or 6 give 2 and can
                // take this path, while 1 or 3 never do.
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Rows come out in a fixed order: season, the optional recalibration start,
                    // calibration battles left, losses and frags. Each number is shown through
                    // toString.
                    EntryMapper.row(C1_2.T(R.string.season, composer), rating.currentSeason.toString(), composer, 0)
                    // The recalibration row sits in its own group, so it can appear or disappear
                    // without shifting the slots of later rows. R and the p(false) below must stay
                    // paired.
                    composer.R(1181275338)
                    // java.util.Date takes milliseconds, so recalibrationStartTime is read as
                    // seconds; a value of 90 becomes 90000 ms.
                    val recalibrationStart = Date(rating.recalibrationStartTime * 1000)
                    // The recalibration row is only shown when isPastDate returns true for
                    // recalibrationStart.
                    if (isPastDate(recalibrationStart)) {
                        EntryMapper.row(C1_2.T(R.string.recalibration_start, composer), formatDateTime(recalibrationStart), composer, 0)
                    }
                    composer.p(false)
                    EntryMapper.row(C1_2.T(R.string.calibration_battles_left, composer), rating.calibrationBattlesLeft.toString(), composer, 0)
                    EntryMapper.row(C1_2.T(R.string.rating_losses, composer), rating.losses.toString(), composer, 0)
                    EntryMapper.row(C1_2.T(R.string.rating_frags, composer), rating.frags.toString(), composer, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Row layout holding the rating label and its value
                    val arrangement = x.j_2.g(Dimens.itemSpacing)
                    val modifier = a0.l_2.b
                    // The row's children are spaced by Dimens.itemSpacing through the arrangement
                    // passed here.
                    val measurePolicy = x.a0_2.b(arrangement, a0.b_2.k, composer, 0)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.d(composer, modifier)
                    val factory = z0.j_2.b
                    composer.V()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    O.d_2.S(composer, z0.j_2.f, measurePolicy)
                    O.d_2.S(composer, z0.j_2.e, localMap)
                    val setKeyHash = z0.j_2.g
                    // The key hash is written only when composer.O_3 is true or composer.G() no
                    // longer equals keyHash, so an unchanged hash is not set again.
                    if (composer.O_3 || composer.G() != keyHash) {
                        r.c_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.d_2.S(composer, z0.j_2.d, materialized)
                    val label = C1_2.T(R.string.rating, composer)
                    val typographyLocal = E2.a
                    val labelStyle = (composer.k(typographyLocal) as D2_2).m
                    val colorsLocal = U_2.a
                    y2_2.b(label, null, (composer.k(colorsLocal) as S_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    composer.R(2155861)
                    // preciseRating is a Float, so a rating above the threshold is shown with a
                    // decimal part.
                    val preciseRating = rating.preciseRating
                    // Ratings at or below 3000 show a fixed string resource instead of the number.
                    // For example, 2500 shows that text, while 3500 shows "3500.0".
                    val str = if (preciseRating <= 3000.0f) C1_2.T(R.string.rating_none, composer) else preciseRating.toString()
                    composer.p(false)
                    // The value uses the same typography field m as the label, so only colour can
                    // set the two texts apart.
                    val ratingStyle = (composer.k(typographyLocal) as D2_2).m
                    val ratingTextColor: Long
                    // This test repeats the threshold used for str. For example, 2500 keeps the
                    // label colour S_2.s, while 3500 takes ratingColor(3500.0f). Each branch opens
                    // its own group key and closes it before the value is drawn.
                    if (preciseRating <= 3000.0f) {
                        composer.R(67277969)
                        ratingTextColor = (composer.k(colorsLocal) as S_2).s
                        composer.p(false)
                    } else {
                        composer.R(67405162)
                        ratingTextColor = ratingColor(preciseRating, composer)
                        composer.p(false)
                    }
                    y2_2.b(str, null, ratingTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ratingStyle, composer, 0, 0, 65530)
                    // p(true) here ends the row after both texts, while every p(false) before it
                    // closes a group opened by composer.R.
                    composer.p(true)
                }
            }
        }
    }
}
