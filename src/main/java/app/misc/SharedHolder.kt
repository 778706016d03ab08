/*
 * Packs many unrelated roles into one class: a constructor picks a kind, fills the untyped slots
 * primary and secondary, and methods later cast those slots to the types that constructor stored.
 * Only toString, onSuccess and onFailure(Throwable) branch on kind, so every other method works
 * only on an instance built by its matching constructor. The roles include an encoder-profile
 * provider with device-specific overrides and a path-data parser that turns commands into PathNode
 * lists. Others are a persisted work-key loader, HTTP and future callbacks, type upper-bound
 * erasure helpers and a media renderer factory. The companion adds a lazily created shared
 * instance, a cross-process file lock, key storage and a line counter.
 */
package app.misc

import android.content.Context
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.Choreographer
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk
import androidx.recyclerview.widget.p1_2
import app.flow9.LockedLruMap
import app.ipc.AidlCallback
import app.support.ServiceRegistrar
import app.support.TargetNames
import app.tasks3.OnCompleteListener
import app.tasks3.Task
import app.tasks3.TaskCompletionSource
import assertions.Assertions
import audio.AudioRenderer
import audio.AudioSink
import audio.AudioSinkBuilder
import audio.BufferSizeProvider
import audio.CapabilitiesReceiver
import audio.OutputProvider
import audio.OutputProviderBuilder
import bitrate.BitrateCalculator
import camera.CameraInfoInternal
import camera.EncoderProfilesProvider
import camera.EncoderProfilesProxy
import camera.ImmutableEncoderProfiles
import camera.VideoProfile
import chain.AudioProcessorChain
import checks.Preconditions
import classifiers.ClassDescriptor
import collect.ImmutableCopies
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
import com.huawei.hms.core.aidl.j_2
import com.huawei.hms.support.api.PendingResultImpl
import app.net.builder.AppUtils
import app.net.builder.RequestExecutor
import connection.ActiveCall
import conversion.ConversionErrors
import coroutine.ContinuationHandle
import descriptors.DeclarationDescriptor
import encoder.EncoderInfoLookup
import erasure.ErasureOptions
import erasure.TypeAttributes
import erasure.UpperBoundEraser
import errors.AdapterIOException
import errortypes.ErrorType
import errortypes.ErrorTypes
import failures.Failures
import flags.FlagSpec
import futures.FutureCallback
import helpers.Helpers
import holders.ListenerHolder
import okhttp3.Call
import http.Callback
import io.ktor.client.statement.HttpResponse
import image.ImageRenderer
import keystore.KeystoreCipher
import logging.Logger
import metadata.MetadataRenderer
import motion.ExtraRenderer
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import pathnodes.FloatScanner
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import preview.TextureViewImpl
import preview.TextureViewListener
import processing.NodeOutput
import processing.OutConfig
import processing.OutputListener
import processors.AudioProcessor
import reflection.ClassCache
import renderers.Renderer
import renderers.RendererListener
import app.http.request.RequestData
import resolution.Resolutions
import spec.VideoSpecDefaults
import storage.MemoizedFunction
import storage.StorageManager
import surface.SurfaceResult
import tasks.TaskRegistry
import app.tasks2.TaskRunner
import text.TextRenderer
import timeouts.TimeoutErrors
import types.ErasureKey
import types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeFactory
import types.TypeSubstitutor
import types.UnwrappedType
import types.Variance
import unnamed.Quirks
import video.VideoRenderer
import video.VideoRendererBuilder
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.reflect.KProperty

/**
 * Holder with two general-purpose slots whose meaning depends on [kind].
 */
class SharedHolder : AidlCallback, Callback, EncoderProfilesProvider, FutureCallback<Any?>, ClassCache, OnCompleteListener<Any> {
    /**
     * Slot whose content depends on kind, e.g. a HashMap for kind 4, the wrapped
     * EncoderProfilesProvider for kind 10, the cached key string read by getKeystoreKey, or the
     * PathNode list filled by parse.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, read by most methods as the collaborator or cache paired with primary, e.g. the
     * override map consulted first by findEntry, the float argument buffer of parsePathData, or
     * the continuation resumed by the HTTP callbacks.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Layout tag set by every constructor; methods other than toString, onSuccess and
     * onFailure(Throwable) never check it and just cast the slots.
     */
    @JvmField
    val kind: Int

    /**
     * Picks default slot contents by kind: 4 gives the map used by getUnmodifiableMap, 7 two
     * LockedLruMap caches for getOrCreateShader, 14 the thread's Choreographer and Looper, 15 a
     * 64-float buffer for parsePathData and 18 the objects shown. Any other kind gets two
     * SparseIntArray instances, the primary one being what clear() empties.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> primary = HashMap<Any?, Any?>()
            7 -> {
                primary = LockedLruMap<Any, Any?>()
                secondary = LockedLruMap<Any, Any?>()
            }
            14 -> {
                // Choreographer.getInstance needs the calling thread to have a Looper, so kind 14
                // must be built on such a thread; myLooper then returns that same looper.
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
            // Starting capacity only; parsePathData replaces this array with a larger one when the
            // arguments of a single command fill it.
            15 -> secondary = FloatArray(64)
            18 -> {
                primary = pools.Lazy(5)
                secondary = p1_2(16)
            }
            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    /**
     * Stores keys and values as given; extra is accepted but not kept.
     */
    constructor(keys: Any?, values: Any?, extra: Any?, kind: Int) {
        this.primary = keys
        this.secondary = values
        this.kind = kind
    }

    /**
     * Same layout as the constructor above; isOdd is not stored, so the two differ only in
     * signature.
     */
    constructor(keys: Any?, values: Any?, isOdd: Boolean, kind: Int) {
        this.primary = keys
        this.secondary = values
        this.kind = kind
    }

