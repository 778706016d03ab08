/*
 * Encodes and decodes FavoriteRouteStore as four elements: routeId, warehouseId, taskType and an
 * optional primaryKey. The descriptor takes each element's descriptor from childSerializers, which
 * takes taskType's serializer from the lazy FavoriteRouteStore.serializers array. deserialize
 * records each element read in a bitmask and requires the first three. serialize drops primaryKey
 * when it equals routeId, and deserialize restores it from routeId, so such values round-trip.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.store

import app.cart.model.TaskType
import errors.SerializationErrors
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

internal object FavoriteRouteStoreSerializer : GeneratedSerializer<FavoriteRouteStore> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor(
              "ru.wb.quatalio.data.store.models.FavoriteRouteStore",
          ) {
            // childSerializers is called while the descriptor is being built, so
            // FavoriteRouteStore.serializers must already be initialised. The element order here
            // fixes the indices that deserialize and serialize use.
            val children = childSerializers()
            element("routeId", children[0].descriptor)
            element("warehouseId", children[1].descriptor)
            element("taskType", children[2].descriptor)
            element("primaryKey", children[3].descriptor, isOptional = true)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = FavoriteRouteStore.serializers
    return arrayOf(
        String.serializer(),
        String.serializer(),
        serializers[2]!!.value,
        String.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): FavoriteRouteStore {
    val descriptor = this.descriptor
    var reading = true
    var mask = 0
    var routeId: String? = null
    var warehouseId: String? = null
    var taskType: TaskType? = null
    var primaryKey: String? = null
    val input = decoder.beginStructure(descriptor)
    val serializers = FavoriteRouteStore.serializers

    // When the format promises every element in declared order, all four are read in one pass and
    // mask becomes 15, with all bits set.
    if (input.decodeSequentially()) {
      routeId = input.decodeStringElement(descriptor, 0)
      warehouseId = input.decodeStringElement(descriptor, 1)
      taskType =
          input.decodeSerializableElement(
              descriptor,
              2,
              serializers[2]!!.value as DeserializationStrategy<TaskType>,
              null,
          )
      primaryKey = input.decodeStringElement(descriptor, 3)
      mask = 15
    } else {
      while (reading) {
        // decodeElementIndex yields indices in whatever order the input holds them and returns -1
        // at the end. An index outside 0 to 3 goes to SerializationErrors.throwUnknownField.
        when (val elementIndex = input.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            mask = mask or 1
            routeId = input.decodeStringElement(descriptor, 0)
          }
          1 -> {
            mask = mask or 2
            warehouseId = input.decodeStringElement(descriptor, 1)
          }
          2 -> {
            mask = mask or 4
            taskType =
                input.decodeSerializableElement(
                    descriptor,
                    2,
                    serializers[2]!!.value as DeserializationStrategy<TaskType>,
                    taskType,
                )
          }

          3 -> {
            mask = mask or 8
            primaryKey = input.decodeStringElement(descriptor, 3)
          }

          else -> SerializationErrors.throwUnknownField(elementIndex)
        }
      }
    }
    input.endStructure(descriptor)
    // Every element without a default value must have been read
    if ((mask and 7) != 7) {
      // Only bits 0 to 2 are checked because primaryKey is optional. For example, mask 5 (routeId
      // and taskType read) leaves bit 1 clear, so the exception names warehouseId.
      throw MissingFieldException((0 until 3).filter { mask and (1 shl it) == 0 }.map { descriptor.getElementName(it) }, descriptor.serialName)
    }

    // routeId is non-null here because the mask check passed. An absent primaryKey falls back to
    // routeId, matching the data class default.
    return FavoriteRouteStore(
        routeId = routeId!!,
        warehouseId = warehouseId!!,
        taskType = taskType!!,
        primaryKey = primaryKey ?: routeId,
    )
  }

  override fun serialize(encoder: Encoder, value: FavoriteRouteStore) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val serializers = FavoriteRouteStore.serializers
    val routeId = value.routeId
    val primaryKey = value.primaryKey
    output.encodeStringElement(descriptor, 0, routeId)
    output.encodeStringElement(descriptor, 1, value.warehouseId)
    output.encodeSerializableElement(
        descriptor,
        2,
        serializers[2]!!.value as SerializationStrategy<TaskType>,
        value.taskType,
    )
    // primaryKey is written only if it differs from routeId or the format asks for defaults. For
    // example, routeId "42" with primaryKey "42" is omitted and decodes back to "42".
    if (output.shouldEncodeElementDefault(descriptor, 3) || primaryKey != routeId) {
      output.encodeStringElement(descriptor, 3, primaryKey)
    }
    output.endStructure(descriptor)
  }
}
