/*
 * Builds one of several values on demand, with the branch picked by an integer kind and fed by one
 * payload. The largest branch decodes an image request. It first reads the bounds only, through a
 * peek of the buffered source, then reads EXIF for orientation. It then chooses the bitmap config,
 * a power-of-two sample size and a density-based exact scale, and finally runs the real decode and
 * redraws the result for flips and rotations. The other branches make an attribution log message,
 * bind a view, build an HTTP client tied to its own job's completion, wrap transition slots in a
 * TransitionState and open a file-backed store of vehicle info.
 */
package app.cache.decode

// The rest of DecodeTask (DecodeTask.kt builds kind 3, the analytics client): these kinds wait,
// out of the build, for the classes they name.

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.category.CategoryState
import app.coil.request.ImageLoaderKeys
import app.coil.request.RequestDefaults
import app.config3.DirectionsMapper
import app.config3.EngineLoader
import app.config3.EngineRegistry
import io.ktor.client.HttpClient
import app.container.ClientConfig
import app.context.FuelPriceStoreModel
import kotlinx.coroutines.Job as JobHandle
import app.core7.Unit
import app.delivery.util.ActionList
import app.di4.OptionUtils
import app.dispatch10.ActionDispatcher
import app.model3.SuccessResult
import app.exif.ExifReader
import app.filestore.HostFileStore
import kotlin.jvm.functions.Function0
import app.image.decode.DecodeResult
import app.image.decode.ExifInfo
import app.image.decode.ExifStreamWrapper
import app.image.decode.ImageRequest
import app.image.decode.Modifier2
import app.image.size.PairedCache
import app.image.size.Precision
import androidx.compose.animation.Scale
import app.io.Logger2
import okio.PeekSource
import app.io.StreamWrapper
import app.model3.BuildMode
import app.jallavik.AnalyticsTracker
import app.jallavik.OfferDocumentRepository
import app.paths.PathUtils
import app.plugins.ClientPlugins
import app.qualifier.StringKey
import app.session.SessionUtils
import app.source.ExceptionHolder
import azs.store.StationFuelStoreReader
import app.store2.ConfigStore
import app.store.ZentaDorRefStoreModel
import app.store2.StoreUtils
import app.stream.ChannelInputStream
import app.transition.TransitionSlots
import app.transition.TransitionState
import settings.SettingsStore
import app.vehicle.VehicleInfo
import app.view.HandCountingView
import attribution.AttributionResultDto
import ru.melrovio.analytics.WBAnalytics2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * kind and payload are fixed at construction; each invoke builds its value anew, and a payload of
 * the wrong type for its kind fails the cast.
 */
class DecodeTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0: a log line; a null result and a null fingerprint both give the no-data
            // message.
            0 -> {
                val dto = payload as AttributionResultDto?
                dto?.fingerprintGathered?.let { fingerprint ->
                    "Attribution data $fingerprint was received successfully"
                } ?: "No attribution data received for device"
            }

            // Kind 1: decodes the request's source into a drawable, or returns null when the data
            // could not be decoded.
            1 -> {
                val request = payload as ImageRequest

                // One Options object carries the bounds pass's outputs (size, MIME type, config)
                // into the settings of the real decode.
                val options = BitmapFactory.Options()

                val context = request.context
                val src = request.source.openSource()

                // Read errors are recorded in this holder and rethrown after the bounds pass,
                // after the EXIF read and after the decode.
                val boundsHolder = ExceptionHolder(src)
                val buffered = StreamWrapper(boundsHolder)

                // Read only the bounds through a peek, so the buffered source can still be decoded later.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(ChannelInputStream(3, StreamWrapper(PeekSource(buffered))), null, options)
                boundsHolder.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Null when the bounds pass did not recognise the format, which also skips EXIF.
                val mime = options.outMimeType

                // Only JPEG, WebP, HEIC and HEIF are read for EXIF; other formats get
                // ExifInfo.DEFAULT.
                val exifInfo = if (mime != null &&
                    (mime == "image/jpeg" || mime == "image/webp" || mime == "image/heic" || mime == "image/heif")
                ) {
                    val exifReader = ExifReader(ExifStreamWrapper(ChannelInputStream(3, StreamWrapper(PeekSource(buffered)))))
                    ExifInfo(
                        rotationDegrees = when (exifReader.getAttributeInt(1, "Orientation")) {
                            3, 4 -> 180
                            6, 7 -> 90
                            5, 8 -> 270
                            else -> 0
                        },
                        isFlipped = exifReader.getAttributeInt(1, "Orientation")
                            .let {
                                it == 2 || it == 7 ||
                                        it == 4 || it == 5
                            }
                    )
                } else {
                    ExifInfo.DEFAULT
                }

                // flip and rotate.
                val rotationDegrees = exifInfo.rotationDegrees
                val isFlipped = exifInfo.isFlipped

                boundsHolder.exception?.let { throw it }

                options.inMutable = false

                // A colour space is applied only when the option holds one; otherwise the
                // decoder's default stays.
                val colorSpace = OptionUtils.getOption(context, RequestDefaults.nullKey) as ColorSpace?
                val appContext = context.appContext
                if (colorSpace != null) {
                    options.inPreferredColorSpace = OptionUtils.getOption(context, RequestDefaults.nullKey) as ColorSpace
                }
                options.inPremultiplied = OptionUtils.getOption(context, RequestDefaults.allowHardwareKey) as Boolean

                var requestedConfig = OptionUtils.getOption(context, RequestDefaults.bitmapConfigKey) as Bitmap.Config?

                if (isFlipped || rotationDegrees > 0) {
                    if (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE) {
                        requestedConfig = Bitmap.Config.ARGB_8888
                    }
                }

                // With the option under premultipliedKey on, an ARGB_8888 JPEG is decoded as
                // RGB_565, which uses half the bytes per pixel; JPEG carries no alpha to lose.
                if ((OptionUtils.getOption(context, RequestDefaults.premultipliedKey) as Boolean) &&
                    requestedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    requestedConfig = Bitmap.Config.RGB_565
                }
                // A source whose own config is RGBA_F16 keeps it unless HARDWARE was asked for.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        requestedConfig
                    }

                val rawWidth = options.outWidth
                val rawHeight = options.outHeight
                // Unknown size: decode at full size with no density scaling.
                if (rawWidth <= 0 || rawHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For 90 and 270 degrees, width and height trade places, so the target is
                    // matched against the image as it will be shown: a raw 3000 by 4000 image
                    // turned 90 degrees counts as 4000 wide and 3000 high.
                    val disposedView = if (rotationDegrees == 90 || rotationDegrees == 270) rawHeight else rawWidth

                    val requestedScale = if (rotationDegrees == 90 || rotationDegrees == 270) rawWidth else rawHeight

                    // Packed target size: width in the high 32 bits, height in the low 32 bits.
                    val size = ActionList.computeSizeBounds(
                        disposedView,
                        requestedScale,
                        context.size,
                        context.scale,
                        OptionUtils.getOption(context, ImageLoaderKeys.cacheKey) as PairedCache
                    )

                    // Unpacks the target: for 1000 by 1000 the packed value is 1000 shifted left
                    // by 32, plus 1000.
                    val safeWidth = (size shr 32).toInt()
                    val safeHeight = (size and 0xFFFFFFFFL).toInt()

                    // Each ratio is rounded down to a power of two. For 4000x3000 against
                    // 1000x1000, the ratios 4 and 3 become 4 and 2, so FIT picks 4 and FILL picks
                    // 2. A ratio below 1 gives 0, which is raised to 1.
                    val inSampleSize = when (context.scale) {
                        Scale.FIT -> max(
                            Integer.highestOneBit(disposedView / safeWidth),
                            Integer.highestOneBit(
                                requestedScale / safeHeight
                            )
                        )

                        Scale.FILL -> min(
                            Integer.highestOneBit(disposedView / safeWidth),
                            Integer.highestOneBit(
                                requestedScale / safeHeight
                            )
                        )
                    }.coerceAtLeast(1)
                    options.inSampleSize = inSampleSize

                    // The sampled size is kept as doubles, so the exact scale keeps its fraction.
                    val sampledWidth = disposedView / (inSampleSize * 1.0)
                    val sampledHeight = requestedScale / (inSampleSize * 1.0)
                    // FIT takes the smaller ratio so the whole image fits; FILL takes the larger
                    // so the image covers the target. For FIT, 4000 by 3000 sampled by 4 is 1000
                    // by 750, giving min(1.0, 1.333) = 1.0 and no scaling. For FILL, sampled by 2
                    // it is 2000 by 1500, giving max(0.5, 0.667) ≈ 0.667, a downscale. INEXACT
                    // precision turns any upscale into 1.0.
                    val inExactScale = when (context.scale) {
                        Scale.FIT -> min(safeWidth / sampledWidth, safeHeight / sampledHeight)
                        Scale.FILL -> max(safeWidth / sampledWidth, safeHeight / sampledHeight)
                    }.let { scale ->
                        if (context.precision == Precision.INEXACT && scale > 1) {
                            1.0
                        } else {
                            scale
                        }
                    }
                    val inScaled = inExactScale != 1.0
                    options.inScaled = inScaled
                    if (inScaled) {
                        // The decoder scales by inTargetDensity / inDensity; pinning one side at
                        // Integer.MAX_VALUE keeps the other as precise as an Int allows, so for
                        // 0.667 the target density is about two thirds of MAX_VALUE.
                        if (inExactScale > 1) {
                            options.inDensity = (Integer.MAX_VALUE / inExactScale).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Integer.MAX_VALUE * inExactScale).roundToInt()
                        }
                    }
                }

                // The peeks above left the buffered source unread, so this pass decodes from its
                // start; use closes it afterwards.
                val decodedBitmap = buffered.use { input ->
                    BitmapFactory.decodeStream(ChannelInputStream(3, input), null, options)
                }
                boundsHolder.exception?.let { throw it }
                // BitmapFactory gives null for data it cannot decode; that is logged, and the
                // branch returns null rather than throwing.
                if (decodedBitmap == null) {
                    Logger2.error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null

                } else {
                    // Marks the bitmap with the display's density.
                    decodedBitmap.density = appContext
                        .getResources().displayMetrics.densityDpi


                    // The mirror is applied before the turn, and both pivot on the bitmap's
                    // centre.
                    val transformedBitmap = if (isFlipped || rotationDegrees > 0) {
                        val matrix = Matrix()
                        val pivotX = decodedBitmap.width / 2f
                        val pivotY = decodedBitmap.height / 2f
                        if (isFlipped) {
                            matrix.postScale(-1f, 1f, pivotX, pivotY)
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                        }

                        // After transforming the bitmap, make sure it's top left is still at (0, 0).
                        val rect = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                        // A turn about the centre can push the image off the origin: 200 by 100
                        // turned 90 degrees about (100, 50) maps to x 50 to 150 and y −50 to 150,
                        // so it is shifted by (−50, 50) onto a 100 by 200 bitmap.
                        matrix.mapRect(rect)
                        if (rect.left != 0f || rect.top != 0f) {
                            matrix.postTranslate(-rect.left, -rect.top)
                        }

                        val rotatedWidth: Int
                        val rotatedHeight: Int
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            rotatedWidth = decodedBitmap.height
                            rotatedHeight = decodedBitmap.width
                        } else {
                            rotatedWidth = decodedBitmap.width
                            rotatedHeight = decodedBitmap.height
                        }

                        // A bitmap without a config is redrawn as ARGB_8888.
                        val config = decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                        val pivotX2 = Bitmap.createBitmap(rotatedWidth, rotatedHeight, config)
                        Canvas(pivotX2).drawBitmap(decodedBitmap, matrix, Modifier2.paint)
                        // The source bitmap is recycled once drawn; only the new one leaves this
                        // branch.
                        decodedBitmap.recycle()
                        pivotX2
                    } else {
                        decodedBitmap
                    }

                    // isSampled is true when the image was subsampled or density-scaled, that is,
                    // when it differs in size from the source.
                    DecodeResult(
                        drawable = OptionUtils.wrap(BitmapDrawable(appContext.getResources(), transformedBitmap)),
                        isSampled = options.inSampleSize > 1 || options.inScaled
                    )
                }
            }

            // Kind 2: binds the view through SessionUtils and returns.
            2 -> {
                SessionUtils.bind(payload as HandCountingView)
                Unit
            }

            // Kind 4: an HTTP client with the plugin installed around an ActionDispatcher of kind
            // 29 that holds the repository. It runs on an engine made from the loader's engine
            // with the registry's key resolver.
            4 -> {
                val repository = payload as OfferDocumentRepository
                val close = EngineLoader.engine
                val accept = EngineRegistry()
                accept.install(ClientPlugins.plugin, ActionDispatcher(29, repository))
                val create = close.create(accept.keyResolver)
                HttpClient(create, accept).apply {
                    // The client's own Job, found in its coroutine context, gets a
                    // DirectionsMapper of kind 1 holding the engine as its completion handler, so
                    // that handler runs when the client's job ends.
                    val substitute = coroutineContext.get(FuelPriceStoreModel.key)

                    val close = substitute as JobHandle

                    close.invokeOnCompletion(DirectionsMapper(1, create))
                }
            }

            // Kind 5: a TransitionState over the slots.
            5 -> {
                val transitionSlots = payload as TransitionSlots
                TransitionState(transitionSlots)
            }

            else -> {
                // Every other kind: a store of VehicleInfo kept as JSON under the directory bound
                // to the CASH_DIR_INJECT_KEY string qualifier in the root scope.
                val reader = payload as StationFuelStoreReader
                val qualifier = StringKey("CASH_DIR_INJECT_KEY")
                val scope = (reader.container().registry as ClientConfig).rootScope
                val baseDirectory = StoreUtils.resolve(String::class, scope, qualifier, null) as String
                val json = ZentaDorRefStoreModel.json
                // The file lives at the base directory, then store, then the JSON file name for
                // VEHICLE_INFO; the temp path is the same with .temp appended.
                val path = PathUtils.join(
                    baseDirectory,
                    "store",
                    ZentaDorRefStoreModel.toJsonFileName(
                        CategoryState.VEHICLE_INFO
                    )
                )
                val tempPath = StoreUtils.withSuffix(path, ".temp")
                val serializer = VehicleInfo.serializer()

                // The file store is wrapped in a ConfigStore, which is the branch's result.
                HostFileStore(path, baseDirectory, tempPath, json, serializer).let {
                    ConfigStore(it)
                }
            }
        }
    }

}
