/*
 * Encodes and decodes LastReviewStore as six indexed elements in descriptor order. Decoding either
 * reads all elements in order or loops over the indexes it is given. It records each element it
 * sees as a mask bit, checks that the four required ones arrived, and derives a missing primaryKey
 * from userId. Encoding always writes the first four elements and skips lastSupportReviewDate and
 * primaryKey when they equal those defaults, unless l requests them.
 */
package app.store

object LastReviewStoreSerializer : lt.d0_2<LastReviewStore> {
    /**
     * The first four elements are registered as required and the last two as optional, so the
     * required bits are 0 through 3.
     */
    override val descriptor: jt.e_2 =
        lt.e1_2("ru.wb.quatalio.data.store.models.LastReviewStore", this, 6).apply {
            d("userId", false)
            d("time", false)
            d("closeTask", false)
            d("paymentWithdraw", false)
            d("lastSupportReviewDate", true)
            d("primaryKey", true)
        }

    override fun childSerializers(): Array<gt.b_2<*>> = arrayOf(
        lt.r0_2.a,
        lt.r0_2.a,
        lt.l0_2.a,
        lt.l0_2.a,
        lt.r0_2.a,
        lt.r1_2.a
    )

    override fun deserialize(decoder: kt.c_2): LastReviewStore {
        val composite = decoder.s(descriptor)
        var userId: Long
        var time: Long
        var closeTask: Int
        var paymentWithdraw: Int
        var lastSupportReviewDate: Long
        var primaryKey: String? = null
        var bitMask = 0
        // Fast path: all six elements are read in index order, so the mask becomes 63, all six
        // bits.
        if (composite.b1()) {
            userId = composite.p1(descriptor, 0)
            time = composite.p1(descriptor, 1)
            closeTask = composite.O0(descriptor, 2)
            paymentWithdraw = composite.O0(descriptor, 3)
            lastSupportReviewDate = composite.p1(descriptor, 4)
            primaryKey = composite.x1(descriptor, 5)
            bitMask = 63
        } else {
            // Defaults for absent elements; 0L for lastSupportReviewDate matches the
            // LastReviewStore constructor default.
            userId = 0L
            lastSupportReviewDate = 0L
            paymentWithdraw = 0
            closeTask = 0
            var doLoop = true
            time = 0L
            while (doLoop) {
                when (val indexOfFirstNotEmpty = composite.J1(descriptor)) {
                    -1 -> doLoop = false
                    0 -> {
                        userId = composite.p1(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        time = composite.p1(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        closeTask = composite.O0(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }

                    3 -> {
                        paymentWithdraw = composite.O0(descriptor, 3)
                        bitMask = bitMask or 0x8
                    }

                    4 -> {
                        lastSupportReviewDate = composite.p1(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }

                    5 -> {
                        primaryKey = composite.x1(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }

                    // unknown element index
                    else -> g1.b_2.e(indexOfFirstNotEmpty)
                }
            }
        }
        composite.w(descriptor)
        // fails when a required field is missing
        if (15 != (bitMask and 15)) {
            // 15 covers bits 0x1 to 0x8, that is userId, time, closeTask and paymentWithdraw; for
            // example, a mask of 0x13 lacks closeTask and paymentWithdraw and reaches this call.
            lt.c1_2.j(bitMask, 15, descriptor)
        }
        // An absent primaryKey falls back to the decimal userId, the same default the data class
        // uses, so userId 7 gives "7".
        val primaryKeyParam = primaryKey ?: userId.toString()
        return LastReviewStore(
            userId = userId,
            time = time,
            closeTask = closeTask,
            paymentWithdraw = paymentWithdraw,
            lastSupportReviewDate = lastSupportReviewDate,
            primaryKey = primaryKeyParam
        )
    }

    override fun serialize(encoder: kt.d_2, value: LastReviewStore) {
        val composite = encoder.s(descriptor)
        val userId = value.userId
        val primaryKey = value.primaryKey

        val lastSupportReviewDate = value.lastSupportReviewDate

        composite.n(descriptor, 0, userId)
        composite.n(descriptor, 1, value.time)
        composite.o(2, value.closeTask, descriptor)
        composite.o(3, value.paymentWithdraw, descriptor)
        // Zero is the default restored on decode, so it is left out unless l asks for it.
        if (composite.l(descriptor, 4) || lastSupportReviewDate != 0L) {
            composite.n(descriptor, 4, lastSupportReviewDate)
        }
        // A key equal to the decimal userId is left out, because decoding rebuilds it.
        if (composite.l(descriptor, 5) || primaryKey != userId.toString()) {
            composite.c(descriptor, 5, primaryKey)
        }

        composite.w(descriptor)
    }
}
