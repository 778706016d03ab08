/*
 * Acts as a composable content lambda that takes a Composer and an Integer and forwards the stored
 * content and layerIndex to a DriverScreens composable. The two-argument constructor builds kind
 * 0, which renders PlaceholderScreen; the three-argument one builds kind 1, which renders
 * RoutesTitle.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class IndexedContentFunction implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int layerIndex;

    public IndexedContentFunction(int layer, Function0 scope) {
        this.kind = 0;
        this.content = scope;
        this.layerIndex = layer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int fill;
        int marker = kind;
        Composer node = (Composer) p1;
        Integer tag = (Integer) p2;
        switch (marker) {
            case 0:
                tag.intValue();
                // layerIndex is ORed with 1 before updateChangedFlags, so a stored 6 is passed as
                // 7 and a stored 7 stays 7. Kind 1 instead passes the constant 1 and hands
                // layerIndex to RoutesTitle as an argument.
                fill = RecomposeScopeImplKt.updateChangedFlags(layerIndex | 0x1);
                DriverScreens.PlaceholderScreen(content, node, fill);
                break;
            default:
                tag.getClass();
                fill = RecomposeScopeImplKt.updateChangedFlags(1);
                DriverScreens.RoutesTitle(layerIndex, content, node, fill);
                break;
        }
        return Unit.INSTANCE;
    }

    public IndexedContentFunction(Function0 item, int idx, int unused) {
        this.kind = 1;
        this.layerIndex = idx;
        this.content = item;
    }
}
