/*
 * Converts ShipmentPackagesPointResponse objects to and from a kotlinx.serialization structure of
 * six optional, nullable elements. point_id and way_id are strings, and the four package elements
 * are lists whose serializers come from entries 2 to 5 of the lazy serializers array on
 * ShipmentPackagesPointResponse. deserialize fills six slots and a six-bit presence mask, either
 * sequentially or by looping over keyed indexes, then casts the slots into the constructor.
 * serialize writes the elements in index order and skips null ones unless defaults are requested.
 * The descriptor indexes are the shared contract, and each list element's index must also match
 * its position in that lazy array.
 */
package app.cargo.shipment;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ShipmentPackagesPointResponseSerializer implements GeneratedSerializer {
   public static final ShipmentPackagesPointResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ShipmentPackagesPointResponseSerializer instance = new ShipmentPackagesPointResponseSerializer();
      INSTANCE = instance;
      // The count of 6 must match the addElement calls that follow; each call's position is that
      // element's index.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentPackagesPointResponse", (GeneratedSerializer)instance, 6);
      // All six elements are passed true and are therefore optional.
      serialDescriptor.addElement("point_id", true);
      serialDescriptor.addElement("way_id", true);
      serialDescriptor.addElement("fact_aggregate_packages", true);
      serialDescriptor.addElement("fact_packages", true);
      serialDescriptor.addElement("plan_aggregate_packages", true);
      serialDescriptor.addElement("plan_packages", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries 2 to 5 of this lazy array supply the list serializers; its first two entries are
      // not read here, because the string elements use StringSerializer.
      Lazy[] serializers = ShipmentPackagesPointResponse.serializers;
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer pointIdSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer wayIdSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      // getValue resolves the lazy entry. Its index equals the element index, so
      // fact_aggregate_packages uses entry 2.
      KSerializer factAggregateSerializer = BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue());
      KSerializer factPackagesSerializer = BuiltinSerializersKt.getNullable((KSerializer)serializers[3].getValue());
      KSerializer planAggregateSerializer = BuiltinSerializersKt.getNullable((KSerializer)serializers[4].getValue());
      KSerializer planPackagesSerializer = BuiltinSerializersKt.getNullable((KSerializer)serializers[5].getValue());
      // The order of this array must follow the descriptor indexes 0 to 5.
      return new KSerializer[]{pointIdSerializer, wayIdSerializer, factAggregateSerializer, factPackagesSerializer, planAggregateSerializer, planPackagesSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // The lazy array is fetched once, and its entries are resolved only when a list element is
      // actually decoded.
      Lazy[] serializers = ShipmentPackagesPointResponse.serializers;
      boolean sequential = composite.decodeSequentially();
      // bit n is set once element n has been read
      int mask = 0;
      Object pointId = null;
      Object wayId = null;
      Object factAggregatePackages = null;
      Object factPackages = null;
      Object planAggregatePackages = null;
      // planPackages gets a value on both branches: decoded on the sequential path, or set to null
      // before the keyed loop.
      Object planPackages;
      if(sequential) {
         StringSerializer string = StringSerializer.INSTANCE;
         // The sequential path reads all six elements in order and uses no old values.
         pointId = composite.decodeNullableSerializableElement(desc, 0, string, (Object)null);
         wayId = composite.decodeNullableSerializableElement(desc, 1, string, (Object)null);
         // Each list element resolves its serializer from the array entry with the same index.
         DeserializationStrategy factAggregateSerializer = (DeserializationStrategy)serializers[2].getValue();
         factAggregatePackages = composite.decodeNullableSerializableElement(desc, 2, factAggregateSerializer, (Object)null);
         DeserializationStrategy factPackagesSerializer = (DeserializationStrategy)serializers[3].getValue();
         factPackages = composite.decodeNullableSerializableElement(desc, 3, factPackagesSerializer, (Object)null);
         DeserializationStrategy planAggregateSerializer = (DeserializationStrategy)serializers[4].getValue();
         planAggregatePackages = composite.decodeNullableSerializableElement(desc, 4, planAggregateSerializer, (Object)null);
         planPackages = composite.decodeNullableSerializableElement(desc, 5, (DeserializationStrategy)serializers[5].getValue(), (Object)null);
         // 63 is 2^6 - 1, so all six presence bits are set.
         mask = 63;
      } else {
         boolean decoding = true;
         // In the keyed loop the mask starts at 0, and each element read ORs in 1 << index.
         planPackages = null;

         while(decoding) {
            int index = composite.decodeElementIndex(desc);
            // For example, input with only fact_packages and plan_packages sets 8 | 32 = 40, and
            // the other four slots stay null.
            switch(index) {
            // -1 from decodeElementIndex ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               // The current slot is passed as the old value, so a repeated key decodes with it
               // available.
               pointId = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, pointId);
               mask |= 1;
               break;
            case 1:
               wayId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, wayId);
               mask |= 2;
               break;
            case 2:
               DeserializationStrategy factAggregateSerializer = (DeserializationStrategy)serializers[2].getValue();
               // The lazy serializer is resolved again on every hit of this case, which returns
               // the entry's value.
               factAggregatePackages = composite.decodeNullableSerializableElement(desc, 2, factAggregateSerializer, factAggregatePackages);
               mask |= 4;
               break;
            case 3:
               DeserializationStrategy factPackagesSerializer = (DeserializationStrategy)serializers[3].getValue();
               factPackages = composite.decodeNullableSerializableElement(desc, 3, factPackagesSerializer, factPackages);
               mask |= 8;
               break;
            case 4:
               DeserializationStrategy planAggregateSerializer = (DeserializationStrategy)serializers[4].getValue();
               planAggregatePackages = composite.decodeNullableSerializableElement(desc, 4, planAggregateSerializer, planAggregatePackages);
               mask |= 16;
               break;
            case 5:
               DeserializationStrategy planPackagesSerializer = (DeserializationStrategy)serializers[5].getValue();
               planPackages = composite.decodeNullableSerializableElement(desc, 5, planPackagesSerializer, planPackages);
               mask |= 32;
               break;
            default:
               // Indexes outside 0 to 5 throw instead of being skipped.
               throw new UnknownFieldException(index);
            }
         }
      }

      // The structure is closed before the casts and the constructor call.
      composite.endStructure(desc);
      String pointIdValue = (String)pointId;
      String wayIdValue = (String)wayId;
      // The four list slots are cast to raw List; a missing element stays null.
      List factAggregateList = (List)factAggregatePackages;
      List factPackagesList = (List)factPackages;
      List planAggregateList = (List)planAggregatePackages;
      List planPackagesList = (List)planPackages;
      // The constructor takes the mask first, then the six values in element order.
      return new ShipmentPackagesPointResponse(mask, pointIdValue, wayIdValue, factAggregateList, factPackagesList, planAggregateList, planPackagesList);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShipmentPackagesPointResponse response = (ShipmentPackagesPointResponse)value;
      // The fields are copied to locals before encoding, and the writes below still follow index
      // order.
      List planPackages = response.planPackages;
      List planAggregatePackages = response.planAggregatePackages;
      List factPackages = response.factPackages;
      List factAggregatePackages = response.factAggregatePackages;
      String wayId = response.wayId;
      String pointId = response.pointId;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The lazy array supplies the list serializers here in the same way as in deserialize.
      Lazy[] serializers = ShipmentPackagesPointResponse.serializers;
      // Each element is written when it is non-null, or when shouldEncodeElementDefault asks for
      // defaults to be written.
      if(composite.shouldEncodeElementDefault(desc, 0) || pointId != null) {
         StringSerializer string = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 0, string, pointId);
      }

      if(composite.shouldEncodeElementDefault(desc, 1) || wayId != null) {
         StringSerializer string = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 1, string, wayId);
      }

      // A null list at index 2 is left out under the same rule, and its serializer is resolved
      // only when it is written.
      if(composite.shouldEncodeElementDefault(desc, 2) || factAggregatePackages != null) {
         SerializationStrategy factAggregateSerializer = (SerializationStrategy)serializers[2].getValue();
         composite.encodeNullableSerializableElement(desc, 2, factAggregateSerializer, factAggregatePackages);
      }

      if(composite.shouldEncodeElementDefault(desc, 3) || factPackages != null) {
         SerializationStrategy factPackagesSerializer = (SerializationStrategy)serializers[3].getValue();
         composite.encodeNullableSerializableElement(desc, 3, factPackagesSerializer, factPackages);
      }

      if(composite.shouldEncodeElementDefault(desc, 4) || planAggregatePackages != null) {
         SerializationStrategy planAggregateSerializer = (SerializationStrategy)serializers[4].getValue();
         composite.encodeNullableSerializableElement(desc, 4, planAggregateSerializer, planAggregatePackages);
      }

      if(composite.shouldEncodeElementDefault(desc, 5) || planPackages != null) {
         SerializationStrategy planPackagesSerializer = (SerializationStrategy)serializers[5].getValue();
         composite.encodeNullableSerializableElement(desc, 5, planPackagesSerializer, planPackages);
      }

      // Closing the structure ends the record.
      composite.endStructure(desc);
   }
}
