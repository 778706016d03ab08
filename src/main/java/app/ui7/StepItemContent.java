/*
 * Supplies per-item content for a lazy list. Each call receives the item scope, the index, the
 * Composer and changed flags, then works out which inputs changed. It either skips the group or
 * draws items.get(index) through DriverScreens.showInfoRow inside a replace group. Kind 0 tests
 * for the last index against route.getInfoParams(), while kind 1 and any other kind test against
 * route.getFines(). Apart from that, the branches differ only in group keys and in the boolean and
 * int arguments to showInfoRow.
 */
package app.ui7;


import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.balance4.BalanceDetailViewState;
import app.balance4.FilterConfig;
import java.util.List;
import kotlin.Unit;

public final class StepItemContent implements Function4 {

    public final List items;
    public final BalanceDetailViewState route;

    public StepItemContent(List items, BalanceDetailViewState route, int kind) {
        this.kind = kind;
        this.items = items;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                int dirty;
                // Bits 0x6 describe the scope. When the caller left them clear, 4 is added if
                // composer.changedInstance(scope) reports a change, and 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }

                // Bits 0x30 do the same for the index, using 32 or 16. For example, if changed is
                // 0 and nothing is reported changed, dirty becomes 2 | 16 = 18.
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }

                // shouldExecute receives false only when dirty & 0x93 equals 146, meaning 0x80,
                // 0x10 and 0x02 are set and 0x01 is clear. The example value of 18 gives true.
                // When the call returns false, the group is skipped.
                if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // index must fall within items; an index out of range fails in get.
                    FilterConfig info = (FilterConfig) this.items.get(index);
                    // Each branch uses its own constant group key, and startReplaceGroup must stay
                    // paired with the endReplaceGroup after the call.
                    composer.startReplaceGroup(898002935);
                    // The second argument is true for every index except the last of
                    // route.getInfoParams(); with three entries, index 2 passes false.
                    DriverScreens.showInfoRow(info,
                            index != this.route.getInfoParams().size() - 1,
                            false,
                            info.details,
                            composer,
                            0,
                            4);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }

                if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    FilterConfig info = (FilterConfig) this.items.get(index);
                    composer.startReplaceGroup(-694297102);
                    // Here the last-index test uses route.getFines(): with four fines, only index
                    // 3 passes false. This branch passes true, 384 and 0, where kind 0 passed
                    // false, 0 and 4.
                    DriverScreens.showInfoRow(info,
                            index != this.route.getFines().size() - 1,
                            true,
                            info.details,
                            composer,
                            384,
                            0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }

                if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    FilterConfig info = (FilterConfig) this.items.get(index);
                    // Identical to kind 1 except for the group key passed to startReplaceGroup.
                    composer.startReplaceGroup(1842920617);
                    DriverScreens.showInfoRow(info,
                            index != this.route.getFines().size() - 1,
                            true,
                            info.details,
                            composer,
                            384,
                            0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    private final int kind;
}
