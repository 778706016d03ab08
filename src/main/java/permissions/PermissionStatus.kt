package permissions

/**
 * The version manager's answer on whether this app version may run: HARD, it must be updated
 * first; SOFT, an update is offered and the app may go on; GRANTED, nothing to do.
 */
enum class PermissionStatus {
    HARD,
    SOFT,
    GRANTED,
}
