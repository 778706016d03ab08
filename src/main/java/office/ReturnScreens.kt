package office

/**
 * The office card of the unloading screen while it shows the returns taken back from the office.
 */
object ReturnScreens : OfficeCardItem
