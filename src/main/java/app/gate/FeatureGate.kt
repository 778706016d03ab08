package app.gate

import app.featurekeys.FeatureKey
import app.repository.StoreRepository
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.context.GlobalContext

/** Runs a step of the courier's screens by whether the backend switched a feature on for the shipment. */
object FeatureGate {
    /**
     * [onEnabled] when the stored shipment has the feature's flag on, [onDisabled] when it is off or
     * absent (no shipment stored either); [onError] when the stored task cannot be read.
     */
    suspend fun runWithFeature(
        key: FeatureKey,
        onEnabled: suspend () -> Unit,
        onDisabled: suspend () -> Unit,
        onError: suspend () -> Unit,
    ) {
        val enabled = try {
            GlobalContext.get().get<StoreRepository>().getSummary()?.featureFlags.orEmpty()
                .any { it.name == key.flagName && it.enable }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            return
        }
        if (enabled) onEnabled() else onDisabled()
    }
}
