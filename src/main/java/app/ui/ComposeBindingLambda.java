/*
 * Holds the arguments of one of four composable calls so Compose can run that call again later
 * with a fresh Composer. Each constructor fixes the selector (0 to 3) and spreads its arguments
 * over the shared callback, context, enabled and arg slots. invoke casts the slots back to the
 * types that constructor stored and calls the matching composable. It passes the stored flags with
 * bit 1 set through updateChangedFlags, plus changedFlags unchanged. Only the constructors set the
 * selector, so the default branch is reached only for selector 3.
 */
package app.ui;


import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.content.ContentBlock;
import app.content.ContentHelpers;
import app.nodes.ContentNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.icons.RouteFlowHolder;
import app.claims.ClaimsCategory;
import app.ui.button.ButtonSize;
import app.ui.screens.SheetsKt;
import filters.FilterState;
import androidx.compose.ui.Modifier;

public final class ComposeBindingLambda implements Function2 {
    /**
     * Chooses the branch in invoke; set only by the constructors, to 0, 1, 2 or 3.
     */
    public final int selector;

    /**
     * flags is ORed with 1 before updateChangedFlags on every call, so 6 becomes 7; changedFlags
     * is passed through untouched as the final argument.
     */
    public final int flags, changedFlags;
    public final Modifier context;
    public final Function0 callback;
    /**
     * Untyped slots whose meaning depends on the selector; each branch of invoke must cast them in
     * the order its constructor filled them, or the call fails with ClassCastException.
     */
    public final Object arg1,arg2, arg3,arg4;
    public final boolean enabled;

    /**
     * Selector 0: the arg slots hold the icon parameters, the icon resolver, the button size and
     * the content lambda, in that order.
     */
    public ComposeBindingLambda(Function0 onDismiss, Modifier modifier, boolean enabled, IconParams iconParams, RouteFlowHolder iconResolver, ButtonSize buttonHeight, ComposableLambda composableLambda, int flags, int changedFlags) {
        this.selector = 0;
        this.callback = onDismiss;
        this.context = modifier;
        this.enabled = enabled;
        this.arg1 = iconParams;
        this.arg2 = iconResolver;
        this.arg3 = buttonHeight;
        this.arg4 = composableLambda;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
    /**
     * Selector 1: arg3 is a three-argument interceptor function and arg4 the composable content.
     */
    public ComposeBindingLambda(boolean enabled, Function0 onClose, Modifier context, ContentBlock item, FilterState state, Function3 interceptor, ComposableLambda ctx, int flags, int changedFlags) {
        this.selector = 1;
        this.enabled = enabled;
        this.callback = onClose;
        this.context = context;
        this.arg1 = item;
        this.arg2 = state;
        this.arg3 = interceptor;
        this.arg4 = ctx;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
    /**
     * Selector 2: enabled carries the success flag, and arg4 holds a second no-argument callback
     * rather than a composable lambda.
     */
    public ComposeBindingLambda(ContentNode item, Modifier context, String view, String progressBar, boolean success, Function0 onCancel, Function0 actions, int flags, int changedFlags) {
        this.selector = 2;
        this.arg1 = item;
        this.context = context;
        this.arg2 = view;
        this.arg3 = progressBar;
        this.enabled = success;
        this.callback = onCancel;
        this.arg4 = actions;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
    /**
     * Selector 3: arg1, arg2 and arg4 are Strings and arg3 is a ClaimsCategory; enabled carries
     * the success flag.
     */
    public ComposeBindingLambda(Modifier context, String view, String progressBar, ClaimsCategory state, String title, boolean isSuccess, Function0 onClose, int flags, int changedFlags) {
        this.selector = 3;
        this.context = context;
        this.arg1 = view;
        this.arg2 = progressBar;
        this.arg3 = state;
        this.arg4 = title;
        this.enabled = isSuccess;
        this.callback = onClose;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                IconParams iconParams = (IconParams) this.arg1;
                RouteFlowHolder iconResolver = (RouteFlowHolder) this.arg2;
                ButtonSize buttonHeight = (ButtonSize) this.arg3;
                ComposableLambda composableLambda = (ComposableLambda) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ModelSerializerD.serialize(this.callback, this.context, this.enabled, iconParams, iconResolver, buttonHeight, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
            case 1:
                ContentBlock item = (ContentBlock) this.arg1;
                FilterState state = (FilterState) this.arg2;
                Function3 interceptor = (Function3) this.arg3;
                ComposableLambda ctx = (ComposableLambda) this.arg4;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContentHelpers.showGroup(this.enabled, this.callback, this.context, item, state, interceptor, ctx, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
            case 2:
                ContentNode item2 = (ContentNode) this.arg1;
                String navigatorState = (String) this.arg2;
                String screenStack = (String) this.arg3;
                Function0 actions = (Function0) this.arg4;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.IconSheet(item2, this.context, navigatorState, screenStack, this.enabled, this.callback, actions, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
            // Handles selector 3 and reads the slots filled by the last constructor.
            default:
                String modifier3 = (String) this.arg1;
                String string = (String) this.arg2;
                ClaimsCategory modifier2 = (ClaimsCategory) this.arg3;
                String modifier = (String) this.arg4;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.TitledActionSheet(this.context, modifier3, string, modifier2, modifier, this.enabled, this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
