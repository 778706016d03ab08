/*
 * Draws one row of a list. j receives a scope object, the row index, the Composer and the change
 * flags, looks up the row's state in items by that index, and hands it to
 * DisputableSituationItems.showDriverAlert with a click handler built from onItemClick. The two
 * configs run the same steps and differ only in the group key and in the ListenerForwarder config,
 * 0 or 1.
 */
package app.ui7;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.violation.DisputableSituationDetailScreen;
import app.violation.DisputableSituationItemState;
import kotlin.Unit;

import java.util.ArrayList;

public final class ItemListContent implements gp.r_2 {
    public final int config;
    public final ArrayList<DisputableSituationItemState> items;
    public final DisputableSituationDetailScreen onItemClick;

    public ItemListContent(ArrayList<DisputableSituationItemState> arrayList, DisputableSituationDetailScreen disputableSituationScreen, int config) {
        this.config = config;
        this.items = arrayList;
        this.onItemClick = disputableSituationScreen;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.config) {
            case 0: {
                e2.d_2 itemP1 = (e2.d_2) obj;
                int itemP2 = ((Number) obj2).intValue();
                Composer i0_2 = (Composer) obj3;
                int textOnly = ((Number) obj4).intValue();
                int config;
                // Bits 1–2 (mask 6) describe the first argument: when both are clear, the result
                // of checking itemP1 adds 4 if true or 2 if false.
                if ((textOnly & 6) == 0) {
                    config = (i0_2.g(itemP1) ? 4 : 2) | textOnly;
                } else {
                    config = textOnly;
                }
                // Bits 4–5 (mask 48) do the same for the index, adding 32 or 16.
                if ((textOnly & 48) == 0) {
                    config |= i0_2.e(itemP2) ? 32 : 16;
                }
                // Worked example: incoming flags 0, a true first check and a false second check
                // give 4 | 16 = 20. Bit 0 is then 0 and 20 & 147 = 16, not 146, so W gets 0 and
                // true. Only flags with bits 1, 4 and 7 set under the mask (such as 146) make the
                // second argument false, and a false result takes the else branch, which calls Z.
                if (i0_2.W(config & 1, (config & 147) != 146)) {
                    // itemP2 must be a valid index into items, or IndexOutOfBoundsException is
                    // thrown before showDriverAlert is reached.
                    DisputableSituationItemState item = this.items.get(itemP2);

                    i0_2.g0(-169568962);
                    DisputableSituationDetailScreen it = this.onItemClick;
                    boolean changed = i0_2.g(it);
                    Object localObject1 = i0_2.R();
                    // A new ListenerForwarder wrapping onItemClick is built and stored only when
                    // the check on onItemClick returns true or the stored slot is Composer's empty
                    // marker; otherwise the stored handler is reused.
                    if (changed || localObject1 == Composer.Companion.getEmpty()) {
                        localObject1 = new ListenerForwarder(it, 0);
                        i0_2.q0(localObject1);
                    }
                    DisputableSituationItems.showDriverAlert(null, item, (Function2) localObject1, false, i0_2, 0, 9);
                    i0_2.r(false);
                } else {
                    i0_2.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                e2.d_2 itemP1 = (e2.d_2) obj;
                int itemP2 = ((Number) obj2).intValue();
                Composer i0_2 = (Composer) obj3;
                int textOnly = ((Number) obj4).intValue();
                int config;
                if ((textOnly & 6) == 0) {
                    config = (i0_2.g(itemP1) ? 4 : 2) | textOnly;
                } else {
                    config = textOnly;
                }
                if ((textOnly & 48) == 0) {
                    config |= i0_2.e(itemP2) ? 32 : 16;
                }
                if (i0_2.W(config & 1, (config & 147) != 146)) {
                    DisputableSituationItemState item = this.items.get(itemP2);

                    i0_2.g0(-893393652);
                    DisputableSituationDetailScreen it = this.onItemClick;
                    boolean changed = i0_2.g(it);
                    Object localObject1 = i0_2.R();
                    if (changed || localObject1 == Composer.Companion.getEmpty()) {
                        localObject1 = new ListenerForwarder(it, 1);
                        i0_2.q0(localObject1);
                    }
                    DisputableSituationItems.showDriverAlert(null, item, (Function2) localObject1, false, i0_2, 0, 9);
                    i0_2.r(false);
                } else {
                    i0_2.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
