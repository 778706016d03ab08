/*
 * Routes one value from the UI into a MutableState and a callback, in one of three ways chosen by
 * mode. The two-argument constructor fixes mode 0; the three-argument one takes any mode, and
 * every value other than 0 or 1 takes the default branch.
 */
package app.ui.compose;

import a4.c_2;

import cs.i_2;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import f5.l0_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

public final class StateUpdateHandler implements Function1 {
    /**
     * Mode 0 stores a Pair in state, while the default branch casts the state's value to l0_2. A
     * state written in mode 0 therefore cannot also back the default mode without a
     * ClassCastException.
     */
    public final MutableState state;
    public final Function1 onChange;
    public final int mode;

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue)object;
                textFieldValue.getClass();
                String text = textFieldValue.a.b;
                // onChange runs before state is updated, so anything reading state inside onChange
                // still sees the previous Pair.
                this.onChange.invoke(text);
                // remember when the text was last edited together with the edited value
                Long timestamp = i_2.a.g().c();
                Pair pair = new Pair(timestamp, textFieldValue);
                this.state.setValue(pair);
                break;
            }
            case 1: {
                l0_2 newValue = (l0_2)object;
                // The order is reversed here: state is set first, so onChange already sees the new
                // value in state.
                this.state.setValue(newValue);
                this.onChange.invoke(newValue);
                break;
            }
            default: {
                c_2 position = (c_2)object;
                l0_2 value = (l0_2)this.state.getValue();
                // With no l0_2 in state there is nothing to map the position against, so onChange
                // is not called.
                if (value == null) break;
                long packedPosition = position.a;
                // The packed long from the position goes through value.b.g, and the resulting
                // Integer is what onChange receives.
                Integer offset = value.b.g(packedPosition);
                this.onChange.invoke(offset);
            }
        }
        return Unit.INSTANCE;
    }

    public StateUpdateHandler(Function1 onChange, MutableState state) {
        this.mode = 0;
        this.onChange = onChange;
        this.state = state;
    }

    public StateUpdateHandler(MutableState state, Function1 onChange, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChange = onChange;
    }
}
