/*
 * Renders one row of a comment input inside a layout scope. It builds three callbacks from the
 * view model, the task action, the row index and the label, and passes them to
 * SheetsKt.CommentInput. Each callback is kept in the composer's remembered slots and is rebuilt
 * only when one of its inputs changes. The three remember blocks read slots by position, so they
 * must run in the same order on every composition.
 */
package app.ui.screens;

import actions.TaskActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import app.dispatch.IndexedCallback;
import app.dispatch2.DispatchLambda;
import app.model3.TaskAction;
import androidx.compose.runtime.Composer;
import layouts.LayoutScope;

/**
 * Captures one row's data at construction; invoke reads these fields on each composition to decide
 * whether the cached callbacks are still valid.
 */
public final class ButtonRowLambda implements Function3 {
    public final BaseViewModel $state;
    public final TaskAction $styledEndIcon;
    public final int index;
    public final String label;
    public final boolean $enabled;

    public ButtonRowLambda(int index, String label, boolean enabled, BaseViewModel state, TaskAction action) {
        this.index = index;
        this.label = label;
        this.$enabled = enabled;
        this.$state = state;
        this.$styledEndIcon = action;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        layoutScope.getClass();
        // The skip test (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
        // For example, flags 0x10 gives false and 0x11 gives true.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            BaseViewModel viewModel = this.$state;
            boolean stateChanged = composer.changed(viewModel);
            TaskAction taskAction = this.$styledEndIcon;
            // The enum is compared by its ordinal. The non-short-circuit | makes both changed()
            // calls run every time, so the composer sees the same sequence of comparisons whatever
            // the first result was.
            boolean actionChanged = stateChanged | composer.changed(taskAction.ordinal());
            Object cachedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionChanged || cachedAction == empty) {
                cachedAction = new DispatchLambda(10, viewModel, taskAction);
                composer.updateRememberedValue(cachedAction);
            }
            Function1 onAction = (Function1) cachedAction;
            boolean stateChanged2 = composer.changed(viewModel);
            int position = this.index;
            // The index callback depends only on the view model and the position, so a label or
            // action change leaves the cached IndexedCallback in place.
            boolean indexChanged = stateChanged2 | composer.changed(position);
            Object cachedIndexed = composer.rememberedValue();
            if (indexChanged || cachedIndexed == empty) {
                cachedIndexed = new IndexedCallback(viewModel, position, 1);
                composer.updateRememberedValue(cachedIndexed);
            }
            Function1 onIndexed = (Function1) cachedIndexed;
            boolean keyChanged = composer.changed(viewModel) | composer.changed(position);
            String text = this.label;
            // The submit callback uses all four inputs, so all four are compared. With | every
            // comparison still runs even after an earlier one has returned true.
            boolean allChanged = keyChanged | composer.changed(text) | composer.changed(taskAction.ordinal());
            Object cachedSubmit = composer.rememberedValue();
            if (allChanged || cachedSubmit == empty) {
                cachedSubmit = new TaskActionCallback(viewModel, position, text, taskAction);
                composer.updateRememberedValue(cachedSubmit);
            }
            // The cached submit callback is cast to Function0 and the other two to Function1,
            // matching how each was built above; the trailing 0 is the flags argument passed to
            // CommentInput.
            SheetsKt.CommentInput(position, text, this.$enabled, onAction, onIndexed, (Function0) cachedSubmit, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
