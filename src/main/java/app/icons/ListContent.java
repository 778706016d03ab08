/*
 * Replays one ComposeSectionsKt.showItemList call with the stored modifier, count, list, header
 * flag and two lambdas whenever it is invoked with a composer. The int argument is ignored, and
 * the stored mask gets bit 0 set before e3.h_2.F.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final Modifier $modifier;
    /**
     * Passed separately from $items; nothing here checks that it equals the list's size.
     */
    public final int $itemCount;
    public final List $items;
    public final boolean $showHeader;
    public final Function1 $header;
    public final Function1 $rowContent;
    public final int $$changed;
    public final int $$default;

    public ListContent(Modifier modifier, int itemCount, List items, boolean showHeader, Function1 header,
                           Function1 rowContent, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$itemCount = itemCount;
        this.$items = items;
        this.$showHeader = showHeader;
        this.$header = header;
        this.$rowContent = rowContent;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = e3.h_2.F(this.$$changed | 1);
        // Read as an Object and cast back to List, so a null list passes through unchanged.
        Object items = this.$items;
        ComposeSectionsKt.showItemList(this.$modifier, this.$itemCount, (List) items, this.$showHeader, this.$header, this.$rowContent, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
