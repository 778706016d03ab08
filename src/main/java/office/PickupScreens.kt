package office

/**
 * The office card of the unloading screen while it shows the pickup (delivery) side of the office.
 */
object PickupScreens : OfficeCardItem
