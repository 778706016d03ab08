/*
 * Reads and writes TareBrireNia objects through kotlinx.serialization as a three-element
 * structure: photoFileName, photoUrl and state. The descriptor built in the static block fixes
 * element names and indices 0 to 2, and childSerializers, serialize and deserialize all use those
 * same indices. The state serializer comes from slot 2 of TareBrireNia.childSerializers, so that
 * Lazy array must hold a value there. Decoding handles both sequential formats and formats that
 * report element indices one by one.
 */
package app.driver.model;

import errors.SerializationErrors;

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
import kotlinx.serialization.internal.StringSerializer;

public final class TareBrireNiaSerializer implements GeneratedSerializer {
   public static final TareBrireNiaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = TareBrireNia.childSerializers;
      // Order matches the descriptor, and index 1 is wrapped as nullable so photoUrl may be null,
      // while photoFileName must be a string.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)lazies[2].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazies = TareBrireNia.childSerializers;
      String photoFileName = null;
      String photoUrl;
      LoadState photoState;
      int seen;
      if (composite.decodeSequentially()) {
         // All elements come in declared order
         photoFileName = composite.decodeStringElement(desc, 0);
         photoUrl = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object)null);
         photoState = (LoadState)composite.decodeSerializableElement(desc, 2, (DeserializationStrategy)lazies[2].getValue(), (Object)null);
         // No index is read on this path, so seen is set to 7 (bits 1, 2 and 4), marking all three
         // elements as present.
         seen = 7;
      } else {
         seen = 0;
         photoUrl = null;
         photoState = null;
         boolean v = true;

         // seen collects a bit per decoded element index
         while(v) {
            // Returns -1 (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               v = false;
               continue;
            case 0:
               photoFileName = composite.decodeStringElement(desc, 0);
               seen |= 1;
               continue;
            case 1:
               // If the same key appears twice, the later decode overwrites the variable and seen
               // simply keeps its bit.
               photoUrl = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object)photoUrl);
               seen |= 2;
               continue;
            case 2:
               photoState = (LoadState)composite.decodeSerializableElement(desc, 2, (DeserializationStrategy)lazies[2].getValue(), (Object)photoState);
               seen |= 4;
               continue;
            default:
               // Any other index is passed to SerializationErrors.throwUnknownField, and if that
               // call returns, deserialize yields null.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      // The constructor receives the bitmask along with the values. For example, input with only
      // photoFileName and state gives seen = 1|4 = 5, and photoUrl stays null.
      return new TareBrireNia(seen, photoFileName, photoUrl, photoState);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TareBrireNia photo = (TareBrireNia)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazies = TareBrireNia.childSerializers;
      // All three elements are written every time, a null photoUrl included, in the index order
      // the descriptor declares.
      composite.encodeStringElement(desc, 0, photo.photoFileName);
      composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, photo.photoUrl);
      composite.encodeSerializableElement(desc, 2, (SerializationStrategy)lazies[2].getValue(), photo.state);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new TareBrireNiaSerializer();
      // Formats see this serial name and the three elements added below, each marked non-optional
      // by its false flag.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.clientGateway.TareBrireNia", (GeneratedSerializer)INSTANCE, 3);
      elements.addElement("photoFileName", false);
      elements.addElement("photoUrl", false);
      elements.addElement("state", false);
      descriptor = (SerialDescriptor)elements;
   }
}
