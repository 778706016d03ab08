package app.ui;






import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class SelectableSlotLambda implements Function2 {
    public final o3.g_2 content;
    public final TextStyle textStyle;
    public final long color;
    public final Function2 leading;
    public final Function2 trailing;
    public final HeadersBuilder colors;
    public final boolean selected;
    public final float spacing;
    public final PaddingValues padding;

    public SelectableSlotLambda(o3.g_2 content, TextStyle textStyle, long color, Function2 leading, Function2 trailing, HeadersBuilder colors, boolean selected, float spacing, PaddingValues padding) {
        this.content = content;
        this.textStyle = textStyle;
        this.color = color;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.selected = selected;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            HeadersBuilder colors = this.colors;
            boolean selected = this.selected;
            long itemColor = selected ? colors.selectedColor : colors.unselectedColor;
            long itemTextColor = selected ? colors.selectedTextColor : colors.unselectedTextColor;
            PaddingValues padding = this.padding;
            ContentMeasurer.itemLayout(this.content, this.textStyle, this.color, this.leading, this.trailing, itemColor, itemTextColor, this.spacing, padding, composer, 24576);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
