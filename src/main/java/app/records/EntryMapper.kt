package app.records

import androidx.compose.runtime.Composable

/** Rows of the records card. */
object EntryMapper {
    /** A record's label and value (the same row as the details cards). */
    @JvmStatic
    @Composable
    fun LabeledValue(label: String, value: String, composer: O.p_2?, changed: Int) {
        // This delegates to the details cards' row so both cards look the same.
        app.ui.entries.EntryMapper.row(label, value, composer, changed)
    }
}
