/*
 * Turns a role choice into a zero-argument callback. When invoked, it wraps the captured legal
 * form in either a SelectRole or a ContinueRole event and sends it to the selection view model.
 * The kind is fixed at construction, so one instance always performs one action.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.model3.LegalForm;
import app.registration.role.ContinueRole;
import app.registration.role.SelectRole;
import app.registration.role.SelectionRoleViewModel;
import kotlin.Unit;

public final class ActionEmitter2 implements Function0 {
    public final int kind;
    public final SelectionRoleViewModel sink;
    public final LegalForm source;

    public ActionEmitter2(SelectionRoleViewModel selectionRoleViewModel, LegalForm legalForm, int i) {
        this.kind = i;
        this.sink = selectionRoleViewModel;
        this.source = legalForm;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 selects the form, and every other value continues with it, not just 1. A null
        // view model makes either branch a no-op, and the call still returns Unit.
        switch (this.kind) {
            case 0:
                SelectionRoleViewModel selectionRoleViewModel = this.sink;
                if (selectionRoleViewModel != null) {
                    selectionRoleViewModel.sendEvent(new SelectRole(this.source));
                }
                return Unit.INSTANCE;
            default:
                SelectionRoleViewModel selectionRoleViewModel2 = this.sink;
                if (selectionRoleViewModel2 != null) {
                    selectionRoleViewModel2.sendEvent(new ContinueRole(this.source));
                }
                return Unit.INSTANCE;
        }
    }
}
