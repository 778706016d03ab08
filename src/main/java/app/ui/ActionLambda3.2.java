/*
 * Runs one of many unrelated behaviours per call, chosen by kind, with arg1 and arg2 holding that
 * behaviour's two captured values and the input cast to whatever that case expects. The cases draw
 * on a Compose draw context (a seven-column highlight bar, a brush fill, a background), place
 * measured children, update offset and scale state, record and collect state observers, combine
 * shutdown failures under a lock, post download progress to the main thread, turn row segments
 * into Constraints, and resolve a clicked map feature to a route. Kind 11 builds a kind-9 instance
 * to draw its outline. The locals value, result and index, declared before the switch, are reused
 * by the cases that need them.
 */
package app.ui;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.maplibre.android.maps.MapLibreMap;

import app.action.ActionLambda;
import app.azs.DispatchRunnable;
import app.charts.CanvasScope;
import app.charts.ClickHandler;
import app.charts.PaintStyle;
import app.charts.Palettes;
import shapes.Shapes;
import app.charts.TextStyles;
import androidx.compose.ui.graphics.Brush;
import app.color.ButtonSize;
import app.color.ColorUtils;
import graphics.ColorValue;
import app.color.OffsetState;
import app.color.SolidColorBrush;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.coroutines.SuspendLambdaDispatcher;
import app.dispatch.SegmentInfo;
import app.dispatch.SegmentReader;
import app.dispatch.SegmentTable;
import app.dispatch.SegmentWriter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import app.draw.geom.DrawBounds;
import app.errors.ExceptionUtils;
import app.geojson.Feature2;
import app.geometry.OffsetValue;
import app.host.MapScope;
import app.layout.ColumnLayoutParams;
import androidx.compose.foundation.layout.PaddingValues;
import app.layout.RowLayoutParams;
import app.layout.SizeLambda;
import ru.tinkoff.decoro.slots.Slot;
import app.layout.SlotPair;
import app.layout.ViewBinder;
import app.layout.ViewDisposable;
import app.lifecycle.CallbackRegistration;
import app.lifecycle.CallbackRegistry;
import app.lifecycle.ComponentRef;
import app.lifecycle.OnBackPressedCallbackInfo;
import app.lifecycle.handles.LifecycleHandle;
import app.location.CameraCenterPosition;
import app.location.CameraIdleBearingListener;
import app.location.CameraMoveBearingListener;
import app.location.CleanupTask;
import app.location.LocationComponentParams;
import app.log.Logger2;
import app.map3.MapLayerHost;
import app.map3.RenderScope;
import app.map4.ActionMapper;
import app.map4.MapHolder;
import app.measure.ContentMeasure;
import app.navigation.LayoutRenderer;
import app.preview.RoutePreview;
import app.progress.ProgressCallback;
import app.range.RangeSource;
import app.render.LazyDelegatingPolicy;
import app.routes.RouteFactory;
import app.runtime.BearingReceiver;
import app.runtime.MapRequestScope;
import androidx.compose.runtime.MutableState;
import app.runtime.RunnerState;
import app.runtime.ShutdownController;
import androidx.compose.runtime.State;
import app.runtime.StateObserver;
import app.runtime.StateRecorder;
import app.runtime.ValueRecorder;
import app.runtime.table.ScopedValueSet;
import app.segment.SegmentGroup;
import okhttp3.ResponseBody;
import app.session.SessionState;
import app.source.SourceProvider;
import app.support.StringUtils2;
import androidx.compose.ui.text.AnnotatedString;
import app.text.TextHit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import design.tokens.Dimens;
import focus.FocusNode;
import ui.text.ClickableText;
import ui.text.TextItem;

/**
 * Function object whose behaviour is picked by kind; arg1 and arg2 are the two values captured for
 * that case, and each case casts them and the input to its own types. A kind with no matching case
 * falls to default, the feature-click handler.
 */
