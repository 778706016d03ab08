/*
 * Caches BaseViewModel instances in one shared hash map under string keys, creates them lazily
 * through get, and clears each one when it is removed.
 */
package ru.wb.quatalio.domain.stores

import ru.wb.quatalio.domain.screens.base.BaseViewModel

object ViewModelStore {

    val mMap = hashMapOf<String, BaseViewModel<*>>()

    fun <VM : BaseViewModel<*>> put(key: String, viewModel: VM): VM {
        mMap[key] = viewModel
        return viewModel
    }

        /**
         * Returns the cached instance, or on a miss builds one with factory and stores it, so the
         * factory runs only when no entry exists.
         */
        fun <VM: BaseViewModel<*>> get(key: String, factory: () -> VM): VM = getOrNull(key) ?: put(key, factory())

    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel<*>> getOrNull(key: String): VM? {
        return mMap[key] as VM?
    }

    // Keys are compared by their part before the first "/"; every entry not matching a kept key is cleared and removed
    fun deleteExcept(noDeletekeys: List<String>) {
        mMap.filterNot { entry->
            var checkKey=false
            noDeletekeys.forEach {
                // Example: a kept key "list/1" preserves an entry "list/7", because both have the
                // prefix "list".
                if (it.split("/").first() == entry.key.split("/").first())
                    checkKey = true
            }
            checkKey
        }.forEach {
            it.value.clear()
            mMap.remove(it.key)
        }
        print()


    }
    fun delete(key: String) {
        // A missing key does nothing; a found view model has clear called on it before its entry
        // is removed.
        mMap[key]?.let { it.clear(); mMap.remove(key) }
    }

    fun clear() {
        mMap.clear()
        print()
    }

    fun print() {
    }
}
