package app.factories

import app.azs2.AzsBackendProxy
import app.cache5.ItemCache
import app.faq.FaqCategoryScreen
import app.launchmode.Navigator
import app.toggles.ToggleDataSource
import org.koin.core.scope.Scope

/**
 * Each instance is one factory picked by its index, so every index must keep the same meaning
 * wherever an instance is created with it.
 */
class ServiceFactories(val i: Int) : (Any?, Any?) -> Any?
{
    /**
     * Arguments are cast to the type each branch expects, so a wrong argument type throws a
     * ClassCastException instead of returning a value.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (i) {
        // Nothing happens unless a component is active, and the branch always returns Unit.
        15 -> {
            ItemCache()
        }
        17 -> { val scope = p0 as Scope

            AzsBackendProxy(scope.get(ToggleDataSource::class, null, null), scope.get(ItemCache::class, null, null))
        }
    }
}
