/*
 * Registers AES-SIV with the registries when the class loads. The wrapper and the parameters-map
 * constructor are registered first in every case. The serializers, parsers, key constructor, two
 * named templates, key creator, defaults and key manager follow only when FIPS restriction is off
 * and ALGORITHM_NOT_FIPS reports compatibility. A GeneralSecurityException at load surfaces as
 * ExceptionInInitializerError.
 */
package aessiv;

import app.protobuf.ConfigMessage;
import checks.Preconditions;
import consent.HexCodec;
import fips.FipsCompatibility;
import fips.FipsSupport;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import registry.ApiCallContext;
import registry.DeliveryInfo;
import registry.KeyManagerRegistry;
import registry.Modifier2;
import registry.ParametersSerializer;
import registry.ProductListState;
import registry.ScannerViewModel;
import registry.TemplateRegistry;
import serialization.AesSivSerialization;

public abstract class AesSivRegistration {
    static {
        int configNameFieldNumber = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            register();
        } catch (GeneralSecurityException e) {
            // A static initializer cannot throw a checked exception, so it is wrapped.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() throws GeneralSecurityException {
        DeliveryInfo deliveryInfo = DeliveryInfo.INSTANCE;
        deliveryInfo.registerWrapper(AesSivKeyManager.INSTANCE);
        deliveryInfo.registerConstructor(AesSivKeyManager.PARAMETERS_MAP);
        // In restricted mode, only the two registrations above take effect and no failure is
        // raised.
        if (FipsSupport.isRestricted()) {
            return;
        }
        ScannerViewModel primitiveConstructor = AesSivConfig.KEY_SERIALIZER;
        if (FipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            ParametersSerializer parametersSerializer = AesSivSerialization.PARAMETERS_SERIALIZER;
            ApiCallContext apiCallContext = ApiCallContext.INSTANCE;
            apiCallContext.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
            apiCallContext.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
            apiCallContext.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
            apiCallContext.registerKeyParser(AesSivSerialization.KEY_PARSER);
            deliveryInfo.registerConstructor(AesSivConfig.KEY_SERIALIZER);
            TemplateRegistry templateRegistry = TemplateRegistry.INSTANCE;
            HashMap hashMap = new HashMap();
            // "AES256_SIV" takes the default TINK-prefixed 64-byte parameters; "AES256_SIV_RAW"
            // below has the same key size with NO_PREFIX, so its ciphertexts carry no prefix.
            hashMap.put("AES256_SIV", AesSivDefaults.DEFAULT_PARAMETERS);
            HexCodec builder = AesSivParameters.newParametersBuilder();
            builder.setKeySizeBytes(64);
            builder.variant = OutputPrefixType.NO_PREFIX;
            hashMap.put("AES256_SIV_RAW", builder.build());
            // The template map is handed over unmodifiable.
            templateRegistry.registerAll(Collections.unmodifiableMap(hashMap));
            Modifier2 modifier2 = Modifier2.INSTANCE;
            modifier2.register(AesSivConfig.KEY_MANAGER, AesSivParameters.class);
            ProductListState productListState = ProductListState.INSTANCE;
            productListState.register(AesSivConfig.KEY_DEFAULTS, AesSivParameters.class);
            KeyManagerRegistry keyManagerRegistry = KeyManagerRegistry.INSTANCE;
            keyManagerRegistry.registerKeyManager(AesSivConfig.KEY_PARSER);
            return;
        }
        // Reached when not restricted but ALGORITHM_NOT_FIPS is not compatible.
        Preconditions.fail("Registering AES SIV is not supported in FIPS mode");
    }
}
