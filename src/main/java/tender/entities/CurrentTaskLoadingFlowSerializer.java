/*
 * Converts CurrentTaskLoadingFlow to and from kotlinx.serialization formats as a structure with
 * one optional, nullable Boolean, check_tare_availability, at index 0. Deserialization records in
 * a mask whether the element was read and passes it to the constructor, which stores the value
 * only when bit 1 is set. Serialization omits the element when it is null, unless the format asks
 * for defaults.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class CurrentTaskLoadingFlowSerializer implements GeneratedSerializer {
   /**
    * Set before the static block, so the descriptor is built with a non-null serializer reference.
    */
   public static final CurrentTaskLoadingFlowSerializer INSTANCE = new CurrentTaskLoadingFlowSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CurrentTaskLoadingFlow", INSTANCE, 1);
      serialDescriptor.addElement("check_tare_availability", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Wraps BooleanSerializer as nullable to match the element's Boolean type, which may hold
      // null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      // Starts at 1 for the sequential path, where the format supplies every element in order.
      int mask = 1;
      Boolean checkTareAvailability = null;
      if (sequential) {
         checkTareAvailability = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, (Object)null);
      } else {
         boolean reading = true;
         // Reset to 0, so empty input yields mask 0 and the constructor stores null.
         mask = 0;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index == 0) {
                  checkTareAvailability = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, checkTareAvailability);
                  mask = 1;
                  continue;
               }

               // Any index other than 0 goes to throwUnknownField, and null is returned if that
               // call returns.
               SerializationErrors.throwUnknownField(index);
               return null;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new CurrentTaskLoadingFlow(mask, checkTareAvailability);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CurrentTaskLoadingFlow flow = (CurrentTaskLoadingFlow)value;
      Boolean checkTareAvailability = flow.checkTareAvailability;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // A null value is written only when shouldEncodeElementDefault is true for index 0.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || checkTareAvailability != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, checkTareAvailability);
      }

      composite.endStructure(serialDescriptor);
   }
}
