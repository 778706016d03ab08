/*
 * Converts GalriVioScreen to and from a one-element structure whose routePointId may be null. The
 * nullable string serializer from childSerializers must agree with the nullable element calls in
 * deserialize and serialize, so that a null value written out reads back as null. Decoding tracks
 * the element in a bit mask, which it passes with the value to the GalriVioScreen constructor.
 */
package app.caldarel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.SerializationErrors;

/**
 * Reads and writes GalriVioScreen with one nullable element, routePointId, which is still
 * required.
 */
public final class GalriVioScreenSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final GalriVioScreenSerializer INSTANCE;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
      // getNullable wraps StringSerializer so that the element's child serializer accepts null as
      // well as strings.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GalriVioScreenSerializer.descriptor;

      String routePointId;
      int bitMask;

      CompositeDecoder composite = decoder.beginStructure(descriptor);
      if (composite.decodeSequentially()) {
         // Sequential mode reads the element once with no previous value, then sets the mask to 1.
         routePointId = (String)composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         bitMask = 1;
      } else {
         routePointId = null;
         // If the input ends before index 0 arrives, routePointId stays null and the mask stays 0.
         // An explicit null in the input also gives a null routePointId, but it sets the mask to
         // 1.
         bitMask = 0;
         boolean shouldBreak = true;

         while(shouldBreak) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // The current routePointId is passed as the old value, so a repeated index 0 is
               // decoded with the earlier result at hand.
               routePointId = (String)composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)StringSerializer.INSTANCE, routePointId);
               bitMask |= 1;
            } else {
               shouldBreak = false;
            }
         }
      }

      composite.endStructure(descriptor);
      return new GalriVioScreen(bitMask, routePointId);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GalriVioScreen screen = (GalriVioScreen)value;
      SerialDescriptor descriptor = GalriVioScreenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The element is written every time, null included, because it is not optional.
      composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)StringSerializer.INSTANCE, screen.routePointId);
      composite.endStructure(descriptor);
   }

   static {
      GalriVioScreenSerializer serializer = new GalriVioScreenSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.GalriVioScreen", (GeneratedSerializer)serializer, 1);
      generatedDescriptor.addElement("routePointId", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
