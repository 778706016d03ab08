/*
 * Runs one of three splash startup steps chosen by context_id. Step 0 retries time sync until it
 * succeeds, step 1 syncs the account repository and shows failures as a toast, and step 2 fetches
 * remote config and then resolves startup. Any other id does nothing.
 */
package app.config

import app.texts.ActionTexts
import app.texts.CommonTexts
import app.texts.ErrorTexts
import app.ui.common2.UiHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

internal suspend fun ConfigFetchCoroutine(context_id : Int, ownerScope : SplashScreenViewModel) {
    when (context_id) {
        0 -> {
            // Retries the time synchronization; while online a retry dialog is shown, otherwise it waits a second
            var serverTime : Long? = null
            while (serverTime == null) {
                serverTime = ownerScope.settings.syncTime()
                if (serverTime == null) {
                    if (ownerScope.preferences.isOnline()) {
                        // Suspends until the dialog's Replay action resumes the continuation, and
                        // then the loop calls syncTime again.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            UiHelper.showDialog(ErrorTexts.Error, ErrorTexts.SynchronizeTime, null, ActionTexts.Replay, { continuation.resume(Unit) })
                        }
                    } else {
                        // While offline, this limits the loop to one syncTime attempt per second
                        // instead of polling continuously.
                        delay(1000L)
                    }
                }
            }
        }
        1 -> {
            try {
                ownerScope.repository.sync(ownerScope.account.id)
            } catch (ex : Exception) {
                // Cancellation is rethrown nowhere but is kept silent, so cancelling the scope
                // never produces an error toast.
                if (ex !is CancellationException) {
                    val errorMessage = "${ex::class.simpleName}\n${ex.message}"
                    UiHelper.postToastMessage(null, CommonTexts.Custom.withArgs(errorMessage), ClaimsCategory.CLAIMS)
                }
            }
        }
        2 -> {
            ownerScope.config.fetchRemoteConfig()
            // This is reached only after fetchRemoteConfig returns without throwing.
            ownerScope.resolveStartup()
        }
    }
}
