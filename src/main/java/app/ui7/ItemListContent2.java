/*
 * Supplies the item content for a lazy list of disputable situations. For the row at a given
 * position it reads an IndexedEntry from items, builds an animated item modifier and a click
 * callback, and renders the card through DisputableSituationCards. Variants 0 and 1 run the same
 * steps and differ only in their group key and in the tag passed to StringCallbackAction.
 */
package app.ui7;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.disputes.situations.DisputableSituationItemViewState;
import app.ui3.ListItemScope;
import kotlin.Unit;
import collections.IndexedEntry;
import androidx.compose.ui.Modifier;
import paging.PagedItems;
import androidx.compose.runtime.Composer;

public final class ItemListContent2 implements Function4 {
    public final int variant;
    /**
     * Holds IndexedEntry elements. The lazy index passed to invoke must lie between 0 and size
     * minus one, or get throws.
     */
    public final List items;
    /**
     * May be null, in which case no paged lookup is made.
     */
    public final PagedItems pagedItems;
    public final Function1 onClick;

    public ItemListContent2(List list, PagedItems pagedItems, Function1 function1, int i) {
        this.variant = i;
        this.items = list;
        this.pagedItems = pagedItems;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // The mask 6 covers the first parameter's changed state. When no state is given,
                // the composer is asked and either 4 (changed) or 2 (same) is recorded. The next
                // test does the same for the index, recording 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // shouldExecute gets false as its first argument only when the flags masked by 147
                // equal exactly 146, meaning bits 2, 16 and 128 are set and bit 1 is clear. Bit 1
                // is also passed on as the force flag. When the composer does not execute, the
                // whole row is skipped to its group end.
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    IndexedEntry entry = (IndexedEntry) this.items.get(index);
                    composer.startReplaceGroup(-111538529);
                    PagedItems pagedItems = this.pagedItems;
                    // The paged lookup uses entry.index, the element's own stored index, not the
                    // lazy position. It yields null when no paged source was given.
                    DisputableSituationItemViewState disputableSituationItemViewState = pagedItems != null ? (DisputableSituationItemViewState) pagedItems.get(entry.index) : null;
                    DisputableSituationItemViewState disputableSituationItemViewStateC = (DisputableSituationItemViewState) entry.value;
                    Modifier itemModifier = ListItemScope.animateItem(itemScope, Modifier.Companion, null, 7);
                    Function1 function1 = this.onClick;
                    // The single bar is used rather than a double bar so both changed() calls
                    // always run, which keeps the composer's slot reads in a fixed order. The
                    // callback is rebuilt only when onClick or the item value changes, or on first
                    // composition when the slot is still empty. Otherwise the stored instance is
                    // reused, so the card receives the same Function0.
                    boolean changed = composer.changed(function1) | composer.changedInstance(disputableSituationItemViewStateC);
                    Object onItemClick = composer.rememberedValue();
                    if (changed || onItemClick == Composer.Companion.getEmpty()) {
                        onItemClick = new StringCallbackAction(function1, disputableSituationItemViewStateC, 0);
                        composer.updateRememberedValue(onItemClick);
                    }
                    DisputableSituationCards.DisputableSituationCard(disputableSituationItemViewStateC, (Function0) onItemClick, itemModifier, false, composer, 0, 8);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                ListItemScope itemScope2 = (ListItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (!composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    IndexedEntry entry2 = (IndexedEntry) this.items.get(index2);
                    // Same steps as variant 0 under its own group key. The callback differs only
                    // by the tag 1.
                    composer2.startReplaceGroup(650342782);
                    PagedItems pagedItems2 = this.pagedItems;
                    DisputableSituationItemViewState disputableSituationItemViewState2 = pagedItems2 != null ? (DisputableSituationItemViewState) pagedItems2.get(entry2.index) : null;
                    DisputableSituationItemViewState disputableSituationItemViewStateC2 = (DisputableSituationItemViewState) entry2.value;
                    Modifier itemModifier2 = ListItemScope.animateItem(itemScope2, Modifier.Companion, null, 7);
                    Function1 function12 = this.onClick;
                    boolean changed2 = composer2.changed(function12) | composer2.changedInstance(disputableSituationItemViewStateC2);
                    Object onItemClick2 = composer2.rememberedValue();
                    if (changed2 || onItemClick2 == Composer.Companion.getEmpty()) {
                        onItemClick2 = new StringCallbackAction(function12, disputableSituationItemViewStateC2, 1);
                        composer2.updateRememberedValue(onItemClick2);
                    }
                    DisputableSituationCards.DisputableSituationCard(disputableSituationItemViewStateC2, (Function0) onItemClick2, itemModifier2, false, composer2, 0, 8);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
