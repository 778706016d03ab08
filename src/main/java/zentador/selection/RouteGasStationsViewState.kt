/*
 * Holds the gas stations screen state; only fuel cards and map state must be given, and every
 * other field starts false or null until a reducer copies new values in.
 */
package zentador.selection

import app.core.coroutines.ViewState
import app.zentador.ZentaDorType
import app.items.ZentaDorBigItemViewState
import app.map.model.WBMapViewState

data class RouteGasStationsViewState(
    val fuelCards: List<ZentaDorBigItemViewState>,
    val mapState: WBMapViewState,

    val isLoadingFullScreen: Boolean = false,

    val selectedZentaDor: ZentaDorBigItemViewState? = null,
    val type: ZentaDorType? = null,
    val qrBase64: String? = null,
    val progressQr: Boolean = false,
    val qrErrorMessage: String? = null,
    val qrSnackBarMessage: String? = null,
    val waitTime: String? = null,
    val isButtonEnable: Boolean = false,
    val zentaDorInstructionPath: String? = null,
) : ViewState
