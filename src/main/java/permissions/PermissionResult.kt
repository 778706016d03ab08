package permissions

/**
 * Outcome of PermissionChecker.requestPermission: Granted; Rationale when the system wants an
 * explanation shown first; NotGiven for a denial (or no activity to ask from); Banned when the
 * user denied again and the system will no longer ask; LocationDisabled when location was granted
 * but the location service is off.
 */
enum class PermissionResult {
    Granted,
    Rationale,
    NotGiven,
    Banned,
    LocationDisabled,
}
