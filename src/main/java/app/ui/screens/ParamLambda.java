/*
 * Stores the arguments of one of nine composable calls in three Object slots, a boolean, two ints
 * and a selector, and replays the call when invoked with a Composer. Each specialised constructor
 * writes a fixed layout and selector. The two generic constructors take the selector from the
 * caller, so the casts in invoke hold only if the stored layout matches that branch. Most branches
 * treat intArg as the changed mask and extraIntArg as the defaults mask; branches 0 and 7 instead
 * carry a plain int argument in intArg and use extraIntArg as the changed mask.
 */
package app.ui.screens;







import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

import app.cargo2.CargoPlanIcons;
import app.core.coroutines.BaseViewModel;
import app.disputes.situations.DisputableSituationItemViewState;
import app.icons.ComposeSectionsKt;
import app.model3.TaskAction;
import app.navigation3.AppIcons;
import app.ui.waybill.WaybillSections;
import app.ui7.BidScreens;
import app.ui7.DriverScreens;
import app.ui7.OffersScreensKt;
import app.violation.DisputableSituationItemState;
import panel.PanelState;
import partnerships.PartnershipItemView;

public final class ParamLambda implements Function2 {

    /**
     * Values 0 to 7 have their own branch; 8 and any other value reach the default branch, which
     * calls drawExpandableSection.
     */
    public final int selector;
    /**
     * Changed mask for branches 1 to 6 and the default. For branches 0 and 7 it is a value
     * argument handed to StatusCard or TaskCountCard.
     */
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object thirdArg;
    /**
     * Defaults mask for branches 1 to 6 and the default; the changed mask for branches 0 and 7.
     */
    public final int extraIntArg;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                String str = (String) this.firstArg;
                TaskAction taskAction = (TaskAction) this.secondArg;
                BaseViewModel baseViewModel = (BaseViewModel) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed in before updateChangedFlags, so a stored mask of 6 is passed on
                // as updateChangedFlags(7). Each branch does the same with its own mask field.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraIntArg | 1);
                SheetsKt.StatusCard(this.intArg, str, taskAction, this.flag, baseViewModel, composer, changed);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.firstArg;
                BaseViewModel baseViewModel = (BaseViewModel) this.thirdArg;
                // The Modifier and BaseViewModel come from firstArg and thirdArg, and the panel
                // state from secondArg. This is the layout the Modifier/BaseViewModel constructor
                // writes.
                PanelState panelState = (PanelState) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                AppIcons.renderPanel(modifier, baseViewModel, panelState, this.flag, composer, changed, this.extraIntArg);
                break;
            }
            case 2: {
                // The Modifier sits in secondArg and the first string in firstArg, in the order
                // the selector-2 constructor stores them.
                Modifier modifier = (Modifier) this.secondArg;
                String str2 = (String) this.firstArg;
                String str3 = (String) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                WaybillSections.showSecondDriver(modifier, str2, str3, this.flag, composer, changed, this.extraIntArg);
                break;
            }
            case 3: {
                List list = (List) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // renderAnnotatedStrings takes both masks first and the list, modifier and flag
                // after the composer, so its argument order differs from the other branches.
                CargoPlanIcons.renderAnnotatedStrings(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.extraIntArg, composer, function1, list, modifier, this.flag);
                break;
            }
            case 4: {
                Modifier modifier = (Modifier) this.firstArg;
                DisputableSituationItemState disputableSituationItemState = (DisputableSituationItemState) this.secondArg;
                Function2 function2 = (Function2) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                DriverScreens.showDriverAlert(modifier, disputableSituationItemState, function2, this.flag, composer, changed, this.extraIntArg);
                break;
            }
            case 5: {
                DisputableSituationItemViewState viewState = (DisputableSituationItemViewState) this.firstArg;
                Function0 noArgFunction = (Function0) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                DriverScreens.showDisputableSituation(viewState, noArgFunction, modifier, this.flag, composer, changed, this.extraIntArg);
                break;
            }
            case 6: {
                Modifier modifier = (Modifier) this.firstArg;
                BaseViewModel baseViewModel = (BaseViewModel) this.thirdArg;
                PartnershipItemView partnershipItemView = (PartnershipItemView) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                OffersScreensKt.showInProgressStatus(modifier, baseViewModel, partnershipItemView, this.flag, composer, changed, this.extraIntArg);
                break;
            }
            case 7: {
                Long value = (Long) this.firstArg;
                Function0 noArgFunction = (Function0) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // The changed mask comes from extraIntArg here because intArg holds the int passed
                // as TaskCountCard's second argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraIntArg | 1);
                BidScreens.TaskCountCard(value, this.intArg, this.flag, noArgFunction, modifier, composer, changed);
                break;
            }
            default: {
                // Reached through the list-and-title constructor, which sets selector 8, and by
                // any other unmatched selector value.
                List list = (List) this.secondArg;
                String str = (String) this.firstArg;
                Modifier modifier = (Modifier) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ComposeSectionsKt.drawExpandableSection(list, str, this.flag, modifier, composer, changed, this.extraIntArg);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the StatusCard variant: i is that card's int argument and i2 is the changed mask.
     */
    public ParamLambda(int i, String str, TaskAction taskAction, boolean z, BaseViewModel baseViewModel, int i2) {
        this.selector = 0;
        this.intArg = i;
        this.firstArg = str;
        this.secondArg = taskAction;
        this.flag = z;
        this.thirdArg = baseViewModel;
        this.extraIntArg = i2;
    }

    /**
     * Generic layout for branches that take a Modifier, a BaseViewModel and one more object.
     * Branch 1 reads obj as a PanelState and branch 6 reads it as a PartnershipItemView; other
     * selector values would cast these slots to types they do not hold.
     */
    public ParamLambda(Modifier modifier, BaseViewModel baseViewModel, Object obj, boolean z, int i, int i2, int selector) {
        this.selector = selector;
        this.firstArg = modifier;
        this.thirdArg = baseViewModel;
        this.secondArg = obj;
        this.flag = z;
        this.intArg = i;
        this.extraIntArg = i2;
    }

    /**
     * Selector 2. The Modifier goes into secondArg because branch 2 reads the first string from
     * firstArg.
     */
    public ParamLambda(Modifier modifier,
                       String statusTitle,
                       String displayName,
                       boolean isLocked,
                       int changed,
                       int defaults) {

        this.selector = 2;

        this.secondArg = modifier;
        this.firstArg = statusTitle;
        this.thirdArg = displayName;
        this.flag = isLocked;
        this.intArg = changed;
        this.extraIntArg = defaults;
    }

    public ParamLambda(List list, String str, boolean z, Modifier modifier, int changed, int defaults) {
        this.selector = 8;
        this.secondArg = list;
        this.firstArg = str;
        this.flag = z;
        this.thirdArg = modifier;
        this.intArg = changed;
        this.extraIntArg = defaults;
    }

    /**
     * Stores the three objects in order without casting. obj, obj2 and obj3 must therefore match
     * what the chosen branch casts firstArg, secondArg and thirdArg to; for selector 3 that is a
     * List, a Function1 and a Modifier.
     */
    public ParamLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2, int selector) {
        this.selector = selector;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.flag = z;
        this.intArg = i;
        this.extraIntArg = i2;
    }

    /**
     * Selector 7. The Long is only cast and passed on, never unboxed here, so a null value does
     * not fail inside this class.
     */
    public ParamLambda(Long value, int i, boolean z, Function0 noArgFunction, Modifier modifier, int i2) {
        this.selector = 7;
        this.firstArg = value;
        this.intArg = i;
        this.flag = z;
        this.secondArg = noArgFunction;
        this.thirdArg = modifier;
        this.extraIntArg = i2;
    }

}
