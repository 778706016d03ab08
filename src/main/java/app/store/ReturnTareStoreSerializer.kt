/*
 * Encodes and decodes ReturnTareStore as ten elements, in a fixed index order shared by the
 * descriptor, childSerializers, deserialize and serialize. The two list serializers and the
 * SyncStatus one come lazily from ReturnTareStore.serializers at indices 1, 2 and 7; the rest are
 * built-ins. deserialize accepts sequential or indexed input, marks each element read in a bitmask
 * and requires the nine without defaults. When primaryKey is absent it is rebuilt from
 * srcOfficeId, and serialize omits it in exactly that case unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.store

import app.cart.model.SyncStatus
import errors.SerializationErrors
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ReturnTareStoreSerializer : GeneratedSerializer<ReturnTareStore> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "ru.wb.quatalio.data.store.models.ReturnTareStore",
              this,
              10,
          )
          .apply {
            // The second argument marks an element optional. Only primaryKey at index 9 is
            // optional, so it is the one bit left out of the required mask 511.
            addElement("isReturnRequired", false)
            addElement("returnBoxesTypes", false)
            addElement("returnBoxesIds", false)
            addElement("srcOfficeId", false)
            addElement("tareCount", false)
            addElement("minTareCount", false)
            addElement("lastUpdatedAt", false)
            addElement("normCountState", false)
            addElement("requireTareCount", false)
            addElement("primaryKey", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = ReturnTareStore.serializers
    // The order must match the addElement calls. Indices 7 and 8 are wrapped nullable because
    // normCountState and requireTareCount accept null.
    return arrayOf(
        Boolean.serializer(),
        serializers[1]!!.value,
        serializers[2]!!.value,
        Long.serializer(),
        Int.serializer(),
        Int.serializer(),
        Long.serializer(),
        serializers[7]!!.value.nullable,
        Int.serializer().nullable,
        String.serializer(),
    )
  }

  /**
   * Builds a ReturnTareStore from either the sequential path or the indexed path. Both paths end
   * with the same mask check and the same fallback for primaryKey.
   */
  override fun deserialize(decoder: Decoder): ReturnTareStore {
    val descriptor = this.descriptor
    var mask = 0
    // These are placeholders until an element is read. A decoded 0 or false cannot be told apart
    // from them, so only mask records which elements were present.
    var isReturnRequired = false
    var boxesTypes: List<Int>? = null
    var boxesIds: List<Long>? = null
    var srcOfficeId = 0L
    var tareCount = 0
    var minTareCount = 0
    var lastUpdatedAt = 0L
    var normCountState: SyncStatus? = null
    var requireTareCount: Int? = null
    var primaryKey: String? = null
    val beginStructure = decoder.beginStructure(descriptor)
    val serializers = ReturnTareStore.serializers

    // In the sequential path every element is present and in order, so mask is set straight to
    // 1023, bits 0 to 9.
    if (beginStructure.decodeSequentially()) {
      isReturnRequired = beginStructure.decodeBooleanElement(descriptor, 0)
      boxesTypes =
          beginStructure.decodeSerializableElement(
              descriptor,
              1,
              serializers[1]!!.value as DeserializationStrategy<List<Int>>,
              null,
          )
      boxesIds =
          beginStructure.decodeSerializableElement(
              descriptor,
              2,
              serializers[2]!!.value as DeserializationStrategy<List<Long>>,
              null,
          )
      srcOfficeId = beginStructure.decodeLongElement(descriptor, 3)
      tareCount = beginStructure.decodeIntElement(descriptor, 4)
      minTareCount = beginStructure.decodeIntElement(descriptor, 5)
      lastUpdatedAt = beginStructure.decodeLongElement(descriptor, 6)
      normCountState =
          beginStructure.decodeNullableSerializableElement(
              descriptor,
              7,
              serializers[7]!!.value as DeserializationStrategy<SyncStatus>,
              null,
          )
      requireTareCount =
          beginStructure.decodeNullableSerializableElement(
              descriptor,
              8,
              Int.serializer(),
              null,
          )
      primaryKey = beginStructure.decodeStringElement(descriptor, 9)
      mask = 1023
    } else {
      var reading = true

      while (reading) {
        // Elements may arrive in any order. Each branch sets its bit before decoding, and the
        // previous value is passed as the old value so a repeated element is given what was
        // already read.
        when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            mask = mask or 1
            isReturnRequired = beginStructure.decodeBooleanElement(descriptor, 0)
          }
          1 -> {
            mask = mask or 2
            boxesTypes =
                beginStructure.decodeSerializableElement(
                    descriptor,
                    1,
                    serializers[1]!!.value as DeserializationStrategy<List<Int>>,
                    boxesTypes,
                )
          }
          2 -> {
            mask = mask or 4
            boxesIds =
                beginStructure.decodeSerializableElement(
                    descriptor,
                    2,
                    serializers[2]!!.value as DeserializationStrategy<List<Long>>,
                    boxesIds,
                )
          }
          3 -> {
            mask = mask or 8
            srcOfficeId = beginStructure.decodeLongElement(descriptor, 3)
          }
          4 -> {
            mask = mask or 16
            tareCount = beginStructure.decodeIntElement(descriptor, 4)
          }
          5 -> {
            mask = mask or 32
            minTareCount = beginStructure.decodeIntElement(descriptor, 5)
          }
          6 -> {
            mask = mask or 64
            lastUpdatedAt = beginStructure.decodeLongElement(descriptor, 6)
          }
          7 -> {
            mask = mask or 128
            normCountState =
                beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    7,
                    serializers[7]!!.value as DeserializationStrategy<SyncStatus>,
                    normCountState,
                )
          }
          8 -> {
            mask = mask or 256
            requireTareCount =
                beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    8,
                    Int.serializer(),
                    requireTareCount,
                )
          }
          9 -> {
            mask = mask or 512
            primaryKey = beginStructure.decodeStringElement(descriptor, 9)
          }
          else -> SerializationErrors.throwUnknownField(elementIndex)
        }
      }
    }
    // endStructure runs before the mask check, so the decoder finishes the structure even when a
    // required element turns out to be missing.
    beginStructure.endStructure(descriptor)
    // Every element without a default value must have been read
    if ((mask and 511) != 511) {
      // Reports the elements whose bits are in 511 but not in mask. For example, mask 503 lacks
      // bit 3, so srcOfficeId is named. A missing primaryKey alone leaves mask at 511 and passes.
      throwMissingFieldException(mask, 511, descriptor)
    }

    // The two list !! are safe after the mask check. An absent primaryKey becomes srcOfficeId as
    // text; for example, 17 gives "17".
    return ReturnTareStore(
        isReturnRequired = isReturnRequired,
        returnBoxesTypes = boxesTypes!!,
        returnBoxesIds = boxesIds!!,
        srcOfficeId = srcOfficeId,
        tareCount = tareCount,
        minTareCount = minTareCount,
        lastUpdatedAt = lastUpdatedAt,
        normCountState = normCountState,
        requireTareCount = requireTareCount,
        primaryKey = primaryKey ?: srcOfficeId.toString(),
    )
  }

  override fun serialize(encoder: Encoder, value: ReturnTareStore) {
    val descriptor = this.descriptor
    val beginStructure = encoder.beginStructure(descriptor)
    val serializers = ReturnTareStore.serializers
    val primaryKey = value.primaryKey
    beginStructure.encodeBooleanElement(descriptor, 0, value.isReturnRequired)
    beginStructure.encodeSerializableElement(
        descriptor,
        1,
        serializers[1]!!.value as SerializationStrategy<List<Int>>,
        value.returnBoxesTypes,
    )
    beginStructure.encodeSerializableElement(
        descriptor,
        2,
        serializers[2]!!.value as SerializationStrategy<List<Long>>,
        value.returnBoxesIds,
    )
    // srcOfficeId is kept in a local because it is both written here and compared against
    // primaryKey below.
    val srcOfficeId = value.srcOfficeId
    beginStructure.encodeLongElement(descriptor, 3, srcOfficeId)
    beginStructure.encodeIntElement(descriptor, 4, value.tareCount)
    beginStructure.encodeIntElement(descriptor, 5, value.minTareCount)
    beginStructure.encodeLongElement(descriptor, 6, value.lastUpdatedAt)
    // normCountState and requireTareCount go through the nullable call, so null is a valid value
    // for them. Unlike primaryKey, they have no omission rule here.
    beginStructure.encodeNullableSerializableElement(
        descriptor,
        7,
        serializers[7]!!.value as SerializationStrategy<SyncStatus>,
        value.normCountState,
    )
    beginStructure.encodeNullableSerializableElement(
        descriptor,
        8,
        Int.serializer(),
        value.requireTareCount,
    )
    // primaryKey is omitted when it equals srcOfficeId as text and the format does not ask for
    // defaults. For example, srcOfficeId 17 with primaryKey "17" writes nothing for index 9, and
    // deserialize restores "17".
    if (beginStructure.shouldEncodeElementDefault(descriptor, 9) ||
        primaryKey != srcOfficeId.toString()
    ) {
      beginStructure.encodeStringElement(descriptor, 9, primaryKey)
    }
    beginStructure.endStructure(descriptor)
  }
}
