package app.pager.sync

import app.core.coroutines.UiAction

/**
 * Sends the boxes the PUP-to-SC unloading scan has queued (PupToScUnloadingScan: DeliveryUtils.syncTask);
 * no file of the tree held it.
 */
data object ConnectLambda : UiAction
