/*
 * Replays one of six composable calls, chosen by caseIndex, from a single Function2 of a composer
 * and an int. Each constructor fixes its own caseIndex from 0 to 5. It spreads its arguments over
 * the shared Object fields state, fsm, third, fourth and fifth, plus the boolean second and the
 * int flags. invoke casts those fields back and passes them, with a recomputed changed mask, to
 * the matching Content function. The field a value lands in differs from case to case, so a
 * constructor and its branch must be edited together.
 */
package app.ui;

import app.delivery.util.ActionList;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import app.content.blocks.FaqQuestion;
import app.coroutines5.CoroutineUtils;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui3.ShapeHolder;
import menu.BottomMenuBackHandler;
import model.ItemModel;
import app.popup.OnTransitionCalculator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import selection.ItemOptions;
import selection.ItemRow;
import slots.SlotContent;

public final class RecomposeLambda implements Function2 {
    public final int caseIndex;
    /**
     * The type held here depends on caseIndex: ItemModel, OnTransitionCalculator (cases 1 and 2),
     * FaqQuestion, List or String.
     */
    public final Object state;
    /**
     * The single boolean argument of every target call, passed in whatever position that target
     * expects.
     */
    public final boolean second;
    public final Object fsm;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The caller's changed mask in most cases; in case 4 it is forwarded as an ordinary argument
     * instead.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                boolean booleanValue = this.second;
                final ItemModel itemModel = (ItemModel) this.state;
                final SlotContent slotContent = (SlotContent) this.fourth;
                final Modifier modifier2 = (Modifier) this.third;
                final SlotContent slotContent2 = (SlotContent) this.fifth;
                final CategoryState categoryState = (CategoryState) this.fsm;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the caller's mask before updateChangedFlags makes the replayed
                // Content call run rather than skip.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeliveryScreens.Content(booleanValue, itemModel, modifier2, categoryState, slotContent, slotContent2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                final OnTransitionCalculator onTransitionCalculator = (OnTransitionCalculator) this.state;
                final ComposableLambda composableLambda = (ComposableLambda) this.fsm;
                // Case 1 keeps the ScaffoldState in fourth and the Modifier in third, matching its
                // constructor, whereas case 2 keeps the ScaffoldState in third.
                final ScaffoldState scaffoldState = (ScaffoldState) this.fourth;
                final Modifier modifier22 = (Modifier) this.third;
                final ComposableLambda composableLambda2 = (ComposableLambda) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean flag = this.second;
                // The boolean goes fifth here, between the modifier and the second composable
                // lambda.
                SheetScaffold.Content(onTransitionCalculator, composableLambda, scaffoldState, modifier22, flag, composableLambda2, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                boolean flag2 = this.second;
                final OnTransitionCalculator onTransitionCalculator2 = (OnTransitionCalculator) this.state;
                final ScaffoldState scaffoldState2 = (ScaffoldState) this.third;
                // The CoroutineScope and MutableState are handed straight to
                // BottomMenuBackHandler.Content; this lambda keeps the references but does not
                // read them.
                final CoroutineScope coroutineScope = (CoroutineScope) this.fsm;
                final MutableState mutableState = (MutableState) this.fourth;
                final ComposableLambda composableLambda3 = (ComposableLambda) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BottomMenuBackHandler.Content(onTransitionCalculator2, scaffoldState2, coroutineScope, flag2, mutableState, composableLambda3, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                boolean flag3 = this.second;
                final Modifier modifier3 = (Modifier) this.third;
                final FaqQuestion faqQuestion = (FaqQuestion) this.state;
                final Function1 function1 = (Function1) this.fourth;
                final Function1 function12 = (Function1) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The Function0 held in fsm is cast inline as the fourth argument rather than
                // through a local.
                CoroutineUtils.Content(modifier3, faqQuestion, flag3, (Function0) this.fsm, function1, function12, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                boolean flag4 = this.second;
                final Modifier modifier4 = (Modifier) this.third;
                final PaddingValues paddingValues = (PaddingValues) this.fifth;
                final Function1 function13 = (Function1) this.fsm;
                final ShapeHolder shapeHolder = (ShapeHolder) this.fourth;
                // Case 4 passes flags through as an ordinary argument after paddingValues, not as
                // the changed mask.
                final int flagsValue = flags;
                final List list = (List) this.state;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask here comes from the constant 1 alone, so it carries only bit 0
                // and no per-argument change bits from the caller.
                final int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionList.Content(modifier4, list, flag4, function13, shapeHolder, paddingValues, flagsValue, composer5, changed5);
                return Unit.INSTANCE;
            default:
                // Default branch, reached by caseIndex 5 and by any other value not matched above.
                boolean flag5 = this.second;
                final String str = (String) this.state;
                final ItemOptions itemOptions = (ItemOptions) this.fsm;
                final Modifier modifier5 = (Modifier) this.third;
                final Function3 function3 = (Function3) this.fourth;
                final Function0 function0 = (Function0) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                final int changed6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ItemRow.Content(str, flag5, itemOptions, modifier5, function3, function0, composer6, changed6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 0, replaying DeliveryScreens.Content with the boolean first.
     */
    public RecomposeLambda(boolean flag, ItemModel itemModel, Modifier modifier2, CategoryState categoryState, SlotContent slotContent, SlotContent slotContent2, int flags) {
        this.caseIndex = 0;
        this.second = flag;
        this.state = itemModel;
        this.third = modifier2;
        this.fsm = categoryState;
        this.fourth = slotContent;
        this.fifth = slotContent2;
        this.flags = flags;
    }

    /**
     * Case 1, replaying SheetScaffold.Content.
     */
    public RecomposeLambda(OnTransitionCalculator onTransitionCalculator, ComposableLambda composableLambda, ScaffoldState scaffoldState, Modifier modifier2, boolean flag, ComposableLambda composableLambda2, int flags) {
        this.caseIndex = 1;
        this.state = onTransitionCalculator;
        this.fsm = composableLambda;
        this.fourth = scaffoldState;
        this.third = modifier2;
        this.second = flag;
        this.fifth = composableLambda2;
        this.flags = flags;
    }

    /**
     * Case 2, replaying BottomMenuBackHandler.Content.
     */
    public RecomposeLambda(OnTransitionCalculator onTransitionCalculator, ScaffoldState scaffoldState, CoroutineScope coroutineScope, boolean flag, MutableState mutableState, ComposableLambda composableLambda, int flags) {
        this.caseIndex = 2;
        this.state = onTransitionCalculator;
        this.third = scaffoldState;
        this.fsm = coroutineScope;
        this.second = flag;
        this.fourth = mutableState;
        this.fifth = composableLambda;
        this.flags = flags;
    }

    /**
     * Case 3, replaying CoroutineUtils.Content; the Function0 is kept in fsm.
     */
    public RecomposeLambda(Modifier modifier2, FaqQuestion faqQuestion, boolean flag, Function0 function0, Function1 function1, Function1 function12, int flags) {
        this.caseIndex = 3;
        this.third = modifier2;
        this.state = faqQuestion;
        this.second = flag;
        this.fsm = function0;
        this.fourth = function1;
        this.fifth = function12;
        this.flags = flags;
    }

    /**
     * Case 4, replaying ActionList.Content; flags is stored to be passed back as an ordinary
     * argument.
     */
    public RecomposeLambda(Modifier modifier2, List list, boolean flag, Function1 function1, ShapeHolder shapeHolder, PaddingValues paddingValues, int flags, int mask) {
        this.caseIndex = 4;
        this.third = modifier2;
        this.state = list;
        this.second = flag;
        this.fsm = function1;
        this.fourth = shapeHolder;
        this.fifth = paddingValues;
        this.flags = flags;
    }

    /**
     * Case 5, replaying ItemRow.Content through the default branch.
     */
    public RecomposeLambda(String str, boolean flag, ItemOptions itemOptions, Modifier modifier2, Function3 function3, Function0 function0, int flags) {
        this.caseIndex = 5;
        this.state = str;
        this.second = flag;
        this.fsm = itemOptions;
        this.third = modifier2;
        this.fourth = function3;
        this.fifth = function0;
        this.flags = flags;
    }
}
