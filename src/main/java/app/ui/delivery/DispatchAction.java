/*
 * Packs eleven small actions behind one no-argument callback: kind selects a branch, and the
 * untyped receiver and argument are cast to what that branch expects, so most mismatches surface
 * as ClassCastException only when invoke runs. Five branches send one event to a view model;
 * others call a function, launch a task, compute a pixel position from a text-selection drag,
 * build a ListingPager or split a normalized label. Branches return Unit except 6, 9 and the
 * default, which return an Offset, a pager and the split result.
 */
package app.ui.delivery;

import java.util.Arrays;

import app.concurrent.StartMode;
import app.concurrent.TaskScope;
import app.concurrent.Tasks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.ViewState;
import app.delivery4.ScanUnloadingViewModel;
import app.delivery4.UnloadingInput;
import app.details.DetailsViewModel;
import app.details.tasks.DetailsTask;
import app.forms.FormValue;
import app.forms.FormValueChanged;
import app.forms.FormViewModel;
import app.items.SelectableItem;
import app.listing.ListingEntry;
import app.listing.ListingQuery;
import app.listing.ListingRepository;
import app.listing.ListingSource;
import app.listing.data.ListingConfig;
import app.listing.ui.ListingPager;
import app.model.DetailsItem;
import app.orderitems.OrderItem;
import app.orderitems.OrderItemClicked;
import app.orderitems.OrderItemsViewModel;
import app.routepoints.RoutePointClicked;
import app.routepoints.RoutePointsViewModel;
import app.runner.BlockRunner;
import app.toggle.ToggleState;
import app.toggle.ToggleViewModel;
import app.toggle.events.CheckRequested;
import app.toggle.events.UncheckRequested;

import androidx.compose.runtime.State;

import coroutines.SuspendBlock;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.geometry.Offset;

import logistics.Waypoint;

import mathutil.Ranges;

import kotlin.Unit;

import androidx.compose.foundation.text.Handle;
import text.field.LayoutProxy;
import androidx.compose.foundation.text.input.TextFieldState;
import text.layout.AnnotatedText;
import text.layout.Paragraphs;
import text.layout.TextLayout;
import androidx.compose.ui.text.TextRange;
import text.selection.HandleSwitchMaps;
import text.selection.SelectionChecks;
import androidx.compose.foundation.text.selection.SelectionManager;

