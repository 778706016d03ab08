/*
 * Declares a Koin module that registers NewsFeedViewModel inside the scope named after
 * ScopeInfo.NewsFeed; its second argument is resolved as INewsFeedInteractor.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.interactors.contract.INewsFeedInteractor
import ru.wb.quatalio.features.newsFeed.NewsFeedViewModel

val newsFeedModule = module {

    scope(named(ScopeInfo.NewsFeed.name)) {
        viewModel { NewsFeedViewModel(get(), get<INewsFeedInteractor>()) }
    }
}
