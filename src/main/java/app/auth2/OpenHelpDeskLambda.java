/*
 * Opens the help-desk page through the view model's preferences.openLink. invoke takes a String
 * and a continuation, builds a fresh copy with create and runs that copy's invokeSuspend at once.
 * lambdaId picks a branch in each method, but branch 0 and the default branch do identical work.
 */
package app.auth2;

import app.core.api.p_2;

import app.support.u_2;

import ro.b0_2;

import vo.c_2;

import xo.i_2;

public final class OpenHelpDeskLambda extends i_2 implements p_2 {
    public final int lambdaId;
    public final AuthCodeViewModel viewModel;

    public OpenHelpDeskLambda(AuthCodeViewModel authCodeViewModel, c_2 continuation, int n) {
        super(2, continuation);
        this.lambdaId = n;
        this.viewModel = authCodeViewModel;
    }

    @Override
    public final c_2 create(Object object, c_2 continuation) {
        switch (this.lambdaId) {
            default: {
                return new OpenHelpDeskLambda(this.viewModel, continuation, 1);
            }
            case 0: {
                return new OpenHelpDeskLambda(this.viewModel, continuation, 0);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.lambdaId) {
            default: {
                // A fresh copy is made per call, so this instance is never itself run by invoke.
                return ((OpenHelpDeskLambda)this.create((String)object, (c_2)object2)).invokeSuspend(b0_2.a);
            }
            case 0: 
        }
        return ((OpenHelpDeskLambda)this.create((String)object, (c_2)object2)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.lambdaId) {
            default: {
                u_2.O(object);
                this.viewModel.preferences.openLink("https://support.example/help-desk/ru/");
                return b0_2.a;
            }
            case 0: 
        }
        u_2.O(object);
        this.viewModel.preferences.openLink("https://support.example/help-desk/ru/");
        return b0_2.a;
    }
}
