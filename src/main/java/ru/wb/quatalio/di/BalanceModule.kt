/*
 * Registers Koin view-model factories for the three balance screens, each inside the scope named
 * ScopeInfo.Balance.name, so they resolve only from a scope opened with that name.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.balance.BalanceViewModel
import ru.wb.quatalio.features.balanceBoxes.BalanceBoxesViewModel
import ru.wb.quatalio.features.balanceDetail.BalanceDetailViewModel

val balanceModule = module {
    scope(named(ScopeInfo.Balance.name)) {
        viewModel<BalanceViewModel> {
            // Each get() is resolved by the type of the constructor parameter it fills, so each
            // such type must be declared in Koin.
            BalanceViewModel(
                get(),
                get(),
                get()
            )
        }
    }
    scope(named(ScopeInfo.Balance.name)) {
        viewModel<BalanceDetailViewModel> {
            BalanceDetailViewModel(
                get(),
                get()
            )
        }
    }
    scope(named(ScopeInfo.Balance.name)) {
        viewModel<BalanceBoxesViewModel> {
            BalanceBoxesViewModel(
                get(),
                get()
            )
        }
    }
}
