/*
 * View model behind the auto-debit list. The constructor wires paging: a Pager with pages of 10
 * gets AutoDebitInitLambda case 0 as its source factory. Its flow passes through
 * AutoDebitPaging.recordLoaded together with this view model, and cachedIn keeps the result in the
 * view-model scope as screenState. onStart launches a SuspendBodyLambda (case 17) in that scope.
 * handleEvent reacts only to OnClickAutoDebitItem: it matches the clicked id against items and
 * pendingDebits, then navigates to the details screen.
 */
package app.paging;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;

import kotlin.coroutines.Continuation;

import clock.ClockProvider;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.coroutines.SuspendBodyLambda;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;

import app.context.CoroutineLauncher;

import app.locale2.Translations;

import app.veltavel.LocationRepository;

import app.navigation3.AutoDebitDetailsScreen;
import app.navigation3.AutoDebitScreen;

import androidx.paging.PagingConfig;

import androidx.paging.Pager;

import kotlin.text.StringsKt;

import app.di.factory.ObjectFactory;

import app.launchmode.LaunchMode;
import app.launchmode.Navigator;

import kotlin.Unit;

import app.lostfound.ScheduleItem;

import app.locale.PluralRule;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

public final class AutoDebitScreenState extends BaseViewModel {
    public static final int DEFAULT_VERSION = 0;

    public final AutoDebitScreen autoDebitRepository;
    public final Navigator messageBus;
    public final ObjectFactory resources;
    public final LocationRepository scope;
    public final ClockProvider clock;

    public final Flow screenState;
    /**
     * Searched by handleEvent for the clicked item. A click whose id is not found here does
     * nothing.
     */
    public final ArrayList items;
    public final SnapshotStateMap pendingDebits;
    /**
     * The same map object as pendingDebits, so an entry put through either name is seen through
     * both.
     */
    public final SnapshotStateMap debitsView;

    public AutoDebitScreenState(
            AutoDebitScreen autoDebitRepository,
            Navigator messageBus,
            ObjectFactory resources,
            LocationRepository scope,
            ClockProvider clock
    ) {
        super(new CountryPagingState(null), "AutoDebitScreenStateKey");
        this.autoDebitRepository = autoDebitRepository;
        this.messageBus = messageBus;
        this.resources = resources;
        this.scope = scope;
        this.clock = clock;
        this.items = new ArrayList();
        final SnapshotStateMap deliveryInfo = new SnapshotStateMap();
        this.pendingDebits = deliveryInfo;
        this.debitsView = deliveryInfo;
        // Paging settings: pages of 10, the rest PagingConfig's defaults.
        final PagingConfig config = new PagingConfig(10);
        final AutoDebitInitLambda initLambda = new AutoDebitInitLambda(this, 0);
        final Pager pagerFlow = new Pager(config, null, initLambda);
        final Flow cachedPagerFlow = AutoDebitPaging.recordLoaded(pagerFlow.getFlow(), this);
        // cachedIn keeps one PagingData stream in the view-model scope; it is shared by collectors
        // and cancelled with that scope.
        this.screenState = CachedPagingDataKt.cachedIn(cachedPagerFlow, ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final Object onStart(Continuation continuation) {
        // Runs on every onStart call, so each start launches another coroutine in the same scope.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(ViewModelKt.getViewModelScope(this)), null, null, new SuspendBodyLambda(this, null, 17), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(final UiAction event, final Continuation continuation) {
        final boolean isClickItem = event instanceof OnClickAutoDebitItem;
        // Any other UiAction is ignored and completes with Unit.
        if (!isClickItem) return Unit.INSTANCE;

        final ArrayList currentItems = items;

        final Iterator focusedItemIterator = currentItems.iterator();
        final Object focusedItem;
        // Linear search: the first item whose prileriaId matches the event's id wins, and an empty
        // list gives null.
        while (true) {
            if (!focusedItemIterator.hasNext()) {
                focusedItem = null;
                break;
            }
            final Object potentialFocusedItem = focusedItemIterator.next();
            if (((ScheduleItem) potentialFocusedItem).prileriaId == ((OnClickAutoDebitItem) event).prileRiaId) {
                focusedItem = potentialFocusedItem;
                break;
            }
        }

        if (focusedItem == null) {
            return Unit.INSTANCE;
        }

        final ScheduleItem details = (ScheduleItem) focusedItem;
        final Long prileRiaId = (((OnClickAutoDebitItem) event).prileRiaId);
        // A missing map entry ends handling without navigation, even when the item was found.
        final String debitsByItem = (String) pendingDebits.get(prileRiaId);
        if (debitsByItem == null) return Unit.INSTANCE;

        String debitsTime;

        // The stored value is either the debiting marker or an offset added to the current clock time.
        final PluralRule debiting = PluralRule.Debiting;
        if (debitsByItem.equals(debiting.name())) debitsTime = Translations.translate(debiting);
        else {
            Long time = null;
            // Example: a stored "60000" with clock.now() at 1000000 gives "1060000". Text that
            // does not parse leaves time null, and String.valueOf then yields "null". The sum
            // wraps on long overflow.
            Long toLong = StringsKt.toLongOrNull(debitsByItem, 10);
            if (toLong != null) {
                long toLong0 = toLong;
                long now = clock.now();
                long debitsTime0 = now + toLong0;
                time = new Long(debitsTime0);
            }
            debitsTime = String.valueOf(time);
        }
        final AutoDebitDetailsScreen autoDebitsDetailsScreen = new AutoDebitDetailsScreen(details, debitsTime);
        // Opens the details screen with the found item and the computed text, using
        // LaunchMode.NEW.
        messageBus.navigate(autoDebitsDetailsScreen, LaunchMode.NEW, null);

        return Unit.INSTANCE;
    }
}
