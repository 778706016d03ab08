package app.context

import app.content.blocks.FaqTab
import app.courier.data.DownloadRepository
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.talmevia.TalmeViaService

/**
 * Shared body of several two-argument functions; [kind] selects which one runs.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Both arguments are cast to the types the chosen branch expects, so a caller passing other
     * types gets a ClassCastException rather than a default result.
     */
    override fun invoke(
        first: Any,
        second: Any,
    ): Any {
        // Each value of kind from 0 to 28 has its own branch, and every other value, negative ones
        // included, runs the auto-request preview in the else branch (the kinds not built yet and
        // that branch wait in DefinitionFactory.2.kt and throw here).
        return when (kind) {
            4 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return DownloadRepository()
            }

            6 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return TalmeViaDao()
            }

            7 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return FetchProvider()
            }

            8 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return TalmeViaService()
            }

            // The Int position is checked but not used, so the key depends only on the tab's
            // postId and stays the same when tabs are reordered.
            14 -> {
                first as Int
                val faqTab = second as FaqTab
                return faqTab.postId
            }

            // The other kinds wait in DefinitionFactory.2.kt for the classes they name.
            else -> throw IllegalStateException("DefinitionFactory kind $kind waits in DefinitionFactory.2.kt")
        }
    }

    /**
     * The first argument is ignored, and the instance is identical to one made with the primary
     * constructor for the same kind.
     */
    constructor(ignored: Int, kind: Int) : this(kind)
}
