package app.ui.text

/** A text as the screens show it: a label from the resources is used as it is. */
fun localizedText(text: String): String = text
