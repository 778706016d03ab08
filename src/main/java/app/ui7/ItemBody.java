package app.ui7;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A list item's body (scope, composer, changed) of an R8 pool that holds one kind: the kind asked
 * for other than that one throws; the body is skipped when nothing changed. The item bodies of a
 * ready route's details (ContentLambda 9, ScreenContent 14, ComponentOptionsConfig 29,
 * UnloadingContent 0) take this form.
 */
public abstract class ItemBody implements Function3 {
    /** What an item draws, with the composer of the item. */
    public interface Body {
        void draw(Composer composer);
    }

    public final int kind;
    private final Body body;

    protected ItemBody(String pool, int kind, int heldKind, Body body) {
        if (kind != heldKind) {
            throw new IllegalStateException(pool + " kind " + kind + " stands in no file");
        }
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            body.draw(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
