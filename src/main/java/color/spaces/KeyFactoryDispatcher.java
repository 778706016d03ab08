/*
 * Implements several unrelated interfaces in one class and picks its behaviour by the integer
 * variant given at construction. The behaviours are numeric transfer curves, component
 * registration, a cursor row check, conversion of KMS AEAD and KMS envelope AEAD parameters and
 * keys to and from protobuf key data, and creation of cipher, MAC, PRF and AEAD primitives from
 * typed keys. Each switching method has its own case numbers and sends any unmatched value to its
 * default branch. An instance is therefore meaningful only for the method its variant was chosen
 * for.
 */
package color.spaces;

import aead.AesEaxKey;
import aead.AesEaxParams;
import aead.AesGcmKey;
import aead.AesGcmParams;
import aead.AesGcmSivKey;
import aead.CipherKey;
import aead.DekParameters;
import aead.GcmCipherKey;
import aead.HkdfPrfKey;
import aead.HmacKey;
import aead.HmacParams;
import aead.KeyVariant;
import aead.KmsAeadKey;
import aead.KmsAeadParameters;
import aead.KmsEnvelopeAeadKey;
import aead.KmsEnvelopeAeadParameters;
import aead.KmsEnvelopeHelper;
import aead.KmsVariantConverter;
import aead.PrimitiveKey;
import aead.ProtoKeyWrapper;

import android.database.Cursor;

import bytes.ByteSequence;

import checks.Preconditions;

import ciphers.AesGcmSivCipher;
import ciphers.CipherFactory;
import ciphers.CipherSupplier;
import ciphers.ExtendedCipherFactory;
import ciphers.HkdfPrf;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;

import config.AeadDefaults;

import eventstore.EventStoreInterface;

import dagger.Component;
import extractor.ComponentProvider;

import factories.ProtoSerializer;

import fips.FipsMode;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import keys.BaseKey;

import keyset.KeyData;
import keyset.KeyReader;
import keyset.KeyTemplateHolder;
import keyset.KeyWriter;
import keyset.OutputPrefixes;
import keyset.ParametersData;
import keyset.ParametersReader;
import keyset.ParametersWriter;
import keyset.PrimitiveFactory;
import keyset.Registry;
import keyset.Serialization;

import kms.RemoteAead;
import kms.RemoteAeads;

import app.crypto.mac.CmacHmacKeyHandler;

import params.ParameterEncoder;

import primitives.AeadPrimitive;
import primitives.KeyParameters;
import primitives.KmsClientLookup;

import proto.KeyDataBuilder;
import proto.KeyMaterialType;
import proto.KmsAeadKeyFormatProto;
import proto.KmsAeadKeyProto;
import proto.KmsEnvelopeAeadKeyFormatProto;
import proto.KmsEnvelopeAeadKeyProto;
import proto.OutputPrefixType;
import app.protobuf.ProtoKeyData;

import seek.SeekComponent;

import subtle.AesEaxPrimitive;
import subtle.AesGcmPrimitive;
import subtle.HmacKeySpec;
import subtle.HmacMacParams;
import subtle.HmacPrf;
import subtle.HmacPrimitive;

import ui.window.Log2;

import util.Errors;

public final class KeyFactoryDispatcher implements TransferFunction, ComponentProvider, EventStoreInterface, PrimitiveFactory, ParametersWriter, ParametersReader, KeyReader, KeyWriter, ProtoSerializer {

    /**
     * Fixed selector read by every switching method. transfer uses 0 to 5, serializeParameters 18,
     * parseParameters 19, serializeKey 20, parseKey 21, and createPrimitive 9 to 16 and 27; any
     * other value falls to each method's default.
     */
    public final int variant;

    /**
     * Any int is accepted; a value that no switch lists simply selects each method's default
     * branch.
     */
    public KeyFactoryDispatcher(int i) {
        variant = i;
    }

