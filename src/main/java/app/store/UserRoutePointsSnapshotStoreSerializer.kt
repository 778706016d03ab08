/*
 * Encodes and decodes UserRoutePointsSnapshotStore as four indexed elements: prileriaId,
 * backendSource, points and addresses. Decoding sets one mask bit per element read, either all at
 * once or through the index loop. It then checks bit 0 and substitutes empty lists for missing
 * points and addresses. Encoding always writes prileriaId and leaves out a null backendSource or
 * an empty list unless l requests it, so decoding the encoded form restores the same defaults.
 */
package app.store

object UserRoutePointsSnapshotStoreSerializer : lt.d0_2<UserRoutePointsSnapshotStore> {
    override val descriptor: jt.e_2 =
        lt.e1_2("ru.wb.quatalio.data.store.models.UserRoutePointsSnapshotStore", this, 4).apply {
            // Only prileriaId is required, which matches the mask 1 checked in deserialize.
            d("prileriaId", false)
            d("backendSource", true)
            d("points", true)
            d("addresses", true)
        }

    /**
     * Only backendSource goes through ht.a_2.Q; the two list elements use the serializers stored
     * on UserRoutePointsSnapshotStore at the same indexes.
     */
    override fun childSerializers(): Array<gt.b_2<*>> = arrayOf(
        lt.r1_2.a,
        ht.a_2.Q(lt.r1_2.a),
        UserRoutePointsSnapshotStore.serializers[2].value,
        UserRoutePointsSnapshotStore.serializers[3].value
    )

    override fun deserialize(decoder: kt.c_2): UserRoutePointsSnapshotStore {
        var backendSource: String? = null
        var addresses: List<*>? = null
        var points: List<*>? = null
        var mask = 0
        var prileriaId: String
        val composite = decoder.s(descriptor)
        if (composite.b1()) {
            prileriaId = composite.x1(descriptor, 0)
            backendSource = composite.U(descriptor, 1, lt.r1_2.a, null)
            points = composite.O(descriptor, 2, UserRoutePointsSnapshotStore.serializers[2].value, null)
            addresses = composite.O(descriptor, 3, UserRoutePointsSnapshotStore.serializers[3].value, null)
            // 15 sets all four element bits after they are read in index order.
            mask = 15
        } else {
            var doLoop = true
            // Overwritten when index 0 arrives; if it never does, bit 0 stays clear and the check
            // below reaches the missing-field call.
            prileriaId = ""
            while (doLoop) {
                when (val indexOfFirstNotEmpty = composite.J1(descriptor)) {
                    -1 -> doLoop = false
                    0 -> {
                        prileriaId = composite.x1(descriptor, 0)
                        mask = mask or 0x1
                    }

                    1 -> {
                        backendSource = composite.U(descriptor, 1, lt.r1_2.a, backendSource)
                        mask = mask or 0x2
                    }

                    2 -> {
                        points = composite.O(descriptor, 2, UserRoutePointsSnapshotStore.serializers[2].value, points)
                        mask = mask or 0x4
                    }

                    3 -> {
                        addresses = composite.O(descriptor, 3, UserRoutePointsSnapshotStore.serializers[3].value, addresses)
                        mask = mask or 0x8
                    }

                    // unknown element index
                    else -> g1.b_2.e(indexOfFirstNotEmpty)
                }
            }
        }
        composite.w(descriptor)
        // fails when a required field is missing
        if (1 != (mask and 1)) {
            lt.c1_2.j(mask, 1, descriptor)
        }
        // Missing lists become empty lists, so a payload holding only prileriaId yields no points
        // and no addresses.
        return UserRoutePointsSnapshotStore(
            prileriaId = prileriaId!!,
            backendSource = backendSource,
            points = points ?: emptyList(),
            addresses = addresses ?: emptyList()
        )
    }

    override fun serialize(encoder: kt.d_2, value: UserRoutePointsSnapshotStore) {
        val composite = encoder.s(descriptor)
        val prileriaId = value.prileriaId
        val addresses = value.addresses
        val points = value.points
        val backendSource = value.backendSource
        composite.c(descriptor, 0, prileriaId)
        if (composite.l(descriptor, 1) || backendSource != null) {
            composite.i(descriptor, 1, lt.r1_2.a, backendSource)
        }
        // An empty list equals the decode default, so it is omitted unless l requests it; a
        // non-empty list is always written.
        if (composite.l(descriptor, 2) || points != emptyList<Any?>()) {
            composite.k(descriptor, 2, UserRoutePointsSnapshotStore.serializers[2].value, points)
        }
        if (composite.l(descriptor, 3) || addresses != emptyList<Any?>()) {
            composite.k(descriptor, 3, UserRoutePointsSnapshotStore.serializers[3].value, addresses)
        }

        composite.w(descriptor)
    }
}
