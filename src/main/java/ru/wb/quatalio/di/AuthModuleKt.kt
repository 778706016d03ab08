/*
 * Registers the four auth-screen view models in a Koin scope named after ScopeInfo.Auth, so they
 * can be created only from that scope.
 */
@file:JvmName("AuthModuleKt")

package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.auth.enterCaptcha.EnterCaptchaViewModel
import ru.wb.quatalio.features.auth.enterPhonePassword.EnterPhonePasswordViewModel
import ru.wb.quatalio.features.auth.enterSMS.EnterSMSViewModel
import ru.wb.quatalio.features.auth.reEnter.ReEnterViewModel

val authModule = module {
    scope(named(ScopeInfo.Auth.name)) {
        // Koin resolves each get() by the type of the matching constructor parameter.
        viewModel { EnterSMSViewModel(get(), get(), get()) }
        viewModel { ReEnterViewModel(get(), get(), get()) }
        viewModel { EnterPhonePasswordViewModel(get(), get(), get()) }
        viewModel { EnterCaptchaViewModel(get(), get(), get()) }
    }
}
