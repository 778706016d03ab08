/*
 * Creates four shared static values once, when the class is first initialised. Two are line
 * objects, each built around a merger singleton. The other two are composition locals whose
 * defaults are ProvidedValues built with 6 and 7.
 */
package app.ui;

import app.domain.ProvidedValues;
import measure.HorizontalLine;
import measure.VerticalLine;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PickerDefaults {
    public static final HorizontalLine primaryColors;
    public static final VerticalLine secondaryColors;
    public static final ProvidableCompositionLocal smallShape;
    public static final ProvidableCompositionLocal largeShape;

    static {
        primaryColors = new HorizontalLine(HorizontalLineMerger.INSTANCE);
        secondaryColors = new VerticalLine(VerticalLineMerger.INSTANCE);
        smallShape = new ProvidableCompositionLocal(new ProvidedValues(6));
        largeShape = new ProvidableCompositionLocal(new ProvidedValues(7));
    }
}
