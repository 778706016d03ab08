/*
 * UI action that carries one OfficeItemDelivery as its only payload.
 */
package app.checkins

import app.core.coroutines.UiAction
import app.unloading.OfficeItemDelivery

internal data class OnClickReadyUnload(val office: OfficeItemDelivery): UiAction
