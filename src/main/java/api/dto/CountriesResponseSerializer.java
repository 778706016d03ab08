/*
 * Converts CountriesResponse objects to and from kotlinx.serialization formats; each carries one
 * optional list element named countries_of_work. The list serializer comes from the lazily
 * resolved CountriesResponse.childSerializers array. Deserialize, serialize and childSerializers
 * all read that array at index 0. That array and this descriptor must therefore agree on element
 * order.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class CountriesResponseSerializer implements GeneratedSerializer {
   public static final CountriesResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CountriesResponseSerializer instance = new CountriesResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CountriesResponse", instance, 1);
      generated.addElement("countries_of_work", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = CountriesResponse.childSerializers;
      // The mask starts at 1 because sequential decoding always reads the single element. The
      // other branch resets it to 0, so an empty object yields mask 0 and a null list.
      int mask = 1;
      List countries = null;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         countries = (List) composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
      } else {
         boolean reading = true;
         mask = 0;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // With only one element the bit is assigned rather than ORed; a repeated key passes
               // the earlier list as previous value and leaves the mask at 1.
               countries = (List) composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), countries);
               mask = 1;
            }
         }
      }

      composite.endStructure(desc);
      // The constructor takes the mask before the list, like the other types here.
      return new CountriesResponse(mask, countries);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The Lazy entry is resolved here and wrapped as nullable, since the element may be absent
      // or null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CountriesResponse.childSerializers[0].getValue())};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CountriesResponse response = (CountriesResponse) value;
      List countries = response.countries;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = CountriesResponse.childSerializers;
      // optional field: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || countries != null) {
         // With default encoding off, a null list produces an empty structure with no
         // countries_of_work element.
         composite.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), countries);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
