package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.driver.model.DefectType;
import focus.FocusInfo;
import app.dispatch2.ModifiedGeometry;
import graphics.LayerScope;
import app.ui.icons.AppIconsKt;
import input.InputState;
import interaction.CancelEvent;
import interaction.StartEvent;
import interaction.StopEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import lazy.ListScope;
import measure.LayoutBounds;
import app.map.options.ContentState;
import reflect.PropertyRef;
import androidx.compose.runtime.MutableState;
import app.ui.screens.IndexedGetLambda;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import semantics.SemanticsReceiver;
import app.route.ui.StringUtils2;
import textlayout.TextLayout;
import app.transport.ContentLambda;
import unit.DensityScope;
import unit.PackedOffset;
import unit.PackedSize;

/**
 * Single-argument callback that writes into or reads from one MutableState; caseIndex picks the
 * behaviour and must match the call site that built it.
 */
public final class StateUpdateLambda implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    /**
     * Returns Unit in every case except 10, which returns a PackedOffset.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        Function1 function1 = null;
        MutableState mutableState = this.state;
        switch (this.caseIndex) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // Blank or whitespace text sets no semantics text value, so accessibility sees
                // nothing rather than an empty string.
                if (!StringUtils2.isBlank((CharSequence) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    PropertyRef[] delegatedProperties = SemanticsProperties.delegatedProperties;
                    receiver.set(SemanticsPropertyKey.TEXT_VALUE, str);
                    return unit;
                }
                return unit;
            case 1:
                mutableState.setValue((LayoutBounds) obj);
                return unit;
            case 2:
                obj.getClass();
                // Only sets true on gaining focus; losing focus never resets the state here.
                if (((FocusInfo) obj).isFocused()) {
                    mutableState.setValue(true);
                }
                return unit;
            case 3:
                obj.getClass();
                mutableState.setValue((Float) obj);
                return unit;
            case 4:
                ((LayerScope) obj).getClass();
                ((LayerScope) obj).setAlpha(((Number) mutableState.getValue()).floatValue());
                return unit;
            case 5:
                ((StopEvent) obj).getClass();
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
            case 8:
                mutableState.setValue((TextLayout) obj);
                return unit;
            case 9:
                FocusInfo focusInfo = (FocusInfo) obj;
                focusInfo.getClass();
                // Stays true only while already true and focus is absent; once false it never
                // turns true again through this path.
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() && !focusInfo.hasFocus());
                return unit;
            case 10:
                ((DensityScope) obj).getClass();
                // rounded state value in the high 32 bits, zero in the low 32 bits
                long packed = 0 & 0xffffffffL | (long) AppIconsKt.roundToInt(((Number) mutableState.getValue()).floatValue()) << 32;
                // For example a state of 12.6 rounds to 13, giving x = 13 in the high word and y =
                // 0.
                return new PackedOffset(packed);
            case 11:
                ((ModifiedGeometry) obj).getClass();
                mutableState.setValue((ModifiedGeometry) obj);
                return unit;
            case 12:
                mutableState.setValue((Integer) obj);
                return unit;
            case 13:
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                final EnumEntries entries = DefectType.getEntries();
                int size = entries.size();
                IndexedGetLambda indexedGetLambda = new IndexedGetLambda(entries, 2);
                ContentLambda contentLambda = new ContentLambda(entries, mutableState, 1);
                // One list item per DefectType entry, in enum order; the item content gets the
                // same state so a selection can be written back.
                listScope.items(size, null, indexedGetLambda, new ComposableLambda(contentLambda, true, 2039820996));
                return unit;
            case 14:
                // Completion handlers; the throwable is ignored and the flag is written whether
                // the job failed or not.
                Throwable th = (Throwable) obj;
                mutableState.setValue(false);
                return unit;
            case 15:
                Throwable th2 = (Throwable) obj;
                mutableState.setValue(false);
                return unit;
            case 16:
                LayoutBounds layoutBounds = (LayoutBounds) obj;
                layoutBounds.getClass();
                mutableState.setValue(new PackedSize(layoutBounds.getSize()));
                return unit;
            case 17:
                obj.getClass();
                mutableState.setValue((String) obj);
                return unit;
            case 18:
                Throwable th3 = (Throwable) obj;
                mutableState.setValue(true);
                return unit;
            case 19:
                Throwable th4 = (Throwable) obj;
                mutableState.setValue(true);
                return unit;
            case 20:
                Throwable th5 = (Throwable) obj;
                mutableState.setValue(true);
                return unit;
            case 21:
                ((ContentState) obj).getClass();
                Pair pair = (Pair) mutableState.getValue();
                // A null pair or a null second element makes this a no-op.
                if (pair != null && (function1 = (Function1) pair.getSecond()) != null) {
                    function1.invoke((ContentState) obj);
                }
                return unit;
            case 22:
                obj.getClass();
                mutableState.setValue((String) obj);
                return unit;
            case 23:
                ((InputState) obj).getClass();
                mutableState.setValue(((InputState) obj).value());
                return unit;
            case 24:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 25:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 26:
                obj.getClass();
                final StringBuilder builder = new StringBuilder();
                final String text = (String) obj;
                // Keeps only digit characters, so "1 234 kg" becomes "1234"; text with no digits
                // gives an empty string and the parse gives null.
                for (int index = 0; index < text.length(); index++) {
                    final char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                final String digits = builder.toString();
                // An over-long digit run that cannot fit an Int also comes back as null.
                mutableState.setValue(StringUtils2.toIntOrNull(10, digits));
                return unit;
            case 27:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 28:
                LayoutBounds layoutBounds2 = (LayoutBounds) obj;
                layoutBounds2.getClass();
                mutableState.setValue(new PackedSize(layoutBounds2.getSize()));
                return unit;
            default:
                obj.getClass();
                mutableState.setValue((String) obj);
                return unit;
        }
    }
}
