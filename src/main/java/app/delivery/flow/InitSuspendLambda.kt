package app.delivery.flow

/**
 * Selects the suspend step by index: 0 loads departure data, 1 fetches the route, and any other
 * value refreshes it.
 */
internal suspend fun WaitDepartureScreenModel.InitSuspendLambda(invokeSuspend: Int): Any? {
        return when(invokeSuspend){
            0->{
                departureInteractor.load()
            }
            1->{
                routeRepository.fetchRoute()
            }
            else->{
                // Runs its work on Dispatchers.IO
                routeRepository.refreshRoute()
            }

        }
    }