    /**
     * Leaves both slots null; getInstance uses this for the shared instance, and flag is ignored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Note the argument order: second goes to secondary and first to primary.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * Wraps provider as kind 10 and computes device-specific overrides into secondary, which
     * findEntry checks before delegating. secondary stays null when the quirk list is empty, or
     * when the device check passes but no scaled profile can be built.
     */
    constructor(quirks: Quirks, cameraInfo: CameraInfoInternal, provider: EncoderProfilesProvider) {
        kind = 10
        primary = provider
        val quirkList = quirks.getAll(ExtraSupportedQualityQuirk::class.java)
        if (!quirkList.isEmpty()) {
            // With the quirk present there must be exactly one instance of it; two or more fail
            // this state check.
            Preconditions.checkState(null, quirkList.size == 1)
            var extraProfiles: Map<Int, EncoderProfilesProxy>? = null
            // Overrides are built only for one brand and model pair, compared case-insensitively;
            // every other device that has the quirk goes to the else branch.
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // Only for camera "1", and only when the provider lacks quality 4, is that quality
                // synthesized from quality 1's first video profile.
                if ("1" == cameraInfo.getCameraId() && !provider.hasProfile(4)) {
                    val profiles = provider.getAll(1)
                    // The first video profile of quality 1 is the template; with no profiles or an
                    // empty list, videoProfile is null and extraProfiles stays null.
                    val videoProfile: VideoProfile? = if (profiles != null && !profiles.getVideoProfiles().isEmpty()) {
                        profiles.getVideoProfiles()[0] as VideoProfile
                    } else {
                        null
                    }
                    if (videoProfile != null) {
                        val encoderInfo = EncoderInfoLookup.find(videoProfile.mediaType)
                        // Bitrate limits come from the encoder found for this media type, or from
                        // the default range when none is found.
                        val bitrateRange = if (encoderInfo != null) encoderInfo.getSupportedBitrateRange() else VideoSpecDefaults.BITRATE_RANGE
                        val targetSize = Resolutions.TARGET_SIZE
                        // Bit depth and frame rate are passed as identical source and target
                        // values, while width and height pair the target size with the template's
                        // size; bitrateRange is passed along as the bounds.
                        val bitrate = BitrateCalculator.scaleAndClamp(
                            videoProfile.bitrate,
                            videoProfile.bitDepth,
                            videoProfile.bitDepth,
                            videoProfile.frameRate,
                            videoProfile.frameRate,
                            targetSize.width,
                            videoProfile.width,
                            targetSize.height,
                            videoProfile.height,
                            bitrateRange
                        )
                        // Copy of the template with only the bitrate and the dimensions replaced
                        // by the scaled values.
                        val scaledProfile = VideoProfile(
                            videoProfile.codec,
                            videoProfile.mediaType,
                            bitrate,
                            videoProfile.frameRate,
                            targetSize.width,
                            targetSize.height,
                            videoProfile.profile,
                            videoProfile.bitDepth,
                            videoProfile.chromaSubsampling,
                            videoProfile.hdrFormat
                        )
                        // profiles is non-null here because videoProfile is only set when profiles
                        // is non-null. Duration, file format and audio profiles are kept, and the
                        // video list is replaced by the single scaled profile.
                        val scaledProfiles = ImmutableEncoderProfiles.create(
                            profiles!!.getDefaultDuration(),
                            profiles.getFileFormat(),
                            profiles.getAudioProfiles(),
                            Collections.singletonList(scaledProfile)
                        )
                        // extraProfiles points at this map before it is filled, so the entries
                        // added below reach secondary.
                        val map = HashMap<Int, EncoderProfilesProxy>()
                        extraProfiles = map
                        map[4] = scaledProfiles
                        // Example: for a 320x240 template (76800 pixels) and a target size with a
                        // larger area, both quality 4 and quality 1 map to the scaled profiles,
                        // shadowing the provider's own quality 1.
                        val resolution = videoProfile.getResolution()
                        // Also report the profile as quality 1 when it upscales the original resolution.
                        if (targetSize.width * targetSize.height > resolution.width * resolution.height) {
                            map[1] = scaledProfiles
                        }
                    }
                }
            } else {
                // An empty map means no overrides, so findEntry always falls through to the
                // wrapped provider.
                extraProfiles = Collections.emptyMap()
            }
            if (extraProfiles != null) {
                // Copied into a fresh HashMap because findEntry casts secondary to HashMap, which
                // emptyMap does not return.
                secondary = HashMap(extraProfiles)
            }
        }
    }

    /**
     * kind 16 holds only runner, in secondary; primary stays null.
     */
    constructor(runner: TaskRunner) {
        kind = 16
        secondary = runner
    }

    /**
     * kind 24 pairs a target, whose simple class name heads toString, with the list that addEntry
     * appends to.
     */
    constructor(target: Any?) {
        kind = 24
        secondary = target
        primary = ArrayList<String>()
    }

    /**
     * kind 17 pairs a name with its parameter list; toString formats both.
     */
    constructor(name: String, parameters: ArrayList<*>) {
        kind = 17
        primary = name
        secondary = parameters
    }

    /**
     * kind 25: primary lazily builds one error type per holder, and secondary is a storage-managed
     * function of UpperBoundEraser.erase keyed by ErasureKey, called by getErasedUpperBound.
     * options is not stored.
     */
    constructor(options: ErasureOptions) {
        kind = 25
        val storage = StorageManager("Type parameter upper bound erasure results")
        // lazy defers creation until resolveDefaultType finds no usable default type, and it
        // returns the same value on every later use.
        primary = lazy { ErrorTypes.erasureError(this) }
        secondary = storage.createMemoizedFunction { key: ErasureKey -> UpperBoundEraser.erase(this, key) }
    }

    /**
     * kind 26: factory builds one value per Class, and the concurrent map caches it for
     * getCachedPrimitive.
     */
    constructor(factory: (Class<*>) -> Any) {
        kind = 26
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * kind 11 for checkFlag; any FlagSpec other than a single bit expected to be 1 is passed to
     * Failures.illegalArgument.
     */
    constructor(property: kotlin.jvm.internal.q_2, flag: FlagSpec) {
        kind = 11
        primary = property
        secondary = flag
        if (flag.bitWidth != 1 || flag.value != 1) {
            Failures.illegalArgument("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed")
        }
    }

    /**
     * kind 9: request is used to build timeout errors, and continuation is what onFailure and
     * onResponse resume.
     */
    constructor(request: RequestData, continuation: ContinuationHandle<HttpResponse>) {
        kind = 9
        primary = request
        secondary = continuation
    }

    /**
     * kind 19: secondary is a function created by the storage manager that answers each key with
     * states[key], which is null for keys not in the map.
     */
    constructor(states: Map<Any?, Any?>) {
        kind = 19
        primary = states
        secondary = StorageManager("Java nullability annotation states").createFunction { key: Any? -> states[key] }
    }

    /**
     * kind 8: context plus a ServiceRegistrar that createPlayerRenderers uses as the codec
     * selector for both the video and the audio renderer.
     */
    constructor(context: Context?) {
        kind = 8
        primary = context
        secondary = ServiceRegistrar(context, 0.toShort())
    }

    /**
     * kind 6: keeps the caller's CryptoInfo and a Pattern built with zero encrypt and zero skip
     * blocks.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 6
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * kind 3: primary holds an immutable copy, so later changes to source do not show through;
     * indices is stored as given.
     */
    constructor(source: ImmutableList<*>, indices: IntArray) {
        kind = 3
        primary = ImmutableCopies.copyOf(source)
        secondary = indices
    }

    /**
     * Provider entry point: the override map is checked first, then the wrapped provider.
     */
    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return findEntry(quality)
    }

    /**
     * For kind 4: builds the read-only snapshot on the first call, under the instance lock so
     * concurrent first callers build it only once. Later writes to the primary HashMap are not
     * reflected in the returned map.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *>? {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>?
    }

    /**
     * True only when findEntry yields non-null; the overrides built by the constructor are all
     * non-null, so an override key always counts as present.
     */
    override fun hasProfile(quality: Int): Boolean {
        return findEntry(quality) != null
    }

    /**
     * containsKey ensures that a quality present in secondary never reaches the wrapped provider,
     * while a null secondary sends every query to it. Example: on the matched device, quality 4
     * returns the scaled profiles even though the provider itself had none.
     */
    fun findEntry(quality: Int): EncoderProfilesProxy? {
        val overrides = secondary as HashMap<Int, EncoderProfilesProxy>?
        if (overrides != null && overrides.containsKey(quality)) {
            return overrides[quality]
        }
        return (primary as EncoderProfilesProvider).getAll(quality)
    }

    /**
     * primary holds an AtomicBoolean and secondary the pending result.
     */
    override fun onResult(code: Int, response: j_2) {
        val pendingResult = secondary as PendingResultImpl<*, *>
        // While the flag is false, the code and response are handed to the pending result; once it
        // is set, the response is dropped.
        if (!(primary as AtomicBoolean).get()) {
            PendingResultImpl.a(pendingResult, code, response)
        }
        // Counted down in both cases, so whoever waits on it is released even when the response
        // was dropped.
        PendingResultImpl.a(pendingResult).countDown()
    }

    /**
     * Returns the work key cached in primary, loading it on first use by decrypting the stored
     * value with the keystore, or generating and storing a new random 16-char key when none is
     * stored. If keystore decryption yields nothing, the stored value is decrypted with a key
     * derived from component files and then stored again under the keystore.
     */
    fun getKeystoreKey(): String? {
        if (TextUtils.isEmpty(primary as String?)) {
            // Reads the persisted ciphertext that storeEncryptedKey writes under the same
            // preference name and key.
            val encryptedKey = PreferenceStore.getString(
                PreferenceStore.getContext(),
                "Privacy_MY",
                "PrivacyData"
            )
            val aeskey: String?
            aeskey = if (TextUtils.isEmpty(encryptedKey)) {
                // No stored key yet: a random one becomes the key and is persisted encrypted under
                // the keystore alias. storeEncryptedKey's result is not checked, so the key is
                // returned and cached even when nothing was written.
                val hmslibrand = RequestExecutor.randomString(16)
                storeEncryptedKey(KeystoreCipher.encrypt("analytics_keystore", hmslibrand))
                hmslibrand
            } else {
                // An empty plain text means keystore decryption gave no key, which starts the
                // component-based path below.
                val plain = KeystoreCipher.decrypt("analytics_keystore", encryptedKey)
                if (TextUtils.isEmpty(plain)) {
                    HexCodec.info("hmsSdk", "deCrypt work key first")

                    // secondary caches the derived root key as hex, so derivation is skipped on
                    // later calls once it has produced a non-empty result.
                    if (TextUtils.isEmpty(secondary as String?)) {
                        val strTool = ComponentStore()
                        strTool.path = PreferenceStore.getContext().filesDir.path

                        // The timestamp saved with the components decides whether they are
                        // created, reused or regenerated.
                        val assemblyFlash = PreferenceStore.getLong(PreferenceStore.getContext(), "assemblyFlash")
                        val secretAAP: String
                        val secretBAP: String
                        val secretAzQ: String
                        val secretBzQ: String
                        // -1 is taken to mean that no components were written yet; four random
                        // strings are written and the current time recorded.
                        if (-1L == assemblyFlash) {
                            HexCodec.info("hmsSdk", "First init components")
                            HexCodec.info("hmsSdk", "refresh components")
                            secretAAP = RequestExecutor.randomString(128)
                            strTool.write("aprpap", secretAAP)
                            secretBAP = RequestExecutor.randomString(128)
                            strTool.write("febdoc", secretBAP)
                            secretAzQ = RequestExecutor.randomString(128)
                            strTool.write("marfil", secretAzQ)
                            secretBzQ = RequestExecutor.randomString(128)
                            strTool.write("maywnj", secretBzQ)
                            PreferenceStore.putLong(PreferenceStore.getContext(), "assemblyFlash", System.currentTimeMillis())
                        } else if (System.currentTimeMillis() - assemblyFlash <= 31536000000L) {
                            // Components are reused while their recorded age does not exceed the
                            // limit in the comparison above; older ones are regenerated in the
                            // else branch.
                            secretAAP = strTool.read("aprpap")
                            secretBAP = strTool.read("febdoc")
                            secretAzQ = strTool.read("marfil")
                            secretBzQ = strTool.read("maywnj")
                        } else {
                            HexCodec.info("hmsSdk", "refresh components")
                            secretAAP = RequestExecutor.randomString(128)
                            strTool.write("aprpap", secretAAP)
                            secretBAP = RequestExecutor.randomString(128)
                            strTool.write("febdoc", secretBAP)
                            secretAzQ = RequestExecutor.randomString(128)
                            strTool.write("marfil", secretAzQ)
                            secretBzQ = RequestExecutor.randomString(128)
                            strTool.write("maywnj", secretBzQ)
                            PreferenceStore.putLong(PreferenceStore.getContext(), "assemblyFlash", System.currentTimeMillis())
                        }
                        // Three components and the fixed hex component are XORed index by index
                        // into the password.
                        val secretA = AppUtils.hexToBytes(secretAAP)
                        val secretB = AppUtils.hexToBytes(secretBAP)
                        val secretC = AppUtils.hexToBytes(secretAzQ)
                        val stokey = AppUtils.hexToBytes("YOUR_KEY_COMPONENT_HEX")
                        // nSize ends as the length of the shortest of the four byte arrays; e.g.
                        // lengths 64, 64, 64 and 16 give a 16-char password, and the extra bytes
                        // of the longer arrays are ignored.
                        var nSize = secretA.size
                        if (nSize > secretB.size) {
                            nSize = secretB.size
                        }
                        if (nSize > secretC.size) {
                            nSize = secretC.size
                        }
                        if (nSize > stokey.size) {
                            nSize = stokey.size
                        }
                        val secret = CharArray(nSize)
                        // Each char is the XOR of the four bytes at that index after sign
                        // extension to Int, converted to a Char.
                        for (i in 0 until nSize) {
                            secret[i] = (secretA[i].toInt() xor secretB[i].toInt() xor secretC[i].toInt() xor stokey[i].toInt()).toChar()
                        }
                        // The fourth component is used as the salt.
                        val skey = AppUtils.hexToBytes(secretBzQ)
                        var pbkdf: ByteArray
                        try {
                            // PBKDF2 with HMAC-SHA1 and 10000 iterations. A missing algorithm or
                            // rejected spec gives an empty key, which leaves secondary empty, so
                            // the next call derives again.
                            val pbeKeySpec = PBEKeySpec(secret, skey, 10000, 16)
                            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                            val key = secretKeyFactory.generateSecret(pbeKeySpec)
                            pbkdf = key.encoded
                        } catch (e: NoSuchAlgorithmException) {
                            Helpers.logError("PBKDF2", "pbkdf exception : " + e.message)
                            pbkdf = ByteArray(0)
                        } catch (e: InvalidKeySpecException) {
                            Helpers.logError("PBKDF2", "pbkdf exception : " + e.message)
                            pbkdf = ByteArray(0)
                        }
                        // Hex of the derived bytes; an empty array gives an empty string.
                        secondary = AppUtils.bytesToHex(pbkdf)
                    }
                    // The stored ciphertext is decrypted with the derived key; an empty result
                    // means it could not be recovered, and a fresh random key replaces it.
                    val workKey = WorkKeyCipher.decrypt(encryptedKey, secondary as String?)
                    val hmslibrand = if (TextUtils.isEmpty(workKey)) {
                        RequestExecutor.randomString(16)
                    } else {
                        workKey
                    }
                    // Whichever key was chosen is encrypted again under the keystore so later
                    // loads take the plain keystore path, and the component store is then cleared.
                    storeEncryptedKey(KeystoreCipher.encrypt("analytics_keystore", hmslibrand))
                    ComponentStore.clear()
                    hmslibrand
                } else {
                    plain
                }
            }
            // Cached so later calls return without touching preferences or the keystore.
            primary = aeskey
        }
        return primary as String?
    }

    /**
     * Only kinds 17 and 24 have their own formats; all others use the inherited toString.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val parameters = secondary as ArrayList<*>
                // Example: name "a" with parameters ["x=1", "y=2"] gives "a ; x=1;y=2", and an
                // empty list gives "a " with a trailing space.
                return StringBuilder().append(primary as String).append(' ')
                    .append(if (parameters.isEmpty()) "" else "; " + parameters.joinToString(";"))
                    .toString()
            }
            24 -> {
                // Example: a target of class Foo after addEntry(3, "size") and addEntry(null,
                // "name") prints "Foo{size=3, name=null}".
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName)
                sb.append('{')
                val list = primary as ArrayList<*>
                val size = list.size
                for (i in 0 until size) {
                    sb.append(list[i] as String)
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * kind 24 only: appends "key=value" using Kotlin's nullable toString, so null becomes "null";
     * entries print in the order they were added.
     */
    fun addEntry(obj: Any?, key: String) {
        (primary as ArrayList<String>).add(key + "=" + obj.toString())
    }

    /**
     * Empties the primary SparseIntArray from the default constructor branch; the secondary one is
     * left as is.
     */
    fun clear() {
        (primary as SparseIntArray).clear()
    }

    /**
     * For kind 15: reuses the node list in primary across calls, clearing it first so it holds
     * only the nodes from the latest call.
     */
    fun parse(pathData: String) {
        var nodes = primary as ArrayList<Any>?
        if (nodes == null) {
            nodes = ArrayList()
            primary = nodes
        } else {
            nodes.clear()
        }
        parsePathData(pathData, nodes)
    }

    /**
     * Appends PathNode objects for each command in pathData to path, first collecting each
     * command's numbers in the secondary float buffer. Numbers are grouped by the command's arity,
     * and an incomplete trailing group is dropped, e.g. "L1 2 3" yields only LineTo(1, 2). Text
     * without command letters adds nothing.
     */
    fun parsePathData(pathData: String, path: ArrayList<Any>) {
        var end = pathData.length
        var current = 0

        // Leading and trailing characters at or below space are trimmed by moving current and end,
        // without copying the string.
        while (current < end && pathData[current] <= ' ') current++

        while (end > current && pathData[end - 1] <= ' ') end--

        var count = 0
        // Each pass handles one command: find its letter, read its numbers, emit nodes, and
        // continue from where number reading stopped.
        while (current < end) {
            var next = 0
            var command = '\u0000'
            // Skip ahead to the next command letter ('e' belongs to a number's exponent).
            while (true) {
                next = current + 1
                command = pathData[current]
                // OR with 0x20 folds ASCII upper case to lower case, and the product is
                // non-positive only for codes 97 through 122, the letters a to z. e is excluded,
                // so the 'E' in "1E3" is not taken as a command.
                val lower = command.code or 0x20
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break
                }
                // Reaching end without a letter leaves command at zero; current then becomes next,
                // which is at or past end, so the outer loop stops.
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                current = next
            }
            if (command != '\u0000') {
                val lowerCaseCmd = command.code or 0x20
                // z and Z take no numbers, so reading is skipped; the stale count is never used by
                // the Close branch.
                if (lowerCaseCmd != 122) {
                    while (next < end && pathData[next] <= ' ') next++

                    val isArc = lowerCaseCmd == 97
                    // Argument counting restarts for every command while the buffer is reused.
                    count = 0
                    do {
                        // Arc flags are single characters and may be written without separators.
                        val packed = if (isArc && 3 <= count && count < 5) {
                            // Reading one character at a time for the flags lets "a1 1 0 11 5 5"
                            // parse the two flags as 1 and 1, followed by the end point 5, 5.
                            FloatScanner.nextFloat(next, Math.min(next + 1, end), pathData)
                        } else {
                            FloatScanner.nextFloat(next, end, pathData)
                        }
                        // nextFloat packs its result: the high 32 bits hold the index after the
                        // number, the low 32 bits the float's raw bits, and NaN means no number
                        // was found.
                        next = (packed ushr 32).toInt()
                        val value = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val values = secondary as FloatArray
                            val newCount = count + 1
                            values[count] = value
                            // The buffer grows before it can overflow: when count reaches its
                            // length, it is replaced by one twice the new count, e.g. the 64th
                            // value turns a 64-slot array into a 128-slot one.
                            if (newCount >= values.size) {
                                val grown = FloatArray(newCount * 2)
                                secondary = grown
                                System.arraycopy(values, 0, grown, 0, values.size)
                            }
                            count = newCount
                        }
                        // Whitespace and commas both separate numbers.
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                    } while (next < end && !value.isNaN())
                }

                // Read again after the loop because growth may have replaced secondary.
                val args = secondary as FloatArray
                when (command) {
                    'A' -> {
                        // Groups of seven; the two flags become true for any non-zero value, and
                        // with fewer than seven numbers the range is empty and nothing is added.
                        for (index in 0..count - 7 step 7) {
                            path.add(ArcTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3].compareTo(0.0f) != 0, args[index + 4].compareTo(0.0f) != 0,
                                args[index + 5], args[index + 6]))
                        }
                    }
                    'C' -> {
                        for (index in 0..count - 6 step 6) {
                            path.add(CurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]))
                        }
                    }
                    'H' -> {
                        // Each value gives a separate HorizontalTo.
                        for (index in 0..count - 1) {
                            path.add(HorizontalTo(args[index]))
                        }
                    }
                    'L' -> {
                        for (index in 0..count - 2 step 2) {
                            path.add(LineTo(args[index], args[index + 1]))
                        }
                    }
                    'M' -> {
                        // Pairs after the first point become LineTo nodes; with fewer than two
                        // values nothing is added.
                        val last = count - 2
                        if (last >= 0) {
                            path.add(MoveTo(args[0], args[1]))
                            for (index in 2..last step 2) {
                                path.add(LineTo(args[index], args[index + 1]))
                            }
                        }
                    }
                    'Q' -> {
                        for (index in 0..count - 4 step 4) {
                            path.add(QuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                        }
                    }
                    'S' -> {
                        for (index in 0..count - 4 step 4) {
                            path.add(ReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                        }
                    }
                    'T' -> {
                        for (index in 0..count - 2 step 2) {
                            path.add(ReflectiveQuadTo(args[index], args[index + 1]))
                        }
                    }
                    'V' -> {
                        for (index in 0..count - 1) {
                            path.add(VerticalTo(args[index]))
                        }
                    }
                    'Z', 'z' -> {
                        // Close takes no arguments and ignores count.
                        path.add(Close)
                    }
                    'a' -> {
                        for (index in 0..count - 7 step 7) {
                            path.add(RelativeArcTo(args[index], args[index + 1], args[index + 2],
                                args[index + 3].compareTo(0.0f) != 0, args[index + 4].compareTo(0.0f) != 0,
                                args[index + 5], args[index + 6]))
                        }
                    }
                    'c' -> {
                        for (index in 0..count - 6 step 6) {
                            path.add(RelativeCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]))
                        }
                    }
                    'h' -> {
                        for (index in 0..count - 1) {
                            path.add(RelativeHorizontalTo(args[index]))
                        }
                    }
                    'l' -> {
                        for (index in 0..count - 2 step 2) {
                            path.add(RelativeLineTo(args[index], args[index + 1]))
                        }
                    }
                    'm' -> {
                        // Relative form: pairs after the first become RelativeLineTo nodes.
                        val last = count - 2
                        if (last >= 0) {
                            path.add(RelativeMoveTo(args[0], args[1]))
                            for (index in 2..last step 2) {
                                path.add(RelativeLineTo(args[index], args[index + 1]))
                            }
                        }
                    }
                    'q' -> {
                        for (index in 0..count - 4 step 4) {
                            path.add(RelativeQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                        }
                    }
                    's' -> {
                        for (index in 0..count - 4 step 4) {
                            path.add(RelativeReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                        }
                    }
                    't' -> {
                        for (index in 0..count - 2 step 2) {
                            path.add(RelativeReflectiveQuadTo(args[index], args[index + 1]))
                        }
                    }
                    'v' -> {
                        for (index in 0..count - 1) {
                            path.add(RelativeVerticalTo(args[index]))
                        }
                    }
                    else -> {
                        // Any other letter, such as 'b', throws; nodes already appended to path
                        // stay there.
                        throw IllegalArgumentException("Unknown command for: $command")
                    }
                }
                // Continue from where reading stopped, past the separators after the last number.
                current = next
            } else {
                // No command was found, so next is at or past end and the outer loop stops.
                current = next
            }
        }
    }

    /**
     * For a holder returned by acquireLock: releases the file lock and then closes the channel;
     * IOExceptions are logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * For kind 11: reads a number through the stored property and compares the bitWidth bits at
     * offset with value. Example: field 0b0100, offset 2, width 1 gives (4 ushr 2) and 1 = 1,
     * which matches the required value 1. The flag argument is not used.
     */
    fun checkFlag(obj: Any?, flag: KProperty<*>): Boolean {
        val spec = secondary as FlagSpec
        val bits = ((primary as kotlin.jvm.internal.q_2).get(obj) as Number).toInt()
        return ((bits ushr spec.offset) and ((1 shl spec.bitWidth) - 1)) == spec.value
    }

    /**
     * Lookup through the secondary map; a miss goes to ConversionErrors.raise, and null is
     * returned only if raise returns normally.
     */
    @Throws(GeneralSecurityException::class)
    fun convertObjectEnum(enumValue: Any?): Enum<*>? {
        val representation = (secondary as Map<Any?, Any?>)[enumValue] as Enum<*>?
        if (representation != null) {
            return representation
        }
        ConversionErrors.raise(enumValue, "Unable to convert object enum: ")
        return null
    }

    /**
     * Lookup through the primary map from enum to its representation; a null value counts as a
     * miss.
     */
    @Throws(GeneralSecurityException::class)
    fun convertProtoEnum(enumValue: Enum<*>?): Any? {
        val representation = (primary as Map<Any?, Any?>)[enumValue]
        if (representation != null) {
            return representation
        }
        ConversionErrors.raise(enumValue, "Unable to convert proto enum: ")
        return null
    }

    /**
     * kind 26: values are created without a lock, so concurrent misses can run the factory more
     * than once, but putIfAbsent makes every caller return the single stored value.
     */
    fun getCachedPrimitive(m: Class<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val cached = cache[m]
        if (cached == null) {
            val created = (primary as (Class<*>) -> Any)(m)
            val previous = cache.putIfAbsent(m, created)
            if (previous == null) {
                return created
            }
            return previous
        }
        return cached
    }

    /**
     * kind 7: picks one of the two LRU caches and returns the cached entry for key, or builds it
     * with factory, all while holding that cache's lock. factory therefore runs under the lock and
     * blocks other users of the same cache. Its result is cast to Shader on return.
     */
    fun getOrCreateShader(key: Int, factory: () -> Any?, fromPrimary: Boolean): Shader {
        val cache = (if (fromPrimary) primary else secondary) as LockedLruMap<Any, Any?>
        val lock = cache.lock
        lock.lock()
        var shader: Any? = null
        try {
            // Re-inserting a hit moves it to the most recently used position.
            shader = cache.map.remove(key)
            if (shader != null) {
                cache.put(key, shader)
            }
            // Miss: the new value is built and cached as the most recent entry.
            if (shader == null) {
                shader = factory()
                cache.put(key, shader)
            }
        } finally {
            lock.unlock()
        }
        return shader as Shader
    }

    /**
     * kind 9: failures after cancellation are dropped; otherwise the continuation is resumed with
     * an error chosen by e's type.
     */
    override fun onFailure(call: Call, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as ContinuationHandle<HttpResponse>
        if (continuation.isCancelled) {
            return
        }
        val request = primary as RequestData
        // For an AdapterIOException, its cause is reported instead when present.
        if (e is AdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // A timeout whose message contains "connect" in any case becomes a connect-timeout
            // error; any other socket timeout, including one with a null message, becomes a
            // socket-timeout error.
            error = if (message != null && message.contains("connect", ignoreCase = true)) {
                TimeoutErrors.connectTimeout(request, e)
            } else {
                TimeoutErrors.socketTimeout(request, e)
            }
        }
        continuation.resumeWith(Result.failure(error))
    }

    /**
     * Resumes with the response unless the call was canceled, in which case nothing is resumed
     * here.
     */
    override fun onResponse(call: Call, response: HttpResponse) {
        if (!(call as ActiveCall).canceled) {
            (secondary as ContinuationHandle<HttpResponse>).resumeWith(Result.success(response))
        }
    }

    /**
     * kind 12 handles a surface request result; every other kind passes the NodeOutput to the
     * listener held by the ListenerHolder in secondary.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            12 -> {
                // A result code of 3 fails the check with the message shown, before anything is
                // released.
                Preconditions.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as SurfaceResult).code != 3
                )
                Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                // The listener's implementation drops its reference to the release future.
                val impl = (secondary as TextureViewListener).impl as TextureViewImpl
                if (impl.surfaceReleaseFuture != null) {
                    impl.surfaceReleaseFuture = null
                }
            }
            else -> {
                val output = result as NodeOutput
                ((secondary as ListenerHolder).listener as OutputListener).onOutput(output)
            }
        }
    }

    /**
     * Removes the completion source in primary from the registry's pending map once the task
     * completes, whatever the outcome.
     */
    override fun onComplete(task: Task<Any>) {
        val pending = (secondary as TaskRegistry).pending as MutableMap<Any?, Any?>
        pending.remove(primary as TaskCompletionSource<*>?)
    }

    /**
     * kind 12 turns any failure into an IllegalStateException thrown from the callback; other
     * kinds only log.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            12 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
            else -> {
                val targets = (primary as OutConfig).targets
                // A cancellation for target value 2 is logged at debug level; anything else is a
                // warning naming the target through TargetNames.
                if (targets == 2 && e is CancellationException) {
                    Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    Logger.warn(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), e
                    )
                }
            }
        }
    }

    /**
     * kind 25: collects substituted upper bounds from the first entry of bounds. A class type has
     * its arguments filtered and is substituted with out variance, while a type parameter yields
     * the default type if already visited and otherwise recurses into its own bounds. An empty
     * list gives an empty set.
     */
    fun collectUpperBounds(substitutor: TypeSubstitutor, bounds: List<KotlinType>, attributes: TypeAttributes): Set<KotlinType> {
        val substitution = substitutor.substitution
        return buildSet {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next()
                val classifier = bound.constructor.declarationDescriptor
                if (classifier is ClassDescriptor) {
                    // Visited type parameters are the ones already on the current erasure path.
                    val visited = attributes.visitedTypeParameters
                    val unwrapped = bound.unwrap()
                    // Keep only arguments the substitution knows about; everything else becomes a star projection.
                    val adapted: UnwrappedType = when (unwrapped) {
                        is FlexibleType -> {
                            // Flexible types filter both bounds with the same rule and are rebuilt
                            // from the two results.
                            var lower = unwrapped.lowerBound
                            if (!lower.constructor.parameters.isEmpty() && lower.constructor.declarationDescriptor != null) {
                                // Per parameter: the argument at the same index is kept only when
                                // it exists, its parameter is not visited and the substitution has
                                // its type; anything else becomes a star projection.
                                val arguments = lower.constructor.parameters.map { parameter ->
                                    val argument = bound.arguments.getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type) != null) argument else StarProjection(parameter)
                                }
                                lower = TypeFactory.replace(lower, arguments)
                            }
                            var upper = unwrapped.upperBound
                            if (!upper.constructor.parameters.isEmpty() && upper.constructor.declarationDescriptor != null) {
                                val arguments = upper.constructor.parameters.map { parameter ->
                                    val argument = bound.arguments.getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type) != null) argument else StarProjection(parameter)
                                }
                                upper = TypeFactory.replace(upper, arguments)
                            }
                            TypeFactory.flexibleType(lower, upper)
                        }
                        is SimpleType -> {
                            // A type with no parameters or no declaration is kept unchanged.
                            if (!unwrapped.constructor.parameters.isEmpty() && unwrapped.constructor.declarationDescriptor != null) {
                                val arguments = unwrapped.constructor.parameters.map { parameter ->
                                    val argument = bound.arguments.getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type) != null) argument else StarProjection(parameter)
                                }
                                TypeFactory.replace(unwrapped, arguments)
                            } else {
                                unwrapped
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Enhancement from the original type is copied onto the adapted one before
                    // substitution.
                    add(substitutor.safeSubstitute(TypeFactory.copyEnhancement(adapted, unwrapped), Variance.OUT_VARIANCE))
                } else if (classifier is DeclarationDescriptor) {
                    val visited = attributes.visitedTypeParameters
                    // A type parameter already on the path stops the recursion and contributes the
                    // default type instead.
                    if (visited != null && visited.contains(classifier)) {
                        add(resolveDefaultType(attributes))
                    } else {
                        addAll(collectUpperBounds(substitutor, classifier.upperBounds, attributes))
                    }
                }
            }
        }
    }

    /**
     * Returns the star-projected default type when the attributes have one and Helpers yields a
     * result, otherwise the holder's lazily built error type.
     */
    fun resolveDefaultType(attributes: TypeAttributes): UnwrappedType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replaced = Helpers.starProjectedOrNull(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as kotlin.Lazy<*>).value as ErrorType
    }

    /**
     * Memoized per typeParameter and attributes pair through the function built in the kind 25
     * constructor.
     */
    fun getErasedUpperBound(typeParameter: DeclarationDescriptor, attributes: TypeAttributes): KotlinType {
        return (secondary as MemoizedFunction<ErasureKey, KotlinType>).invoke(ErasureKey(typeParameter, attributes))
    }

    /**
     * kind 8: builds the renderers in a fixed order: one video, one audio, one text, four
     * metadata, one extra and one image renderer, nine in all. The text and metadata renderers use
     * eventHandler's looper.
     */
    fun createPlayerRenderers(
        eventHandler: Handler,
        videoRendererEventListener: RendererListener,
        audioRendererEventListener: RendererListener,
        cue: RendererListener,
        metadata: RendererListener
    ): Array<Renderer> {
        val renderersArrayList = ArrayList<Renderer>()
        val context = primary as Context?

        // Build the video renderer.
        val videoRendererBuilder = VideoRendererBuilder(context)
        val mediaCodecSelector = secondary as ServiceRegistrar
        videoRendererBuilder.mediaCodecSelector = mediaCodecSelector
        // Joining time of 5000 ms, and notification after 50 dropped frames.
        videoRendererBuilder.allowedJoiningTimeMs = 5000L
        videoRendererBuilder.eventHandler = eventHandler
        videoRendererBuilder.eventListener = videoRendererEventListener
        videoRendererBuilder.maxDroppedFramesToNotify = 50
        // A builder may be used only once; built is set only after the checks below pass.
        Assertions.checkState(!videoRendererBuilder.built)
        val builderHandler = videoRendererBuilder.eventHandler
        // The event handler and the listener must be set together or not at all; both are set
        // above from non-null parameters, so this holds.
        Assertions.checkState(
            builderHandler == null && videoRendererBuilder.eventListener == null
                    || builderHandler != null && videoRendererBuilder.eventListener != null
        )
        videoRendererBuilder.built = true
        renderersArrayList.add(VideoRenderer(videoRendererBuilder))

        // Build the audio renderer.
        val audioRendererBuilder = AudioSinkBuilder(context)
        // Marks the audio builder as used before it is configured, so reusing it fails this check.
        Assertions.checkState(!audioRendererBuilder.built)
        audioRendererBuilder.built = true
        // An empty processor chain is used when none is configured.
        if (audioRendererBuilder.processorChain == null) {
            audioRendererBuilder.processorChain = AudioProcessorChain(*arrayOf<AudioProcessor>())
        }
        // Without an explicit output provider, one is assembled from the builder's receiver and
        // buffer size provider, filling in defaults; with one, neither of those may be set.
        val outputProvider = audioRendererBuilder.outputProvider
        val receiver = audioRendererBuilder.capabilitiesReceiver
        if (outputProvider == null) {
            if (receiver == null) {
                audioRendererBuilder.capabilitiesReceiver = CapabilitiesReceiver(context)
            }
            if (audioRendererBuilder.bufferSizeProvider == null) {
                audioRendererBuilder.bufferSizeProvider = BufferSizeProvider.DEFAULT
            }
            val providerBuilder = OutputProviderBuilder(context)
            // Capabilities are passed only when context is null.
            val capabilities = if (context != null) null else audioRendererBuilder.capabilities
            val providerContext = providerBuilder.context
            if (providerContext == null) {
                providerBuilder.capabilities = capabilities
            }
            val assignedReceiver = audioRendererBuilder.capabilitiesReceiver
            providerBuilder.capabilitiesReceiver = assignedReceiver
            providerBuilder.bufferSizeProvider = audioRendererBuilder.bufferSizeProvider
            // A receiver is created from the provider builder's context if none came from the
            // audio builder.
            if (assignedReceiver == null) {
                providerBuilder.capabilitiesReceiver = CapabilitiesReceiver(providerContext)
            }
            audioRendererBuilder.outputProvider = OutputProvider(providerBuilder)
        } else {
            Assertions.checkState(receiver == null)
            Assertions.checkState(audioRendererBuilder.bufferSizeProvider == null)
        }

        val audioSink = AudioSink(audioRendererBuilder)
        // The audio renderer shares the codec selector with the video renderer.
        renderersArrayList.add(AudioRenderer(primary as Context?, mediaCodecSelector, eventHandler, audioRendererEventListener, audioSink))
        renderersArrayList.add(TextRenderer(cue, eventHandler.looper))

        val metadataLooper = eventHandler.looper
        for (i in 0 until 4) {
            renderersArrayList.add(MetadataRenderer(metadata, metadataLooper))
        }

        renderersArrayList.add(ExtraRenderer())
        // The image renderer gets its own ServiceRegistrar, built with 3 as its second argument,
        // instead of the shared selector.
        renderersArrayList.add(ImageRenderer(ServiceRegistrar(context, 3)))

        return renderersArrayList.toTypedArray()
    }

    companion object {
        @JvmField
        var instance: SharedHolder? = null

        /**
         * Lazily creates the shared instance with empty slots; the second null check inside the
         * class lock stops a second creation when two threads pass the first check together.
         */
        @JvmStatic
        fun getInstance(): SharedHolder {
            if (instance == null) {
                synchronized(SharedHolder::class.java) {
                    if (instance == null) {
                        instance = SharedHolder(0, false)
                    }
                }
            }
            return instance!!
        }

        /**
         * Opens or creates the lock file in the app's files directory and waits for an exclusive
         * lock on it, which also excludes other processes. Returns a kind 21 holder for
         * releaseLock, or null when any step fails.
         */
        @JvmStatic
        fun acquireLock(context: Context): SharedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val error: Throwable
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                val openedChannel = RandomAccessFile(lockFile, "rw").channel
                channel = openedChannel
                // lock() waits while another process holds the lock; OverlappingFileLockException
                // comes from an overlapping lock already held in this JVM, e.g. a second call
                // before releaseLock.
                lock = openedChannel.lock()
                return SharedHolder(openedChannel, lock, false, 21)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // Failures are only logged: any lock or channel obtained before the failure is
            // released and closed, and errors during that cleanup are ignored.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Persists the keystore-encrypted key together with the refresh time; empty input writes
         * nothing and returns false.
         */
        @JvmStatic
        fun storeEncryptedKey(encryptedKey: String?): Boolean {
            HexCodec.info("hmsSdk", "refresh sp aes key")
            if (TextUtils.isEmpty(encryptedKey)) {
                HexCodec.info("hmsSdk", "refreshLocalKey(): encrypted key is empty")
                return false
            }
            PreferenceStore.putString(
                PreferenceStore.getContext(),
                "Privacy_MY",
                "PrivacyData",
                encryptedKey
            )
            // Records when the key was last stored.
            PreferenceStore.putLong(PreferenceStore.getContext(), "flashKeyTime", System.currentTimeMillis())
            return true
        }

        /**
         * For positive lineChars, returns charCount / lineChars rounded down: a line is counted
         * each time the running length reaches lineChars, and a partial last line is not counted.
         * Example: (5, 2) counts at chars 2 and 4, giving 2.
         */
        @JvmStatic
        fun countLines(charCount: Int, lineChars: Int): Int {
            var currentLineLength = 0
            var lines = 0
            for (i in 0 until charCount) {
                currentLineLength++
                if (currentLineLength == lineChars) {
                    lines++
                    currentLineLength = 0
                } else if (currentLineLength > lineChars) {
                    // Reachable only when lineChars is below 1, since otherwise the length is
                    // reset on reaching it; the overflowing char starts the next line.
                    lines++
                    currentLineLength = 1
                }
            }
            // After the loop, currentLineLength is below lineChars whenever lineChars is positive,
            // so this adds one only for lineChars of 0 or less; e.g. (0, 0) returns 1.
            if (currentLineLength + 1 > lineChars) lines++
            return lines
        }
    }
}
