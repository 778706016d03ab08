/*
 * Models a layer drawn as a width-by-height rectangle whose color comes from a hex string, and
 * exposes the shared layer properties (transform, timing, matte, masks, shapes) through BaseLayer
 * overrides. One constructor rebuilds an instance from serialized input, using a presence bitmask
 * and defaults for absent values. The other constructor takes every value directly and is the one
 * copy uses. Both build a per-instance paint, path and bounds object. draw hands the rectangle to
 * the dirty region after the base drawing, and drawClipPath builds a four-corner path from the
 * matrix and hands it with the paint to the draw scope.
 */
package app.shape;

import app.model.Composer;
import app.model.ResponseText;
import app.model.ScannerViewModel;

import app.shapes.ShapeModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@gt.Serializable
public final class ShapeLayer extends BaseLayer {
    public static final Companion Companion = new Companion();
    public static final ro.Lazy[] childSerializers;
    public final ResponseText transform;
    public final boolean visible;
    public final Integer parentIndex;
    /**
     * Held as the raw byte rather than the HeaderBuilder wrapper; the serialization constructor
     * unwraps value and falls back to 0 when the bit is absent.
     */
    public final byte blendMode;
    public final Float inPoint;
    public final Float outPoint;
    public final Float startTime;
    public final String name;
    public final float timeStretch;
    public final Integer matteIndex;
    public final Composer effects;
    public final Integer matteMode;
    public final Boolean matteFlag;
    public final boolean cached;
    public final List masks;
    public final Boolean autoOrient;
    /**
     * The only non-final field: setShapes can swap the list after construction, so anything
     * caching getShapes may hold a stale list.
     */
    public List shapes;
    /**
     * width, height and colorHex have no defaults because the seen-mask check makes them mandatory
     * in serialized input.
     */
    public final float width;
    public final float height;
    public final String colorHex;
    /**
     * bounds, paint and path are built anew in each constructor and reused by every draw and
     * drawClipPath call on this instance, not taken from serialized input.
     */
    public final a4.a_2 bounds;
    public final b4.i_2 paint;
    public final b4.Path path;

    static {
        ro.LazyThreadSafetyMode lazyMode = ro.LazyThreadSafetyMode.PUBLICATION;
        // Twenty slots, one per serialized property; only indices 1, 12, 14 and 16 hold entries,
        // each produced by i7.o_2.L from lazyMode and a PaletteBuilder numbered 20 to 23, and the
        // rest are null.
        childSerializers = new ro.Lazy[]{null, i7.o_2.L(lazyMode, new PaletteBuilder(20)), null, null, null, null, null, null, null, null, null, null, i7.o_2.L(lazyMode, new PaletteBuilder(21)), null, i7.o_2.L(lazyMode, new PaletteBuilder(22)), null, i7.o_2.L(lazyMode, new PaletteBuilder(23)), null, null, null};
    }

