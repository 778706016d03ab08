/*
 * Acts as a layout modifier node that measures its child with the incoming constraints unchanged.
 * When enabled, it reports a layout at least as large as Dimens.iconSize, converted to pixels, in
 * each direction. The child itself is never measured larger. LayoutBlock receives the final width
 * and height together with the measured child for placement.
 */
package theme;

import app.ui.LayoutBlock;
import app.ui.PickerDefaults;
import app.ui.layout.Measurable;
import app.ui.layout.MeasureResult;
import app.ui.layout.MeasureScope;
import app.ui.layout.Placeable;
import constants.ApiConstants;
import filters.Holder;
import nodes.LayoutModifier;
import nodes.MeasureModifier;
import nodes.ModifierLocals;
import sizes.SizeUnits;

public final class ContentPaddingNode extends Holder implements LayoutModifier, MeasureModifier {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable measure;
        long minSize = Dimens.iconSize;
        measure = measurable.measure(constraints);
        // Grow to the minimum size only while attached and when the local flag is set
        boolean enforce = this.isAttached && ((Boolean) ModifierLocals.readLocal(this, PickerDefaults.smallShape)).booleanValue();
        int width = measure.width;
        if (enforce) {
            // For example, if the 24 dp side rounds to 48 px, a 10 px wide child reports width 48,
            // while a 60 px child stays at 60.
            width = Math.max(width, measureScope.roundToPx(SizeUnits.widthOf(minSize)));
        }
        int height = measure.height;
        if (enforce) {
            height = Math.max(height, measureScope.roundToPx(SizeUnits.heightOf(minSize)));
        }
        return measureScope.layout(width, height, ApiConstants.EMPTY_ALIGNMENT_LINES, new LayoutBlock(width, measure, height, 3));
    }
}
