/*
 * Sealed set of sync states (started, ended, empty), so `when` checks can be exhaustive.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity

internal sealed interface SyncState {

    object StartSync : SyncState

    object EndSync : SyncState

    object Empty : SyncState

}
