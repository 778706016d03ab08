/*
 * Stores the arguments of one of four composable calls and replays the chosen one when Compose
 * invokes it with a Composer and a changed value. Each constructor fixes the selector and fills
 * the seven untyped arg slots in its own order. The same slot can hold a Modifier for one selector
 * and a String or a callback for another, and invoke casts them back in that order. Selectors 0, 1
 * and 3 forward the stored flag with its low bit set through updateChangedFlags. Selector 2 uses a
 * fixed constant there and passes the stored flag as an extra trailing argument.
 */
package app.ui;


import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.content.blocks.FaqSection;
import app.coroutines5.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import app.icons.RouteFlowHolder;
import app.layout.ContainerState;
import app.model.Country;
import app.ui.button.ButtonSize;
import androidx.compose.foundation.BorderStroke;
import app.ui7.DriverScreens;
import androidx.compose.ui.Modifier;
import java.util.Set;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 through 3; the default branch of invoke serves selector
     * 3.
     */
    public final int selector;

    /**
     * For selectors 0, 1 and 3 this is ORed with 1 before updateChangedFlags, so 4 becomes 5;
     * selector 2 forwards it as it is.
     */
    public final int flag;
    public final boolean enabled;

    /**
     * Filled in a different order by each constructor: arg2, for example, holds the callback for
     * selectors 0 and 1, the view model for selector 3 and the FAQ section for selector 2.
     */
    public final Object arg2,arg5, arg1,arg3,arg4, arg6,arg7;

    /**
     * Selector 1: arg1 is the container state, arg3 and arg4 are two DrawStyle values, arg5 is the
     * Modifier, arg6 the category state and arg7 the route flow holder.
     */
    public ComposeDispatchLambda(ContainerState container, Function0 onClose, DrawStyle borderSize, DrawStyle borderColor, Modifier modifier, boolean enable, CategoryState type, RouteFlowHolder behavior, int flag) {
        this.selector = 1;
        this.arg1 = container;
        this.arg2 = onClose;
        this.arg3 = borderSize;
        this.arg4 = borderColor;
        this.arg5 = modifier;
        this.enabled = enable;
        this.arg6 = type;
        this.arg7 = behavior;
        this.flag = flag;
    }
    /**
     * Selector 0: arg1 is the button size, arg3 the comment view model, arg4 the painter support,
     * arg6 the border stroke and arg7 the composable content.
     */
    public ComposeDispatchLambda(Function0 onSelect, Modifier modifier, boolean enabled, ButtonSize buttonSize, CommentViewModel commentViewModel, PainterSupport painterSupport, BorderStroke border, ComposableLambda content, int flag) {
        this.selector = 0;
        this.arg2 = onSelect;
        this.arg5 = modifier;
        this.enabled = enabled;
        this.arg1 = buttonSize;
        this.arg3 = commentViewModel;
        this.arg4 = painterSupport;
        this.arg6 = border;
        this.arg7 = content;
        this.flag = flag;
    }

    /**
     * Selector 3: arg5, arg1 and arg4 hold the first, second and third texts in that slot order,
     * and arg6 and arg7 hold the two one-argument callbacks.
     */
    public ComposeDispatchLambda(BaseViewModel viewModel, String firstText, String secondText, Country country, String thirdText, boolean enabled, Function1 onUpdate, Function1 onChange, int flag) {
        this.selector = 3;
        this.arg2 = viewModel;
        this.arg5 = firstText;
        this.arg1 = secondText;
        this.arg3 = country;
        this.arg4 = thirdText;
        this.enabled = enabled;
        this.arg6 = onUpdate;
        this.arg7 = onChange;
        this.flag = flag;
    }
    /**
     * Selector 2: arg1 is the item Set, and arg3, arg4, arg6 and arg7 are four one-argument
     * callbacks.
     */
    public ComposeDispatchLambda(Modifier modifier, FaqSection section, Set items, boolean enabled, Function1 onChange, Function1 onSelect, Function1 onToggle, Function1 onAction, int unused, int flag) {
        this.selector = 2;
        this.arg5 = modifier;
        this.arg2 = section;
        this.arg1 = items;
        this.enabled = enabled;
        this.arg3 = onChange;
        this.arg4 = onSelect;
        this.arg6 = onToggle;
        this.arg7 = onAction;
        this.flag = flag;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                Function0 noArgFunction = (Function0) this.arg2;
                Modifier route = (Modifier) this.arg5;
                ButtonSize viewState = (ButtonSize) this.arg1;
                CommentViewModel onDismiss = (CommentViewModel) this.arg3;
                PainterSupport modifier = (PainterSupport) this.arg4;
                BorderStroke modifier2 = (BorderStroke) this.arg6;
                ComposableLambda composableLambda = (ComposableLambda) this.arg7;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ModelSerializerD.buildModel(noArgFunction, route, this.enabled, viewState, onDismiss, modifier, modifier2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 1:
                ContainerState route2 = (ContainerState) this.arg1;
                Function0 noArgFunction2 = (Function0) this.arg2;
                DrawStyle state = (DrawStyle) this.arg3;
                DrawStyle viewState2 = (DrawStyle) this.arg4;
                Modifier modifier5 = (Modifier) this.arg5;
                CategoryState modifier4 = (CategoryState) this.arg6;
                RouteFlowHolder onDismiss2 = (RouteFlowHolder) this.arg7;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DeliveryScreens.showDelivery(route2, noArgFunction2, state, viewState2, modifier5, this.enabled, modifier4, onDismiss2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 2:
                Modifier route3 = (Modifier) this.arg5;
                FaqSection lastStatusFlow = (FaqSection) this.arg2;
                Set bannerState = (Set) this.arg1;
                Function1 viewState3 = (Function1) this.arg3;
                Function1 stateValue = (Function1) this.arg4;
                Function1 composer4 = (Function1) this.arg6;
                Function1 stateFlow = (Function1) this.arg7;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, the constant 3073 goes through updateChangedFlags
                // instead of the stored flag, and the stored flag is passed unchanged as the final
                // argument.
                CoroutineUtils.runSuspending(route3, lastStatusFlow, bannerState, this.enabled, viewState3, stateValue, composer4, stateFlow, composer5, RecomposeScopeImplKt.updateChangedFlags(3073), this.flag);
                break;
            default:
                // Default branch, reached for selector 3; the view model comes from arg2 and the
                // Country from arg3.
                BaseViewModel composer3 = (BaseViewModel) this.arg2;
                String currentState = (String) this.arg5;
                String route4 = (String) this.arg1;
                Country modifier3 = (Country) this.arg3;
                String titleOverride = (String) this.arg4;
                Function1 lazyListState = (Function1) this.arg6;
                Function1 garageState = (Function1) this.arg7;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DriverScreens.BankFields(composer3, currentState, route4, modifier3, titleOverride, this.enabled, lazyListState, garageState, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
