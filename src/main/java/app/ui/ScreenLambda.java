/*
 * Bundles several one-argument callbacks used by screens into one class: a constructor stores a
 * kind, a flag and up to three objects, and invoke(obj) casts them back and acts on obj for that
 * kind. Kind 0 wraps a screen state, 1 fills a lazy list, 2 derives a search status, 3 configures
 * a TextureView, 4 checks a date string, and any other kind, which the button constructor sets to
 * 5, draws content with an optional mirrored button. The meaning of flag and of each slot depends
 * on kind.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlinx.coroutines.channels.Channel;
import app.composable.ComposableBlock;
import app.core.UnitResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.drawing.Actions;
import app.drawing.Session;
import app.drawscope.Holder;
import app.graphics.Button;
import app.graphics.Click;
import app.graphics.ColorUtils;
import app.hashing.HashUtils;
import app.header.HeaderLambda;
import app.input.FieldValidators;
import app.lambda.PhotoAddContent;
import app.lambdas.MiscLambda;
import app.lazylist.LazyScope;
import app.runtime.MutableValue;
import app.schedule.DayOfWeekCode;
import app.selectiontask.route.LoadState;
import app.selectiontask.route.SearchStatus;
import app.selectiontask.route.SelectionTaskRouteSearchViewState;
import app.dispatch6.TextureHost;
import app.texture.TextureListener;
import app.time.ClockProvider;
import app.transport.ListItemAccessor;
import app.ui.layout.SizeUtils;
import app.ui.screens.RouteContent;
import app.util2.AppUtils;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ScreenLambda implements Function1 {
    public final int kind;
    public final Object secondary;
    /**
     * Passed through as data in kinds 0, 1 and 4; in kind 2 false forces Initial status, in kind 3
     * it sets opacity, and in the default branch it turns on horizontal mirroring.
     */
    public final boolean flag;
    public final Object primary;
    public final Object tertiary;

    public ScreenLambda(DayOfWeekCode dayOfWeekCode, ClockProvider clockProvider, boolean z, MutableValue mutableState) {
        this.kind = 4;
        this.primary = dayOfWeekCode;
        this.secondary = clockProvider;
        this.flag = z;
        this.tertiary = mutableState;
    }

    public ScreenLambda(Function0 noArgFunction, boolean z, Button button, Click click) {
        this.kind = 5;
        this.primary = noArgFunction;
        this.flag = z;
        this.secondary = button;
        this.tertiary = click;
    }

    /**
     * Kind 3 keeps the transform values in secondary; a null array leaves the view without a
     * transform.
     */
    public ScreenLambda(TextureListener surfaceTextureListener, Function1 function1, boolean z, float[] fArr) {
        this.kind = 3;
        this.primary = surfaceTextureListener;
        this.tertiary = function1;
        this.flag = z;
        this.secondary = fArr;
    }

    /**
     * General form used where the kind is passed in, such as 0 and 2; the objects fill primary,
     * secondary and tertiary in order.
     */
    public ScreenLambda(int i, Object object, Object object2, Object object3, boolean z) {
        this.kind = i;
        this.flag = z;
        this.primary = object;
        this.secondary = object2;
        this.tertiary = object3;
    }

    public ScreenLambda(List list, boolean z, Function0 noArgFunction, Function1 function1) {
        this.kind = 1;
        this.secondary = list;
        this.flag = z;
        this.primary = noArgFunction;
        this.tertiary = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new ScreenStateContent(this.flag, (Function0) this.primary, (Function0) this.secondary, (ScreenState) obj, (Function1) this.tertiary);
            case 1: {
                List list = (List) this.secondary;
                Function0 noArgFunction = (Function0) this.primary;
                Function1 function1 = (Function1) this.tertiary;
                LazyScope scope = (LazyScope) obj;
                scope.getClass();
                // A header item is added first, so it precedes the rows built from the list below.
                HeaderLambda header = new HeaderLambda(1, noArgFunction, this.flag);
                LazyScope.item$default(scope, null, new ComposableBlock(header, true, 1042537740), 3);
                MiscLambda keySource = new MiscLambda(25);
                int size = list.size();
                // Keys and content types are both derived from the list, and the item count is
                // taken from its size when this runs.
                ListItemAccessor key = new ListItemAccessor(6, keySource, list);
                PhotoAddContent contentType = new PhotoAddContent(list, 2);
                RouteContent content = new RouteContent(list, list, function1, 2);
                scope.items(size, key, contentType, new ComposableBlock(content, true, 2039820996));
                return UnitResult.INSTANCE;
            }
            case 2: {
                Set set = (Set) this.primary;
                List first = (List) this.secondary;
                List second = (List) this.tertiary;
                SelectionTaskRouteSearchViewState state = (SelectionTaskRouteSearchViewState) obj;
                // Status rules: flag false gives Initial; any NotLoaded or Loading entry gives
                // Loading; otherwise a non-empty list gives Results, and with both lists empty
                // Error wins over Empty. For example, a set holding only Error with one result in
                // first still yields Results.
                state.getClass();
                // Picks the search status from the load states and both result lists
                return SelectionTaskRouteSearchViewState.copy$default(state, null,
                        !this.flag ? SearchStatus.Initial
                        : !set.contains(LoadState.NotLoaded) && !set.contains(LoadState.Loading)
                        ? ((Collection) first).isEmpty() && ((Collection) second).isEmpty()
                        ? set.contains(LoadState.Error) ? SearchStatus.Error : SearchStatus.Empty : SearchStatus.Results
                        : SearchStatus.Loading, first, second, 35);
            }
            case 3: {
                TextureListener surfaceTextureListener = (TextureListener) this.primary;
                Function1 function1 = (Function1) this.tertiary;
                float[] fArr = (float[]) this.secondary;
                TextureView updateOf = (TextureHost) obj;
                if (!SizeUtils.isSpecified(0L, 0L)) {
                    SurfaceTexture surfaceTexture = updateOf.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize((int) 0, (int) 0);
                    }
                }
                surfaceTextureListener.getClass();
                // The listener is replaced only when the view holds a different one, and function1
                // sees the new listener before it is attached, so repeated updates with the same
                // listener skip this step.
                if (updateOf.getSurfaceTextureListener() != surfaceTextureListener) {
                    function1.invoke(surfaceTextureListener);
                    updateOf.setSurfaceTextureListener(surfaceTextureListener);
                }
                updateOf.setOpaque(this.flag);
                Matrix matrix;
                // With an array, the listener's own matrix is filled from it and used as the
                // transform; without one the transform is cleared with null.
                if (fArr != null) {
                    matrix = surfaceTextureListener.matrix;
                    ColorUtils.setMatrix(matrix, fArr);
                } else {
                    matrix = null;
                }
                updateOf.setTransform(matrix);
                return UnitResult.INSTANCE;
            }
            case 4: {
                DayOfWeekCode dayOfWeekCode = (DayOfWeekCode) this.primary;
                ClockProvider clockProvider = (ClockProvider) this.secondary;
                MutableValue mutableState = (MutableValue) this.tertiary;
                String str = (String) obj;
                str.getClass();
                // The state holds the negation of the result, so it is true exactly when the
                // parsed date falls outside the active range, while the returned Boolean is the
                // result itself.
                boolean isInActiveRange = AppUtils.isInActiveRange(FieldValidators.parseDate(str), dayOfWeekCode, clockProvider, this.flag);
                mutableState.setValue(!isInActiveRange);
                return Boolean.valueOf(isInActiveRange);
            }
            default: {
                Function0 condition = (Function0) this.primary;
                Button button = (Button) this.secondary;
                Click click = (Click) this.tertiary;
                Holder holder = (Holder) obj;
                // Content is always drawn first; the button is dispatched on top only when
                // condition returns true.
                holder.drawContent();
                Session session = holder.session;
                if ((Boolean) condition.invoke()) {
                    if (this.flag) {
                        // Mirrors the drawing horizontally around the session's position
                        long j = session.position();
                        // The size is read before the scale so the finally block can pass it to
                        // HashUtils.set even when dispatch throws; the canvas save happens before
                        // the try.
                        Channel channel = session.channel;
                        long size = channel.getSize();
                        channel.getCanvas().save();
                        try {
                            ((DrawTransform) channel.transform).scale(-1.0F, 1.0F, j);
                            Actions.dispatch$default(holder, button, 0L, 0.0F, click, 46);
                        } finally {
                            HashUtils.set(channel, size);
                        }
                    } else {
                        Actions.dispatch$default(holder, button, 0L, 0.0F, click, 46);
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
