package app.net.builder

import app.ui.w2_2
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import c2.o2_2
import c2.z0_2
import c2.z1_2
import e3.t2_2
import app.courier.data.j1_2
import io.appmetrica.analytics.impl.bp_2
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.util.Locale
import app.veltavel.f2_2
import app.ui7.db_2
import app.ui7.pg_2
import app.ui7.q3_2
import app.ui7.rg_2
import app.ui7.v0_2
import or.b1_2
import or.y0_2
import org.maplibre.geojson.Point
import app.navigation3.fc_2
import app.ui.modifier.a2_2
import zt.v1_2

abstract class AppUtils {

    /**
     * Left to each subclass. Nothing in this class calls it. model arrives nullable and zoneMode
     * as a plain Int.
     */
    abstract fun bindView(info: v1_2, model: jt.e_2?, zoneMode: Int)

    companion object {
        @JvmField
        var armeniaFlagCache: i4.f_2? = null

        @JvmStatic
        fun gcd(y: Long, x: Long): Long {
            // Both values are made odd, then the larger is repeatedly replaced by the difference
            // with its factors of two removed, and the shared power of two is put back at the end.
            // Swapping the arguments gives the same result.
            var a = y
            var b = x

            i40.w_2.k(a, "a")
            i40.w_2.k(b, "b")

            // gcd(0, b) is b and gcd(a, 0) is a, so gcd(0, 0) is 0. This early return also keeps
            // numberOfTrailingZeros from seeing 0, for which it returns 64.
            if (a == 0L) return b
            if (b == 0L) return a

            // Shifting out the trailing zeros leaves an odd value: 12 has 2 of them and becomes 3.
            // The count is kept so the common power of two can be restored at the end.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            a = a shr aTwos

            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            b = b shr bTwos

            // Binary GCD: subtract the smaller value from the larger one without branching
            while (a != b) {
                // Traced for gcd(12, 18): after the shifts a = 3 and b = 9. diff = -6, and diff
                // shr 63 is all ones, so minSigned = -6. subtracted = -6 + 6 + 6 = 6, the absolute
                // difference. b becomes 9 - 6 = 3, the smaller value, and a becomes 6 shr 1 = 3.
                // Now a == b, and the result is 3 shl min(2, 1) = 6.
                val diff = a - b
                // Equals diff when diff is negative and 0 otherwise, because diff shr 63 is -1 or
                // 0.
                val minSigned = diff and (diff shr 63)
                val subtracted = (diff - minSigned) - minSigned
                b += minSigned
                // Both values are odd and unequal here, so their difference is even and nonzero,
                // and this shift removes at least one bit.
                a = subtracted shr java.lang.Long.numberOfTrailingZeros(subtracted)
            }

            // Restores the factors of two that both inputs shared, which is the smaller of the two
            // trailing-zero counts.
            return a shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun divideRounded(dividend: Long, divisor: Long, rounding: RoundingMode): Long {
            // Kotlin's / truncates toward zero and rem keeps the dividend's sign, so -7 / 2 gives
            // div = -3 and rem = -1. Each mode below only decides whether to move div one step
            // further from zero.
            var div = dividend / divisor
            val rem = dividend - divisor * div

            // An exact quotient is returned before the mode is examined, so every mode,
            // UNNECESSARY included, gives 4 for 8 / 2.
            if (rem == 0L) {
                return div
            }

            // (dividend xor divisor) shr 63 is 0 when the signs match and -1 when they differ.
            // OR-ing with 1 turns that into +1 or -1, the direction of the true quotient away from
            // zero.
            val signum = 1 or ((dividend xor divisor) shr 63).toInt()
            val increment: Boolean = when (rounding) {
                RoundingMode.UNNECESSARY -> {
                    // rem is known to be nonzero at this point, so this call receives false. If it
                    // returns, the truncated quotient comes back.
                    i40.w_2.l(rem == 0L)
                    return div
                }
                RoundingMode.DOWN -> false
                RoundingMode.UP -> true
                // Truncation moved a positive quotient down, so CEILING steps only when signum is
                // +1. FLOOR mirrors this for negative quotients: -7 / 2 under FLOOR gives -4.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = Math.abs(rem)
                    // Computes 2|rem| - |divisor| without ever forming 2|rem|. A negative result
                    // means below half, zero an exact tie, and positive above half. For 7 / 2,
                    // |rem| = 1 and |divisor| = 2, so the value is 1 - 1 = 0, a tie.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        // On a tie, HALF_UP always steps, HALF_DOWN never does, and HALF_EVEN
                        // steps only from an odd quotient. So 7 / 2 gives 4 (3 is odd), while 5 /
                        // 2 stays 2.
                        rounding == RoundingMode.HALF_UP || (rounding == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                }
                else -> {
                    // All eight RoundingMode constants have a branch above, so this is reached
                    // only for a constant not listed there.
                    throw AssertionError()
                }
            }
            return if (increment) {
                // Adding signum moves one step away from zero, so div = -3 with signum = -1
                // becomes -4.
                div + signum
            } else {
                div
            }
        }

        @JvmStatic
        fun hexToBytes(hexStr: String?): ByteArray {
            // Null and empty input both give an empty array, as do all the failures below, so a
            // caller cannot tell bad input from no input.
            if (TextUtils.isEmpty(hexStr)) return ByteArray(0)
            val hexString: String
            try {
                // Locale.ENGLISH keeps the case mapping independent of the device locale. Any
                // Throwable here is logged under the HexUtil tag and yields an empty array.
                hexString = hexStr!!.uppercase(Locale.ENGLISH)
            } catch (t: Throwable) {
                i40.w_2.j("HexUtil", "hex string toUpperCase exception : " + t.message)
                return ByteArray(0)
            }

            // Two characters make one byte, and an odd trailing character is dropped, so "ABC"
            // gives a one-byte array.
            val len = hexString.length / 2
            val result = ByteArray(len)
            try {
                val achar = hexString.toByteArray(charset("UTF-8"))
                for (i in 0 until len) {
                    val pos = i * 2
                    // Each character is decoded on its own as a 0x-prefixed hex digit. The high
                    // digit is shifted left by 4, so its low four bits are zero and the XOR acts
                    // like OR. For "A7": 10 shl 4 = 160, and 160 xor 7 = 167, stored as the byte
                    // -89.
                    result[i] = ((java.lang.Byte.decode("0x" + String(byteArrayOf(achar[pos]), charset("UTF-8"))).toInt() shl 4) xor java.lang.Byte.decode("0x" + String(byteArrayOf(achar[pos + 1]), charset("UTF-8"))).toInt()).toByte()
                }
            } catch (e: UnsupportedEncodingException) {
                i40.w_2.j("HexUtil", "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            } catch (e: NumberFormatException) {
                // A non-hex character makes Byte.decode throw NumberFormatException. The whole
                // result is then discarded and an empty array returned, never a partial one.
                i40.w_2.j("HexUtil", "hex string 2 byte array exception : " + e.message)
                return ByteArray(0)
            }

            return result
        }

        @JvmStatic
        fun createArgumentList(a: or.x_2, b: ArrayList<tr.e_2>): or.x_2 {
            a.p().size
            b.size
            // Builds one or.g0_2 per argument and hands the list, together with a, null and 6, to
            // or.c_2.o. Of each tr.e_2 the code uses a, whose m() gives a b1_2 variance, and two
            // types b and c. In approximateBounds, b is taken from the lower approximation and c
            // from the upper one.
            return or.c_2.o(a, b.map { argument ->
                pr.d_2.a.b(argument.b, argument.c)
                // Equal types, or a parameter declared IN_VARIANCE, keep only b and pass no
                // variance to or.g0_2.
                if (argument.b == argument.c || argument.a.m() == b1_2.IN_VARIANCE) {
                    or.g0_2(argument.b)
                } else if (sp.i_2.E(argument.b) && argument.a.m() != b1_2.IN_VARIANCE) {
                    // Where a variance is passed, it becomes INVARIANT if the parameter already
                    // declares that same variance, and the projecting variance otherwise. This
                    // branch and the last one build the same value from c with OUT_VARIANCE.
                    or.g0_2(
                        argument.c,
                        if (b1_2.OUT_VARIANCE == argument.a.m()) b1_2.INVARIANT else b1_2.OUT_VARIANCE
                    )
                } else if (sp.i_2.x(argument.c) && argument.c.u()) {
                    // Keeps b with IN_VARIANCE, or with INVARIANT when the parameter's own
                    // variance is IN_VARIANCE.
                    or.g0_2(
                        argument.b,
                        if (b1_2.IN_VARIANCE == argument.a.m()) b1_2.INVARIANT else b1_2.IN_VARIANCE
                    )
                } else {
                    or.g0_2(
                        argument.c,
                        if (b1_2.OUT_VARIANCE == argument.a.m()) b1_2.INVARIANT else b1_2.OUT_VARIANCE
                    )
                }
            }, null, 6)
        }

        @JvmStatic
        suspend fun notifyMassageContentStatusToRn(type: String, extra: String?, vMessengerApplication: vy.s_2, chatGroupId: gp.l_2) {
            // Packs type, extra (passed on even when null) and chatGroupId into one ln0.h_2 and
            // hands it, wrapped in ap0.b_2, to the object that B() returns on the application. No
            // result comes back to the caller.
            vMessengerApplication.B().e(ap0.b_2(21, ln0.h_2(type, extra, chatGroupId, 9)))
        }

        @JvmStatic
        fun saturatingMultiply(a: Long, b: Long): Long {
            // For a value v, nlz(v) + nlz(~v) counts the leading bits of v that equal its sign
            // bit, so the sum over a and b bounds the bit width of the product. For a = 3 and b =
            // 5 the sum is 62 + 0 + 61 + 0 = 123.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                    java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            // Above 65 the product always fits in a long, so it is returned directly: 3 * 5 = 15.
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one
            val limit = Long.MAX_VALUE + ((a xor b) ushr 63)
            // Below 64 the product always overflows. For a = 2^32 and b = 2^31 the sum is 31 + 0 +
            // 32 + 0 = 63, so Long.MAX_VALUE comes back. A negative a times Long.MIN_VALUE also
            // overflows and is caught here.
            if (leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0)) {
                return limit
            }
            val result = a * b
            // At 64 or 65 the product may or may not fit, so it is formed and checked by dividing
            // back. a == 0 is tested first so the division never divides by zero. For a = b = 2^31
            // the sum is 64, and the product 2^62 divides back to 2^31, so it is returned.
            if (a == 0L || result / a == b) {
                return result
            }
            return limit
        }

        @JvmStatic
        fun getArmeniaFlag(): i4.f_2 {
            // After the first build, every call returns the same stored instance, so all callers
            // share one object.
            val cached = armeniaFlagCache
            if (cached != null) {
                return cached
            }
            // Creates a builder named FlagArmenia. All path coordinates below lie between 1 and
            // 23.
            val builder = i4.e_2("FlagArmenia", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
            builder.a("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, so.t_2.a)
            val blueFill = b4.b1_2(b4.h0_2.e(0xFF0033A0))
            val close = i4.j_2.c
            // The coordinates in this list run from 1 to 23 along one axis and from 8.5 to 15.5
            // along the other. The red list covers 1 to 8.5 and the orange list 15.5 to 23, so the
            // three bands meet edge to edge. Each list ends with the shared i4.j_2.c node.
            val bluePath = arrayListOf(
                i4.n_2(1f, 8.5f),
                i4.l_2(23f),
                i4.a0_2(15.5f),
                i4.l_2(1f),
                i4.a0_2(8.5f),
                close,
            )
            // Each band goes to the builder with its own fill through the same i4.e_2.d call and
            // the same remaining arguments, in the order blue, red, orange.
            i4.e_2.d(builder, bluePath, 0, blueFill, 1f, null, 1f, 0f, 0, 0, 4f, 14336)
            val redFill = b4.b1_2(b4.h0_2.e(0xFFD90012))
            // Unlike the middle band, this list and the orange one include i4.k nodes whose points
            // lie 7 units from the outer corners (16 to 23, 1 to 8).
            val redPath = arrayListOf(
                i4.n_2(8f, 1f),
                i4.l_2(16f),
                i4.k(16f, 1f, 23f, 1f, 23f, 8f),
                i4.a0_2(8.5f),
                i4.l_2(1f),
                i4.a0_2(8f),
                i4.k(1f, 8f, 1f, 1f, 8f, 1f),
                close,
            )
            i4.e_2.d(builder, redPath, 0, redFill, 1f, null, 1f, 0f, 0, 0, 4f, 14336)
            val orangeFill = b4.b1_2(b4.h0_2.e(0xFFF2A800))
            val orangePath = arrayListOf(
                i4.n_2(1f, 15.5f),
                i4.l_2(23f),
                i4.a0_2(16f),
                i4.k(23f, 16f, 23f, 23f, 16f, 23f),
                i4.l_2(8f),
                i4.k(8f, 23f, 1f, 23f, 1f, 16f),
                i4.a0_2(15.5f),
                close,
            )
            i4.e_2.d(builder, orangePath, 0, orangeFill, 1f, null, 1f, 0f, 0, 0, 4f, 14336)
            // f() is called before e(), and the result is stored in armeniaFlagCache before it is
            // returned, so later calls skip the whole build.
            builder.f()
            val flag = builder.e()
            armeniaFlagCache = flag
            return flag
        }

        @JvmStatic
        fun getTextBeforeCursor(textFieldCharSequence: k5.w_2, n: Int): f5.g_2 {
            // a is the text and b the selection. f5.o0_2.g gives the index that getSelectedText
            // uses as its start, so this reads up to n characters before that index.
            val text = textFieldCharSequence.a
            val selection = textFieldCharSequence.b
            val lastSelectionIndex = f5.o0_2.g(selection)
            val start = lastSelectionIndex - n
            // On overflow of the subtraction start from the beginning
            return text.subSequence(
                Math.max(0, if (((lastSelectionIndex xor start) and (n xor lastSelectionIndex)) < 0) 0 else start),
                f5.o0_2.g(selection)
            )
        }

        @JvmStatic
        fun getSelectedText(textFieldCharSequence: k5.w_2): f5.g_2 {
            val text = textFieldCharSequence.a
            val selection = textFieldCharSequence.b
            // An empty selection, where both indices are equal, yields an empty sequence.
            return text.subSequence(f5.o0_2.g(selection), f5.o0_2.f(selection))
        }

        @JvmStatic
        fun getTextAfterCursor(textFieldCharSequence: k5.w_2, n: Int): f5.g_2 {
            val a = textFieldCharSequence.a
            val b = textFieldCharSequence.b
            val firstSelectionIndex = f5.o0_2.f(b)
            // f5.o0_2.f is read twice into two names. Both hold the same index, the one
            // getSelectedText uses as its end.
            val selectionEnd = f5.o0_2.f(b)
            val end = selectionEnd + n
            // On overflow of the addition end at the text length
            return a.subSequence(
                firstSelectionIndex,
                Math.min(if (((n xor end) and (selectionEnd xor end)) < 0) a.b.length else end, a.b.length)
            )
        }

        @JvmStatic
        fun formatTime(time: vs.a0_2?): String? {
            // A null time gives null rather than a placeholder string.
            if (time == null) {
                return null
            }

            // Hour and minute are left-padded to two digits, so 9 and 5 become "09" and "05". They
            // are passed to g50.a_2.f in that order, with ":" between them.
            return g50.a_2.f(time.a.hour.toString().padStart(2, '0'), ":", time.a.minute.toString().padStart(2, '0'))
        }

        @JvmStatic
        fun rejectReasonName(rejectReason: yd0.v_2): String = when (rejectReason) {
            yd0.v_2.UNSPECIFIED -> "REJECT_REASON_UNSPECIFIED"
            yd0.v_2.UNKNOWN -> "REJECT_REASON_UNKNOWN"
            yd0.v_2.DEFECT -> "REJECT_REASON_DEFECT"
            yd0.v_2.FOUND_CHEAPER -> "REJECT_REASON_FOUND_CHEAPER"
            yd0.v_2.ORDERED_BY_MISTAKE -> "REJECT_REASON_ORDERED_BY_MISTAKE"
            yd0.v_2.NO_REASON -> "REJECT_REASON_NO_REASON"
            yd0.v_2.WRONG_SIZE -> "REJECT_REASON_WRONG_SIZE"
        }

        @JvmStatic
        fun driverLicenseType(countryCode: fe0.k): d50.e_2 = when (countryCode) {
            fe0.k.RUSSIA -> d50.e_2.DRIVER_LICENSE_NUMBER_RU
            fe0.k.BELARUS -> d50.e_2.DRIVER_LICENSE_NUMBER_BY
            fe0.k.ARMENIA -> d50.e_2.DRIVER_LICENSE_NUMBER_AM
            fe0.k.KYRGYZSTAN -> d50.e_2.DRIVER_LICENSE_NUMBER_KG
            fe0.k.TAJIKISTAN -> d50.e_2.DRIVER_LICENSE_NUMBER_TG
            fe0.k.UZBEKISTAN -> d50.e_2.DRIVER_LICENSE_NUMBER_UZ
            fe0.k.AZERBAIJAN -> d50.e_2.DRIVER_LICENSE_NUMBER_AZ
            fe0.k.KAZAKHSTAN -> d50.e_2.DRIVER_LICENSE_NUMBER_KZ
            fe0.k.GEORGIA -> d50.e_2.DRIVER_LICENSE_NUMBER_GE
        }

        @JvmStatic
        fun toOrderModel(order: j1_2): yd0.t_2? {
            // d, c and e are required: if any of them is null, the whole order is dropped and null
            // returned. f and g are passed through even when null. The constructor takes id first
            // and status last.
            val status = order.d ?: return null
            val id = order.c ?: return null
            val destination = order.f
            val routeSummary = order.g
            val addressesVerboseString = order.e ?: return null
            return yd0.t_2(id, destination, routeSummary, addressesVerboseString, status)
        }

        @JvmStatic
        fun isSuccessful(response: vn.b0_2): Boolean {
            // The range is inclusive at both ends, so 200 and 299 count while 199 and 300 do not.
            // A 304 is therefore not successful.
            return response.a in 200..299
        }

        @JvmStatic
        fun bindViewStub(viewModel: r50.e_2, composer: e3.i0, changed: Int) {
            composer.i0(1034946451)
            // Bits 1 to 3 of dirty describe viewModel. If the caller's changed already has any of
            // them set, they are kept. Otherwise composer.g(viewModel) picks 4 when it returns
            // true and 2 when it returns false.
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // When composer.W returns false, the body is skipped through composer.Z. Its second
            // argument is false only when viewModel's bits read 2 and bit 0 is clear.
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val invalid = (dirty and 0xe) == 4
                var onClick = composer.R()
                // composer.R returns the value stored by an earlier q0 at this position, or the
                // e3.m_2.a sentinel. A new pg_2 is built and stored only when viewModel's bits
                // read 4 or nothing is stored yet; otherwise the stored click object is reused.
                if (invalid || onClick === e3.m_2.a) {
                    onClick = pg_2(viewModel, 29)
                    composer.q0(onClick)
                }
                // Apart from the click object and the content built from gd0.d_2(viewModel, 13),
                // every argument is null or a fixed value.
                i90.b_2.h(
                    null, null, null, onClick as gp.a_2, null, null, false, null, null,
                    o3.l_2.d(-625076325, true, gd0.d_2(viewModel, 13), composer), composer, 805306368, 503
                )
            } else {
                composer.Z()
            }
            // composer.v() may return null, and then nothing is stored. Otherwise its d receives
            // an object built from viewModel and the caller's original changed, not the computed
            // dirty.
            val scope = composer.v()
            if (scope != null) {
                scope.d = gm0.c0_2(viewModel, changed, 10)
            }
        }

        @JvmStatic
        fun computeBoundedSize(x: Int, y: Int, z: Int, w: Int): Long {
            // z and w are clamped to 262142, but Int.MAX_VALUE in w is kept as is and stands for
            // unbounded.
            var maxSize = 262142
            val minHeight = Math.min(z, 262142)
            val maxHeight = if (w == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(w, 262142)
            // The tier is chosen by the upper height bound, or by the lower one when the upper
            // bound is unbounded.
            val size = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            // The larger the height, the fewer bits remain for the width
            if (size >= 8191) {
                if (size < 32767) {
                    maxSize = 65534
                } else if (size < 65535) {
                    maxSize = 32766
                } else {
                    if (size >= 262143) {
                        s5.b_2.l(size)
                        bp_2.e()
                        return 0L
                    }
                    maxSize = 8190
                }
            }
            // Traced for x = 500, y = 100000, z = 0, w = 40000: size = 40000, so maxSize = 32766.
            // The width range becomes 500 to 32766 and the height range 0 to 40000. An unbounded y
            // stays Int.MAX_VALUE.
            val maxWidth = if (y != Int.MAX_VALUE) Math.min(maxSize, y) else Int.MAX_VALUE
            return s5.b_2.a(Math.min(maxSize, x), maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun computeBoundedSizeAlt(x: Int, y: Int, z: Int, w: Int): Long {
            var maxSize = 262142
            // This mirrors computeBoundedSize: the width bounds are clamped first and choose the
            // cap that is then applied to the height bounds.
            val minWidth = Math.min(x, 262142)
            val maxWidth = if (y == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(y, 262142)
            val size = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            // The larger the width, the fewer bits remain for the height
            if (size >= 8191) {
                if (size < 32767) {
                    maxSize = 65534
                } else if (size < 65535) {
                    maxSize = 32766
                } else {
                    if (size >= 262143) {
                        s5.b_2.l(size)
                        bp_2.e()
                        return 0L
                    }
                    maxSize = 8190
                }
            }
            // For x = 0, y = 20000, z = 100, w = Int.MAX_VALUE: size = 20000 falls in the 65534
            // tier, so the height range becomes 100 to Int.MAX_VALUE, because unbounded stays
            // unbounded.
            val maxHeight = if (w != Int.MAX_VALUE) Math.min(maxSize, w) else Int.MAX_VALUE
            return s5.b_2.a(minWidth, maxWidth, Math.min(maxSize, z), maxHeight)
        }

        @JvmStatic
        fun bindRenderHelper(changed: Int, composer: e3.i0) {
            composer.i0(-2120211754)
            // No parameter is compared here. changed alone feeds composer.W, whose second argument
            // is true whenever changed is nonzero.
            if (composer.W(changed and 1, changed != 0)) {
                q3_2.a0(ph0.g_2(true, e50.a_2.a, false), null, composer, 0, 2)
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored object captures only changed.
                scope.d = `is`.u_2(changed, 17)
            }
        }

        @JvmStatic
        suspend fun closeWebSocketNormally(session: io.ktor.websocket.d0_2) {
            // Delegates with a reason built from e_2.NORMAL and an empty message, so it shares
            // closeWebSocket's error handling.
            closeWebSocket(session, io.ktor.websocket.f_2(io.ktor.websocket.e_2.NORMAL, ""))
        }

        @JvmStatic
        suspend fun closeWebSocket(session: io.ktor.websocket.d0_2, reason: io.ktor.websocket.f_2) {
            try {
                // P0 receives the wrapped reason before u0 is called. If P0 throws, u0 is skipped.
                session.P0(io.ktor.websocket.o_2(reason))
                session.u0()
            } catch (e: Throwable) {
                // Failures while closing are ignored
            }
        }

        @JvmStatic
        fun toCoordinates(point: Point): co0.f_2 {
            // MapLibre's Point keeps longitude and latitude apart. co0.f_2 is given latitude
            // first, the reverse of fromLngLat in toPoint, so each function must keep its own
            // order.
            return co0.f_2(point.latitude(), point.longitude())
        }

        @JvmStatic
        fun toPoint(location: Location): Point {
            // fromLngLat expects longitude first. Swapping the two would place the point at
            // transposed coordinates.
            return Point.fromLngLat(location.longitude, location.latitude)
        }

        @JvmStatic
        fun toRegistrationStatus(status: a10.f_2): q00.p0 = when (status) {
            a10.f_2.EXPIRED -> q00.p0.EXPIRED
            a10.f_2.NOT_REGISTER -> q00.p0.NOT_REGISTER
            a10.f_2.ACTIVE -> q00.p0.ACTIVE
        }

        @JvmStatic
        fun toScreenEntry(screen: sa0.z_2): ha.d_2 {
            // All ten branches share this value, the true flag and 1618420729. Only the ga0.b_2
            // number differs: 16 through 24 for the first nine subtypes and 15 for sa0.p_2.
            val noArguments = so.u_2.a
            // The when has no else branch, so these ten subtypes must cover sa0.z_2. Each entry
            // holds the screen itself and its toString() text.
            return when (screen) {
                is sa0.c_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(16), true, 1618420729))
                is sa0.l_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(17), true, 1618420729))
                is sa0.y_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(18), true, 1618420729))
                is sa0.a_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(19), true, 1618420729))
                is sa0.f_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(20), true, 1618420729))
                is sa0.m_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(21), true, 1618420729))
                is sa0.s_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(22), true, 1618420729))
                is sa0.i_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(23), true, 1618420729))
                is sa0.v_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(24), true, 1618420729))
                is sa0.p_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(15), true, 1618420729))
            }
        }

        @JvmStatic
        fun toScreenEntry(screen: d80.h_2): ha.d_2 {
            val noArguments = so.u_2.a
            // Same shape as the sa0.z_2 overload, with two subtypes and the numbers 9 and 10.
            return when (screen) {
                is d80.g_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(9), true, 1618420729))
                is d80.d_2 -> ha.d_2(screen, screen.toString(), noArguments, o3.g_2(ga0.b_2(10), true, 1618420729))
            }
        }

        @JvmStatic
        fun renderDialog(changed: Int, composer: e3.i0, content: go0.u_2, onDismiss: gp.a_2) {
            composer.i0(-438367235)
            // Unlike most functions here, both parameters are queried regardless of changed.
            // onDismiss sets 4 or 2 in bits 1 to 3, and content sets 32 or 16 in bits 4 to 6.
            val dirty = (if (composer.i(onDismiss)) 4 else 2) or changed or (if (composer.i(content)) 32 else 16)
            // 0x13 keeps bit 0 and the low bit of each parameter's slot. It equals 18 (16 + 2)
            // only when both queries returned false and bit 0 of changed is clear, and then the
            // second argument is false.
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                // Only onDismiss's bits decide whether the t70.c_2 object is rebuilt, so a change
                // in content alone reuses the stored one.
                val invalid = (dirty and 0xe) == 4
                var onDismissRequest = composer.R()
                if (invalid || onDismissRequest === e3.m_2.a) {
                    onDismissRequest = t70.c_2(4, onDismiss)
                    composer.q0(onDismissRequest)
                }
                ic.g_2.d(
                    true, onDismissRequest as gp.a_2,
                    o3.l_2.d(-1873338073, true, rg_2(20, content, onDismiss), composer), composer, 390
                )
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // Captures onDismiss, content and the original changed.
                scope.d = v0_2(onDismiss, content, changed)
            }
        }

        @JvmStatic
        fun renderScannerPairingSheet(modifier: u3.o_2, state: l40.c_2, viewModel: r50.e_2, composer: e3.i0, changed: Int) {
            composer.i0(-1819867614)
            // Bits 1 and 2 are forced on for modifier, so it is never queried. state and viewModel
            // are queried only when changed leaves their slots empty.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(viewModel)) 256 else 128)
            }
            val usedModifier: u3.o_2
            // 0x93 covers bit 0 and the low bits of the modifier (2), state (16) and viewModel
            // (128) slots. 146 is 128 + 16 + 2.
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                // The remembered pg_2(viewModel, 21) is rebuilt only when viewModel's bits read
                // 256 or nothing is stored yet.
                val invalid = (dirty and 0x380) == 256
                var onDismiss = composer.R()
                if (invalid || onDismiss === e3.m_2.a) {
                    onDismiss = pg_2(viewModel, 21)
                    composer.q0(onDismiss)
                }
                c50.c0_2.a(
                    null, onDismiss as gp.a_2, null, false, state.a,
                    ip.a_2.L(u40.b_2.ScannerPairingInstructionsBS, composer, 6), null,
                    false, null, null, 0f, false, 0f, false, null, false, false, 0f,
                    o3.l_2.d(-658914925, true, rg_2(state, viewModel), composer), composer, 0, 100663296, 262093
                )
                // On the run path the passed modifier is replaced by u3.l_2.b, and that value, not
                // the argument, goes to the scope. On the skip path the argument is kept.
                usedModifier = u3.l_2.b
            } else {
                composer.Z()
                usedModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = db_2(changed, 24, usedModifier, state, viewModel)
            }
        }

        @JvmStatic
        fun renderErrorCard(
            modifier: u3.o_2,
            icon: i4.f_2,
            title: String,
            subtitle: String,
            onRetryClick: gp.a_2,
            composer: e3.i0,
            changed: Int,
        ) {
            composer.i0(315987026)
            // Each parameter has its own three-bit slot: modifier 2/4 (queried only if changed
            // leaves that slot empty), icon 16/32, title 128/256, subtitle 1024/2048 and
            // onRetryClick 65536/131072. The larger value is used when the query returns true.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.g(modifier)) 4 else 2) else changed) or
                    (if (composer.g(icon)) 32 else 16) or (if (composer.g(title)) 256 else 128) or
                    (if (composer.g(subtitle)) 2048 else 1024) or (if (composer.i(onRetryClick)) 131072 else 65536)
            // The body is skipped through composer.Z only when the masked bits equal 74898.
            if (composer.W(dirty and 1, (dirty and 0x12493) != 74898)) {
                val colors = a50.c_2.b
                // The card modifier starts from the caller's modifier and adds the colour from m()
                // on the b50.b_2 read through composer.k with a k2.f_2.b shape. c2.d_2.D is then
                // applied with a50.a_2.n.
                val cardModifier = c2.d_2.D(
                    w1.n_2.h(modifier, (composer.k(colors) as b50.b_2).m(), k2.f_2.b(a50.a_2.y)),
                    a50.a_2.n
                )
                val arrangement = c2.k.e
                val centerHorizontally = u3.b_2.n
                val columnPolicy = c2.z_2.a(arrangement, centerHorizontally, composer, 54)
                val compositeHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = u3.a_2.c(composer, cardModifier)
                val nodeFactory = u4.g_2.b
                // Node creation follows a fixed order: composer.k0(), then l(nodeFactory) when
                // composer.S is true or t0() otherwise, then the measure policy, the local map,
                // the hash (set and then applied) and the modifier. The same sequence repeats for
                // the nested box.
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                val setMeasurePolicy = u4.g_2.f
                t2_2.c(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = u4.g_2.e
                t2_2.c(composer, setLocalMap, localMap)
                val setCompositeHash = u4.g_2.g
                t2_2.c(composer, setCompositeHash, compositeHash)
                val applyCompositeHash = u4.g_2.h
                t2_2.b(composer, applyCompositeHash)
                val setModifier = u4.g_2.d
                t2_2.c(composer, setModifier, materialized)
                val iconBoxModifier = w1.n_2.h(
                    o2_2.n(z0_2(centerHorizontally), 80),
                    (composer.k(colors) as b50.b_2).U1(),
                    k2.f_2.a
                )
                val boxPolicy = c2.r_2.d(u3.b_2.e, false)
                val boxHash = java.lang.Long.hashCode(composer.T)
                val boxLocalMap = composer.m()
                val boxMaterialized = u3.a_2.c(composer, iconBoxModifier)
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, setMeasurePolicy, boxPolicy)
                t2_2.c(composer, setLocalMap, boxLocalMap)
                // u20.a_2.s receives the hash together with the same two setters that the outer
                // node passed separately to t2_2.
                u20.a_2.s(boxHash, composer, setCompositeHash, composer, applyCompositeHash)
                t2_2.c(composer, setModifier, boxMaterialized)
                val iconSize = a50.a_2.R
                val base = u3.l_2.b
                // (dirty and 0x70) forwards icon's slot bits, since icon is this call's second
                // argument as well. 0xc00 is OR-ed in for a later slot.
                c50.h_2.m(
                    o2_2.n(base, iconSize), icon, (composer.k(colors) as b50.b_2).F1(), 48, null, 0f, 0L, 0f, null,
                    null, false, false, false, null, null, 0f, composer, (dirty and 0x70) or 0xc00, 0, 65520
                )
                // Closes the icon box. The final r(true) below closes the column, so the two
                // r(true) calls match the two k0() calls.
                composer.r(true)
                // title's slot sits at bits 7 to 9, so (dirty shr 6) and 0xe moves it to bits 1 to
                // 3 of the first flags word: 256 shr 6 = 4. subtitle's slot at bits 10 to 12 is
                // shifted by 9 into the next flags word in the same way.
                c50.h_2.A(
                    title, (composer.k(a50.c_2.c) as k50.c_2).e, 0L, 0L, 3, 0, 0, false, null, subtitle, null, 0L, 0L, 3,
                    0, 0, false, null, null, 0f, 0L, null, null, false, false, 0f, null, 0f, 0L, null, null, false,
                    false, 0f, null, 0f, a50.a_2.g, c2.d_2.H(o2_2.d(base, 1f), 0f, a50.a_2.o, 0f, a50.a_2.l, 5), null,
                    null, false, composer, (dirty shr 6) and 0xe, (dirty shr 9) and 0xe, 0, 0, 0, 2147466220, 1855
                )
                val buttonTitle = ip.a_2.L(f50.b_2.DefaultScreenErrorButtonTitle, composer, 6)
                val primary = c50.f_2.Primary
                val large = c50.d_2.Large
                // onRetryClick's slot at bits 16 to 18 is shifted by 12 into bits 4 to 6, the slot
                // of this call's second argument: 131072 shr 12 = 32.
                c50.l0_2.d(
                    buttonTitle, onRetryClick, null, 0, 0, 0, o2_2.d(base, 1f), null, null, 0f, null, 0f, true, primary,
                    large, 0f, false, false, null, null, composer, ((dirty shr 12) and 0x70) or 0x180000, 1600512,
                    2002876
                )
                composer.r(true)
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // Captures all five inputs and the original changed.
                scope.d = a0.b_2(modifier, icon, title, subtitle, onRetryClick, changed, 7)
            }
        }

        @JvmStatic
        fun renderSelectableList(
            items: List<*>,
            selectedIndex: Int?,
            onSelect: gp.l_2,
            modifier: u3.o_2,
            composer: e3.i0,
            changed: Int,
        ) {
            composer.i0(-1743738234)
            // items, selectedIndex and onSelect are always queried. 0xc00 fills modifier's slot
            // without a query, so a change to the modifier alone never sets its bits.
            val dirty = changed or (if (composer.i(items)) 4 else 2) or (if (composer.g(selectedIndex)) 32 else 16) or
                    (if (composer.i(onSelect)) 256 else 128) or 0xc00
            val usedModifier: u3.o_2
            // 0x493 covers bit 0 and the low bit of each of the four slots. 1170 is 1024 + 128 +
            // 16 + 2.
            if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
                // The w2_2 object is rebuilt when composer.i(items) returns true, onSelect's bits
                // read 256 or selectedIndex's bits read 32. composer.i(items) is called a second
                // time here instead of being read from dirty.
                val invalid = composer.i(items) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var onItemClick = composer.R()
                if (invalid || onItemClick === e3.m_2.a) {
                    onItemClick = w2_2(items, onSelect, selectedIndex, 16)
                    composer.q0(onItemClick)
                }
                val content = onItemClick as gp.l_2
                // The run path replaces the passed modifier with u3.l_2.b and passes that value
                // both to fc_2.b and to the scope.
                usedModifier = u3.l_2.b
                fc_2.b(usedModifier, null, null, false, null, null, null, false, null, content, composer, 6, 510)
            } else {
                composer.Z()
                usedModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = h_2(items, selectedIndex, onSelect, usedModifier, changed, 13)
            }
        }

        @JvmStatic
        fun renderErrorState(
            modifier: u3.o_2,
            error: e50.b_2,
            onRetryClick: gp.a_2,
            composer: e3.i0,
            changed: Int,
            defaults: Int,
        ) {
            composer.i0(694359507)
            // Bit 1 of defaults marks modifier as omitted. Its slot is then forced to 6, and
            // u3.l_2.b is used in the body.
            val defaultModifier = defaults and 1
            var dirty: Int
            var usedModifier = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // error and onRetryClick are queried only when the caller's changed leaves their slots
            // empty.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(error)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onRetryClick)) 256 else 128)
            }
            // The body is skipped only when the masked bits equal 146 (128 + 16 + 2).
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                val base = u3.l_2.b
                if (defaultModifier != 0) {
                    usedModifier = base
                }
                // The column is padded by 16 from whichever modifier is in use.
                val paddedModifier = c2.d_2.D(usedModifier, 16f)
                val centerHorizontally = u3.b_2.n
                val columnPolicy = c2.z_2.a(c2.k.c, centerHorizontally, composer, 48)
                val compositeHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = u3.a_2.c(composer, paddedModifier)
                val nodeFactory = u4.g_2.b
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, u4.g_2.f, columnPolicy)
                t2_2.c(composer, u4.g_2.e, localMap)
                t2_2.c(composer, u4.g_2.g, compositeHash)
                t2_2.b(composer, u4.g_2.h)
                t2_2.c(composer, u4.g_2.d, materialized)
                val iconPadding = a50.a_2.U
                val colors = a50.c_2.b
                val iconBackground = (composer.k(colors) as b50.b_2).d0()
                val iconSize = a50.a_2.X
                c50.h_2.m(
                    null, fc.g_2.u(), (composer.k(colors) as b50.b_2).b(), 48, s5.f_2(iconPadding), iconSize,
                    iconBackground, 0f, null, null, false, false, false, null, null, 0f, composer, 224256, 0, 65409
                )
                // The same 36 spacing follows the icon and follows the text, so the button sits
                // one gap below the message.
                val spacing = 36f
                c2.d_2.h(composer, o2_2.f(base, spacing))
                // error.a and error.b are resolved through ip.a_2.L and passed as the two texts of
                // a single call.
                c50.h_2.A(
                    ip.a_2.L(error.a, composer, 0), (composer.k(a50.c_2.c) as k50.c_2).e, 0L, 0L, 0, 0, 0, false, null,
                    ip.a_2.L(error.b, composer, 0), null, 0L, 0L, 0, 0, 0, false, null, null, 0f, 0L, null, null, false,
                    false, 0f, null, 0f, 0L, null, null, false, false, 0f, null, 0f, 8f, null, null, null, false,
                    composer, 0, 0, 0, 12582912, 0, 2147482620, 1983
                )
                c2.d_2.h(composer, o2_2.f(base, spacing))
                val buttonModifier = o2_2.r(base, a50.a_2.F)
                // onRetryClick's slot at bits 7 to 9 moves down by 3 into bits 4 to 6, the slot of
                // this call's second argument: 256 shr 3 = 32.
                c50.l0_2.d(
                    ip.a_2.L(f50.b_2.DefaultScreenErrorButtonTitle, composer, 6), onRetryClick, null, 0, 0, 0,
                    buttonModifier, null, null, 0f, null, 0f, false, null, c50.d_2.Large, 0f, false, false, null, null,
                    composer, ((dirty shr 3) and 0x70) or 0x180000, 24576, 2080700
                )
                composer.r(true)
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // The scope receives usedModifier, which is u3.l_2.b when defaults marked the
                // modifier as omitted, along with the raw changed and defaults.
                scope.d = c2.x_2(changed, defaults, 4, usedModifier, error, onRetryClick)
            }
        }

        @JvmStatic
        fun renderScreenScaffold(
            modifier: u3.o_2,
            screenState: e50.e_2,
            scrollState: a2_2?,
            backgroundColor: Long,
            title: String?,
            onBackClick: gp.a_2,
            titleColor: Long,
            subtitle: String?,
            subtitleColor: Long,
            titleMaxLines: Int,
            subtitleMaxLines: Int,
            toolbarStyle: j50.a_2,
            toolbarModifier: u3.o_2,
            toolbarColor: Long,
            contentPadding: z1_2,
            roundedContent: Boolean,
            headerStartContent: gp.q_2?,
            headerEndContent: gp.q_2?,
            headerBottomContent: gp.q_2?,
            navigationIcon: i4.f_2,
            onNavigationClick: gp.a_2?,
            navigationIconTint: Long,
            actionIcon: i4.f_2?,
            onActionClick: gp.a_2?,
            actionIconTint: Long,
            onRetryClick: gp.a_2,
            bottomBar: gp.p_2?,
            fillWidthContent: Boolean,
            content: o3.g_2,
            composer: e3.i0,
            changed: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int,
        ) {
            val boxAlignment = u3.b_2.a
            composer.i0(1872906841)
            // The parameters are spread over three flag words: dirty for modifier through
            // titleMaxLines, dirty1 for subtitleMaxLines through navigationIcon, and dirty2 for
            // onNavigationClick through fillWidthContent. Bits of defaults mark omitted parameters
            // in parameter order: 2 for screenState, 4 for scrollState, 8 for backgroundColor, and
            // so on up to 0x8000000 for fillWidthContent. Bits 1 and 0x800, modifier and
            // toolbarStyle, are never tested.
            var dirty = (if (composer.g(modifier)) 4 else 2) or changed
            val defaultState = defaults and 2
            dirty = if (defaultState != 0) dirty or 0x30 else dirty or (if (composer.g(screenState)) 32 else 16)
            var scroll = scrollState
            if ((changed and 0x180) == 0) {
                // Parameters whose defaults are read through the composer, the scroll state and
                // the colours, are queried only when their default bit is clear. A set default bit
                // leaves the slot at its lower value.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.g(scrollState)) 256 else 128)
            }
            dirty = dirty or (if ((defaults and 8) == 0 && composer.f(backgroundColor)) 2048 else 1024)
            val defaultTitle = defaults and 0x10
            var titleText = title
            dirty = if (defaultTitle != 0) dirty or 0x6000 else dirty or (if (composer.g(title)) 16384 else 8192)
            val defaultBackClick = defaults and 0x20
            dirty = if (defaultBackClick != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.i(onBackClick)) 131072 else 65536)
            }
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.f(titleColor)) 1048576 else 524288)
            val defaultSubtitle = defaults and 0x80
            dirty = if (defaultSubtitle != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.g(subtitle)) 8388608 else 4194304)
            }
            dirty = dirty or (if ((defaults and 0x100) == 0 && composer.f(subtitleColor)) 67108864 else 33554432)
            val defaultTitleLines = defaults and 0x200
            if (defaultTitleLines != 0) {
                // A defaulted parameter fills its whole slot pattern, here 0x30000000, without a
                // query, as the other OR-ed constants below do.
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.e(titleMaxLines)) 536870912 else 268435456)
            }
            val defaultSubtitleLines = defaults and 0x400
            var dirty1 = if (defaultSubtitleLines != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.e(subtitleMaxLines)) 4 else 2)
            } else {
                changed1
            }
            val defaultToolbarModifier = defaults and 0x1000
            dirty1 = if (defaultToolbarModifier != 0) {
                dirty1 or 0x180
            } else {
                dirty1 or (if (composer.g(toolbarModifier)) 256 else 128)
            }
            dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composer.f(toolbarColor)) 2048 else 1024)
            val defaultPadding = defaults and 0x4000
            if (defaultPadding != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.g(contentPadding)) 16384 else 8192)
            }
            val defaultRounded = defaults and 0x8000
            if (defaultRounded != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(roundedContent)) 131072 else 65536)
            }
            val defaultHeaderStart = defaults and 0x10000
            if (defaultHeaderStart != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.i(headerStartContent)) 1048576 else 524288)
            }
            val defaultHeaderEnd = defaults and 0x20000
            if (defaultHeaderEnd != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.i(headerEndContent)) 8388608 else 4194304)
            }
            val defaultHeaderBottom = defaults and 0x40000
            if (defaultHeaderBottom != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.i(headerBottomContent)) 67108864 else 33554432)
            }
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x80000) == 0 && composer.g(navigationIcon)) 536870912 else 268435456)
            }
            val defaultNavigationClick = defaults and 0x100000
            var dirty2 = if (defaultNavigationClick != 0) {
                changed2 or 6
            } else {
                changed2 or (if (composer.i(onNavigationClick)) 4 else 2)
            }
            dirty2 = dirty2 or (if ((defaults and 0x200000) == 0 && composer.f(navigationIconTint)) 32 else 16)
            val defaultActionIcon = defaults and 0x400000
            if (defaultActionIcon != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed2 and 0x180) == 0) {
                dirty2 = dirty2 or (if (composer.g(actionIcon)) 256 else 128)
            }
            val defaultActionClick = defaults and 0x800000
            dirty2 = (if (defaultActionClick != 0) {
                dirty2 or 0xc00
            } else {
                // Here the query result is tested negated, so a true result still selects the
                // higher value 2048, as in the other slots.
                dirty2 or (if (!composer.i(onActionClick)) 1024 else 2048)
            }) or (if ((defaults and 0x1000000) != 0 || !composer.f(actionIconTint)) 8192 else 16384)
            val defaultRetryClick = defaults and 0x2000000
            dirty2 = if (defaultRetryClick != 0) {
                dirty2 or 0x30000
            } else {
                dirty2 or (if (composer.i(onRetryClick)) 131072 else 65536)
            }
            val defaultBottomBar = defaults and 0x4000000
            if (defaultBottomBar != 0) {
                dirty2 = dirty2 or 0x180000
            } else if ((changed2 and 0x180000) == 0) {
                dirty2 = dirty2 or (if (!composer.i(bottomBar)) 524288 else 1048576)
            }
            val defaultFillWidth = defaults and 0x8000000
            if (defaultFillWidth != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if ((changed2 and 0xc00000) == 0) {
                dirty2 = dirty2 or (if (composer.h(fillWidthContent)) 8388608 else 4194304)
            }

            var background = backgroundColor
            var titleTint = titleColor
            var subtitleTint = subtitleColor
            var titleLines = titleMaxLines
            var subtitleLines = subtitleMaxLines
            var toolbarBackground = toolbarColor
            var rounded = roundedContent
            var navigationTint = navigationIconTint
            var actionTint = actionIconTint
            var fillWidth = fillWidthContent
            val state: e50.e_2
            val backClick: gp.a_2
            val subtitleText: String?
            val style: j50.a_2
            val usedToolbarModifier: u3.o_2
            val padding: z1_2
            val headerStart: gp.q_2?
            val headerEnd: gp.q_2?
            val headerBottom: gp.q_2?
            val navIcon: i4.f_2
            val navClick: gp.a_2?
            val action: i4.f_2?
            val actionClick: gp.a_2?
            val retryClick: gp.a_2
            val bottom: gp.p_2?
            if (composer.W(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492483) != 306783362 ||
                            (dirty2 and 0x2492493) != 38347922
                )
            ) {
                // composer.b0() and composer.s() bracket the resolution of defaults. The body is
                // entered because composer.W returned true for the three masked words compared
                // with 306783378, 306783362 and 38347922.
                composer.b0()
                val empty = e3.m_2.a
                var toolbar: o3.g_2? = null
                // When bit 0 of changed is set and composer.D() is false, the passed arguments are
                // used as they are. Only the slots of the six parameters whose defaults come from
                // the composer are cleared, and only when their default bits are set.
                if ((changed and 1) != 0 && !composer.D()) {
                    // Defaults were already resolved by an earlier composition
                    composer.Z()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0x0e000000.inv()
                    }
                    if ((defaults and 0x200000) != 0) {
                        dirty2 = dirty2 and 0x70.inv()
                    }
                    if ((defaults and 0x1000000) != 0) {
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    state = screenState
                    backClick = onBackClick
                    subtitleText = subtitle
                    style = toolbarStyle
                    usedToolbarModifier = toolbarModifier
                    headerStart = headerStartContent
                    headerEnd = headerEndContent
                    headerBottom = headerBottomContent
                    navIcon = navigationIcon
                    navClick = onNavigationClick
                    action = actionIcon
                    actionClick = onActionClick
                    retryClick = onRetryClick
                    bottom = bottomBar
                    padding = contentPadding
                } else {
                    // Otherwise every omitted parameter gets its default: the e50.a_2.a state, a
                    // scroll state and colours read through the composer, and null title,
                    // subtitle, headers and actions. Title lines default to Int.MAX_VALUE,
                    // subtitle lines to 1, the toolbar modifier to u3.l_2.b, and both rounded and
                    // fill width to false.
                    state = if (defaultState != 0) e50.a_2.a else screenState
                    if ((defaults and 4) != 0) {
                        scroll = w1.n_2.x(composer)
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        background = (composer.k(a50.c_2.b) as b50.b_2).T1()
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (defaultTitle != 0) {
                        titleText = null
                    }
                    if (defaultBackClick != 0) {
                        // The default back and retry handlers are both cy.a_2(2) objects. Each is
                        // stored through q0 on first use and read back through R on later calls.
                        var remembered = composer.R()
                        if (remembered === empty) {
                            remembered = cy.a_2(2)
                            composer.q0(remembered)
                        }
                        backClick = remembered as gp.a_2
                    } else {
                        backClick = onBackClick
                    }
                    if ((defaults and 0x40) != 0) {
                        titleTint = (composer.k(a50.c_2.b) as b50.b_2).j()
                        dirty = dirty and 0x380000.inv()
                    }
                    subtitleText = if (defaultSubtitle != 0) null else subtitle
                    if ((defaults and 0x100) != 0) {
                        subtitleTint = (composer.k(a50.c_2.b) as b50.b_2).c2()
                        dirty = dirty and 0x0e000000.inv()
                    }
                    titleLines = if (defaultTitleLines != 0) Int.MAX_VALUE else titleLines
                    subtitleLines = if (defaultSubtitleLines != 0) 1 else subtitleLines
                    style = j50.a_2.DEFAULT
                    usedToolbarModifier = if (defaultToolbarModifier != 0) u3.l_2.b else toolbarModifier
                    toolbarBackground = if ((defaults and 0x2000) != 0) {
                        (composer.k(a50.c_2.b) as b50.b_2).m()
                    } else {
                        toolbarBackground
                    }
                    padding = if (defaultPadding != 0) c2.d_2.e(3, 0f, 0f) else contentPadding
                    if (defaultRounded != 0) {
                        rounded = false
                    }
                    headerStart = if (defaultHeaderStart != 0) null else headerStartContent
                    headerEnd = if (defaultHeaderEnd != 0) null else headerEndContent
                    headerBottom = if (defaultHeaderBottom != 0) null else headerBottomContent
                    navIcon = if ((defaults and 0x80000) != 0) rk.c_2.l() else navigationIcon
                    navClick = if (defaultNavigationClick != 0) null else onNavigationClick
                    if ((defaults and 0x200000) != 0) {
                        navigationTint = (composer.k(a50.c_2.b) as b50.b_2).h()
                        dirty2 = dirty2 and 0x70.inv()
                    }
                    action = if (defaultActionIcon != 0) null else actionIcon
                    actionClick = if (defaultActionClick != 0) null else onActionClick
                    if ((defaults and 0x1000000) != 0) {
                        actionTint = (composer.k(a50.c_2.b) as b50.b_2).h()
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    if (defaultRetryClick != 0) {
                        var remembered = composer.R()
                        if (remembered === empty) {
                            remembered = cy.a_2(2)
                            composer.q0(remembered)
                        }
                        retryClick = remembered as gp.a_2
                    } else {
                        retryClick = onRetryClick
                    }
                    bottom = if (defaultBottomBar != 0) null else bottomBar
                    if (defaultFillWidth != 0) {
                        fillWidth = false
                    }
                }
                // Closes the bracket opened by composer.b0(). Every value below is now resolved.
                composer.s()
                val rectangle = b4.h0_2.b
                val base = u3.l_2.b
                // The background colour is applied before the caller's modifier, and o2_2.c is
                // appended after both.
                val rootModifier = w1.n_2.h(base, background, rectangle).e(modifier)
                val fillMaxSize = o2_2.c
                val rootFilled = rootModifier.e(fillMaxSize)
                val rootAlignment = u3.b_2.b
                val rootPolicy = c2.r_2.d(rootAlignment, false)
                val rootHash = java.lang.Long.hashCode(composer.T)
                val rootLocalMap = composer.m()
                val rootMaterialized = u3.a_2.c(composer, rootFilled)
                val nodeFactory = u4.g_2.b
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                val setMeasurePolicy = u4.g_2.f
                t2_2.c(composer, setMeasurePolicy, rootPolicy)
                val setLocalMap = u4.g_2.e
                t2_2.c(composer, setLocalMap, rootLocalMap)
                val setCompositeHash = u4.g_2.g
                t2_2.c(composer, setCompositeHash, rootHash)
                val applyCompositeHash = u4.g_2.h
                t2_2.b(composer, applyCompositeHash)
                val setModifier = u4.g_2.d
                t2_2.c(composer, setModifier, rootMaterialized)
                // The toolbar exists only when a title is present. With titleText null, the
                // subtitle, navigation icon, action and all three header slots go unused in the
                // body.
                if (titleText != null) {
                    // Each branch opens a group with its own key and closes it with r(false), so
                    // both paths leave the same nesting behind.
                    composer.g0(-84824501)
                    toolbar = o3.l_2.d(
                        1250729884, true,
                        j50.b_2(
                            usedToolbarModifier, backClick, toolbarBackground, state, navigationTint, titleText,
                            actionTint, titleTint, subtitleText, subtitleTint, titleLines, subtitleLines, navIcon,
                            navClick, action, actionClick, headerEnd, headerBottom, headerStart
                        ), composer
                    )
                    composer.r(false)
                } else {
                    composer.g0(-82980994)
                    composer.r(false)
                }
                val boxScope = c2.w_2.a
                // The toolbar is invoked twice: once in a box aligned with u3.b_2.b over the root,
                // and again at the top of the column below, wrapped in a box whose modifier comes
                // from y3.f_2.f and a remembered in0.a_2(11).
                if (toolbar != null) {
                    composer.g0(-82941220)
                    val overlayModifier = boxScope.a(u3.a_2.d(base, 1f), rootAlignment)
                    val overlayPolicy = c2.r_2.d(boxAlignment, false)
                    val overlayHash = java.lang.Long.hashCode(composer.T)
                    val overlayLocalMap = composer.m()
                    val overlayMaterialized = u3.a_2.c(composer, overlayModifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, overlayPolicy)
                    t2_2.c(composer, setLocalMap, overlayLocalMap)
                    u20.a_2.s(overlayHash, composer, setCompositeHash, composer, applyCompositeHash)
                    t2_2.c(composer, setModifier, overlayMaterialized)
                    toolbar.invoke(composer, 0)
                    composer.r(true)
                    composer.r(false)
                } else {
                    composer.g0(-82749981)
                    composer.r(false)
                }
                // Scrolling goes to exactly one place. The outer column scrolls when the state is
                // not an error, and the inner content, together with o2_2.c, scrolls when it is. A
                // null scroll state disables both.
                val isError = state is e50.b_2
                val columnModifier: u3.o_2
                if (!isError && scroll != null) {
                    composer.g0(1382807972)
                    val flingBehavior = t1.j1_2.a(composer)
                    val flingChanged = composer.g(flingBehavior)
                    var remembered = composer.R()
                    // The y1.j_2 is rebuilt only when composer.g returns true for the fling value
                    // or nothing is stored yet.
                    if (flingChanged || remembered === empty) {
                        remembered = y1.j_2(flingBehavior)
                        composer.q0(remembered)
                    }
                    columnModifier = w1.n_2.B(base, scroll, remembered as y1.j_2, 10)
                    composer.r(false)
                } else {
                    composer.g0(1382807111)
                    composer.r(false)
                    columnModifier = base
                }
                val centerHorizontally = u3.b_2.n
                val topArrangement = c2.k.c
                val columnPolicy = c2.z_2.a(topArrangement, centerHorizontally, composer, 48)
                val columnHash = java.lang.Long.hashCode(composer.T)
                val columnLocalMap = composer.m()
                val columnMaterialized = u3.a_2.c(composer, columnModifier)
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, setMeasurePolicy, columnPolicy)
                t2_2.c(composer, setLocalMap, columnLocalMap)
                u20.a_2.s(columnHash, composer, setCompositeHash, composer, applyCompositeHash)
                t2_2.c(composer, setModifier, columnMaterialized)
                if (toolbar != null) {
                    composer.g0(-875543402)
                    var remembered = composer.R()
                    if (remembered === empty) {
                        remembered = in0.a_2(11)
                        composer.q0(remembered)
                    }
                    val placeholderModifier = y3.f_2.f(base, remembered as gp.l_2)
                    val placeholderPolicy = c2.r_2.d(boxAlignment, false)
                    val placeholderHash = java.lang.Long.hashCode(composer.T)
                    val placeholderLocalMap = composer.m()
                    val placeholderMaterialized = u3.a_2.c(composer, placeholderModifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, placeholderPolicy)
                    t2_2.c(composer, setLocalMap, placeholderLocalMap)
                    u20.a_2.s(placeholderHash, composer, setCompositeHash, composer, applyCompositeHash)
                    t2_2.c(composer, setModifier, placeholderMaterialized)
                    toolbar.invoke(composer, 0)
                    composer.r(true)
                    composer.r(false)
                } else {
                    composer.g0(-875398291)
                    composer.r(false)
                }
                val sizeModifier: u3.o_2
                // The size is chosen in this order: error with a scroll state, then fillWidth with
                // o2_2.d(base, 1f), and otherwise o2_2.r with a50.a_2.F. An error without a scroll
                // state falls through to the fillWidth test.
                if (isError && scroll != null) {
                    composer.g0(-443871434)
                    val flingBehavior = t1.j1_2.a(composer)
                    val flingChanged = composer.g(flingBehavior)
                    var remembered = composer.R()
                    if (flingChanged || remembered === empty) {
                        remembered = y1.j_2(flingBehavior)
                        composer.q0(remembered)
                    }
                    sizeModifier = w1.n_2.B(fillMaxSize, scroll, remembered as y1.j_2, 10)
                    composer.r(false)
                } else if (fillWidth) {
                    composer.g0(-443862525)
                    composer.r(false)
                    sizeModifier = o2_2.d(base, 1f)
                } else {
                    composer.g0(-443859909)
                    composer.r(false)
                    sizeModifier = o2_2.r(base, a50.a_2.F)
                }
                val shapeModifier: u3.o_2
                // Rounded content gets c2.d_2.D with 8 and a background from m() shaped by
                // k2.f_2.b(16f). Otherwise no shape is added.
                if (rounded) {
                    composer.g0(-443851795)
                    shapeModifier = w1.n_2.h(
                        c2.d_2.D(base, 8f),
                        (composer.k(a50.c_2.b) as b50.b_2).m(),
                        k2.f_2.b(16f)
                    )
                    composer.r(false)
                } else {
                    composer.g0(-443845123)
                    composer.r(false)
                    shapeModifier = base
                }
                // padding is applied last, after size and shape.
                val contentModifier = c2.d_2.C(sizeModifier.e(shapeModifier), padding)
                val contentPolicy = c2.z_2.a(topArrangement, u3.b_2.m, composer, 0)
                val contentHash = java.lang.Long.hashCode(composer.T)
                val contentLocalMap = composer.m()
                val contentMaterialized = u3.a_2.c(composer, contentModifier)
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, setMeasurePolicy, contentPolicy)
                t2_2.c(composer, setLocalMap, contentLocalMap)
                u20.a_2.s(contentHash, composer, setCompositeHash, composer, applyCompositeHash)
                t2_2.c(composer, setModifier, contentMaterialized)
                val columnScope = c2.b0_2.a
                // In the error state the content lambda is never invoked. renderErrorState is
                // placed between two c2.d_2.h calls built from c2.b0_2.a.
                if (isError) {
                    composer.g0(-1792945413)
                    c2.d_2.h(composer, c2.b0_2.a(columnScope, base))
                    // Flags for renderErrorState: state's slot (dirty and 0x70) lands in error's
                    // slot, and 6 marks the modifier as given. onRetryClick's slot in dirty2 (bits
                    // 16 to 18) is shifted by 9 to bits 7 to 9: 131072 shr 9 = 256. defaults is 0,
                    // so the modifier passed here is used.
                    renderErrorState(
                        o2_2.d(base, 1f), state as e50.b_2, retryClick, composer,
                        (dirty and 0x70) or 6 or ((dirty2 shr 9) and 0x380), 0
                    )
                    c2.d_2.h(composer, c2.b0_2.a(columnScope, base))
                    composer.r(false)
                } else {
                    composer.g0(-1792603514)
                    // content receives the column scope and the fixed flags 54.
                    content.invoke(columnScope, composer, 54)
                    composer.r(false)
                }
                composer.r(true)
                // Like the toolbar, the bottom bar is emitted in two places: inside the column,
                // and in a box aligned with u3.b_2.h over the root. Both appear only outside the
                // error state.
                if (bottom != null && !isError) {
                    composer.g0(-873669297)
                    var remembered = composer.R()
                    if (remembered === empty) {
                        remembered = in0.a_2(11)
                        composer.q0(remembered)
                    }
                    val placeholderModifier = y3.f_2.f(base, remembered as gp.l_2)
                    val placeholderPolicy = c2.r_2.d(boxAlignment, false)
                    val placeholderHash = java.lang.Long.hashCode(composer.T)
                    val placeholderLocalMap = composer.m()
                    val placeholderMaterialized = u3.a_2.c(composer, placeholderModifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, placeholderPolicy)
                    t2_2.c(composer, setLocalMap, placeholderLocalMap)
                    u20.a_2.s(placeholderHash, composer, setCompositeHash, composer, applyCompositeHash)
                    t2_2.c(composer, setModifier, placeholderMaterialized)
                    // bottomBar's slot at bits 19 to 21 of dirty2 is shifted down by 18 into bits
                    // 1 to 3: 1048576 shr 18 = 4.
                    t.g_2.v((dirty2 shr 18) and 0xe, bottom, composer, true, false)
                } else {
                    composer.g0(-873517459)
                    composer.r(false)
                }
                composer.r(true)
                if (bottom != null && !isError) {
                    composer.g0(-80273422)
                    val bottomModifier = boxScope.a(u3.a_2.d(base, 1f), u3.b_2.h)
                    val bottomPolicy = c2.r_2.d(boxAlignment, false)
                    val bottomHash = java.lang.Long.hashCode(composer.T)
                    val bottomLocalMap = composer.m()
                    val bottomMaterialized = u3.a_2.c(composer, bottomModifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, bottomPolicy)
                    t2_2.c(composer, setLocalMap, bottomLocalMap)
                    u20.a_2.s(bottomHash, composer, setCompositeHash, composer, applyCompositeHash)
                    t2_2.c(composer, setModifier, bottomMaterialized)
                    t.g_2.v((dirty2 shr 18) and 0xe, bottom, composer, true, false)
                } else {
                    composer.g0(-80072573)
                    composer.r(false)
                }
                composer.r(true)
            } else {
                // On the skip path the arguments are kept unchanged, including the ones marked as
                // defaulted, and go to the scope as they came.
                composer.Z()
                state = screenState
                backClick = onBackClick
                usedToolbarModifier = toolbarModifier
                padding = contentPadding
                headerStart = headerStartContent
                headerEnd = headerEndContent
                headerBottom = headerBottomContent
                navIcon = navigationIcon
                navClick = onNavigationClick
                action = actionIcon
                actionClick = onActionClick
                retryClick = onRetryClick
                bottom = bottomBar
                subtitleText = subtitle
                style = toolbarStyle
            }
            val scope = composer.v()
            if (scope != null) {
                // For most parameters the scope receives the resolved values rather than the raw
                // arguments, together with the raw flag words and defaults.
                scope.d = j50.c_2(
                    modifier, state, scroll, background, titleText, backClick, titleTint, subtitleText, subtitleTint,
                    titleLines, subtitleLines, style, usedToolbarModifier, toolbarBackground, padding, rounded,
                    headerStart, headerEnd, headerBottom, navIcon, navClick, navigationTint, action, actionClick,
                    actionTint, retryClick, bottom, fillWidth, content, changed, changed1, changed2, defaults
                )
            }
        }

        @JvmStatic
        fun toEventBundles(events: ArrayList<uf.p_2>): ArrayList<Bundle> {
            // Produces one Bundle per event, in list order, with the int under event_type and the
            // long under event_timestamp. An empty list gives an empty result.
            val bundles = ArrayList<Bundle>()
            for (event in events) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.a)
                bundle.putLong("event_timestamp", event.b)
                bundles.add(bundle)
            }
            return bundles
        }

        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; an identical span over the same range is replaced
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                // getSpans returns every span of the same class that overlaps start..end, but only
                // one covering exactly that range with flags 33 is removed. An old span over 2..5
                // is replaced by a new one over 2..5, while one over 2..6 stays.
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            // The new span is set after the loop, so the removal pass never touches it.
            builder.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun approximateBounds(type: or.x_2): tr.a_2 {
            // For an or.r_2 value, the types from or.c_2.k and or.c_2.D are approximated
            // separately. The lower results are then joined through or.c_2.e and or.c_2.h with the
            // original type, and the upper results likewise.
            if (type.w() is or.r_2) {
                val lower = approximateBounds(or.c_2.k(type))
                val upper = approximateBounds(or.c_2.D(type))
                return tr.a_2(
                    or.c_2.h(or.c_2.e(or.c_2.k(lower.a as or.x_2), or.c_2.D(upper.a as or.x_2)), type),
                    or.c_2.h(or.c_2.e(or.c_2.k(lower.b as or.x_2), or.c_2.D(upper.b as or.x_2)), type)
                )
            }
            val constructor = type.s()
            // A cr.b_2 constructor carries one projection. IN_VARIANCE pairs the projected type,
            // adjusted by y0_2.h with u(), as lower with A(type).o() as upper. OUT_VARIANCE pairs
            // the adjusted A(type).n() as lower with the projected type as upper.
            if (type.s() is cr.b_2) {
                val projection = (constructor as cr.b_2).e()
                val projectionType = projection.b()
                val bound = y0_2.h(projectionType, type.u())
                return when (projection.a()) {
                    b1_2.IN_VARIANCE -> tr.a_2(bound, i40.w_2.A(type).o())
                    b1_2.OUT_VARIANCE -> tr.a_2(y0_2.h(i40.w_2.A(type).n(), type.u()), bound)
                    else -> vu.e_2.s(projection, "Only nontrivial projections should have been captured, not: ")
                }
            }
            // Only a type with at least one argument, and exactly as many arguments as its
            // constructor has parameters, is rebuilt. Anything else, such as a type without
            // arguments, approximates to itself on both sides.
            if (!type.p().isEmpty() && type.p().size == constructor.getParameters().size) {
                val lowerArguments = ArrayList<tr.e_2>()
                val upperArguments = ArrayList<tr.e_2>()
                val parameters = constructor.getParameters()
                for ((projection, parameter) in type.p().zip(parameters)) {
                    val variance = parameter.m()
                    // When projection.c() is true the argument is treated as OUT_VARIANCE.
                    // Otherwise or.v0_2.b combines the parameter's declared variance with the
                    // projection's own.
                    val effectiveVariance = if (projection.c()) {
                        b1_2.OUT_VARIANCE
                    } else {
                        or.v0_2.b(variance, projection.a())
                    }
                    // INVARIANT uses the projected type on both sides. IN_VARIANCE takes it as
                    // lower with the parameter's o() bound as upper. OUT_VARIANCE takes the
                    // parameter's n() bound as lower and the projected type as upper.
                    val typeArgument = when (effectiveVariance) {
                        b1_2.INVARIANT -> tr.e_2(parameter, projection.b(), projection.b())
                        b1_2.IN_VARIANCE -> tr.e_2(parameter, projection.b(), fr.e_2.e(parameter).o())
                        b1_2.OUT_VARIANCE -> tr.e_2(parameter, fr.e_2.e(parameter).n(), projection.b())
                    }
                    // Such arguments go into both lists unchanged and are not approximated any
                    // further.
                    if (projection.c()) {
                        lowerArguments.add(typeArgument)
                        upperArguments.add(typeArgument)
                        continue
                    }
                    // Both sides are approximated recursively. The lower list narrows each
                    // argument to the upper result of its lower side and the lower result of its
                    // upper side. The upper list widens it to the lower result of the lower side
                    // and the upper result of the upper side.
                    val lowerApproximation = approximateBounds(typeArgument.b)
                    val lowerOfLower = lowerApproximation.a as or.x_2
                    val upperOfLower = lowerApproximation.b as or.x_2
                    val upperApproximation = approximateBounds(typeArgument.c)
                    val lowerOfUpper = upperApproximation.a as or.x_2
                    val upperOfUpper = upperApproximation.b as or.x_2
                    val typeParameter = typeArgument.a
                    lowerArguments.add(tr.e_2(typeParameter, upperOfLower, lowerOfUpper))
                    upperArguments.add(tr.e_2(typeParameter, lowerOfLower, upperOfUpper))
                }
                // An argument whose lower bound is not a subtype of its upper bound makes the lower bound Nothing
                val hasInvalidArgument = lowerArguments.any { !pr.d_2.a.b(it.b, it.c) }
                return tr.a_2(
                    if (hasInvalidArgument) i40.w_2.A(type).n() else createArgumentList(type, lowerArguments),
                    createArgumentList(type, upperArguments)
                )
            }
            return tr.a_2(type, type)
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray?): String {
            // Null and empty arrays give an empty string.
            if (bytes != null && bytes.size != 0) {
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // and 0xff reads the byte as unsigned, so -89 becomes 167 and "a7". A single
                    // digit such as 5 gets a leading 0 and becomes "05". The output is lower-case,
                    // and hexToBytes upper-cases its input first, so the two functions round-trip.
                    val hex = Integer.toHexString(bytes[i].toInt() and 0xff)
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                return builder.toString()
            }
            return ""
        }

        @JvmStatic
        fun loadBuiltInsFragment(packageName: yq.c_2, storage: nr.l_2, module: vp.z_2, stream: InputStream): lr.c_2 {
            val version: uq.a_2
            val expected: vq.a_2
            val proto: tq.h0_2?
            try {
                // The version is taken from the stream before the parser is built on that same
                // stream, so these two steps must stay in this order.
                version = hy.j_2.F(stream)
                expected = uq.a_2.f
                val minor = version.c
                val expectedMinor = expected.c
                val major = version.b
                val expectedMajor = expected.b
                // Major version 0 needs an exact match, otherwise the minor version may not be newer
                val compatible = if (major == 0) {
                    expectedMajor == 0 && minor == expectedMinor
                } else {
                    major == expectedMajor && minor <= expectedMinor
                }
                // With an expected 1.5, an actual 1.4 or 1.5 passes, while 1.6 or 2.0 does not. An
                // actual 0.x passes only when the expected major is also 0 and the minors match.
                if (compatible) {
                    // The registry is filled through uq.b_2.a before parsing, so the parser sees
                    // whatever that call registers.
                    val registry = zq.h_2()
                    uq.b_2.a(registry)
                    val parser = tq.h0_2.k_2
                    val input = zq.f_2(stream)
                    val message = parser.b(input, registry) as zq.b_2
                    try {
                        // If input.a(0) throws zq.u_2, the parsed message is attached to it as a
                        // before it is rethrown.
                        input.a(0)
                    } catch (e: zq.u_2) {
                        e.a = message
                        throw e
                    }
                    // When message.a() is false, a new zq.u_2 is thrown with the message attached
                    // in the same way.
                    if (!message.a()) {
                        val cause: Throwable = a5.e_2(25)
                        val error = zq.u_2(cause.message)
                        error.a = message
                        throw error
                    }
                    proto = message as tq.h0_2
                } else {
                    proto = null
                }
            } catch (e: Throwable) {
                // Any failure inside the try is rethrown unchanged after k0.f_2.p receives the
                // stream and the error. The close() below runs only when nothing was thrown.
                try {
                    throw e
                } finally {
                    k0.f_2.p(stream, e)
                }
            }
            stream.close()
            // proto is null only on the incompatible path, which reaches this throw after the
            // stream is closed. The message names both the expected and the actual version.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " + expected +
                            ", actual " + version + ". Please update Kotlin"
                )
            }
            return lr.c_2(packageName, storage, module, proto, version)
        }

        @JvmStatic
        suspend fun collectUpdates(
            session: tz.b_2,
            source: f2_2,
            onItem: gp.p_2,
            onError: gp.q_2,
            onComplete: gp.p_2,
        ) {
            val result = source.p()
            // result, its b or that b's e may be null. route is then null and is still passed on.
            val route = result?.b?.e
            // Four objects go to fc.g_2.L in this order: the session with route, then onItem,
            // onComplete and onError, each wrapped with null and its own number. onComplete is
            // passed before onError, although the parameter list names them the other way round.
            fc.g_2.L(
                ml0.b_2(session, route, null, 0),
                ak0.h_2(onItem, null, 6),
                androidx.lifecycle.l0_2(onComplete, null, 4),
                l2.f0_2(onError, null, 13)
            )
        }
    }
}
