package app.account.model

import org.koin.core.parameter.ParametersHolder as ParameterCursor
import kotlin.jvm.functions.Function2
import app.dispatch.endpoints.ServiceHolder
import org.koin.core.scope.Scope as ServiceKey
import settings.SettingsStore
import settings.EmptySettingsStore

class ServiceFactory(@JvmField val arity: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the selector is stored.
    constructor(tag: Int, arity: Int) : this(arity)

    /**
     * Dispatches on arity, which serves as a selector code and not a real arity. Each branch casts
     * its arguments to the types it expects, and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> p1 == p2

        5 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            SettingsStore()
        }

        6 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            EmptySettingsStore()
        }

        26 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            ServiceHolder()
        }

        // Simple increment, which throws if p1 is not an Int.
        8 -> (p1 as Int) + 1

        // The other kinds wait in ServiceFactory.2.kt for the classes they name.
        else -> throw IllegalStateException("ServiceFactory kind $arity waits in ServiceFactory.2.kt")
    }
}
