/*
 * Reads the item children of a shape-state XML element. For each item it collects a state set from
 * the item's attributes and a corner size parsed from its first styled attribute. Results
 * accumulate in the parallel arrays stateSpecs and stateValues, with stateCount as the number
 * filled and defaultState as the fallback entry. The fields are never reset here, so repeated
 * inflate calls append, and both arrays must be non-null before the first call.
 */
package app.shape.corner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import app.res.StyleableAttrs;
import app.tasks2.ServiceHolder;
import ru.wb.quatalio.R;

public final class ShapeStateInflater {

    public int stateCount;
    public ServiceHolder defaultState;
    public int[][] stateSpecs;
    public ServiceHolder[] stateValues;

    public final void inflate(
            final Context context,
            final XmlResourceParser xmlResourceParser,
            final AttributeSet attributeSet,
            final Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // Items are the direct children of the element the parser is on, one level deeper. For
        // example, at depth 2 only start tags at depth 3 are read.
        final int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            final int next = xmlResourceParser.next();
            // Event 1 is XmlPullParser.END_DOCUMENT, and reaching it ends parsing.
            if (next == 1) {
                break;
            }
            final int depth = xmlResourceParser.getDepth();
            // Event 3 is END_TAG. An end tag shallower than the items closes the enclosing
            // element, so parsing stops there.
            if (depth < innerDepth && next == 3) {
                return;
            }
            // Only START_TAG events (2) at exactly the item depth and named item are handled.
            // Text, other end tags and nested elements are skipped.
            if (next != 2) {
                continue;
            }
            if (depth > innerDepth) {
                continue;
            }
            if (!xmlResourceParser.getName().equals("item")) {
                continue;
            }
            final Resources resources = context.getResources();
            final int[] attrs = StyleableAttrs.SIZE_ITEM;
            // With a theme, theme attributes and references resolve; without one, attributes are
            // read from resources only.
            final TypedArray obtainAttributes = (theme == null) ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(
                    attributeSet, attrs, 0, 0);
            final CornerSizeValue sizeValue;
            // Index 0 of SIZE_ITEM holds the corner size, and a missing value leaves sizeValue
            // null.
            final TypedValue peekValue = obtainAttributes.peekValue(0);
            CornerSizeValue value0 = null;
            if (peekValue == null) {
                sizeValue = null;
            } else {
                final int type = peekValue.type;
                // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels for the display
                // metrics; for example, 4dp at density 2 gives 8. Type 6 is TYPE_FRACTION, read
                // with base 1, so 50% gives 0.5. Any other type yields null.
                if (type == 5) {
                    value0 = new CornerSizeValue(
                            CornerSizeUnit.PIXELS, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainAttributes.getResources().getDisplayMetrics()));
                } else if (type == 6) {
                    value0 = new CornerSizeValue(
                            CornerSizeUnit.PERCENT, peekValue.getFraction(1.0f, 1.0f));
                }
                sizeValue = value0;
            }
            // The TypedArray must be recycled before the next item obtains another one.
            obtainAttributes.recycle();
            final int attributeCount = attributeSet.getAttributeCount();
            final int[] array = new int[attributeCount];
            int i = 0;
            int stateCount = 0;
            while (i < attributeCount) {
                final int attributeNameResource = attributeSet.getAttributeNameResource(i);
                // Every attribute except widthChange counts as a state, so the array is sized for
                // all attributes and stateCount tracks the filled slots. For example, pressed true
                // and enabled false give [pressed id, -enabled id].
                if (attributeNameResource != R.attr.widthChange) {
                    final int nextCount = stateCount + 1;
                    final boolean attributeBooleanValue = attributeSet.getAttributeBooleanValue(i, false);
                    int stateAttr = attributeNameResource;
                    // States set to false are stored as negative attribute ids
                    if (!attributeBooleanValue) {
                        stateAttr = -attributeNameResource;
                    }
                    array[stateCount] = stateAttr;
                    stateCount = nextCount;
                }
                ++i;
            }
            // Trimming keeps only the first stateCount slots, dropping those left empty by skipped
            // attributes.
            final int[] trimStateSet = StateSet.trimStateSet(array, stateCount);
            final ServiceHolder value = new ServiceHolder(26, false);
            value.data = sizeValue;

            final int stateCount2 = this.stateCount;
            // The first item, and any later item with no states, becomes defaultState. A later
            // stateless item replaces an earlier default.
            if (stateCount2 == 0 || trimStateSet.length == 0) {
                this.defaultState = value;
            }

            int[][] stateSpecs = this.stateSpecs;
            // When full, both arrays grow by ten slots and the filled entries are copied. Only
            // stateSpecs' length is checked, so the two arrays must keep equal lengths; starting
            // from empty arrays, the first item allocates ten.
            if (stateCount2 >= stateSpecs.length) {
                int[][] copy = new int[stateCount2 + 10][];
                System.arraycopy(stateSpecs, 0, copy, 0, stateCount2);
                this.stateSpecs = copy;

                ServiceHolder[] stateValues = new ServiceHolder[stateCount2 + 10];
                System.arraycopy(this.stateValues, 0, stateValues, 0, stateCount2);
                this.stateValues = stateValues;
            }

            // Entries keep XML order, so index i of stateSpecs pairs with index i of stateValues.
            this.stateSpecs[stateCount2] = trimStateSet;
            this.stateValues[stateCount2] = value;
            this.stateCount = stateCount2 + 1;
        }
    }
}
