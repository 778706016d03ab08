/*
 * A no-argument click handler that forwards a fixed text to a one-argument action, in a shape
 * chosen by kind. Depending on kind, the action gets either the raw string or a dialog, sheet or
 * snackbar event built from it. BadgeLayoutContent uses kind 0 to pass its supporting text
 * straight to onClick.
 */
package app.ui.button;

import app.dialog.state.ClickActionButton;
import app.dialog.state.ClickNegative;
import app.dialog.state.ClickNegativeAction;
import app.dialog.state.ClickPositive;
import app.dialog.state.ClickPositiveAction;
import app.ui.effect.BottomSheetDismiss;
import app.ui.effect.DialogDismiss;
import app.ui.effect.SnackbarDismiss;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionThunk implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 to 11 have their own cases; every other value behaves
     * like kind 1.
     */
    public final int kind;
    public final Function1 action;
    public final String text;

    /**
     * The parameter order differs from the field order: action, then text, then kind.
     */
    public StringActionThunk(Function1 action, String text, int kind) {
        this.kind = kind;
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 10 and 11 pass the raw text. Kinds 2 and 4 send ClickPositive, 3 and 5 send
        // ClickNegative, and 6 and 7 send the Action variants.
        switch (kind) {
            case 0:
                this.action.invoke(this.text);
                break;
            case 1: {
                BottomSheetDismiss bottomSheetDismiss = new BottomSheetDismiss(this.text);
                this.action.invoke(bottomSheetDismiss);
                break;
            }
            case 2: {
                ClickPositive clickPositive = new ClickPositive(this.text);
                this.action.invoke(clickPositive);
                break;
            }
            case 3: {
                ClickNegative clickNegative = new ClickNegative(this.text);
                this.action.invoke(clickNegative);
                break;
            }
            case 4: {
                ClickPositive clickPositive = new ClickPositive(this.text);
                this.action.invoke(clickPositive);
                break;
            }
            case 5: {
                ClickNegative clickNegative = new ClickNegative(this.text);
                this.action.invoke(clickNegative);
                break;
            }
            case 6: {
                ClickPositiveAction clickPositiveAction = new ClickPositiveAction(this.text);
                this.action.invoke(clickPositiveAction);
                break;
            }
            case 7: {
                ClickNegativeAction clickNegativeAction = new ClickNegativeAction(this.text);
                this.action.invoke(clickNegativeAction);
                break;
            }
            case 8: {
                DialogDismiss dialogDismiss = new DialogDismiss(this.text);
                this.action.invoke(dialogDismiss);
                break;
            }
            case 9: {
                // This branch sends two events from the same text in a fixed order: for text
                // "Undo", the action receives SnackbarDismiss("Undo") and then
                // ClickActionButton("Undo"). If the first call throws, the second is never sent.
                String message;
                SnackbarDismiss snackbarDismiss = new SnackbarDismiss(message = this.text);
                Function1 action = this.action;
                action.invoke(snackbarDismiss);
                action.invoke(new ClickActionButton(message));
                break;
            }
            case 10:
                this.action.invoke(this.text);
                break;
            case 11:
                this.action.invoke(this.text);
                break;
            // Unknown kinds, for example 12, send a BottomSheetDismiss exactly as kind 1 does.
            default: {
                BottomSheetDismiss bottomSheetDismiss = new BottomSheetDismiss(this.text);
                this.action.invoke(bottomSheetDismiss);
                break;
            }
        }
        // The action's own return value is discarded; invoke always yields Unit.
        return Unit.INSTANCE;
    }
}
