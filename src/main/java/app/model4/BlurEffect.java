/*
 * A serializable blur layer effect that holds value entries plus an optional name, match name,
 * index and enabled flag. applyTo evaluates the first entry at the given animation state and sets
 * a blur mask filter on the paint. It then records the paint and radius in the passed
 * EmitSelectionContinuation, the state shared between calls that decides whether to act. copy
 * returns an independent instance, and EffectLayerSerializer builds instances through the mask
 * constructor.
 */
package app.model4;

import android.graphics.BlurMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lottie.serializer.FloatProperty;
import app.order.request.DescriptorProvider;
import app.ui.slot.AnimationState;
import graphics.GradientDefaults;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import paint.PaintHolder;
import so.o_2;
import so.p_2;

@Serializable
public final class BlurEffect extends LayerEffect {
    public static final EffectLayerSerializerHolder Companion = new EffectLayerSerializerHolder();
    /**
     * Lazily built serializers for effects (slot 0) and enabled (slot 4), read by
     * EffectLayerSerializer; slots 1 to 3 stay null.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(18)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(19))};
    public final List effects;
    public final String matchName;
    public final String name;
    public final Integer index;
    public final boolean enabled;

    /**
     * Deserialization constructor. Mask bits are 1 effects, 2 name, 4 matchName, 8 index and 16
     * enabled. Only effects is required; an absent name, matchName or index becomes null, and an
     * absent enabled becomes true. For example, i = 9 keeps effects and index.
     */
    public BlurEffect(int i, Integer num, String str, String str2, List list, boolean z) {
        super();
        // Without bit 1 the missing-field exception is thrown, naming the serializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, EffectLayerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.effects = list;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.matchName = null;
        } else {
            this.matchName = str2;
        }
        if ((i & 8) == 0) {
            this.index = null;
        } else {
            this.index = num;
        }
        if ((i & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = z;
        }
    }

    /**
     * Plain constructor used by copy; every value is stored as given.
     */
    public BlurEffect(ArrayList arrayList, String str, String str2, Integer num, boolean z) {
        super(0);
        this.effects = arrayList;
        this.name = str;
        this.matchName = str2;
        this.index = num;
        this.enabled = z;
    }

    @Override // app.model4.LayerEffect
    public final void applyTo(PaintHolder paintHolder, AnimationState state, EmitSelectionContinuation emitSelectionContinuation) {
        FloatProperty property;
        // Only an EffectValueEntry in the first position supplies a property; any other entry
        // type, a missing entry or a null property leaves the paint untouched.
        Object first = o_2.W0(this.effects, 0);
        Float f = null;
        EffectValueEntry effectValueEntry = first instanceof EffectValueEntry ? (EffectValueEntry) first : null;
        if (effectValueEntry != null) {
            property = effectValueEntry.value;
        } else {
            property = null;
        }
        if (property != null) {
            f = property.evaluate(state);
        }
        // skips when the same paint already carries this radius
        if (f != null && !(f.floatValue() <= 0.0f) && (paintHolder != emitSelectionContinuation.appliedPaint || emitSelectionContinuation.appliedValue == null || f.floatValue() != ((Number) emitSelectionContinuation.appliedValue).floatValue())) {
            float floatValue = f.floatValue();
            Matrix matrix = GradientDefaults.SHARED_MATRIX;
            Paint paint = paintHolder.paint;
            if (floatValue > 0.0f) {
                // A radius of 2, say, becomes a NORMAL blur of 2 × GradientDefaults.BLUR_SCALE.
                paint.setMaskFilter(new BlurMaskFilter(floatValue * GradientDefaults.BLUR_SCALE, BlurMaskFilter.Blur.NORMAL));
            } else {
                paint.setMaskFilter(null);
            }
            // Storing the paint and radius after setting the filter is what the guard above
            // compares against on the next call.
            emitSelectionContinuation.appliedPaint = paintHolder;
            emitSelectionContinuation.appliedValue = f;
        }
    }

    @Override // app.model4.LayerEffect
    public final LayerEffect copy() {
        Iterable iterable = this.effects;
        ArrayList arrayList = new ArrayList(p_2.v0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((IndexedEntry) it.next()).copy());
        }
        return new BlurEffect(arrayList, this.name, this.matchName, this.index, this.enabled);
    }

    @Override // app.model4.LayerEffect
    public final List getValues() {
        return this.effects;
    }
}
