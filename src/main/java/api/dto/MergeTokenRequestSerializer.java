/*
 * Converts MergeTokenRequest values to and from a structure of two required string elements: phone
 * at index 0 and authv3_token at index 1. serialize always writes both strings in index order.
 * deserialize accepts them either in fixed order or keyed in any order, and records which ones
 * arrived as bits of a mask. It hands that mask, with both strings, to the MergeTokenRequest
 * constructor.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MergeTokenRequestSerializer implements GeneratedSerializer {
   /**
    * Kept above the static block so the descriptor is created with a non-null owner, since static
    * initializers run top to bottom.
    */
   public static final MergeTokenRequestSerializer INSTANCE = new MergeTokenRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One entry per descriptor element, in index order; both elements share the same string
      // serializer.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      String phone;
      String authv3Token;
      int seenMask;
      if (sequential) {
         phone = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         authv3Token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         // Both bits are set (1 for phone, 2 for authv3_token) because a sequential decoder
         // supplies every element in order.
         seenMask = 3;
      } else {
         phone = null;
         authv3Token = null;
         seenMask = 0;
         boolean reading = true;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the structure. Index 0 sets bit 1 and index 1 sets bit 2, so
            // input lacking authv3_token ends with a mask of 1 and a null token. Any other index
            // throws UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  authv3Token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
               } else {
                  phone = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new MergeTokenRequest(seenMask, phone, authv3Token);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      MergeTokenRequest mergeTokenRequest = (MergeTokenRequest)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Unlike the optional elements in the other serializers, both strings are written
      // unconditionally, matching their required flag in the descriptor.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, mergeTokenRequest.phone);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, mergeTokenRequest.authv3Token);
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.MergeTokenRequest", INSTANCE, 2);
      generatedDescriptor.addElement("phone", false);
      generatedDescriptor.addElement("authv3_token", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
