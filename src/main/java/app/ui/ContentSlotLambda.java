package app.ui;

import app.icons.RouteFlowHolder;

public final class ContentSlotLambda implements gp.p_2 {
    public final gp.a_2 onClick;
    public final u3.o_2 modifier;
    public final boolean enabled;
    public final b4.y0_2 shape;
    public final ComposeColors colors;
    public final w1.t_2 border;
    public final c2.z1_2 contentPadding;
    public final RouteFlowHolder source;
    public final o3.g_2 content;
    public final int changed;

    public ContentSlotLambda(gp.a_2 onClick, u3.o_2 modifier, boolean enabled, b4.y0_2 shape, ComposeColors colors, ModelSerializerD unused, w1.t_2 border, c2.z1_2 contentPadding, RouteFlowHolder source, o3.g_2 content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.source = source;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e3.i0 composer = (e3.i0) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = e3.h_2.F(this.changed | 1);
        ModelSerializerD.actionButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, null, this.border, this.contentPadding, this.source, this.content, composer, updatedChanged);
        return ro.b0_2.a;
    }
}
