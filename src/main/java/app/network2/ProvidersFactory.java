package app.network2;

import app.courier.model.RoutePointAction;
import app.courier.model.RouteRequestType;
import app.cart.model.TaskType;
import app.courier.model.TaskStatus;
import app.model.Country;
import app.model.PartyRole;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Builds a value on demand, chosen by the index it was created with: the serializers of the Java
 * enums (built lazily by their companions), the scope the scheduler launches on, and the defaults
 * of composition locals that must be provided before they are read.
 */
public final class ProvidersFactory implements Function0 {
    // selects which value invoke() builds
    public final int index;

    public ProvidersFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                return new EnumSerializer("app.model.Country", Country.values());
            case 8:
                return new EnumSerializer("app.model.PartyRole", PartyRole.values());
            case 13:
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 14:
                throw new IllegalStateException("No navigation state provided");
            case 15:
                throw new IllegalStateException("No route provided");
            case 16:
                throw new IllegalStateException("No session provided");
            case 24:
                return new EnumSerializer("app.courier.model.RoutePointAction", RoutePointAction.values());
            case 26:
                return new EnumSerializer("app.courier.model.RouteRequestType", RouteRequestType.values());
            case 28:
                return new EnumSerializer("app.courier.model.TaskStatus", TaskStatus.values());
            case 29:
                return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.TaskType", TaskType.values());
            default:
                throw new IllegalArgumentException("Unknown provider " + this.index);
        }
    }
}
