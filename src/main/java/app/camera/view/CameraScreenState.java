/*
 * View model for the camera screen. Its initial CameraViewState is built from the screen
 * parameters and their CameraSettings. onStart and onStop apply the show and hide reducers.
 * handleEvent turns user actions into state updates or a result. ConfirmPhoto sends a FileResult
 * to a shared channel and then leaves the screen. SwitchCamera and ToggleFlash each apply their
 * reducer. Each suspending update passes COROUTINE_SUSPENDED back to the caller unchanged;
 * otherwise the method returns Unit.
 */
package app.camera.view;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.camera.CameraMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.launchmode.Navigator;
import app.locale2.TextTranslations;
import model.CameraSettings;
import app.navigation3.CameraScreen;

public final class CameraScreenState extends BaseViewModel<CameraViewState> {
    public final CameraScreen config;
    public final Navigator handler;

    public CameraScreenState(CameraScreen cameraParams, Navigator nav) {
        super(createState(cameraParams), "CameraScreenStateKey");
        this.config = cameraParams;
        this.handler = nav;
    }

    /**
     * The title falls back to the settings' default only when the screen gives none, while the
     * subtitle always comes from the settings. The two boolean flags are passed as fixed
     * constants.
     */
    private static CameraViewState createState(CameraScreen cameraParams) {
        // Fails fast with a NullPointerException when cameraParams is null, before any field is
        // read.
        cameraParams.getClass();
        CameraSettings cameraSettings = cameraParams.config;
        TextTranslations title = cameraParams.title;
        if (title == null) {
            title = cameraSettings.defaultTitle();
        }
        TextTranslations subTitle = cameraSettings.defaultSubtitle();
        String additionalSubtitle = cameraParams.additionalSubtitle;
        String photoUri = cameraParams.fileName;
        CameraMode cameraMode = cameraSettings.cameraMode();
        boolean isCameraModeSwitchVisible = cameraSettings.isVisible();
        return new CameraViewState(title, subTitle, additionalSubtitle, photoUri, cameraMode, false, true, isCameraModeSwitchVisible);
    }

    @Override
    public final Object onStop(Continuation<? super Unit> $completion) {
        Object updateState = updateState(CameraReducers.hide, $completion);
        // If the update suspended, the marker must go back to the coroutine machinery; returning
        // Unit would make the caller resume too early.
        return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
    }

    @Override
    public final Object onStart(Continuation<? super Unit> $completion) {
        Object updateState = updateState(CameraReducers.show, $completion);
        return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction action, Continuation<? super Unit> $completion) {
        if (action instanceof ConfirmPhoto) {
            String claimUuid = this.config.forResultViewModelKey;
            // Pairs the photo's file name with forResultViewModelKey, so the emitted value carries
            // which result slot it belongs to.
            Pair viewModelEvent = new Pair(new FileResult(this.config.fileName), claimUuid);
            BaseViewModel.screenStateChannel.tryEmit(viewModelEvent);
            // The result is emitted before the back stack is popped.
            this.handler.popBackStack();
        } else if (action instanceof SwitchCamera) {
            Object updateState = updateState(CameraReducers.switchCamera, $completion);
            return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
        } else if (action instanceof ToggleFlash) {
            Object updateState2 = updateState(CameraReducers.toggleFlash, $completion);
            return updateState2 == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState2 : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
