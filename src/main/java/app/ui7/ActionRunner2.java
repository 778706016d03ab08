/*
 * Wraps a deferred action on a disputable-situations view model as a no-argument function. Variant
 * 0 refreshes the view model if it is non-null and returns Unit. Any other variant returns a new
 * SituationListFetcher built from its repository, which needs a non-null source.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.disputes.situations.DisputableSituationsViewModel;
import app.disputes.situations.SituationListFetcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final int variant;
    public final DisputableSituationsViewModel source;

    public ActionRunner2(DisputableSituationsViewModel vm, int variant) {
        this.variant = variant;
        this.source = vm;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                BaseViewModel baseVm = source;
                if (baseVm != null) {
                    baseVm.refresh();
                }
                return Unit.INSTANCE;
            }
            default:
                return new SituationListFetcher(source.repository);
        }
    }
}
