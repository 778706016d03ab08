/*
 * Registers the registration flow's view models with Koin in a single module. Every one sits
 * inside a scope named after ScopeInfo.Registration, so they are resolved only through a scope
 * created with that name. Their constructor arguments come from definitions elsewhere in the
 * graph.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.registration.authProviders.AuthProvidersViewModel
import ru.wb.quatalio.features.registration.authWithProvider.AuthWithProviderViewModel
import ru.wb.quatalio.features.registration.documents.RegistrationDocumentsViewModel
import ru.wb.quatalio.features.registration.selectCountry.SelectCountryViewModel
import ru.wb.quatalio.features.registration.selectLegalType.SelectLegalTypeViewModel
import ru.wb.quatalio.features.registration.selectRole.RegistrationSelectRoleViewModel
import ru.wb.quatalio.features.registration.uploadPhotos.UploadPhotosViewModel
import ru.wb.quatalio.features.registration.verify.VerifyViewModel

val registrationModule = module {
    // The qualifier is built from the enum-style name string, so any code opening this scope must
    // use the same ScopeInfo.Registration.name.
    scope(named(ScopeInfo.Registration.name)) {
        // Each get() is looked up by its parameter type at creation time, so the number of get()
        // calls must equal the constructor's parameter count.
        viewModel { SelectCountryViewModel(get(), get()) }
        viewModel { RegistrationSelectRoleViewModel(get(), get()) }
        viewModel { SelectLegalTypeViewModel(get(), get()) }
        viewModel { RegistrationDocumentsViewModel(get(), get(), get()) }
        viewModel { AuthProvidersViewModel(get(), get()) }
        viewModel { AuthWithProviderViewModel(get()) }
        viewModel { VerifyViewModel(get(), get()) }
        viewModel { UploadPhotosViewModel(get(), get()) }
    }
}
