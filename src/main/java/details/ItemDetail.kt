package details

/**
 * A titled text shown in the item details sheet.
 */
class ItemDetail(val title: String, val text: String)
