package app.screens2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * The view-model stores of the navigation host's entries, one a content key, kept in the host's
 * own store so they outlive a configuration change; a store is cleared when its entry leaves the
 * back stack, and all of them when the host's store is.
 */
internal class EntryViewModelStores : ViewModel() {
    private val stores = mutableMapOf<Any, ViewModelStore>()

    fun storeFor(contentKey: Any): ViewModelStore = stores.getOrPut(contentKey) { ViewModelStore() }

    fun clear(contentKey: Any) {
        stores.remove(contentKey)?.clear()
    }

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}
