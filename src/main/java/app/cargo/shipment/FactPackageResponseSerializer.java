/*
 * Converts FactPackageResponse objects to and from a kotlinx.serialization structure of two
 * optional, nullable elements. Package is a nested ShipmentPackageResponse handled by
 * ShipmentPackageResponseSerializer, and shipment_package_id is a string. deserialize reads the
 * elements either in order or by key and records in a bit mask which ones appeared, then passes
 * that mask to the constructor. serialize writes each element only when it is non-null or when the
 * encoder asks for default values.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FactPackageResponseSerializer implements GeneratedSerializer {
   public static final FactPackageResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FactPackageResponseSerializer instance = new FactPackageResponseSerializer();
      INSTANCE = instance;
      // The descriptor holds two elements whose indexes 0 and 1 are used by every method below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.FactPackageResponse", (GeneratedSerializer)instance, 2);
      // Passing true marks the element as optional, so input may leave it out; the same applies to
      // shipment_package_id.
      serialDescriptor.addElement("Package", true);
      serialDescriptor.addElement("shipment_package_id", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Both child serializers are wrapped with getNullable so an explicit null is accepted. Their
      // order matches indexes 0 and 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)ShipmentPackageResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean sequential = composite.decodeSequentially();
      String shipmentPackageId = null;
      Object factPackage = null;
      // bit n is set once element n has been read
      int mask = 3;
      // A sequential format supplies both elements, so the mask stays 3.
      if(sequential) {
         factPackage = composite.decodeNullableSerializableElement(desc, 0, ShipmentPackageResponseSerializer.INSTANCE, (Object)null);
         shipmentPackageId = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object)null);
      } else {
         boolean decoding = true;
         // In the keyed path the mask records only the elements seen. For example, input carrying
         // only shipment_package_id gives mask 2 and a null package.
         mask = 0;

         while(decoding) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Unknown indexes abort decoding with UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  // The earlier value is passed back, so a repeated key decodes with it as the old
                  // value.
                  shipmentPackageId = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shipmentPackageId);
                  mask |= 2;
               } else {
                  factPackage = composite.decodeNullableSerializableElement(desc, 0, ShipmentPackageResponseSerializer.INSTANCE, factPackage);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      composite.endStructure(desc);
      // Here the mask is the first constructor argument, ahead of the two values.
      return new FactPackageResponse(mask, (ShipmentPackageResponse)factPackage, shipmentPackageId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FactPackageResponse response = (FactPackageResponse)value;
      String shipmentPackageId = response.shipmentPackageId;
      ShipmentPackageResponse factPackage = response.factPackage;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null package is left out of the output unless shouldEncodeElementDefault reports that
      // defaults should be encoded; a non-null package is always written.
      if(composite.shouldEncodeElementDefault(desc, 0) || factPackage != null) {
         composite.encodeNullableSerializableElement(desc, 0, ShipmentPackageResponseSerializer.INSTANCE, factPackage);
      }

      // The same rule applies to the package id string at index 1.
      if(composite.shouldEncodeElementDefault(desc, 1) || shipmentPackageId != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shipmentPackageId);
      }

      composite.endStructure(desc);
   }
}
