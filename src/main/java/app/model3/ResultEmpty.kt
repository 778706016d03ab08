package app.model3

/**
 * The geo check found nothing to show: the unloading screen starts with it as its geoErrorType,
 * so no sheet is open.
 */
data object ResultEmpty : SheetEventMarker
