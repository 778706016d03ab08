/*
 * Bundles many unrelated roles behind one class: each instance keeps an integer kind and a single
 * target object, and every method casts target to the type it needs, so an instance only works
 * with the methods that match how it was built. The Context constructor builds image-loading
 * caches, either an OkHttp client with a disk cache or a memory LruCache sized from the heap.
 * Other methods map text offsets through separators or masks, render compiler descriptors into a
 * StringBuilder as a visitor, and react to future outcomes while submitting an encoder input
 * buffer. Still others request Huawei device attestation, register location updates over a binder,
 * and apply canvas transforms. Where one method serves several roles, kind selects the branch, and
 * onSuccess chains into a new holder of kind 26 whose target is the current holder.
 */
package app.ui

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Region
import android.media.Image
import android.media.MediaCodec
import android.os.StatFs
import attestation.AttestationProvider
import attestation.AttestationResult
import attestation.huawei.await
import attestation.types.HuaweiAttestationType
import builtins.BuiltIns
import builtins.StandardFqNames
import camera.CaptureRotationState
import camera.ClosableImage
import camera.ClosableImageReader
import com.google.android.gms.internal.measurement.NameListHelper
import com.huawei.hms.core.aidl.IMessageEntity
import com.huawei.hms.support.api.PendingResultImpl
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import com.squareup.picasso.LruCache
import crypto.ProviderSecureRandom
import declarations.ClassDescriptor
import declarations.ConstructorDescriptor
import declarations.ModuleDescriptor
import declarations.PackageFragmentDescriptor
import declarations.PackageViewDescriptor
import declarations.PropertyAccessorDescriptor
import declarations.PropertyDeclaration
import declarations.PropertyGetterDescriptor
import declarations.PropertySetterDescriptor
import declarations.ReceiverParameterDescriptor
import types.alias.TypeAliasDescriptor
import declarations.TypeParameterDescriptor
import declarations.ValueParameterDescriptor
import descriptors.ClassKind
import descriptors.DeclarationDescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.Modality
import kotlinx.serialization.encoding.Encoder
import encoder.EncoderInputBuffer
import errors.Checks
import futures.CallbackListener
import futures.FutureCallback
import futures.Futures
import androidx.compose.ui.unit.IntRect
import gms.RemoteCall
import app.tasks3.TaskCompletionSource
import graphics.GeometryChecks
import drawing.CanvasDrawContext
import location.LocationCallbackBinder
import location.LocationClient
import location.LocationRequestUpdateData
import location.LocationService
import location.LocationUpdateRequest
import location.ParcelWriter
import location.StatusCallbackBinder
import mask.MaskPattern
import names.FqNameUnsafe
import names.SpecialNames
import okhttp3.Cache
import okhttp3.OkHttpClient
import renderer.DescriptorRendererImpl
import renderer.DescriptorRendererModifier
import renderer.PropertyAccessorRenderingPolicy
import renderer.RendererCallback
import renderer.RendererTransforms
import resolve.DescriptorUtils
import store.AppStore
import androidx.compose.ui.text.input.OffsetMapping
import transport.ResultCallback
import androidx.core.util.Preconditions
import work.DeferredTask
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DispatchHolder : OffsetMapping, DeclarationDescriptorVisitor<Any?, Any?>, FutureCallback<Any?>,
    AttestationProvider, RemoteCall<Any?, Any?>, ResultCallback {
    /**
     * Selects the branch in the methods that serve several roles, such as offset mapping and the
     * future callbacks, and picks the target the constructors build. It never changes after
     * construction.
     */
    @JvmField
    val kind: Int

    /**
     * The single object every method works on. A target of the wrong type fails with
     * ClassCastException when a method is called, not when the holder is constructed. It stays
     * null for kind 10 in the Int-only constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds a cache for image loading: kind 25 gets a disk-backed HTTP client and any other kind
     * gets a memory cache. The kind is stored exactly as given.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                // The folder lives under the application's cache directory, so it is the same
                // folder whichever Context is passed in.
                val cacheDir = File(context.applicationContext.cacheDir, "picasso-cache")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // The default is 5 MiB, and it is kept when StatFs rejects the path with
                // IllegalArgumentException.
                var size = 5242880L
                try {
                    val statFs = StatFs(cacheDir.absolutePath)
                    // Takes 2% of the filesystem's total size, counting all blocks rather than
                    // only the free ones.
                    size = statFs.blockCountLong * statFs.blockSizeLong / 50L
                } catch (e: IllegalArgumentException) {
                }
                // Clamps the size to between 5 MiB and 50 MiB. A 100 MiB filesystem gives 2097152
                // bytes, which is raised to 5242880; a 64 GiB one gives 1374389534, which is cut
                // to 52428800.
                val maxSize = max(min(size, 52428800L), 5242880L)
                val builder = OkHttpClient.Builder()
                builder.cache(Cache(cacheDir, maxSize))
                target = builder.build()
            }

            else -> {
                // Looks the service up by the literal name "activity", the value of
                // Context.ACTIVITY_SERVICE.
                val activityManager = context.getSystemService("activity") as ActivityManager
                // Large-heap apps get their larger memory class; a seventh of it goes to the cache.
                val memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0)
                    activityManager.largeMemoryClass else activityManager.memoryClass
                // Takes a seventh of the memory class in bytes: 256 MB gives 268435456 / 7 =
                // 38347922. The product is computed as a Long before toInt, so it does not
                // overflow on the way.
                val maxSize = (memoryClass * 1048576L / 7L).toInt()
                target = LruCache(maxSize, 0)
            }
        }
    }

    /**
     * Creates a fresh target by kind: nothing for 10, the AppStore.APP_GALLERY constant for 12
     * (read back by getAppStore), an empty Region for 15 (filled by setRegion), a zeroed
     * AtomicInteger for 16, and an empty AtomicReference for any other kind.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {}
            12 -> target = AppStore.APP_GALLERY
            15 -> target = Region()
            16 -> target = AtomicInteger(0)
            else -> target = AtomicReference<Any?>(null)
        }
    }

    /**
     * Wraps an existing object. The caller must choose the kind that matches the methods it will
     * call, for example 26 with another holder whose target is an Encoder.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores a one-argument function as the target under the fixed kind 29.
     */
    constructor(block: Function1<*, *>) {
        this.kind = 29
        this.target = block
    }

    private fun ignoreFailure(e: Throwable) {
    }

    /**
     * Scales about a pivot by moving the origin to the pivot, scaling, then moving back. The order
     * matters because each call composes onto the current transform. The pivot Long packs x's
     * float bits in the high 32 bits and y's in the low 32, so a pivot of (10f, 20f) gives
     * translate(10, 20), scale, translate(-10, -20).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as CanvasDrawContext).getTransform()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Overwrites the Region target with the rectangle's four edges, replacing any earlier shape.
     */
    fun setRegion(rect: IntRect) {
        (target as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Shifts the drawing origin through the target's current transform, so it affects everything
     * drawn afterwards.
     */
    fun translate(left: Float, top: Float) {
        (target as CanvasDrawContext).getTransform().translate(left, top)
    }

    /**
     * Consumes a pending rotation at most once. Because getAndSet(null) runs under a lock on the
     * same AtomicReference, a racing caller sees null and does nothing. The rotation is applied
     * only when it differs from the current one, so a request for the present rotation is dropped.
     * The cast to Int? expects the reference to hold only an Int or null.
     */
    fun applyPendingRotation() {
        val state = target as CaptureRotationState
        synchronized(state.pendingRotation) {
            val pending = state.pendingRotation.getAndSet(null) as Int?
            if (pending != null) {
                if (pending != state.getCurrentRotation()) {
                    state.applyRotation()
                }
                return
            }
        }
    }

    /**
     * Renders a function signature as Kotlin-like text into builder. When the renderer starts from
     * the name, everything before the name is skipped: receivers, annotations, modifiers, the fun
     * keyword, type parameters and the receiver. When only startFromDeclarationKeyword is set,
     * just the modifiers are skipped, and fun and everything after it still appear. The value
     * parameters, return type and where suffix always follow the name.
     */
    fun renderFunction(function: FunctionDescriptor, builder: StringBuilder) {
        val renderer = target as DescriptorRendererImpl
        val options = renderer.options
        if (!renderer.startFromName) {
            if (!options.startFromDeclarationKeyword) {
                renderer.renderContextReceivers(builder, function.getContextReceiverParameters())
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.getVisibility(), builder)
                renderer.renderModalityForCallable(function, builder)
                // renderFunctionModifiers gates both the member modifiers and the full modifier
                // list below; without it, only suspend is written.
                if (options.renderFunctionModifiers) {
                    renderer.renderMemberModifiers(function, builder)
                }
                renderer.renderOverride(function, builder)
                if (options.renderFunctionModifiers) {
                    // An inherited "operator" or "infix" is only repeated when modifiers are always rendered.
                    val isOperator = function.isOperator() &&
                        (function.getOverriddenDescriptors().none { it.isOperator() } || options.alwaysRenderModifiers)
                    val isInfix = function.isInfix() &&
                        (function.getOverriddenDescriptors().none { it.isInfix() } || options.alwaysRenderModifiers)
                    // The order of these calls fixes the order in the text: tailrec, suspend,
                    // inline, infix, operator.
                    renderer.renderModifier(builder, function.isTailrec(), "tailrec")
                    renderer.renderModifier(builder, function.isSuspend(), "suspend")
                    renderer.renderModifier(builder, function.isInline(), "inline")
                    renderer.renderModifier(builder, isInfix, "infix")
                    renderer.renderModifier(builder, isOperator, "operator")
                } else {
                    renderer.renderModifier(builder, function.isSuspend(), "suspend")
                }
                renderer.renderMemberKind(function, builder)
                // Verbose mode marks the two hidden-function flags as inline block comments placed
                // before the name.
                if (renderer.verbose) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(function.getTypeParameters(), builder, true)
            renderer.renderReceiver(function, builder)
        }
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(function.getValueParameters(), function.hasSynthesizedParameterNames(), builder)
        renderer.renderReceiverAfterName(function, builder)
        val returnType = function.getReturnType()
        // A Unit return type is left out unless unitReturnType is set, so fun f(): Unit renders as
        // fun f() by default. A missing return type prints [NULL], which keeps the gap visible.
        if (!options.withoutReturnType) {
            if (options.unitReturnType || returnType == null ||
                !BuiltIns.isConstructedFromGivenClass(returnType, StandardFqNames.UNIT)
            ) {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        // The where suffix is appended last, after the return type.
        renderer.renderWhereSuffix(builder, function.getTypeParameters())
    }

    /**
     * This and the other visitor methods treat data as the StringBuilder to append to and always
     * return Unit; any other data fails the cast.
     */
    override fun visitModuleDeclaration(data: Any?, descriptor: ModuleDescriptor): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRendererImpl).renderName(descriptor, builder, true)
        return Unit
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRendererImpl).renderValueParameter(descriptor, true, builder, true)
        return Unit
    }

    /**
     * Chooses how a getter or setter appears. PRETTY writes its modifiers, then for example
     * "getter for " followed by the whole property; DEBUG renders it as an ordinary function
     * through renderFunction; NONE appends nothing.
     */
    fun renderAccessor(accessor: PropertyAccessorDescriptor, builder: StringBuilder, accessorName: String) {
        val renderer = target as DescriptorRendererImpl
        when (renderer.options.propertyAccessorRenderingPolicy) {
            PropertyAccessorRenderingPolicy.PRETTY -> {
                renderer.renderMemberModifiers(accessor, builder)
                builder.append(accessorName + " for ")
                DescriptorRendererImpl.renderProperty(renderer, accessor.getCorrespondingProperty(), builder)
            }

            PropertyAccessorRenderingPolicy.DEBUG -> renderFunction(accessor, builder)
            PropertyAccessorRenderingPolicy.NONE -> {}
        }
    }

    /**
     * Writes typealias Name<T> = ExpandedType after the annotations, visibility and modifiers.
     * Captured type parameters are added only when the renderer requires them.
     */
    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRendererImpl
        renderer.renderAnnotations(builder, descriptor, null)
        renderer.renderVisibility(descriptor.declaredVisibility, builder)
        renderer.renderMemberModifiers(descriptor, builder)
        builder.append(renderer.renderKeyword("typealias"))
        builder.append(" ")
        renderer.renderName(descriptor, builder, true)
        renderer.renderTypeParameters(descriptor.getDeclaredTypeParameters(), builder, false)
        renderer.renderCapturedTypeParametersIfRequired(descriptor, builder)
        builder.append(" = ").append(renderer.renderType(descriptor.getExpandedType()))
        return Unit
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        renderAccessor(descriptor, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Completes a waiting pending result. The status and response are handed to
     * PendingResultImpl.a first, and only then is countDown called on what the one-argument
     * PendingResultImpl.a returns, so a thread it wakes finds the result already stored.
     */
    override fun onResult(statusCode: Int, response: IMessageEntity) {
        val pendingResult = target as PendingResultImpl<*, *>
        PendingResultImpl.a(pendingResult, statusCode, response)
        PendingResultImpl.a(pendingResult).countDown()
    }

    /**
     * Registers location updates delivered to the PendingIntent target, choosing the binder
     * request by what the connected service advertises. If it offers
     * location_updates_with_callback at version 1 or above, a LocationUpdateRequest and a callback
     * binder go out in transaction 89. Otherwise, including when the feature list is null, a
     * LocationRequestUpdateData carrying a status callback goes out in transaction 59. Either
     * binder is built around the TaskCompletionSource passed in.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val taskSource = completionSource as TaskCompletionSource
        val locationClient = client as LocationClient
        val pendingIntent = target as PendingIntent
        val features = locationClient.getAvailableFeatures()
        if (features != null) {
            // Only the first feature with that name is checked.
            val feature = features.firstOrNull { "location_updates_with_callback" == it.name }
            if (feature != null && feature.getVersion() >= 1L) {
                val service = locationClient.getService() as LocationService
                val request = LocationUpdateRequest(3, null, null, pendingIntent, null)
                val callback = LocationCallbackBinder(null, taskSource)
                val parcel = service.obtainParcel()
                ParcelWriter.writeParcelable(parcel, request)
                // On this path the callback is written as a separate strong binder after the
                // request, while the fallback path places it inside the update data.
                parcel.writeStrongBinder(callback)
                service.transact(parcel, 89)
                return
            }
        }
        val service = locationClient.getService() as LocationService
        val callback = StatusCallbackBinder(null, taskSource)
        val updateData = LocationRequestUpdateData(2, null, null, null, pendingIntent, callback, null)
        val parcel = service.obtainParcel()
        ParcelWriter.writeParcelable(parcel, updateData)
        service.transact(parcel, 59)
    }

    /**
     * Together with the challenge and attest paths below, these values describe the Huawei variant
     * of the attestation provider.
     */
    override fun getAttestationType(): Any {
        return HuaweiAttestationType
    }

    override fun getChallengePath(): String {
        return "api/v1/huawei/get-challenge"
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        (data as StringBuilder).append(descriptor.getName())
        return Unit
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        renderAccessor(descriptor, data as StringBuilder, "setter")
        return Unit
    }

    override fun getAttestPath(): String {
        return "api/v1/huawei/attest-device"
    }

    /**
     * Works only for a holder built with kind 12, whose target is AppStore.APP_GALLERY; any other
     * target fails the cast.
     */
    override fun getAppStore(): AppStore {
        return target as AppStore
    }

    /**
     * Requests a system integrity check from Huawei Safety Detect. The app id and the nonce,
     * encoded as UTF-8 bytes, go into the request with the PS256 algorithm. The function suspends
     * in await until the task finishes, then wraps the returned result in an AttestationResult
     * whose first field is null and last is 1. The context is used only to obtain the client.
     */
    override suspend fun attest(context: Context, appId: String, nonce: String): Any? {
        val request = SysIntegrityRequest()
        request.setAppId(appId)
        val nonceBytes = nonce.toByteArray(Charsets.UTF_8)
        request.setNonce(nonceBytes)
        request.setAlg("PS256")
        val task = SafetyDetect.getClient(context).sysIntegrity(request)
        val response = task.await()
        val result = response.getResult()
        return AttestationResult(null, result, 1)
    }

    /**
     * Maps a cursor position in the displayed text back to the raw text. Kind 0 takes out up to
     * two inserted separator characters, and any other kind counts mask slots.
     */
    override fun transformedToOriginal(offset: Int): Int {
        when (kind) {
            0 -> {
                // positions holds the raw offsets where the first and second separators go, plus
                // the raw length. With first 3, second 6 and length 10: 2 stays 2, 4 becomes 3, 9
                // becomes 7, and anything above 11 clamps to 10.
                val positions = target as SeparatorPositions
                var result = offset
                if (result > positions.first - 1) {
                    if (result <= positions.second - 1) {
                        result--
                    } else {
                        val length = positions.length
                        if (result <= length + 1) {
                            result -= 2
                        } else {
                            result = length
                        }
                    }
                }
                return result
            }

            else -> {
                // Counts the # slots in the first |offset| characters of the mask. With mask ##-##
                // a displayed offset of 3 covers "##-" and maps back to 2. take stops at the
                // mask's end, so larger offsets count every slot.
                val mask = (target as MaskPattern).mask
                val prefix = mask.take(abs(offset))
                var slots = 0
                for (index in 0 until prefix.length) {
                    if (prefix[index] == '#') {
                        slots++
                    }
                }
                return slots
            }
        }
    }

    /**
     * Clips to a rectangle in the current transform's space. right and bottom default to the
     * canvas size, unpacked from the size Long (width in the high 32 bits, height in the low), so
     * a call with no arguments clips to the full area. clipOp defaults to 1 and is passed through
     * unchanged.
     */
    fun clipRect(
        left: Float = 0.0f,
        top: Float = 0.0f,
        right: Float = Float.fromBits(((target as CanvasDrawContext).getSize() shr 32).toInt()),
        bottom: Float = Float.fromBits(((target as CanvasDrawContext).getSize() and 0xffffffffL).toInt()),
        clipOp: Int = 1
    ) {
        (target as CanvasDrawContext).getTransform().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Writes package followed by the dotted name. For a root package the name renders as empty, so
     * neither the space nor a name is added. Debug mode also appends " in context of " and the
     * owning module's name.
     */
    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRendererImpl
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package"))
        val unsafeName = fqName.unsafe
        val rendered = renderer.renderFqName(NameListHelper.toNameList(FqNameUnsafe.pathSegments(unsafeName)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.options.debugMode) {
            val contextBuilder = builder.append(" in context of ")
            renderer.renderName(descriptor.module, contextBuilder, false)
        }
        return Unit
    }

    /**
     * Renders a constructor header. Visibility is skipped for constructors of sealed classes
     * unless renderSealedConstructorVisibility is set. The constructor keyword appears when the
     * option forces it, when the constructor is secondary, or when a visibility was just written,
     * since Kotlin needs the keyword after a modifier on a primary constructor.
     */
    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        val isPrimary = descriptor.primary
        val builder = data as StringBuilder
        val renderer = target as DescriptorRendererImpl
        renderer.renderAnnotations(builder, descriptor, null)
        val options = renderer.options
        val visibilityRendered =
            if (options.renderSealedConstructorVisibility ||
                descriptor.getConstructedClass().getModality() != Modality.SEALED
            ) {
                renderer.renderVisibility(descriptor.getVisibility(), builder)
            } else {
                false
            }
        renderer.renderMemberKind(descriptor, builder)
        val renderKeyword = options.renderConstructorKeyword || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val owner = descriptor.getContainingClass()
        // With renderConstructorWithClassName, the class name and type parameters follow the
        // keyword, and the where suffix is added at the end.
        if (options.renderConstructorWithClassName) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.renderName(owner, builder, true)
            renderer.renderTypeParameters(descriptor.getTypeParameters(), builder, false)
        }
        renderer.renderValueParameters(descriptor.getValueParameters(), descriptor.hasSynthesizedParameterNames(), builder)
        // For a secondary constructor, shows delegation to the primary one as " : this(...)". Only
        // primary parameters without a default and not vararg are listed, each rendered by
        // PARAMETER_LABEL. Nothing is added when there are none or there is no primary
        // constructor.
        if (options.renderSecondaryConstructorDelegation && !isPrimary) {
            val primaryConstructor = owner.getUnsubstitutedPrimaryConstructor()
            if (primaryConstructor != null) {
                val requiredParameters = primaryConstructor.getValueParameters()
                    .filter { !it.declaresDefaultValue() && it.varargElementType == null }
                if (!requiredParameters.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    builder.append(
                        requiredParameters.joinToString(", ", "(", ")", transform = RendererTransforms.PARAMETER_LABEL)
                    )
                }
            }
        }
        if (options.renderConstructorWithClassName) {
            renderer.renderWhereSuffix(builder, descriptor.getTypeParameters())
        }
        return Unit
    }

    /**
     * getBuffer, getPixelStride and getRowStride each read straight from the Image.Plane target.
     */
    fun getBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    /**
     * Returns 48 seed bytes from a SecureRandom held two holders deep: the target is another
     * DispatchHolder whose own target is the generator. A ProviderSecureRandom fills the array
     * through nextBytes, and any other SecureRandom uses its own generateSeed.
     */
    fun generateSeed(): ByteArray {
        val random = (target as DispatchHolder).target as SecureRandom
        if (random !is ProviderSecureRandom) {
            return random.generateSeed(48)
        }
        val seed = ByteArray(48)
        random.nextBytes(seed)
        return seed
    }

    /**
     * Handles the failure side of a future callback, chosen by kind. Kinds 6 and 7 close the image
     * reader or image target, 9 ignores the error, and 26 reports it to the Encoder held by the
     * wrapped holder. Any other kind reports the failure to acquire an input buffer to its Encoder
     * target with code 0.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            6 -> (target as ClosableImageReader).close()
            7 -> (target as ClosableImage).close()
            9 -> {}
            26 -> {
                val isCodecError = t is MediaCodec.CodecException
                val encoder = (target as DispatchHolder).target as Encoder
                // Codec errors are reported with code 1 and all other errors with code 0, each
                // passing along its own message and cause.
                if (isCodecError) {
                    val codecError: Throwable = t as MediaCodec.CodecException
                    encoder.handleEncodeError(1, codecError.message, codecError)
                } else {
                    encoder.handleEncodeError(0, t.message, t)
                }
            }

            else -> (target as Encoder).handleEncodeError(0, "Unable to acquire InputBuffer.", t)
        }
    }

    /**
     * Handles the success side of the same callback. Kinds 6, 7 and 26 do nothing, and 9 runs the
     * DeferredTask. Any other kind treats result as a freshly acquired EncoderInputBuffer and
     * submits it at once as an end-of-stream buffer, stamped with the encoder's current time.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {}
            7 -> {}
            9 -> (target as DeferredTask).run()
            26 -> {}
            else -> {
                val inputBuffer = result as EncoderInputBuffer
                val encoder = target as Encoder
                // The time comes from the Encoder target's clock, but the adjustment comes from
                // the buffer's own encoder, and it is skipped when that encoder disables timestamp
                // adjustment.
                var presentationTimeUs = encoder.timeProvider.uptimeUs()
                val owner = inputBuffer.encoder
                val terminated = inputBuffer.terminated
                if (!owner.timestampAdjustmentDisabled) {
                    presentationTimeUs = owner.adjustTimestamp(presentationTimeUs)
                }
                // A terminated buffer has already been submitted or canceled, so reusing it is
                // reported through Checks.throwIllegalState. The flag is checked twice, before and
                // after the timestamp is stored.
                if (!terminated.get()) {
                    Preconditions.checkState(presentationTimeUs >= 0L)
                    inputBuffer.presentationTimeUs = presentationTimeUs
                    if (!terminated.get()) {
                        inputBuffer.endOfStream = true
                        val completer = inputBuffer.completer
                        val buffer: Buffer = inputBuffer.buffer
                        // getAndSet(true) lets only one caller queue this buffer; the earlier
                        // plain reads alone could race with another submitter.
                        if (!terminated.getAndSet(true)) {
                            try {
                                // Flag 4, MediaCodec's end-of-stream flag, is passed because
                                // endOfStream was just set to true. Success completes the
                                // completer with null, while an IllegalStateException from the
                                // codec fails it instead.
                                inputBuffer.codec.queueInputBuffer(
                                    inputBuffer.index,
                                    buffer.position(),
                                    buffer.limit(),
                                    inputBuffer.presentationTimeUs,
                                    if (inputBuffer.endOfStream) 4 else 0
                                )
                                completer.set(null)
                            } catch (e: IllegalStateException) {
                                completer.setException(e)
                            }
                        }
                        // Listens on the buffer's termination future, wrapped by
                        // nonCancellationPropagating, using the encoder's executor. The listener's
                        // callback is a new kind 26 holder wrapping this one, so a failure reaches
                        // this holder's Encoder through onFailure, and a success does nothing.
                        val terminationFuture = Futures.nonCancellationPropagating(inputBuffer.terminationFuture)
                        val callback = DispatchHolder(26, this)
                        val executor = encoder.executor
                        terminationFuture.addListener(CallbackListener(0, terminationFuture, callback), executor)
                    } else {
                        Checks.throwIllegalState("The buffer is submitted or canceled.")
                    }
                } else {
                    Checks.throwIllegalState("The buffer is submitted or canceled.")
                }
            }
        }
    }

    fun getPixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    /**
     * Inverse of transformedToOriginal for the same kind and target; the two must change together
     * or the cursor will drift.
     */
    override fun originalToTransformed(offset: Int): Int {
        when (kind) {
            0 -> {
                val positions = target as SeparatorPositions
                var result = offset
                // With first 3, second 6 and length 10: 2 stays 2, 4 becomes 5 (one separator
                // before it), 7 becomes 9 (two separators), and 12, past the end, becomes length +
                // 2 = 12.
                if (result >= positions.first) {
                    if (result < positions.second) {
                        result++
                    } else {
                        val length = positions.length
                        if (result <= length) {
                            result += 2
                        } else {
                            result = length + 2
                        }
                    }
                }
                return result
            }

            else -> {
                // Finds the shortest mask prefix that holds offset slots and returns its length
                // plus one. With mask ##-## and offset 3, the third # sits at index 3, the prefix
                // "##-" has length 3, and the result is 4. An offset of 0 maps to 0, and the sign
                // of offset is ignored. If the mask has fewer slots, the whole mask length plus
                // one is returned.
                val slotCount = abs(offset)
                if (slotCount != 0) {
                    var mask = (target as MaskPattern).mask
                    val length = mask.length
                    var slots = 0
                    for (index in 0 until length) {
                        if (mask[index] == '#') {
                            slots++
                        }
                        if (slots >= slotCount) {
                            mask = mask.substring(0, index)
                            break
                        }
                    }
                    return mask.length + 1
                }
                return 0
            }
        }
    }

    fun getRowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Shrinks the drawable area by the four insets and moves the origin by left and top, so later
     * drawing at 0,0 lands at the inset corner. For example, a 100 x 50 size inset by 10, 5, 10, 5
     * becomes 80 x 40. The new size is packed back into one Long (width bits high, height bits
     * low) and checked before setSize; a negative or NaN side is passed to
     * GeometryChecks.throwIllegalArgument.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as CanvasDrawContext
        val transform = drawContext.getTransform()
        val width = Float.fromBits((drawContext.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GeometryChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(newSize)
        transform.translate(left, top)
    }

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        renderFunction(descriptor, data as StringBuilder)
        return Unit
    }

    /**
     * Property text is produced by the renderer's static renderProperty.
     */
    override fun visitPropertyDescriptor(descriptor: PropertyDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        DescriptorRendererImpl.renderProperty(target as DescriptorRendererImpl, descriptor, builder)
        return Unit
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRendererImpl).renderTypeParameter(descriptor, builder, true)
        return Unit
    }

    /**
     * Renders a class header in order: context receivers, annotations, visibility (not for enum
     * entries), modality, modifiers and the kind keyword, then the name, type parameters, primary
     * constructor, supertypes and where suffix.
     */
    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRendererImpl
        val options = renderer.options
        val isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY
        if (!renderer.startFromName) {
            renderer.renderContextReceivers(builder, descriptor.getContextReceivers())
            renderer.renderAnnotations(builder, descriptor, null)
            if (!isEnumEntry) {
                renderer.renderVisibility(descriptor.getVisibility(), builder)
            }
            // Modality is skipped where it is implied, for an abstract interface and for a final
            // singleton. Otherwise renderModality gets the descriptor's default modality to
            // compare against.
            if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.getModality() != Modality.ABSTRACT) &&
                (!descriptor.getKind().isSingleton() || descriptor.getModality() != Modality.FINAL)
            ) {
                val modality = descriptor.getModality()
                renderer.renderModality(modality, builder, DescriptorRendererImpl.getDefaultModality(descriptor))
            }
            renderer.renderMemberModifiers(descriptor, builder)
            // Each of inner, data, inline, value and fun is printed only when the renderer's
            // modifier set enables it and the descriptor has that property.
            renderer.renderModifier(
                builder,
                renderer.modifiers.contains(DescriptorRendererModifier.INNER) && descriptor.isInner(),
                "inner"
            )
            renderer.renderModifier(
                builder,
                renderer.modifiers.contains(DescriptorRendererModifier.DATA) && descriptor.isData(),
                "data"
            )
            renderer.renderModifier(
                builder,
                renderer.modifiers.contains(DescriptorRendererModifier.INLINE) && descriptor.isInline(),
                "inline"
            )
            renderer.renderModifier(
                builder,
                renderer.modifiers.contains(DescriptorRendererModifier.VALUE) && descriptor.isValue(),
                "value"
            )
            renderer.renderModifier(
                builder,
                renderer.modifiers.contains(DescriptorRendererModifier.FUN) && descriptor.isFun(),
                "fun"
            )
            val keyword = if (descriptor.isCompanionObject()) {
                "companion object"
            } else {
                when (descriptor.getKind()) {
                    ClassKind.CLASS -> "class"
                    ClassKind.INTERFACE -> "interface"
                    ClassKind.ENUM_CLASS -> "enum class"
                    ClassKind.OBJECT -> "object"
                    ClassKind.ANNOTATION_CLASS -> "annotation class"
                    ClassKind.ENUM_ENTRY -> "enum entry"
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        // A companion object's own name is shown only in verbose mode or when it differs from the
        // default companion name. With renderCompanionObjectName it is also described as "of" its
        // containing declaration's name.
        if (!DescriptorUtils.isCompanionObject(descriptor)) {
            if (!renderer.startFromName) {
                DescriptorRendererImpl.renderSpaceIfNeeded(builder)
            }
            renderer.renderName(descriptor, builder, true)
        } else {
            if (options.renderCompanionObjectName) {
                if (renderer.startFromName) {
                    builder.append("companion object")
                }
                DescriptorRendererImpl.renderSpaceIfNeeded(builder)
                val container = descriptor.getContainingDeclaration()
                if (container != null) {
                    builder.append("of ")
                    val name = container.getName()
                    builder.append(renderer.renderPlainName(name, false))
                }
            }
            if (renderer.verbose || descriptor.getName() != SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT) {
                if (!renderer.startFromName) {
                    DescriptorRendererImpl.renderSpaceIfNeeded(builder)
                }
                val name = descriptor.getName()
                builder.append(renderer.renderPlainName(name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.getDeclaredTypeParameters()
            renderer.renderTypeParameters(typeParameters, builder, false)
            renderer.renderCapturedTypeParametersIfRequired(descriptor, builder)
            // Singletons never show a primary constructor, and other classes show one only when
            // classWithPrimaryConstructor is set.
            if (!descriptor.getKind().isSingleton()) {
                if (options.classWithPrimaryConstructor) {
                    val primaryConstructor = descriptor.getUnsubstitutedPrimaryConstructor()
                    if (primaryConstructor != null) {
                        builder.append(" ")
                        renderer.renderAnnotations(builder, primaryConstructor, null)
                        renderer.renderVisibility(primaryConstructor.getVisibility(), builder)
                        builder.append(renderer.renderKeyword("constructor"))
                        renderer.renderValueParameters(
                            primaryConstructor.getValueParameters(),
                            primaryConstructor.hasSynthesizedParameterNames(),
                            builder
                        )
                    }
                }
            }
            // Supertypes are left out for Nothing, for an empty list, and when the only supertype
            // is Any or Any?, so a plain class renders without ": Any".
            if (!options.withoutSuperTypes && !BuiltIns.isNothing(descriptor.getDefaultType())) {
                val supertypes = descriptor.getTypeConstructor().getSupertypes()
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !BuiltIns.isAnyOrNullableAny(supertypes.iterator().next()))
                ) {
                    DescriptorRendererImpl.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = RendererCallback(renderer, 1))
                }
            }
            renderer.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Rotates about a packed pivot the same way scale does: move to the pivot, rotate by degrees,
     * then move back.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val transform = (target as CanvasDrawContext).getTransform()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.rotate(degrees)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Uses the same layout as visitPackageViewDescriptor, but with the package-fragment keyword;
     * debug mode names the containing declaration after " in ".
     */
    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRendererImpl
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package-fragment"))
        val unsafeName = fqName.unsafe
        val rendered = renderer.renderFqName(NameListHelper.toNameList(FqNameUnsafe.pathSegments(unsafeName)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.options.debugMode) {
            val contextBuilder = builder.append(" in ")
            renderer.renderName(descriptor.getContainingDeclaration(), contextBuilder, false)
        }
        return Unit
    }
}
