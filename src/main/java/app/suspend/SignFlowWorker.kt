/*
 * Carries out one sign-screen step against its parent view model. Kind 1 loads the PDF through
 * PdfLinkLoader kind 0. On success it stores the result as personalDataPath and enables the sign
 * button; on error it runs kind 0, which emits ScreenCommand(2, null). Any other kind calls
 * signer.routeUserStatus.
 */
package app.suspend

import app.command.ScreenCommand
import app.request.executeRequest
import app.settings.ConfigKey

/** Runs one step of the personal-data sign screen, chosen by [kind]. */
class SignFlowWorker(
    private val kind: Int,
    private val parent: PersonalDataSignViewModel,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // the personal-data PDF could not be loaded
                parent.emitWithDelay(ScreenCommand(2, null))
            }
            1 -> {
                // download-personal-data
                val currentVersion = parent.userSettings.getInt(ConfigKey.CURRENT_PERSONAL_DATA_VERSION) ?: 0
                executeRequest(
                    request = { PdfLinkLoader(0, parent, currentVersion).run() },
                    onSuccess = { result ->
                        parent.updateState {
                            copy(
                                isLoadPersonalData = false,
                                isEnableSignButton = true,
                                personalDataPath = result.toString()
                            )
                        }
                    },
                    onError = { SignFlowWorker(0, parent).run() }
                )
            }
            else -> {
                // the signature was uploaded
                parent.signer.routeUserStatus()
            }
        }
    }
}
