package app.offer;

import android.os.Environment;

import androidx.lifecycle.ViewModelKt;

import app.account.UserManagementClient;
import async.ResumeHandle;
import common.EmptyResult;
import app.connectivity.DeviceInfo;
import app.connectivity.LoadingDataSource;
import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.dock.flow.FlowContinuation;
import files.FileCopier;
import app.tordatro.FgsController;
import app.net.headers.HashCombine;
import app.coroutines.SuspendBodyLambda;
import app.launchmode.Navigator;
import app.jallavik.OfferDocumentRepository;
import app.platform.Platform;
import settings.SettingsStore;

import java.io.File;

public final class OfferFileSaveViewModel extends BaseViewModel {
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
        // The initial state carries true, no offer path yet, and whether the device platform is
        // iOS; the state is saved under "OfferScreenStateKey".
        super(new OfferViewState(true, null, deviceInfo.platform == Platform.IOS), "OfferScreenStateKey");
        this.offerRepository = offerRepository;
        this.fileStore = fileStore;
        this.analytics = analytics;
        this.downloadTracker = downloadTracker;

        // Loading starts as soon as the view model is built, in the view model scope, so it is
        // cancelled when the view model is cleared.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new SuspendBodyLambda(this, null, 8), 3);
    }

    @Override
    public final Object handleEvent(UiAction uiAction, ResumeHandle continuation) {
        // Saving does nothing until a path to the offer file is present in the state.
        if (uiAction instanceof ConnectLambda) {
            String str = ((OfferViewState) this.state.getValue()).offerPath;
            if (str != null) {
                downloadTracker.getClass();
                // Without a main activity the copy is skipped entirely and no result is posted.
                if (FgsController.mainActivity == null) {
                    return EmptyResult.INSTANCE;
                }
                File file = new File(str);
                // The copy lands in the public Downloads folder under the source file name with
                // the "Оферта_" prefix, e.g. "a.pdf" becomes "Оферта_a.pdf".
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), HashCombine.withPrefix("Оферта_", file.getName()));
                try {
                    // Any exception from the copy is caught below, so the success continuation
                    // runs only after the copy returned.
                    FileCopier.copy(file, file2, 4);
                    CoroutineLauncher.launch$default(CoroutineLauncher.scopeOf(viewModelScope), null, null, new FlowContinuation(2, null, 2), 3);
                } catch (Exception e) {
                    e.getMessage();
                    // On failure a continuation that differs from the success path only in its
                    // last argument, 3 instead of 2, is launched.
                    CoroutineLauncher.launch$default(CoroutineLauncher.scopeOf(viewModelScope), null, null, new FlowContinuation(2, null, 3), 3);
                }

            }
        } else if (uiAction instanceof ShareLambda) {
            String str = ((OfferViewState) this.state.getValue()).offerPath;
            if (str != null) {
                downloadTracker.getClass();
            }
        }
        return EmptyResult.INSTANCE;
    }
}
