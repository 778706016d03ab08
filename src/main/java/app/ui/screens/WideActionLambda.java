/*
 * A single Function2 stands in for two composable call sites, selected by the index captured last
 * in the constructor. Index 0 casts the eleven captured objects to concrete types and calls
 * StepContent with them. Any other index treats the first captured object as a
 * ComposableLambdaImpl and forwards the remaining ten to it. Both branches pass the composer and
 * the captured flags with the low bit set, then return Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.core.coroutines.BaseViewModel;
import app.items.DeliveryViewItem;
import app.model3.ScreenType;
import app.model3.SheetEventMarker;
import office.OfficeAction;
import office.OfficeCardItem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda group with eleven captured values; the index picks the target.
 */
public final class WideActionLambda implements Function2 {
    public final int $$default;
    /**
     * Its type depends on the branch: a BaseViewModel for index 0, and otherwise the
     * ComposableLambdaImpl to call.
     */
    public final Object $viewModel;
    public final Object $delegate;
    public final Object $eventTracker;
    public final Object $$this$any$iv;
    public final Object $$this$reduce$iv;
    public final Object $acknowledge;
    public final Object $$this$iterator$iv;
    public final Object $$this$Content;
    public final Object $countLabel;
    public final Object $acknowledgementText;
    public final Object $onDismiss;
    /**
     * Changed flags of the call site; each branch ORs in 1 before passing them on.
     */
    public final int $$this$any;

    /**
     * Unlike ActionDispatchLambda, flags and index come last here, with the index after the flags.
     */
    public WideActionLambda(Object viewModel, Object delegate, Object eventTracker, Object anyIv, Object reduceIv,
            Object acknowledge, Object iteratorIv, Object content, Object countLabel, Object acknowledgementText,
            Object onDismiss, int changedFlags, int lambdaIndex) {
        this.$$default = lambdaIndex;
        this.$viewModel = viewModel;
        this.$delegate = delegate;
        this.$eventTracker = eventTracker;
        this.$$this$any$iv = anyIv;
        this.$$this$reduce$iv = reduceIv;
        this.$acknowledge = acknowledge;
        this.$$this$iterator$iv = iteratorIv;
        this.$$this$Content = content;
        this.$countLabel = countLabel;
        this.$acknowledgementText = acknowledgementText;
        this.$onDismiss = onDismiss;
        this.$$this$any = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0: {
                // Casts follow the StepContent parameter order: view model, action, item, string,
                // card, screen type, marker, two Function1 values and two Function0 values. Any
                // type mismatch raises ClassCastException here.
                BaseViewModel baseViewModel = (BaseViewModel) this.$viewModel;
                OfficeAction officeAction = (OfficeAction) this.$delegate;
                DeliveryViewItem deliveryViewItem = (DeliveryViewItem) this.$eventTracker;
                String str = (String) this.$$this$any$iv;
                OfficeCardItem officeCardItem = (OfficeCardItem) this.$$this$reduce$iv;
                ScreenType screenType = (ScreenType) this.$acknowledge;
                SheetEventMarker sheetEventMarker = (SheetEventMarker) this.$$this$iterator$iv;
                Function1 function1 = (Function1) this.$$this$Content;
                Function1 function12 = (Function1) this.$countLabel;
                Function0 noArgFunction = (Function0) this.$acknowledgementText;
                Function0 noArgFunction2 = (Function0) this.$onDismiss;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags go through updateChangedFlags, while the other branch passes them
                // raw.
                SheetsKt.StepContent(baseViewModel, officeAction, deliveryViewItem, str, officeCardItem, screenType,
                        sheetEventMarker, function1, function12, noArgFunction, noArgFunction2, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$this$any | 1));
                break;
            }
            default: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.$viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = this.$$this$any;
                // The ten objects are forwarded in field order, followed by the composer, the
                // flags with bit 0 set, and the unmodified flags as a second integer.
                composableLambda.invoke(this.$delegate, this.$eventTracker, this.$$this$any$iv, this.$$this$reduce$iv,
                        this.$acknowledge, this.$$this$iterator$iv, this.$$this$Content, this.$countLabel,
                        this.$acknowledgementText, this.$onDismiss, composer, changed | 1, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