    public ShapeLayer(int seen, ResponseText transform, boolean visible, Integer parentIndex,
                      app.model.HeaderBuilder blendMode, Float inPoint, Float outPoint, Float startTime, String name,
                      float timeStretch, Integer matteIndex, Composer effects, Integer matteMode,
                      Boolean matteFlag, boolean cached, List masks, Boolean autoOrient, List shapes,
                      float width, float height, String colorHex) {
        super();
        // seen has one bit per parameter in order (transform bit 0 through shapes bit 16). 917504
        // is bits 17, 18 and 19 (131072 + 262144 + 524288), matching width, height and colorHex,
        // which are assigned below without bit checks. If any of them is absent, lt.c1_2.j gets
        // seen, the mask and the descriptor, then the constructor throws, so no instance is built.
        if (917504 != (seen & 917504)) {
            lt.c1_2.j(seen, 917504, BasketSession.INSTANCE.getDescriptor());
            throw null;
        }
        // Each absent bit selects a default: a new ResponseText for transform, false for visible
        // and cached, null for the optional boxed values, effects and masks, and 0 for blendMode.
        this.transform = (seen & 1) == 0 ? new ResponseText() : transform;
        if ((seen & 2) == 0) {
            this.visible = false;
        } else {
            this.visible = visible;
        }
        if ((seen & 4) == 0) {
            this.parentIndex = null;
        } else {
            this.parentIndex = parentIndex;
        }
        if ((seen & 8) == 0) {
            app.model.HeaderBuilder.Companion.getClass();
            this.blendMode = (byte) 0;
        } else {
            this.blendMode = blendMode.value;
        }
        if ((seen & 16) == 0) {
            this.inPoint = null;
        } else {
            this.inPoint = inPoint;
        }
        if ((seen & 32) == 0) {
            this.outPoint = null;
        } else {
            this.outPoint = outPoint;
        }
        if ((seen & 64) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 256) == 0) {
            // Unlike the other numeric fields, a missing timeStretch defaults to 1.0f rather than
            // 0 or null.
            this.timeStretch = 1.0f;
        } else {
            this.timeStretch = timeStretch;
        }
        if ((seen & 512) == 0) {
            this.matteIndex = null;
        } else {
            this.matteIndex = matteIndex;
        }
        if ((seen & 1024) == 0) {
            this.effects = null;
        } else {
            this.effects = effects;
        }
        if ((seen & 2048) == 0) {
            this.matteMode = null;
        } else {
            this.matteMode = matteMode;
        }
        if ((seen & 4096) == 0) {
            this.matteFlag = null;
        } else {
            this.matteFlag = matteFlag;
        }
        if ((seen & 8192) == 0) {
            this.cached = false;
        } else {
            this.cached = cached;
        }
        if ((seen & 16384) == 0) {
            this.masks = null;
        } else {
            this.masks = masks;
        }
        if ((seen & 32768) == 0) {
            this.autoOrient = null;
        } else {
            this.autoOrient = autoOrient;
        }
        // Bit 16 (65536) is shapes; when absent, so.EmptyList.INSTANCE is stored rather than null,
        // so copy can iterate it.
        this.shapes = (65536 & seen) == 0 ? so.EmptyList.INSTANCE : shapes;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        this.bounds = new a4.a_2();
        b4.i_2 paint = b4.h0_2.j();
        paint.e();
        // Parses the hex color into the paint; any failure falls back to a default color.
        try {
            // colorHex and "#" go to bs.o_2.N0, and its result and 2 go to bs.o_2.h0. Each string
            // in the returned list is parsed in base 16 into colorInt in the same order, so "FF",
            // "80", "00" would give 255, 128, 0.
            ArrayList pair = bs.o_2.h0(bs.o_2.N0(colorHex, "#"), 2);
            ArrayList colorInt = new ArrayList(pair.size());
            int position = 0;
            int size = pair.size();
            while (position < size) {
                String str = (String) pair.get(position);
                mp.a0_2.h(16);
                // Radix 16 accepts upper- and lower-case digits, so "ff" and "FF" both give 255; a
                // non-hex string throws NumberFormatException, which the catch below handles.
                colorInt.add(Integer.valueOf(Integer.parseInt(str, 16)));
                position++;
            }
            // With exactly four parsed values, the last argument is what so.o_2.d1 takes from
            // colorInt; otherwise it is 255. Fewer than three values makes colorInt.get throw
            // IndexOutOfBoundsException, which also lands in the catch.
            paint.g(b4.h0_2.d(((Number) colorInt.get(0)).intValue(), ((Number) colorInt.get(1)).intValue(), ((Number) colorInt.get(2)).intValue(), colorInt.size() == 4 ? ((Number) so.o_2.d1(colorInt)).intValue() : 255));
        } catch (Throwable error) {
            // Catching Throwable means any failure while parsing leaves the paint set to b4.y_2.i
            // instead of stopping construction.
            paint.g(b4.y_2.i);
        }
        this.paint = paint;
        this.path = b4.o_2.a();
    }

    public ShapeLayer(ResponseText transform, boolean visible, Integer parentIndex,
                      byte blendMode, Float inPoint, Float outPoint, Float startTime, String name,
                      float timeStretch, Integer matteIndex, Composer effects, Integer matteMode,
                      Boolean matteFlag, boolean cached, ArrayList masks, Boolean autoOrient,
                      ArrayList shapes, float width, float height, String colorHex) {
        super();
        // getClass throws NullPointerException for a null colorHex before any field is assigned.
        colorHex.getClass();
        // Every value is stored as given, with no mask or defaults; masks and shapes keep the
        // caller's list references.
        this.transform = transform;
        this.visible = visible;
        this.parentIndex = parentIndex;
        this.blendMode = blendMode;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.startTime = startTime;
        this.name = name;
        this.timeStretch = timeStretch;
        this.matteIndex = matteIndex;
        this.effects = effects;
        this.matteMode = matteMode;
        this.matteFlag = matteFlag;
        this.cached = cached;
        this.masks = masks;
        this.autoOrient = autoOrient;
        this.shapes = shapes;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        this.bounds = new a4.a_2();
        b4.i_2 paint = b4.h0_2.j();
        paint.e();
        // Parses the hex color into the paint; any failure falls back to a default color.
        try {
            ArrayList pair = bs.o_2.h0(bs.o_2.N0(colorHex, "#"), 2);
            ArrayList colorInt = new ArrayList(pair.size());
            int position = 0;
            int size = pair.size();
            while (position < size) {
                String str = (String) pair.get(position);
                mp.a0_2.h(16);
                colorInt.add(Integer.valueOf(Integer.parseInt(str, 16)));
                position++;
            }
            paint.g(b4.h0_2.d(((Number) colorInt.get(0)).intValue(), ((Number) colorInt.get(1)).intValue(), ((Number) colorInt.get(2)).intValue(), colorInt.size() == 4 ? ((Number) so.o_2.d1(colorInt)).intValue() : 255));
        } catch (Throwable error) {
            paint.g(b4.y_2.i);
        }
        this.paint = paint;
        this.path = b4.o_2.a();
    }

    @Override
    public ResponseText getTransform() {
        return this.transform;
    }

    @Override
    public Composer getEffects() {
        return this.effects;
    }

    @Override
    public boolean isCached() {
        return this.cached;
    }

    @Override
    public byte getBlendMode() {
        return this.blendMode;
    }

    @Override
    public Float getOutPoint() {
        return this.outPoint;
    }

    @Override
    public Float getInPoint() {
        return this.inPoint;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public Integer getParentIndex() {
        return this.parentIndex;
    }

    @Override
    public List getMasks() {
        return this.masks;
    }

    @Override
    public Boolean getAutoOrient() {
        return this.autoOrient;
    }

    @Override
    public List getShapes() {
        return this.shapes;
    }

    @Override
    public void setShapes(ArrayList shapes) {
        this.shapes = shapes;
    }

    @Override
    public Integer getMatteIndex() {
        return this.matteIndex;
    }

    @Override
    public Integer getMatteMode() {
        return this.matteMode;
    }

    @Override
    public Boolean getMatteFlag() {
        return this.matteFlag;
    }

    @Override
    public void draw(d4.d_2 drawScope, float[] matrix, boolean draw, app.ui.slot.SlotContext context, a4.a_2 dirty) {
        // Each getClass call throws NullPointerException on a null argument before any drawing
        // work starts.
        drawScope.getClass();
        matrix.getClass();
        context.getClass();
        dirty.getClass();
        // super.draw runs first with the same arguments. Then the shared bounds object is set from
        // (0, 0, width, height) through c and passed with defaultHeaders to b4.m0_2.c. Its a, b,
        // c, d values are read only after that call, so dirty.c receives the rectangle as it
        // stands afterwards.
        super.draw(drawScope, matrix, draw, context, dirty);
        float layerWidth = this.width;
        float layerHeight = this.height;
        a4.a_2 rect = this.bounds;
        rect.c(0.0f, 0.0f, layerWidth, layerHeight);
        b4.m0_2.c(this.defaultHeaders, rect);
        dirty.c(rect.a, rect.b, rect.c, rect.d);
    }

    @Override
    public void drawClipPath(d4.d_2 drawScope, float[] matrix, float alpha, app.ui.slot.SlotContext context) {
        drawScope.getClass();
        matrix.getClass();
        context.getClass();
        // A cached layer returns before the paint or path is touched, so nothing is drawn for it
        // here.
        if (this.cached) {
            return;
        }
        // The transform expression's evaluated value is scaled by the incoming alpha, so 0.8 with
        // alpha 0.5 gives 0.4. That product and the bounds 0 and 1 then go to i3.m0_2.r, whose
        // result is set on the paint.
        float transformAlpha = app.lottie.serializer.KeyframeEvaluator.evaluate(this.transform.expression, context) * alpha;
        float clampedAlpha = i3.m0_2.r(transformAlpha, 0.0f, 1.0f);
        b4.i_2 paint = this.paint;
        paint.d(clampedAlpha);
        // When paint.a() reads exactly 0.0f after paint.d, the method returns before the path is
        // rebuilt or drawn.
        if (paint.a() == 0.0f) {
            return;
        }
        b4.Path path = this.path;
        // The one path made in the constructor is reused on every call. path.n() runs first, then
        // one l call for the first corner, k for the next three and g last, in corner order (0,0),
        // (width,0), (width,height), (0,height).
        path.n();
        // Points are packed as x in the high 32 bits and y in the low 32 bits.
        long transformed = b4.m0_2.b(0L, matrix);
        path.l(Float.intBitsToFloat((int) (transformed >> 32)), Float.intBitsToFloat((int) (transformed & 4294967295L)));
        // With width 100, floatToRawIntBits gives 0x42C80000, so the packed (100, 0) is
        // 0x42C8000000000000. Masking the y half keeps a negative y's sign bits from spilling into
        // the x half.
        long topRight = b4.m0_2.b(((long) Float.floatToRawIntBits(this.width) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), matrix);
        path.k(Float.intBitsToFloat((int) (topRight >> 32)), Float.intBitsToFloat((int) (topRight & 4294967295L)));
        long bottomRight = b4.m0_2.b(((long) Float.floatToRawIntBits(this.width) << 32) | (Float.floatToRawIntBits(this.height) & 4294967295L), matrix);
        path.k(Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
        long bottomLeft = b4.m0_2.b(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(this.height) & 4294967295L), matrix);
        path.k(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomLeft & 4294967295L)));
        path.g();
        // The finished path and the paint, holding the alpha set above, are handed together to
        // drawScope.d0().w().l.
        drawScope.d0().w().l(path, paint);
    }

    @Override
    public BaseLayer copy() {
        // transform, every mask and every shape are copied through their own copy methods, while
        // effects is passed on as the same reference.
        ResponseText copyTransform = this.transform.copy();
        List maskList = this.masks;
        ArrayList copyMasks = null;
        // A null mask list stays null in the copy rather than becoming an empty list.
        if (maskList != null) {
            Iterable maskItems = (Iterable) maskList;
            ArrayList destination = new ArrayList(so.p_2.v0(maskItems, 10));
            Iterator iterator = maskItems.iterator();
            while (iterator.hasNext()) {
                destination.add(((ScannerViewModel) iterator.next()).copy());
            }
            copyMasks = destination;
        }
        // shapes is iterated without a null check, so it must be non-null here; the serialization
        // constructor supplies an empty list when shapes is absent.
        Iterable shapeItems = (Iterable) this.shapes;
        ArrayList copyShapes = new ArrayList(so.p_2.v0(shapeItems, 10));
        for (Object shapeModel : shapeItems) {
            copyShapes.add(((ShapeModel) shapeModel).copy());
        }
        // Using the direct constructor re-parses colorHex, so the copy gets its own paint, path
        // and bounds and shares no drawing state with this layer.
        return new ShapeLayer(copyTransform, this.visible, this.parentIndex, this.blendMode, this.inPoint, this.outPoint, this.startTime, this.name, this.timeStretch, this.matteIndex, this.effects, this.matteMode, this.matteFlag, this.cached, copyMasks, this.autoOrient, copyShapes, this.width, this.height, this.colorHex);
    }

    @Override
    public Float getStartTime() {
        throw null;
    }

    @Override
    public float getTimeStretch() {
        throw null;
    }
}
