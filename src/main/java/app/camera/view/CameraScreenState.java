package app.camera.view;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.camera.CameraMode;
import app.fuel2.FuelLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.launchmode.Navigator;
import app.locale2.TextTranslations;
import model.CameraSettings;
import app.navigation3.CameraScreen;

public final class CameraScreenState extends BaseViewModel {
    public final CameraScreen config;
    public final Navigator handler;

    public CameraScreenState(CameraScreen cameraParams, Navigator nav) {
        // The state is built before the fields are assigned, so createState can only use its
        // argument.
        super(createState(cameraParams), "CameraScreenStateKey");
        this.config = cameraParams;
        this.handler = nav;
    }

    private static CameraViewState createState(CameraScreen cameraParams) {
        // Fails fast with an NPE when cameraParams is null.
        cameraParams.getClass();
        CameraSettings cameraSettings = cameraParams.config;
        TextTranslations title = cameraParams.title;
        // Prefers an explicit title and falls back to the settings default only when it is null;
        // the subtitle always comes from settings.
        if (title == null) {
            title = cameraSettings.defaultTitle();
        }
        TextTranslations subTitle = cameraSettings.defaultSubtitle();
        String additionalSubtitle = cameraParams.additionalSubtitle;
        String photoUri = cameraParams.fileName;
        CameraMode cameraMode = cameraSettings.cameraMode();
        boolean isCameraModeSwitchVisible = cameraSettings.isVisible();
        // The two literal flags are fixed at start, false then true; only the switch visibility
        // comes from settings.
        return new CameraViewState(title, subTitle, additionalSubtitle, photoUri, cameraMode, false, true, isCameraModeSwitchVisible);
    }

    @Override
    public final Object onStop(Continuation<? super Unit> $completion) {
        Object updateState = updateState(new FuelLambda(2, null, 17), $completion);
        // Propagates suspension to the caller, otherwise reports completion.
        return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
    }

    @Override
    public final Object onStart(Continuation<? super Unit> $completion) {
        Object updateState = updateState(new FuelLambda(2, null, 18), $completion);
        return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction action, Continuation<? super Unit> $completion) {
        if (action instanceof ConnectRetryLambda) {
            // The result is tagged with the requester's key so only the matching view model
            // consumes it.
            String claimUuid = this.config.forResultViewModelKey;
            Pair viewModelEvent = new Pair(new FileResult(this.config.fileName), claimUuid);
            // The result is sent before navigating back, so it is already buffered when the
            // previous screen resumes.
            BaseViewModel.EVENT_BUFFER.send(viewModelEvent);
            this.handler.popBackStack();
        } else if (action instanceof ModelSerializerD) {
            Object updateState = updateState(new FuelLambda(2, null, 19), $completion);
            return updateState == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState : Unit.INSTANCE;
        } else if (action instanceof CaptureEvent) {
            Object updateState2 = updateState(new FuelLambda(2, null, 20), $completion);
            return updateState2 == CoroutineSingletons.COROUTINE_SUSPENDED ? updateState2 : Unit.INSTANCE;
        }
        // Unknown actions are ignored.
        return Unit.INSTANCE;
    }
}
