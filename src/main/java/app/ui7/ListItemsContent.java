package app.ui7;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.PickedFile;
import app.ui.waybill.IndexedCallbackInvoker;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One row of the violation comment's picked files (app/ui/waybill/LazyListBuilder kind 2, the list
 * of ReportSections.AttachmentsSection): the file at the row's index drawn by
 * ReportSections.AttachmentItem, removable while {@code canRemove}; its remove click hands the
 * row's index to {@code onRemove} (the view model's RemoveAttachment takes an index).
 */
public final class ListItemsContent implements Function4 {
    public final List items;
    public final boolean canRemove;
    public final Function1 onRemove;

    public ListItemsContent(List items, boolean canRemove, Function1 onRemove) {
        this.items = items;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope scope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int bits = ((Number) p4).intValue();
        int dirty = bits;
        if ((bits & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((bits & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PickedFile file = (PickedFile) items.get(index);
        // The remove click is remembered per callback and index, so recomposition keeps it.
        boolean changed = composer.changedInstance(onRemove) | composer.changed(index);
        Object click = composer.rememberedValue();
        if (changed || click == Composer.Companion.getEmpty()) {
            click = new IndexedCallbackInvoker(onRemove, index, 1);
            composer.updateRememberedValue(click);
        }
        ReportSections.AttachmentItem(file, canRemove, (Function0) click, Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }
}
