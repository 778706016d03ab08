/*
 * UI action carrying one office delivery item; the unloading view model answers it by raising the
 * action-not-available flag.
 */
package app.checkins

import app.core.coroutines.UiAction
import app.unloading.OfficeItemDelivery

data class OnClickImHere(val office: OfficeItemDelivery) : UiAction
