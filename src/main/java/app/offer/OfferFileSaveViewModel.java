/*
 * Holds the offer screen state. On a connect action it copies the file at the state's offer path
 * into the public Downloads folder and reports the outcome with a toast. The constructor seeds the
 * state and launches a suspend body in the view-model scope. handleEvent later reads the path from
 * that state.
 */
package app.offer;

import android.os.Environment;

import androidx.lifecycle.ViewModelKt;

import app.account.UserManagementClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import app.connectivity.DeviceInfo;
import app.connectivity.LoadingDataSource;
import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.claims.ClaimsCategory;
import app.coroutines3.TimeoutLevel;
import app.label.ActionType2;
import app.ui.button.ButtonStyle;
import app.ui.common2.UiHelper;
import app.variant.Variant;
import app.tordatro.FgsController;
import app.coroutines.SuspendBodyLambda;
import app.launchmode.Navigator;
import app.jallavik.OfferDocumentRepository;
import app.platform.Platform;
import settings.SettingsStore;

import java.io.File;

public final class OfferFileSaveViewModel extends BaseViewModel<OfferViewState> {
    public static final int stable;
    public final LoadingDataSource downloadTracker;
    public final UserManagementClient offerRepository;
    public final OfferDocumentRepository analytics;
    public final SettingsStore fileStore;

    static {
        stable = 0;
    }

    public OfferFileSaveViewModel(
            Navigator navigator,
            DeviceInfo deviceInfo,
            UserManagementClient offerRepository,
            SettingsStore fileStore,
            OfferDocumentRepository analytics,
            LoadingDataSource downloadTracker) {
        // The initial state gets true, no offer path, and a third value that is true only on the
        // iOS platform.
        super(new OfferViewState(true, null, deviceInfo.getPlatform() == Platform.IOS), "OfferScreenStateKey");
        this.offerRepository = offerRepository;
        this.fileStore = fileStore;
        this.analytics = analytics;
        this.downloadTracker = downloadTracker;

        // Launched in the view-model scope, so the body runs alongside the constructor rather than
        // before it returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBodyLambda(this, null, 8), 3);
    }

    @Override
    public final Object handleEvent(UiAction uiAction, Continuation<? super Unit> continuation) {
        // Nothing is copied while no offer path is set, nor when FgsController.mainActivity is
        // null.
        if (uiAction instanceof ConnectLambda) {
            String offerPath = getState().getValue().getOfferPath();
            if (offerPath != null) {
                downloadTracker.getClass();
                if (FgsController.mainActivity == null) {
                    return Unit.INSTANCE;
                }
                File file = new File(offerPath);
                // The target name adds a fixed prefix to the source name: a source named offer.pdf
                // becomes Оферта_offer.pdf in Downloads.
                File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Оферта_" + file.getName());
                try {
                    // Any exception from the copy is caught below, so the FileSaved toast is
                    // posted only after the copy returned.
                    FilesKt.copyTo(file, copy, false, 8192);
                    UiHelper.postToastMessage(null, ActionType2.FileSaved, ClaimsCategory.SUCCESS, Variant.PRIMARY, null, ButtonStyle.Primary, TimeoutLevel.SHORT, null, null);
                } catch (Exception e) {
                    e.getMessage();
                    // On failure an ErrorDuringSavingFile toast is posted in place of the FileSaved
                    // one.
                    UiHelper.postToastMessage(null, ActionType2.ErrorDuringSavingFile, ClaimsCategory.CLAIMS, Variant.PRIMARY, null, ButtonStyle.Primary, TimeoutLevel.SHORT, null, null);
                }

            }
        } else if (uiAction instanceof ShareLambda) {
            String offerPath = getState().getValue().getOfferPath();
            if (offerPath != null) {
                downloadTracker.getClass();
            }
        }
        // Every action, handled or not, completes with Unit.
        return Unit.INSTANCE;
    }
}
