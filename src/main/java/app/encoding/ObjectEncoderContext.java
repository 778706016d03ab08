/*
 * Field-by-field sink with one add overload per value kind, each labelled by a FieldDescriptor.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    /**
     * Each add returns a context, so several fields can be written in one chained expression.
     */
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;
}
