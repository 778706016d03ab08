/*
 * Supplies three 24-by-24 vector icons and a few low-level helpers: little-endian int packing into
 * byte arrays, validated header construction, and choosing a serializer for a runtime class. Each
 * icon getter checks its public cache variable first. Otherwise it builds the ImageVector from one
 * or more filled paths and stores it there, so later reads reuse the same object. The two byte
 * helpers mirror each other, so a value written at an offset reads back unchanged from that
 * offset. The header and serializer functions keep no state; they check or dispatch their input
 * and pass the result to constructors from the app's net and serialization packages.
 */
package app.navigation3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.net.headers.HeaderBuilder
import app.serialization.ArraySerializer
import app.serialization.ContentWrapper
import app.serialization.MapSerializer
import app.serialization.PairSerializer
import app.serialization.SerializationUtils
import app.serialization.TripleSerializer
import app.util4.CommonUtils
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Cache behind the arrowIcon getter; it starts null and is filled on the first read. Because it is
 * a public var, setting it to null makes the next read rebuild the vector, and assigning another
 * vector makes arrowIcon return that one instead.
 */
var listIcon: ImageVector? = null

/**
 * Cache behind taskTripIcon, filled on its first read and returned unchanged afterwards until
 * something reassigns it.
 */
var taskTripIconCache: ImageVector? = null

/**
 * Cache behind walletIcon: that getter reads and fills this variable.
 */
var menuIcon: ImageVector? = null

/**
 * Builds the icon at most once per cache fill; also stores the built vector in listIcon, so the
 * caller and the cache hold the same instance.
 */
