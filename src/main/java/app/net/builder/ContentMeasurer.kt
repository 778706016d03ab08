package app.net.builder

import app.connectivity.LoadingDataSource
import app.model3.Failure
import app.receipt.SelfEmployedStatusModel
import app.veltavel.LocationRepository
import kotlinx.coroutines.flow.onStart
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import selfemployed.SelfEmployedRepository
import kotlin.coroutines.cancellation.CancellationException

/** The self-employed data screen's load (guess: no file of the tree holds its body). */
object ContentMeasurer : KoinComponent {

    /**
     * Loads the user's self-employed status now and again on each [LoadingDataSource.refresh]
     * (until the screen's scope ends): [onProgress] true, then [onLoaded] with the status and
     * whether the user's own record says self-employed, or [onError] with the Failure or the
     * exception, then [onProgress] false.
     */
    @JvmStatic
    suspend fun loadAndSubscribe(
        repository: SelfEmployedRepository,
        locationRepository: LocationRepository,
        onProgress: suspend (Boolean) -> Unit,
        onLoaded: suspend (Any?) -> Unit,
        onError: suspend (Any?) -> Unit,
    ) {
        get<LoadingDataSource>().refreshes.onStart { emit(Unit) }.collect {
            onProgress(true)
            try {
                val answer = repository.loadStatus()
                if (answer is Failure) {
                    onError(answer)
                } else {
                    val status = answer as SelfEmployedStatusModel
                    val selfEmployed = status.isSelfEmployed ?: locationRepository.isSelfEmployed()
                    onLoaded(status.copy(isSelfEmployed = selfEmployed))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            } finally {
                onProgress(false)
            }
        }
    }
}
