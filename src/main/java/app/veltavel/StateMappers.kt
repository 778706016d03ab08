package app.veltavel

import app.permissions.PermissionState

/** Sums up mode 22 of MappingFlow: true when the permission state is denied, hard or soft. */
object StateMappers {
    fun toSummary(state: PermissionState): Boolean = state.isHardDenied || state.isSoftDenied
}
