package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.style.Dimens

/** The look of the screens' cards: rounded corners on the raised surface colour. */
@Composable
fun Modifier.cardStyle(): Modifier =
    background(MaterialTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(Dimens.large))