val arrowIcon: ImageVector
    get() {
        listIcon?.let { return it }
        // Viewport and default size are both 24, so one path unit maps to one dp when drawn at
        // default size.
        return ImageVector.Builder(
            name = "SearchV2",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // One path holding two closed subpaths. Under the EvenOdd fill rule, the second
            // subpath lies inside the first, so its area is left unfilled and forms a hole.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(10.5444f, 3.0f)
                    curveTo(6.3778f, 3.0f, 3.0f, 6.3777f, 3.0f, 10.5444f)
                    curveTo(3.0f, 14.7111f, 6.3778f, 18.0888f, 10.5444f, 18.0888f)
                    curveTo(12.1885f, 18.0888f, 13.7098f, 17.5629f, 14.9492f, 16.6701f)
                    lineTo(19.4187f, 21.1396f)
                    curveTo(19.8939f, 21.6148f, 20.6644f, 21.6148f, 21.1396f, 21.1396f)
                    curveTo(21.6148f, 20.6644f, 21.6148f, 19.8939f, 21.1396f, 19.4187f)
                    lineTo(16.6701f, 14.9493f)
                    curveTo(17.5629f, 13.7099f, 18.0889f, 12.1885f, 18.0889f, 10.5444f)
                    curveTo(18.0889f, 6.3777f, 14.7111f, 3.0f, 10.5444f, 3.0f)
                    close()
                    // The second subpath starts here; its four curves close a ring inside the
                    // outer outline. Removing it, or switching to NonZero with the same winding,
                    // would fill the hole.
                    moveTo(5.4337f, 10.5444f)
                    curveTo(5.4337f, 7.7218f, 7.7218f, 5.4337f, 10.5444f, 5.4337f)
                    curveTo(13.367f, 5.4337f, 15.6552f, 7.7218f, 15.6552f, 10.5444f)
                    curveTo(15.6552f, 13.367f, 13.367f, 15.6551f, 10.5444f, 15.6551f)
                    curveTo(7.7218f, 15.6551f, 5.4337f, 13.367f, 5.4337f, 10.5444f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { listIcon = it }
    }

val taskTripIcon: ImageVector
    get() {
        // Returns the cached vector if there is one; otherwise the four addPath calls below are
        // drawn in order, all with the same solid fill.
        taskTripIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Tasktripstroke",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The first path is a single closed subpath under NonZero, so its whole outline is
            // filled.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(6.0f, 2.0f)
                    curveTo(4.8954f, 2.0f, 4.0f, 2.8954f, 4.0f, 4.0f)
                    verticalLineTo(20.0f)
                    curveTo(4.0f, 21.1046f, 4.8954f, 22.0f, 6.0f, 22.0f)
                    horizontalLineTo(13.704f)
                    curveTo(14.1372f, 22.0f, 14.3722f, 21.4804f, 14.1072f, 21.1379f)
                    curveTo(13.9681f, 20.9582f, 13.8311f, 20.7723f, 13.6979f, 20.5811f)
                    curveTo(13.6205f, 20.4701f, 13.5426f, 20.3548f, 13.4651f, 20.2355f)
                    curveTo(13.3707f, 20.0902f, 13.2103f, 20.0f, 13.037f, 20.0f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(4.0f)
                    lineTo(18.0f, 4.0f)
                    verticalLineTo(9.5f)
                    curveTo(18.0f, 9.7761f, 18.2242f, 9.9978f, 18.4995f, 10.0204f)
                    curveTo(18.7795f, 10.0433f, 19.0545f, 10.0853f, 19.323f, 10.1452f)
                    curveTo(19.6591f, 10.2201f, 20.0f, 9.9782f, 20.0f, 9.6338f)
                    verticalLineTo(4.0f)
                    curveTo(20.0f, 2.8954f, 19.1046f, 2.0f, 18.0f, 2.0f)
                    horizontalLineTo(6.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFA73AFD)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The second and third paths are separate single closed subpaths. Each is filled
            // independently, so their order only matters where they overlap.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12.0f, 15.9218f)
                    curveTo(12.0f, 15.8075f, 12.0033f, 15.694f, 12.0097f, 15.5814f)
                    curveTo(12.0272f, 15.2747f, 11.794f, 15.0f, 11.4869f, 15.0f)
                    horizontalLineTo(9.0f)
                    curveTo(8.4477f, 15.0f, 8.0f, 15.4477f, 8.0f, 16.0f)
                    curveTo(8.0f, 16.5523f, 8.4477f, 17.0f, 9.0f, 17.0f)
                    horizontalLineTo(11.5006f)
                    curveTo(11.8124f, 17.0f, 12.0465f, 16.7174f, 12.0205f, 16.4067f)
                    curveTo(12.007f, 16.2464f, 12.0f, 16.0848f, 12.0f, 15.9218f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFA73AFD)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12.4895f, 13.0f)
                    curveTo(12.6683f, 13.0f, 12.8321f, 12.9036f, 12.9288f, 12.7532f)
                    curveTo(13.1398f, 12.4255f, 13.3823f, 12.1199f, 13.6521f, 11.8406f)
                    curveTo(13.8022f, 11.6852f, 13.8591f, 11.4445f, 13.7062f, 11.2919f)
                    curveTo(13.5253f, 11.1115f, 13.2757f, 11.0f, 13.0f, 11.0f)
                    horizontalLineTo(9.0f)
                    curveTo(8.4477f, 11.0f, 8.0f, 11.4477f, 8.0f, 12.0f)
                    curveTo(8.0f, 12.5523f, 8.4477f, 13.0f, 9.0f, 13.0f)
                    horizontalLineTo(12.4895f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFA73AFD)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The last path is an outer closed shape plus an inner subpath starting a few
                    // lines below. Only this path uses EvenOdd, which leaves the inner area empty.
                    moveTo(18.5f, 21.8046f)
                    curveTo(19.5967f, 20.9233f, 22.0f, 18.335f, 22.0f, 15.9218f)
                    curveTo(22.0f, 13.7559f, 20.2091f, 12.0f, 18.0f, 12.0f)
                    curveTo(15.7909f, 12.0f, 14.0f, 13.7559f, 14.0f, 15.9218f)
                    curveTo(14.0f, 18.335f, 16.4033f, 20.9233f, 17.5f, 21.8046f)
                    curveTo(17.8242f, 22.0651f, 18.1758f, 22.0651f, 18.5f, 21.8046f)
                    close()
                    moveTo(18.0f, 18.0f)
                    curveTo(19.1046f, 18.0f, 20.0f, 17.083f, 20.0f, 16.0f)
                    curveTo(20.0f, 14.917f, 19.1046f, 14.0f, 18.0f, 14.0f)
                    curveTo(16.8954f, 14.0f, 16.0f, 14.917f, 16.0f, 16.0f)
                    curveTo(16.0f, 17.083f, 16.8954f, 18.0f, 18.0f, 18.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFFA73AFD)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { taskTripIconCache = it }
    }

/**
 * A single EvenOdd path whose second subpath sits inside the first and is cut out. The result is
 * cached in menuIcon, not in a variable named after this getter.
 */
val walletIcon: ImageVector
    get() {
        menuIcon?.let { return it }
        return ImageVector.Builder(
            name = "Wallet",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(17.2572f, 5.0f)
                    lineTo(9.7574f, 2.2657f)
                    curveTo(8.5332f, 1.8194f, 7.9211f, 1.5962f, 7.3549f, 1.6518f)
                    curveTo(6.8564f, 1.7008f, 6.384f, 1.8984f, 5.9991f, 2.219f)
                    curveTo(5.562f, 2.5831f, 5.2912f, 3.1756f, 4.7494f, 4.3607f)
                    lineTo(4.4214f, 5.0782f)
                    curveTo(3.9839f, 5.1347f, 3.5738f, 5.2374f, 3.184f, 5.436f)
                    curveTo(2.4314f, 5.8195f, 1.8195f, 6.4314f, 1.436f, 7.184f)
                    curveTo(1.1887f, 7.6694f, 1.0901f, 8.1861f, 1.0442f, 8.7482f)
                    curveTo(1.0f, 9.2894f, 1.0f, 9.9537f, 1.0f, 10.7587f)
                    verticalLineTo(15.2413f)
                    curveTo(1.0f, 16.0463f, 1.0f, 16.7106f, 1.0442f, 17.2518f)
                    curveTo(1.0901f, 17.8139f, 1.1887f, 18.3306f, 1.436f, 18.816f)
                    curveTo(1.8195f, 19.5686f, 2.4314f, 20.1805f, 3.184f, 20.564f)
                    curveTo(3.6694f, 20.8113f, 4.1861f, 20.9099f, 4.7482f, 20.9558f)
                    curveTo(5.2894f, 21.0f, 5.9537f, 21.0f, 6.7587f, 21.0f)
                    lineTo(20.4319f, 21.0f)
                    curveTo(20.6843f, 21.0f, 20.9301f, 21.0001f, 21.1382f, 20.9831f)
                    curveTo(21.3668f, 20.9644f, 21.6366f, 20.9203f, 21.908f, 20.782f)
                    curveTo(22.2843f, 20.5903f, 22.5903f, 20.2843f, 22.782f, 19.908f)
                    curveTo(22.9203f, 19.6366f, 22.9644f, 19.3668f, 22.9831f, 19.1382f)
                    curveTo(23.0001f, 18.9301f, 23.0f, 18.6844f, 23.0f, 18.4321f)
                    verticalLineTo(7.5681f)
                    curveTo(23.0f, 7.3158f, 23.0001f, 7.0699f, 22.9831f, 6.8618f)
                    curveTo(22.9644f, 6.6332f, 22.9203f, 6.3635f, 22.782f, 6.092f)
                    curveTo(22.5903f, 5.7157f, 22.2843f, 5.4097f, 21.908f, 5.218f)
                    curveTo(21.6366f, 5.0797f, 21.3668f, 5.0356f, 21.1382f, 5.017f)
                    curveTo(20.9301f, 4.9999f, 20.6843f, 5.0f, 20.4319f, 5.0f)
                    lineTo(17.2572f, 5.0f)
                    close()
                    // Inner subpath: everything between this outline and the outer one is filled,
                    // and the area it encloses stays transparent.
                    moveTo(20.9754f, 7.0103f)
                    curveTo(20.8588f, 7.0008f, 20.6965f, 7.0f, 20.4f, 7.0f)
                    horizontalLineTo(6.8f)
                    curveTo(5.9434f, 7.0f, 5.3611f, 7.0008f, 4.911f, 7.0376f)
                    curveTo(4.4726f, 7.0734f, 4.2484f, 7.1383f, 4.092f, 7.218f)
                    curveTo(3.7157f, 7.4097f, 3.4097f, 7.7157f, 3.218f, 8.092f)
                    curveTo(3.1383f, 8.2484f, 3.0734f, 8.4726f, 3.0375f, 8.911f)
                    curveTo(3.0008f, 9.3611f, 3.0f, 9.9434f, 3.0f, 10.8f)
                    verticalLineTo(15.2f)
                    curveTo(3.0f, 16.0566f, 3.0008f, 16.6389f, 3.0375f, 17.089f)
                    curveTo(3.0734f, 17.5274f, 3.1383f, 17.7516f, 3.218f, 17.908f)
                    curveTo(3.4097f, 18.2843f, 3.7157f, 18.5903f, 4.092f, 18.782f)
                    curveTo(4.2484f, 18.8617f, 4.4726f, 18.9266f, 4.911f, 18.9625f)
                    curveTo(5.3611f, 18.9992f, 5.9434f, 19.0f, 6.8f, 19.0f)
                    horizontalLineTo(20.4f)
                    curveTo(20.6965f, 19.0f, 20.8588f, 18.9992f, 20.9754f, 18.9897f)
                    lineTo(20.9886f, 18.9885f)
                    lineTo(20.9897f, 18.9754f)
                    curveTo(20.9992f, 18.8588f, 21.0f, 18.6965f, 21.0f, 18.4f)
                    verticalLineTo(14.0f)
                    horizontalLineTo(16.0f)
                    curveTo(15.4477f, 14.0f, 15.0f, 13.5523f, 15.0f, 13.0f)
                    curveTo(15.0f, 12.4477f, 15.4477f, 12.0f, 16.0f, 12.0f)
                    horizontalLineTo(21.0f)
                    verticalLineTo(7.6f)
                    curveTo(21.0f, 7.3035f, 20.9992f, 7.1412f, 20.9897f, 7.0246f)
                    lineTo(20.9885f, 7.0114f)
                    lineTo(20.9754f, 7.0103f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF18181B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { menuIcon = it }
    }

/** Writes [value] into [data] at [offset] as four little-endian bytes. */
fun writeIntLittleEndian(data: ByteArray, value: Int, offset: Int) {
    // toByte keeps only the low 8 bits, so each line stores one byte of the shifted value. For
    // 0x12345678 the bytes at offset through offset+3 become 0x78, 0x56, 0x34, 0x12. The array
    // must have room up to offset+3, or indexing throws ArrayIndexOutOfBoundsException.
    data[offset + 0] = value.toByte()
    data[offset + 1] = (value ushr 8).toByte()
    data[offset + 2] = (value ushr 16).toByte()
    data[offset + 3] = (value ushr 24).toByte()
}

/** Reads four little-endian bytes from [data] at [offset] as an int. */
fun readIntLittleEndian(offset: Int, data: ByteArray): Int {
    // Masking with 0xFF undoes the sign extension from Byte to Int. Without it, a byte of 0x80
    // would become -128, and its high one bits would overwrite the other bytes when ORed. Note the
    // parameter order here is offset then data, unlike the writer.
    val byte0 = data[offset + 0].toInt() and 0xFF
    val byte1 = data[offset + 1].toInt() and 0xFF
    val byte2 = data[offset + 2].toInt() and 0xFF
    // The top byte needs no mask: shifting left by 24 drops its sign-extended bits, and its own
    // high bit becomes the sign of the result. For example, bytes FF FF FF FF read back as -1.
    val byte3 = data[offset + 3].toInt()
    val value = (byte3 shl 24) or (byte2 shl 16) or (byte1 shl 8) or byte0
    return value
}

/**
 * Builds headers from alternating names and values, trimming each one and checking that
 * names and values are well-formed.
 */
fun headersOf(vararg namesAndValues: String): HeaderBuilder {
    // Spreading into arrayOf creates a new array, so the trimming below never touches the caller's
    // vararg array.
    val names = arrayOf(*namesAndValues)
    // An odd count throws IllegalArgumentException before any trimming. Empty input passes and
    // yields a builder over an empty array.
    require(names.size % 2 == 0) { "Expected alternating header names and values" }

    // Make a defensive copy and clean it up.
    for (i in names.indices) {
        require(names[i] != null) { "Headers cannot be null" }
        // Trimming happens before validation, so the checks and the stored array both see the
        // trimmed text; for example, " Accept " becomes "Accept".
        names[i] = names[i].trim()
    }

    // Check for malformed headers.
    for (i in names.indices step 2) {
        val name = names[i]
        val value = names[i + 1]
        // Both checks run on every pair before HeaderBuilder is created, in the order the pairs
        // were given.
        CommonUtils.checkHeaderName(name)
        CommonUtils.checkHeaderValue(value, name)
    }

    // The builder receives the trimmed array with names and values still interleaved in the
    // caller's order.
    return HeaderBuilder(names)
}

/**
 * Picks a serializer for a runtime class and the serializers of its type arguments. Matching uses
 * KClass equality, so only the exact classes listed take the special branches; any other
 * implementation falls through to the array check and then to SerializationUtils. typeArgAdapters
 * must hold as many entries as the chosen branch reads (one, two or three), or indexing throws
 * IndexOutOfBoundsException.
 */
fun createTypeAdapter(
    type: KClass<*>,
    typeArgAdapters: ArrayList<KSerializer<*>>,
    arrayClassFactory: () -> KClass<*>?
): KSerializer<*>? {
    // Classes that share a constructor differ only by the integer passed last. For example,
    // ArrayList yields ContentWrapper with 0, HashSet with 1, and LinkedHashSet with 2, each
    // wrapping the first type-argument serializer.
    when (type) {
        Collection::class, List::class,
        kotlin.collections.List::class,
        ArrayList::class -> {
            return ContentWrapper(typeArgAdapters[0], 0)
        }

        HashSet::class -> {
            return ContentWrapper(typeArgAdapters[0], 1)
        }

        Set::class,
        kotlin.collections.Set::class,
        LinkedHashSet::class -> {
            return ContentWrapper(typeArgAdapters[0], 2)
        }

        // HashMap and the other map classes both build a MapSerializer from the key and value
        // adapters and differ only by its last integer, 0 versus 1.
        HashMap::class -> {
            return MapSerializer(typeArgAdapters[0], typeArgAdapters[1], 0)
        }

        Map::class,
        kotlin.collections.Map::class,
        LinkedHashMap::class -> {
            return MapSerializer(typeArgAdapters[0], typeArgAdapters[1], 1)
        }

        // Map.Entry and Pair share PairSerializer, taking the first two adapters, with 0 and 1
        // telling them apart.
        Map.Entry::class -> {
            return PairSerializer(typeArgAdapters[0], typeArgAdapters[1], 0)
        }

        Pair::class -> {
            return PairSerializer(typeArgAdapters[0], typeArgAdapters[1], 1)
        }

        // The only branch that reads a third adapter; a Triple with fewer than three entries
        // throws here.
        Triple::class -> {
            return TripleSerializer(typeArgAdapters[0], typeArgAdapters[1], typeArgAdapters[2])
        }
    }
    // Reached only when no branch above returned. The check uses the Java class, so primitive and
    // object arrays both count.
    val s = type.java.isArray
    return when {
        s -> {
            // arrayClassFactory is called only on this path, so non-array types never invoke it.
            // If it returns null, the !! throws NullPointerException. The first adapter serves as
            // the element serializer.
            ArraySerializer(arrayClassFactory()!!, typeArgAdapters[0])
        }
        else -> {
            // All other classes are delegated, with the adapter list spread into the vararg.
            // Whatever that call returns, including null, is passed back unchanged.
            SerializationUtils.serializerForTypeArgs(
                type,
                *typeArgAdapters.toTypedArray()
            )
        }
    }
}
