package app.model3

/**
 * A row of a balance list that stands for one entry (a way sheet, fine or sub-report), as opposed
 * to the date rows between entries.
 */
interface ProductListState : ListItem
