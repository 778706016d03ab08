/*
 * Converts a ticket-category response to and from any kotlinx.serialization format through one
 * shared instance that keeps no per-call state. A static descriptor lists seven named elements in
 * a fixed index order. That order ties together childSerializers, both decode paths, the presence
 * mask and the encode calls. Deserialize either reads every element in order or loops over the
 * indices the decoder reports, setting one mask bit per element read. It then hands the mask and
 * the values to the response constructor. Serialize always writes the five required elements and
 * writes the two optional lists only when needed.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateTicketCategoryResponseSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when handed to the descriptor as its
    * owner; moved below the block, the descriptor would receive null.
    */
   public static final CreateTicketCategoryResponseSerializer INSTANCE = new CreateTicketCategoryResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 7 must match the number of addElement calls below. The position of each
      // call is that element's index, its mask bit and its child serializer slot.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CreateTicketCategoryResponse", INSTANCE, 7);
      serialDescriptor.addElement("slug", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("deprecated", false);
      serialDescriptor.addElement("subcategories", false);
      serialDescriptor.addElement("is_group_alias", false);
      // The true flag marks this element and the next as optional, so input may omit them; the
      // five elements above are flagged required.
      serialDescriptor.addElement("group_alias_for", true);
      serialDescriptor.addElement("creation_blocked_by", true);
      descriptor = serialDescriptor;
   }

   /**
    * Returns one serializer per element in index order. Slots 3, 5 and 6 come from the response
    * class's lazy array. Slots 5 and 6 are wrapped as nullable because those lists may be null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = CreateTicketCategoryResponse.childSerializers;
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = CreateTicketCategoryResponse.childSerializers;
      List creationBlocked;
      String slug;
      boolean isGroupAlias;
      boolean deprecated;
      int mask;
      List groupAlias;
      List subcategories;
      String category;
      // Sequential mode means the format supplies every element in index order. Each element is
      // read directly with no previous value, and all seven bits are set: 127 is binary 1111111.
      if (compositeDecoder.decodeSequentially()) {
         slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         category = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         deprecated = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
         subcategories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
         isGroupAlias = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
         groupAlias = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), null);
         creationBlocked = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) serializers[6].getValue(), null);
         mask = 127;
      } else {
         // Loop mode: fields start as null or false and gain a mask bit only when their index
         // arrives. For input carrying only slug and name, the mask ends as 1 | 2 = 3.
         boolean reading = true;
         isGroupAlias = false;
         mask = 0;
         creationBlocked = null;
         slug = null;
         category = null;
         subcategories = null;
         deprecated = false;
         groupAlias = null;

         while(reading) {
            // -1 means no elements remain; any index outside 0 to 6 is not in the descriptor and
            // throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  category = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  deprecated = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                  mask |= 4;
                  break;
               case 3:
                  // The list read so far is passed as the previous value, letting the decoder
                  // merge into it if the same key appears again.
                  subcategories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), subcategories);
                  mask |= 8;
                  break;
               case 4:
                  isGroupAlias = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                  mask |= 16;
                  break;
               case 5:
                  groupAlias = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), groupAlias);
                  mask |= 32;
                  break;
               case 6:
                  creationBlocked = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) serializers[6].getValue(), creationBlocked);
                  mask |= 64;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The constructor receives the presence mask together with the values; elements that never
      // arrived are passed as null or false.
      return new CreateTicketCategoryResponse(mask, slug, category, deprecated, subcategories, isGroupAlias, groupAlias, creationBlocked);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes the elements in descriptor index order, reading each value straight from the
    * response's fields.
    */
   @Override
   public final void serialize(Encoder encoder, Object object) {
      CreateTicketCategoryResponse value = (CreateTicketCategoryResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] serializers = CreateTicketCategoryResponse.childSerializers;
      String slug = value.slug;
      List creationBlocked = value.creationBlocked;
      List groupAlias = value.groupAlias;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, slug);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, value.category);
      compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.deprecated);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), value.subcategories);
      compositeEncoder.encodeBooleanElement(serialDescriptor, 4, value.isGroupAlias);
      // An optional list is written when it is non-null or when the encoder asks for default
      // values; otherwise a null list is left out of the output. The same rule applies to
      // creation_blocked_by below.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || groupAlias != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(), groupAlias);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || creationBlocked != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) serializers[6].getValue(), creationBlocked);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }
}
