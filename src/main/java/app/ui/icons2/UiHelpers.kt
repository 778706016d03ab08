/*
 * Groups small UI support routines in one singleton: it builds and caches Compose vector icons on
 * first use, turns camera tracking callbacks into a Boolean Compose state, checks rounded-rect
 * corners for uniformity, copies streams, formats strings from varargs, compares a declared
 * Content-Length with a received body size, and maps Country values to two-letter codes. Each icon
 * getter reads its public nullable field, builds the ImageVector only while that field is null,
 * stores it there and returns it, so each field and its getter have to stay paired.
 * rememberCameraTrackingState relies on cameraModeOf and then isTrackingMode to turn raw listener
 * codes into booleans. getMainHandler creates one main-looper Handler on first call and hands the
 * same one to every caller.
 */
package app.ui.icons2

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.location.TrackingMode
import androidx.core.os.HandlerCompat.createAsync
import app.model.Country
import io.ktor.http.HttpMethod
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.location.OnCameraTrackingChangedListener

/**
 * As a Kotlin object, every field below is a single process-wide value shared by all callers and
 * threads, and only direct assignment changes it.
 */
object UiHelpers {
    @JvmField
    var arrowNextIcon: ImageVector? = null
    @JvmField
    var boxNoSyncIcon: ImageVector? = null
    @JvmField
    var chatIcon: ImageVector? = null
    @JvmField
    var deleteTrashIcon: ImageVector? = null
    @JvmField
    var fileMapPinIcon: ImageVector? = null
    @JvmField
    var gateIcon: ImageVector? = null
    @JvmField
    var judgeHammerFillIcon: ImageVector? = null
    @JvmField
    var navigationProfileIcon: ImageVector? = null
    @JvmField
    var pinEmptyIcon: ImageVector? = null
    @JvmField
    var rosneftCardDisableIcon: ImageVector? = null
    @JvmField
    var storageAcmeStrokeIcon: ImageVector? = null
    @JvmField
    var userIcon: ImageVector? = null
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    /**
     * True only when the upper and lower 32 bits of the top-left corner radius are equal and the
     * other three corner radii all equal it. For
     * example, 0x0000000500000005 passes the first test, but 0x0000000500000006 fails it.
     */
    fun isUniformBounds(bounds: RoundRect): Boolean {
        // packedValue holds the CornerRadius x in its upper 32 bits and y in its lower 32 bits,
        // each as raw Float bits, so comparing the two halves compares x with y without unpacking.
        var topLeft = bounds.topLeftCornerRadius.packedValue
        // The comparison is on raw bits, not Float equality, so a corner of (0f, -0f) has halves
        // 0x00000000 and 0x80000000 and fails even though 0f == -0f numerically. ushr rather than
        // shr stops the sign bit from spreading: for x = y = -1f both halves are 0xBF800000 and
        // match, whereas shr would leave 0xFFFFFFFFBF800000 on the left. 0xFFFFFFFF is a Long
        // literal here, so the mask keeps exactly the low 32 bits. The && chain stops at the first
        // differing corner.
        return (topLeft ushr 32) == (topLeft and 0xFFFFFFFF) && topLeft == bounds.topRightCornerRadius.packedValue && topLeft == bounds.bottomRightCornerRadius.packedValue && topLeft == bounds.bottomLeftCornerRadius.packedValue
    }

    /**
     * The when has no else branch, so adding a TrackingMode entry fails compilation here until it is
     * put in one of the two groups.
     */
    fun isTrackingMode(mode: TrackingMode): Boolean {
        // The mapping is by enum identity, not by each entry's numeric value, so renumbering the
        // value codes does not change the result that rememberCameraTrackingState receives.
        return when (mode) {
            // The three entries whose names begin with NONE yield false.
            TrackingMode.NONE,
            TrackingMode.NONE_COMPASS,
            TrackingMode.NONE_GPS -> false

            // The four entries whose names begin with TRACKING, including TRACKING_GPS_NORTH,
            // yield true.
            TrackingMode.TRACKING,
            TrackingMode.TRACKING_COMPASS,
            TrackingMode.TRACKING_GPS,
            TrackingMode.TRACKING_GPS_NORTH -> true
        }
    }

    /**
     * Searches TrackingMode.entries in declaration order and compares each entry's value with
     * code. If two entries shared a value, the one declared first would win. A code that matches
     * no entry throws IllegalArgumentException with the code in the message instead of falling
     * back to a default, so callers passing listener codes must expect that throw.
     */
    fun cameraModeOf(code: Int): TrackingMode {
        return TrackingMode.entries.firstOrNull { it.value == code }
            ?: throw IllegalArgumentException("Unknown CameraMode code: $code")
    }

