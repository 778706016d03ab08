/*
 * Converts LatestEvreTroDomain to and from a six-element structure: ints actId and vehicleId, a
 * nullable remainingFuel, the lists defectPhotos and latestChecks, and the string createdAt.
 * Serializers for the two lists come from slots 3 and 4 of the Lazy array
 * LatestEvreTroDomain.childSerializers, and childSerializers, deserialize and serialize all read
 * those same slots. The descriptor from the static block fixes the element indexes every method
 * relies on. deserialize takes a sequential or an indexed path and passes the constructor a mask
 * of the elements read; serialize writes all six.
 */
package app.delivery.domain;

import app.ui4.MultiTypeDelegate;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for LatestEvreTroDomain. It has six elements, and both lists come from lazily
 * resolved child serializers.
 */
public final class LatestEvreTroSerializer implements GeneratedSerializer {
  public static final LatestEvreTroSerializer INSTANCE = new LatestEvreTroSerializer();

  /**
   * Filled in by the static block once INSTANCE exists, since that block passes INSTANCE to the
   * descriptor.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    Lazy[] $childSerializers = LatestEvreTroDomain.childSerializers;
    // One entry per element in index order; only remainingFuel is wrapped by getNullable, and the
    // two list entries match their non-nullable decode calls.
    return new KSerializer[] {
      IntSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
      (KSerializer) $childSerializers[3].getValue(),
      (KSerializer) $childSerializers[4].getValue(),
      StringSerializer.INSTANCE
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int vehicleId;
    int actId;
    CompositeDecoder compositeDecoder;
    List defectPhotos;
    String createdAt;
    List latestChecks;
    Integer remainingFuel;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = LatestEvreTroDomain.childSerializers;
    // Chooses the path; on the indexed path the variable is reset and reused as the loop flag.
    boolean endOfInput = input.decodeSequentially();
    // The mask starts at 0 before the branch here, and the sequential path then overwrites it.
    int bitMask = 0;
    // Sequential decoding: every element arrives in declaration order
    if (endOfInput) {
      actId = input.decodeIntElement(serialDescriptor, 0);
      vehicleId = input.decodeIntElement(serialDescriptor, 1);
      remainingFuel = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
      // Both lists go through decodeSerializableElement with the lazy serializers from slots 3 and
      // 4, not the nullable form used for remainingFuel.
      defectPhotos = (List) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), null);
      latestChecks = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), null);
      createdAt = input.decodeStringElement(serialDescriptor, 5);
      // 63 is the six low bits, 1|2|4|8|16|32, so every element counts as present.
      bitMask = 63;
      compositeDecoder = input;
    } else {
      vehicleId = 0;
      endOfInput = true;
      // actId and vehicleId default to 0 and the rest to null when their elements never arrive.
      actId = 0;
      createdAt = null;
      latestChecks = null;
      defectPhotos = null;
      remainingFuel = null;
      while (endOfInput) {
        int index = input.decodeElementIndex(serialDescriptor);
        // The end marker -1 is a case of this switch; it clears the flag so the while loop exits.
        switch (index) {
          case 0: {
            actId = input.decodeIntElement(serialDescriptor, 0);
            // Each case ORs in 1 << index; input carrying only actId, vehicleId and createdAt
            // yields 1|2|32 = 35.
            bitMask |= 1;
            break;
          }
          case 1: {
            vehicleId = input.decodeIntElement(serialDescriptor, 1);
            bitMask |= 2;
            break;
          }
          case 2: {
            remainingFuel = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, remainingFuel);
            bitMask |= 4;
            break;
          }
          case 3: {
            // The list read so far is handed in as the previous value for this element.
            defectPhotos = (List) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), defectPhotos);
            bitMask |= 8;
            break;
          }
          case 4: {
            latestChecks = (List) input.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), latestChecks);
            bitMask |= 16;
            break;
          }
          case 5: {
            createdAt = input.decodeStringElement(serialDescriptor, 5);
            bitMask |= 32;
            break;
          }
          case -1: {
            endOfInput = false;
            break;
          }
          default:
            // Indexes beyond 5 go to throwUnknownField; if it returns, null is returned without
            // endStructure.
            MultiTypeDelegate.throwUnknownField(index);
            return null;
        }
      }
      compositeDecoder = input;
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Constructor order is the mask, then actId, vehicleId, remainingFuel, defectPhotos,
    // latestChecks and createdAt, matching element order.
    return new LatestEvreTroDomain(bitMask, actId, vehicleId, remainingFuel, defectPhotos, latestChecks, createdAt);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    LatestEvreTroDomain value = (LatestEvreTroDomain) obj;
    // A null obj throws NullPointerException from getClass before the structure is begun.
    value.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = LatestEvreTroDomain.childSerializers;
    // Writes the int actId under element index 0. The descriptor comes first here, as in the other
    // calls.
    output.encodeIntElement(serialDescriptor, 0, value.actId);
    output.encodeIntElement(serialDescriptor, 1, value.vehicleId);
    output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.remainingFuel);
    // The lists are written with the same lazy slots 3 and 4 used when decoding.
    output.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) $childSerializers[3].getValue(), value.defectPhotos);
    output.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) $childSerializers[4].getValue(), value.latestChecks);
    output.encodeStringElement(serialDescriptor, 5, value.createdAt);
    output.endStructure(serialDescriptor);
  }

  static {
    // Serial name, this INSTANCE, and an element count of 6 that must equal the addElement calls
    // below.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.evreTro.models.LatestEvreTroDomain", INSTANCE, 6);
    // All six are registered as non-optional, in the index order used above.
    pluginDescriptor.addElement("actId", false);
    pluginDescriptor.addElement("vehicleId", false);
    pluginDescriptor.addElement("remainingFuel", false);
    pluginDescriptor.addElement("defectPhotos", false);
    pluginDescriptor.addElement("latestChecks", false);
    pluginDescriptor.addElement("createdAt", false);
    descriptor = pluginDescriptor;
  }
}
