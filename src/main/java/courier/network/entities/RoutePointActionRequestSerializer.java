package courier.network.entities;

import java.util.List;

/**
 * Serializer for RoutePointActionRequest with one required list field "action".
 */
public final class RoutePointActionRequestSerializer implements lt.d0_2 {
    public static final RoutePointActionRequestSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        RoutePointActionRequestSerializer routePointActionRequestSerializer = new RoutePointActionRequestSerializer();
        INSTANCE = routePointActionRequestSerializer;
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.RoutePointActionRequest", routePointActionRequestSerializer, 1);
        // false marks "action" required, so it is decoded and encoded without a null wrapper.
        pluginGeneratedSerialDescriptor.d("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // The list serializer is fetched lazily from RoutePointActionRequest.serializers and is
        // not nullable.
        return new gt.b_2[]{(gt.b_2) RoutePointActionRequest.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        ro.i_2[] serializers = RoutePointActionRequest.serializers;
        int seen = 1;
        List action = null;
        if (beginStructure.b1()) {
            // O is used here rather than U, matching the non-nullable required element.
            action = (List) beginStructure.O(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        action = (List) beginStructure.O(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), action);
                        // seen stays 0 if "action" never appears. The constructor receives that
                        // value to handle the missing required field.
                        seen = 1;
                        continue;
                    }
                    g1.b_2.e(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        beginStructure.w(serialDescriptor);
        // Note the argument order: the list comes first, then seen.
        return new RoutePointActionRequest(action, seen);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        RoutePointActionRequest routePointActionRequest = (RoutePointActionRequest) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // Always written, even when null checks elsewhere would skip it, because the field is
        // required.
        beginStructure.k(serialDescriptor, 0, (gt.j_2) RoutePointActionRequest.serializers[0].getValue(), routePointActionRequest.action);
        beginStructure.w(serialDescriptor);
    }
}