    /**
     * Never returns normally. It appends first and then second to the message with no separator
     * and throws the result, e.g. message "bad " with values 1 and 2 gives "bad 12".
     */
    public static void failWithValues(Object first, Object second, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * Never returns normally: it appends the value's string form to the message and throws, so a
     * return placed after a call site is never reached.
     */
    public static void failWithValue(Object value, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Variants 0 and 1 apply a two-piece curve to |x| and restore the sign with Math.copySign,
     * which makes each curve odd-symmetric. Variants 2 to 5 delegate to TransferCurves, and any
     * other variant returns x unchanged.
     */
    @Override
    public double transfer(double x) {
        switch (variant) {
            case 0:
                {
                    double magnitude;
                    // The absolute value is taken by hand; -0.0 is not less than 0.0, so it takes
                    // the else branch and keeps its sign through copySign below.
                    if (x < 0.0) {
                        magnitude = -x;
                    } else {
                        magnitude = x;
                    }
                    // At or above the threshold the power branch runs: x = -0.5 gives (0.5^0.41667
                    // ≈ 0.7492 - 0.0521) / 0.9479 ≈ 0.7354, returned as -0.7354. Below the
                    // threshold the value is divided by the linear factor, so 0.002 gives about
                    // 0.02584.
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, x);
                }
            case 1:
                {
                    double magnitude;
                    if (x < 0.0) {
                        magnitude = -x;
                    } else {
                        magnitude = x;
                    }
                    // Both pieces invert those of case 0, and the switch points match: 0.04045 ×
                    // 0.07739938 ≈ 0.0031308. Example: 0.5 gives (0.9479 × 0.5 + 0.0521)^2.4 =
                    // 0.5261^2.4 ≈ 0.2140, while 0.02 gives 0.02 × 0.0774 ≈ 0.001548.
                    return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, x);
                }
            // Cases 2 to 5 pair an encode call and a decode call on curve FIRST or SECOND; the
            // formulas live in TransferCurves.
            case 2:
                {
                    float[] defaults = TransferCurves.DEFAULTS;
                    return TransferCurves.encodeFirst(TransferCurves.FIRST, x);
                }
            case 3:
                {
                    float[] defaults = TransferCurves.DEFAULTS;
                    return TransferCurves.decodeFirst(TransferCurves.FIRST, x);
                }
            case 4:
                {
                    float[] defaults = TransferCurves.DEFAULTS;
                    return TransferCurves.encodeSecond(TransferCurves.SECOND, x);
                }
            case 5:
                {
                    float[] defaults = TransferCurves.DEFAULTS;
                    return TransferCurves.decodeSecond(TransferCurves.SECOND, x);
                }
            default:
                return x;
        }
    }