// The rest of the R8-merged ActionLambda3 (ActionLambda3.java keeps the fields, the general
// constructor and kind 7, the map location layer's bearing): the other kinds, moved unchanged, out of
// the build.
public final class ActionLambda3 implements Function1 {

    /**
     * Builds a kind-10 instance: arg1 supplies the progress factor and arg2 is the offset state
     * that case 10 scales and writes back; owner is not stored.
     */
    public ActionLambda3(ProgressOwner owner, MapLayerHost thumbProgress, MutableState position) {
        this.kind = 10;
        this.arg1 = thumbProgress;
        this.arg2 = position;
    }

    /**
     * Returns Unit for the side-effect kinds, a built object for kinds 1, 11, 15, 17, 24, 25 and
     * 26, and a Boolean for the default case, so callers must know which kind they hold before
     * using the result.
     */
    @Override
    public final Object invoke(Object input) {
        int caseId = kind;
        boolean result = true;
        Object value = null;
        int index = 0;

        switch (caseId) {
            case 0:
                final ItemLayout item = (ItemLayout) arg1;
                final FuelSyncManager fuel = (FuelSyncManager) arg2;
                final DrawContext drawContext = (DrawContext) input;
                final long color = fuel.timestamp;
                final PaddingValues contentPadding = ModeSwitchContent.contentPadding;

                // gap and spacingPx both come from LayoutDefaults.spacing, so the column gap
                // equals the row height here.
                final float gap = drawContext.toPx(LayoutDefaults.spacing);
                final float spacingPx = drawContext.toPx(LayoutDefaults.spacing);
                final float iconSize = drawContext.toPx(Dimens.dp);
                // Centres the bar vertically inside its row: with a row height of 40 px and a bar
                // of 16 px, y is 12.
                final float y = (spacingPx - iconSize) / 2;
                // Every packed long in this case keeps x (or width) as float bits in the high 32
                // bits and y (or height) in the low 32 bits, so the canvas width is read from the
                // high half of size().
                final DrawBounds canvasBounds = drawContext.drawScope;

                // Seven slots per row, separated by the gap
                float slotWidth = (Float.intBitsToFloat((int) (canvasBounds.size() >> 32)) - 7 * gap) / 7;
                // item.position packs the start slot in its high half and the start row in its low
                // half; item.extent packs the end slot and end row the same way.
                int startRow = (int) (item.position & 0xFFFFFFFFL);
                int endSlotRelative = (int) (item.extent >> 32);
                int endRow = (int) (item.extent & 0xFFFFFFFFL);
                int startSlot = (int) (item.position >> 32);
                // The x is the centre of the slot: with a width of 700 and a gap of 7, slotWidth
                // is (700 - 49) / 7 = 93, so slot 2 starts at 2 * 100 = 200 and, with no leading
                // padding, its centre is 246.5.
                float startLeft = (startSlot * (slotWidth + gap)) + (item.hasLeadingPadding ? (gap / 2) : 0.0f) + (slotWidth / 2);
                float startTop = (startRow * spacingPx) + y;
                // Unlike the start, the end adds a full gap when there is no trailing padding, not
                // zero.
                float endLeft = (endSlotRelative * (slotWidth + gap)) + (item.hasTrailingPadding ? (gap / 2) : gap) + (slotWidth / 2);
                float endTop = (endRow * spacingPx) + y;

                // In right-to-left layout both x values are mirrored against the canvas width, so
                // slot 0 lands at the right edge.
                final boolean layoutRtl = drawContext.getLayoutDirection() == LayoutDirection.Rtl;
                if (layoutRtl) {
                    startLeft = (Float.intBitsToFloat((int) (canvasBounds.size() >> 32)) - startLeft);
                    endLeft = (Float.intBitsToFloat((int) (canvasBounds.size() >> 32)) - endLeft);
                }

                // The first segment starts at the start slot on the start row.
                long start = ((long) Float.floatToRawIntBits(startLeft) << 32) | (Float.floatToRawIntBits(startTop) & 0xFFFFFFFFL);
                float w;
                // On a single row the bar runs between the two centres; across rows it runs to the
                // canvas edge, which in right-to-left layout gives a negative width reaching back
                // to x = 0.
                if (startRow == endRow) {
                    w = endLeft - startLeft;
                } else if (layoutRtl) {
                    w = -startLeft;
                } else {
                    w = Float.intBitsToFloat((int) (canvasBounds.size() >> 32)) - startLeft;
                }
                // Color comes from fuel.timestamp and is passed straight through as the packed
                // colour.
                DrawBounds.drawSegment(drawContext, color, start, ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(iconSize) & 0xFFFFFFFFL), 0.0f, 120);

                // Multi-row spans also need the middle rows and the last row; a single-row span is
                // complete after the first segment.
                if (startRow != endRow) {
                    // Full-width rows between the first and the last one
                    for (int row = endRow - startRow - 1; row > 0; row--) {
                        // The loop counts row down from endRow - startRow - 1 to 1, so a span from
                        // row 2 to row 5 fills rows 3 and 4 at full canvas width, each offset by
                        // row * spacingPx from startTop.
                        DrawBounds.drawSegment(drawContext, color,
                                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(row * spacingPx + startTop) & 0xFFFFFFFFL),
                                ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasBounds.size() >> 32))) << 32) | (Float.floatToRawIntBits(iconSize) & 0xFFFFFFFFL),
                                0.0f, 120);
                    }

                    // The last row starts at the leading edge (x = 0 left-to-right, canvas width
                    // right-to-left) and reaches the end centre; in right-to-left layout the width
                    // endLeft - width is negative, so it extends leftwards.
                    DrawBounds.drawSegment(drawContext, color,
                            ((long) Float.floatToRawIntBits(drawContext.getLayoutDirection() == LayoutDirection.Ltr ? 0.0f
                                    : Float.intBitsToFloat((int) (canvasBounds.size() >> 32))) << 32) | (Float.floatToRawIntBits(endTop) & 0xFFFFFFFFL),
                            ((long) Float.floatToRawIntBits(layoutRtl ? endLeft - Float.intBitsToFloat((int) (canvasBounds.size() >> 32))
                                    : endLeft) << 32) | (Float.floatToRawIntBits(iconSize) & 0xFFFFFFFFL),
                            0.0f, 120);
                }
                // Flushed once, after every segment of the span has been drawn.
                drawContext.flush();
                return Unit.INSTANCE;
            // Expects a list of at least six values in a fixed order: three Longs, two Integers
            // forming the range, then one Integer; a shorter list or a different type at any
            // position throws.
            case 1:
                final ScToPupReadyRoutesScreenSerializer serializer = (ScToPupReadyRoutesScreenSerializer) arg1;
                final Locale locale = (Locale) arg2;
                final List args = (List) input;
                return new TicketData(
                        (Long) args.get(0),
                        (Long) args.get(1),
                        (Long) args.get(2),
                        new RangeSource((Integer) args.get(3), (Integer) args.get(4), 1),
                        (Integer) args.get(5),
                        serializer,
                        locale
                );
            case 2:
                final Brush brush = (Brush) arg1;
                final ValueHolder holder = (ValueHolder) arg2;
                final DrawContext canvas = (DrawContext) input;
                // Flushes before drawing, unlike case 0, which flushes after.
                canvas.flush();
                // The fill colour is read from holder.y on each call, so the current value is
                // drawn.
                DrawBounds.drawItem(canvas, brush, new SolidColorBrush(((ColorValue) holder.y.value()).packedColor), 0.0f, null, 60);
                return Unit.INSTANCE;
            // The primary paint is applied before the text is drawn, and the rounded clickable
            // shape last, so the click area wraps the label drawn with that paint.
            case 3:
                final String label = (String) arg1;
                final Function0 action = (Function0) arg2;
                final CanvasScope scope = (CanvasScope) input;

                final PaintStyle statusAction = Palettes.primary;
                scope.applyPaint(statusAction, 1f);
                TextStyles.drawText(scope, label);
                // The action is wrapped as a no-argument handler, so it runs on click without
                // receiving the click event.
                scope.applyPaint(Shapes.rounded, new ClickHandler(null, new NoArgAction(0, action)));
                return Unit.INSTANCE;
            // Rescales an offset state against the viewport size.
            case 4:
                final ScrollableStateHolder scrollableStateHolder = (ScrollableStateHolder) arg1;
                final RenderScope scaleProvider = (RenderScope) arg2;
                final OffsetState state = (OffsetState) input;
                final float containerSize = scrollableStateHolder.scrollState.metrics.viewportSize();
                // The content size is the float in the low half of state.packed.
                final float contentSize = Float.intBitsToFloat((int) (state.packed & 0xFFFFFFFFL));
                // Skipped when either size is NaN or the content size is zero, which keeps the
                // ratio below from dividing by zero.
                if (!(Float.isNaN(containerSize) || Float.isNaN(contentSize)) && contentSize != 0f) {
                    final float factor = ((Number) scaleProvider.value()).floatValue();
                    state.setX(OffsetMath.offsetX(state, factor));
                    state.setY(OffsetMath.offsetY(state, factor));
                    // The ratio grows with the viewport: a viewport of 300 over content of 100
                    // gives (300 + 100) / 100 = 4.
                    state.setScale(ColorUtils.lerp(0.5f, (containerSize + contentSize) / contentSize));
                }
                return Unit.INSTANCE;
            // The captured slot comes first in the pair and the incoming slot second; storing the
            // pair replaces any previous value in the delegate.
            case 5:
                final LazyDelegatingPolicy lazyDelegatingPolicy = (LazyDelegatingPolicy) arg1;
                final Slot a = (Slot) arg2;
                final Slot b = (Slot) input;
                final SlotPair slots = new SlotPair(a, b);
                lazyDelegatingPolicy.delegate.setValue(slots);
                return Unit.INSTANCE;
            case 6:
                final List items = (List) arg1;
                final AnnotatedString fullText = (AnnotatedString) arg2;
                final int offset = (Integer) input;
                // Only ClickableText items are tested; other TextItem types are ignored, and the
                // loop does not stop at the first hit, so every matching item's onClick runs.
                for (final TextItem line : (List<TextItem>) items) {
                    if (line instanceof ClickableText clickableItem) {
                        // A zero-length query at the clicked offset, filtered by the item's tag; a
                        // non-empty result means the click fell on that tagged text.
                        final List<TextHit> hits = fullText.layout(offset, offset, clickableItem.tag);

                        if ((TextHit) CollectionsKt.firstOrNull(hits) != null) {
                            clickableItem.onClick.invoke();
                        }

                    }
                }
                return Unit.INSTANCE;
            // Launches a coroutine on the captured scope that carries the focus node and the
            // context holder; the call returns before that work runs.
            case 8:
                final CoroutineScope coroutineScope = (CoroutineScope) arg1;
                final ContextHolder contextHolder = (ContextHolder) arg2;
                final FocusNode callback2 = (FocusNode) input;

                CoroutineLauncher.launch(coroutineScope, null, null, new SuspendLambdaDispatcher(callback2, contextHolder, null, 14), 3);
                return Unit.INSTANCE;
            // Draws a background into the input bounds, resolving the colour on each call so it is
            // current; case 11 builds this kind to draw its outline.
            case 9:
                final ColorUtils colorUtilsBackground = (ColorUtils) arg1;
                final ColorProvider colorProviderBackground = (ColorProvider) arg2;
                final DrawBounds bounds = (DrawBounds) input;
                ColorUtils.drawBackground(bounds, colorUtilsBackground, colorProviderBackground.resolve());
                return Unit.INSTANCE;
            // Scales an icon offset by a progress factor and stores it only when it changes.
            case 10:
                final State thumbProgressProvider = (State) arg1;
                final MutableState progressProviderMutable = (MutableState) arg2;
                final OffsetValue iconPos = (OffsetValue) input;
                // With an icon offset of (40, 20) and a progress of 0.5 the new offset is (20,
                // 10).
                final float prog = ((Number) thumbProgressProvider.getValue()).floatValue();
                final float nx = Float.intBitsToFloat((int) (iconPos.packed >> 32)) * prog;
                final float ny = Float.intBitsToFloat((int) (iconPos.packed & 0xFFFFFFFFL)) * prog;
                final float cx = Float.intBitsToFloat((int) (((OffsetValue) progressProviderMutable.getValue()).packed >> 32));
                final float cy = Float.intBitsToFloat((int) (((OffsetValue) progressProviderMutable.getValue()).packed & 0xFFFFFFFFL));
                // The write is skipped when both coordinates already match, so an unchanged value
                // is never written to the mutable state.
                if (cx != nx || cy != ny) {
                    final long b3 = ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL);

                    progressProviderMutable.setValue(new OffsetValue(b3));
                }
                return Unit.INSTANCE;
            // Measures the button under the current constraints and direction, then places content
            // whose drawing is a kind-9 instance painting the measured outline in the captured
            // colour.
            case 11:
                final ButtonSize buttonSize = (ButtonSize) arg1;
                final ColorProvider colorProvider = (ColorProvider) arg2;
                final ContentMeasure scope1 = (ContentMeasure) input;

                final ColorUtils outline = buttonSize.measure(scope1.scope.getConstraints(), scope1.scope.getLayoutDirection(), scope1);
                final ActionLambda3 drawOutline = new ActionLambda3(9, outline, colorProvider);
                // Returns whatever place produces, not Unit.
                return scope1.place(new ActionLambda(4, drawOutline));
            case 12:
                final RowLayoutParams rowLayoutParams = (RowLayoutParams) arg1;
                final Placeable placeableRow = (Placeable) arg2;
                final PlacementScope placementScope = (PlacementScope) input;

                // Reversed rows use relative placement, which the layout direction can mirror;
                // otherwise start and end are placed as given, with start as x, end as y and a
                // zIndex of 0.
                if (rowLayoutParams.reversed) {
                    PlacementScope.placeRelative(placementScope, placeableRow, placementScope.toPx(rowLayoutParams.start), placementScope.toPx(rowLayoutParams.end));
                } else {
                    placementScope.place(placeableRow, placementScope.toPx(rowLayoutParams.start), placementScope.toPx(rowLayoutParams.end), 0.0f);
                }
                return Unit.INSTANCE;
            case 13:
                final SizeLambda sizeLambda = (SizeLambda) arg1;
                final Placeable placementAbsolute = (Placeable) arg2;
                final PlacementScope scopeMeasure = (PlacementScope) input;

                // The measure result is an IntSize whose high half is used as x and low half as y.
                long size1 = ((IntSize) sizeLambda.measure.invoke(scopeMeasure)).packed;
                if (sizeLambda.reversed) {
                    // Reversed uses plain absolute placement; the other branch uses the defaulted
                    // variant.
                    PlacementScope.placeAbsolute(scopeMeasure, placementAbsolute, (int) (size1 >> 32), (int) (size1 & 0xFFFFFFFFL));
                } else {
                    PlacementScope.placeAbsoluteWithDefaults(scopeMeasure, placementAbsolute, (int) (size1 >> 32), (int) (size1 & 0xFFFFFFFFL), null, 12);
                }
                return Unit.INSTANCE;
            // Same placement rule as the row case, applied to column parameters.
            case 14:
                final ColumnLayoutParams columnLayoutParams = (ColumnLayoutParams) arg1;
                final Placeable placeableColumn = (Placeable) arg2;
                final PlacementScope columnPlacementScope = (PlacementScope) input;


                if (columnLayoutParams.reversed) {
                    PlacementScope.placeRelative(columnPlacementScope, placeableColumn, columnPlacementScope.toPx(columnLayoutParams.start), columnPlacementScope.toPx(columnLayoutParams.end));
                } else {
                    columnPlacementScope.place(placeableColumn, columnPlacementScope.toPx(columnLayoutParams.start), columnPlacementScope.toPx(columnLayoutParams.end), 0.0f);
                }
                return Unit.INSTANCE;
            case 15:
                final ViewBinder binder = (ViewBinder) arg1;
                final View view = (View) arg2;
                final MapRequestScope callback3 = (MapRequestScope) input;

                // Binds the view at once and returns a disposable holding both the binder and the
                // view for later release; the input scope is not used.
                binder.bind(view);
                return new ViewDisposable(0, binder, view);
            case 16:
                final PointF point = (PointF) arg1;
                final ButtonSize size = (ButtonSize) arg2;
                final OffsetState modifiers = (OffsetState) input;

                modifiers.setX(point.x);
                modifiers.setY(point.y);
                modifiers.setPadding((modifiers.density.value() * 16));
                modifiers.applySize(size);
                return Unit.INSTANCE;
            // Registers the renderer's callback with the nearest available lifecycle handle and
            // returns a disposable for it.
            case 17:
                final MapScope root = (MapScope) arg1;
                final LayoutRenderer callback4 = (LayoutRenderer) arg2;
                final MapRequestScope scope2 = (MapRequestScope) input;

                // The root's own handle is preferred; the parent is consulted only when that
                // handle is null.
                final LifecycleHandle handle = root.callbacks;
                if (handle != null) {
                    LifecycleHandle.register(handle, callback4.callback);
                } else {
                    final ComponentRef parent = root.parent;
                    // With neither a handle nor a parent, the error is logged and null is
                    // returned, since value has not been assigned yet.
                    if (parent == null) {
                        Logger2.error("Unreachable");
                        return value;
                    }
                    final CallbackRegistry registry = callback4.registry;
                    final OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(null, registry);
                    final CallbackRegistration registration = new CallbackRegistration(registry, info);
                    // The registration is added to the registry's list before it is handed to the
                    // parent's handle.
                    registry.callbacks.add(registration);
                    LifecycleHandle.register(parent.resolve().handle, registration);
                }
                value = new ViewDisposable(1, root, callback4);
                return value;
            // Queues an observer that pairs the input with the captured source provider.
            case 18:
                final StateRecorder recorder = (StateRecorder) arg1;
                final SourceProvider sourceProvider = (SourceProvider) arg2;

                recorder.recorded.add(new StateObserver(input, sourceProvider));
                return Unit.INSTANCE;
            // Collects the source providers stored for a changed key into the reader's scope.
            case 19:
                final Set changedKeySet = (Set) arg1;
                final StateRecorder changedReader = (StateRecorder) arg2;
                final Object changedKey = input;
                if (changedKeySet.contains(changedKey)) {
                    // A lookup gives either one provider or a ScopedValueSet of many; keys missing
                    // from the set, or absent from the table, add nothing.
                    Object element = changedReader.slotTable.lookup(changedKey);
                    if (element != null) {
                        if (element instanceof ScopedValueSet scopedValueSet) {

                            Object[] es = scopedValueSet.keys;
                            long[] ms = scopedValueSet.controls;
                            // Each control long packs eight control bytes, and last is the index
                            // of the final word scanned; with fewer than two words nothing is
                            // scanned.
                            int last = ms.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                // Walk the control bytes; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long slot = ms[i];
                                    // The test equals the mask only when no byte in the word has
                                    // its high bit clear, so words without an occupied slot are
                                    // skipped whole.
                                    if ((~(slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every word before last and 7 for the last
                                        // word: at i == last, ~0 >>> 31 is 1.
                                        int bitCount = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < bitCount; j++) {
                                            if ((slot & 0xFFL) < 128L) {
                                                // Byte j of word i maps to key index i * 8 + j, so
                                                // byte 3 of word 1 is key 11.
                                                int index1 = (i << 3) + j;
                                                changedReader.scope.add((SourceProvider) es[index1]);
                                            }
                                            slot >>= 8;
                                        }
                                        // Only the last word scans fewer than eight bytes, so this
                                        // break ends the walk after it.
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // A single stored value is added directly, without the walk.
                            changedReader.scope.add((SourceProvider) element);
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Records the source, and also adds it to the cached set when one was captured.
            case 20:
                final ValueRecorder sourceLayout = (ValueRecorder) arg1;
                final ScopedValueSet cachedValues = (ScopedValueSet) arg2;
                final Object source2 = input;
                sourceLayout.record(source2);
                if (cachedValues != null) {
                    cachedValues.add(source2);
                }
                return Unit.INSTANCE;
            // Stores the final failure of a shutdown and marks the runner as shut down, both under
            // the lock, so readers holding the lock see them together.
            case 21:
                final ShutdownController me = (ShutdownController) arg1;

                final Throwable newFailure = (Throwable) arg2;
                final Throwable released = (Throwable) input;
                synchronized (me.lock) {
                    Throwable throwable3;
                    // When either throwable is null, newFailure is kept as it is, so a released
                    // throwable with no newFailure is dropped and the stored failure becomes null.
                    if (newFailure == null || released == null) {
                        throwable3 = newFailure;
                    } else {
                        // A released CancellationException is not attached; any other released
                        // throwable is added to newFailure as suppressed.
                        if (released instanceof CancellationException) {
                            throwable3 = null;
                        } else {
                            throwable3 = released;
                        }

                        if (throwable3 != null) {
                            ExceptionUtils.addSuppressed(newFailure, throwable3);
                        }
                        throwable3 = newFailure;

                    }
                    // The failure is assigned before the state changes to ShutDown.
                    me.failure = throwable3;
                    me.state.set(RunnerState.ShutDown);
                }
                return Unit.INSTANCE;
            // Forwards each progress value to the main thread, where the callback receives it with
            // the response body.
            case 22:
                final ProgressCallback progressCallback = (ProgressCallback) arg1;
                final ResponseBody progressSource = (ResponseBody) arg2;
                final long progress = (Long) input;

                // A new main-looper Handler is created on every call; the post returns at once and
                // delivery happens later, in posting order.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DispatchRunnable(progressCallback, progress, progressSource));
                return Unit.INSTANCE;
            // Passes the updated session to the session handler first, then to the request mapper,
            // in that order.
            case 23:
                final Function1 updateSessionHandler = (Function1) arg1;
                final ActionMapper requestMapper = (ActionMapper) arg2;
                final SessionState updatedSession = (SessionState) input;

                updateSessionHandler.invoke(updatedSession);
                requestMapper.invoke(updatedSession);

                return Unit.INSTANCE;
            // Returns a copy of the location parameters that carries the camera centre only while
            // the state is true, and null otherwise.
            case 24:
                final CameraCenterPosition cameraCenterPosition = (CameraCenterPosition) arg1;
                final State state3 = (State) arg2;
                final LocationComponentParams locationComponentParams = (LocationComponentParams) input;

                return LocationComponentParams.copy(locationComponentParams, ((Boolean) state3.getValue()).booleanValue() ? cameraCenterPosition : null, null, null, null, false, 30);
            // Turns one table group into (index, Constraints) pairs, one per segment.
            case 25:
                final SegmentTable segmentTable = (SegmentTable) arg1;
                final SegmentReader segmentReader = (SegmentReader) arg2;
                final SegmentGroup segmentRow = segmentTable.groupAt((Integer) input);

                // Keys count up from the group's start index while read offsets add up the segment
                // lengths: a start of 5 with lengths [2, 3] gives (5, read(0, 2)) and (6, read(2,
                // 3)).
                int offset3 = segmentRow.startIndex;
                final List<SegmentInfo> lengths = segmentRow.segments;
                // Sized to the segment count, which is also the loop bound, so the list never
                // grows.
                final ArrayList<Pair> pairs = new ArrayList<>(lengths.size());
                final int segmentCount = lengths.size();
                int currentOffset = 0;
                for (; index < segmentCount; index++) {
                    final int segmentLength = (int) lengths.get(index).length;
                    final Integer key = offset3;
                    final Constraints constraints = new Constraints(segmentReader.read(currentOffset, segmentLength));
                    pairs.add(new Pair(key, constraints));
                    offset3++;
                    currentOffset += segmentLength;
                }
                return pairs;
            // Copies a row from the reader to the writer: the full stored length of row index4 is
            // read from offset 0 and written to the same row at offset 0, using the writer's
            // defaults.
            case 26:
                final SegmentReader source = (SegmentReader) arg1;
                final SegmentWriter target = (SegmentWriter) arg2;
                final int index4 = (Integer) input;

                final int rowCount = source.table.count;
                final int currentLength = source.table.lengthOf(index4);
                final long bytes = source.read(0, currentLength);

                return target.write(index4, 0, currentLength, target.defaults, bytes);
            // A non-null cause is passed to b on both captured objects, first channel1 then
            // channel2; a null input does nothing.
            case 27:
                final io.ktor.utils.io.m_2 channel1 = (io.ktor.utils.io.m_2) arg1;
                final io.ktor.utils.io.m_2 channel2 = (io.ktor.utils.io.m_2) arg2;
                final Throwable cause1 = (Throwable) input;
                if (cause1 != null) {
                    channel1.b(cause1);
                    channel2.b(cause1);
                }
                return Unit.INSTANCE;
            // A non-null cause goes first to the static c with the first captured object, then to
            // b on the second; a null input does nothing.
            case 28:
                final io.ktor.utils.io.i0 expectedContentLength = (io.ktor.utils.io.i0) arg1;
                final io.ktor.utils.io.m_2 source1 = (io.ktor.utils.io.m_2) arg2;
                final Throwable outerStackTrace = (Throwable) input;
                if (outerStackTrace != null) {
                    io.ktor.utils.io.l0_2.c(expectedContentLength, outerStackTrace);
                    source1.b(outerStackTrace);
                }
                return Unit.INSTANCE;
            // Resolves a clicked map feature to the first candidate route whose id passes the
            // startsWith test against the feature id, and reports whether one was found.
            default:
                final List features1 = (List) arg1;
                final Function1 onClick = (Function1) arg2;
                final Feature2 feature = (Feature2) input;

                String featureId = feature.id;
                // A null id is replaced so that the startsWith test always receives a string.
                if (featureId == null) {
                    featureId = "";
                }

                // The first matching candidate wins, so order in features1 decides between
                // candidates whose route ids both match.
                for (final Object candidate : features1) {
                    if (StringUtils2.startsWith(featureId, RouteFactory.create(((RoutePreview) candidate).route).getId(), false)) {
                        value = candidate;
                        break;
                    }
                }

                final RoutePreview match = (RoutePreview) value;
                // The route is built again from the match rather than reused from the search, and
                // it is passed to onClick.
                if (match != null) {
                    onClick.invoke(RouteFactory.create(match.route));
                } else {
                    result = false;
                }

                // True when a route was found and handed to onClick, false when no candidate
                // matched.
                return result;
        }
    }

}
