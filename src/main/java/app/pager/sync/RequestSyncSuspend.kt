/*
 * Both forward the request to unloadIfNeeded with the config's unloading flag and the act's return
 * tare type, which is null when there is no act.
 */
package app.pager.sync

import app.model.BoxModel
import app.scan3.LabeledValue

// Top-level CPS proxies for PupToScUnloadingScan.

internal suspend fun PupToScUnloadingScan.requestSyncSuspend(
    request: LabeledValue<*, *>,
    act: BoxModel?
) {
    unloadIfNeeded(request, scanConfig.isUnloadingNeeded, act?.returnTareType)
}

internal suspend fun PupToScUnloadingScan.requestSyncSuspendNonNull(
    request: LabeledValue<*, *>,
    act: BoxModel
) {
    unloadIfNeeded(request, scanConfig.isUnloadingNeeded, act.returnTareType)
}
