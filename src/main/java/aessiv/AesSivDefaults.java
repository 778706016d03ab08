/*
 * Builds the default AES-SIV parameters once: a 64-byte key with the TINK output prefix, which
 * AesSivRegistration publishes as the "AES256_SIV" template.
 */
package aessiv;

import app.theme.HttpException;
import consent.HexCodec;

public abstract class AesSivDefaults {
    public static final AesSivParameters DEFAULT_PARAMETERS;

    static {
        AesSivParameters aesSivParameters;
        try {
            HexCodec newParametersBuilder = AesSivParameters.newParametersBuilder();
            newParametersBuilder.setKeySizeBytes(64);
            newParametersBuilder.variant = OutputPrefixType.TINK;
            aesSivParameters = newParametersBuilder.build();
        } catch (Exception e) {
            throw new HttpException(e);
        }
        DEFAULT_PARAMETERS = aesSivParameters;
    }
}
