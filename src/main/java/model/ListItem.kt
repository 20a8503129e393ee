package model

/**
 * A titled text of a list, shown in the details sheet (ui/screens mode 1).
 */
class ListItem(val title: String, val text: String)
