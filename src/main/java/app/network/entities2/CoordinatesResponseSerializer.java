/*
 * Reads and writes CoordinatesResponse as a structure of two required doubles, lat at index 0 and
 * longitude at index 1. A static descriptor names the elements and gives longitude alternate input
 * names. deserialize builds a seen1 bitmask as it reads, and the CoordinatesResponse constructor
 * rejects any mask without both bits. serialize always writes both values in index order.
 */
package app.network.entities2;

import app.data.entities.JsonNamesImpl;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoordinatesResponseSerializer implements GeneratedSerializer<CoordinatesResponse> {
    public static final CoordinatesResponseSerializer instance = new CoordinatesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // instance is assigned before this block runs, so the descriptor can refer back to it; 2
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.CoordinatesResponse", instance, 2);
        pd.addElement("lat", false);
        pd.addElement("longitude", false);
        // pushAnnotation applies to the element added just before, so the alternate names long and
        // lng belong to longitude only.
        pd.pushAnnotation(new JsonNamesImpl(new String[]{"long", "lng"}, 3));
        descriptor = pd;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index, in addElement order; neither coordinate has a null
        // form.
        DoubleSerializer ds = DoubleSerializer.INSTANCE;
        return new KSerializer[]{ds, ds};
    }

    @Override
    public CoordinatesResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean done = false;
        double lat = 0;
        double longitude = 0;
        int seen1 = 0;
        // A sequential decoder supplies elements strictly by index, so both are read in order and
        // both bits are set without a check.
        if (input.decodeSequentially()) {
            lat = input.decodeDoubleElement(desc, 0);
            longitude = input.decodeDoubleElement(desc, 1);
            seen1 = 0b11;
        } else {
            while (!done) {
                // decodeElementIndex reports the next element found, in any order, or -1 at the
                // end of the structure.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        lat = input.decodeDoubleElement(desc, 0);
                        seen1 |= 0b1;
                        break;
                    case 1:
                        longitude = input.decodeDoubleElement(desc, 1);
                        seen1 |= 0b10;
                        break;
                    // Any other index goes to throwUnknownField, and no object is built.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(desc);
        return new CoordinatesResponse(seen1, lat, longitude);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CoordinatesResponse obj) {
        CoordinatesResponse self = (CoordinatesResponse) obj;
        // Dereferencing self makes a null object fail with NullPointerException before anything is
        // written.
        self.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeDoubleElement(desc, 0, self.lat);
        output.encodeDoubleElement(desc, 1, self.longitude);
        output.endStructure(desc);
    }
}
