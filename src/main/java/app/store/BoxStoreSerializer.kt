/*
 * Encodes and decodes BoxStore as ten indexed elements whose names, order and optional flags are
 * registered on descriptor. deserialize reads the elements either all in order or one index at a
 * time, and sets one mask bit per element it sees. It then checks the required bits and fills in
 * the key default before building the object. serialize always writes the required elements, and
 * writes optional ones only when they differ from their defaults or l asks for them, so both
 * directions must keep the same index-to-field mapping.
 */
package app.store

import app.cart.model.ReturnBoxKind
import app.checkout.model.TareType
import app.model.SyncStatus

object BoxStoreSerializer : lt.d0_2<BoxStore> {
    /**
     * Registration order fixes the element indexes used below; the second argument marks an
     * element optional, so only transferBoxId, status and returnBoxType (indexes 0, 5 and 7) are
     * required.
     */
    override val descriptor: jt.e_2 =
        lt.e1_2("ru.wb.quatalio.data.store.models.BoxStore", this, 10).apply {
            d("transferBoxId", false)
            d("itemType", true)
            d("dstOfficeId", true)
            d("srcOfficeId", true)
            d("isHandjob", true)
            d("status", false)
            d("scanDate", true)
            d("returnBoxType", false)
            d("errorMessage", true)
            d("primaryKey", true)
        }

    /**
     * One entry per element in descriptor order; the entries at indexes 1, 2, 3, 6, 7 and 8 go
     * through ht.a_2.Q and are exactly the ones deserialize reads with U.
     */
    override fun childSerializers(): Array<gt.b_2<*>> = arrayOf(
        lt.r0_2.a,
        ht.a_2.Q(BoxStore.serializers[1].value),
        ht.a_2.Q(lt.r0_2.a),
        ht.a_2.Q(lt.r0_2.a),
        lt.g_2.a,
        BoxStore.serializers[5].value,
        ht.a_2.Q(lt.r0_2.a),
        ht.a_2.Q(BoxStore.serializers[7].value),
        ht.a_2.Q(lt.r1_2.a),
        lt.r1_2.a
    )

