/*
 * Builds a flow of access decisions that combines the syncer's state, the remote session and the
 * shared request-type flow. On each emission, AccessCheckUseCase maps the latest three values to a
 * decision, and distinctUntilChanged drops a decision equal to the previous one.
 */
package app.fuel3;

import app.veltavel.CashOrderSyncer;
import app.veltavel.RemoteDataSource;
import app.courier.model.ReserveStatus;
import app.flow.SharedFlows;
import app.settings.SettingsHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

public abstract class AccessFlowFactory {
    public static final List blockedTypes = kotlin.collections.CollectionsKt.listOf(new ReserveStatus[]{});

    public static Flow createAccessFlow(CashOrderSyncer cashOrderSyncer, RemoteDataSource remoteDataSource, SettingsHolder settings) {
        Flow stateFlow = cashOrderSyncer.observeState();

        Flow sessionFlow = remoteDataSource.openSession();
        AccessCheckUseCase combiner = new AccessCheckUseCase(settings, null);
        // Argument order fixes the casts in invoke: the first flow must emit DeliveryInfo, the
        // second CurrentTaskState and the third RequestType.
        return FlowKt.distinctUntilChanged(
            FlowKt.combine(stateFlow, sessionFlow, SharedFlows.INSTANCE.getRequestTypeFlow(), combiner)
        );
    }
}