    /**
     * Ignores variant and passes the container to TransportRegistrar.c, returning whatever that
     * call builds.
     */
    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.c(container);
    }

    /**
     * Allocates a new one-element array holding a new SeekComponent on each call, so no two
     * callers share the array.
     */
    @Override
    public Component[] createComponents() {
        return new Component[]{new SeekComponent()};
    }

    /**
     * Variant 18 writes KMS AEAD parameters. Every other variant casts the argument to KMS
     * envelope parameters, so passing the wrong type fails with ClassCastException.
     */
    @Override
    public ParametersData serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch (variant) {
            case 18:
                {
                    KmsAeadParameters kmsAeadParameters = (KmsAeadParameters) parameters;
                    KeyDataBuilder builder = ProtoKeyData.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                    v_2 formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                    String keyUri = kmsAeadParameters.keyUri;
                    // At every builder write in this class, e() is called before a field is set on
                    // the builder's b message, and a() is called last to get the built message.
                    formatBuilder.e();
                    KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) formatBuilder.b, keyUri);
                    builder.setValue(((KmsAeadKeyFormatProto) formatBuilder.a()).f());
                    // The prefix type comes from the parameters' variant and parseParameters maps
                    // it back with KmsVariantConverter.toVariant, so both directions must stay in
                    // step.
                    builder.setOutputPrefixType(KmsVariantConverter.toOutputPrefixType(kmsAeadParameters.variant));
                    return ParametersData.create((ProtoKeyData) builder.a());
                }
            // Envelope parameters use KmsEnvelopeHelper for both the format proto and the prefix
            // type, the same helper serializeKey uses.
            default:
                {
                    KmsEnvelopeAeadParameters kmsEnvelopeAeadParameters = (KmsEnvelopeAeadParameters) parameters;
                    KeyDataBuilder builder = ProtoKeyData.newBuilder();
                    builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                    builder.setValue(KmsEnvelopeHelper.toFormatProto(kmsEnvelopeAeadParameters).f());
                    builder.setOutputPrefixType(KmsEnvelopeHelper.toOutputPrefixType(kmsEnvelopeAeadParameters.variant));
                    return ParametersData.create((ProtoKeyData) builder.a());
                }
        }
    }

    /**
     * Variant 19 reads KMS AEAD parameters and any other variant reads KMS envelope parameters. In
     * both cases the template's type URL must match exactly before its value is parsed.
     */
    @Override
    public KeyParameters parseParameters(ParametersData parametersData) throws GeneralSecurityException {
        switch (variant) {
            case 19:
                {
                    ProtoKeyData protoKeyData = (ProtoKeyData) parametersData.keyTemplate;
                    KmsAeadParameters kmsAeadParameters;
                    if (protoKeyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        KmsAeadKeyFormatProto format;
                        try {
                            // Malformed value bytes surface as a GeneralSecurityException with the
                            // protobuf error as its cause, so callers handle only one exception
                            // type.
                            format = KmsAeadKeyFormatProto.parseFrom(protoKeyData.getValue(), ExtensionRegistryLite.a());
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                        }
                        String keyUri = format.getKeyUri();
                        KeyVariant keyVariant = KmsVariantConverter.toVariant(protoKeyData.getOutputPrefixType());
                        kmsAeadParameters = new KmsAeadParameters(keyUri, keyVariant);
                    } else {
                        // Reporting the wrong URL is left to CmacHmacKeyHandler.failWithValue; if
                        // that call returns, null is returned.
                        CmacHmacKeyHandler.failWithValue(protoKeyData.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
                        kmsAeadParameters = null;
                    }
                    return kmsAeadParameters;
                }
            default:
                {
                    ProtoKeyData protoKeyData2 = (ProtoKeyData) parametersData.keyTemplate;
                    KmsEnvelopeAeadParameters kmsEnvelopeAeadParameters;
                    if (protoKeyData2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        KmsEnvelopeAeadKeyFormatProto format;
                        try {
                            format = KmsEnvelopeAeadKeyFormatProto.parseFrom(protoKeyData2.getValue(), ExtensionRegistryLite.a());
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                        }
                        // Builds the parameters from the parsed format together with the
                        // template's output prefix type.
                        kmsEnvelopeAeadParameters = KmsEnvelopeHelper.parametersFromProto(format, protoKeyData2.getOutputPrefixType());
                    } else {
                        CmacHmacKeyHandler.failWithValue(protoKeyData2.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
                        kmsEnvelopeAeadParameters = null;
                    }
                    return kmsEnvelopeAeadParameters;
                }
        }
    }

    /**
     * Variant 20 writes a KmsAeadKey and any other variant a KmsEnvelopeAeadKey. Both mark the key
     * material as REMOTE and pass the key's idRequirement through unchanged.
     */
    @Override
    public KeyData serializeKey(BaseKey key) throws GeneralSecurityException {
        switch (variant) {
            case 20:
                {
                    KmsAeadKey kmsAeadKey = (KmsAeadKey) key;
                    v_2 keyBuilder = KmsAeadKeyProto.newBuilder();
                    v_2 formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                    String keyUri = kmsAeadKey.parameters.keyUri;
                    // The key proto nests the same format message that serializeParameters stores
                    // as its value. The version field is never set here, and parseKey accepts only
                    // version 0.
                    formatBuilder.e();
                    KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) formatBuilder.b, keyUri);
                    KmsAeadKeyFormatProto kmsAeadKeyFormat = (KmsAeadKeyFormatProto) formatBuilder.a();
                    keyBuilder.e();
                    KmsAeadKeyProto.setParams((KmsAeadKeyProto) keyBuilder.b, kmsAeadKeyFormat);
                    return KeyData.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.a()).f(), KeyMaterialType.REMOTE,
                            KmsVariantConverter.toOutputPrefixType(kmsAeadKey.parameters.variant), kmsAeadKey.idRequirement);
                }
            default:
                {
                    KmsEnvelopeAeadKey kmsEnvelopeAeadKey = (KmsEnvelopeAeadKey) key;
                    v_2 keyBuilder = KmsEnvelopeAeadKeyProto.newBuilder();
                    KmsEnvelopeAeadKeyFormatProto format = KmsEnvelopeHelper.toFormatProto(kmsEnvelopeAeadKey.parameters);
                    keyBuilder.e();
                    KmsEnvelopeAeadKeyProto.setParams((KmsEnvelopeAeadKeyProto) keyBuilder.b, format);
                    return KeyData.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKeyProto) keyBuilder.a()).f(),
                            KeyMaterialType.REMOTE, KmsEnvelopeHelper.toOutputPrefixType(kmsEnvelopeAeadKey.parameters.variant), kmsEnvelopeAeadKey.idRequirement);
                }
        }
    }

    /**
     * Variant 21 parses a KmsAeadKey and any other variant a KmsEnvelopeAeadKey. The prefix type
     * and idRequirement come from the key data, not from the proto bytes.
     */
    @Override
    public BaseKey parseKey(Serialization serialized) throws GeneralSecurityException {
        int kind = variant;
        KeyData keyData = (KeyData) serialized;
        switch (kind) {
            case 21:
                {
                    KmsAeadKey kmsAeadKey;
                    if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        try {
                            KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(keyData.value, ExtensionRegistryLite.a());
                            // This exception is thrown inside the try, but only
                            // InvalidProtocolBufferException is caught, so it reaches the caller
                            // unwrapped; its message includes the parsed proto's string form.
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + keyProto);
                            }
                            String keyUri = keyProto.getParams().getKeyUri();
                            KeyVariant keyVariant = KmsVariantConverter.toVariant(keyData.outputPrefixType);
                            kmsAeadKey = KmsAeadKey.create(new KmsAeadParameters(keyUri, keyVariant), keyData.idRequirement);
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                        }
                    } else {
                        // Unlike parseParameters, a wrong URL goes through Log2.fail without the
                        // URL in the message; null is returned if that call returns.
                        Log2.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                        kmsAeadKey = null;
                    }
                    return kmsAeadKey;
                }
            default:
                {
                    KmsEnvelopeAeadKey kmsEnvelopeAeadKey;
                    if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        try {
                            KmsEnvelopeAeadKeyProto keyProto = KmsEnvelopeAeadKeyProto.parseFrom(keyData.value, ExtensionRegistryLite.a());
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + keyProto);
                            }
                            kmsEnvelopeAeadKey = KmsEnvelopeAeadKey.create(KmsEnvelopeHelper.parametersFromProto(keyProto.getParams(), keyData.outputPrefixType), keyData.idRequirement);
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                        }
                    } else {
                        Log2.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                        kmsEnvelopeAeadKey = null;
                    }
                    return kmsEnvelopeAeadKey;
                }
        }
    }

    /**
     * Maps a Cursor to a Boolean that is true only when the cursor has at least one row; an empty
     * cursor gives false.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor.getCount() > 0;
    }

    /**
     * Builds the primitive for the key type that variant selects, and the key is cast to that
     * type, so a mismatched key throws ClassCastException. primitive stays null on branches whose
     * failure helper returns instead of throwing.
     */
    @Override
    public Object createPrimitive(BaseKey key) throws GeneralSecurityException {
        int kind = variant;
        Object primitive = null;
        switch (kind) {
            case 9:
                {
                    KeyData keyData = ((KeyTemplateHolder) key).serialization;
                    KeyTemplateHolder.validate(keyData);
                    Integer idRequirement = keyData.idRequirement;
                    AeadPrimitive aead = (AeadPrimitive) Registry.GLOBAL.getManager(AeadPrimitive.class, keyData.typeUrl).getPrimitive(keyData.value);
                    OutputPrefixType outputPrefixType = keyData.outputPrefixType;
                    byte[] prefix;
                    // The prefix depends on the output prefix type. RAW uses the empty prefix,
                    // LEGACY and CRUNCHY share the legacy prefix, and TINK uses the tink prefix;
                    // the last two are built from idRequirement.
                    switch (outputPrefixType) {
                        case RAW:
                            prefix = OutputPrefixes.EMPTY.toByteArray();
                            break;
                        case LEGACY:
                        case CRUNCHY:
                            prefix = OutputPrefixes.legacyPrefix(idRequirement).toByteArray();
                            break;
                        case TINK:
                            prefix = OutputPrefixes.tinkPrefix(idRequirement).toByteArray();
                            break;
                        // failWithValue always throws, so the return below is never reached.
                        default:
                            failWithValue(outputPrefixType, "unknown output prefix type ");
                            return primitive;
                    }
                    primitive = new PrimitiveKey(aead, prefix);
                    return primitive;
                }
            // Combines an HmacPrf, built from the AES key bytes and the IV size, with an HMAC MAC
            // over the separate HMAC key bytes. tagSize is given both to the MAC parameters and to
            // the primitive.
            case 10:
                {
                    HmacKey hmacKey = (HmacKey) key;
                    Object prfFips = HmacPrf.FIPS;
                    byte[] aesKey = ((ByteSequence) hmacKey.aesKeyBytes.bytes).toByteArray();
                    HmacParams hmacParams = hmacKey.parameters;
                    int ivSize = hmacParams.ivSize;
                    HmacPrf hmacPrf = new HmacPrf(aesKey, ivSize);
                    Object specFips = HmacKeySpec.FIPS;
                    // The algorithm name is "HMAC" followed by the hash type's string form, e.g. a
                    // hash type that prints as SHA256 gives HMACSHA256.
                    String algorithm = "HMAC" + hmacParams.hashType;
                    byte[] macKey = ((ByteSequence) hmacKey.hmacKeyBytes.bytes).toByteArray();
                    SecretKeySpec spec = new SecretKeySpec(macKey, "HMAC");
                    HmacKeySpec hmacKeySpec = new HmacKeySpec(algorithm, spec);
                    int tagSize = hmacParams.tagSize;
                    HmacMacParams hmacMacParams = new HmacMacParams(hmacKeySpec, tagSize);
                    byte[] outputPrefix = hmacKey.outputPrefix.toByteArray();
                    return new HmacPrimitive(hmacPrf, hmacMacParams, tagSize, outputPrefix);
                }
            case 11:
                {
                    AesEaxKey aesEaxKey = (AesEaxKey) key;
                    // AES-EAX is built only when AesEaxPrimitive.FIPS reports compatibility. Only
                    // a 16-byte tag is accepted, so a 12-byte tag throws with the size in the
                    // message.
                    if (AesEaxPrimitive.FIPS.isCompatible()) {
                        AesEaxParams aesEaxParams = aesEaxKey.parameters;
                        if (aesEaxParams.tagSize != 16) {
                            String message = "AesEaxJce only supports 16 byte tag size, not " + aesEaxParams.tagSize;
                            throw new GeneralSecurityException(message);
                        }
                        byte[] keyBytes = ((ByteSequence) aesEaxKey.keyBytes.bytes).toByteArray();
                        int ivSize = aesEaxParams.ivSize;
                        byte[] outputPrefix = aesEaxKey.outputPrefix.toByteArray();
                        primitive = new AesEaxPrimitive(ivSize, keyBytes, outputPrefix);
                    } else {
                        // If Preconditions.fail returns, the method returns null.
                        Preconditions.fail("Can not use AES-EAX in FIPS-mode.");
                    }
                    return primitive;
                }
            // The IV size is checked before the tag size, so IV 16 with tag 12 reports "Expected
            // IV Size 12, got 16". The output prefix is passed on as a ByteSequence, not as an
            // array.
            case 12:
                {
                    AesGcmKey aesGcmKey = (AesGcmKey) key;
                    FipsMode fips = AesGcmPrimitive.FIPS;
                    AesGcmParams aesGcmParams = aesGcmKey.parameters;
                    int ivSize = aesGcmParams.ivSize;
                    int tagSize = aesGcmParams.tagSize;
                    if (ivSize != 12) {
                        String message = "Expected IV Size 12, got " + aesGcmParams.ivSize;
                        throw new GeneralSecurityException(message);
                    }
                    if (tagSize != 16) {
                        String message = "Expected tag Size 16, got " + tagSize;
                        throw new GeneralSecurityException(message);
                    }
                    byte[] keyBytes = ((ByteSequence) aesGcmKey.keyBytes.bytes).toByteArray();
                    ByteSequence outputPrefix = aesGcmKey.outputPrefix;
                    return new AesGcmPrimitive(keyBytes, outputPrefix);
                }
            case 13:
                {
                    AesGcmSivKey aesGcmSivKey = (AesGcmSivKey) key;
                    com.squareup.picasso.d_2 defaults = AeadDefaults.DEFAULT;
                    CipherSupplier cipherSupplier = new CipherSupplier(28);
                    byte[] emptyBytes = AesGcmSivCipher.EMPTY_BYTES;
                    // The support check probes CipherSupplier.defaultCipher(), while the primitive
                    // itself receives the supplier created above.
                    if (AesGcmSivCipher.isSupported(CipherSupplier.defaultCipher())) {
                        byte[] keyBytes = ((ByteSequence) aesGcmSivKey.keyBytes.bytes).toByteArray();
                        byte[] outputPrefix = aesGcmSivKey.outputPrefix.toByteArray();
                        primitive = new AesGcmSivCipher(keyBytes, outputPrefix, cipherSupplier);
                    } else {
                        // If Errors.fail returns, null is returned.
                        Errors.fail("Cipher does not implement AES GCM SIV.");
                    }
                    return primitive;
                }
            case 14:
                {
                    GcmCipherKey gcmCipherKey = (GcmCipherKey) key;
                    // The first newCipher call only probes availability and its cipher is
                    // discarded. A GeneralSecurityException here selects the PrimitiveKey path,
                    // which takes 2 as its first argument where the default branch passes 3.
                    try {
                        CipherFactory.newCipher();
                    } catch (GeneralSecurityException e) {
                        // no provider cipher available, fall back to the built-in implementation
                        byte[] keyBytes = ((ByteSequence) gcmCipherKey.keyBytes.bytes).toByteArray();
                        byte[] outputPrefix = gcmCipherKey.outputPrefix.toByteArray();
                        return new PrimitiveKey(2, keyBytes, outputPrefix);
                    }
                    // A second call supplies the cipher whose provider backs the primitive; if
                    // this call fails, its exception propagates to the caller.
                    Cipher cipher = CipherFactory.newCipher();
                    byte[] keyBytes = ((ByteSequence) gcmCipherKey.keyBytes.bytes).toByteArray();
                    byte[] outputPrefix = gcmCipherKey.outputPrefix.toByteArray();
                    Provider provider = cipher.getProvider();
                    return new CipherFactory(keyBytes, outputPrefix, provider);
                }
            case 15:
                {
                    KmsAeadKey kmsAeadKey = (KmsAeadKey) key;
                    // ensureClient runs for the key URI before RemoteAeads.forUri looks up the
                    // remote AEAD for that same URI.
                    KmsClientLookup.ensureClient(kmsAeadKey.parameters.keyUri);
                    RemoteAead remoteAead = RemoteAeads.forUri(kmsAeadKey.parameters.keyUri);
                    byte[] outputPrefix = kmsAeadKey.outputPrefix.toByteArray();
                    return new PrimitiveKey(remoteAead, outputPrefix);
                }
            // Pairs a remote AEAD for the KEK URI with a DEK key template and wraps the pair with
            // the key's output prefix.
            case 16:
                {
                    KmsEnvelopeAeadKey kmsEnvelopeAeadKey = (KmsEnvelopeAeadKey) key;
                    KmsEnvelopeAeadParameters kmsEnvelopeAeadParameters = kmsEnvelopeAeadKey.parameters;
                    String kekUri = kmsEnvelopeAeadParameters.kekUri;
                    DekParameters dekParameters = kmsEnvelopeAeadParameters.dekParameters;
                    KmsClientLookup.ensureClient(kekUri);
                    RemoteAead remoteAead = RemoteAeads.forUri(kekUri);
                    byte[] emptyBytes = ProtoKeyWrapper.EMPTY_BYTES;
                    ProtoKeyData dekTemplate;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // The DEK parameters are encoded and then parsed back as a ProtoKeyData
                        // template; a parse failure becomes a GeneralSecurityException with the
                        // protobuf error as its cause.
                        dekTemplate = ProtoKeyData.parseFrom(ParameterEncoder.encode(dekParameters), ExtensionRegistryLite.a());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException(e);
                    }
                    ProtoKeyWrapper protoKeyWrapper = new ProtoKeyWrapper(dekTemplate, remoteAead);
                    byte[] outputPrefix = kmsEnvelopeAeadKey.outputPrefix.toByteArray();
                    return new PrimitiveKey(protoKeyWrapper, outputPrefix);
                }
            case 27:
                {
                    HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
                    int saltSize = hkdfPrfKey.parameters.saltSize;
                    // The salt size must lie between 8 and 12 inclusive. Sizes 8 and 12 build an
                    // HkdfPrf, while 7 or 13 go to Preconditions.fail, and null is returned if
                    // that call returns.
                    if (saltSize >= 8 && saltSize <= 12) {
                        byte[] keyBytes = ((ByteSequence) hkdfPrfKey.keyBytes.bytes).toByteArray();
                        ByteSequence outputPrefix = hkdfPrfKey.outputPrefix;
                        int size = hkdfPrfKey.parameters.saltSize;
                        primitive = new HkdfPrf(keyBytes, outputPrefix, size);
                    } else {
                        Preconditions.fail("invalid salt size");
                    }
                    return primitive;
                }
            // Every variant not listed above lands here and must be given a CipherKey. It repeats
            // the probe of case 14, falls back to a PrimitiveKey given 3, and otherwise builds an
            // ExtendedCipherFactory with the provider of a second cipher.
            default:
                {
                    CipherKey cipherKey = (CipherKey) key;
                    FipsMode fips = ExtendedCipherFactory.FIPS;
                    try {
                        CipherFactory.newCipher();
                    } catch (GeneralSecurityException e) {
                        // no provider cipher available, fall back to the built-in implementation
                        byte[] keyBytes = ((ByteSequence) cipherKey.keyBytes.bytes).toByteArray();
                        byte[] outputPrefix = cipherKey.outputPrefix.toByteArray();
                        return new PrimitiveKey(3, keyBytes, outputPrefix);
                    }
                    Cipher cipher = CipherFactory.newCipher();
                    byte[] keyBytes = ((ByteSequence) cipherKey.keyBytes.bytes).toByteArray();
                    byte[] outputPrefix = cipherKey.outputPrefix.toByteArray();
                    Provider provider = cipher.getProvider();
                    return new ExtendedCipherFactory(keyBytes, outputPrefix, provider);
                }
        }
    }
}
