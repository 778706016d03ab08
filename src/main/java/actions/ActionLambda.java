package actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.core.coroutines.BaseViewModel;

/**
 * Holds one of many small callbacks in a single class: kind picks the behaviour in invoke, and
 * first and second are its two captured values, cast per kind. The caller must pair each kind with
 * arguments of the matching types, or invoke throws ClassCastException.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch returns, so the locals set up here are only read by the kinds that need
        // them; the branches that have no result of their own return Unit.
        int kind = this.kind;
        boolean fallback = false;
        String stateKey = null;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        // This file holds kinds 21, 22 and 27; the other kinds wait in ActionLambda.2.java.
        switch (kind) {
            case 21:
                {
                    ((Function1) first).invoke(((app.network.entities2.FullOffice) second).getOfficeId());
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    BaseViewModel viewModel = (vat.ChangeVatViewModel) first;
                    String vat = (String) second;
                    if (viewModel != null) {
                        viewModel.sendEvent(new bridevia.ChangeVat(vat));
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    BaseViewModel viewModel = (app.logs.LogScreenSideEffects) first;
                    String fileName = (String) second;
                    if (viewModel != null) {
                        viewModel.sendEvent(new app.logs.ShareFile(fileName));
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("ActionLambda kind " + kind + " waits in ActionLambda.2.java");
        }
    }
}
