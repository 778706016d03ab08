/*
 * View model for the news feed screen. It gives the base class an initial NewsFeedViewState and a
 * state key, and builds a paged flow of news items cached in its own scope. Of all UI actions, it
 * responds only to BasketRefresher, by opening that action's link through a LoadingDataSource
 * taken from Koin.
 */
package app.newsfeed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.core.coroutines.BaseViewModel;

import app.core.coroutines.UiAction;

import app.connectivity.LoadingDataSource;

import app.launchmode.Navigator;

import org.koin.java.KoinJavaComponent;

import androidx.paging.CachedPagingDataKt;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingConfig;

import androidx.paging.Pager;



import kotlin.Unit;

import settings.SettingsStore;

import news.NewsRepository;

public final class NewsFeedScreenStore extends BaseViewModel {
  public final NewsRepository newsRepository;
  public final SettingsStore settingsStore;
  public final Flow stateFlow;

  public NewsFeedScreenStore(Navigator navigator, NewsRepository newsRepository, SettingsStore SettingsStore) {
    super(NewsFeedViewState.INSTANCE, "NewsFeedScreenStateKey");
    this.newsRepository = newsRepository;
    this.settingsStore = SettingsStore;
    // The single PagingConfig argument is the page size, so each load asks for 10 items; other
    // settings keep the library defaults.
    PagingConfig retryConfig = new PagingConfig(10);
    // A new source is made for each load of the feed, over the news repository and the settings.
    Pager pager = new Pager(retryConfig, () -> new NewsPagingSource(newsRepository, null, settingsStore));
    // cachedIn keeps loaded pages in the view model scope, so collectors that subscribe again
    // reuse them until the view model is cleared.
    this.stateFlow = CachedPagingDataKt.cachedIn(NewsItemsKt.newsItems(pager.getFlow()), ViewModelKt.getViewModelScope(this));
  }

  /**
   * StateUpdateLambda branch 0 builds BasketRefresher values from a news item's non-blank link.
   */
  @Override // app.core.coroutines.BaseViewModel
  public final Object handleEvent(UiAction UiAction, Continuation Continuation) {
    // Any other action has no effect and completes at once with Unit.
    if (!(UiAction instanceof BasketRefresher)) {
      return Unit.INSTANCE;
    }
    ((LoadingDataSource) KoinJavaComponent.get(LoadingDataSource.class)).openUrl(((BasketRefresher) UiAction).link);
    return Unit.INSTANCE;
  }

}
