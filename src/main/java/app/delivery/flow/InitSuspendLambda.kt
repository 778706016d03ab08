package app.delivery.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Selects the suspend step by index: 0 loads departure data, 1 fetches the route, and any other
 * value refreshes it.
 */
internal suspend fun WaitDepartureScreenModel.InitSuspendLambda(invokeSuspend: Int): Any? {
        return when(invokeSuspend){
            0->{
                session.closeOnCarDeparture()
            }
            1->{
                session.fetchRemote()
            }
            else->{
                // Runs its work on Dispatchers.IO
                withContext(Dispatchers.IO) { refreshRoute() }
            }

        }
    }

/**
 * The request step [kind] of [owner] as the model hands it to the request runner (the runner's
 * request block; [continuation] is the compiled form's and unused).
 */
class InitSuspendLambda(private val owner: WaitDepartureScreenModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.InitSuspendLambda(kind)
}
