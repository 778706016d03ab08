/*
 * View model for a screen about one stored file: its first state holds a null field and the file's
 * name, onStart starts background work in the view model's scope, and UI events change nothing.
 */
package app.ui.storefile;

import androidx.lifecycle.ViewModelKt;

import app.connectivity.DeviceInfo;

import app.context.CoroutineLauncher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambdaDispatcher;

import app.launchmode.Navigator;

import app.navigation3.StoreFile;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

public final class StoreFileScreenKey extends BaseViewModel<StoreFileViewState> {

    public final StoreFile storeFileRef;
    public final DeviceInfo callback;

    public StoreFileScreenKey(StoreFile storeFileRef, Navigator navigator, DeviceInfo callback) {
        // Reading storeFileRef.fileName here means a null storeFileRef throws before any field is
        // assigned.
        super(
                new StoreFileViewState(
                                null,
                                storeFileRef.fileName
                        ),
                "StoreFileScreenStateKey"
        );
        this.storeFileRef = storeFileRef;
        this.callback = callback;
    }

    @Override
    public Object onStart(Continuation continuation) {
        // The work is bound to viewModelScope, so it is cancelled when the view model is cleared;
        // onStart returns without waiting for it.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SuspendLambdaDispatcher(this, null, 23),
                3
        );
        return Unit.INSTANCE;
    }

    @Override
    public Object handleEvent(UiAction event, Continuation continuation) {
        return Unit.INSTANCE;
    }

}