import util.strings.StringSplitter;
import util.text.Normalizer;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Shortcut for kind 5: the block is cast to SuspendBlock here, so a block of another type
     * fails at construction rather than at invoke.
     */
    public DispatchAction(TaskScope scope, Function1 block) {
        kind = 5;
        receiver = scope;
        argument = (SuspendBlock) block;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        Offset offset = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    BaseViewModel viewModel = (ScanUnloadingViewModel) receiver;
                    String input = (String) argument;
                    viewModel.sendEvent(new UnloadingInput(input));
                    return unit;
                }
            case 1:
                {
                    BaseViewModel viewModel = (RoutePointsViewModel) receiver;
                    Waypoint waypoint = (Waypoint) argument;
                    // A null view model skips sending; the same check guards branches 2 and 3.
                    if (viewModel != null) {
                        viewModel.sendEvent(new RoutePointClicked(waypoint));
                    }
                    return unit;
                }
            case 2:
                {
                    BaseViewModel viewModel = (OrderItemsViewModel) receiver;
                    OrderItem item = (OrderItem) argument;
                    if (viewModel != null) {
                        viewModel.sendEvent(new OrderItemClicked(item));
                    }
                    return unit;
                }
            case 3:
                {
                    BaseViewModel viewModel = (ToggleViewModel) receiver;
                    ToggleState toggle = (ToggleState) argument;
                    if (viewModel != null) {
                        // A checked toggle asks to be unchecked, and an unchecked one asks to be
                        // checked.
                        viewModel.sendEvent(toggle.isChecked() ? UncheckRequested.INSTANCE : CheckRequested.INSTANCE);
                    }
                    return unit;
                }
            // Hands the selected item's key to the receiver function.
            case 4:
                {
                    ((Function1) receiver).invoke(((SelectableItem) argument).key);
                    return unit;
                }
            case 5:
                {
                    TaskScope scope = (TaskScope) receiver;
                    SuspendBlock block = (SuspendBlock) argument;
                    Tasks.launch(scope, null, StartMode.UNDISPATCHED, new BlockRunner((Function1) block, null, 4), 1);
                    return unit;
                }
            case 6:
                {
                    SelectionManager manager = (SelectionManager) receiver;
                    // size is the packed IntSize held by the State; its high 32 bits give the
                    // width used in the distance check below.
                    long size = ((IntSize) ((State) argument).getValue()).getPackedValue();
                    Offset dragPosition = manager.dragPosition();
                    // both packed coordinates are NaN
                    long result = 9205357640488583168L;
                    // The NaN result survives unless every step succeeds: a drag position,
                    // non-empty displayed text, a dragged handle, a text state with layout and
                    // content, and a drag close enough to the line.
                    if (dragPosition != null) {
                        long position = dragPosition.getPackedValue();
                        AnnotatedText text = manager.displayedText();
                        if (text != null && text.text.length() != 0) {
                            Handle handle = (Handle) manager.draggingHandle.getValue();
                            int index;
                            // With no dragged handle the index is -1, which skips the computation.
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = HandleSwitchMaps.handleOrdinals[handle.ordinal()];
                            }
                            if (index != -1) {
                                long packedOffset;
                                // Handles mapping to 1 or 2 read the high 32 bits of the packed
                                // selection and 3 reads the low 32 bits; any other value calls
                                // noBranchMatched and returns null from invoke.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        SelectionChecks.noBranchMatched();
                                        return offset;
                                    }
                                    long selection = manager.value().selection;
                                    int defaultIndex = TextRange.defaultIndex;
                                    packedOffset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.value().selection;
                                    int defaultIndex = TextRange.defaultIndex;
                                    packedOffset = selection >> 32;
                                }
                                int offsetIndex = (int) packedOffset;
                                TextFieldState state = manager.state;
                                if (state != null) {
                                    LayoutProxy layoutProxy = state.layoutResult();
                                    if (layoutProxy != null) {
                                        TextFieldState state2 = manager.state;
                                        if (state2 != null) {
                                            AnnotatedText fullText = state2.textDelegate.content;
                                            if (fullText != null) {
                                                // The selection offset is mapped into transformed
                                                // text and clamped to 0..length, so lineForOffset
                                                // never gets a negative or past-the-end index.
                                                int clamped = Ranges.clampInt(manager.offsetMapping.originalToTransformed(offsetIndex), 0, fullText.text.length());
                                                // x is the drag position mapped by toInnerPosition,
                                                // read from the high 32 bits as float bits.
                                                float x = Float.intBitsToFloat((int) (layoutProxy.toInnerPosition(position) >> 32));
                                                TextLayout layout = layoutProxy.layout;
                                                Paragraphs paragraphs = layout.paragraphs;
                                                int line = paragraphs.lineForOffset(clamped);
                                                float left = layout.lineLeft(line);
                                                float right = layout.lineRight(line);
                                                // The x is held within the line's horizontal extent;
                                                // min and max keep the range ordered even when
                                                // lineLeft exceeds lineRight.
                                                float clampedX = Ranges.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // Rejects a drag more than half the width away from
                                                // the line: with width 100 and a line from 10 to
                                                // 200, x 260 clamps to 200 and is 60 away, so the
                                                // NaN result stays, while x 240 is 40 away and is
                                                // accepted. A zero size accepts any distance, and
                                                // the width is halved in integer math, so 101 gives
                                                // 50.
                                                if (IntSize.areEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = paragraphs.lineTop(line);
                                                    // The y is the line's vertical middle, e.g. top 40
                                                    // and bottom 60 give 50; x goes in the high 32 bits
                                                    // and y in the low 32 bits of the result.
                                                    float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    offset = new Offset(result);
                    return offset;
                }
            case 7:
                {
                    DetailsViewModel viewModel = (DetailsViewModel) receiver;
                    DetailsItem item = (DetailsItem) argument;
                    // Launches a DetailsTask for the item in a scope obtained from the view model.
                    Tasks.launch(androidx.lifecycle.u0_2.i(viewModel), null, null, new DetailsTask(viewModel, item, null, 25), 3);
                    return unit;
                }
            case 8:
                {
                    BaseViewModel viewModel = (FormViewModel) receiver;
                    ViewState state = (ViewState) argument;
                    // The state must be a FormValue; its value is sent as FormValueChanged.
                    viewModel.sendEvent(new FormValueChanged(((FormValue) state).value));
                    return unit;
                }
            case 9:
                {
                    ListingRepository repository = (ListingRepository) receiver;
                    ListingQuery query = (ListingQuery) argument;
                    // Each call builds a new pager over a new source from the query's primary and
                    // secondary values.
                    return new ListingPager(new ListingSource(repository, query.primary, query.secondary));
                }
            default:
                {
                    ListingEntry entry = (ListingEntry) receiver;
                    ListingConfig config = (ListingConfig) argument;
                    String label = Normalizer.normalize(entry.label());
                    String[] separators = config.separators;
                    // The split receives a copy of the separators array, so it cannot alter
                    // config.separators.
                    return StringSplitter.split(label, Arrays.copyOf(separators, separators.length), 6);
                }
        }
    }

    /**
     * General constructor: kind must be one of the values handled in invoke, with receiver and
     * argument of the types that branch casts to; 10 or any unlisted value falls to the
     * label-splitting default.
     */
    public DispatchAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
