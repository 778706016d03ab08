/*
 * Converts SessionQrResponse objects to and from a structure of four required elements: two longs,
 * a string seed and a nested payload handled by PayloadResponseSerializer. The static block builds
 * INSTANCE and the descriptor, whose element order sets indices 0 to 3 for childSerializers,
 * serialize and deserialize. Fields are read straight from the object when encoding. Decoding
 * passes a bit mask of the elements read to the constructor.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionQrResponseSerializer implements GeneratedSerializer {
  public static final SessionQrResponseSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Index order is two longs, the seed string, then the payload serializer; none is wrapped
    // nullable.
    return new KSerializer[] { LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, PayloadResponseSerializer.INSTANCE };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    SessionQrResponse self = (SessionQrResponse)value;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Every element is written without a null or default check, because all four are required.
    output.encodeLongElement(serialDesc, 0, self.initServerTime);
    output.encodeLongElement(serialDesc, 1, self.qrUpdatePeriodNs);
    output.encodeStringElement(serialDesc, 2, self.seed);
    output.encodeSerializableElement(serialDesc, 3, PayloadResponseSerializer.INSTANCE, self.payload);
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDesc);
    // Longs start at 0 and references at null; these values remain when an element never appears
    // in the input.
    long initServerTime = 0L;
    long qrUpdatePeriodNs = 0L;
    String seed = null;
    PayloadResponse payload = null;
    int idx = 0;
    // Sequential mode reads all four elements in order and sets mask 15.
    if (composite.decodeSequentially()) {
      initServerTime = composite.decodeLongElement(serialDesc, 0);
      qrUpdatePeriodNs = composite.decodeLongElement(serialDesc, 1);
      seed = composite.decodeStringElement(serialDesc, 2);
      payload = (PayloadResponse)composite.decodeSerializableElement(serialDesc, 3, PayloadResponseSerializer.INSTANCE, null);
      idx = 15;
    } else {
      boolean working = true;
      while(working) {
        // The loop runs until -1 and each index sets its bit, so input with only the two longs
        // gives 1 | 2 = 3.
        int subIdx = composite.decodeElementIndex(serialDesc);
        switch(subIdx) {
          case -1:
            working = false;
            break;
          case 0:
            initServerTime = composite.decodeLongElement(serialDesc, 0);
            idx |= 1;
            break;
          case 1:
            qrUpdatePeriodNs = composite.decodeLongElement(serialDesc, 1);
            idx |= 2;
            break;
          case 2:
            seed = composite.decodeStringElement(serialDesc, 2);
            idx |= 4;
            break;
          case 3:
            // The payload decoded so far goes in as previousValue when key 3 repeats.
            Object decodedPayload = composite.decodeSerializableElement(serialDesc, 3, PayloadResponseSerializer.INSTANCE, payload);
            idx |= 8;
            payload = (PayloadResponse)decodedPayload;
            break;
          default:
            // An unknown index goes to SerializationErrors.unknownField; if that call returns,
            // deserialize returns null without calling endStructure.
            SerializationErrors.unknownField(subIdx);
            return null;
        }
      }
    }
    composite.endStructure(serialDesc);
    return new SessionQrResponse(idx, initServerTime, qrUpdatePeriodNs, seed, payload);
  }

  static {
    SessionQrResponseSerializer obj = new SessionQrResponseSerializer();
    INSTANCE = obj;
    PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.SessionQrResponse", ((GeneratedSerializer)obj), 4);
    // The false flag marks every element required.
    pluginDesc.addElement("init_server_time", false);
    pluginDesc.addElement("qr_update_period_ns", false);
    pluginDesc.addElement("seed", false);
    pluginDesc.addElement("payload", false);
    descriptor = ((SerialDescriptor)pluginDesc);
  }
}
