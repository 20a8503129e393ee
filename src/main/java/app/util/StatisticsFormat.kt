package app.util

import K.S_2
import K.U_2
import java.text.DateFormat
import java.util.Date

/** A moment as the screens show it: date and time, medium length, in the device's language. */
fun formatDateTime(date: Date): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)

/** Whether [date] is set (not the epoch, the API's "none") and has passed. */
fun isPastDate(date: Date): Boolean = date.time > 0 && date.before(Date())

/** The colour of a rating: the primary colour from 4000 on, the surface text colour below. */
fun ratingColor(rating: Float, composer: O.p_2): Long {
    val colors = composer.k(U_2.a) as S_2
    // 4000 is inclusive: a rating of 4000 takes the primary colour, and 3999.9 takes the text
    // colour.
    return if (rating >= 4000f) colors.a else colors.q
}
