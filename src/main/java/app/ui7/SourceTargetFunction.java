/*
 * Acts as a composable content lambda that renders OffersScreensKt.NewsFeedScreen from the stored
 * NewsFeedScreenState and NewsFeedScreenStore, passing the result of updateChangedFlags(1) as the
 * final argument.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import app.newsfeed.NewsFeedScreenState;
import app.newsfeed.NewsFeedScreenStore;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SourceTargetFunction implements Function2 {
    public final int kind;
    public final NewsFeedScreenState source;
    public final NewsFeedScreenStore target;

    public SourceTargetFunction(NewsFeedScreenState state, NewsFeedScreenStore marker, int flags, int kind) {
        this.kind = kind;
        this.source = state;
        this.target = marker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int slot;
        int marker = kind;
        // p1 is cast to Composer and p2 is checked before the switch, so a wrong argument type or
        // a null Integer fails whatever the kind.
        Composer node = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches make the identical call, so the kind given to the constructor does not
        // change what is rendered.
        switch (marker) {
            case 0:
                slot = RecomposeScopeImplKt.updateChangedFlags(1);
                OffersScreensKt.NewsFeedScreen(source, target, node, slot);
                break;
            default:
                slot = RecomposeScopeImplKt.updateChangedFlags(1);
                OffersScreensKt.NewsFeedScreen(source, target, node, slot);
                break;
        }
        return Unit.INSTANCE;
    }
}
