/*
 * Screen state holder built on BaseViewModel with CardContent as its state. Construction stores
 * the collaborators and then starts a FlowWorker in the view-model scope. A later SubmitAction
 * passes the state's current pendingValue to the LoadingDataSource.
 */
package app.screen2;

import androidx.lifecycle.ViewModelKt;

import app.connectivity.DeviceInfo;
import app.connectivity.LoadingDataSource;
import app.context.CoroutineLauncher;
import app.veltavel.CashOrderSyncer;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.headers.LazyComponents;
import app.navigation3.TTNScreen;
import app.jallavik.OfferDocumentRepository;
import app.platform.Platform;
import app.review.FlowWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreenStateStore extends BaseViewModel<CardContent> {
    public static final int STATE_KEY_VERSION = 0;
    public final TTNScreen session;
    public final CashOrderSyncer analytics;
    public final LazyComponents navigator;
    public final OfferDocumentRepository stateSource;
    public final LoadingDataSource store;

    public ScreenStateStore(TTNScreen session, DeviceInfo deviceInfo, CashOrderSyncer cashOrderSyncer, LazyComponents lazyComponents, OfferDocumentRepository offerDocumentRepository, LoadingDataSource loadingDataSource) {
        // The initial state holds prileRiaId as text and an iOS flag taken from the device
        // platform. It is kept under the key "TTNScreenStateKey".
        super(new CardContent(null, String.valueOf(session.getPrileRiaId()), deviceInfo.getPlatform() == Platform.IOS), "TTNScreenStateKey");
        this.session = session;
        this.analytics = cashOrderSyncer;
        this.navigator = lazyComponents;
        this.stateSource = offerDocumentRepository;
        this.store = loadingDataSource;
        // Launched last, after every field is assigned, because FlowWorker is given this instance.
        // The work is tied to the view-model scope and stops when that scope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FlowWorker(this, null, 7), 3);
    }

    @Override // app.core.coroutines.BaseViewModel
    public final Object handleEvent(UiAction uiAction, Continuation continuation) {
        if (uiAction instanceof SubmitAction) {
            // Read at the moment the action is handled. A null pendingValue loads nothing, and any
            // other action type returns Unit with no effect.
            String pendingValue = getState().getValue().pendingValue;
            if (pendingValue != null) {
                store.load(pendingValue);
            }
        }
        return Unit.INSTANCE;
    }
}
