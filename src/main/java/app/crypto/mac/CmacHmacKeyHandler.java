/*
 * Dispatches on an int kind, fixed at construction, to decide what each interface method does.
 * Most branches move AES-CMAC and HMAC material between in-memory forms and protobuf forms tagged
 * with a type URL. serializeParameters and parseParameters map parameter sets to and from
 * ProtoKeyData templates. serializeKey and parseKey map keys to and from HeadersBuilder records,
 * and createPrimitive turns a key into a MAC object. Other methods serve unrelated callers (a
 * camera surface, a list mapping and a tag byte check), and kind is the only state.
 */
package app.crypto.mac;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.media.session.FuelSyncManager;
import androidx.camera.core.SurfaceRequest;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;

import app.core3.DocumentsPhotos;
import app.core3.ZentaDorRefStoreModel;
import app.core3.HeaderBuilder;
import app.core3.HeadersBuilder;
import app.core3.Holder;
import io.ktor.client.HttpClient;
import app.core3.KeyManagerRegistry;
import app.core3.KeyReader;
import app.core3.LegacyKey;
import app.core3.PrimitiveFactory;
import app.core3.SecurityProviders;
import app.core3.SerializedForm;

import app.cursor.CursorHolder;
import app.cursor.ErrorResult;

import coupons.Coupon;

import app.protobuf.AzsService;
import app.protobuf.CmacKeyFormatProto;
import app.protobuf.CmacKeyProto;
import app.protobuf.CmacParamsProto;
import app.protobuf.HmacKeyFormatProto;
import app.protobuf.ImageErrorHandler;
import app.protobuf.ItemMapper;
import app.protobuf.ProtoKeyData;
import app.protobuf.RecomposeTarget;
import app.protobuf.Sexes;
import app.protobuf.TextChangeHolder;

import paint.PainterSupport;

import ui.window.Log2;

import collect.ImmutableLists;
import collect.ListTransforms;

import app.ui.icons3.IconUtils;

import app.dispatch11.MultiDispatcher;

import app.delivery.util.Awaiter;

import crypto.keyset.AccessPolicy;
import crypto.keyset.MacFunction;

import builders.ParametersBuilder;
import camera.SurfaceReleaseCallback;
import checks.Preconditions;
import chunked.ChunkedMac;
import org.koin.core.instance.InstanceFactory;
import errors.DecodingException;
import functions.MappingFunction;
import holders.TaggedValue;
import items.Item;
import mackeys.CmacParameterSet;
import mackeys.CmacSecretKey;
import mackeys.HashAlgorithm;
import mackeys.HmacParameterSet;
import mackeys.HmacSecretKey;
import mackeys.HmacVariant;
import macimpl.CmacPrimitive;
import macimpl.CmacProtoConverters;
import macimpl.HmacPrimitive;
import macimpl.HmacProtoConverters;
import macimpl.LegacyMac;
import macimpl.ProviderCmac;
import secrets.KeyMaterial;

public final class CmacHmacKeyHandler implements PrefixMatcher, DocumentsPhotos, InstanceFactory, FuelSyncManager, HttpClient, HeaderBuilder, PrimitiveFactory, KeyReader, MappingFunction {
    /**
     * Every switch reads this: 3 makes createPrimitive build AES-CMAC, 16 makes serializeKey write
     * a CMAC key and 17 makes parseKey read one. A value a method does not list takes its default
     * branch, so kind 3 passed to serializeKey casts the key to HmacSecretKey.
     */
    public final int kind;

    public CmacHmacKeyHandler(int kind) {
        this.kind = kind;
    }

