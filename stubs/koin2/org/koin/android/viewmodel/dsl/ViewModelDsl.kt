// Stand-in for the Koin 2 function org.koin.android.viewmodel.dsl.viewModel (koin-android 2.x,
// not served here): it declares a view model in a module or scope through Koin 4's own DSL.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL
import org.koin.core.module.dsl.viewModel as koinViewModel

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> = koinViewModel(qualifier, definition)

inline fun <reified T : ViewModel> ScopeDSL.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> = koinViewModel(qualifier, definition)
