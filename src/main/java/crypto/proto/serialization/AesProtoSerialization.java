/*
 * Converts AES key parameters and keys between in-memory objects and protobuf-encoded key data for
 * three AEAD families, AES-CTR-HMAC, AES-EAX and AES-GCM, and also passes Crashlytics reports,
 * component-container calls and task failures to Firebase library entry points. The mode given at
 * construction picks the branch in each interface method: serializeParameters handles 20 and 24
 * and treats every other value as GCM, parseParameters handles 21 and 25 with GCM as default,
 * serializeKey handles 22 with EAX as default, and parseKey handles 23 with EAX as default.
 * Serializing builds nested protobuf messages innermost first and stores the outer message's bytes
 * with a type URL and an output prefix type. Parsing checks that type URL, decodes the bytes,
 * checks version fields and rebuilds the parameters or key. The static helpers build messages and
 * throw exceptions.
 */
package crypto.proto.serialization;

import aead.AesCtrHmacKey;
import aead.AesCtrHmacParameters;
import aead.AesEaxKey;
import aead.AesEaxParameters;
import aead.AesGcmParameters;

import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;

import builders.AesCtrHmacParametersBuilder;

import checks.Preconditions;

import com.google.android.gms.internal.measurement.u5_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentRegistrar;

import converters.CtrHmacKeyConverter;
import converters.EaxKeyConverter;
import converters.GcmKeyConverter;

import defaults.DefaultComponentFactory;

import app.event.Transformer;

import factories.ComponentFactory;
import factories.ComponentMarker;

import app.ui.icons3.IconUtils;

import java.security.GeneralSecurityException;

import keybuilder.KeyBuilder;

import keyserialization.HeadersBuilder;
import app.core3.Holder;
import keyserialization.KeyParser;
import keyserialization.KeySerializer;
import keyserialization.ParametersParser;
import keyserialization.ParametersSerializer;
import keyserialization.SerializedKey;

import crypto.keyset.AccessPolicy;

import app.crypto.mac.CmacHmacKeyHandler;

import material.KeyMaterial;

import plugin.KeyAssembler;

import protos.AesCtrHmacAeadKeyFormatProto;
import protos.AesCtrHmacAeadKeyProto;
import protos.AesCtrKeyFormatProto;
import protos.AesCtrKeyProto;
import protos.AesCtrParamsProto;
import protos.AesEaxKeyFormatProto;
import protos.AesEaxKeyProto;
import protos.AesEaxParamsProto;
import protos.AesGcmParamsProto;
import protos.HmacKeyFormatProto;
import protos.HmacKeyProto;
import protos.HmacParamsProto;
import app.protobuf.ProtoKeyData;
import protos.ProtoKeyDataBuilder;
import protos.RecomposeTarget;

import runtime.Coupon;

import secrets.SecretBytes;

import app.tasks3.OnFailureListener;

import ui.window.Log2;

/**
 * Eight interfaces share one object, and every serialization method switches on mode, so calling a
 * method whose mode does not match sends it to that method's default branch and its default key
 * family.
 */
