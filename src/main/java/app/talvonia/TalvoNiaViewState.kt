/*
 * View state pairing a ZentaDorType with QR data, QR progress and error, wait text, button
 * enablement and an optional instruction path.
 */
package app.talvonia

import app.core.coroutines.ViewState
import app.zentador.ZentaDorType

data class TalvoNiaViewState(
    val type: ZentaDorType,
    val qrBase64: String?,
    val progressQr: Boolean,
    val qrErrorMessage: String?,
    val waitTime: String?,
    val isButtonEnable: Boolean,
    val zentaDorInstructionPath: String? = null
) : ViewState
