package app.ui.entries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.style.Dimens

/** Rows of the details cards. */
object EntryMapper {
    /** A label and its value on one row, the value at the end. */
    @JvmStatic
    @Composable
    fun row(label: String, value: String, composer: Composer?, changed: Int) {
        // SpaceBetween pins the label to the start and the value to the end of the full-width row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Label and value differ only in their text size.
            Text(text = label, color = MaterialTheme.colorScheme.onSurface, fontSize = Dimens.labelTextSize)
            Text(text = value, color = MaterialTheme.colorScheme.onSurface, fontSize = Dimens.valueTextSize)
        }
    }
}
