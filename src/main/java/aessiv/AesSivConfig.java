/*
 * Holds the AES-SIV registry objects, built once when the class loads, and checks key sizes.
 * AesSivRegistration hands these static fields to the registries, and validateKeySize rejects
 * parameters whose key is not exactly 64 bytes.
 */
package aessiv;

import app.functions.IndexedLambda;
import app.protobuf.AesSivKeyMessage;
import app.protobuf.RecomposeTarget;
import app.media2.StringBuilderUtils;
import crypto.keyset.BytesCipherVariant;
import java.security.InvalidAlgorithmParameterException;
import keycreation.KeyCreator;
import keycreation.KeyDeriver;
import registry.KeyTypeManager;
import registry.ScannerViewModel;

public abstract class AesSivConfig {
    public static final ScannerViewModel KEY_SERIALIZER;
    public static final KeyTypeManager KEY_PARSER;
    public static final KeyCreator KEY_MANAGER;
    public static final KeyDeriver KEY_DEFAULTS;

    static {
        IndexedLambda primitiveFactory = new IndexedLambda(9);
        KEY_SERIALIZER = new ScannerViewModel(AesSivKey.class, BytesCipherVariant.class, primitiveFactory);
        RecomposeTarget keyMaterialType = RecomposeTarget.SYMMETRIC;
        AesSivKeyMessage.getDefaultInstance();
        // Ties the key type string to BytesCipherVariant and marks the key material as symmetric.
        KEY_PARSER = new KeyTypeManager("type.googleapis.com/google.crypto.tink.AesSivKey", BytesCipherVariant.class, keyMaterialType);
        KEY_MANAGER = new KeyCreator();
        KEY_DEFAULTS = new KeyDeriver(9);
    }

    public static void validateKeySize(AesSivParameters aesSivParameters) throws InvalidAlgorithmParameterException {
        int keySizeBytes = aesSivParameters.keySize;
        // Only 64 passes; for example, a keySize of 32 throws InvalidAlgorithmParameterException
        // with a message that embeds 32.
        if (keySizeBytes != 64) {
            throw new InvalidAlgorithmParameterException(StringBuilderUtils.appendInt(new StringBuilder("invalid key size: "), aesSivParameters.keySize, ". Valid keys must have 64 bytes."));
        }
    }
}
