package app.modules

import app.veltavel.RemoteActionRunner
import lorvotor.LorvoTorStoreRepository
import session.RecordRepository
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import org.koin.core.scope.Scope as ServiceKey

/**
 * Definition bodies of the module lambdas (SwitchLambda, ResponseMapper, ComponentFactory); kind
 * picks the instance built. Kinds 21-23 are the three stores SwitchLambda kind 7 registers.
 */
class ModuleDefinitions(@JvmField val kind: Int) : Function2<ServiceKey, ParameterCursor, Any> {
    override fun invoke(scope: ServiceKey, params: ParameterCursor): Any = when (kind) {
        21 -> LorvoTorStoreRepository()
        22 -> RecordRepository()
        23 -> RemoteActionRunner()
        // The other kinds are not written: no file shows what they build.
        else -> throw IllegalStateException("ModuleDefinitions kind $kind is not written")
    }
}
