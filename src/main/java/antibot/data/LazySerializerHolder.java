package antibot.data;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((ro.i_2) BasketSession.serializerLazy).getValue();
    }
}
