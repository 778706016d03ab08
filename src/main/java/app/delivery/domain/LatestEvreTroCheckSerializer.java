/*
 * Converts LatestEvreTroCheckDomain to and from a five-element structure: a long checkId, then
 * checkName, checkType, valueBoolean and integerValue, each of the last four nullable. The
 * descriptor built in the static block is shared by every method. The serializer for checkType is
 * not fixed here but taken from slot 2 of the Lazy array
 * LatestEvreTroCheckDomain.childSerializers, read by childSerializers, deserialize and serialize
 * alike. deserialize either reads all five elements in order or loops over indexed elements, and
 * in both cases hands the domain constructor a bit mask of the elements seen.
 */
package app.delivery.domain;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for LatestEvreTroCheckDomain. Only checkId is non-nullable, and elements 1 to 4
 * may decode to null.
 */
public final class LatestEvreTroCheckSerializer implements GeneratedSerializer {
  public static final LatestEvreTroCheckSerializer INSTANCE = new LatestEvreTroCheckSerializer();

  /**
   * Assigned once in the static block, which runs after INSTANCE is created.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Only slot 2 of this lazy array is read; getValue resolves the check-type serializer on first
    // use.
    Lazy[] $childSerializers = LatestEvreTroCheckDomain.childSerializers;
    // Entries follow element order; checkId's LongSerializer is the one entry not wrapped by
    // getNullable.
    return new KSerializer[] {
      LongSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[2].getValue()),
      BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask;
    long checkId;
    CompositeDecoder compositeDecoder;
    Integer integerValue;
    Boolean valueBoolean;
    EvreTroCheckType typeOfCheck;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = LatestEvreTroCheckDomain.childSerializers;
    // True when the format guarantees declaration order; on the indexed path the same variable
    // doubles as the loop flag.
    boolean endOfInput = input.decodeSequentially();
    // checkName is the one value set to null before the branch; the others are assigned inside
    // each branch.
    String checkName = null;
    // Sequential decoding: every element arrives in declaration order
    if (endOfInput) {
      // checkId uses decodeLongElement, so it is a primitive and cannot be null, unlike the four
      // nullable reads that follow.
      checkId = input.decodeLongElement(serialDescriptor, 0);
      checkName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
      typeOfCheck = (EvreTroCheckType) input.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
      valueBoolean = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
      integerValue = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
      // 31 is 1|2|4|8|16, marking all five elements as read.
      bitMask = 31;
      compositeDecoder = input;
    } else {
      bitMask = 0;
      endOfInput = true;
      // If checkId never arrives it stays 0L with bit 1 clear, so only the mask tells a zero id
      // from a missing one.
      checkId = 0L;
      typeOfCheck = null;
      valueBoolean = null;
      integerValue = null;
      while (endOfInput) {
        // -1 marks the end of the structure and stops the loop through the else branch.
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          switch (index) {
            case 0: {
              checkId = input.decodeLongElement(serialDescriptor, 0);
              // Index n sets 1 << n, so input with checkId, checkType and integerValue gives
              // 1|4|16 = 21.
              bitMask |= 1;
              break;
            }
            case 1: {
              checkName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkName);
              bitMask |= 2;
              break;
            }
            case 2: {
              // The lazy serializer from slot 2 decodes the check type, with the value read so far
              // passed as the previous value.
              typeOfCheck = (EvreTroCheckType) input.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), typeOfCheck);
              bitMask |= 4;
              break;
            }
            case 3: {
              valueBoolean = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, valueBoolean);
              bitMask |= 8;
              break;
            }
            case 4: {
              integerValue = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, integerValue);
              bitMask |= 16;
              break;
            }
            default:
              // Any index other than 0..4 reaches throwUnknownField; if that returns, the method
              // returns null before endStructure.
              MultiTypeDelegate.throwUnknownField(index);
              return null;
          }
        } else {
          endOfInput = false;
        }
      }
      compositeDecoder = input;
    }
    compositeDecoder.endStructure(serialDescriptor);
    // The mask leads the constructor arguments, followed by the five values in element order.
    return new LatestEvreTroCheckDomain(bitMask, checkId, checkName, typeOfCheck, valueBoolean, integerValue);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    LatestEvreTroCheckDomain value = (LatestEvreTroCheckDomain) obj;
    // getClass on a null obj throws NullPointerException, so nothing is encoded for a null value.
    value.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = LatestEvreTroCheckDomain.childSerializers;
    output.encodeLongElement(serialDescriptor, 0, value.checkId);
    output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.checkName);
    // checkType is written with the same lazy slot 2 used when decoding, so both directions share
    // one serializer.
    output.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) $childSerializers[2].getValue(), value.checkType);
    output.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, value.valueBoolean);
    output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.integerValue);
    output.endStructure(serialDescriptor);
  }

  static {
    // Registers the serial name passed here, this INSTANCE, and a count of 5 that must match the
    // five addElement calls.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.evreTro.models.LatestEvreTroCheckDomain", INSTANCE, 5);
    // Every element is marked non-optional and listed in the index order the coding methods use.
    pluginDescriptor.addElement("checkId", false);
    pluginDescriptor.addElement("checkName", false);
    pluginDescriptor.addElement("checkType", false);
    pluginDescriptor.addElement("valueBoolean", false);
    pluginDescriptor.addElement("integerValue", false);
    descriptor = pluginDescriptor;
  }
}