    /**
     * No null check is made, so callers get whatever the PackageInfo holds.
     */
    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    /**
     * Always throws. The message joins part1, part2, first, part3 and second in that order, with
     * ints as decimal text: "index", " ", 5, " > ", 3 gives "index 5 > 3".
     */
    public static void throwArgumentConcat(int first, int second, Object part1, Object part2, Object part3) {
        String message = "" + part1 + part2 + first + part3 + second;
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws, with prefix, first, value and second in order and a closing parenthesis
     * added: "range (", 2, ", ", 9 gives "range (2, 9)".
     */
    public static void throwArgumentRange(int first, int second, Object value, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(value).append(second).append(')').toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Throws IllegalStateException, unlike its neighbours; the message is prefix followed by code
     * as decimal text.
     */
    public static void throwIllegalStateWithCode(int code, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(code).toString().toString());
    }

    /**
     * The int suffix is appended as a character, not a number: prefix "bad ", value "x" and suffix
     * 41 give "bad x)".
     */
    public static void throwArgumentWithSuffix(int suffix, String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
    }

    public static void throwArgumentPair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws. parseParameters uses it for a wrong type URL, so the URL read from the
     * template ends the message.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentTriple(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix)
                .toString());
    }

    /**
     * Writes into the caller's builder before throwing, so that builder still holds first, second
     * and the closing parenthesis afterwards, and whatever it held before starts the message.
     */
    public static void throwDecodingError(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        builder.append(')');
        String message = builder.toString();
        throw new DecodingException(message);
    }

    /**
     * IOException is checked and this method declares no throws clause, so it is thrown inside the
     * try and the catch hands it to sneakyThrow, which lets it leave unchanged.
     */
    public static void throwIOException(Object value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwUnsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Answers a camera surface request with a Surface over a new SurfaceTexture whose default
     * buffer size matches the requested resolution. The texture is detached from its GL context at
     * once, and both surface and texture go to the release callback passed with the surface.
     */
    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.provideSurface(surface, Awaiter.getDefaultHolder(), new SurfaceReleaseCallback(0, surface, surfaceTexture));
    }

    /**
     * Kind 28 maps an Item to the simple name of its runtime class, such as "Foo" for an instance
     * of Foo. Any other kind reads a CursorHolder, takes the items of a snapshot, transforms each
     * with ErrorResult(1) and copies the result into an immutable list.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 28:
                Item item = (Item) obj;
                return item.getClass().getSimpleName();
            default:
                return ImmutableLists.copyOf(ListTransforms.transform(((CursorHolder) obj).snapshot().items, new ErrorResult(1)));
        }
    }

    /**
     * Kinds 3 and 5 give plain AES-CMAC and HMAC primitives, 4 and 6 their ChunkedMac forms, and
     * any other kind treats the key as a LegacyKey whose MAC comes from the key manager registry.
     */
    @Override
    public final Object createPrimitive(IconUtils key) throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                CmacSecretKey cmacKey = (CmacSecretKey) key;
                // Only 32-byte AES-CMAC keys pass; a 16-byte key reaches the failure branch.
                if (cmacKey.parameters.keySizeBytes != 32) {
                    Preconditions.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                } else if (!CmacPrimitive.FIPS_COMPATIBILITY.isCompatible()) {
                    Preconditions.fail("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                } else {
                    // When find gives null, the provider step is skipped and the built-in
                    // CmacPrimitive is returned straight away.
                    Provider provider = SecurityProviders.find();
                    if (provider != null) {
                        try {
                            return ProviderCmac.create(cmacKey, provider);
                        } catch (GeneralSecurityException ignored) {
                            // fall back to the built-in implementation
                        }
                    }
                    return new CmacPrimitive(cmacKey);
                }
            case 4:
                // The chunked CMAC path repeats the 32-byte check but, unlike kind 3, has no FIPS
                // check.
                CmacSecretKey chunkedCmacKey = (CmacSecretKey) key;
                if (chunkedCmacKey.parameters.keySizeBytes != 32) {
                    Preconditions.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new ChunkedMac(chunkedCmacKey);
            case 5:
                Object compatibility = HmacPrimitive.FIPS_COMPATIBILITY;
                HmacSecretKey hmacKey = (HmacSecretKey) key;
                // Built before the FIPS check, so a failure in its constructor surfaces ahead of
                // the FIPS message; it is returned only when the check passes.
                HmacPrimitive hmacPrimitive = new HmacPrimitive(hmacKey);
                if (!HmacPrimitive.FIPS_COMPATIBILITY.isCompatible()) {
                    Preconditions.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    return null;
                }
                return hmacPrimitive;
            case 6:
                // No size or FIPS check is made for chunked HMAC.
                HmacSecretKey chunkedHmacKey = (HmacSecretKey) key;
                return new ChunkedMac(chunkedHmacKey);
            default:
                HeadersBuilder serialization = ((LegacyKey) key).serialization;
                // The serialization is checked before anything is read from it; the MAC is then
                // fetched from the registry by the record's type URL and built from its value
                // bytes.
                LegacyKey.checkSerialization(serialization);
                // Read before the prefix switch but used only by the LEGACY, CRUNCHY and TINK
                // cases; RAW ignores it.
                Integer idRequirement = serialization.idRequirement;
                MacFunction mac = (MacFunction) KeyManagerRegistry.INSTANCE.getKeyManager(MacFunction.class, serialization.typeUrl).getPrimitive(serialization.value);
                ItemMapper outputPrefixType = serialization.outputPrefixType;
                byte[] prefix;
                // The output prefix type picks the prefix form. RAW uses the empty prefix, LEGACY
                // and CRUNCHY share the legacy form, and TINK has its own. The last two are built
                // from idRequirement. An unrecognised type fails. The MAC, the type and the prefix
                // make the returned primitive.
                switch (outputPrefixType) {
                    case RAW:
                        prefix = ZentaDorRefStoreModel.EMPTY.toByteArray();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        prefix = ZentaDorRefStoreModel.legacyPrefix(idRequirement).toByteArray();
                        break;
                    case TINK:
                        prefix = ZentaDorRefStoreModel.tinkPrefix(idRequirement).toByteArray();
                        break;
                    default:
                        Preconditions.fail("unknown output prefix type");
                        return null;
                }
                return new LegacyMac(mac, outputPrefixType, prefix);
        }
    }

    /**
     * Kind 14 handles AES-CMAC and any other kind HMAC. The tag size (and for HMAC the hash type)
     * goes into a params message, and params plus key size go into a format message. That format,
     * serialized, becomes the template value beside the type URL and a prefix type from the
     * variant. For CMAC with tag 16 and key 32, the template carries the AesCmacKey URL and a
     * format holding 32 and 16.
     */
    @Override
    public final Holder serializeParameters(AccessPolicy parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 14:
                CmacParameterSet cmacParameters = (CmacParameterSet) parameters;
                TextChangeHolder cmacTemplate = ProtoKeyData.newBuilder();
                cmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                v_2 cmacFormatBuilder = CmacKeyFormatProto.newBuilder();
                v_2 cmacParamsBuilder = CmacParamsProto.newBuilder();
                int cmacTagSize = cmacParameters.tagSizeBytes;
                // Each write to builder field b in this class is preceded by e(); keep that
                // pairing when adding a field.
                cmacParamsBuilder.e();
                CmacParamsProto.setTagSize((CmacParamsProto) cmacParamsBuilder.b, cmacTagSize);
                CmacParamsProto cmacParams = (CmacParamsProto) cmacParamsBuilder.a();
                cmacFormatBuilder.e();
                CmacKeyFormatProto.setParams((CmacKeyFormatProto) cmacFormatBuilder.b, cmacParams);
                int cmacKeySize = cmacParameters.keySizeBytes;
                cmacFormatBuilder.e();
                CmacKeyFormatProto.setKeySize((CmacKeyFormatProto) cmacFormatBuilder.b, cmacKeySize);
                cmacTemplate.setValue(((CmacKeyFormatProto) cmacFormatBuilder.a()).f());
                cmacTemplate.setOutputPrefixType(CmacProtoConverters.toOutputPrefixType(cmacParameters.variant));
                return Holder.of((ProtoKeyData) cmacTemplate.a());
            default:
                HmacParameterSet hmacParameters = (HmacParameterSet) parameters;
                TextChangeHolder hmacTemplate = ProtoKeyData.newBuilder();
                hmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                v_2 hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
                v_2 hmacParamsBuilder = Sexes.newBuilder();
                int hmacTagSize = hmacParameters.tagSizeBytes;
                hmacParamsBuilder.e();
                Sexes.setTagSize((Sexes) hmacParamsBuilder.b, hmacTagSize);
                // HASH_TYPES converts the hash enum here, and the parse methods map it back with
                // fromProto.
                ImageErrorHandler hashType = (ImageErrorHandler) HmacProtoConverters.HASH_TYPES.toProto(hmacParameters.hashType);
                hmacParamsBuilder.e();
                Sexes.setHash((Sexes) hmacParamsBuilder.b, hashType);
                Sexes hmacParams = (Sexes) hmacParamsBuilder.a();
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormatBuilder.b, hmacParams);
                int hmacKeySize = hmacParameters.keySizeBytes;
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormatBuilder.b, hmacKeySize);
                hmacTemplate.setValue(((HmacKeyFormatProto) hmacFormatBuilder.a()).f());
                hmacTemplate.setOutputPrefixType((ItemMapper) HmacProtoConverters.VARIANTS.toProto(hmacParameters.variant));
                return Holder.of((ProtoKeyData) hmacTemplate.a());
        }
    }

    @Override
    public final Object create(Coupon container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    /**
     * Kind 17 handles AES-CMAC and any other kind HMAC. A wrong type URL is logged and gives null,
     * not an exception. A version other than 0 throws GeneralSecurityException, which the catch
     * does not take, so it reaches the caller as is. Protobuf parse errors and
     * IllegalArgumentException raised in the try go to Preconditions.fail instead.
     */
    @Override
    public final IconUtils parseKey(SerializedForm serializedForm) throws GeneralSecurityException {
        HeadersBuilder serialization = (HeadersBuilder) serializedForm;
        switch (this.kind) {
            case 17:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        CmacKeyProto cmacKeyProto = CmacKeyProto.parseFrom(serialization.value, n_2.a());
                        if (cmacKeyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ParametersBuilder parametersBuilder = CmacParameterSet.builder();
                        // Key size comes from the length of the stored key bytes, so a 32-byte key
                        // value yields keySizeBytes 32; serializeKey writes the bytes but no size.
                        parametersBuilder.setKeySizeBytes(cmacKeyProto.getKeyValue().size());
                        parametersBuilder.setTagSizeBytes(cmacKeyProto.getParams().getTagSize());
                        parametersBuilder.variant = CmacProtoConverters.toVariant(serialization.outputPrefixType);
                        CmacParameterSet cmacParameters = parametersBuilder.build();
                        MultiDispatcher cmacKeyBuilder = new MultiDispatcher(27, false);
                        // Key bytes and ID requirement are cleared, parameters set, and then both
                        // are filled, the ID requirement coming from the record rather than the
                        // proto.
                        cmacKeyBuilder.keyBytes = null;
                        cmacKeyBuilder.idRequirement = null;
                        cmacKeyBuilder.parameters = cmacParameters;
                        byte[] cmacKeyValue = cmacKeyProto.getKeyValue().f();
                        cmacKeyBuilder.keyBytes = new TaggedValue(21, KeyMaterial.copyOf(cmacKeyValue));
                        cmacKeyBuilder.idRequirement = serialization.idRequirement;
                        return cmacKeyBuilder.buildCmacKey();
                    } catch (f0_2 | IllegalArgumentException ignored) {
                        Preconditions.fail("Parsing AesCmacKey failed");
                        return null;
                    }
                } else {
                    Log2.d("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                }
            default:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        AzsService hmacKeyProto = AzsService.parseFrom(serialization.value, n_2.a());
                        if (hmacKeyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        PainterSupport parametersBuilder = HmacParameterSet.builder();
                        // As for CMAC, key size is the byte length of the stored key; hash type
                        // and variant map back through the converters the serialize methods use.
                        parametersBuilder.keySizeBytes = hmacKeyProto.getKeyValue().size();
                        parametersBuilder.tagSizeBytes = hmacKeyProto.getParams().getTagSize();
                        parametersBuilder.hashType = (HashAlgorithm) HmacProtoConverters.HASH_TYPES.fromProto(hmacKeyProto.getParams().getHash());
                        parametersBuilder.variant = (HmacVariant) HmacProtoConverters.VARIANTS.fromProto(serialization.outputPrefixType);
                        HmacParameterSet hmacParameters = parametersBuilder.build();
                        MultiDispatcher hmacKeyBuilder = new MultiDispatcher(28, false);
                        hmacKeyBuilder.keyBytes = null;
                        hmacKeyBuilder.idRequirement = null;
                        hmacKeyBuilder.parameters = hmacParameters;
                        byte[] hmacKeyValue = hmacKeyProto.getKeyValue().f();
                        hmacKeyBuilder.keyBytes = new TaggedValue(21, KeyMaterial.copyOf(hmacKeyValue));
                        hmacKeyBuilder.idRequirement = serialization.idRequirement;
                        return hmacKeyBuilder.buildHmacKey();
                    } catch (f0_2 | IllegalArgumentException ignored) {
                        Preconditions.fail("Parsing HmacKey failed");
                        return null;
                    }
                } else {
                    Log2.d("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    return null;
                }
        }
    }

    /**
     * Despite its name, returns true when the bytes differ from the expected ones and false when
     * they match; kind 0 always returns false. For majorVersion 2 only id0 to id2 are compared and
     * id3 is ignored, while any other version compares all four. So version 2 with 80, 73, 67 and
     * any id3 gives false, and version 3 with the same first bytes gives true.
     */
    @Override
    public final boolean matchesTagBytes(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                if (majorVersion != 2) {
                    if (id0 != 65 || id1 != 80 || id2 != 73 || id3 != 67) {
                        return true;
                    }
                } else if (id0 != 80 || id1 != 73 || id2 != 67) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Kind 16 handles AES-CMAC and any other kind HMAC. The record holds the type URL, the
     * serialized key message (params plus raw key bytes), RecomposeTarget.SYMMETRIC, the prefix
     * type from the variant and the key's ID requirement. No key size or version is written, while
     * parseKey rejects any version but 0 and reads the size back from the byte length.
     */
    @Override
    public final HeadersBuilder serializeKey(IconUtils key) throws GeneralSecurityException {
        switch (this.kind) {
            case 16:
                CmacSecretKey cmacKey = (CmacSecretKey) key;
                v_2 cmacKeyBuilder = CmacKeyProto.newBuilder();
                CmacParameterSet cmacParameters = cmacKey.parameters;
                v_2 cmacParamsBuilder = CmacParamsProto.newBuilder();
                int cmacTagSize = cmacParameters.tagSizeBytes;
                cmacParamsBuilder.e();
                CmacParamsProto.setTagSize((CmacParamsProto) cmacParamsBuilder.b, cmacTagSize);
                CmacParamsProto cmacParams = (CmacParamsProto) cmacParamsBuilder.a();
                cmacKeyBuilder.e();
                CmacKeyProto.setParams((CmacKeyProto) cmacKeyBuilder.b, cmacParams);
                byte[] cmacKeyBytes = ((KeyMaterial) cmacKey.keyBytes.value).toByteArray();
                g_2 cmacKeyValue = h_2.d(cmacKeyBytes, 0, cmacKeyBytes.length);
                cmacKeyBuilder.e();
                CmacKeyProto.setKeyValue((CmacKeyProto) cmacKeyBuilder.b, cmacKeyValue);
                return HeadersBuilder.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((CmacKeyProto) cmacKeyBuilder.a()).f(), RecomposeTarget.SYMMETRIC, CmacProtoConverters.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
            default:
                HmacSecretKey hmacKey = (HmacSecretKey) key;
                v_2 hmacKeyBuilder = AzsService.newBuilder();
                HmacParameterSet hmacParameters = hmacKey.parameters;
                v_2 hmacParamsBuilder = Sexes.newBuilder();
                int hmacTagSize = hmacParameters.tagSizeBytes;
                hmacParamsBuilder.e();
                Sexes.setTagSize((Sexes) hmacParamsBuilder.b, hmacTagSize);
                ImageErrorHandler hashType = (ImageErrorHandler) HmacProtoConverters.HASH_TYPES.toProto(hmacParameters.hashType);
                hmacParamsBuilder.e();
                Sexes.setHash((Sexes) hmacParamsBuilder.b, hashType);
                Sexes hmacParams = (Sexes) hmacParamsBuilder.a();
                hmacKeyBuilder.e();
                AzsService.setParams((AzsService) hmacKeyBuilder.b, hmacParams);
                byte[] hmacKeyBytes = ((KeyMaterial) hmacKey.keyBytes.value).toByteArray();
                g_2 hmacKeyValue = h_2.d(hmacKeyBytes, 0, hmacKeyBytes.length);
                hmacKeyBuilder.e();
                AzsService.setKeyValue((AzsService) hmacKeyBuilder.b, hmacKeyValue);
                return HeadersBuilder.create("type.googleapis.com/google.crypto.tink.HmacKey", ((AzsService) hmacKeyBuilder.a()).f(), RecomposeTarget.SYMMETRIC, (ItemMapper) HmacProtoConverters.VARIANTS.toProto(hmacKey.parameters.variant), hmacKey.idRequirement);
        }
    }

    /**
     * Kind 15 handles AES-CMAC and any other kind HMAC. A wrong type URL throws
     * IllegalArgumentException with the URL appended, and a protobuf parse error becomes a
     * GeneralSecurityException wrapping it.
     */
    @Override
    public final AccessPolicy parseParameters(Holder serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 15:
                ProtoKeyData cmacTemplate = (ProtoKeyData) serialization.value;
                if (cmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        // The CMAC format gets no version check, unlike the HMAC branch below and
                        // both branches of parseKey.
                        CmacKeyFormatProto cmacFormat = CmacKeyFormatProto.parseFrom(cmacTemplate.getValue(), n_2.a());
                        ParametersBuilder parametersBuilder = CmacParameterSet.builder();
                        parametersBuilder.setKeySizeBytes(cmacFormat.getKeySize());
                        parametersBuilder.setTagSizeBytes(cmacFormat.getParams().getTagSize());
                        parametersBuilder.variant = CmacProtoConverters.toVariant(cmacTemplate.getOutputPrefixType());
                        return parametersBuilder.build();
                    } catch (f0_2 parseError) {
                        throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", parseError);
                    }
                } else {
                    throwIllegalArgument(cmacTemplate.getTypeUrl(), "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ");
                    return null;
                }
            default:
                ProtoKeyData hmacTemplate = (ProtoKeyData) serialization.value;
                if (hmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyFormatProto hmacFormat = HmacKeyFormatProto.parseFrom(hmacTemplate.getValue(), n_2.a());
                        // Any other version throws a GeneralSecurityException naming it, which
                        // passes the catch unchanged since that catch takes only parse errors;
                        // version 2 gives "Parsing HmacParameters failed: unknown Version 2".
                        if (hmacFormat.getVersion() == 0) {
                            PainterSupport parametersBuilder = HmacParameterSet.builder();
                            parametersBuilder.keySizeBytes = hmacFormat.getKeySize();
                            parametersBuilder.tagSizeBytes = hmacFormat.getParams().getTagSize();
                            parametersBuilder.hashType = (HashAlgorithm) HmacProtoConverters.HASH_TYPES.fromProto(hmacFormat.getParams().getHash());
                            parametersBuilder.variant = (HmacVariant) HmacProtoConverters.VARIANTS.fromProto(hmacTemplate.getOutputPrefixType());
                            return parametersBuilder.build();
                        }
                        throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + hmacFormat.getVersion());
                    } catch (f0_2 parseError) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: ", parseError);
                    }
                } else {
                    throwIllegalArgument(hmacTemplate.getTypeUrl(), "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
                    return null;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves as is, checked or not. The method never
        // returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
