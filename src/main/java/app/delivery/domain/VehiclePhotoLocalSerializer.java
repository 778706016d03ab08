/*
 * Converts VehiclePhotoLocalDomain to and from a five-element structure: a string fileName, then
 * vehicleType, photoType and state, then a nullable objectKey. The three middle elements have no
 * fixed serializer here; each is taken from the matching slot 1 to 3 of the Lazy array
 * VehiclePhotoLocalDomain.childSerializers, and childSerializers, deserialize and serialize all
 * use those same slots. The descriptor from the static block defines the indexes every method
 * uses, and deserialize builds the domain object with a mask of the elements it read.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Holds no instance fields; its only state is the static INSTANCE and descriptor.
 */
public final class VehiclePhotoLocalSerializer implements GeneratedSerializer {
  public static final VehiclePhotoLocalSerializer INSTANCE = new VehiclePhotoLocalSerializer();

  /**
   * Set once in the static block at the bottom, which runs after INSTANCE is created.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Slots 1 to 3 supply the vehicle type, photo type and upload-state serializers; slots 0 and 4
    // are not read here.
    Lazy[] $childSerializers = VehiclePhotoLocalDomain.childSerializers;
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      (KSerializer) $childSerializers[1].getValue(),
      (KSerializer) $childSerializers[2].getValue(),
      (KSerializer) $childSerializers[3].getValue(),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask;
    CompositeDecoder compositeDecoder;
    String objectKey;
    UploadStatus state;
    PhotoType photoType;
    VehicleType vehicle;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = VehiclePhotoLocalDomain.childSerializers;
    // Picks the path; on the indexed path the variable becomes the loop flag.
    boolean endOfInput = input.decodeSequentially();
    // fileName is nulled before the branch and stays null on the indexed path if index 0 never
    // arrives.
    String fileName = null;
    // Sequential decoding: every element arrives in declaration order
    if (endOfInput) {
      fileName = input.decodeStringElement(serialDescriptor, 0);
      // The middle three use decodeSerializableElement with the lazily resolved slot serializers,
      // and each result is cast to its enum type.
      vehicle = (VehicleType) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), null);
      photoType = (PhotoType) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
      state = (UploadStatus) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), null);
      objectKey = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
      // 31 sets all five bits, 1|2|4|8|16.
      bitMask = 31;
      compositeDecoder = input;
    } else {
      // On the indexed path every value starts null and the mask at 0.
      bitMask = 0;
      endOfInput = true;
      state = null;
      objectKey = null;
      vehicle = null;
      photoType = null;
      while (endOfInput) {
        // Returns the next element's index, or -1 when the structure is finished.
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          switch (index) {
            case 0: {
              fileName = input.decodeStringElement(serialDescriptor, 0);
              // Index n sets 1 << n; input with fileName, state and objectKey ends with 1|8|16 =
              // 25.
              bitMask |= 1;
              break;
            }
            case 1: {
              // The vehicle type read so far is passed as the previous value to the slot 1
              // serializer.
              vehicle = (VehicleType) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), vehicle);
              bitMask |= 2;
              break;
            }
            case 2: {
              photoType = (PhotoType) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), photoType);
              bitMask |= 4;
              break;
            }
            case 3: {
              state = (UploadStatus) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), state);
              bitMask |= 8;
              break;
            }
            case 4: {
              objectKey = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, objectKey);
              bitMask |= 16;
              break;
            }
            default:
              // Unknown indexes go to throwUnknownField; if it returns, the method returns null
              // without endStructure.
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
    // The mask comes first, then the five values in element order.
    return new VehiclePhotoLocalDomain(bitMask, fileName, vehicle, photoType, state, objectKey);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    VehiclePhotoLocalDomain value = (VehiclePhotoLocalDomain) obj;
    // getClass on a null obj raises NullPointerException before any output is begun.
    value.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
    Lazy[] $childSerializers = VehiclePhotoLocalDomain.childSerializers;
    output.encodeStringElement(serialDescriptor, 0, value.fileName);
    // Elements 1 to 3 are written with the same lazy slots used for decoding.
    output.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) $childSerializers[1].getValue(), value.vehicleType);
    output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) $childSerializers[2].getValue(), value.photoType);
    output.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) $childSerializers[3].getValue(), value.state);
    output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.objectKey);
    output.endStructure(serialDescriptor);
  }

  static {
    // Serial name, this INSTANCE, and an element count of 5 matching the addElement calls.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.evreTro.models.VehiclePhotoLocalDomain", INSTANCE, 5);
    // Each element is non-optional; names and order here fix the indexes used above.
    pluginDescriptor.addElement("fileName", false);
    pluginDescriptor.addElement("vehicleType", false);
    pluginDescriptor.addElement("photoType", false);
    pluginDescriptor.addElement("state", false);
    pluginDescriptor.addElement("objectKey", false);
    descriptor = pluginDescriptor;
  }
}
