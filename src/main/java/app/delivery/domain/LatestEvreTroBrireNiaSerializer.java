/*
 * Converts LatestEvreTroBrireNiaDomain to and from a four-element structure: element 0 is
 * downloadUrl, then expiresAt, decidedDt and objectKey. The static block builds the descriptor
 * once, and deserialize, serialize and getDescriptor all read it, so element indexes must stay in
 * step across the descriptor, childSerializers and both coding methods. deserialize takes one of
 * two paths, chosen by the decoder, and reports which elements it saw as a bit mask passed to the
 * domain constructor; serialize writes all four.
 */
package app.delivery.domain;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LatestEvreTroBrireNiaDomain. downloadUrl is required, and the three other
 * strings may be null.
 */
public final class LatestEvreTroBrireNiaSerializer implements GeneratedSerializer {
  public static final LatestEvreTroBrireNiaSerializer INSTANCE = new LatestEvreTroBrireNiaSerializer();

  /**
   * Set only in the static block at the end of the class; INSTANCE is initialized first because
   * static fields and blocks run in textual order, so it exists when the descriptor is built with
   * it.
   */
  private static final SerialDescriptor descriptor;

  /**
   * One serializer per element in index order; only element 0 is not wrapped with getNullable,
   * matching the non-null downloadUrl decode.
   */
  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask;
    CompositeDecoder compositeDecoder;
    String downloadUrl;
    String expiresAt;
    String decidedDt;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
    // True when the format promises every element in declaration order; on the other path the same
    // variable is reset and reused as the loop flag.
    boolean endOfInput = input.decodeSequentially();
    String objectKey = null;
    // Sequential decoding: every element arrives in declaration order
    if (endOfInput) {
      downloadUrl = input.decodeStringElement(serialDescriptor, 0);
      expiresAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
      decidedDt = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
      objectKey = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
      // 15 is 1|2|4|8, so all four elements count as present on this path.
      bitMask = 15;
      compositeDecoder = input;
    } else {
      // Here elements may come in any order or not at all; anything never read stays null and its
      // bit stays clear.
      bitMask = 0;
      endOfInput = true;
      decidedDt = null;
      expiresAt = null;
      downloadUrl = null;
      while (endOfInput) {
        // Yields the next element's index, or -1 once the structure has no more elements.
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          switch (index) {
            case 0: {
              downloadUrl = input.decodeStringElement(serialDescriptor, 0);
              // Each case sets its own bit, so input holding only downloadUrl and objectKey ends
              // with a mask of 1|8 = 9; a repeated element overwrites the earlier value and leaves
              // its bit set.
              bitMask |= 1;
              break;
            }
            case 1: {
              // The value decoded so far is handed in as the previous value for this element.
              expiresAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, expiresAt);
              bitMask |= 2;
              break;
            }
            case 2: {
              decidedDt = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decidedDt);
              bitMask |= 4;
              break;
            }
            case 3: {
              objectKey = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, objectKey);
              bitMask |= 8;
              break;
            }
            default:
              // Indexes outside 0..3 go to throwUnknownField; should that call return, deserialize
              // returns null and endStructure is not reached.
              MultiTypeDelegate.throwUnknownField(index);
              return null;
          }
        } else {
          endOfInput = false;
        }
      }
      compositeDecoder = input;
    }
    // Both paths meet here; endStructure closes the structure opened by beginStructure.
    compositeDecoder.endStructure(serialDescriptor);
    // The mask is the first constructor argument, ahead of the four values in element order.
    return new LatestEvreTroBrireNiaDomain(bitMask, downloadUrl, expiresAt, decidedDt, objectKey);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    LatestEvreTroBrireNiaDomain value = (LatestEvreTroBrireNiaDomain) obj;
    // Calling getClass on a null obj throws NullPointerException, so a null value stops before
    // anything is written.
    value.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
    // downloadUrl is written with encodeStringElement, the other three with
    // encodeNullableSerializableElement so null values can be written.
    output.encodeStringElement(serialDescriptor, 0, value.downloadUrl);
    output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.expiresAt);
    output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.decidedDt);
    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.objectKey);
    output.endStructure(serialDescriptor);
  }

  static {
    // The descriptor takes the serial name given here, this INSTANCE, and an element count of 4
    // that must match the addElement calls below.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.evreTro.models.LatestEvreTroBrireNiaDomain", INSTANCE, 4);
    // Each element is added with isOptional false, in the same index order used by deserialize and
    // serialize.
    pluginDescriptor.addElement("downloadUrl", false);
    pluginDescriptor.addElement("expiresAt", false);
    pluginDescriptor.addElement("decidedDt", false);
    pluginDescriptor.addElement("objectKey", false);
    descriptor = pluginDescriptor;
  }
}
