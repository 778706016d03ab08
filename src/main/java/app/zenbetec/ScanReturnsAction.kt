/*
 * Defines an immutable UI action that carries an optional ReturnFromPvz value.
 */
package app.zenbetec

import androidx.compose.runtime.Immutable
import app.core.coroutines.UiAction
import app.logistics.entities.ReturnFromPvz

@Immutable
internal data class OnClickGeoErrorToZenbeTecBoxesPupClose(val returns: ReturnFromPvz?) : UiAction
