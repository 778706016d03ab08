/*
 * Compose content for the supplier balance screen, with one class covering four slots picked by
 * kind: a withdraw chip inside a row, an auto-debit list item, a review status card item and an
 * account-under-review item. Each branch reads the shared view state to decide what to show. It
 * hands the shared view model to callbacks cached in the composition, so clicks reach the model
 * while recompositions reuse the same callback object until the model changes. The two-argument
 * constructor always yields kind 3, and the three-argument one takes kind from its caller; any
 * value other than 0, 1 or 2 reaches the last branch.
 */
package app.ui7;





import app.ui.modifier.BackgroundModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import layout.LayoutFacade;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import app.icons.AccountStatusContent;
import app.icons.Styles;
import app.locale.PluralRule;
import theme.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.supplier.balance.SupplierBalanceViewModel;
import app.supplier.balance.SupplierBalanceViewState;
import app.typography.ThemeHolder;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.screens.SheetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.Unit;

public final class ActionContentLambda implements Function3 {

    /**
     * Branch selector, fixed at construction and read on every invoke.
     */
    public final int kind;

    /**
     * Shared inputs for all branches: state decides what is drawn, item receives the clicks
     * through the callbacks built below.
     */
    public final SupplierBalanceViewState state;
    public final SupplierBalanceViewModel item;

    /**
     * Compose calls this with a scope, the composer and the changed-flag bits. It always returns
     * Unit, because all output goes through the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                // Kind 0 runs inside a row; the casts throw ClassCastException if the caller
                // passes another scope type.
                RowScope columnScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so a missing scope
                // fails here before anything is drawn.
                columnScope.getClass();
                // Because + binds tighter than &, the mask is 17. The first argument is false,
                // letting the composer skip, only when those bits equal 16: for example 16 or 48
                // give false, while 0, 1 or 17 give true.
                if (!composer.shouldExecute((intValue & '\u0010' + 1) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else if (state.getCanWithdraw()) {
                    // The two outcomes of canWithdraw use distinct group keys, so the slot table
                    // does not mix up the chip with the empty branch when the flag flips.
                    composer.startReplaceGroup(-491193045);
                    String label2 = StringResourcesKt.stringResource(PluralRule.Withdraw, composer, 6);
                    TextStyle style1 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                    long primaryText1 = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getPrimaryText();
                    Modifier modifier3 = LayoutFacade.padding(Modifier.Companion, 12);
                    // The click callback is cached in the composition and rebuilt only when item
                    // changes or nothing was stored yet, so recompositions pass the same lambda to
                    // the chip.
                    SupplierBalanceViewModel item1 = item;
                    boolean changed0 = composer.changed(item1);
                    Object value0 = composer.rememberedValue();
                    if (changed0 || value0 == Composer.Companion.getEmpty()) {
                        value0 = new BalanceActionCallback(item1, 1);
                        composer.updateRememberedValue(value0);
                    }
                    // Only the label, body text style, primary text colour and the 12-padded
                    // clickable modifier carry values here; the remaining arguments are zero,
                    // false or null.
                    ChipsKt.Labeled(label2, style1, 0L, primaryText1, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                            null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                            false, 0.0f, null, 0.0f, 0.0f, BackgroundModifiers.clickable(modifier3, false, null, null, (Function0) value0, 15),
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                    composer.endReplaceGroup();
                } else {
                    // The empty branch still opens and closes a group, so the group structure is
                    // the same on every pass.
                    composer.startReplaceGroup(-491177891);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope listItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                listItemScope.getClass();
                if (!composer.shouldExecute((intValue & '\u0010' + 1) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    List autoDebitState1 = state.getAutoDebitState();
                    SupplierBalanceViewModel item2 = item;
                    // Two cached callbacks are read from the composer in a fixed order. Reordering
                    // them or making either conditional would shift which stored slot each read
                    // receives.
                    boolean changed1 = composer.changed(item2);
                    Object value1 = composer.rememberedValue();
                    Object empty1 = Composer.Companion.getEmpty();
                    if (changed1 || value1 == empty1) {
                        value1 = new BalanceActionCallback(item2, 2);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 callback0 = (Function0) value1;
                    boolean changed2 = composer.changed(item2);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty1) {
                        value2 = new BalanceItemCallback(item2, 1);
                        composer.updateRememberedValue(value2);
                    }
                    // The list gets the auto-debit entries from state, a no-argument action
                    // callback and a one-argument item callback. A spacer of the standard row
                    // height then separates it from the next list item.
                    ScreenHelpers.showAutoDebitList(0, composer, callback0, (Function1) value2, autoDebitState1);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, Dimens.rowHeight));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope listItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                listItemScope.getClass();
                if (!composer.shouldExecute((intValue & '\u0010' + 1) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 forwards the review ticket's rating, message, requester type and
                    // progress straight from state, with item as the handler.
                    SheetsKt.StatusCard(state.getTicketForReviewRating(), state.getTicketForReviewMessage(), 
                    state.getRatingRequesterType(), state.getTicketForReviewProgress(), item, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope listItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                listItemScope.getClass();
                if (!composer.shouldExecute((intValue & '\u0010' + 1) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch serves kind 3 and any other value. Its callback is cached
                    // on item like the other branches, and the progress flag from state is passed
                    // along with it.
                    SupplierBalanceViewModel item3 = item;
                    boolean changed3 = composer.changed(item3);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == Composer.Companion.getEmpty()) {
                        value3 = new BalanceActionCallback(item3, 3);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 callback1 = (Function0) value3;
                    boolean isProgressButtonCheckStatus1 = state.isProgressButtonCheckStatus();
                    AccountStatusContent.showAccountUnderReview(0, composer, callback1, Styles.styledModifier(0.0f, 6, 7, 0L, composer, Modifier.Companion), isProgressButtonCheckStatus1);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 3 account-under-review slot.
     */
    public ActionContentLambda(SupplierBalanceViewModel item3, SupplierBalanceViewState state4) {
        this.kind = 3;
        this.item = item3;
        this.state = state4;
    }

    /**
     * Builds the slot chosen by i.
     */
    public ActionContentLambda(SupplierBalanceViewState state2, SupplierBalanceViewModel item2, int i) {
        this.kind = i;
        this.state = state2;
        this.item = item2;
    }
}
