/*
 * Converts CompanyName values to and from a structure that holds one optional, nullable string
 * element, name. Encoding and decoding both use the descriptor built in the static block.
 * deserialize also records in a bit mask which elements it actually read, and passes that mask
 * with the value to the CompanyName constructor.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CompanyNameSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, because static initializers run in text order. That way
    * INSTANCE is already set when the descriptor takes it as owner; in the reverse order the
    * descriptor would receive null.
    */
   public static final CompanyNameSerializer INSTANCE = new CompanyNameSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      String name = null;
      // Starts at 1 because a sequential decoder delivers every element in order, so element 0
      // counts as seen. The keyed branch resets it to 0.
      int seenMask = 1;
      if (sequential) {
         name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
      } else {
         seenMask = 0;
         boolean reading = true;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure and stops the loop. Index 0 is the
            // only known element, so any other index throws UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // If the name key appears twice, the later decoded value replaces the earlier one.
               name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
               seenMask |= 1;
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new CompanyName(seenMask, name);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CompanyName companyName = (CompanyName)value;
      String name = companyName.name;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // A null name is skipped unless the encoder reports that default values must be encoded. A
      // non-null name is always written.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.CompanyName", INSTANCE, 1);
      generatedDescriptor.addElement("name", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
