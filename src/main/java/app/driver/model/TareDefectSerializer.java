/*
 * Reads and writes TareDefect objects through kotlinx.serialization as a six-element structure:
 * shipmentId, tareId, tareType, defects, photos and state. The static block fixes names and
 * indices 0 to 5, and childSerializers, serialize and deserialize all rely on that order. Indices
 * 0 to 2 use built-in long and string serializers, while 3 to 5 come from the Lazy array
 * TareDefect.childSerializers, which must hold values at those slots. Decoding handles both
 * sequential and index-reporting formats and passes a bitmask of the elements read to the
 * TareDefect constructor.
 */
package app.driver.model;

import java.util.List;

import errors.SerializationErrors;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TareDefectSerializer implements GeneratedSerializer {
   public static final TareDefectSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = TareDefect.childSerializers;
      // Entries line up with the descriptor indices, and slots 0 to 2 of the lazy array are never
      // read because those elements use built-in serializers.
      return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazies[3].getValue(), (KSerializer)lazies[4].getValue(), (KSerializer)lazies[5].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazies = TareDefect.childSerializers;
      // Asked once up front: true means the format supplies every element in order, with no index
      // lookups.
      boolean sequential = composite.decodeSequentially();
      String tareType = null;
      long shipmentId;
      SyncState state;
      List photos;
      int seen;
      long tareId;
      List defects;
      if (sequential) {
         // All elements come in declared order
         shipmentId = composite.decodeLongElement(desc, 0);
         tareId = composite.decodeLongElement(desc, 1);
         tareType = composite.decodeStringElement(desc, 2);
         defects = (List)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy)lazies[3].getValue(), (Object)null);
         photos = (List)composite.decodeSerializableElement(desc, 4, (DeserializationStrategy)lazies[4].getValue(), (Object)null);
         state = (SyncState)composite.decodeSerializableElement(desc, 5, (DeserializationStrategy)lazies[5].getValue(), (Object)null);
         // 63 is binary 111111, one bit for each of the six elements, so all count as present.
         seen = 63;
      } else {
         // Longs start at 0 and references at null, so elements absent from the input reach the
         // constructor with these defaults and a cleared bit.
         tareId = 0L;
         seen = 0;
         defects = null;
         photos = null;
         state = null;
         shipmentId = 0L;
         boolean v = true;

         // seen collects a bit per decoded element index
         while(v) {
            // -1 ends the loop, and each other index selects one field to decode.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               v = false;
               continue;
            case 0:
               shipmentId = composite.decodeLongElement(desc, 0);
               seen |= 1;
               continue;
            case 1:
               tareId = composite.decodeLongElement(desc, 1);
               seen |= 2;
               continue;
            case 2:
               tareType = composite.decodeStringElement(desc, 2);
               seen |= 4;
               continue;
            case 3:
               // The list decoded so far is passed as the previous value, and the result replaces
               // defects either way.
               defects = (List)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy)lazies[3].getValue(), (Object)defects);
               seen |= 8;
               continue;
            case 4:
               photos = (List)composite.decodeSerializableElement(desc, 4, (DeserializationStrategy)lazies[4].getValue(), (Object)photos);
               seen |= 16;
               continue;
            case 5:
               state = (SyncState)composite.decodeSerializableElement(desc, 5, (DeserializationStrategy)lazies[5].getValue(), (Object)state);
               seen |= 32;
               continue;
            default:
               // Any index above 5 goes to throwUnknownField, and if that returns, deserialize
               // yields null.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      // Example: input with only shipmentId, tareId and state gives seen = 1|2|32 = 35, with
      // tareType, defects and photos still null.
      return new TareDefect(seen, shipmentId, tareId, tareType, defects, photos, state);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TareDefect defect = (TareDefect)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazies = TareDefect.childSerializers;
      // Every element is written each time, in index order 0 to 5, whatever its value.
      composite.encodeLongElement(desc, 0, defect.shipmentId);
      composite.encodeLongElement(desc, 1, defect.tareId);
      composite.encodeStringElement(desc, 2, defect.tareType);
      composite.encodeSerializableElement(desc, 3, (SerializationStrategy)lazies[3].getValue(), defect.defects);
      composite.encodeSerializableElement(desc, 4, (SerializationStrategy)lazies[4].getValue(), defect.photos);
      composite.encodeSerializableElement(desc, 5, (SerializationStrategy)lazies[5].getValue(), defect.state);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new TareDefectSerializer();
      // The count of 6 matches the six addElement calls below, each marked non-optional by its
      // false flag.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.clientGateway.TareDefect", (GeneratedSerializer)INSTANCE, 6);
      elements.addElement("shipmentId", false);
      elements.addElement("tareId", false);
      elements.addElement("tareType", false);
      elements.addElement("defects", false);
      elements.addElement("photos", false);
      elements.addElement("state", false);
      descriptor = (SerialDescriptor)elements;
   }
}
