/*
 * Creates fragment view models either plainly through ViewModelProvider or inside Koin scopes. The
 * scoped path reads saved name and id pairs from the fragment's arguments. It reuses or creates
 * one scope per name and links the main scope to each linked one. It then writes the pairs back
 * and registers every id with the view model. Because the ids live in the arguments, a fragment
 * recreated with the same arguments finds the same scope ids.
 */
package ru.wb.quatalio._utils

import android.content.ComponentCallbacks
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import java.util.UUID

import kotlin.reflect.KClass

import kotlinx.parcelize.Parcelize

import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel

class ViewModelHelper {
    companion object {
        inline fun <reified T : BaseViewModel> createViewModel(fragment: Fragment): T =
            createViewModel(fragment, T::class.java)

        fun <T : BaseViewModel> createViewModel(fragment: Fragment, viewModel: Class<T>): T =
            ViewModelProvider(fragment).get(viewModel)

        inline fun <reified T : BaseViewModel> createScopedViewModel(
            fragment: Fragment,
            scopeName: String,
            linkedScopes: List<String>
        ): T = createScopedViewModel(fragment, scopeName, T::class, linkedScopes)

        fun <T : BaseViewModel> createScopedViewModel(
            fragment: Fragment,
            scopeName: String,
            kClass: KClass<T>,
            linkedScopes: List<String>
        ): T {
            // find ScopeInfo list
            val scopeKey = fragment.resources.getString(R.string.key_scopes)
            // With no saved list, every scope gets a fresh random id.
            val extraScopeInfoList: List<Scope> =
                fragment.arguments?.getParcelableArrayList<Scope>(scopeKey) ?: emptyList()

            // find or create active scope info
            val scopeInfo = getOrCreateScopeInfo(fragment, scopeName, extraScopeInfoList)
            val linkedScopesInfo = linkedScopes.map { getOrCreateScopeInfo(fragment, it, extraScopeInfoList) }

            // link scopes
            val scope = fragment.getKoin().getScope(scopeInfo.id)
            linkedScopesInfo.forEach {
                val linkedScope = fragment.getKoin().getScope(it.id)
                scope.unlink(linkedScope)
                scope.linkTo(linkedScope)
            }

            // update scope info list
            val newScopeList = linkedScopesInfo + scopeInfo
            // Only the linked scopes and the main one, with the main scope last, are saved, and
            // this replaces any earlier list under the key.
            fragment.getArgumentsOrCreate().putParcelableArrayList(scopeKey, ArrayList(newScopeList))

            // update view model
            val vm = scope.getViewModel(fragment, kClass)
            // Every scope id, the main one included, is handed to the view model.
            newScopeList.forEach { vm.registerScope(it.id) }
            return vm
        }

        /**
         * Reuses the id of the first saved entry with this name, or else a random UUID. It makes
         * sure a Koin scope with that id and a name qualifier exists. Then it returns the saved
         * entry or a new one.
         */
        private fun getOrCreateScopeInfo(fragment: Fragment, name: String, scopes: List<Scope>): Scope =
            scopes.firstOrNull { it.name == name }
                .let { scope -> (scope?.id ?: UUID.randomUUID().toString()).let { id -> id to scope } }
                .let { (id, scope) ->
                    fragment.getKoin().getOrCreateScope(id, named(name))
                    scope ?: Scope(id = id, name = name)
                }
    }

    /**
     * Parcelable so the list can be stored in the fragment's argument Bundle.
     */
    @Parcelize
    data class Scope(val name: String, val id: String) : Parcelable
}