public final class AesProtoSerialization implements
        ComponentRegistrar,
        Transformer,
        OnFailureListener,
        ComponentMarker,
        ParametersSerializer,
        ParametersParser,
        KeyParser,
        KeySerializer {

    // Selects which of the implemented roles this instance performs.
    public final int mode;

    /**
     * Any int is accepted; an unmatched value is not rejected here and only shows up when a switch
     * falls to its default case.
     */
    public AesProtoSerialization(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * A plain cast: a null passes through, and any other type throws ClassCastException.
     */
    public static CellSignalStrengthNr asCellSignalStrengthNr(Object value) {
        return (CellSignalStrengthNr) value;
    }

    /**
     * Same cast rule as asCellSignalStrengthNr.
     */
    public static CellSignalStrengthTdscdma asCellSignalStrengthTdscdma(Object value) {
        return (CellSignalStrengthTdscdma) value;
    }

    public static Class cellSignalStrengthNrClass() {
        return CellSignalStrengthNr.class;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * capacity only sets the StringBuilder's starting buffer, and a negative capacity throws
     * NegativeArraySizeException instead; for size -4 the thrown message is "serialized size must
     * be non-negative, was -4".
     */
    public static void throwNegativeSerializedSize(int capacity, int size) {
        String message = new StringBuilder(capacity).append((Object) "serialized size must be non-negative, was ").append(size)
                .toString();
        throw new IllegalStateException(message);
    }

    /**
     * For index 2 and a source whose toString is "x" the message reads "Source subfield 2 is
     * present but null: x"; a null source prints as null.
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    /**
     * The prefix comes first and the number after, so prefix "id=" with 7 gives "id=7"; a null
     * prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static void throwWithNumber(int number, String prefix) {
        String message = new StringBuilder(prefix).append(number).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Same layout as throwWithNumber, with value appended by its string form; a null value appears
     * as the text null.
     */
    public static void throwWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * The exception is caught at once and handed to sneakyRethrow, which throws the same object
     * again, so it leaves this method even if it is a checked type not declared here.
     */
    public static void throwMeasurementError(String message) {
        try {
            throw new u5_2(message);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * cause is kept as the SecurityException's cause, so the original stack trace stays attached.
     */
    public static void throwSecurity(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new SecurityException(message, cause);
    }

    /**
     * character is printed as a char, not a number: 65 and index 3 give "Failed writing A at index
     * 3".
     */
    public static void throwWriteFailed(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts only CrashlyticsReport inputs; anything else throws ClassCastException before the
     * sender is called.
     */
    @Override
    public Object apply(Object input) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
    }

    /**
     * A fresh one-element array is created on each call, so callers may change it without
     * affecting other calls.
     */
    @Override
    public ComponentFactory[] createComponents() {
        return new ComponentFactory[]{new DefaultComponentFactory()};
    }

    @Override
    public Object create(Coupon container) {
        // Only mode 0 uses TransportRegistrar.b; every other mode, including the key-serialization
        // values, uses TransportRegistrar.a.
        switch (mode) {
            case 0:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        FirebaseCrashlytics.a(exception);
    }

    @Override
    public Holder serializeParameters(AccessPolicy parameters) throws GeneralSecurityException {
        // Mode 20 writes AES-CTR-HMAC parameters, 24 writes AES-EAX, and every other value is
        // treated as AES-GCM; a parameters object of another class throws ClassCastException at
        // the cast.
        switch (this.mode) {
            case 20: {
                AesCtrHmacParameters ctrHmacParameters = (AesCtrHmacParameters) parameters;
                ProtoKeyDataBuilder builder = ProtoKeyData.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
                v_2 formatBuilder = AesCtrHmacAeadKeyFormatProto.newBuilder();
                v_2 aesCtrFormatBuilder = AesCtrKeyFormatProto.newBuilder();
                // The nested messages are built from the inside out, IV params into the CTR key
                // format, then that and the HMAC format into the outer format, because each setter
                // takes an already built message.
                v_2 aesCtrParamsBuilder = AesCtrParamsProto.newBuilder();
                int ivSize = ctrHmacParameters.ivSizeBytes;
                aesCtrParamsBuilder.e();
                AesCtrParamsProto.setIvSize((AesCtrParamsProto) aesCtrParamsBuilder.b, ivSize);
                AesCtrParamsProto aesCtrParams = (AesCtrParamsProto) aesCtrParamsBuilder.a();
                aesCtrFormatBuilder.e();
                AesCtrKeyFormatProto.setParams((AesCtrKeyFormatProto) aesCtrFormatBuilder.b, aesCtrParams);
                int aesKeySize = ctrHmacParameters.aesKeySizeBytes;
                aesCtrFormatBuilder.e();
                AesCtrKeyFormatProto.setKeySize((AesCtrKeyFormatProto) aesCtrFormatBuilder.b, aesKeySize);
                AesCtrKeyFormatProto aesCtrFormat = (AesCtrKeyFormatProto) aesCtrFormatBuilder.a();
                formatBuilder.e();
                AesCtrHmacAeadKeyFormatProto.setAesCtrKeyFormat((AesCtrHmacAeadKeyFormatProto) formatBuilder.b, aesCtrFormat);
                v_2 hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
                // The HMAC params come from CtrHmacKeyConverter, while the HMAC key size is set
                // separately just after.
                HmacParamsProto hmacParams = CtrHmacKeyConverter.toHmacParams(ctrHmacParameters);
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormatBuilder.b, hmacParams);
                int hmacKeySize = ctrHmacParameters.hmacKeySizeBytes;
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormatBuilder.b, hmacKeySize);
                HmacKeyFormatProto hmacFormat = (HmacKeyFormatProto) hmacFormatBuilder.a();
                formatBuilder.e();
                AesCtrHmacAeadKeyFormatProto.setHmacKeyFormat((AesCtrHmacAeadKeyFormatProto) formatBuilder.b, hmacFormat);
                // The value is the serialized outer format message; parseParameters in mode 21
                // decodes it only after matching the type URL set above.
                builder.setValue(((AesCtrHmacAeadKeyFormatProto) formatBuilder.a()).f());
                // The variant becomes the output prefix type, the field parseParameters turns back
                // into a variant.
                builder.setOutputPrefixType(CtrHmacKeyConverter.toOutputPrefixType(ctrHmacParameters.variant));
                return Holder.create((ProtoKeyData) builder.a());
            }
            case 24: {
                AesEaxParameters eaxParameters = (AesEaxParameters) parameters;
                ProtoKeyDataBuilder builder = ProtoKeyData.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
                v_2 formatBuilder = AesEaxKeyFormatProto.newBuilder();
                AesEaxParamsProto eaxParams = EaxKeyConverter.toAesEaxParams(eaxParameters);
                formatBuilder.e();
                AesEaxKeyFormatProto.setParams((AesEaxKeyFormatProto) formatBuilder.b, eaxParams);
                int keySize = eaxParameters.keySizeBytes;
                formatBuilder.e();
                AesEaxKeyFormatProto.setKeySize((AesEaxKeyFormatProto) formatBuilder.b, keySize);
                builder.setValue(((AesEaxKeyFormatProto) formatBuilder.a()).f());
                builder.setOutputPrefixType(EaxKeyConverter.toOutputPrefixType(eaxParameters.variant));
                return Holder.create((ProtoKeyData) builder.a());
            }
            default: {
                AesGcmParameters gcmParameters = (AesGcmParameters) parameters;
                // Only the GCM branch validates its parameters before building, so a rejected GCM
                // parameter set throws before any proto is created.
                GcmKeyConverter.validateParameters(gcmParameters);
                ProtoKeyDataBuilder builder = ProtoKeyData.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
                v_2 formatBuilder = AesGcmParamsProto.newBuilder();
                // Only the key size is written to the GCM params; the default branch of
                // parseParameters restores IV and tag sizes from builder defaults.
                int keySize = gcmParameters.keySizeBytes;
                formatBuilder.e();
                AesGcmParamsProto.setKeySize((AesGcmParamsProto) formatBuilder.b, keySize);
                builder.setValue(((AesGcmParamsProto) formatBuilder.a()).f());
                builder.setOutputPrefixType(GcmKeyConverter.toOutputPrefixType(gcmParameters.variant));
                return Holder.create((ProtoKeyData) builder.a());
            }
        }
    }

    @Override
    public IconUtils parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        // Mode 23 parses AES-CTR-HMAC keys and every other value parses AES-EAX keys;
        // serializedKey must be a HeadersBuilder or the cast throws ClassCastException.
        int currentMode = this.mode;
        HeadersBuilder protoKey = (HeadersBuilder) serializedKey;
        switch (currentMode) {
            case 23:
                if (protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        // A decoding failure of type f0_2 is handled by the catch below, which
                        // calls Preconditions.fail with a fixed message and does not pass on the
                        // original exception.
                        AesCtrHmacAeadKeyProto keyProto = AesCtrHmacAeadKeyProto.parseFrom(protoKey.value, n_2.a());
                        // All three version fields, outer, inner AES-CTR and inner HMAC, must be
                        // 0; any other value throws GeneralSecurityException before parameters are
                        // built.
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (keyProto.getAesCtrKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        }
                        if (keyProto.getHmacKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        }
                        AesCtrHmacParametersBuilder parametersBuilder = AesCtrHmacParameters.builder();
                        // Key sizes come from the length of the stored key bytes, not from a size
                        // field: a 32-byte AES key and a 32-byte HMAC key give 32 and 32.
                        parametersBuilder.setAesKeySizeBytes(keyProto.getAesCtrKey().getKeyValue().size());
                        parametersBuilder.setHmacKeySizeBytes(keyProto.getHmacKey().getKeyValue().size());
                        // IV size, tag size and hash come from the nested params messages, and the
                        // variant from the serialized key's output prefix type.
                        parametersBuilder.setIvSizeBytes(keyProto.getAesCtrKey().getParams().getIvSize());
                        parametersBuilder.setTagSizeBytes(keyProto.getHmacKey().getParams().getTagSize());
                        parametersBuilder.hashType = CtrHmacKeyConverter.toHashType(keyProto.getHmacKey().getParams().getHash());
                        parametersBuilder.variant = CtrHmacKeyConverter.toVariant(protoKey.outputPrefixType);
                        AesCtrHmacParameters ctrHmacParameters = parametersBuilder.build();
                        // The builder is cleared and then filled with parameters, both key
                        // materials and the id requirement before buildCtrHmacKey runs.
                        KeyBuilder keyBuilder = new KeyBuilder(8, false);
                        keyBuilder.aesKeyBytes = null;
                        keyBuilder.hmacKeyBytes = null;
                        keyBuilder.idOrVariant = null;
                        keyBuilder.parameters = ctrHmacParameters;
                        // Each key value is turned into a byte array and wrapped with
                        // SecretBytes.copyFrom before being stored in KeyMaterial.
                        byte[] aesKeyBytes = keyProto.getAesCtrKey().getKeyValue().f();
                        keyBuilder.aesKeyBytes = new KeyMaterial(21, SecretBytes.copyFrom(aesKeyBytes));
                        byte[] hmacKeyBytes = keyProto.getHmacKey().getKeyValue().f();
                        keyBuilder.hmacKeyBytes = new KeyMaterial(21, SecretBytes.copyFrom(hmacKeyBytes));
                        // The id requirement is taken from the serialized key unchanged, so keys
                        // written by serializeKey keep their id.
                        keyBuilder.idOrVariant = protoKey.idRequirement;
                        return keyBuilder.buildCtrHmacKey();
                    } catch (f0_2 e) {
                        Preconditions.fail("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    Log2.fail("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return null;
            default:
                if (protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(protoKey.value, n_2.a());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // EAX key size again comes from the key byte length and IV size from the
                        // params message; the tag size is not read, and setDefaultTagSize supplies
                        // it.
                        KeyBuilder parametersBuilder = AesEaxParameters.builder();
                        parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
                        parametersBuilder.setIvSizeBytes(keyProto.getParams().getIvSize());
                        parametersBuilder.setDefaultTagSize();
                        parametersBuilder.idOrVariant = EaxKeyConverter.toVariant(protoKey.outputPrefixType);
                        AesEaxParameters eaxParameters = parametersBuilder.buildEaxParameters();
                        KeyAssembler keyAssembler = new KeyAssembler(6);
                        keyAssembler.keyBytes = null;
                        keyAssembler.idRequirement = null;
                        keyAssembler.parameters = eaxParameters;
                        byte[] keyBytes = keyProto.getKeyValue().f();
                        keyAssembler.keyBytes = new KeyMaterial(21, SecretBytes.copyFrom(keyBytes));
                        // The assembler receives parameters, the wrapped key bytes and the id
                        // requirement before build is called.
                        keyAssembler.idRequirement = protoKey.idRequirement;
                        return keyAssembler.build();
                    } catch (f0_2 e) {
                        Preconditions.fail("Parsing AesEaxcKey failed");
                    }
                } else {
                    Log2.fail("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                }
                return null;
        }
    }

    @Override
    public HeadersBuilder serializeKey(IconUtils key) throws GeneralSecurityException {
        // Mode 22 writes AES-CTR-HMAC keys and every other value writes AES-EAX keys, matching
        // parseKey's mode 23 and its default.
        switch (mode) {
            case 22: {
                AesCtrHmacKey ctrHmacKey = (AesCtrHmacKey) key;
                v_2 keyBuilder = AesCtrHmacAeadKeyProto.newBuilder();
                v_2 aesCtrKeyBuilder = AesCtrKeyProto.newBuilder();
                v_2 aesCtrParamsBuilder = AesCtrParamsProto.newBuilder();
                int ivSize = ctrHmacKey.parameters.ivSizeBytes;
                aesCtrParamsBuilder.e();
                AesCtrParamsProto.setIvSize((AesCtrParamsProto) aesCtrParamsBuilder.b, ivSize);
                AesCtrParamsProto aesCtrParams = (AesCtrParamsProto) aesCtrParamsBuilder.a();
                aesCtrKeyBuilder.e();
                AesCtrKeyProto.setParams((AesCtrKeyProto) aesCtrKeyBuilder.b, aesCtrParams);
                // The secret is extracted to a plain array, and h_2.d is given all of it, from
                // offset 0 to its full length.
                byte[] aesKeyBytes = ((SecretBytes) ctrHmacKey.aesKeyBytes.value).toByteArray();
                g_2 aesKeyValue = h_2.d(aesKeyBytes, 0,
                        aesKeyBytes.length);
                aesCtrKeyBuilder.e();
                AesCtrKeyProto.setKeyValue((AesCtrKeyProto) aesCtrKeyBuilder.b, aesKeyValue);
                AesCtrKeyProto aesCtrKey = (AesCtrKeyProto) aesCtrKeyBuilder.a();
                keyBuilder.e();
                AesCtrHmacAeadKeyProto.setAesCtrKey((AesCtrHmacAeadKeyProto) keyBuilder.b, aesCtrKey);
                v_2 hmacKeyBuilder = HmacKeyProto.newBuilder();
                // The HMAC params are derived from the same parameters object used for the AES
                // part, so both inner keys share one parameter set.
                AesCtrHmacParameters ctrHmacParameters = ctrHmacKey.parameters;
                HmacParamsProto hmacParams = CtrHmacKeyConverter.toHmacParams(ctrHmacParameters);
                hmacKeyBuilder.e();
                HmacKeyProto.setParams((HmacKeyProto) hmacKeyBuilder.b, hmacParams);
                byte[] hmacKeyBytes = ((SecretBytes) ctrHmacKey.hmacKeyBytes.value).toByteArray();
                g_2 hmacKeyValue = h_2.d(hmacKeyBytes,
                        0, hmacKeyBytes.length);
                hmacKeyBuilder.e();
                HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyBuilder.b, hmacKeyValue);
                HmacKeyProto hmacKey = (HmacKeyProto) hmacKeyBuilder.a();
                keyBuilder.e();
                AesCtrHmacAeadKeyProto.setHmacKey((AesCtrHmacAeadKeyProto) keyBuilder.b, hmacKey);
                // The result carries the type URL parseKey checks, the encoded outer key, the
                // SYMMETRIC material type, the output prefix type from the variant and the key's
                // id requirement.
                return HeadersBuilder.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                        ((AesCtrHmacAeadKeyProto) keyBuilder.a()).f(),
                        RecomposeTarget.SYMMETRIC, CtrHmacKeyConverter.toOutputPrefixType(ctrHmacParameters.variant),
                        ctrHmacKey.idRequirement);
            }
            default: {
                AesEaxKey eaxKey = (AesEaxKey) key;
                v_2 keyBuilder = AesEaxKeyProto.newBuilder();
                // EAX params come from the key's parameters through EaxKeyConverter, which also
                // maps the variant in the return below.
                AesEaxParamsProto eaxParams = EaxKeyConverter.toAesEaxParams(eaxKey.parameters);
                keyBuilder.e();
                AesEaxKeyProto.setParams((AesEaxKeyProto) keyBuilder.b, eaxParams);
                byte[] keyBytes = ((SecretBytes) eaxKey.keyBytes.value).toByteArray();
                g_2 keyValue = h_2.d(keyBytes, 0,
                        keyBytes.length);
                keyBuilder.e();
                AesEaxKeyProto.setKeyValue((AesEaxKeyProto) keyBuilder.b, keyValue);
                return HeadersBuilder.create("type.googleapis.com/google.crypto.tink.AesEaxKey",
                        ((AesEaxKeyProto) keyBuilder.a()).f(),
                        RecomposeTarget.SYMMETRIC, EaxKeyConverter.toOutputPrefixType(eaxKey.parameters.variant),
                        eaxKey.idRequirement);
            }
        }
    }

    @Override
    public AccessPolicy parseParameters(Holder holder) throws GeneralSecurityException {
        // Mode 21 reads AES-CTR-HMAC parameters, 25 reads AES-EAX and every other value reads
        // AES-GCM; the key data comes from holder.secondary, so a holder whose secondary is not
        // ProtoKeyData throws ClassCastException.
        switch (mode) {
            case 21: {
                ProtoKeyData keyData = (ProtoKeyData) holder.secondary;
                if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    AesCtrHmacAeadKeyFormatProto format;
                    try {
                        // A decoding failure is rethrown as GeneralSecurityException with the
                        // original exception kept as its cause.
                        format = AesCtrHmacAeadKeyFormatProto.parseFrom(keyData.getValue(), n_2.a());
                    } catch (f0_2 e) {
                        throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
                    }
                    // Only the HMAC format's version is checked here; a nonzero value goes to
                    // Preconditions.fail.
                    if (format.getHmacKeyFormat().getVersion() == 0) {
                        AesCtrHmacParametersBuilder parametersBuilder = AesCtrHmacParameters.builder();
                        // Sizes come from the format's size fields, unlike parseKey, which
                        // measures the actual key bytes.
                        parametersBuilder.setAesKeySizeBytes(format.getAesCtrKeyFormat().getKeySize());
                        parametersBuilder.setHmacKeySizeBytes(format.getHmacKeyFormat().getKeySize());
                        parametersBuilder.setIvSizeBytes(format.getAesCtrKeyFormat().getParams().getIvSize());
                        parametersBuilder.setTagSizeBytes(format.getHmacKeyFormat().getParams().getTagSize());
                        parametersBuilder.hashType = CtrHmacKeyConverter.toHashType(format.getHmacKeyFormat().getParams().getHash());
                        parametersBuilder.variant = CtrHmacKeyConverter.toVariant(keyData.getOutputPrefixType());
                        return parametersBuilder.build();
                    }
                    Preconditions.fail("Only version 0 keys are accepted");
                } else {
                    // A wrong type URL goes to throwIllegalArgument together with the URL that was
                    // received.
                    CmacHmacKeyHandler.throwIllegalArgument(keyData.getTypeUrl(), "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ");
                }
                return null;
            }
            case 25: {
                ProtoKeyData keyData = (ProtoKeyData) holder.secondary;
                AesEaxParameters eaxParameters;
                if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    AesEaxKeyFormatProto format;
                    try {
                        format = AesEaxKeyFormatProto.parseFrom(keyData.getValue(), n_2.a());
                    } catch (f0_2 e) {
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                    KeyBuilder parametersBuilder = AesEaxParameters.builder();
                    parametersBuilder.setKeySizeBytes(format.getKeySize());
                    parametersBuilder.setIvSizeBytes(format.getParams().getIvSize());
                    // As in parseKey, the tag size is not read from the format, and
                    // setDefaultTagSize fills it in.
                    parametersBuilder.setDefaultTagSize();
                    parametersBuilder.idOrVariant = EaxKeyConverter.toVariant(keyData.getOutputPrefixType());
                    eaxParameters = parametersBuilder.buildEaxParameters();
                } else {
                    CmacHmacKeyHandler.throwIllegalArgument(keyData.getTypeUrl(), "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ");
                    eaxParameters = null;
                }
                return eaxParameters;
            }
            default: {
                ProtoKeyData keyData = (ProtoKeyData) holder.secondary;
                if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    AesGcmParamsProto format;
                    try {
                        format = AesGcmParamsProto.parseFrom(keyData.getValue(), n_2.a());
                    } catch (f0_2 e) {
                        throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                    }
                    // Only version 0 GCM params are accepted; key size is the only value read, and
                    // IV and tag sizes fall back to builder defaults.
                    if (format.getVersion() == 0) {
                        KeyBuilder parametersBuilder = AesGcmParameters.builder();
                        parametersBuilder.setKeySizeBytes(format.getKeySize());
                        parametersBuilder.setDefaultIvSize();
                        parametersBuilder.setDefaultTagSize();
                        parametersBuilder.idOrVariant = GcmKeyConverter.toVariant(keyData.getOutputPrefixType());
                        return parametersBuilder.buildGcmParameters();
                    }
                    Preconditions.fail("Only version 0 parameters are accepted");
                } else {
                    CmacHmacKeyHandler.throwIllegalArgument(keyData.getTypeUrl(), "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ");
                }
                return null;
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // Because T is erased, the cast is not checked at runtime and the throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyRethrow(t).
        throw (T) t;
    }
}
