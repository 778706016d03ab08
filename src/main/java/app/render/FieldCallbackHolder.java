/*
 * Node that posts an action to RenderBus under NoOpTag on attach and on each value change; a value
 * change posts a kind-0 AutofillToggleHandler carrying the changed node.
 */
package app.render;

import app.mapper.MapperDispatch;

import filters.Holder;

import nodes.CallbackListener;
import nodes.RenderBus;

import ui.autofill.AutofillNode;

import unnamed.MapperFunction;

public final class FieldCallbackHolder extends Holder implements CallbackListener {

    public MapperFunction callback;

    @Override
    public final void onAttach() {
        MapperDispatch action = new MapperDispatch(6);
        RenderBus.emit(this, NoOpTag.INSTANCE, action);
    }

    @Override
    public final void onValueChanged(AutofillNode autofillNode) {
        AutofillToggleHandler action = new AutofillToggleHandler(
                autofillNode, 0);
        RenderBus.emit(this, NoOpTag.INSTANCE, action);
        // Throws NullPointerException if callback was never assigned, after the action has already
        // been posted.
        callback.getClass();
    }
}
