/*
 * Converts BoxesCountInfoRequest to and from any kotlinx.serialization format as a structure with
 * one required element, offices, at index 0. The descriptor is built once when the class loads.
 * Serialize and deserialize both take the list serializer from the request class's lazy
 * childSerializers array, so the two directions use the same element serializer. Deserialization
 * tracks in a mask whether offices was read, then passes that mask to the request constructor
 * together with the decoded list.
 */
package tender.entities;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class BoxesCountInfoRequestSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor is built
    * with it as its serializer.
    */
   public static final BoxesCountInfoRequestSerializer INSTANCE = new BoxesCountInfoRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.BoxesCountInfoRequest", INSTANCE, 1);
      // The false flag marks offices as required, with no default.
      serialDescriptor.addElement("offices", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)((Lazy)BoxesCountInfoRequest.childSerializers[0]).getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = BoxesCountInfoRequest.childSerializers;
      // When the format promises every element in declaration order, the single element is read
      // directly and mask keeps its starting value 1. Otherwise elements are read by index until
      // -1 ends the structure.
      boolean sequential = composite.decodeSequentially();
      int mask = 1;
      List offices = null;
      if (sequential) {
         offices = (List)composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), (Object)null);
      } else {
         boolean reading = true;
         // Starts at 0, so input without offices reaches the constructor with mask 0 and a null
         // list.
         mask = 0;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index == 0) {
                  offices = (List)composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), offices);
                  mask = 1;
                  continue;
               }

               SerializationErrors.throwUnknownField(index);
               return null;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new BoxesCountInfoRequest(offices, mask);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      BoxesCountInfoRequest request = (BoxesCountInfoRequest)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)BoxesCountInfoRequest.childSerializers[0].getValue(), request.offices);
      composite.endStructure(serialDescriptor);
   }
}
