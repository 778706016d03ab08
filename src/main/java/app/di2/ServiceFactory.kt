package app.di2

import app.connectivity.MileRoStorage as DriveStorage
import app.launchmode.Navigator
import app.logs.LogScreenSideEffects

/** Builds the object selected by [kind], resolving its collaborators from the given scope. */
class ServiceFactory(
    val kind: Int,
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {

    /**
     * Every branch evaluates only the collaborators it names, so an unused kind never triggers
     * lookups for other branches. The kinds not built yet wait in ServiceFactory.2.kt and throw
     * here.
     */
    override fun invoke(serviceKey: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
        9 -> LogScreenSideEffects(
            router = serviceKey.get(Navigator::class, null, null),
            logStorage = serviceKey.get(DriveStorage::class, null, null),
        )
        // The other kinds wait in ServiceFactory.2.kt for the classes they name.
        else -> throw IllegalStateException("ServiceFactory kind $kind waits in ServiceFactory.2.kt")
    }
}
