/*
 * Packs five unrelated handlers into one no-argument function: kind chooses the branch, and five
 * untyped fields are cast differently in each branch. Kind 0 launches a block over a sheet state
 * and acts with the keyboard, view model and text once it completes. Kind 1 sends a new or an
 * edited chat message, kind 2 sends an open-file event, and kind 3 flips the camera. Any other
 * kind builds a GeoJSON source, adds it to the map style when possible and returns a node wrapping
 * it, while the other branches return Unit or null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.camera.view.CameraViewState;
import camera.FlipCameraEvent;
import app.chat.ClickOpenFileEvent;
import app.chat.SendEditMessage;
import app.chat.SendMessage;
import app.chat.SupportChatViewModel;
import app.context.CoroutineLauncher;
import coroutines.LaunchScope;
import errors.ErrorReporter;
import geojson.GeoJsonContext;
import app.geojson.GeoJsonSourceNode;
import java.util.List;
import keyboard.KeyboardController;
import lens.CameraFacing;
import app.map4.MapHolder;
import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import runtime.MutableFloatValue;
import androidx.compose.runtime.MutableState;
import runtime.ReadableValue;
import androidx.compose.material3.SheetState;
import util.Extensions;
import app.core.coroutines.BaseViewModel;

public final class MapActionLambda implements Function0 {
    public final int kind;
    /**
     * Each constructor stores its arguments in the slots that the branch chosen by its kind casts
     * them from.
     */
    public final Object primary;
    public final Object secondary;
    public final Object holder;
    public final Object receiver;
    public final Object key;

    /**
     * Fixes kind to 4, so invoke takes the default branch and builds the GeoJSON source.
     */
    public MapActionLambda(String key, List features, GeoJsonContext context, Style style, MapHolder mapHolder) {
        kind = 4;
        this.key = key;
        this.primary = features;
        this.secondary = context;
        holder = style;
        this.receiver = mapHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LaunchScope scope = (LaunchScope) this.primary;
                    SheetState sheetState = (SheetState) this.secondary;
                    KeyboardController keyboard = (KeyboardController) holder;
                    BaseViewModel viewModel = (BaseViewModel) this.receiver;
                    String text = (String) this.key;
                    // The follow-up action with the keyboard, view model and text runs when the
                    // launched job completes, after the sheet block.
                    CoroutineLauncher.launch(scope, null, null, new HideSheetBlock(sheetState, null, 1), 3).invokeOnCompletion(new AfterHideAction(keyboard, viewModel, text, 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseViewModel viewModel = (SupportChatViewModel) this.primary;
                    Function0 onSent = (Function0) this.secondary;
                    ReadableValue editMode = (MutableState) holder;
                    ReadableValue editTarget = (MutableState) this.receiver;
                    ReadableValue message = (MutableState) this.key;
                    // An edit is sent only when edit mode is on and the edit target is non-empty;
                    // edit mode on with an empty target falls back to a new message. A null view
                    // model sends nothing, but onSent still runs either way.
                    if ((Boolean) editMode.getValue() && ((String) editTarget.getValue()).length() > 0) {
                        if (viewModel != null) {
                            viewModel.sendEvent(new SendEditMessage((String) message.getValue(), (String) editTarget.getValue()));
                        }
                    } else if (viewModel != null) {
                        viewModel.sendEvent(new SendMessage((String) message.getValue()));
                    }
                    onSent.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseViewModel viewModel = (BaseViewModel) this.receiver;
                    String first = (String) this.key;
                    String second = (String) this.primary;
                    String third = (String) this.secondary;
                    String fourth = (String) holder;
                    // The four strings are passed in field order key, primary, secondary, holder,
                    // which the kind 2 constructor fills from its arguments in that order.
                    if (viewModel != null) {
                        viewModel.sendEvent(new ClickOpenFileEvent(first, second, third, fourth));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CameraViewState cameraState = (CameraViewState) this.primary;
                    BaseViewModel viewModel = (BaseViewModel) this.receiver;
                    MutableFloatValue rotation = (MutableFloatValue) this.secondary;
                    ReadableValue canFlipFromFront = (MutableState) holder;
                    ReadableValue canFlipFromBack = (MutableState) this.key;
                    CameraFacing facing = cameraState.facing;
                    boolean canFlip;
                    // Facing must be Front or Back; any other value reports an unmatched branch
                    // and returns null instead of Unit.
                    switch (facing) {
                        case Front:
                            canFlip = (Boolean) canFlipFromFront.getValue();
                            break;
                        case Back:
                            canFlip = (Boolean) canFlipFromBack.getValue();
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                    // The flag that matches the current facing decides the flip. When it is false,
                    // neither the event nor the rotation happens.
                    if (canFlip) {
                        if (viewModel != null) {
                            viewModel.sendEvent(FlipCameraEvent.INSTANCE);
                        }
                        // Turn the preview by half a revolution.
                        rotation.setFloatValue(rotation.getFloatValue() + 180.0F);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String name = (String) this.key;
                    List features = (List) this.primary;
                    GeoJsonContext context = (GeoJsonContext) this.secondary;
                    Style style = (Style) holder;
                    MapHolder mapHolder = (MapHolder) this.receiver;
                    // A new source is built on every call and logged as created even when it is
                    // not added.
                    GeoJsonSource source = Extensions.geoJsonSource(name, features, context);
                    Logger.d("GeoJsonSource", "GeoJsonSource " + name + " created");
                    // The source is added only when the style is fully loaded and does not already
                    // list it. Otherwise the returned node still wraps the source that was not
                    // added.
                    if (style.isFullyLoaded() && !style.getSources().contains(source)) {
                        style.addSource(source);
                        Logger.d("GeoJsonSource", "GeoJsonSource " + name + " added in style");
                    }
                    // This branch returns the node instead of Unit, so callers of kind 4 receive
                    // the wrapped source.
                    return new GeoJsonSourceNode(mapHolder, style, source);
                }
        }
    }

    /**
     * General constructor that stores its arguments in declaration order under the given kind.
     */
    public MapActionLambda(Object primary, Object secondary, Object holder, Object receiver, Object key, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
        this.receiver = receiver;
        this.key = key;
    }

    /**
     * Camera flip: kind 3, with the front flip flag in holder and the back flip flag in key.
     */
    public MapActionLambda(CameraViewState cameraState, BaseViewModel viewModel, MutableFloatValue rotation, MutableState canFlipFromFront, MutableState canFlipFromBack) {
        kind = 3;
        this.primary = cameraState;
        this.receiver = viewModel;
        this.secondary = rotation;
        holder = canFlipFromFront;
        this.key = canFlipFromBack;
    }

    /**
     * Open-file event: kind 2, where the strings land in key, primary, secondary and holder in the
     * order the event takes them.
     */
    public MapActionLambda(BaseViewModel viewModel, String first, String second, String third, String fourth) {
        kind = 2;
        this.receiver = viewModel;
        this.key = first;
        this.primary = second;
        this.secondary = third;
        holder = fourth;
    }
}
