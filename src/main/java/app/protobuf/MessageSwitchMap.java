/*
 * Maps each operation constant's ordinal to a fixed case number from 1 to 7. A switch can then
 * branch on these stable numbers even if the enum's declaration order changes. The array is sized
 * to the number of constants at run time, and any slot left unset stays 0.
 */
package app.protobuf;

/**
 * Ordinal lookup table for switches over the protobuf message operations.
 */
public abstract /* synthetic */ class MessageSwitchMap {
    public static final int[] $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2 = new int[com.google.crypto.tink.shaded.protobuf.x_2.values().length];

    static {
        // Each assignment sits in its own try block. A constant missing at run time then raises
        // NoSuchFieldError only for its own slot, and the others are still filled.
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$x_2[com.google.crypto.tink.shaded.protobuf.x_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
