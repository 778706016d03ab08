package location

/**
 * Parameters for exporting location fixes.
 */
data class LocationExportParams(val locationFixes: List<FenceSnapshot>)