    /**
     * Reads the stream to its end and returns every byte read. The stream is not closed here, so
     * the caller still owns it. An IOException from any read propagates, and the bytes gathered so
     * far are discarded with the local buffer.
     */
    @Throws(IOException::class)
    fun readAllBytes(stream: InputStream): ByteArray {
        // available() is only an estimate of the bytes readable without blocking, so it serves
        // purely as a starting capacity. With DEFAULT_BUFFER_SIZE as the floor, the buffer starts
        // at 8192 bytes even when available() returns 0, and it grows past the estimate whenever
        // more arrives.
        val out = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, stream.available()))
        // The returned count is not needed here, because the output buffer itself records how much
        // was written.
        copyStream(stream, out)
        // toByteArray copies the written bytes into an array sized exactly to what was read, so
        // spare capacity from the estimate is never returned.
        return out.toByteArray()
    }

    /**
     * Copies until read returns -1 and returns the number of bytes copied as a Long, so totals
     * beyond Int.MAX_VALUE do not overflow. Neither stream is flushed or closed here. For a
     * 20000-byte source whose reads fill the buffer, the loop writes 8192, 8192 and 3616 bytes,
     * then sees -1 and returns 20000.
     */
    @Throws(IOException::class)
    fun copyStream(stream: InputStream, stream1: OutputStream): Long {
        var byteStream = stream
        // One buffer is reused for every read. Only the first size bytes are valid after each
        // read, which is why write is given 0 and size rather than the whole array.
        val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
        var count: Long = 0
        // Reading once before the loop and again at its end means the loop exits only on a
        // negative result. A read that returns 0 writes nothing and goes around again.
        var size = byteStream.read(bytes)
        while (size >= 0) {
            stream1.write(bytes, 0, size)
            // size is widened before adding so the running total accumulates in Long arithmetic.
            count += size.toLong()
            size = byteStream.read(bytes)
        }
        return count
    }

    /**
     * Returns a Compose State that reads false until the location component reports a tracking
     * change. After that it reads true or false depending on whether the reported mode is one of
     * the TRACKING entries. It must run inside composition because it uses remember and
     * collectAsState.
     */
    @Composable
    fun rememberCameraTrackingState(component: LocationComponent): State<Boolean> {
        // remember keyed on component keeps one flow per component across recompositions. Passing
        // a different component builds a new flow, and collectAsState, which is keyed on the flow,
        // cancels the old collection and collects the new one.
        val trackingFlow = remember(component) {
            // callbackFlow is cold, so the listener is registered only when collection starts, and
            // each collection registers its own listener. The map step that follows converts each
            // Int code with cameraModeOf and then isTrackingMode. A code unknown to TrackingMode
            // throws inside that map and propagates out of the collecting coroutine.
            callbackFlow {
                val listener = object : OnCameraTrackingChangedListener {
                    // Dismissal sends nothing, so the state keeps whatever the last mode change
                    // produced.
                    override fun onCameraTrackingDismissed() {
                    }

                    override fun onCameraTrackingChanged(currentMode: Int) {
                        // trySend does not suspend inside the callback, and its result is ignored,
                        // so a code the channel cannot accept at that moment is not delivered.
                        trySend(currentMode)
                    }
                }
                // The listener is added before awaitClose suspends, so callbacks arriving while
                // the flow is active reach the channel.
                component.addOnCameraTrackingChangedListener(listener)
                // awaitClose suspends until collection is cancelled, for example when the
                // composable leaves composition or component changes. It then removes the same
                // listener instance, so the component keeps no reference to this closure.
                awaitClose { component.removeOnCameraTrackingChangedListener(listener) }
            }.map { isTrackingMode(cameraModeOf(it)) }
        }
        // false is the value shown before any callback. The current tracking mode is not queried
        // at start, so a component that is already tracking still reads false until its next
        // change.
        return trackingFlow.collectAsState(false)
    }

    /**
     * String.format uses the default locale, so the same pattern can give different text on
     * different devices. For example, "%.2f" with 3.14159 yields "3.14" under an English locale
     * and "3,14" under a German one. Specifiers that do not fit the arguments throw; for instance,
     * %d given a Double throws IllegalFormatConversionException.
     */
    fun formatDoubles(str: String, vararg objArr: Double): String {
        // toTypedArray boxes each primitive into an Array<Double> so it can be spread into
        // format's object vararg, which a primitive DoubleArray cannot fill.
        val string = String.format(str, *objArr.toTypedArray())
        return string
    }

    /**
     * Formats Long arguments with the same locale dependence as formatDoubles. "%,d" with 1234567
     * gives "1,234,567" in an English locale, and other locales use their own grouping character.
     */
    fun formatLongs(str: String, vararg objArr: Long): String {
        // Each Long is boxed with toTypedArray for the same vararg reason as in formatDoubles.
        val string = String.format(str, *objArr.toTypedArray())
        return string
    }

    /**
     * These arguments are already objects, so the array spreads directly with no boxing. A null
     * argument prints as "null" under %s. Extra arguments are ignored, and too few throw
     * MissingFormatArgumentException.
     */
    fun formatStrings(str: String, vararg objArr: String?): String {
        val string = String.format(str, *objArr)
        return string
    }

    /**
     * Throws IllegalStateException when a declared Content-Length differs from the number of body
     * bytes received; otherwise it returns without effect. The check is skipped when the length is
     * null or negative, or when the method is HEAD, whose response carries the header without a
     * body. For example, 100 declared and 80 received on GET throws "expected 100 bytes, but
     * received 80 bytes", while the same numbers on HEAD pass.
     */
    fun checkContentLength(contentLength: Long?, bodySize: Long, method: HttpMethod) {
        // Because the bound is >= 0L, a declared length of 0 is still checked: 0 with a 5-byte
        // body throws, and 0 with an empty body passes. A value such as -1 skips the check
        // whatever the body size is.
        if (contentLength != null && contentLength >= 0L && method != HttpMethod.Head) {
            // The comparison is exact, so a body that is longer than declared throws just as a
            // shorter one does.
            if (contentLength != bodySize) {
                throw IllegalStateException(
                    "Content-Length mismatch: expected $contentLength bytes, but received $bodySize bytes"
                )
            }
        }
    }

    /**
     * Returns a lowercase two-letter code for each Country. The when lists every entry and has no
     * else, so adding a Country entry stops compilation here until it is given a code.
     */
    fun countryCode(country: Country): String {
        val countryCode = when (country) {
            Country.BELARUS -> "by"
            Country.RUSSIA -> "ru"
            Country.ARMENIA -> "am"
            Country.KAZAKHSTAN -> "kz"
            Country.KYRGYZSTAN -> "kg"
            Country.TAJIKISTAN -> "tj"
            Country.UZBEKISTAN -> "uz"
            Country.AZERBAIJAN -> "az"
            Country.GEORGIA -> "ge"
        }
        return countryCode
    }

    /**
     * Builds the 12 by 12 vector on the first call and caches it in arrowNextIcon. Later calls
     * return the cached instance without rebuilding.
     */
    fun getArrowNextIcon(): ImageVector {
        // The field is copied into a local before the null test so the smart cast applies, since a
        // public mutable var cannot be smart cast between two reads.
        val cached = arrowNextIcon
        if (cached != null) return cached

        // The viewport equals the default size, so one viewport unit is drawn as 1dp. 12f.dp is
        // the Float overload of dp.
        val icon = ImageVector.Builder(
            name = "ArrowNext",
            defaultWidth = 12f.dp,
            defaultHeight = 12f.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // EvenOdd paints a point only when a ray from it crosses the outline an odd number of
            // times, so any area enclosed twice stays unpainted. This path has one closed outline.
            path(
                fill = SolidColor(Color(0xFFA73AFD)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // moveTo starts the only contour, and close() on its last command joins the end
                // back to (4.72, 9.53), which the final curve already reaches.
                moveTo(4.72f, 9.53f)
                // curveTo(x1, y1, x2, y2, x3, y3) draws a cubic Bezier from the current point to
                // (x3, y3), with the first two pairs as control points. Every icon here is built
                // from such curves plus straight segments.
                curveTo(4.427f, 9.237f, 4.427f, 8.763f, 4.72f, 8.47f)
                // lineTo draws a straight segment to an absolute viewport point. There are no
                // relative moves in this path.
                lineTo(7.189f, 6.0f)
                lineTo(4.72f, 3.53f)
                curveTo(4.427f, 3.237f, 4.427f, 2.763f, 4.72f, 2.47f)
                curveTo(5.013f, 2.177f, 5.487f, 2.177f, 5.78f, 2.47f)
                lineTo(8.78f, 5.47f)
                curveTo(9.073f, 5.763f, 9.073f, 6.237f, 8.78f, 6.53f)
                lineTo(5.78f, 9.53f)
                curveTo(5.487f, 9.823f, 5.013f, 9.823f, 4.72f, 9.53f)
                close()
            }
        }.build()

        // The icon is stored only after build() returns, so a builder exception leaves the cache
        // null and the next call tries again.
        arrowNextIcon = icon
        return icon
    }



    /**
     * The same cache pattern is written with ?.let: the safe call reads the field once, and the
     * return inside the lambda exits the whole function with that value.
     */
    fun getBoxNoSyncIcon(): ImageVector {
        boxNoSyncIcon?.let { return it }

        // A 49 by 48 viewport at 49 by 48 dp keeps one unit per dp, so the icon is slightly wider
        // than it is tall.
        val icon = ImageVector.Builder(
            name = "Boxnosync",
            defaultWidth = 49.dp,
            defaultHeight = 48.dp,
            viewportWidth = 49f,
            viewportHeight = 48f
        ).apply {
            // This path holds two closed contours under EvenOdd. The second, spanning x 10.35 to
            // 38.65 and y 6.17 to 18.79, sits inside the area of the first, so it is crossed twice
            // and left unpainted as a cutout.
            path(
                fill = SolidColor(Color(0xFFFA2B55)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(26.052f, 2.4834f)
                curveTo(25.0594f, 2.0654f, 23.9401f, 2.0654f, 22.9475f, 2.4834f)
                lineTo(6.0611f, 9.5934f)
                curveTo(4.4657f, 10.2652f, 3.4834f, 11.887f, 3.6272f, 13.6122f)
                lineTo(5.4107f, 35.0144f)
                curveTo(5.5295f, 36.4394f, 6.3999f, 37.6927f, 7.6937f, 38.3015f)
                lineTo(23.6482f, 45.8095f)
                curveTo(24.6476f, 46.2798f, 25.8391f, 45.8509f, 26.3094f, 44.8515f)
                curveTo(26.7797f, 43.852f, 26.3508f, 42.6606f, 25.3514f, 42.1902f)
                lineTo(9.3969f, 34.6822f)
                lineTo(7.7854f, 15.3447f)
                lineTo(22.7966f, 22.4088f)
                curveTo(23.8753f, 22.9164f, 25.1242f, 22.9164f, 26.2029f, 22.4088f)
                lineTo(41.2141f, 15.3447f)
                lineTo(40.5067f, 23.8338f)
                curveTo(40.4149f, 24.9345f, 41.2329f, 25.9012f, 42.3337f, 25.993f)
                curveTo(43.4344f, 26.0847f, 44.4011f, 25.2667f, 44.4928f, 24.166f)
                lineTo(45.3723f, 13.6122f)
                curveTo(45.5161f, 11.887f, 44.5338f, 10.2652f, 42.9384f, 9.5934f)
                lineTo(26.052f, 2.4834f)
                close()
                // A new moveTo starts a separate contour with no line joining it to the previous
                // one.
                moveTo(24.4998f, 18.7895f)
                lineTo(10.3466f, 12.1292f)
                lineTo(24.4998f, 6.1699f)
                lineTo(38.6529f, 12.1292f)
                lineTo(24.4998f, 18.7895f)
                close()
            }
            // This path and the next one omit pathFillType, so they use the builder's default
            // NonZero rule. Each is a single closed outline in the same fill as the first path and
            // is drawn after it.
            path(
                fill = SolidColor(Color(0xFFFA2B55))
            ) {
                // This outline spans x 34.5 to 38.5 and y 28 to 39, with curved ends joined by the
                // two verticalLineTo segments.
                moveTo(36.4998f, 27.9999f)
                curveTo(37.6043f, 27.9999f, 38.4998f, 28.8953f, 38.4998f, 29.9999f)
                // verticalLineTo keeps the current x and moves only y, here from 29.9999 to
                // 36.9999.
                verticalLineTo(36.9999f)
                curveTo(38.4998f, 38.1044f, 37.6043f, 38.9999f, 36.4998f, 38.9999f)
                curveTo(35.3952f, 38.9999f, 34.4998f, 38.1044f, 34.4998f, 36.9999f)
                verticalLineTo(29.9999f)
                curveTo(34.4998f, 28.8953f, 35.3952f, 27.9999f, 36.4998f, 27.9999f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFA2B55))
            ) {
                // This outline spans x 33.5 to 39.52 and y 41 to 47, formed from two rounded
                // halves joined by 0.02-unit horizontalLineTo segments.
                moveTo(33.4998f, 43.9999f)
                curveTo(33.4998f, 42.343f, 34.8429f, 40.9999f, 36.4998f, 40.9999f)
                horizontalLineTo(36.5198f)
                curveTo(38.1766f, 40.9999f, 39.5198f, 42.343f, 39.5198f, 43.9999f)
                curveTo(39.5198f, 45.6567f, 38.1766f, 46.9999f, 36.5198f, 46.9999f)
                horizontalLineTo(36.4998f)
                curveTo(34.8429f, 46.9999f, 33.4998f, 45.6567f, 33.4998f, 43.9999f)
                close()
            }
        }.build()

        // The cache is written once the build succeeds, and all three paths are stored together in
        // one ImageVector.
        boxNoSyncIcon = icon
        return icon
    }


    /**
     * Builds the 49 by 49 vector once and caches it in chatIcon.
     */
    fun getChatIcon(): ImageVector {
        chatIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "Chat",
            defaultWidth = 49.dp,
            defaultHeight = 49.dp,
            viewportWidth = 49f,
            viewportHeight = 49f
        ).apply {
            // One EvenOdd path with three closed contours, starting at (28.177, 4.5), (32.5, 14.5)
            // and (41.408, 18.718). Each later contour lies inside an area already enclosed once,
            // so it is counted twice and left unpainted.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(28.177f, 4.5f)
                // horizontalLineTo takes only an absolute x and keeps the current y, so this
                // segment runs along y 4.5 to x 10.823.
                horizontalLineTo(10.823f)
                curveTo(9.769f, 4.5f, 8.859f, 4.5f, 8.11f, 4.561f)
                curveTo(7.319f, 4.626f, 6.533f, 4.768f, 5.776f, 5.154f)
                curveTo(4.647f, 5.729f, 3.729f, 6.647f, 3.154f, 7.776f)
                curveTo(2.768f, 8.533f, 2.626f, 9.319f, 2.561f, 10.11f)
                curveTo(2.5f, 10.859f, 2.5f, 11.769f, 2.5f, 12.823f)
                lineTo(2.5f, 25.073f)
                curveTo(2.498f, 26.379f, 2.496f, 27.509f, 2.837f, 28.482f)
                curveTo(3.44f, 30.205f, 4.795f, 31.56f, 6.518f, 32.163f)
                curveTo(7.118f, 32.373f, 7.777f, 32.453f, 8.5f, 32.483f)
                verticalLineTo(36.86f)
                lineTo(8.5f, 36.88f)
                curveTo(8.5f, 36.956f, 8.499f, 37.125f, 8.514f, 37.281f)
                curveTo(8.527f, 37.423f, 8.575f, 37.955f, 8.968f, 38.456f)
                curveTo(9.375f, 38.976f, 9.994f, 39.286f, 10.654f, 39.299f)
                curveTo(11.291f, 39.313f, 11.746f, 39.032f, 11.868f, 38.957f)
                curveTo(12.001f, 38.875f, 12.135f, 38.774f, 12.196f, 38.728f)
                lineTo(12.212f, 38.716f)
                lineTo(17.078f, 35.067f)
                curveTo(17.102f, 35.119f, 17.127f, 35.172f, 17.154f, 35.224f)
                curveTo(17.729f, 36.353f, 18.647f, 37.271f, 19.776f, 37.846f)
                curveTo(20.533f, 38.232f, 21.319f, 38.374f, 22.11f, 38.439f)
                curveTo(22.859f, 38.5f, 23.768f, 38.5f, 24.823f, 38.5f)
                horizontalLineTo(25.87f)
                lineTo(34.85f, 44.786f)
                lineTo(34.865f, 44.797f)
                curveTo(34.925f, 44.839f, 35.061f, 44.935f, 35.195f, 45.012f)
                curveTo(35.322f, 45.084f, 35.774f, 45.341f, 36.396f, 45.314f)
                curveTo(37.046f, 45.285f, 37.65f, 44.971f, 38.046f, 44.455f)
                curveTo(38.425f, 43.961f, 38.473f, 43.443f, 38.486f, 43.298f)
                curveTo(38.501f, 43.144f, 38.5f, 42.978f, 38.5f, 42.904f)
                lineTo(38.5f, 42.885f)
                verticalLineTo(38.5f)
                curveTo(39.418f, 38.499f, 40.218f, 38.494f, 40.89f, 38.439f)
                curveTo(41.681f, 38.374f, 42.467f, 38.232f, 43.224f, 37.846f)
                curveTo(44.353f, 37.271f, 45.271f, 36.353f, 45.846f, 35.224f)
                curveTo(46.232f, 34.467f, 46.374f, 33.681f, 46.439f, 32.89f)
                curveTo(46.5f, 32.141f, 46.5f, 31.231f, 46.5f, 30.177f)
                verticalLineTo(22.823f)
                curveTo(46.5f, 21.769f, 46.5f, 20.859f, 46.439f, 20.11f)
                curveTo(46.374f, 19.319f, 46.232f, 18.533f, 45.846f, 17.776f)
                curveTo(45.271f, 16.647f, 44.353f, 15.729f, 43.224f, 15.154f)
                curveTo(42.467f, 14.768f, 41.681f, 14.626f, 40.89f, 14.561f)
                curveTo(40.141f, 14.5f, 39.231f, 14.5f, 38.177f, 14.5f)
                horizontalLineTo(36.5f)
                verticalLineTo(12.823f)
                curveTo(36.5f, 11.769f, 36.5f, 10.859f, 36.439f, 10.11f)
                curveTo(36.374f, 9.319f, 36.232f, 8.533f, 35.846f, 7.776f)
                curveTo(35.271f, 6.647f, 34.353f, 5.729f, 33.224f, 5.154f)
                curveTo(32.467f, 4.768f, 31.681f, 4.626f, 30.89f, 4.561f)
                curveTo(30.141f, 4.5f, 29.231f, 4.5f, 28.177f, 4.5f)
                close()
                // The second contour starts here, and moveTo breaks the outline so no segment
                // links it to the first.
                moveTo(32.5f, 14.5f)
                verticalLineTo(12.9f)
                curveTo(32.5f, 11.747f, 32.499f, 11.002f, 32.452f, 10.436f)
                curveTo(32.408f, 9.892f, 32.332f, 9.691f, 32.282f, 9.592f)
                curveTo(32.09f, 9.216f, 31.784f, 8.91f, 31.408f, 8.718f)
                curveTo(31.309f, 8.668f, 31.108f, 8.592f, 30.564f, 8.548f)
                curveTo(29.998f, 8.502f, 29.253f, 8.5f, 28.1f, 8.5f)
                horizontalLineTo(10.9f)
                curveTo(9.747f, 8.5f, 9.002f, 8.502f, 8.436f, 8.548f)
                curveTo(7.892f, 8.592f, 7.691f, 8.668f, 7.592f, 8.718f)
                curveTo(7.216f, 8.91f, 6.91f, 9.216f, 6.718f, 9.592f)
                curveTo(6.668f, 9.691f, 6.592f, 9.892f, 6.548f, 10.436f)
                curveTo(6.502f, 11.002f, 6.5f, 11.747f, 6.5f, 12.9f)
                verticalLineTo(24.786f)
                curveTo(6.5f, 26.549f, 6.528f, 26.921f, 6.612f, 27.161f)
                curveTo(6.813f, 27.735f, 7.265f, 28.187f, 7.839f, 28.388f)
                curveTo(8.079f, 28.472f, 8.451f, 28.5f, 10.214f, 28.5f)
                lineTo(10.22f, 28.5f)
                curveTo(10.247f, 28.5f, 10.337f, 28.5f, 10.425f, 28.505f)
                curveTo(10.536f, 28.511f, 10.762f, 28.531f, 11.027f, 28.624f)
                curveTo(11.659f, 28.845f, 12.155f, 29.341f, 12.377f, 29.973f)
                curveTo(12.469f, 30.238f, 12.489f, 30.464f, 12.495f, 30.575f)
                curveTo(12.5f, 30.663f, 12.5f, 30.753f, 12.5f, 30.78f)
                lineTo(12.5f, 30.786f)
                verticalLineTo(33.5f)
                lineTo(16.5f, 30.5f)
                curveTo(16.5f, 30.394f, 16.5f, 30.286f, 16.5f, 30.177f)
                verticalLineTo(22.823f)
                curveTo(16.5f, 21.769f, 16.5f, 20.859f, 16.561f, 20.11f)
                curveTo(16.626f, 19.319f, 16.768f, 18.533f, 17.154f, 17.776f)
                curveTo(17.729f, 16.647f, 18.647f, 15.729f, 19.776f, 15.154f)
                curveTo(20.533f, 14.768f, 21.319f, 14.626f, 22.11f, 14.561f)
                curveTo(22.859f, 14.5f, 23.769f, 14.5f, 24.823f, 14.5f)
                horizontalLineTo(32.5f)
                close()
                // The third contour spans x 20.5 to 42.5 and y 18.5 to 34.5 at its widest, apart
                // from the branch that reaches down to y 39.659.
                moveTo(41.408f, 18.718f)
                curveTo(41.309f, 18.668f, 41.108f, 18.592f, 40.564f, 18.548f)
                curveTo(39.998f, 18.502f, 39.253f, 18.5f, 38.1f, 18.5f)
                horizontalLineTo(24.9f)
                curveTo(23.747f, 18.5f, 23.002f, 18.502f, 22.436f, 18.548f)
                curveTo(21.892f, 18.592f, 21.691f, 18.668f, 21.592f, 18.718f)
                curveTo(21.216f, 18.91f, 20.91f, 19.216f, 20.718f, 19.592f)
                curveTo(20.668f, 19.691f, 20.592f, 19.892f, 20.548f, 20.436f)
                curveTo(20.502f, 21.002f, 20.5f, 21.747f, 20.5f, 22.9f)
                verticalLineTo(30.1f)
                curveTo(20.5f, 31.253f, 20.502f, 31.998f, 20.548f, 32.564f)
                curveTo(20.592f, 33.108f, 20.668f, 33.309f, 20.718f, 33.408f)
                curveTo(20.91f, 33.784f, 21.216f, 34.09f, 21.592f, 34.282f)
                curveTo(21.691f, 34.332f, 21.892f, 34.408f, 22.436f, 34.452f)
                curveTo(23.002f, 34.499f, 23.747f, 34.5f, 24.9f, 34.5f)
                lineTo(26.401f, 34.5f)
                curveTo(26.412f, 34.5f, 26.464f, 34.5f, 26.515f, 34.502f)
                curveTo(26.586f, 34.504f, 26.7f, 34.511f, 26.838f, 34.537f)
                curveTo(27.014f, 34.569f, 27.186f, 34.624f, 27.349f, 34.698f)
                curveTo(27.477f, 34.756f, 27.574f, 34.816f, 27.633f, 34.854f)
                curveTo(27.677f, 34.882f, 27.721f, 34.913f, 27.73f, 34.919f)
                lineTo(34.5f, 39.659f)
                verticalLineTo(36.82f)
                lineTo(34.5f, 36.812f)
                curveTo(34.5f, 36.775f, 34.499f, 36.649f, 34.509f, 36.526f)
                curveTo(34.522f, 36.369f, 34.561f, 36.052f, 34.74f, 35.701f)
                curveTo(34.951f, 35.287f, 35.287f, 34.951f, 35.701f, 34.74f)
                curveTo(36.052f, 34.561f, 36.369f, 34.522f, 36.526f, 34.509f)
                curveTo(36.649f, 34.499f, 36.775f, 34.5f, 36.812f, 34.5f)
                lineTo(36.82f, 34.5f)
                horizontalLineTo(38.1f)
                curveTo(39.253f, 34.5f, 39.998f, 34.499f, 40.564f, 34.452f)
                curveTo(41.108f, 34.408f, 41.309f, 34.332f, 41.408f, 34.282f)
                curveTo(41.784f, 34.09f, 42.09f, 33.784f, 42.282f, 33.408f)
                curveTo(42.332f, 33.309f, 42.408f, 33.108f, 42.452f, 32.564f)
                curveTo(42.499f, 31.998f, 42.5f, 31.253f, 42.5f, 30.1f)
                verticalLineTo(22.9f)
                curveTo(42.5f, 21.747f, 42.499f, 21.002f, 42.452f, 20.436f)
                curveTo(42.408f, 19.892f, 42.332f, 19.691f, 42.282f, 19.592f)
                curveTo(42.09f, 19.216f, 41.784f, 18.91f, 41.408f, 18.718f)
                close()
            }
        }.build()

        chatIcon = icon
        return icon
    }


    /**
     * Builds the 24 by 24 vector once and caches it in deleteTrashIcon.
     */
    fun getDeleteTrashIcon(): ImageVector {
        deleteTrashIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "DeleteTrash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single EvenOdd path with three contours, starting at (10.5681, 1), (10, 4) and
            // (6.0644, 6). The second spans x 10 to 14 and y 3 to 4, and the third spans x 6.06 to
            // 17.94 and y 6 to 20. Both lie inside the first outline, so each is left as an
            // unpainted opening.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(10.5681f, 1.0f)
                horizontalLineTo(13.4319f)
                curveTo(13.6843f, 1.0f, 13.9301f, 0.9999f, 14.1382f, 1.017f)
                curveTo(14.3668f, 1.0356f, 14.6366f, 1.0797f, 14.908f, 1.218f)
                curveTo(15.2843f, 1.4097f, 15.5903f, 1.7157f, 15.782f, 2.092f)
                curveTo(15.9203f, 2.3635f, 15.9644f, 2.6332f, 15.9831f, 2.8618f)
                curveTo(16.0001f, 3.0699f, 16.0f, 3.3157f, 16.0f, 3.5681f)
                lineTo(16.0f, 4.0f)
                horizontalLineTo(18.9908f)
                curveTo(18.9963f, 4.0f, 19.0018f, 4.0f, 19.0073f, 4.0f)
                horizontalLineTo(21.0f)
                curveTo(21.5523f, 4.0f, 22.0f, 4.4477f, 22.0f, 5.0f)
                curveTo(22.0f, 5.5523f, 21.5523f, 6.0f, 21.0f, 6.0f)
                horizontalLineTo(19.9395f)
                lineTo(19.2769f, 16.6016f)
                curveTo(19.2295f, 17.3601f, 19.1902f, 17.9877f, 19.1173f, 18.4986f)
                curveTo(19.0414f, 19.0304f, 18.9195f, 19.5166f, 18.663f, 19.9699f)
                curveTo(18.2637f, 20.6754f, 17.6596f, 21.243f, 16.9306f, 21.5974f)
                curveTo(16.4621f, 21.8251f, 15.9693f, 21.9165f, 15.4338f, 21.9591f)
                curveTo(14.9193f, 22.0f, 14.2904f, 22.0f, 13.5304f, 22.0f)
                horizontalLineTo(10.4696f)
                curveTo(9.7096f, 22.0f, 9.0807f, 22.0f, 8.5662f, 21.9591f)
                curveTo(8.0307f, 21.9165f, 7.5379f, 21.8251f, 7.0694f, 21.5974f)
                curveTo(6.3404f, 21.243f, 5.7363f, 20.6754f, 5.337f, 19.9699f)
                curveTo(5.0805f, 19.5166f, 4.9586f, 19.0304f, 4.8827f, 18.4986f)
                curveTo(4.8098f, 17.9877f, 4.7705f, 17.3601f, 4.7231f, 16.6015f)
                lineTo(4.0606f, 6.0f)
                horizontalLineTo(3.0f)
                curveTo(2.4477f, 6.0f, 2.0f, 5.5523f, 2.0f, 5.0f)
                curveTo(2.0f, 4.4477f, 2.4477f, 4.0f, 3.0f, 4.0f)
                horizontalLineTo(4.9927f)
                curveTo(4.9982f, 4.0f, 5.0037f, 4.0f, 5.0092f, 4.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(3.6f)
                curveTo(8.0f, 3.5894f, 8.0f, 3.5787f, 8.0f, 3.5681f)
                curveTo(8.0f, 3.3157f, 7.9999f, 3.0699f, 8.0169f, 2.8618f)
                curveTo(8.0356f, 2.6332f, 8.0797f, 2.3635f, 8.218f, 2.092f)
                curveTo(8.4097f, 1.7157f, 8.7157f, 1.4097f, 9.092f, 1.218f)
                curveTo(9.3634f, 1.0797f, 9.6332f, 1.0356f, 9.8618f, 1.017f)
                curveTo(10.0699f, 0.9999f, 10.3157f, 1.0f, 10.5681f, 1.0f)
                close()
                // The second contour closes along y 4, the same line the first contour's top edge
                // runs on between x 8 and 16.
                moveTo(10.0f, 4.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(3.6f)
                curveTo(14.0f, 3.3035f, 13.9992f, 3.1412f, 13.9897f, 3.0246f)
                curveTo(13.9893f, 3.02f, 13.9889f, 3.0156f, 13.9886f, 3.0115f)
                curveTo(13.9844f, 3.0111f, 13.98f, 3.0107f, 13.9754f, 3.0103f)
                curveTo(13.8588f, 3.0008f, 13.6965f, 3.0f, 13.4f, 3.0f)
                horizontalLineTo(10.6f)
                curveTo(10.3035f, 3.0f, 10.1412f, 3.0008f, 10.0246f, 3.0103f)
                curveTo(10.02f, 3.0107f, 10.0156f, 3.0111f, 10.0114f, 3.0115f)
                curveTo(10.0111f, 3.0156f, 10.0107f, 3.02f, 10.0103f, 3.0246f)
                curveTo(10.0008f, 3.1412f, 10.0f, 3.3035f, 10.0f, 3.6f)
                verticalLineTo(4.0f)
                close()
                // The third contour opens at y 6, where the first contour's inner edge at x 4.0606
                // and x 19.9395 also starts.
                moveTo(6.0644f, 6.0f)
                lineTo(6.7168f, 16.437f)
                curveTo(6.7673f, 17.2453f, 6.8023f, 17.7932f, 6.8626f, 18.216f)
                curveTo(6.9212f, 18.6267f, 6.9941f, 18.8372f, 7.0777f, 18.985f)
                curveTo(7.2773f, 19.3377f, 7.5794f, 19.6215f, 7.9439f, 19.7987f)
                curveTo(8.0966f, 19.8729f, 8.3112f, 19.9325f, 8.7248f, 19.9654f)
                curveTo(9.1505f, 19.9993f, 9.6995f, 20.0f, 10.5094f, 20.0f)
                horizontalLineTo(13.4906f)
                curveTo(14.3005f, 20.0f, 14.8494f, 19.9993f, 15.2752f, 19.9654f)
                curveTo(15.6888f, 19.9325f, 15.9034f, 19.8729f, 16.0561f, 19.7987f)
                curveTo(16.4206f, 19.6215f, 16.7227f, 19.3377f, 16.9223f, 18.985f)
                curveTo(17.0059f, 18.8372f, 17.0788f, 18.6267f, 17.1374f, 18.216f)
                curveTo(17.1977f, 17.7932f, 17.2327f, 17.2453f, 17.2832f, 16.437f)
                lineTo(17.9355f, 6.0f)
                horizontalLineTo(6.0644f)
                close()
            }
        }.build()

        deleteTrashIcon = icon
        return icon
    }


    /**
     * Builds the vector once and caches it in fileMapPinIcon.
     */
    fun getFileMapPinIcon(): ImageVector {
        fileMapPinIcon?.let { return it }

        // The viewport is 48 units but the default size is 24dp, so every coordinate is drawn at
        // half scale; for example, the point (44, 35.93) lands at about (22dp, 18dp).
        val icon = ImageVector.Builder(
            name = "FileMapPin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Two contours under EvenOdd. The second, starting at (28, 8.4) and spanning x 28 to
            // 37.12 and y 6.88 to 16, lies inside the first and is left unpainted.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(17.5174f, 46.0001f)
                horizontalLineTo(26.0f)
                curveTo(27.1046f, 46.0001f, 28.0f, 45.1047f, 28.0f, 44.0001f)
                curveTo(28.0f, 42.8956f, 27.1046f, 42.0001f, 26.0f, 42.0001f)
                horizontalLineTo(17.6f)
                curveTo(15.8868f, 42.0001f, 14.7223f, 41.9986f, 13.8221f, 41.925f)
                curveTo(12.9452f, 41.8534f, 12.4968f, 41.7235f, 12.184f, 41.5641f)
                curveTo(11.4314f, 41.1807f, 10.8195f, 40.5687f, 10.436f, 39.8161f)
                curveTo(10.2766f, 39.5033f, 10.1467f, 39.0549f, 10.0751f, 38.178f)
                curveTo(10.0016f, 37.2779f, 10.0f, 36.1133f, 10.0f, 34.4001f)
                verticalLineTo(13.6001f)
                curveTo(10.0f, 11.887f, 10.0016f, 10.7224f, 10.0751f, 9.8222f)
                curveTo(10.1467f, 8.94537f, 10.2766f, 8.49696f, 10.436f, 8.18416f)
                curveTo(10.8195f, 7.43151f, 11.4314f, 6.81959f, 12.184f, 6.4361f)
                curveTo(12.4968f, 6.27672f, 12.9452f, 6.14687f, 13.8221f, 6.07523f)
                curveTo(14.7223f, 6.00168f, 15.8868f, 6.00012f, 17.6f, 6.00012f)
                horizontalLineTo(24.0f)
                lineTo(24.0f, 8.48272f)
                curveTo(24.0f, 10.0926f, 24.0f, 11.4214f, 24.0884f, 12.5038f)
                curveTo(24.1802f, 13.628f, 24.3774f, 14.6614f, 24.872f, 15.632f)
                curveTo(25.6389f, 17.1373f, 26.8628f, 18.3612f, 28.3681f, 19.1282f)
                curveTo(29.3387f, 19.6228f, 30.3722f, 19.8199f, 31.4963f, 19.9117f)
                curveTo(32.5787f, 20.0002f, 33.9074f, 20.0002f, 35.5173f, 20.0001f)
                lineTo(38.0f, 20.0001f)
                verticalLineTo(24.0001f)
                curveTo(38.0f, 25.1047f, 38.8954f, 26.0001f, 40.0f, 26.0001f)
                curveTo(41.1046f, 26.0001f, 42.0f, 25.1047f, 42.0f, 24.0001f)
                lineTo(42.0001f, 19.7728f)
                curveTo(42.0007f, 18.5028f, 42.0011f, 17.5432f, 41.779f, 16.6178f)
                curveTo(41.583f, 15.8016f, 41.2598f, 15.0212f, 40.8211f, 14.3054f)
                curveTo(40.3239f, 13.494f, 39.645f, 12.8158f, 38.7466f, 11.9182f)
                lineTo(32.0819f, 5.25355f)
                curveTo(31.1844f, 4.3551f, 30.5061f, 3.67625f, 29.6947f, 3.179f)
                curveTo(28.9789f, 2.74037f, 28.1986f, 2.41714f, 27.3823f, 2.22116f)
                curveTo(26.4569f, 1.999f, 25.4973f, 1.99946f, 24.2273f, 2.00006f)
                lineTo(17.5174f, 2.00012f)
                curveTo(15.9074f, 2.0001f, 14.5787f, 2.00008f, 13.4964f, 2.08851f)
                curveTo(12.3722f, 2.18036f, 11.3387f, 2.37749f, 10.3681f, 2.87207f)
                curveTo(8.86278f, 3.63906f, 7.63894f, 4.8629f, 6.87195f, 6.3682f)
                curveTo(6.37737f, 7.33887f, 6.18024f, 8.37228f, 6.08839f, 9.49647f)
                curveTo(5.99996f, 10.5789f, 5.99998f, 11.9076f, 6.0f, 13.5175f)
                verticalLineTo(34.4827f)
                curveTo(5.99998f, 36.0927f, 5.99996f, 37.4214f, 6.08839f, 38.5038f)
                curveTo(6.18024f, 39.628f, 6.37737f, 40.6614f, 6.87195f, 41.632f)
                curveTo(7.63894f, 43.1373f, 8.86278f, 44.3612f, 10.3681f, 45.1282f)
                curveTo(11.3387f, 45.6228f, 12.3722f, 45.8199f, 13.4964f, 45.9117f)
                curveTo(14.5787f, 46.0002f, 15.9075f, 46.0001f, 17.5174f, 46.0001f)
                close()
                moveTo(28.0f, 8.40012f)
                verticalLineTo(6.88017f)
                curveTo(28.2842f, 7.12052f, 28.6758f, 7.50435f, 29.3976f, 8.22611f)
                lineTo(35.774f, 14.6026f)
                curveTo(36.4958f, 15.3243f, 36.8796f, 15.7159f, 37.12f, 16.0001f)
                horizontalLineTo(35.6f)
                curveTo(33.8868f, 16.0001f, 32.7223f, 15.9986f, 31.8221f, 15.925f)
                curveTo(30.9452f, 15.8534f, 30.4968f, 15.7235f, 30.184f, 15.5642f)
                curveTo(29.4314f, 15.1807f, 28.8195f, 14.5687f, 28.436f, 13.8161f)
                curveTo(28.2766f, 13.5033f, 28.1467f, 13.0549f, 28.0751f, 12.1781f)
                curveTo(28.0016f, 11.2779f, 28.0f, 10.1133f, 28.0f, 8.40012f)
                close()
            }
            // A second EvenOdd path drawn after the first. Its outer contour starts at (44,
            // 35.93), and its inner contour spans x 33.5 to 38.52 and y 33.5 to 38.5 and is left
            // as a hole.
            path(
                fill = SolidColor(Color(0xFFC4C4D4)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(44.0001f, 35.9343f)
                curveTo(44.0001f, 37.8674f, 43.2943f, 39.734f, 42.0154f, 41.1835f)
                lineTo(36.2278f, 47.7432f)
                // This short stretch reaches y 47.906, close to the 48-unit bottom edge of the
                // viewport.
                curveTo(36.1547f, 47.8261f, 36.1181f, 47.8676f, 36.0759f, 47.8853f)
                curveTo(36.0267f, 47.906f, 35.9712f, 47.9061f, 35.9218f, 47.8857f)
                curveTo(35.8796f, 47.8682f, 35.8428f, 47.8269f, 35.7692f, 47.7444f)
                lineTo(30.0232f, 41.2994f)
                curveTo(28.719f, 39.8366f, 27.9983f, 37.9452f, 27.9983f, 35.9854f)
                curveTo(27.9983f, 31.5753f, 31.6147f, 28.0001f, 36.0249f, 28.0001f)
                curveTo(40.4068f, 28.0001f, 44.0001f, 31.5524f, 44.0001f, 35.9343f)
                close()
                moveTo(33.4992f, 36.0011f)
                curveTo(33.4992f, 34.6204f, 34.6184f, 33.5011f, 35.9992f, 33.5011f)
                horizontalLineTo(36.02f)
                curveTo(37.4007f, 33.5011f, 38.52f, 34.6204f, 38.52f, 36.0011f)
                curveTo(38.52f, 37.3818f, 37.4007f, 38.5011f, 36.02f, 38.5011f)
                horizontalLineTo(35.9992f)
                curveTo(34.6184f, 38.5011f, 33.4992f, 37.3818f, 33.4992f, 36.0011f)
                close()
            }
        }.build()

        fileMapPinIcon = icon
        return icon
    }


    /**
     * Builds the 24 by 24 vector once and caches it in gateIcon.
     */
    fun getGateIcon(): ImageVector {
        gateIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "Gate",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Two separate paths, each a single closed outline, that mirror each other across x =
            // 12. The first spans x 13 to 21 and the second x 3 to 11, both from y 3 to 21, which
            // leaves a 2-unit gap between them.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(13.0f, 4.4615f)
                curveTo(13.0f, 3.6544f, 13.6544f, 3.0f, 14.4615f, 3.0f)
                curveTo(18.0726f, 3.0f, 21.0f, 5.9274f, 21.0f, 9.5385f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 20.1046f, 20.1046f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(15.0f)
                curveTo(13.8954f, 21.0f, 13.0f, 20.1046f, 13.0f, 19.0f)
                verticalLineTo(4.4615f)
                close()
            }
            // Every coordinate here is 24 minus the matching x of the first path; for example, 13
            // becomes 11 and 21 becomes 3.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(3.0f, 9.5385f)
                curveTo(3.0f, 5.9274f, 5.9274f, 3.0f, 9.5385f, 3.0f)
                curveTo(10.3456f, 3.0f, 11.0f, 3.6544f, 11.0f, 4.4615f)
                verticalLineTo(19.0f)
                curveTo(11.0f, 20.1046f, 10.1046f, 21.0f, 9.0f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.8954f, 21.0f, 3.0f, 20.1046f, 3.0f, 19.0f)
                verticalLineTo(9.5385f)
                close()
            }
        }.build()

        gateIcon = icon
        return icon
    }


    /**
     * Builds the 22 by 22 vector once and caches it in judgeHammerFillIcon.
     */
    fun getJudgeHammerFillIcon(): ImageVector {
        judgeHammerFillIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "JudgeHammerFill",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Both paths use the default NonZero rule. This first one spans x 0 to 10.5 and y
            // 19.79 to 21.79, with curved ends of about 1 unit radius.
            path(
                fill = SolidColor(Color(0xFFC4C4D4))
            ) {
                moveTo(9.5f, 19.793f)
                curveTo(10.052f, 19.793f, 10.5f, 20.241f, 10.5f, 20.793f)
                curveTo(10.5f, 21.345f, 10.052f, 21.793f, 9.5f, 21.793f)
                horizontalLineTo(1.0f)
                curveTo(0.448f, 21.793f, 0.0f, 21.345f, 0.0f, 20.793f)
                curveTo(0.0f, 20.241f, 0.448f, 19.793f, 1.0f, 19.793f)
                horizontalLineTo(9.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFC4C4D4))
            ) {
                // The second path's first curve reaches y = -0.146, just outside the 0 to 22
                // viewport.
                moveTo(11.939f, 0.439f)
                curveTo(12.525f, -0.146f, 13.475f, -0.146f, 14.061f, 0.439f)
                lineTo(19.354f, 5.732f)
                curveTo(19.939f, 6.318f, 19.939f, 7.268f, 19.354f, 7.853f)
                lineTo(18.354f, 8.853f)
                curveTo(18.072f, 9.135f, 17.691f, 9.293f, 17.293f, 9.293f)
                horizontalLineTo(16.914f)
                lineTo(14.914f, 11.293f)
                lineTo(21.207f, 17.586f)
                curveTo(21.597f, 17.976f, 21.597f, 18.609f, 21.207f, 19.0f)
                curveTo(20.816f, 19.39f, 20.184f, 19.39f, 19.793f, 19.0f)
                lineTo(13.5f, 12.707f)
                lineTo(11.5f, 14.707f)
                verticalLineTo(15.086f)
                curveTo(11.5f, 15.484f, 11.342f, 15.865f, 11.061f, 16.146f)
                lineTo(10.061f, 17.146f)
                curveTo(9.475f, 17.732f, 8.525f, 17.732f, 7.939f, 17.146f)
                lineTo(2.646f, 11.853f)
                curveTo(2.061f, 11.268f, 2.061f, 10.318f, 2.646f, 9.732f)
                lineTo(3.646f, 8.732f)
                curveTo(3.928f, 8.451f, 4.309f, 8.293f, 4.707f, 8.293f)
                horizontalLineTo(5.086f)
                lineTo(10.5f, 2.879f)
                verticalLineTo(2.5f)
                curveTo(10.5f, 2.102f, 10.658f, 1.721f, 10.939f, 1.439f)
                lineTo(11.939f, 0.439f)
                close()
            }
        }.build()

        judgeHammerFillIcon = icon
        return icon
    }

    /**
     * Builds the 24 by 24 vector once and caches it in navigationProfileIcon.
     */
    fun getNavigationProfileIcon(): ImageVector {
        navigationProfileIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "NavigationProfile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Two NonZero paths: the first spans x 7.66 to 16.34 and y 2 to 12, and the second
            // spans y 13.82 to 22. The 1.82-unit gap between their vertical ranges keeps them
            // apart.
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(16.3441f, 7.2632f)
                curveTo(16.3441f, 4.6565f, 15.2581f, 2.0f, 11.9999f, 2.0f)
                curveTo(8.7418f, 2.0f, 7.6557f, 4.6079f, 7.6557f, 7.2632f)
                curveTo(7.6557f, 9.9185f, 9.5808f, 12.0f, 11.9999f, 12.0f)
                curveTo(14.4191f, 12.0f, 16.3441f, 9.8698f, 16.3441f, 7.2632f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(22.0f, 20.1818f)
                curveTo(22.0f, 21.186f, 21.186f, 22.0f, 20.1818f, 22.0f)
                horizontalLineTo(3.8182f)
                curveTo(2.814f, 22.0f, 2.0f, 21.186f, 2.0f, 20.1818f)
                verticalLineTo(19.7234f)
                curveTo(2.0656f, 18.7769f, 2.5022f, 17.7455f, 3.1711f, 17.0592f)
                curveTo(4.5785f, 15.6149f, 7.5463f, 13.8182f, 12.0f, 13.8182f)
                curveTo(16.8804f, 13.8182f, 19.7497f, 15.7285f, 21.0092f, 17.1614f)
                curveTo(21.5612f, 17.7895f, 21.9427f, 18.8966f, 22.0f, 19.7234f)
                verticalLineTo(20.1818f)
                close()
            }
        }.build()

        navigationProfileIcon = icon
        return icon
    }

    /**
     * Builds the vector once and caches it in pinEmptyIcon. Its 24 by 25 viewport matches its 24
     * by 25 dp default size.
     */
    fun getPinEmptyIcon(): ImageVector {
        pinEmptyIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "PinEmpty",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f
        ).apply {
            // One path with four contours under the default NonZero rule, unlike the EvenOdd paths
            // elsewhere. Whether an inner contour shows as a hole depends on its winding
            // direction, not on nesting, so reversing the point order of an inner contour would
            // change what is filled.
            path(
                fill = SolidColor(Color(0xFFC4C4D4))
            ) {
                moveTo(18.7131f, 17.53f)
                lineTo(12.6871f, 23.2275f)
                curveTo(12.5015f, 23.403f, 12.2557f, 23.5008f, 12.0001f, 23.5008f)
                curveTo(11.7446f, 23.5008f, 11.4988f, 23.403f, 11.3131f, 23.2275f)
                lineTo(5.2871f, 17.53f)
                curveTo(4.4046f, 16.6635f, 3.7036f, 15.6298f, 3.225f, 14.4893f)
                curveTo(2.7465f, 13.3488f, 2.5f, 12.1243f, 2.5f, 10.8875f)
                curveTo(2.5f, 9.6507f, 2.7465f, 8.4262f, 3.225f, 7.2857f)
                curveTo(3.7036f, 6.1452f, 4.4046f, 5.1115f, 5.2871f, 4.245f)
                curveTo(8.9961f, 0.585f, 15.0041f, 0.585f, 18.7131f, 4.245f)
                curveTo(19.5957f, 5.1115f, 20.2967f, 6.1452f, 20.7753f, 7.2857f)
                curveTo(21.2538f, 8.4262f, 21.5003f, 9.6507f, 21.5003f, 10.8875f)
                curveTo(21.5003f, 12.1243f, 21.2538f, 13.3488f, 20.7753f, 14.4893f)
                curveTo(20.2967f, 15.6298f, 19.5957f, 16.6635f, 18.7131f, 17.53f)
                close()
                moveTo(17.3081f, 5.6685f)
                curveTo(14.3781f, 2.777f, 9.6221f, 2.777f, 6.6921f, 5.6685f)
                curveTo(3.7696f, 8.5525f, 3.7696f, 13.2225f, 6.6771f, 16.0915f)
                lineTo(12.0001f, 21.125f)
                lineTo(17.3151f, 16.0995f)
                curveTo(18.0077f, 15.4187f, 18.5576f, 14.6067f, 18.9327f, 13.7109f)
                curveTo(19.3079f, 12.8152f, 19.5007f, 11.8537f, 19.5001f, 10.8825f)
                curveTo(19.4994f, 9.9114f, 19.3053f, 8.9501f, 18.9289f, 8.0549f)
                curveTo(18.5526f, 7.1597f, 18.0016f, 6.3484f, 17.3081f, 5.6685f)
                close()
                moveTo(12.0001f, 15.0f)
                curveTo(10.9393f, 15.0f, 9.9219f, 14.5786f, 9.1717f, 13.8284f)
                curveTo(8.4216f, 13.0783f, 8.0001f, 12.0609f, 8.0001f, 11.0f)
                curveTo(8.0001f, 9.9391f, 8.4216f, 8.9217f, 9.1717f, 8.1716f)
                curveTo(9.9219f, 7.4214f, 10.9393f, 7.0f, 12.0001f, 7.0f)
                curveTo(13.061f, 7.0f, 14.0784f, 7.4214f, 14.8286f, 8.1716f)
                curveTo(15.5787f, 8.9217f, 16.0001f, 9.9391f, 16.0001f, 11.0f)
                curveTo(16.0001f, 12.0609f, 15.5787f, 13.0783f, 14.8286f, 13.8284f)
                curveTo(14.0784f, 14.5786f, 13.061f, 15.0f, 12.0001f, 15.0f)
                close()
                moveTo(12.0001f, 13.0f)
                curveTo(12.5306f, 13.0f, 13.0393f, 12.7893f, 13.4144f, 12.4142f)
                curveTo(13.7894f, 12.0391f, 14.0001f, 11.5304f, 14.0001f, 11.0f)
                curveTo(14.0001f, 10.4696f, 13.7894f, 9.9609f, 13.4144f, 9.5858f)
                curveTo(13.0393f, 9.2107f, 12.5306f, 9.0f, 12.0001f, 9.0f)
                curveTo(11.4697f, 9.0f, 10.961f, 9.2107f, 10.5859f, 9.5858f)
                curveTo(10.2109f, 9.9609f, 10.0001f, 10.4696f, 10.0001f, 11.0f)
                curveTo(10.0001f, 11.5304f, 10.2109f, 12.0391f, 10.5859f, 12.4142f)
                curveTo(10.961f, 12.7893f, 11.4697f, 13.0f, 12.0001f, 13.0f)
                close()
            }
        }.build()

        pinEmptyIcon = icon
        return icon
    }

    /**
     * Builds the 40 by 40 vector once and caches it in rosneftCardDisableIcon. Its four paths are
     * painted in order, each over the ones before it.
     */
    fun getRosneftCardDisableIcon(): ImageVector {
        rosneftCardDisableIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "RosneftCardDisable",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFC8C8C8))
            ) {
                moveTo(0.0f, 0.0f)
                // Relative commands move by offsets from the current point: (0, 0) to (40, 0),
                // then down 40 to (40, 40), then back 40 to (0, 40), and close() returns to (0,
                // 0). This square covers the whole viewport beneath everything else.
                horizontalLineToRelative(40.0f)
                verticalLineToRelative(40.0f)
                horizontalLineToRelative(-40.0f)
                close()
            }
            // This path is drawn over the background in a different fill as one closed outline
            // spanning x 6 to 34 and y 3 to 38.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(16.0387f, 3.0f)
                verticalLineTo(5.9064f)
                horizontalLineTo(12.7074f)
                verticalLineTo(8.8124f)
                horizontalLineTo(9.3762f)
                verticalLineTo(11.8018f)
                horizontalLineTo(6.0f)
                verticalLineTo(21.7248f)
                curveTo(6.0f, 21.7248f, 11.8971f, 26.7068f, 12.7524f, 27.4541f)
                verticalLineTo(38.0f)
                horizontalLineTo(27.2476f)
                verticalLineTo(27.4956f)
                curveTo(28.1029f, 26.7902f, 34.0f, 21.7248f, 34.0f, 21.7248f)
                verticalLineTo(11.8018f)
                horizontalLineTo(30.6238f)
                verticalLineTo(8.8543f)
                horizontalLineTo(27.2476f)
                verticalLineTo(5.9064f)
                horizontalLineTo(23.8714f)
                verticalLineTo(3.0f)
                horizontalLineTo(16.0387f)
                close()
            }
            // This path uses the same fill as the background square, so its three rectangles
            // repaint that colour over the previous shape. Their x ranges of 15.18 to 18.02, 18.56
            // to 21.40 and 21.94 to 24.77 do not overlap, so EvenOdd paints each one whole.
            path(
                fill = SolidColor(Color(0xFFC8C8C8)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(21.3954f, 35.6749f)
                horizontalLineTo(18.5595f)
                verticalLineTo(19.8981f)
                horizontalLineTo(21.3954f)
                verticalLineTo(35.6749f)
                close()
                moveTo(18.0192f, 35.675f)
                horizontalLineTo(15.1833f)
                verticalLineTo(22.5966f)
                horizontalLineTo(18.0192f)
                verticalLineTo(35.675f)
                close()
                moveTo(24.7716f, 35.675f)
                horizontalLineTo(21.9357f)
                verticalLineTo(22.5966f)
                horizontalLineTo(24.7716f)
                verticalLineTo(35.675f)
                close()
            }
            // Seven closed contours with disjoint x ranges running from 8.43 to 31.48, so none
            // overlaps another and EvenOdd paints each one whole.
            path(
                fill = SolidColor(Color(0xFF181818)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(21.3954f, 19.3582f)
                horizontalLineTo(18.5595f)
                verticalLineTo(5.2835f)
                horizontalLineTo(21.3954f)
                verticalLineTo(19.3582f)
                close()
                moveTo(15.1833f, 22.2232f)
                horizontalLineTo(18.0192f)
                verticalLineTo(8.2315f)
                horizontalLineTo(15.1833f)
                verticalLineTo(22.2232f)
                close()
                moveTo(14.643f, 26.0428f)
                lineTo(11.8071f, 23.4684f)
                verticalLineTo(11.1378f)
                horizontalLineTo(14.643f)
                verticalLineTo(26.0428f)
                close()
                moveTo(11.2668f, 23.1365f)
                lineTo(8.4309f, 20.8115f)
                verticalLineTo(14.0854f)
                horizontalLineTo(11.2668f)
                verticalLineTo(23.1365f)
                close()
                moveTo(31.479f, 20.8115f)
                lineTo(28.6432f, 23.1365f)
                verticalLineTo(14.0853f)
                horizontalLineTo(31.479f)
                verticalLineTo(20.8115f)
                close()
                moveTo(25.267f, 26.0428f)
                lineTo(28.1478f, 23.4684f)
                verticalLineTo(11.1378f)
                horizontalLineTo(25.267f)
                verticalLineTo(26.0428f)
                close()
                moveTo(24.7716f, 22.2232f)
                horizontalLineTo(21.9357f)
                verticalLineTo(8.2315f)
                horizontalLineTo(24.7716f)
                verticalLineTo(22.2232f)
                close()
            }
        }.build()

        // All four paths are stored together in the cached vector, so later calls repeat neither
        // the background nor the overlays.
        rosneftCardDisableIcon = icon
        return icon
    }


    /**
     * Builds the vector once and caches it in storageAcmeStrokeIcon. Its 24 by 25 viewport matches
     * the dp size.
     */
    fun getStorageAcmeStrokeIcon(): ImageVector {
        storageAcmeStrokeIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "StorageAcmeStroke",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f
        ).apply {
            // An EvenOdd path with an outer contour from (16.1613, 12.0461) and an inner contour
            // from (16.156, 16.0768) inside it, which is left as a hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(16.1613f, 12.0461f)
                curveTo(15.584f, 12.0461f, 15.1392f, 12.2545f, 15.0157f, 12.3792f)
                verticalLineTo(9.7857f)
                horizontalLineTo(13.3788f)
                verticalLineTo(14.8253f)
                curveTo(13.3788f, 16.3592f, 14.6274f, 17.5948f, 16.1548f, 17.5948f)
                curveTo(17.6823f, 17.5948f, 18.9438f, 16.369f, 18.9438f, 14.8123f)
                curveTo(18.9438f, 13.2557f, 17.7082f, 12.0428f, 16.1613f, 12.0428f)
                // This verticalLineTo moves from y 12.0428 back to 12.0461, the starting y, so
                // close() has only a zero-length gap to join.
                verticalLineTo(12.0461f)
                close()
                moveTo(16.156f, 16.0768f)
                curveTo(15.4731f, 16.0768f, 14.8987f, 15.5315f, 14.8987f, 14.8195f)
                curveTo(14.8987f, 14.1075f, 15.4387f, 13.5675f, 16.1613f, 13.5675f)
                curveTo(16.8839f, 13.5675f, 17.4238f, 14.1313f, 17.4238f, 14.8195f)
                curveTo(17.4238f, 15.5077f, 16.8494f, 16.0768f, 16.156f, 16.0768f)
                close()
            }
            // The second path uses NonZero and is a single closed outline of straight segments
            // between x 5.05 and 13.14 and y 12.26 to 17.43.
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(10.66f, 14.6685f)
                lineTo(9.8252f, 12.2574f)
                horizontalLineTo(8.3845f)
                lineTo(7.5305f, 14.6685f)
                lineTo(6.8451f, 12.2574f)
                horizontalLineTo(5.0463f)
                lineTo(7.0343f, 17.43f)
                horizontalLineTo(7.9002f)
                lineTo(9.0936f, 14.6685f)
                lineTo(10.2935f, 17.43f)
                horizontalLineTo(11.1594f)
                lineTo(13.1409f, 12.2574f)
                horizontalLineTo(11.4238f)
                lineTo(10.6664f, 14.6685f)
                horizontalLineTo(10.66f)
                close()
            }
            // The third path is EvenOdd, with an outer contour from (12.4662, 1.6762) and an inner
            // contour spanning x 4 to 20 and y 3.63 to 20.42. The first two paths lie within that
            // unpainted inner area, so this path leaves them uncovered.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.4662f, 1.6762f)
                curveTo(12.1598f, 1.6027f, 11.8404f, 1.6027f, 11.534f, 1.6762f)
                curveTo(11.1791f, 1.7612f, 10.871f, 1.9684f, 10.6256f, 2.1335f)
                lineTo(10.5579f, 2.1789f)
                lineTo(2.4581f, 7.5787f)
                curveTo(2.4501f, 7.5839f, 2.4421f, 7.5892f, 2.4342f, 7.5947f)
                lineTo(0.9454f, 8.5872f)
                curveTo(0.4859f, 8.8935f, 0.3617f, 9.5144f, 0.6681f, 9.9739f)
                curveTo(0.9624f, 10.4155f, 1.5471f, 10.5474f, 2.0001f, 10.2853f)
                lineTo(2.0001f, 19.8511f)
                curveTo(2.0001f, 20.1035f, 2.0001f, 20.3493f, 2.0171f, 20.5575f)
                curveTo(2.0357f, 20.7861f, 2.0798f, 21.0558f, 2.2181f, 21.3272f)
                curveTo(2.4098f, 21.7035f, 2.7158f, 22.0095f, 3.0921f, 22.2013f)
                curveTo(3.3635f, 22.3396f, 3.6333f, 22.3836f, 3.8619f, 22.4023f)
                curveTo(4.07f, 22.4193f, 4.3158f, 22.4193f, 4.5681f, 22.4192f)
                horizontalLineTo(19.432f)
                curveTo(19.6843f, 22.4193f, 19.9302f, 22.4193f, 20.1383f, 22.4023f)
                curveTo(20.3669f, 22.3836f, 20.6367f, 22.3396f, 20.9081f, 22.2013f)
                curveTo(21.2844f, 22.0095f, 21.5904f, 21.7035f, 21.7821f, 21.3272f)
                curveTo(21.9204f, 21.0558f, 21.9645f, 20.7861f, 21.9832f, 20.5575f)
                curveTo(22.0002f, 20.3494f, 22.0001f, 20.1037f, 22.0001f, 19.8513f)
                lineTo(22.0001f, 10.2853f)
                curveTo(22.4531f, 10.5474f, 23.0378f, 10.4155f, 23.3322f, 9.9739f)
                curveTo(23.6385f, 9.5144f, 23.5143f, 8.8935f, 23.0548f, 8.5872f)
                lineTo(21.5663f, 7.5949f)
                curveTo(21.5582f, 7.5893f, 21.55f, 7.5838f, 21.5417f, 7.5785f)
                lineTo(13.4423f, 2.1789f)
                lineTo(13.3746f, 2.1335f)
                curveTo(13.1292f, 1.9684f, 12.8211f, 1.7612f, 12.4662f, 1.6762f)
                close()
                moveTo(20.0001f, 8.9544f)
                lineTo(12.3329f, 3.843f)
                curveTo(12.1619f, 3.729f, 12.073f, 3.6703f, 12.0061f, 3.6318f)
                lineTo(12.0001f, 3.6283f)
                lineTo(11.9941f, 3.6318f)
                curveTo(11.9272f, 3.6703f, 11.8383f, 3.729f, 11.6673f, 3.843f)
                lineTo(4.0001f, 8.9544f)
                verticalLineTo(19.8192f)
                curveTo(4.0001f, 20.1158f, 4.0009f, 20.278f, 4.0104f, 20.3946f)
                lineTo(4.0116f, 20.4078f)
                lineTo(4.0248f, 20.4089f)
                curveTo(4.1413f, 20.4185f, 4.3036f, 20.4192f, 4.6001f, 20.4192f)
                horizontalLineTo(19.4001f)
                curveTo(19.6966f, 20.4192f, 19.8589f, 20.4185f, 19.9755f, 20.4089f)
                lineTo(19.9887f, 20.4078f)
                lineTo(19.9898f, 20.3946f)
                curveTo(19.9993f, 20.278f, 20.0001f, 20.1158f, 20.0001f, 19.8192f)
                verticalLineTo(8.9544f)
                close()
            }
        }.build()

        storageAcmeStrokeIcon = icon
        return icon
    }


    /**
     * Builds the 49 by 48 vector once and caches it in userIcon.
     */
    fun getUserIcon(): ImageVector {
        userIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "User",
            defaultWidth = 49.dp,
            defaultHeight = 48.dp,
            viewportWidth = 49f,
            viewportHeight = 48f
        ).apply {
            // One EvenOdd path with two contours. The second, starting at (24.5005, 8) and
            // spanning x 15.5 to 33.5 and y 8 to 34, lies inside the first and becomes an opening.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(11.5586f, 17.2352f)
                curveTo(12.1798f, 9.4725f, 17.7082f, 4.0f, 24.5005f, 4.0f)
                curveTo(31.2929f, 4.0f, 36.8213f, 9.4725f, 37.4425f, 17.2352f)
                curveTo(38.0722f, 17.572f, 38.5005f, 18.236f, 38.5005f, 19.0f)
                verticalLineTo(24.0f)
                curveTo(38.5005f, 25.1046f, 37.6051f, 26.0f, 36.5005f, 26.0f)
                curveTo(35.8647f, 28.3031f, 34.8898f, 30.6319f, 33.4833f, 32.737f)
                lineTo(34.1308f, 37.2699f)
                curveTo(34.238f, 38.0198f, 34.7596f, 38.6448f, 35.4783f, 38.8844f)
                lineTo(45.133f, 42.1026f)
                curveTo(46.1809f, 42.4519f, 46.7472f, 43.5846f, 46.3979f, 44.6325f)
                curveTo(46.0486f, 45.6804f, 44.916f, 46.2467f, 43.8681f, 45.8974f)
                lineTo(34.2134f, 42.6791f)
                curveTo(32.0574f, 41.9605f, 30.4924f, 40.0854f, 30.171f, 37.8356f)
                lineTo(29.9988f, 36.6297f)
                curveTo(29.8378f, 36.7631f, 29.6736f, 36.8941f, 29.5063f, 37.0224f)
                lineTo(29.4644f, 37.0546f)
                curveTo(29.262f, 37.2105f, 29.0014f, 37.4111f, 28.6436f, 37.5875f)
                curveTo(28.346f, 37.7343f, 27.9802f, 37.8584f, 27.6548f, 37.9231f)
                curveTo(27.2611f, 38.0015f, 26.8918f, 38.0007f, 26.6032f, 38.0001f)
                lineTo(26.5317f, 38.0f)
                horizontalLineTo(22.4694f)
                lineTo(22.3975f, 38.0001f)
                curveTo(22.1093f, 38.0007f, 21.741f, 38.0015f, 21.3503f, 37.9244f)
                curveTo(21.0261f, 37.8604f, 20.6653f, 37.739f, 20.3685f, 37.594f)
                curveTo(20.0126f, 37.4201f, 19.7493f, 37.2196f, 19.5448f, 37.0639f)
                lineTo(19.5013f, 37.0308f)
                curveTo(19.3314f, 36.9018f, 19.1647f, 36.7705f, 19.0013f, 36.637f)
                lineTo(18.8301f, 37.8356f)
                curveTo(18.5087f, 40.0854f, 16.9437f, 41.9605f, 14.7877f, 42.6791f)
                lineTo(5.133f, 45.8974f)
                curveTo(4.0851f, 46.2467f, 2.9525f, 45.6804f, 2.6032f, 44.6325f)
                curveTo(2.2539f, 43.5846f, 2.8202f, 42.4519f, 3.8681f, 42.1026f)
                lineTo(13.5228f, 38.8844f)
                curveTo(14.2415f, 38.6448f, 14.7631f, 38.0198f, 14.8703f, 37.2699f)
                lineTo(15.5053f, 32.8242f)
                curveTo(14.0549f, 30.7121f, 13.066f, 28.3685f, 12.4338f, 25.9989f)
                curveTo(11.3601f, 25.9637f, 10.5005f, 25.0822f, 10.5005f, 24.0f)
                verticalLineTo(19.0f)
                curveTo(10.5005f, 18.236f, 10.9289f, 17.572f, 11.5586f, 17.2352f)
                close()
                // This inner contour begins and ends at (24.5005, 8) and meets the outer contour
                // nowhere, so the two stay separate outlines.
                moveTo(24.5005f, 8.0f)
                curveTo(19.867f, 8.0f, 15.5005f, 11.9907f, 15.5005f, 18.7016f)
                curveTo(15.5005f, 24.1898f, 17.2343f, 30.2884f, 21.9197f, 33.8446f)
                curveTo(21.9819f, 33.8918f, 22.026f, 33.9253f, 22.0642f, 33.9537f)
                curveTo(22.092f, 33.9744f, 22.1108f, 33.9879f, 22.1236f, 33.997f)
                curveTo(22.1496f, 33.9981f, 22.1874f, 33.999f, 22.2468f, 33.9995f)
                curveTo(22.3072f, 34.0f, 22.377f, 34.0f, 22.4694f, 34.0f)
                horizontalLineTo(26.5317f)
                curveTo(26.624f, 34.0f, 26.6936f, 34.0f, 26.7538f, 33.9995f)
                curveTo(26.8125f, 33.999f, 26.8498f, 33.9981f, 26.8754f, 33.997f)
                curveTo(26.8874f, 33.9884f, 26.9048f, 33.9757f, 26.9304f, 33.9565f)
                curveTo(26.9675f, 33.9286f, 27.0103f, 33.8958f, 27.0714f, 33.8489f)
                curveTo(31.7563f, 30.2544f, 33.5005f, 23.6657f, 33.5005f, 18.7016f)
                curveTo(33.5005f, 11.9907f, 29.1341f, 8.0f, 24.5005f, 8.0f)
                close()
            }
        }.build()

        userIcon = icon
        return icon
    }


    /**
     * Uses double-checked locking: the unlocked check skips the lock once the handler exists, and
     * the second check inside synchronized stops two threads that both saw null from each creating
     * a Handler. After the first successful call, every caller receives the same instance.
     */
    fun getMainHandler(): Handler? {
        if (mainHandler == null) {
            // The lock is the UiHelpers Class object, so any other code that synchronizes on that
            // class competes for the same monitor.
            synchronized(UiHelpers::class.java) {
                if (mainHandler == null) {
                    // createAsync binds the Handler to the main looper, so posted work runs on the
                    // main thread whichever thread calls this, and the messages it sends are
                    // marked asynchronous.
                    mainHandler = createAsync(Looper.getMainLooper())
                }
            }
        }
        // The volatile field is read again rather than a local copy, so callers get whatever
        // mainHandler holds at this point, including a value assigned by other code.
        return mainHandler
    }
}
