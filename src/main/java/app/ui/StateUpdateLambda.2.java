/*
 * Applies the object each case receives to one shared mutableState, or reads from that state. A
 * text value is set for semantics, a boolean flag is switched by start, stop and cancel events, a
 * rounded number is packed into an offset, one list item is emitted per DefectType entry, a layout
 * size is stored, a ContentState is forwarded to a callback held in a pair, and an input value is
 * copied. Every case except 10 returns unit; case 10 returns the offset.
 */
package app.ui;

// The kinds of StateUpdateLambda (StateUpdateLambda.java) that wait on classes not in the build:
// 0 (a semantics text setter under invented names: SemanticsReceiver, PropertyRef,
// SemanticsPropertyKey.TEXT_VALUE), 5-7 (the loading, success and error states of an async image
// request under invented names: interaction.StopEvent, CancelEvent, StartEvent; no image library
// of that kind is served), 10 (a boxed IntOffset, unit.PackedOffset), 13 (app.transport.ContentLambda),
// 16 and 28 (unit.PackedSize of a LayoutCoordinates size), 21 (app.map.options.ContentState),
// 23 (input.InputState).

import androidx.compose.runtime.internal.ComposableLambda;
import app.driver.model.DefectType;
import app.ui.icons.AppIconsKt;
import input.InputState;
import interaction.CancelEvent;
import interaction.StartEvent;
import interaction.StopEvent;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import lazy.ListScope;
import measure.LayoutBounds;
import app.map.options.ContentState;
import reflect.PropertyRef;
import app.ui.screens.IndexedGetLambda;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsReceiver;
import app.route.ui.StringUtils2;
import app.transport.ContentLambda;
import unit.DensityScope;
import unit.PackedOffset;
import unit.PackedSize;

            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                /**
                 * When the state's text is blank, the receiver gets no text value.
                 */
                if (!StringUtils2.isBlank((CharSequence) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    PropertyRef[] delegatedProperties = SemanticsProperties.delegatedProperties;
                    receiver.set(SemanticsPropertyKey.TEXT_VALUE, str);
                    return unit;
                }
                return unit;
            case 5:
                ((StopEvent) obj).getClass();
                /**
                 * Cases 5 and 6 clear the flag and case 7 sets it, so the flag stays true from a
                 * start event until a stop or cancel event.
                 */
                mutableState.setValue(false);
                return unit;
            case 6:
                ((CancelEvent) obj).getClass();
                mutableState.setValue(false);
                return unit;
            case 7:
                ((StartEvent) obj).getClass();
                mutableState.setValue(true);
                return unit;
            case 10:
                ((DensityScope) obj).getClass();
                // rounded state value in the high 32 bits, zero in the low 32 bits
                long packed = 0 & 0xffffffffL | (long) AppIconsKt.roundToInt(((Number) mutableState.getValue()).floatValue()) << 32;
                return new PackedOffset(packed);
            case 13:
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                /**
                 * Emits one item per DefectType entry with no keys. IndexedGetLambda reads entries
                 * by index, and each item's content gets the entries and the shared state.
                 */
                final EnumEntries entries = DefectType.getEntries();
                int size = entries.size();
                IndexedGetLambda indexedGetLambda = new IndexedGetLambda(entries, 2);
                ContentLambda contentLambda = new ContentLambda(entries, mutableState, 1);
                listScope.items(size, null, indexedGetLambda, new ComposableLambda(contentLambda, true, 2039820996));
                return unit;
            case 16:
                LayoutBounds layoutBounds = (LayoutBounds) obj;
                layoutBounds.getClass();
                /**
                 * Stores the bounds' size wrapped in PackedSize. Case 28 does the same.
                 */
                mutableState.setValue(new PackedSize(layoutBounds.getSize()));
                return unit;
            case 21:
                ((ContentState) obj).getClass();
                Pair pair = (Pair) mutableState.getValue();
                /**
                 * Nothing is called when the state holds no pair or the pair's second value is
                 * null.
                 */
                if (pair != null && (function1 = (Function1) pair.getSecond()) != null) {
                    function1.invoke((ContentState) obj);
                }
                return unit;
            case 23:
                ((InputState) obj).getClass();
                /**
                 * Copies the input's current value into the shared state.
                 */
                mutableState.setValue(((InputState) obj).value());
                return unit;
            case 28:
                LayoutBounds layoutBounds2 = (LayoutBounds) obj;
                layoutBounds2.getClass();
                mutableState.setValue(new PackedSize(layoutBounds2.getSize()));
                return unit;
