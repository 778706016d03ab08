/*
 * Provides two no-argument actions bound to one AutoDebitScreenState. Case 0 builds a fresh
 * CachedPagingSource from the screen's resources and driver id; any other index asks the screen to
 * refresh.
 */
package app.paging;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;

// One class serves two lambdas of the screen; caseIndex selects the body.
public final class AutoDebitInitLambda implements Function0 {
    public final int caseIndex;
    public final AutoDebitScreenState screen;

    public AutoDebitInitLambda(AutoDebitScreenState screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                final AutoDebitScreenState state0 = this.screen;
                // Builds a new source on each call, since Pager calls its factory whenever it
                // needs a new paging source.
                return new CachedPagingSource(state0.resources, state0.autoDebitRepository.driverId);
            default:
                final BaseViewModel vm1 = this.screen;
                if (vm1 != null) {
                    vm1.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
