/*
 * Supplies the content of one lazy-list item. Variant 0 takes the item index, looks up the
 * SpeedingViolationAttachmentViewState at that position in the captured list, and shows it with
 * `ReportSections.AttachmentPreview` inside a replace group. Any other variant throws
 * IllegalStateException.
 */
package app.ui7;









import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.comments.SpeedingViolationAttachmentViewState;
import java.util.List;

public final class ItemComposableLambda implements Function4 {

    public final int variant;
    public final List items;

    public ItemComposableLambda(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When the scope bits (mask 6) of `changed` are 0, the composer is asked about the
                // scope instead: 4 means changed and 2 means same. The index bits (mask 48) are
                // filled the same way with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changedInstance(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 is 128 | 16 | 2 | 1. The first argument is false only when both arguments
                // are marked unchanged (2 and 16), bit 128 is set and bit 1 is clear. In that case
                // the composer may skip the body, and `skipToGroupEnd` keeps the previous output.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // The index comes straight from the lazy list, so it must lie within `items`;
                    // otherwise `get` throws.
                    SpeedingViolationAttachmentViewState speedingViolationAttachmentViewState = (SpeedingViolationAttachmentViewState) this.items.get(index);
                    composer.startReplaceGroup(-1071200475);
                    ReportSections.AttachmentPreview(speedingViolationAttachmentViewState, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemComposableLambda variant " + this.variant + " waits in ItemComposableLambda.2.java");
        }
    }
}