    override fun deserialize(decoder: kt.c_2): BoxStore {
        val composite = decoder.s(descriptor)
        var transferBoxId: Long
        var bitMask: Int
        var itemType: TareType? = null
        var dstOfficeId: Long? = null
        var srcOfficeId: Long? = null
        var isHandjob: Boolean
        var status: SyncStatus?
        var scanDate: Long? = null
        var returnBoxType: ReturnBoxKind?
        var errorMessage: String? = null
        var primaryKey: String? = null
        // When b1 holds, elements are read straight through indexes 0 to 9 with no index loop, so
        // every element counts as present.
        if (composite.b1()) {
            transferBoxId = composite.p1(descriptor, 0)
            itemType = composite.U(descriptor, 1, BoxStore.serializers[1].value, null) as TareType?
            dstOfficeId = composite.U(descriptor, 2, lt.r0_2.a, null) as Long?
            srcOfficeId = composite.U(descriptor, 3, lt.r0_2.a, null) as Long?
            isHandjob = composite.A1(descriptor, 4)
            status = composite.O(descriptor, 5, BoxStore.serializers[5].value, null) as SyncStatus?
            scanDate = composite.U(descriptor, 6, lt.r0_2.a, null) as Long?
            returnBoxType = composite.U(descriptor, 7, BoxStore.serializers[7].value, null) as ReturnBoxKind?
            errorMessage = composite.U(descriptor, 8, lt.r1_2.a, null) as String?
            primaryKey = composite.x1(descriptor, 9)
            // 1023 is 0b1111111111, one bit for each of the ten elements.
            bitMask = 1023
        } else {
            // Starting values for elements that never arrive; false for isHandjob and null for the
            // nullable fields match what serialize leaves out.
            transferBoxId = 0L
            errorMessage = null
            scanDate = null
            isHandjob = false
            srcOfficeId = null
            dstOfficeId = null
            itemType = null
            var doLoop = true
            status = null
            returnBoxType = null
            bitMask = 0
            // Each pass handles the index J1 yields and sets bit 1 shl index; the loop ends on -1,
            // so elements may come in any order or be absent.
            while (doLoop) {
                when (val indexOfFirstNotEmpty = composite.J1(descriptor)) {
                    -1 -> doLoop = false
                    0 -> {
                        transferBoxId = composite.p1(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        // The value from any earlier read of the same index is passed along rather
                        // than null.
                        itemType = composite.U(descriptor, 1, BoxStore.serializers[1].value, itemType) as TareType?
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        dstOfficeId = composite.U(descriptor, 2, lt.r0_2.a, dstOfficeId) as Long?
                        bitMask = bitMask or 0x4
                    }

                    3 -> {
                        srcOfficeId = composite.U(descriptor, 3, lt.r0_2.a, srcOfficeId) as Long?
                        bitMask = bitMask or 0x8
                    }

                    4 -> {
                        isHandjob = composite.A1(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }

                    5 -> {
                        status = composite.O(descriptor, 5, BoxStore.serializers[5].value, status) as SyncStatus?
                        bitMask = bitMask or 0x20
                    }

                    6 -> {
                        scanDate = composite.U(descriptor, 6, lt.r0_2.a, scanDate) as Long?
                        bitMask = bitMask or 0x40
                    }

                    7 -> {
                        returnBoxType = composite.U(descriptor, 7, BoxStore.serializers[7].value, returnBoxType) as ReturnBoxKind?
                        bitMask = bitMask or 0x80
                    }

                    8 -> {
                        errorMessage = composite.U(descriptor, 8, lt.r1_2.a, errorMessage) as String?
                        bitMask = bitMask or 0x100
                    }

                    9 -> {
                        primaryKey = composite.x1(descriptor, 9)
                        bitMask = bitMask or 0x200
                    }

                    // unknown element index
                    else -> g1.b_2.e(indexOfFirstNotEmpty)
                }
            }
        }
        composite.w(descriptor)
        // fails when a required field is missing
        if (161 != (bitMask and 161)) {
            // 161 is 0x1 + 0x20 + 0x80, the bits of transferBoxId, status and returnBoxType; for
            // example, a mask of 0x21 lacks 0x80 and reaches this call.
            lt.c1_2.j(bitMask, 161, descriptor)
        }
        // An absent primaryKey becomes the decimal transferBoxId, so 42 gives "42", which mirrors
        // the omission rule in serialize.
        val primaryKeyParam = primaryKey ?: transferBoxId.toString()
        return BoxStore(
            transferBoxId = transferBoxId,
            itemType = itemType,
            dstOfficeId = dstOfficeId,
            srcOfficeId = srcOfficeId,
            isHandjob = isHandjob,
            status = status!!,
            scanDate = scanDate,
            returnTareType = returnBoxType,
            errorMessage = errorMessage,
            primaryKey = primaryKeyParam
        )
    }

    /**
     * Writes the elements in descriptor order; each optional element is guarded by l(descriptor,
     * index) or by a check that its value differs from the default deserialize would restore.
     */
    override fun serialize(encoder: kt.d_2, value: BoxStore) {
        val composite = encoder.s(descriptor)
        val transferBoxId = value.transferBoxId
        val primaryKey = value.primaryKey

        val errorMessage = value.errorMessage

        val scanDate = value.scanDate

        val isHandjob = value.isHandjob

        val srcOfficeId = value.srcOfficeId

        val dstOfficeId = value.dstOfficeId

        val itemType = value.itemType

        composite.n(descriptor, 0, transferBoxId)
        if (composite.l(descriptor, 1) || itemType != null) {
            composite.i(descriptor, 1, BoxStore.serializers[1].value, itemType)
        }
        if (composite.l(descriptor, 2) || dstOfficeId != null) {
            composite.i(descriptor, 2, lt.r0_2.a, dstOfficeId)
        }
        if (composite.l(descriptor, 3) || srcOfficeId != null) {
            composite.i(descriptor, 3, lt.r0_2.a, srcOfficeId)
        }
        if (composite.l(descriptor, 4) || isHandjob) {
            composite.j(descriptor, 4, isHandjob)
        }
        // status and returnTareType are written with no guard, so the required bits 0x20 and 0x80
        // are present on decode.
        composite.k(descriptor, 5, BoxStore.serializers[5].value, value.status)
        if (composite.l(descriptor, 6) || scanDate != null) {
            composite.i(descriptor, 6, lt.r0_2.a, scanDate)
        }
        composite.i(descriptor, 7, BoxStore.serializers[7].value, value.returnTareType)
        if (composite.l(descriptor, 8) || errorMessage != null) {
            composite.i(descriptor, 8, lt.r1_2.a, errorMessage)
        }
        // Skipped when the key equals the decimal transferBoxId, such as id 42 with key "42",
        // because deserialize rebuilds that same key.
        if (composite.l(descriptor, 9) || primaryKey != transferBoxId.toString()) {
            composite.c(descriptor, 9, primaryKey)
        }

        composite.w(descriptor)
    }
}
