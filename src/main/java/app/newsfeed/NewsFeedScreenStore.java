package app.newsfeed;

import app.account.model.UiStateFlow;

import kotlin.coroutines.Continuation;

import app.core.coroutines.BaseViewModel;

import app.core.coroutines.UiAction;

import app.favorites.ActionSuspendLambda;

import app.launchmode.Navigator;

import app.settings.IndexMappingFlow;

import app.ui7.FactoryAction;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.j5_2;

import app.pagination.FlowSharing;

import app.pagination.ResponseText;

import app.retry.RetryConfig;

import kotlin.Unit;

import settings.SettingsStore;

import app.news.NewsRepository;

/**
 * Screen model for the news feed. The paged news flow is mapped to view state and shared for as
 * long as the view model scope lives.
 */
public final class NewsFeedScreenStore extends BaseViewModel {
  public final NewsRepository newsRepository;
  public final SettingsStore settingsStore;
  public final UiStateFlow stateFlow;

  public NewsFeedScreenStore(Navigator navigator, NewsRepository newsRepository, SettingsStore SettingsStore) {
    super(LocationResultListener.INSTANCE, "NewsFeedScreenStateKey");
    this.newsRepository = newsRepository;
    this.settingsStore = SettingsStore;
    RetryConfig retryConfig = new RetryConfig(10, 62);
    FactoryAction FactoryAction = new FactoryAction(this, 1);
    ResponseText pager = new ResponseText(new ActionSuspendLambda(FactoryAction, null, 11), retryConfig);
    // The state is collected in viewModelScope, so paging stops when the view model is cleared.
    this.stateFlow = FlowSharing.stateIn(new IndexMappingFlow(pager.flow, 21), ViewModelKt.getViewModelScope(this));
  }

  @Override // app.core.coroutines.BaseViewModel
  public final Object handleEvent(UiAction UiAction, Continuation Continuation) {
    if (!(UiAction instanceof BasketRefresher)) {
      return Unit.INSTANCE;
    }
    j5_2.C(((BasketRefresher) UiAction).link);
    return Unit.INSTANCE;
  }

}
