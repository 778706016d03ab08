/*
 * Registers a Koin module that, inside the scope named after ScopeInfo.Splash, provides
 * SplashViewModel built from eight dependencies resolved by get().
 */
@file:JvmName("SplashModuleKt")

package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.splash.SplashViewModel

val splashModule = module {
    scope(named(ScopeInfo.Splash.name)) {
        viewModel { SplashViewModel(get(),get(),get(),get(),get(),get(),get(),get()) }
    } }
