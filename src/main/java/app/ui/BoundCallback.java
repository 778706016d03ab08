/*
 * Zero-argument callback that starts coroutine work for the stored PageSource on the stored scope.
 * In most kinds it hands onDone to a completion handler rather than calling it directly. kind
 * picks the block class and number passed to CoroutineLauncher.launch and the handler attached
 * with onCompletion. The first two constructors fix kind to 0 and 1, and the third takes kind as a
 * parameter. Apart from the direct call in kind 1, onDone is passed on only to those completion
 * handlers.
 */
package app.ui;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.screens.CoroutineBlock;
import app.ui7.LaunchBlock;

public final class BoundCallback implements Function0 {
    public final int kind;
    public final PageSource state;
    public final CoroutineScope scope;
    public final Function0 onDone;
    /**
     * The constructors differ only in argument order and in the kind they set; calling the third
     * constructor with kind 0 or 1 behaves the same as calling the first or second.
     */
    public BoundCallback(PageSource state, CoroutineScope scope, Function0 onDone) {
        this.kind = 0; this.state = state; this.scope = scope; this.onDone = onDone;

    }
    public BoundCallback(PageSource state, Function0 onDone, CoroutineScope scope) {
        this.kind = 1; this.state = state; this.onDone = onDone; this.scope = scope;
    }
    public BoundCallback(CoroutineScope scope, PageSource state, Function0 onDone, int kind) {
        this.kind = kind; this.scope = scope; this.state = state; this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Work starts only if the visibility check for ScreenState.Hidden returns true;
            // otherwise nothing is launched and onDone is not passed anywhere. The result is
            // unboxed from Boolean, so the check must return a non-null Boolean.
            case 0: {
                if ((Boolean) state.visibility.isVisible.invoke(ScreenState.Hidden)) {
                    CoroutineLauncher.launch(
                            scope, null, null, new SuspendBlock(state, null, 3), 3)
                            .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Branches on the ordinal of the current screen. Ordinal 1 calls onDone
                // synchronously. Ordinal 2 launches SuspendBlock 4. Every other ordinal, including
                // 0, launches SuspendBlock 5. Neither launch attaches a completion handler, so
                // onDone is not reached from them.
                switch (state.currentScreen().ordinal()) {
                    case 1: onDone.invoke(); return Unit.INSTANCE;
                    case 2: {
                        CoroutineScope $this$invoke_u24lambda_u248 = scope;
                        CoroutineLauncher.launch(
                                $this$invoke_u24lambda_u248, null, null, new SuspendBlock(state, null, 4), 3);
                        return Unit.INSTANCE;
                    }
                    default: {
                        CoroutineScope $this$invoke_u24lambda_u243 = scope;
                        CoroutineLauncher.launch(
                                $this$invoke_u24lambda_u243, null, null, new SuspendBlock(state, null, 5), 3);
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kinds 2 through 11 follow one pattern: launch a block built from state with a
            // per-kind number, then register a handler that holds onDone. Kinds 2, 3 and 11 use
            // ActionWrapperFunction, which receives only onDone. The others use
            // SignPersonalDataResponseSerializer, which also receives state.
            case 2: {
                CoroutineLauncher.launch(
                        scope, null, null, new SuspendBlock(state, null, 9), 3)
                        .onCompletion(new ActionWrapperFunction(9, onDone));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineLauncher.launch(
                        scope, null, null, new SuspendBlock(state, null, 10), 3)
                        .onCompletion(new ActionWrapperFunction(7, onDone));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineLauncher.launch(
                        scope, null, null, new SuspendBlock(state, null, 17), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineLauncher.launch(
                        scope, null, null, new SuspendBlock(state, null, 21), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 3));
                return Unit.INSTANCE;
            }
            // Kinds 6 to 11 build a CoroutineBlock instead of a SuspendBlock.
            case 6: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 2), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 4));
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 9), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 6));
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 10), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 5));
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 11), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 8));
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 12), 3)
                        .onCompletion(new SignPersonalDataResponseSerializer(state, onDone, 7));
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineLauncher.launch(
                        scope, null, null, new CoroutineBlock(state, null, 25), 3)
                        .onCompletion(new ActionWrapperFunction(11, onDone));
                return Unit.INSTANCE;
            }
            // Any kind not matched above, whether 12 or more or negative, launches LaunchBlock 7
            // and wraps onDone in ActionWrapperFunction 14.
            default: {
                CoroutineLauncher.launch(
                        scope, null, null, new LaunchBlock(state, null, 7), 3)
                        .onCompletion(new ActionWrapperFunction(14, onDone));
                return Unit.INSTANCE;
            }
        }
    }

}
