/*
 * Protocol-buffer message with seven fields: int32 start, end and depth, an enum boolValue, a
 * nested RenderMode options, and repeated children and extras of this same type. The stream
 * constructor reads tags one by one, records which singular fields appeared in bitField0, and
 * keeps unrecognized data in unknownFields. getSerializedSize and writeTo handle fields in the
 * same order and consult the same presence bits, and writeTo calls getSerializedSize first.
 * isInitialized and the size are memoized after the first computation.
 */
package proto.message;

import app.network.CodedOutputStream;
import proto.runtime.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import proto.runtime.GeneratedMessage;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import proto.runtime.MessageBuilder;
import proto.runtime.MessageLite;
import proto.runtime.UnknownFieldSet;
import proto.runtime.UnknownFieldSetBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ExtendedMessage extends GeneratedMessage {

    public static final MessageParser PARSER = new MessageParser(9);
    /**
     * The no-argument constructor sets only unknownFields, so the static block below fills in this
     * instance's defaults; without it children and extras would be null and the size and write
     * loops would throw.
     */
    public static final ExtendedMessage DEFAULT_INSTANCE = new ExtendedMessage();

    /**
     * -1 means not yet computed, 0 means known not initialized, 1 means known initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 marks a size not yet computed; any other value is returned as is.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public int start;
    public int end;
    public ConstantValue boolValue;
    public RenderMode options;
    public int depth;
    public List children;
    public List extras;
    /**
     * Presence bits: 1 start, 2 end, 4 boolValue, 8 options, 16 depth; only fields whose bit is
     * set are sized and written. Repeated fields have no bit and are written whenever non-empty.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.start = 0;
        DEFAULT_INSTANCE.end = 0;
        DEFAULT_INSTANCE.boolValue = ConstantValue.TRUE;
        DEFAULT_INSTANCE.options = RenderMode.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.depth = 0;
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.children = emptyList;
        DEFAULT_INSTANCE.extras = emptyList;
    }

    public ExtendedMessage(FuelPriceStoreModel builder) {
        // This constructor takes only unknownFields from the builder.
        this.unknownFields = builder.unknownFields;
    }

    public ExtendedMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are set before reading so that fields absent from the input match
            // DEFAULT_INSTANCE.
            this.start = 0;
            this.end = 0;
            this.boolValue = ConstantValue.TRUE;
            this.options = RenderMode.DEFAULT_INSTANCE;
            this.depth = 0;
            this.children = Collections.EMPTY_LIST;
            this.extras = Collections.EMPTY_LIST;

            UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder();
            // Skipped fields and unrecognized enum numbers are written here and end up in
            // unknownFields.
            CodedOutputStream unknownWriter = CodedOutputStream.newInstance(builder, 1);

            boolean done = false;
            // Bits of the repeated fields whose lists were created while parsing.
            int mutable = 0;

            try {
                while (!done) {
                    // A tag is field number times 8 plus wire type, e.g. 34 is field 4 with
                    // length-delimited type 2 and 24 is field 3 as a varint; 0 means the input is
                    // exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            this.bitField0 |= 1;
                            this.start = input.readInt32();
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.end = input.readInt32();
                            break;
                        }
                        case 24: {
                            // Numbers 0, 1 and 2 map to TRUE, FALSE and NULL. Any other, e.g. 5,
                            // is written back as tag 24 plus value 5 into the unknown fields,
                            // leaving boolValue and bit 4 unchanged.
                            int enumValue = input.readInt32();
                            ConstantValue constantValue = null;
                            if (enumValue != 0) {
                                if (enumValue != 1) {
                                    if (enumValue == 2) {
                                        constantValue = ConstantValue.NULL;
                                    }
                                } else {
                                    constantValue = ConstantValue.FALSE;
                                }
                            } else {
                                constantValue = ConstantValue.TRUE;
                            }
                            if (constantValue != null) {
                                this.bitField0 |= 4;
                                this.boolValue = constantValue;
                            } else {
                                unknownWriter.writeRawVarint32(tag);
                                unknownWriter.writeRawVarint32(enumValue);
                            }
                            break;
                        }
                        case 34: {
                            RenderModeBuilder builderObj = null;
                            // When field 4 was already read, the new message is merged into the
                            // earlier one instead of replacing it.
                            if ((this.bitField0 & 8) == 8) {
                                RenderMode existing = this.options;
                                Objects.requireNonNull(existing);
                                builderObj = RenderMode.newBuilder(existing);
                            }
                            RenderMode parsed = (RenderMode) input.readMessage(RenderMode.PARSER, extensionRegistry);
                            this.options = parsed;
                            if (builderObj != null) {
                                builderObj.mergeFrom(parsed);
                                this.options = builderObj.build();
                            }
                            this.bitField0 |= 8;
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.depth = input.readInt32();
                            break;
                        }
                        case 50: {
                            // Bit 32 of mutable makes the list be created once per parse,
                            // replacing the shared immutable empty list before the first add; bit
                            // 64 does the same for extras.
                            if ((mutable & 32) != 32) {
                                this.children = new ArrayList();
                                mutable |= 32;
                            }
                            children.add(input.readMessage(PARSER, extensionRegistry));
                            break;
                        }
                        case 58: {
                            if ((mutable & 64) != 64) {
                                this.extras = new ArrayList();
                                mutable |= 64;
                            }
                            this.extras.add(input.readMessage(PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // skipField returning false ends parsing just like tag 0.
                            if (!input.skipField(tag, unknownWriter)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception for the caller.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying the
                // partial message.
                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                ex.unfinishedMessage = this;
                throw ex;
            } finally {
                // Runs even when parsing fails, so the lists created while parsing are wrapped as
                // unmodifiable in both outcomes.
                if ((mutable & 32) == 32) {
                    this.children = Collections.unmodifiableList(children);
                }
                if ((mutable & 64) == 64) {
                    this.extras = Collections.unmodifiableList(this.extras);
                }
                try {
                    // A failure to flush is ignored; unknownFields is built in the inner finally
                    // either way.
                    unknownWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = builder.build();
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, including InvalidProtocolBufferException, leave this constructor
            // undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    public ExtendedMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer is returned at once; otherwise options is checked only when present,
        // then each child and each extra recursively, and the result is stored.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if ((bitField0 & 8) == 8 && !options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int index = 0; index < children.size(); index++) {
            if (!((ExtendedMessage) children.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int index = 0; index < extras.size(); index++) {
            if (!((ExtendedMessage) extras.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // The cache is never cleared here, so later calls return the size from the first
        // computation.
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size;
        if ((bitField0 & 1) == 1) {
            // Example: start = 5 with field 1 costs one tag byte plus one varint byte, 2 bytes; a
            // negative int32 costs 11 bytes, as it is sign-extended to ten varint bytes.
            size = CodedOutputStream.computeInt32Size(1, start);
        } else {
            size = 0;
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, end);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, boolValue.getNumber());
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, options);
        }
        if ((bitField0 & 0x10) == 16) {
            size += CodedOutputStream.computeInt32Size(5, depth);
        }
        for (int index = 0; index < children.size(); index++) {
            size += CodedOutputStream.computeMessageSize(6, (MessageLite) children.get(index));
        }
        for (int index = 0; index < extras.size(); index++) {
            size += CodedOutputStream.computeMessageSize(7, (MessageLite) extras.get(index));
        }
        // Bytes kept from unknown fields are added to the known-field total before caching.
        return this.memoizedSerializedSize = unknownFields.size() + size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // Returns a new empty builder, unrelated to this message's values.
        return FuelPriceStoreModel.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The builder starts from a copy of this message's fields through mergeFrom.
        FuelPriceStoreModel builder = FuelPriceStoreModel.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computes and caches sizes for this message and its nested messages before any bytes are
        // written.
        getSerializedSize();
        // Fields go out in number order 1 to 7, matching getSerializedSize, and unknown fields are
        // appended last.
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, start);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, end);
        }
        if ((bitField0 & 4) == 4) {
            output.writeEnum(3, boolValue.getNumber());
        }
        if ((bitField0 & 8) == 8) {
            output.writeMessage(4, options);
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeInt32(5, depth);
        }
        for (int index = 0; index < children.size(); index++) {
            output.writeMessage(6, (MessageLite) children.get(index));
        }
        for (int index = 0; index < extras.size(); index++) {
            output.writeMessage(7, (MessageLite) extras.get(index));
        }
        output.writeRawBytes(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
