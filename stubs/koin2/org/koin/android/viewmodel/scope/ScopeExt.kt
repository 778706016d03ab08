// Stand-in for the Koin 2 function org.koin.android.viewmodel.scope.getViewModel (koin-android
// 2.x, not served here): it gets the view model of [clazz] for [owner] from this scope through
// Koin 4's resolveViewModel.
package org.koin.android.viewmodel.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> Scope.getViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T = resolveViewModel(clazz, owner.viewModelStore, null, CreationExtras.Empty, qualifier, this, parameters)
