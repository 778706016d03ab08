package definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import taskstatus.TaskStatusRef

/**
 * Definition bodies of the module lambdas; kind picks the instance built. Kind 3 is the task status
 * holder IndexedFunction kind 23 registers; no file names another kind.
 */
class ServiceDefinitions(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        3 -> TaskStatusRef()
        else -> throw IllegalStateException("ServiceDefinitions kind $kind is not written")
    }
}
