package app.ui;

public final class SelectableSlotLambda implements gp.p_2 {
    public final o3.g_2 content;
    public final f5.p0 textStyle;
    public final long color;
    public final gp.p_2 leading;
    public final gp.p_2 trailing;
    public final HeadersBuilder colors;
    public final boolean selected;
    public final float spacing;
    public final c2.z1_2 padding;

    public SelectableSlotLambda(o3.g_2 content, f5.p0 textStyle, long color, gp.p_2 leading, gp.p_2 trailing, HeadersBuilder colors, boolean selected, float spacing, c2.z1_2 padding) {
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
        e3.i0 composer = (e3.i0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            HeadersBuilder colors = this.colors;
            boolean selected = this.selected;
            long itemColor = selected ? colors.selectedColor : colors.unselectedColor;
            long itemTextColor = selected ? colors.selectedTextColor : colors.unselectedTextColor;
            c2.z1_2 padding = this.padding;
            ContentMeasurer.itemLayout(this.content, this.textStyle, this.color, this.leading, this.trailing, itemColor, itemTextColor, this.spacing, padding, composer, 24576);
        } else {
            composer.Z();
        }
        return ro.b0_2.a;
    }
}
