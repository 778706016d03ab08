/*
 * Holds the notification center screen state. onStart first preloads either notifications or news,
 * depending on the premium setting. It then starts a coroutine in a scope built from screenJob,
 * which reads the navigator's home tab and open tab and may navigate to NotificationCenterScreen.
 * handleEvent maps each UI action to one navigation target, except OpenHelp, which opens an
 * external form through analytics. The initial state is four empty strings and two false flags,
 * kept under a fixed state key.
 */
package app.notificationcenter

import app.veltavel.LocationRepository
import app.connectivity.LoadingDataSource
import app.context.CoroutineLauncher
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.navigation3.FnsNoticesScreen
import app.navigation3.NewsFeedScreen
import app.navigation3.NotificationSectionScreen
import app.navigation3.SupportTicketsScreen
import app.request.NotificationApiHolder
import kotlinx.coroutines.flow.first
import news.NewsRepository
import app.settings.SettingsHolder
import settings.SettingsStore
import sync.CachedVectorC
import app.navigation3.NotificationCenterScreen

class NotificationCenterScreenState(
    private val store: Navigator,
    private val scope: LocationRepository,
    private val router: SettingsStore,
    val config: SettingsHolder,
    private val repository: NewsRepository,
    private val dataSource: NotificationApiHolder,
    private val analytics: LoadingDataSource,
) : BaseViewModel<NotificationCenterViewState>(
    initialState = NotificationCenterViewState("", "", "", "", false, false),
    stateKey = "Tabs/NotificationCenterScreenStateKey",
) {

    override suspend fun onStart() {
        // the settings flag selects which source is loaded first
        if (config.current().isPremium) {
            CachedVectorC.loadNotifications(dataSource)
        } else {
            CachedVectorC.loadNews(repository)
        }
        CoroutineLauncher.launch(CoroutineLauncher.createCoroutineScope(screenJob)) {
            // Any home tab whose id is not 3 goes straight to NotificationCenterScreen and stops
            // here, so only id 3 reaches the open-tab check.
            if (store.homeTab.first().id != 3) {
                store.navigate(NotificationCenterScreen.INSTANCE)
                return@launch
            }
            // ikId is read only when the open tab is a PairedListNode, and any other tab yields
            // null.
            val ikId = store.openTab.first().let { tab ->
                if (tab is PairedListNode) tab.ikId else null
            }
            // A null ikId leaves the current screen in place.
            if (ikId != null) {
                store.navigate(NotificationCenterScreen.INSTANCE)
            }
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        // An action that matches none of these branches has no effect.
        when (action) {
            is OpenNewsFeed -> store.navigate(NewsFeedScreen.INSTANCE)

            is OpenNotificationSection -> store.navigate(NotificationSectionScreen.INSTANCE)

            is OpenFnsNotices -> store.navigate(FnsNoticesScreen.INSTANCE)

            is OpenSupportTickets -> store.navigate(SupportTicketsScreen.INSTANCE)

            is OpenHelp -> analytics.openUrl("https://survey.example/form")
        }
    }
}
