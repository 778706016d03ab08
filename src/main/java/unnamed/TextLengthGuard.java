/*
 * Filters text-field edits by length: an edit whose text is longer than maxLength is dropped,
 * leaving the stored state and the callback untouched. Accepted edits update the state and pass
 * the plain text to the callback, in an order and state shape chosen by i.
 */
package unnamed;

import clock.Clocks;

import core.Pair2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.input.TextFieldValue;

public final class TextLengthGuard implements Function1 {
    public final int i;
    public final int maxLength;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Always selects the default branch, which stores the value before calling back.
     */
    public TextLengthGuard(MutableState mutableState, Function1 function1, int i) {
        this.i = 2;
        this.maxLength = i;
        this.state = mutableState;
        this.callback = function1;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        MutableState mutableState = this.state;
        switch (this.i) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // A null edit throws NullPointerException.
                textFieldValue.getClass();
                AnnotatedString annotatedString = textFieldValue.text;
                // For example, maxLength 5 accepts "hello" and drops "hello!"; maxLength 0 accepts
                // only empty text.
                if (annotatedString.getText().length() <= this.maxLength) {
                    mutableState.setValue(textFieldValue);
                    function1.invoke(annotatedString.getText());
                }
                return Unit.INSTANCE;
            case 1:
                TextFieldValue textFieldValue2 = (TextFieldValue) obj;
                textFieldValue2.getClass();
                AnnotatedString annotatedString2 = textFieldValue2.text;
                if (annotatedString2.getText().length() <= this.maxLength) {
                    // Here the callback runs first, then the state receives a Pair2 of the current
                    // epoch milliseconds and the value.
                    function1.invoke(annotatedString2.getText());
                    mutableState.setValue(new Pair2(Clocks.SYSTEM.now().toEpochMillis(), textFieldValue2));
                }
                return Unit.INSTANCE;
            default:
                TextFieldValue textFieldValue3 = (TextFieldValue) obj;
                textFieldValue3.getClass();
                AnnotatedString annotatedString3 = textFieldValue3.text;
                if (annotatedString3.getText().length() <= this.maxLength) {
                    mutableState.setValue(textFieldValue3);
                    function1.invoke(annotatedString3.getText());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument selects the branch; the first is the length limit.
     */
    public TextLengthGuard(int i, Function1 function1, MutableState mutableState, int i2) {
        this.i = i2;
        this.maxLength = i;
        this.callback = function1;
        this.state = mutableState;
    }
}
