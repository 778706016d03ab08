/*
 * Encodes and decodes ZentaDorStore as six elements: id, provider, providerAvailability, isBlock,
 * a nullable balance and updatedDt. Every child serializer is a built-in, so there is no lazy
 * companion array. deserialize records each element read in a bitmask, demands every element
 * except providerAvailability, and fills that one with "UNSPECIFIED". serialize leaves
 * providerAvailability out when it holds that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.store

import errors.SerializationErrors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ZentaDorStoreSerializer : GeneratedSerializer<ZentaDorStore> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "ru.wb.quatalio.data.store.models.ZentaDorStore",
              this,
              6,
          )
          .apply {
            addElement("id", false)
            addElement("provider", false)
            // Only providerAvailability is optional. It is bit 2, the one bit left out of the
            // required mask 59.
            addElement("providerAvailability", true)
            addElement("isBlock", false)
            addElement("balance", false)
            addElement("updatedDt", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Double.serializer().nullable,
        String.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): ZentaDorStore {
    val descriptor = this.descriptor
    var mask = 0
    var id = 0L
    var isBlock = false
    var updatedDt: String? = null
    var provider: String? = null
    var balance: Double? = null
    var providerAvailability: String? = null
    val input = decoder.beginStructure(descriptor)

    // Sequential input has all six elements in order, so they are read into locals and mask is set
    // to 63.
    if (input.decodeSequentially()) {
      val decodedId = input.decodeLongElement(descriptor, 0)
      val decodedProvider = input.decodeStringElement(descriptor, 1)
      val decodedAvailability = input.decodeStringElement(descriptor, 2)
      val decodedIsBlock = input.decodeBooleanElement(descriptor, 3)
      val decodedBalance =
          input.decodeNullableSerializableElement(
              descriptor,
              4,
              Double.serializer(),
              null,
          )
      val decodedUpdatedDt = input.decodeStringElement(descriptor, 5)
      id = decodedId
      mask = 63
      updatedDt = decodedUpdatedDt
      balance = decodedBalance
      isBlock = decodedIsBlock
      providerAvailability = decodedAvailability
      provider = decodedProvider
    } else {
      var reading = true

      while (reading) {
        // Indexed input may arrive in any order. Each branch records its bit after decoding, and
        // an unknown index goes to SerializationErrors.throwUnknownField.
        when (val elementIndex = input.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            id = input.decodeLongElement(descriptor, 0)
            mask = mask or 1
          }
          1 -> {
            provider = input.decodeStringElement(descriptor, 1)
            mask = mask or 2
          }
          2 -> {
            providerAvailability = input.decodeStringElement(descriptor, 2)
            mask = mask or 4
          }
          3 -> {
            isBlock = input.decodeBooleanElement(descriptor, 3)
            mask = mask or 8
          }
          4 -> {
            // The previous balance is passed as the old value in case the element repeats.
            balance =
                input.decodeNullableSerializableElement(
                    descriptor, 4, Double.serializer(), balance)
            mask = mask or 16
          }
          5 -> {
            updatedDt = input.decodeStringElement(descriptor, 5)
            mask = mask or 32
          }
          else -> SerializationErrors.throwUnknownField(elementIndex)
        }
      }
    }
    input.endStructure(descriptor)
    // Every element without a default value must have been read
    if ((mask and 59) != 59) {
      // 59 is bits 0, 1, 3, 4 and 5. balance is nullable yet required: an explicit null sets bit
      // 4, but an absent one fails. For example, mask 43 gives 43 and 59 = 43, which is not 59, so
      // the exception names balance.
      throwMissingFieldException(mask, 59, descriptor)
    }

    // provider and updatedDt are non-null after the check. An absent providerAvailability becomes
    // "UNSPECIFIED", the same text that serialize compares against.
    return ZentaDorStore(
        id = id,
        provider = provider!!,
        providerAvailability = providerAvailability ?: "UNSPECIFIED",
        isBlock = isBlock,
        balance = balance,
        updatedDt = updatedDt!!,
    )
  }

  override fun serialize(encoder: Encoder, value: ZentaDorStore) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val providerAvailability = value.providerAvailability
    output.encodeLongElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.provider)
    // providerAvailability is skipped when it equals "UNSPECIFIED" unless the format asks for
    // defaults. Round-tripping such a value therefore relies on the fallback in deserialize.
    if (output.shouldEncodeElementDefault(descriptor, 2) ||
        providerAvailability != "UNSPECIFIED") {
      output.encodeStringElement(descriptor, 2, providerAvailability)
    }
    output.encodeBooleanElement(descriptor, 3, value.isBlock)
    output.encodeNullableSerializableElement(
        descriptor,
        4,
        Double.serializer(),
        value.balance,
    )
    output.encodeStringElement(descriptor, 5, value.updatedDt)
    output.endStructure(descriptor)
  }
}
