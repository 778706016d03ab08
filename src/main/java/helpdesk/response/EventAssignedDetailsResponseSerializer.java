/*
 * Converts assigned-event details to and from any kotlinx.serialization format through one shared
 * instance. A static descriptor names five elements in index order: two strings, a nested employee
 * object, a long ticket id, and an optional, nullable last assignment. Decoding reads the elements
 * in order when the format allows. Otherwise it loops over the indices the decoder reports and
 * records each one as a mask bit. It then passes the mask and the values to the details
 * constructor. Encoding writes the four required elements and writes the last assignment only when
 * needed.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventAssignedDetailsResponseSerializer implements GeneratedSerializer {
   /**
    * Declared ahead of the static block, so the descriptor receives a non-null owner.
    */
   public static final EventAssignedDetailsResponseSerializer INSTANCE = new EventAssignedDetailsResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventAssignedDetailsResponse", INSTANCE, 5);
      serialDescriptor.addElement("category", false);
      serialDescriptor.addElement("assignee", false);
      serialDescriptor.addElement("employee", false);
      serialDescriptor.addElement("ticket_id", false);
      // Only last_assignment is flagged optional, so it is the only element the encoder may skip.
      serialDescriptor.addElement("last_assignment", true);
      descriptor = serialDescriptor;
   }

   /**
    * Serializers in index order; the last is wrapped as nullable because the last assignment may
    * be null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer lastAssignmentSerializer = BuiltinSerializersKt.getNullable(LastAssignmentResponseSerializer.INSTANCE);
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, EmployeeSerializer.INSTANCE, LongSerializer.INSTANCE, lastAssignmentSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      // category gets its null start here and the other loop-mode fields get theirs in the else
      // branch, so every variable is set before the constructor call.
      String category = null;
      LastAssignmentResponse lastAssignment;
      int mask;
      EmployeeResponse employee;
      String assignee;
      long ticketId;
      if (sequential) {
         category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         assignee = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         employee = (EmployeeResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EmployeeSerializer.INSTANCE, null);
         ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
         lastAssignment = (LastAssignmentResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LastAssignmentResponseSerializer.INSTANCE, null);
         // All five bits set: 31 is binary 11111.
         mask = 31;
      } else {
         boolean reading = true;
         mask = 0;
         lastAssignment = null;
         ticketId = 0L;
         assignee = null;
         employee = null;

         // Nested tests peel off indices 0 to 4; -1 ends the loop and any other index throws
         // UnknownFieldException. If last_assignment never arrives, bit 16 stays clear and
         // lastAssignment stays null, giving mask 15 when the other four are present.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              lastAssignment = (LastAssignmentResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LastAssignmentResponseSerializer.INSTANCE, lastAssignment);
                              mask |= 16;
                              continue;
                           }
                           throw new UnknownFieldException(index);
                           
                        }
                        ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                     }
                     // Passing the employee read so far lets the decoder merge into it if the key
                     // repeats.
                     employee = (EmployeeResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EmployeeSerializer.INSTANCE, employee);
                     mask |= 4;
                     continue;
                  }
                  assignee = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  mask |= 2;
                  continue;
               }
               category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask goes to the constructor with the values; a ticket_id that never arrived is passed
      // as 0.
      return new EventAssignedDetailsResponse(mask, category, assignee, employee, ticketId, lastAssignment);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      EventAssignedDetailsResponse value = (EventAssignedDetailsResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      String category = value.category;
      LastAssignmentResponse lastAssignment = value.lastAssignmentResponse;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, category);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, value.assignee);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 2, EmployeeSerializer.INSTANCE, value.employee);
      compositeEncoder.encodeLongElement(serialDescriptor, 3, value.ticketId);
      // A null last assignment is left out unless the encoder asks for default values; a non-null
      // one is always written.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || lastAssignment != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LastAssignmentResponseSerializer.INSTANCE, lastAssignment);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }
}
