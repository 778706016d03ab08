/*
 * Runs one of three suspending calls chosen by kind, casting receiver and arg to whatever type
 * that branch needs. Kinds 0 and 2 run their work on IoDispatcher through
 * CoroutineLauncher.withContext. Kind 1 calls the fetch use case in the caller's context.
 */
package app.review

import app.auth4.AuthRequestContinuation
import app.context.CoroutineLauncher
import app.fleet.passes.WelneRexViewModel
import app.pin.ScanLocationQrCodeViewModel
import app.request2.CheckQrUseCase
import dispatch.IoDispatcher

class ContinuationRunner(private val kind: Int, private val i: Int, private val receiver: Any, private val arg: Any) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val reviewPrompt = receiver as ReviewPrompt
                val str = arg as String
                CoroutineLauncher.withContext(IoDispatcher, AuthRequestContinuation(reviewPrompt.hostConfig, i, str, null))
            }
            1 -> {
                val fetchUseCase = (receiver as WelneRexViewModel).fetchUseCase
                fetchUseCase.fetch(i, arg as List<String>)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so a receiver of the wrong type fails
                // with ClassCastException at this cast.
                val scanLocationQrCodeViewModel = receiver as ScanLocationQrCodeViewModel
                val router = scanLocationQrCodeViewModel.router
                val locationId = scanLocationQrCodeViewModel.settings.location.id.toInt()
                CoroutineLauncher.withContext(IoDispatcher, CheckQrUseCase(router, locationId, i, arg as String, null))
            }
        }
    }
}
