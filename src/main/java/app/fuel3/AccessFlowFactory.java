package app.fuel3;

import app.veltavel.CashOrderSyncer;
import app.veltavel.RemoteDataSource;
import app.courier.model.ReserveStatus;
import app.requests.RequestTypeSource;
import app.settings.SettingsHolder;
import app.waybills.geometry.SourceFlow;

import java.util.List;

import app.account.model.t_2;

public abstract class AccessFlowFactory {
    public static final List blockedTypes = hy.e_2.Q(new ReserveStatus[]{});

    public static ls.h_2 createAccessFlow(CashOrderSyncer cashOrderSyncer, RemoteDataSource remoteDataSource, SettingsHolder settings) {
        ls.h_2 stateFlow = cashOrderSyncer.observeState();
        t_2 flow = remoteDataSource.getSession().getStateFlow();

        androidx.room.p_2 sessionFlow = new androidx.room.p_2(flow, remoteDataSource, 6);
        AccessCheckUseCase combiner = new AccessCheckUseCase(settings, null);
        ls.h_2[] array = new ls.h_2[]{(SourceFlow) stateFlow, sessionFlow, RequestTypeSource.FLOW};
        return ls.o_2.m(
            new androidx.room.p_2(array, combiner)
        );
    }
}
