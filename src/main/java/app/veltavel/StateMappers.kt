package app.veltavel

import app.permissions.PermissionState

/** Sums up the version manager's answer: true when the app must or may be updated. */
object StateMappers {
    fun toSummary(state: PermissionState): Boolean = state.isHardDenied || state.isSoftDenied
}
