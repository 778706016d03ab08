/*
 * Declares a Koin module that registers LeadOnboardViewModel and LeadRequestViewModel inside a
 * scope named after ScopeInfo.Lead, so both are resolved within a scope created under that name.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IHiringEventInteractor
import ru.wb.quatalio.features.lead.onboard.LeadOnboardViewModel
import ru.wb.quatalio.features.lead.request.LeadRequestViewModel

val leadModule = module {

    scope(named(ScopeInfo.Lead.name)) {
        viewModel { LeadOnboardViewModel(get()) }
        viewModel {
            // The first argument's type is inferred from the constructor, while the hiring event
            // and customers interactors are requested explicitly by their interface types.
            LeadRequestViewModel(
                get(),
                get<IHiringEventInteractor>(),
                get<ICustomersInteractor>()
            )
        }
    }
}
