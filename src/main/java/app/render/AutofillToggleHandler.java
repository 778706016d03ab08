/*
 * Function object with two behaviours chosen by kind. Kind 0 marks a suppressible delegate, runs
 * its callback with the node and signals a change. Any other kind applies an autofill toggle value
 * to the node's toggle state and reports whether it did.
 */
package app.render;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

import nodes.ButtonHelper;
import nodes.RenderBus;

import autofillinput.AutofillEvent;

import state.ToggleState;

import ui.autofill.AutofillHelper;
import ui.autofill.AutofillNode;

public final class AutofillToggleHandler implements Function1 {
    public final int kind;
    public final AutofillNode node;

    public AutofillToggleHandler(AutofillNode autofillNode, int i) {
        this.kind = i;
        this.node = autofillNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ButtonHelper buttonHelper = (ButtonHelper) obj;
                // getClass() here only forces a NullPointerException on a null argument before the
                // cast.
                buttonHelper.getClass();
                SuppressibleDelegate suppressibleDelegate = (SuppressibleDelegate) buttonHelper;
                // The suppressed flag is set before the callback runs and is not cleared here.
                suppressibleDelegate.suppressed = true;
                suppressibleDelegate.callback.invoke(this.node);
                RenderBus.notifyChanged(suppressibleDelegate);
                return Boolean.FALSE;
            default:
                AutofillValue autofillValue = ((AutofillEvent) obj).value;
                // Only toggle-type autofill values are used; a text, list or date value leaves
                // bool null, so the node is untouched and false is returned.
                Boolean bool = autofillValue.isToggle() ? Boolean.valueOf(autofillValue.getToggleValue()) : null;
                boolean z = false;
                if (bool != null) {
                    AutofillHelper.setToggleState(this.node, Boolean.valueOf(bool.booleanValue()) ? ToggleState.On : ToggleState.Off);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
