/*
 * Gathers unrelated static helpers under one object. The string helpers turn route points,
 * bearings and doubles into ";"-separated text. They format each number with formatCoordinate and
 * hand the list to joinWithSeparator, so empty slots and null results follow that method's rules.
 * The metadata readers return a type either stored inline or looked up in a type table, chosen by
 * flag bits. The UI functions all follow one protocol: build dirty bits from the changed argument,
 * let composer.W decide whether to emit, open and close groups and nodes in matching pairs, then
 * attach a restart lambda to the scope from composer.v(). State shared between calls lives only in
 * the three public mutable fields.
 */
package app.tasks.dialogs

import app.ui.s8_2
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk
import androidx.lifecycle.d1_2
import b4.b1_2
import app.route.ui.o_2
import app.route.ui.v_2
import c2.i2_2
import c2.o2_2
import c2.p1_2
import c2.z_2
import app.ui.button.c0_2
import app.ui.button.t1_2
import cn.k
import com.mapbox.geojson.Point
import app.state6.i0
import app.state6.t2_2
import app.codec.p0
import camera.i3_2
import app.net.builder.m0_2
import i4.a0_2
import i4.j_2
import i4.l_2
import i4.m_2
import i4.n_2
import app.checkout.model.w_2
import `is`.h1_2
import `is`.x_2
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.ui7.pg_2
import app.core4.u_2
import app.icons.g0_2
import app.cursor.x0_2
import app.mapping2.o0_2
import pp.d2_2
import pp.j1_2
import pp.r1_2
import app.ui.layout.q0_2
import app.builtins.p_2
import app.media2.g_2
import proto.message.c1_2
import proto.message.j0_2
import proto.message.u0_2
import proto.message.w0_2
import vp.l0_2
import vs.b0_2
import vs.y_2
import wp.h_2
import app.cart.model.k0_2
import app.cart.model.z0_2

object AppHelpers {

    /**
     * Starts true and is only ever cleared, by setChildrenEnabled when the call below API Q throws
     * NoSuchMethodError. After that, setChildrenEnabled does nothing on those devices for the rest
     * of the process.
     */
    @JvmField
    var fallbackEnabled = true

    /**
     * Null until getFlagUsa first builds the image. Later calls return the stored instance instead
     * of rebuilding it, so callers share one object.
     */
    @JvmField
    var cachedFlagUsa: i4.f_2? = null

    @JvmField
    var appContext: Context? = null

    /**
     * Writes each point as "longitude,latitude", longitude first, and joins the pairs with ";".
     * For example, points (13.4, 52.52) and (2.35, 48.8566) give "13.4,52.52;2.35,48.8566". An
     * empty list reaches joinWithSeparator with no entries and yields null.
     */
    @JvmStatic
    fun pointsToString(points: List<Point>): String? {
        val strPoints = ArrayList<String?>()
        for (point in points) {
            strPoints.add(
                String.format(Locale.US, "%s,%s", formatCoordinate(point.longitude()), formatCoordinate(point.latitude()))
            )
        }
        // Passing false keeps every entry. A null-free list therefore produces exactly one ";"
        // between consecutive points.
        return joinWithSeparator(";", strPoints, false)
    }

    /**
     * Formats a timestamp as day of month, month name and hh:mm.
     * Bit 2 of [flags] selects the variant without the time label.
     */
    @JvmStatic
    fun formatDateTimeText(timestamp: Long?, composer: i0, flags: Int): String {
        // Only the value 2 is tested, so other bits of flags do not affect the output. flags = 0
        // yields "3 March <InTime> 14:05", while flags = 2 yields "3 March, 14:05".
        val withTimeLabel = (flags and 2) == 0
        var text: String? = null
        // A null timestamp is never converted. The method then goes down the empty branch and
        // returns "" at the end.
        val zonedDateTime: y_2? = if (timestamp != null) k30.c_2.i(timestamp) else null
        if (zonedDateTime == null) {
            // Even the null branch opens and closes a group, so the composer sees a balanced group
            // for either outcome.
            composer.g0(-1908598405)
            composer.r(false)
        } else {
            val dateTime = zonedDateTime.a
            composer.g0(-1908598404)
            val hour = dateTime.hour
            // Hours below 10 go through g_2.g with "0", while larger values are used as the raw
            // Int. For 14 that interpolates as "14"; minutes are handled the same way on the next
            // lines.
            val hours: Any = if (hour < 10) g_2.g(hour, "0") else hour
            val minute = dateTime.minute
            val minutes: Any = if (minute < 10) g_2.g(minute, "0") else minute
            // Each month branch wraps the lookup of its localized name in its own group key and
            // closes it before returning the name. Every branch must keep that g0/r(false)
            // pairing.
            val month = when (zonedDateTime.b()) {
                b0_2.JANUARY -> {
                    composer.g0(-517641635)
                    val name = ip.a_2.L(n30.c_2.MonthJanuary, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.FEBRUARY -> {
                    composer.g0(-517639362)
                    val name = ip.a_2.L(n30.c_2.MonthFebruary, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.MARCH -> {
                    composer.g0(-517637157)
                    val name = ip.a_2.L(n30.c_2.MonthMarch, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.APRIL -> {
                    composer.g0(-517635045)
                    val name = ip.a_2.L(n30.c_2.MonthApril, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.MAY -> {
                    composer.g0(-517632999)
                    val name = ip.a_2.L(n30.c_2.MonthMay, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.JUNE -> {
                    composer.g0(-517630982)
                    val name = ip.a_2.L(n30.c_2.MonthJune, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.JULY -> {
                    composer.g0(-517628934)
                    val name = ip.a_2.L(n30.c_2.MonthJuly, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.AUGUST -> {
                    composer.g0(-517626820)
                    val name = ip.a_2.L(n30.c_2.MonthAugust, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.SEPTEMBER -> {
                    composer.g0(-517624545)
                    val name = ip.a_2.L(n30.c_2.MonthSeptember, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.OCTOBER -> {
                    composer.g0(-517622243)
                    val name = ip.a_2.L(n30.c_2.MonthOctober, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.NOVEMBER -> {
                    composer.g0(-517619970)
                    val name = ip.a_2.L(n30.c_2.MonthNovember, composer, 6)
                    composer.r(false)
                    name
                }
                b0_2.DECEMBER -> {
                    composer.g0(-517617666)
                    val name = ip.a_2.L(n30.c_2.MonthDecember, composer, 6)
                    composer.r(false)
                    name
                }
                else -> throw g50.a_2.b(-517642332, composer, false)
            }
            // Both variants start with dayOfMonth and the month name. They differ only in whether
            // the localized InTime string or a comma sits before the clock time.
            if (withTimeLabel) {
                composer.g0(1133799939)
                text = "${dateTime.dayOfMonth} $month ${ip.a_2.L(n30.c_2.InTime, composer, 6)} $hours:$minutes"
                composer.r(false)
            } else {
                // The group is closed before the text is built. Because this branch reads nothing
                // from the composer, that order does not change the result.
                composer.g0(1133909896)
                composer.r(false)
                text = "${dateTime.dayOfMonth} $month, $hours:$minutes"
            }
            // Closes the outer group opened with key -1908598404 after whichever text variant was
            // chosen.
            composer.r(false)
        }
        // text is still null only when the timestamp was null. Callers therefore always receive a
        // String, possibly empty.
        return text ?: ""
    }

    /**
     * Formats a duration in milliseconds as minutes, hours, or days and hours.
     */
    @JvmStatic
    fun formatDuration(milliseconds: Long?, composer: i0): String {
        val text: String?
        if (milliseconds == null) {
            // A null duration keeps the group structure balanced and leaves text null, which
            // becomes "" on return.
            composer.g0(900193625)
            composer.r(false)
            text = null
        } else {
            composer.g0(900193626)
            // Works in fractional minutes from the start. For example, 90 000 ms gives 1.5
            // minutes, which stays below 60 and takes the minute branch.
            val minutes = milliseconds / 1000.0 / 60.0
            if (minutes < 60.0) {
                composer.g0(-1457680469)
                text = ip.a_2.M(n30.c_2.DurationMinute, arrayOf(ip.a_2.G(minutes).toString()))
                composer.r(false)
            } else {
                composer.g0(-1457568900)
                // Reached from 60 minutes upward. For example, 5 400 000 ms is 90 minutes, which
                // gives 1.5 hours and the hour branch.
                val hours = minutes / 60.0
                if (hours < 24.0) {
                    composer.g0(-1457515580)
                    text = ip.a_2.M(n30.c_2.DurationHour, arrayOf(ip.a_2.G(hours).toString()))
                    composer.r(false)
                } else {
                    composer.g0(-1457401996)
                    // From 24 hours upward the days come from ip.a_2.G(hours) divided by 24, using
                    // Long division. For example, 100 800 000 ms is 1680 minutes, or 28 hours; if
                    // G yields 28, days is 1.
                    val days = ip.a_2.G(hours) / 24L
                    // The hour part uses the raw Double hours modulo 24 before G is applied, not
                    // G(hours). For 28 hours that is 28.0 % 24 = 4.0. These M lookups do not take
                    // the composer, unlike the L calls in formatDateTimeText.
                    text = ip.a_2.M(n30.c_2.DurationDays, arrayOf(days.toString())) + " " +
                            ip.a_2.M(n30.c_2.DurationHour, arrayOf(ip.a_2.G(hours % 24L).toString()))
                    composer.r(false)
                }
                composer.r(false)
            }
            composer.r(false)
        }
        // Only a null input leaves text null. Every other value ends in exactly one of the three
        // branches.
        return text ?: ""
    }

    /**
     * Unlike pointsToString, this accepts a nullable list with nullable elements and returns null
     * straight away for a null or empty list.
     */
    @JvmStatic
    fun coordinatesToString(points: ArrayList<Point?>?): String? {
        if (points == null || points.isEmpty()) return null

        val strPoints = ArrayList<String?>()

        for (point in points) {
            // handle null for a point
            if (point == null) {
                strPoints.add(null)
                continue
            }

            strPoints.add(
                String.format(Locale.US, "%s,%s", formatCoordinate(point.longitude()), formatCoordinate(point.latitude()))
            )
        }

        // A null point produces an empty slot, because trimmedNull is false. For example, [a,
        // null, b] gives "lonA,latA;;lonB,latB".
        return joinWithSeparator(";", strPoints, false)
    }

    /**
     * Converts list of doubles into string with separator ";".
     *
     * @param doubles list of double values
     * @return string representation
     */
    @JvmStatic
    fun doublesToString(doubles: List<Double?>?): String? {
        if (doubles == null || doubles.size == 0) return null

        val strDoubles = ArrayList<String?>()
        for (d in doubles) {
            if (d == null) {
                strDoubles.add(null)
            } else if (d == Double.POSITIVE_INFINITY) {
                // Only positive infinity gets the "unlimited" word. For example, [1.5, null,
                // +Infinity] gives "1.5;;unlimited".
                strDoubles.add("unlimited")
            } else {
                // The "%s" format adds nothing beyond the text formatCoordinate returns. The value
                // therefore has at most six decimals and no trailing zeros.
                strDoubles.add(String.format(Locale.US, "%s", formatCoordinate(d)))
            }
        }
        return joinWithSeparator(";", strDoubles, false)
    }

    /**
     * Splits a slash-separated class path into a package part and a relative part, then wraps both
     * in yq.c_2 together with isLocal.
     */
    @JvmStatic
    fun parseClassId(value: String, isLocal: Boolean): yq.b_2 {
        // When backtickIndex is -1 there is no backtick, and the search below covers the whole
        // string.
        val backtickIndex = o_2.r0(value, '`', 0, 6)

        // The search for the package end is bounded by the backtick position, or by value.length
        // when there is none. A slash inside the backtick-quoted part is therefore never taken as
        // the package boundary.
        val pkgNameEndIndex = o_2.x0(value, if (backtickIndex == -1) value.length else backtickIndex, 4, "/")

        val packageName: String
        val relativeName: String

        // With no package boundary the package name is empty. The whole value, after v_2.b0 with
        // "`" and "", becomes the relative name.
        if (pkgNameEndIndex == -1) {
            packageName = ""
            relativeName = v_2.b0(value, "`", "")
        } else {
            // Package slashes are turned into dots. For example, for "a/b/C" with pkgNameEndIndex
            // 3, the package is "a.b" and the relative part is "C".
            packageName = value.substring(0, pkgNameEndIndex).replace('/', '.')
            relativeName = v_2.b0(value.substring(pkgNameEndIndex + 1), "`", "")
        }

        return yq.b_2(yq.c_2(packageName), yq.c_2(relativeName), isLocal)
    }

    /**
     * Uses the same index for the string from a() and the local flag from b(), so both come from
     * one resolver entry.
     */
    @JvmStatic
    fun readClassId(nameResolver: vq.f_2, index: Int): yq.b_2 =
        parseClassId(nameResolver.a(index), nameResolver.b(index))

    /**
     * Creates a fresh pm.a_2 on every call. The builder is fully configured, including its
     * component list, before the constructor at the end receives it.
     */
    @JvmStatic
    fun createDefaultConfig(): pm.a_2 {
        // Sets four numeric builder fields to 100 and registers three sm.b_2 values through d().
        val builder = lu.f_2()
        builder.b = 100
        builder.c = 100
        builder.d = 100
        builder.e = 100
        builder.d(sm.b_2.c)
        builder.d(sm.b_2.a)
        builder.d(sm.b_2.b)
        // builder.a is modified in place. The two singleton components and then the holder-based
        // one are appended in this order.
        val components = builder.a
        components.add(rm.f_2.a)
        components.add(rm.c_2.a)
        val factory: k = zm.g_2.a
        val factoryConfig = zm.e_2()
        factoryConfig.a(jn.f_2.c, o0_2(6))
        val created = factory.a(factoryConfig.d)
        val holder = zm.b_2(created, factoryConfig)
        // The element from holder.d.H(x_2.b) is cast to h1_2 without a check. Any other type makes
        // this method throw ClassCastException.
        val element = holder.d.H(x_2.b)
        (element as h1_2).a0(zm.c_2(1, created))
        components.add(rm.e_2(holder))
        // Must run after all components are added. pm.a_2 receives the builder itself, not a copy
        // of its list made earlier.
        return pm.a_2(builder)
    }

    /**
     * Builds the flag vector image once and caches it in cachedFlagUsa. The paths are added in
     * this order: background, red stripes, stripe outlines, canton, then 50 stars. Later paths are
     * added after earlier ones.
     */
    @JvmStatic
    fun getFlagUsa(): i4.f_2 {
        // A non-null cache short-circuits the whole path construction below.
        val cached = cachedFlagUsa
        if (cached != null) {
            return cached
        }
        // The string and the four float values set the image's name and its size values. All path
        // coordinates below use a wider 45.6-unit space.
        val builder = i4.e_2("FlagUsa", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
        val emptyClip = so.t_2.a
        // The builder gets two a(...) calls and two f() calls, one f between the a calls and one
        // just before e(). Adding or removing one of them means adjusting the other.
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, emptyClip)
        builder.f()
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, emptyClip)
        val close = j_2.c

        // background
        val background = arrayListOf(n_2(45.6f, 0.5f), l_2(0.0f), a0_2(24.5f), l_2(45.6f), a0_2(0.5f), close)
        // The background is a closed rectangle path filled with one solid color. Everything added
        // later is layered after it.
        i4.e_2.d(builder, background, 0, b1_2(b4.h0_2.e(4289864244L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // stripes
        val stripes = unnamed.b_2(6, 0.toByte())
        // The six stripe bands start at y = 3.2692 and each next one is 3.6923 lower, for example
        // 6.9615 - 3.2692 = 3.6923. Each band runs across the full 45.6 width, alternating
        // direction, and ends with q().
        stripes.E(0.0f, 3.2692f)
        stripes.A(45.6f)
        stripes.A(0.0f)
        stripes.q()
        stripes.E(45.6f, 6.9615f)
        stripes.A(0.0f)
        stripes.A(45.6f)
        stripes.q()
        stripes.E(0.0f, 10.6538f)
        stripes.A(45.6f)
        stripes.A(0.0f)
        stripes.q()
        stripes.E(45.6f, 14.3461f)
        stripes.A(0.0f)
        stripes.A(45.6f)
        stripes.q()
        stripes.E(0.0f, 18.0385f)
        stripes.A(45.6f)
        stripes.A(0.0f)
        stripes.q()
        stripes.E(45.6f, 21.7308f)
        stripes.A(0.0f)
        stripes.A(45.6f)
        stripes.q()
        // The six stripe segments go into one i4.e_2.d call, so they share a single fill color.
        i4.e_2.d(builder, stripes.z(), 0, b1_2(b4.h0_2.e(4278190080L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // stripe outlines
        val stripeLines = unnamed.b_2(6, 0.toByte())
        // These are the same six start points as the stripes, but each has only one A segment,
        // forming open lines instead of closed shapes.
        stripeLines.E(0.0f, 3.2692f)
        stripeLines.A(45.6f)
        stripeLines.E(45.6f, 6.9615f)
        stripeLines.A(0.0f)
        stripeLines.E(0.0f, 10.6538f)
        stripeLines.A(45.6f)
        stripeLines.E(45.6f, 14.3461f)
        stripeLines.A(0.0f)
        stripeLines.E(0.0f, 18.0385f)
        stripeLines.A(45.6f)
        stripeLines.E(45.6f, 21.7308f)
        stripeLines.A(0.0f)
        // This is the only call that fills the second brush slot and passes a non-zero width,
        // 1.84615. That width is half the 3.6923 stripe spacing, so each line covers a band of
        // that height.
        i4.e_2.d(builder, stripeLines.z(), 0, b1_2(b4.h0_2.c(0)), 1.0f, b1_2(b4.h0_2.e(4293914612L)), 1.0f, 1.84615f, 0, 0, 4.0f, 14336)

        // canton
        val canton = arrayListOf(n_2(18.24f, 0.5f), l_2(0.0f), a0_2(13.4231f))
        // The canton is 18.24 wide, which is 12 star column steps of 1.52.
        d1.v_2.p(18.24f, canton, 0.5f, close)
        i4.e_2.d(builder, canton, 0, b1_2(b4.h0_2.e(4282137454L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // stars
        val star1 = arrayListOf(n_2(1.52f, 1.0538f), m_2(1.954f, 2.3897f), m_2(0.8176f, 1.5641f), l_2(2.2223f))
        // Each star starts as a point list, gets its remaining points from g50.a_2.o, and is
        // closed with the shared close element. The 50 stars lie in 11 columns, x = 1.52 to 16.72
        // in steps of about 1.52. The six columns starting at y ≈ 1.054 hold 5 stars and the five
        // starting at y ≈ 2.346 hold 4, and 6×5 + 5×4 = 50.
        g50.a_2.o(1.0859f, 2.3897f, star1, 1.52f, 1.0538f)
        star1.add(close)
        i4.e_2.d(builder, star1, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star2 = arrayListOf(n_2(1.52f, 3.6386f), m_2(1.954f, 4.9744f), m_2(0.8176f, 4.1488f), l_2(2.2223f))
        g50.a_2.o(1.0859f, 4.9744f, star2, 1.52f, 3.6386f)
        star2.add(close)
        i4.e_2.d(builder, star2, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star3 = arrayListOf(n_2(1.52f, 6.2231f), m_2(1.954f, 7.559f), m_2(0.8176f, 6.7333f), l_2(2.2223f))
        g50.a_2.o(1.0859f, 7.559f, star3, 1.52f, 6.2231f)
        star3.add(close)
        i4.e_2.d(builder, star3, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star4 = arrayListOf(n_2(1.52f, 8.8079f), m_2(1.954f, 10.1438f), m_2(0.8176f, 9.3182f), l_2(2.2223f))
        g50.a_2.o(1.0859f, 10.1438f, star4, 1.52f, 8.8079f)
        star4.add(close)
        i4.e_2.d(builder, star4, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star5 = arrayListOf(n_2(1.52f, 11.3925f), m_2(1.954f, 12.7284f), m_2(0.8176f, 11.9028f), l_2(2.2223f))
        g50.a_2.o(1.0859f, 12.7284f, star5, 1.52f, 11.3925f)
        star5.add(close)
        i4.e_2.d(builder, star5, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        // This is the first short column: it starts at y = 2.3463 and steps about 2.5845 down. It
        // holds 4 stars between the 5-star columns on either side.
        val star6 = arrayListOf(n_2(3.04f, 2.3463f), m_2(3.474f, 3.6821f), m_2(2.3377f, 2.8565f), l_2(3.7423f))
        g50.a_2.o(2.6059f, 3.6821f, star6, 3.04f, 2.3463f)
        star6.add(close)
        i4.e_2.d(builder, star6, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star7 = arrayListOf(n_2(3.04f, 4.9307f), m_2(3.474f, 6.2666f), m_2(2.3377f, 5.441f), l_2(3.7423f))
        g50.a_2.o(2.6059f, 6.2666f, star7, 3.04f, 4.9307f)
        star7.add(close)
        i4.e_2.d(builder, star7, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star8 = arrayListOf(n_2(3.04f, 7.5153f), m_2(3.474f, 8.8512f), m_2(2.3377f, 8.0256f), l_2(3.7423f))
        g50.a_2.o(2.6059f, 8.8512f, star8, 3.04f, 7.5153f)
        star8.add(close)
        i4.e_2.d(builder, star8, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star9 = arrayListOf(n_2(3.04f, 10.1001f), m_2(3.474f, 11.436f), m_2(2.3377f, 10.6104f), l_2(3.7423f))
        g50.a_2.o(2.6059f, 11.436f, star9, 3.04f, 10.1001f)
        star9.add(close)
        i4.e_2.d(builder, star9, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star10 = arrayListOf(n_2(4.56f, 1.054f), m_2(4.994f, 2.3898f), m_2(3.8577f, 1.5642f), l_2(5.2623f))
        g50.a_2.o(4.1259f, 2.3898f, star10, 4.56f, 1.054f)
        star10.add(close)
        i4.e_2.d(builder, star10, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star11 = arrayListOf(n_2(4.56f, 3.6386f), m_2(4.994f, 4.9745f), m_2(3.8577f, 4.1489f), l_2(5.2623f))
        g50.a_2.o(4.1259f, 4.9745f, star11, 4.56f, 3.6386f)
        star11.add(close)
        i4.e_2.d(builder, star11, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star12 = arrayListOf(n_2(4.56f, 6.2232f), m_2(4.994f, 7.5591f), m_2(3.8577f, 6.7335f), l_2(5.2623f))
        g50.a_2.o(4.1259f, 7.5591f, star12, 4.56f, 6.2232f)
        star12.add(close)
        i4.e_2.d(builder, star12, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star13 = arrayListOf(n_2(4.56f, 8.808f), m_2(4.994f, 10.1439f), m_2(3.8577f, 9.3183f), l_2(5.2623f))
        g50.a_2.o(4.1259f, 10.1439f, star13, 4.56f, 8.808f)
        star13.add(close)
        i4.e_2.d(builder, star13, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star14 = arrayListOf(n_2(4.56f, 11.3926f), m_2(4.994f, 12.7285f), m_2(3.8577f, 11.9028f), l_2(5.2623f))
        g50.a_2.o(4.1259f, 12.7285f, star14, 4.56f, 11.3926f)
        star14.add(close)
        i4.e_2.d(builder, star14, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star15 = arrayListOf(n_2(6.08f, 2.3463f), m_2(6.5141f, 3.6822f), m_2(5.3777f, 2.8566f), l_2(6.7823f))
        g50.a_2.o(5.6459f, 3.6822f, star15, 6.08f, 2.3463f)
        star15.add(close)
        i4.e_2.d(builder, star15, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star16 = arrayListOf(n_2(6.08f, 4.9307f), m_2(6.5141f, 6.2666f), m_2(5.3777f, 5.441f), l_2(6.7823f))
        g50.a_2.o(5.6459f, 6.2666f, star16, 6.08f, 4.9307f)
        star16.add(close)
        i4.e_2.d(builder, star16, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star17 = arrayListOf(n_2(6.08f, 7.5154f), m_2(6.5141f, 8.8513f), m_2(5.3777f, 8.0257f), l_2(6.7823f))
        g50.a_2.o(5.6459f, 8.8513f, star17, 6.08f, 7.5154f)
        star17.add(close)
        i4.e_2.d(builder, star17, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star18 = arrayListOf(n_2(6.08f, 10.1002f), m_2(6.5141f, 11.436f), m_2(5.3777f, 10.6104f), l_2(6.7823f))
        g50.a_2.o(5.6459f, 11.436f, star18, 6.08f, 10.1002f)
        star18.add(close)
        i4.e_2.d(builder, star18, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star19 = arrayListOf(n_2(7.5999f, 1.054f), m_2(8.034f, 2.3898f), m_2(6.8976f, 1.5642f), l_2(8.3022f))
        g50.a_2.o(7.1658f, 2.3898f, star19, 7.5999f, 1.054f)
        star19.add(close)
        i4.e_2.d(builder, star19, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star20 = arrayListOf(n_2(7.5999f, 3.6386f), m_2(8.034f, 4.9745f), m_2(6.8976f, 4.1489f), l_2(8.3022f))
        g50.a_2.o(7.1658f, 4.9745f, star20, 7.5999f, 3.6386f)
        star20.add(close)
        i4.e_2.d(builder, star20, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star21 = arrayListOf(n_2(7.5999f, 6.2232f), m_2(8.034f, 7.5591f), m_2(6.8976f, 6.7335f), l_2(8.3022f))
        g50.a_2.o(7.1658f, 7.5591f, star21, 7.5999f, 6.2232f)
        star21.add(close)
        i4.e_2.d(builder, star21, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star22 = arrayListOf(n_2(7.5999f, 8.808f), m_2(8.034f, 10.1439f), m_2(6.8976f, 9.3183f), l_2(8.3022f))
        g50.a_2.o(7.1658f, 10.1439f, star22, 7.5999f, 8.808f)
        star22.add(close)
        i4.e_2.d(builder, star22, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star23 = arrayListOf(n_2(7.5999f, 11.3926f), m_2(8.034f, 12.7285f), m_2(6.8976f, 11.9028f), l_2(8.3022f))
        g50.a_2.o(7.1658f, 12.7285f, star23, 7.5999f, 11.3926f)
        star23.add(close)
        i4.e_2.d(builder, star23, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star24 = arrayListOf(n_2(9.1199f, 2.3463f), m_2(9.554f, 3.6822f), m_2(8.4176f, 2.8566f), l_2(9.8222f))
        g50.a_2.o(8.6859f, 3.6822f, star24, 9.1199f, 2.3463f)
        star24.add(close)
        i4.e_2.d(builder, star24, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star25 = arrayListOf(n_2(9.1199f, 4.9307f), m_2(9.554f, 6.2666f), m_2(8.4176f, 5.441f), l_2(9.8222f))
        g50.a_2.o(8.6859f, 6.2666f, star25, 9.1199f, 4.9307f)
        star25.add(close)
        i4.e_2.d(builder, star25, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star26 = arrayListOf(n_2(9.1199f, 7.5154f), m_2(9.554f, 8.8513f), m_2(8.4176f, 8.0257f), l_2(9.8222f))
        g50.a_2.o(8.6859f, 8.8513f, star26, 9.1199f, 7.5154f)
        star26.add(close)
        i4.e_2.d(builder, star26, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star27 = arrayListOf(n_2(9.1199f, 10.1002f), m_2(9.554f, 11.436f), m_2(8.4176f, 10.6104f), l_2(9.8222f))
        g50.a_2.o(8.6859f, 11.436f, star27, 9.1199f, 10.1002f)
        star27.add(close)
        i4.e_2.d(builder, star27, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star28 = arrayListOf(n_2(10.6399f, 1.054f), m_2(11.074f, 2.3899f), m_2(9.9376f, 1.5643f), l_2(11.3423f))
        g50.a_2.o(10.2059f, 2.3899f, star28, 10.6399f, 1.054f)
        star28.add(close)
        i4.e_2.d(builder, star28, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star29 = arrayListOf(n_2(10.6399f, 3.6387f), m_2(11.074f, 4.9746f), m_2(9.9376f, 4.1489f), l_2(11.3423f))
        g50.a_2.o(10.2059f, 4.9746f, star29, 10.6399f, 3.6387f)
        star29.add(close)
        i4.e_2.d(builder, star29, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star30 = arrayListOf(n_2(10.6399f, 6.2233f), m_2(11.074f, 7.5592f), m_2(9.9376f, 6.7335f), l_2(11.3423f))
        g50.a_2.o(10.2059f, 7.5592f, star30, 10.6399f, 6.2233f)
        star30.add(close)
        i4.e_2.d(builder, star30, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star31 = arrayListOf(n_2(10.6399f, 8.8081f), m_2(11.074f, 10.144f), m_2(9.9376f, 9.3184f), l_2(11.3423f))
        g50.a_2.o(10.2059f, 10.144f, star31, 10.6399f, 8.8081f)
        star31.add(close)
        i4.e_2.d(builder, star31, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star32 = arrayListOf(n_2(10.6399f, 11.3927f), m_2(11.074f, 12.7286f), m_2(9.9376f, 11.903f), l_2(11.3423f))
        g50.a_2.o(10.2059f, 12.7286f, star32, 10.6399f, 11.3927f)
        star32.add(close)
        i4.e_2.d(builder, star32, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star33 = arrayListOf(n_2(12.16f, 2.3464f), m_2(12.594f, 3.6823f), m_2(11.4576f, 2.8566f), l_2(12.8623f))
        g50.a_2.o(11.7259f, 3.6823f, star33, 12.16f, 2.3464f)
        star33.add(close)
        i4.e_2.d(builder, star33, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star34 = arrayListOf(n_2(12.16f, 4.9309f), m_2(12.594f, 6.2667f), m_2(11.4576f, 5.4411f), l_2(12.8623f))
        g50.a_2.o(11.7259f, 6.2667f, star34, 12.16f, 4.9309f)
        star34.add(close)
        i4.e_2.d(builder, star34, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star35 = arrayListOf(n_2(12.16f, 7.5154f), m_2(12.594f, 8.8513f), m_2(11.4576f, 8.0257f), l_2(12.8623f))
        g50.a_2.o(11.7259f, 8.8513f, star35, 12.16f, 7.5154f)
        star35.add(close)
        i4.e_2.d(builder, star35, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star36 = arrayListOf(n_2(12.16f, 10.1002f), m_2(12.594f, 11.4361f), m_2(11.4576f, 10.6105f), l_2(12.8623f))
        g50.a_2.o(11.7259f, 11.4361f, star36, 12.16f, 10.1002f)
        star36.add(close)
        i4.e_2.d(builder, star36, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star37 = arrayListOf(n_2(13.68f, 1.054f), m_2(14.114f, 2.3898f), m_2(12.9777f, 1.5642f), l_2(14.3823f))
        g50.a_2.o(13.2459f, 2.3898f, star37, 13.68f, 1.054f)
        star37.add(close)
        i4.e_2.d(builder, star37, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star38 = arrayListOf(n_2(13.68f, 3.6386f), m_2(14.114f, 4.9745f), m_2(12.9777f, 4.1489f), l_2(14.3823f))
        g50.a_2.o(13.2459f, 4.9745f, star38, 13.68f, 3.6386f)
        star38.add(close)
        i4.e_2.d(builder, star38, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star39 = arrayListOf(n_2(13.68f, 6.2232f), m_2(14.114f, 7.5591f), m_2(12.9777f, 6.7335f), l_2(14.3823f))
        g50.a_2.o(13.2459f, 7.5591f, star39, 13.68f, 6.2232f)
        star39.add(close)
        i4.e_2.d(builder, star39, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star40 = arrayListOf(n_2(13.68f, 8.808f), m_2(14.114f, 10.1439f), m_2(12.9777f, 9.3183f), l_2(14.3823f))
        g50.a_2.o(13.2459f, 10.1439f, star40, 13.68f, 8.808f)
        star40.add(close)
        i4.e_2.d(builder, star40, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star41 = arrayListOf(n_2(13.68f, 11.3926f), m_2(14.114f, 12.7285f), m_2(12.9777f, 11.9028f), l_2(14.3823f))
        g50.a_2.o(13.2459f, 12.7285f, star41, 13.68f, 11.3926f)
        star41.add(close)
        i4.e_2.d(builder, star41, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star42 = arrayListOf(n_2(15.2f, 2.3463f), m_2(15.6341f, 3.6822f), m_2(14.4977f, 2.8566f), l_2(15.9023f))
        g50.a_2.o(14.7659f, 3.6822f, star42, 15.2f, 2.3463f)
        star42.add(close)
        i4.e_2.d(builder, star42, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star43 = arrayListOf(n_2(15.2f, 4.9307f), m_2(15.6341f, 6.2666f), m_2(14.4977f, 5.441f), l_2(15.9023f))
        g50.a_2.o(14.7659f, 6.2666f, star43, 15.2f, 4.9307f)
        star43.add(close)
        i4.e_2.d(builder, star43, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star44 = arrayListOf(n_2(15.2f, 7.5154f), m_2(15.6341f, 8.8513f), m_2(14.4977f, 8.0257f), l_2(15.9023f))
        g50.a_2.o(14.7659f, 8.8513f, star44, 15.2f, 7.5154f)
        star44.add(close)
        i4.e_2.d(builder, star44, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star45 = arrayListOf(n_2(15.2f, 10.1002f), m_2(15.6341f, 11.436f), m_2(14.4977f, 10.6104f), l_2(15.9023f))
        g50.a_2.o(14.7659f, 11.436f, star45, 15.2f, 10.1002f)
        star45.add(close)
        i4.e_2.d(builder, star45, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star46 = arrayListOf(n_2(16.7199f, 1.054f), m_2(17.154f, 2.3898f), m_2(16.0176f, 1.5642f), l_2(17.4222f))
        g50.a_2.o(16.2858f, 2.3898f, star46, 16.7199f, 1.054f)
        star46.add(close)
        i4.e_2.d(builder, star46, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star47 = arrayListOf(n_2(16.7199f, 3.6386f), m_2(17.154f, 4.9745f), m_2(16.0176f, 4.1489f), l_2(17.4222f))
        g50.a_2.o(16.2858f, 4.9745f, star47, 16.7199f, 3.6386f)
        star47.add(close)
        i4.e_2.d(builder, star47, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star48 = arrayListOf(n_2(16.7199f, 6.2232f), m_2(17.154f, 7.5591f), m_2(16.0176f, 6.7335f), l_2(17.4222f))
        g50.a_2.o(16.2858f, 7.5591f, star48, 16.7199f, 6.2232f)
        star48.add(close)
        i4.e_2.d(builder, star48, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star49 = arrayListOf(n_2(16.7199f, 8.808f), m_2(17.154f, 10.1439f), m_2(16.0176f, 9.3183f), l_2(17.4222f))
        g50.a_2.o(16.2858f, 10.1439f, star49, 16.7199f, 8.808f)
        star49.add(close)
        i4.e_2.d(builder, star49, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val star50 = arrayListOf(n_2(16.7199f, 11.3926f), m_2(17.154f, 12.7285f), m_2(16.0176f, 11.9028f), l_2(17.4222f))
        g50.a_2.o(16.2858f, 12.7285f, star50, 16.7199f, 11.3926f)
        star50.add(close)
        i4.e_2.d(builder, star50, 0, b1_2(b4.h0_2.e(4293914612L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // Matches the builder.a call opened above. It must come before e() builds the image.
        builder.f()
        // The built image is stored before returning, so only the first successful call ever runs
        // the path code.
        val image = builder.e()
        cachedFlagUsa = image
        return image
    }

    /**
     * Wraps the resolver string at index in yq.f_2.d and returns it directly.
     */
    @JvmStatic
    fun readName(nameResolver: vq.f_2, index: Int): yq.f_2 = yq.f_2.d(nameResolver.getString(index))

    /**
     * Picks an Int per capture type. Image capture gives 5 only when mode is 2 and 1 otherwise.
     * Video capture gives 1 when the PreviewUnderExposureQuirk lookup returns non-null and 3
     * otherwise. Every other type gives 1.
     */
    @JvmStatic
    fun getCaptureQuirkValue(captureType: i3_2, mode: Int): Int = when (captureType) {
        i3_2.IMAGE_CAPTURE -> if (mode == 2) 5 else 1
        i3_2.VIDEO_CAPTURE -> if (w.a_2.a.u(PreviewUnderExposureQuirk::class.java) != null) 1 else 3
        else -> 1
    }

    /**
     * Tries several cases in order and returns at the first match. For an interface property it
     * returns the DefaultImpls lookup. For a const property it uses the facade named in the
     * source. For a companion field it returns the outer class's source value. For a container of
     * type kr.v_2 it uses the part source. Anything else returns null.
     */
    @JvmStatic
    fun resolveJvmType(
        container: e3.a_2,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        includeInterfaceCompanion: Boolean,
        classFinder: aq.b_2?,
        metadataVersion: vq.e_2
    ): aq.c_2? {
        // The cast runs before any check, so a container whose d is not an l0_2 throws even when
        // the property and field flags are false.
        val source = container.d as l0_2
        if (property) {
            // isConst is only required when property is true. Field-only calls may pass null.
            if (isConst == null) {
                throw IllegalStateException("isConst should not be null for property (container=$container)")
            }

            // An interface container is resolved to its nested "DefaultImpls" class through the
            // class finder, together with metadataVersion.
            if (container is u_2 && container.h == tq.j_2.INTERFACE) {
                return hq0.b_2.z(classFinder, container.g.d(yq.f_2.e("DefaultImpls")), metadataVersion)
            }

            // Applies only when isConst is true and the container is kr.v_2. Without a facade name
            // on an rq.i_2 source, control falls through to the later checks.
            if (isConst && container is kr.v_2) {
                val partSource = source as? rq.i_2
                val facadeName = partSource?.b

                if (facadeName != null) {
                    // Turns the internal facade name into dotted form, for example "a/b/FileKt"
                    // into "a.b.FileKt". It is then split into parent and short name, the same way
                    // toClassIdWithOuter does.
                    val facadeFqName = yq.c_2(facadeName.d().replace('/', '.'))
                    return hq0.b_2.z(classFinder, yq.b_2(facadeFqName.b(), facadeFqName.a.g()), metadataVersion)
                }
            }
        }

        // Applies only when field is true and the container is a companion object. A companion
        // without an outer class falls through.
        if (field && container is u_2 && container.h == tq.j_2.COMPANION_OBJECT) {
            val outerClass = container.f
            if (outerClass != null) {
                val kind = outerClass.h
                // Class and enum outers always qualify. Interface and annotation outers qualify
                // only when includeInterfaceCompanion is true, because && binds tighter than ||.
                if (kind == tq.j_2.CLASS || kind == tq.j_2.ENUM_CLASS ||
                    includeInterfaceCompanion && (kind == tq.j_2.INTERFACE || kind == tq.j_2.ANNOTATION_CLASS)
                ) {
                    val outerSource = outerClass.d as l0_2
                    // Once the outer kind qualifies, the method returns here. If the outer source
                    // is not rq.r_2 it returns null and does not try the package-part case below.
                    return (outerSource as? rq.r_2)?.a
                }
            }
        }

        // Prefers the source's stored value c. Only when c is null does it look up the class named
        // by source.a().
        if (container is kr.v_2 && source is rq.i_2) {
            return source.c ?: hq0.b_2.z(classFinder, source.a(), metadataVersion)
        }
        return null
    }

    /**
     * Returns true whenever L1 finds an entry for fqName. Unlike findAnnotation, it never walks
     * the annotations itself.
     */
    @JvmStatic
    fun hasClassifier(annotations: h_2, fqName: yq.c_2): Boolean {
        return annotations.L1(fqName) != null
    }

    @JvmStatic
    fun joinWithSeparator(str: String, list: List<Any?>?, trimmedNull: Boolean): String? {
        // Null or empty input returns null, not "". Every string helper above passes that null
        // through to its own caller.
        if (list == null || list.size < 1) {
            return null
        }

        val maxIndex = list.size - 1
        var firstPart = true
        var lastIndex = maxIndex
        // When trimmedNull is true, only trailing nulls are dropped; a non-null value stops the
        // scan. For example, [a, null, b, null, null] gives "a;;b" with trimming and "a;;b;;"
        // without it.
        if (trimmedNull) {
            for (i in maxIndex downTo 0) {
                if (list[i] == null) {
                    lastIndex--
                } else {
                    break
                }
            }
        }

        val builder = StringBuilder()
        // If every entry is null and trimming is on, lastIndex becomes -1 and the loop never runs.
        // The result is then "", not null.
        for (i in 0..lastIndex) {
            if (firstPart) {
                firstPart = false
            } else {
                builder.append(str)
            }
            // A null entry still gets its separator but adds no text. That is what produces the
            // empty slots between ";" signs.
            if (list[i] != null) {
                builder.append(list[i].toString())
            }
        }

        return builder.toString()
    }

    /**
     * Maps the parameter type through ic.i_2.H with rq.v_2.i and mode xr.c_2.a. Two special paths
     * map w_2.H(parameter type) instead of the type itself.
     */
    @JvmStatic
    fun getErasedParameterType(function: vp.t_2, parameter: yp.o0_2): rq.m_2 {
        // Only a function named exactly "remove" can enter the first special path.
        val isRemove = (function as yp.m_2).getName().b() == "remove"
        val mode = xr.c_2.a
        var parameterClass: yp.y_2? = null
        // special case for remove(Int) whose overridden method takes java/lang/Object
        if (isRemove && function.E0().size == 1 && fr.e_2.i(function).o_3() !is nq.h_2 && !sp.i_2.z(function)) {
            // Reads the first value parameter of a_4(), not of function itself. The later owner
            // comparison uses the overridden function found through jq.e_2.a.
            val valueParameters = function.a_4().E0()
            val type = (so.o_2.r1(valueParameters) as yp.o0_2).getType()
            val mapped = ic.i_2.H(type, rq.v_2.i, mode) as rq.m_2
            val primitive = mapped as? rq.l_2
            // The special path continues only when that parameter maps to a primitive whose kind
            // is INT. Any other mapping falls through to the general rules.
            if (primitive?.i == gr.c_2.INT) {
                val overridden = jq.e_2.a(function)
                if (overridden != null) {
                    val overriddenType = (so.o_2.r1(overridden.a_4().E0()) as yp.o0_2).getType()
                    val overriddenMapped = ic.i_2.H(overriddenType, rq.v_2.i, mode) as rq.m_2
                    val ownerFqName = br.e_2.f(overridden.o_3())
                    // Both conditions must hold: the overridden owner's fq name equals p_2.K.a,
                    // and its parameter maps to an rq.k with internal name "java/lang/Object".
                    // Otherwise control falls through to the general rules below.
                    if (ownerFqName == p_2.K.a && overriddenMapped is rq.k && overriddenMapped.i == "java/lang/Object") {
                        return ic.i_2.H(w_2.H(parameter.getType()), rq.v_2.i, mode) as rq.m_2
                    }
                }
            }
        }

        // Functions with zero or several parameters always use the plain mapping.
        if (function.E0().size != 1) {
            return ic.i_2.H(parameter.getType(), rq.v_2.i, mode) as rq.m_2
        }
        // An owner that is not a yp.y_2 also ends with the plain mapping.
        val owner = function.o_3() as? yp.y_2
            ?: return ic.i_2.H(parameter.getType(), rq.v_2.i, mode) as rq.m_2
        val firstClassifier = (so.o_2.r1(function.E0()) as yp.o0_2).getType().s().g()
        if (firstClassifier is yp.y_2) {
            parameterClass = firstClassifier
        }
        // w_2.H is used only when the first parameter's classifier is a yp.y_2, sp.i_2.t(owner) is
        // non-null, and fr.e_2.g gives the same value for owner and classifier. Any failure keeps
        // the plain mapping.
        if (parameterClass == null || sp.i_2.t(owner) == null || fr.e_2.g(owner) != fr.e_2.g(parameterClass)) {
            return ic.i_2.H(parameter.getType(), rq.v_2.i, mode) as rq.m_2
        }
        return ic.i_2.H(w_2.H(parameter.getType()), rq.v_2.i, mode) as rq.m_2
    }

    /**
     * Flag bit 0x100 returns the inline type m, and bit 0x200 looks up index n in the type table.
     * The inline bit is tested first, so flags 0x300 return type.m. With neither bit set the
     * result is null without any report.
     */
    @JvmStatic
    fun getAbbreviatedType(type: u0_2, typeTable: eu.r_2): u0_2? {
        val flags = type.c
        if ((flags and 0x100) == 256) {
            return type.m
        }
        if ((flags and 0x200) == 512) {
            return typeTable.b(type.n)
        }
        return null
    }

    /**
     * Bit 0x20 selects the inline receiver j and bit 0x40 the table index k. If both are set, the
     * inline one wins; if neither is set, the result is null.
     */
    @JvmStatic
    fun getFunctionReceiverType(function: tq.b0_2, typeTable: eu.r_2): u0_2? {
        val flags = function.c
        if ((flags and 0x20) == 32) {
            return function.j
        }
        if ((flags and 0x40) == 64) {
            return typeTable.b(function.k)
        }
        return null
    }

    /**
     * Uses the same 0x20/0x40 rule as getFunctionReceiverType, applied to the property's j and k
     * fields.
     */
    @JvmStatic
    fun getPropertyReceiverType(property: j0_2, typeTable: eu.r_2): u0_2? {
        val flags = property.c
        if ((flags and 0x20) == 32) {
            return property.j
        }
        if ((flags and 0x40) == 64) {
            return typeTable.b(property.k)
        }
        return null
    }

    /**
     * Walks the annotation's argument list and takes the first entry whose name equals paramName.
     * Each element is cast to k0_2 without a check.
     */
    @JvmStatic
    fun getAnnotationValue(annotation: z0_2?, paramName: String, resolve: Boolean): String {
        // A null annotation, a missing argument list, no matching name or a null g all collapse to
        // "" through orEmpty. When there is a value, resolve chooses between its r and p forms.
        return annotation?.j?.b
            ?.find { (it as k0_2).a == paramName }
            ?.g
            ?.let { if (resolve) it.r.toString() else it.p.toString() }.orEmpty()
    }

    /**
     * Bit 8 gives the inline type g and bit 0x10 the table index h. With neither bit set, vu.e_2.k
     * receives the message before null is returned.
     */
    @JvmStatic
    fun getFunctionReturnType(function: tq.b0_2, typeTable: eu.r_2): u0_2? {
        val flags = function.c
        if ((flags and 8) == 8) {
            return function.g
        }
        if ((flags and 0x10) == 16) {
            return typeTable.b(function.h)
        }
        // Reached only when neither return-type bit is set.
        vu.e_2.k("No returnType in ProtoBuf.Function")
        return null
    }

    /**
     * Uses the same 8/0x10 rule as getFunctionReturnType, with the property's g and h fields.
     */
    @JvmStatic
    fun getPropertyReturnType(property: j0_2, typeTable: eu.r_2): u0_2? {
        val flags = property.c
        if ((flags and 8) == 8) {
            return property.g
        }
        if ((flags and 0x10) == 16) {
            return typeTable.b(property.h)
        }
        vu.e_2.k("No returnType in ProtoBuf.Property")
        return null
    }

    /**
     * A non-empty inline list h is returned as is. Only an empty h makes the ids in i go through
     * the type table. With both empty the result is an empty list.
     */
    @JvmStatic
    fun getContextReceiverTypes(klass: tq.k, typeTable: eu.r_2): List<u0_2?> {
        return klass
            .h
            .ifEmpty { null }
            ?: klass.i.map { typeTable.b(it) }
    }

    /**
     * Q and later call a50.f_2.s directly and let any error propagate. Older versions call it only
     * while fallbackEnabled is true.
     */
    @JvmStatic
    fun setChildrenEnabled(viewGroup: ViewGroup, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            a50.f_2.s(viewGroup, enabled)
        } else if (fallbackEnabled) {
            // Only NoSuchMethodError is caught and turns the fallback off. Other exceptions still
            // reach the caller.
            try {
                a50.f_2.s(viewGroup, enabled)
            } catch (e: NoSuchMethodError) {
                // stop retrying once the call turned out to be unavailable
                fallbackEnabled = false
            }
        }
    }

    /**
     * Matching ignores case, because uppercase() uses the root locale; "book_type_osm" maps to
     * BOOK_TYPE_OSM. Null and unknown strings map to BOOK_TYPE_UNSPECIFIED.
     */
    @JvmStatic
    fun parseBookType(bookType: String?): fy.f_2 {
        return when (bookType?.uppercase()) {
            "BOOK_TYPE_SELLER" -> fy.f_2.BOOK_TYPE_SELLER
            "BOOK_TYPE_OSM" -> fy.f_2.BOOK_TYPE_OSM
            "BOOK_TYPE_WB_OFFICE" -> fy.f_2.BOOK_TYPE_WB_OFFICE
            else -> fy.f_2.BOOK_TYPE_UNSPECIFIED
        }
    }

    /**
     * Follows the same case-insensitive rule as parseBookType. Null or unknown input maps to
     * ROUTE_POINT_STATUS_UNSPECIFIED.
     */
    @JvmStatic
    fun parseRoutePointStatus(routePointStatus: String?): fy.p_2 {
        return when (routePointStatus?.uppercase()) {
            "ROUTE_POINT_STATUS_VEHICLE_ARRIVED" -> fy.p_2.ROUTE_POINT_STATUS_VEHICLE_ARRIVED
            "ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED" -> fy.p_2.ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED
            "ROUTE_POINT_STATUS_VEHICLE_DEPARTED" -> fy.p_2.ROUTE_POINT_STATUS_VEHICLE_DEPARTED
            else -> fy.p_2.ROUTE_POINT_STATUS_UNSPECIFIED
        }
    }

    /**
     * Builds the class id from className.b() and className.a.g(), the same split used for the
     * facade name inside resolveJvmType.
     */
    @JvmStatic
    fun toClassIdWithOuter(className: yq.c_2): yq.b_2 = yq.b_2(className.b(), className.a.g())

    /**
     * Runs oj0.j_2 as an effect keyed on source. The effect object is kept in the composer slot
     * until source or the wrapped block changes.
     */
    @JvmStatic
    fun collectEffect(source: ls.h_2, block: gp.p_2, composer: i0, changed: Int) {
        composer.i0(-1254184470)
        // Each parameter gets a two-bit code: source adds 4 when changed and 2 when not, block
        // adds 32 when changed and 16 when not.
        val dirty = (if (composer.i(source)) 4 else 2) or changed or (if (composer.i(block)) 32 else 16)
        // With both parameters unchanged and no extra bits from changed, dirty & 0x13 equals 2 +
        // 16 = 18. W then receives false as its second argument.
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            // The wrapped currentBlock, not block itself, is compared and passed on. A new block
            // value therefore reaches an effect that is already running.
            val currentBlock = e3.h_2.C(block, composer)
            val invalid = composer.i(source) or composer.g(currentBlock)
            var effect = composer.R()
            // The effect is rebuilt when source or the wrapped block changes, or when the slot
            // still holds the empty marker e3.m_2.a. The new object is stored with q0 for the next
            // pass.
            if (invalid || effect === e3.m_2.a) {
                effect = oj0.j_2(source, currentBlock, null, 23)
                composer.q0(effect)
            }
            e3.h_2.f(composer, effect as gp.p_2, source)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // The restart lambda captures the caller's original changed value, not the computed
            // dirty bits.
            scope.d = q2.o_2(source, block, changed, 4)
        }
    }

    /**
     * Bit 4 returns the inline type f and bit 8 the table index g. With neither bit set, vu.e_2.k
     * receives the message and the result is null.
     */
    @JvmStatic
    fun getValueParameterType(parameter: c1_2, typeTable: eu.r_2): u0_2? {
        val flags = parameter.c
        if ((flags and 4) == 4) {
            return parameter.f
        }
        if ((flags and 8) == 8) {
            return typeTable.b(parameter.g)
        }
        vu.e_2.k("No type in ProtoBuf.ValueParameter")
        return null
    }

    /**
     * Emits one padded column containing three cards. Each card holds a 160-wide placeholderLine
     * and four rows, and each row is a weighted box, a 32 spacer and a small box. That comes to 1
     * + 3 + 12 = 16 layout nodes per pass.
     */
    @JvmStatic
    fun loadingSkeleton(modifier: u3.o_2, composer: i0, changed: Int) {
        val horizontalAlignment = u3.b_2.m
        composer.i0(1460103130)
        // Only the caller's changed bits are tested, because modifier is not compared here.
        // (changed & 3) == 2 is the case that makes W's second argument false.
        if (composer.W(changed and 1, (changed and 3) != 2)) {
            val spacing = 8.0f
            val paddedModifier = c2.d_2.E(modifier, spacing, spacing)
            val columnPolicy = z_2.a(c2.k.h(spacing), horizontalAlignment, composer, 6)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = u3.a_2.c(composer, paddedModifier)
            val factory = u4.g_2.b
            // Every node follows the same order: k0(), then l(factory) when S is true or t0()
            // otherwise, then five t2_2 setters, and finally r(true). Changing that order for one
            // node breaks the pairing for all of them.
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, u4.g_2.f, columnPolicy)
            t2_2.c(composer, u4.g_2.e, localMap)
            t2_2.c(composer, u4.g_2.g, hash)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materialized)
            composer.g0(-1376148997)
            // The card loop is wrapped in group -1376148997, which is closed by r(false) right
            // after the loop, before the column node is closed.
            for (card in 0 until 3) {
                val base = u3.l_2.b
                val fullWidth = o2_2.d(base, 1.0f)
                val cardColor = (composer.k(a50.c_2.b) as b50.b_2).m()
                val inner = 16.0f
                val cardModifier = xi0.u_2.f(inner, fullWidth, cardColor, inner)
                val cardPolicy = z_2.a(c2.k.h(24.0f), horizontalAlignment, composer, 6)
                val cardHash = composer.T.hashCode()
                val cardLocalMap = composer.m()
                val cardMaterialized = u3.a_2.c(composer, cardModifier)
                val cardFactory = u4.g_2.b
                composer.k0()
                if (composer.S) {
                    composer.l(cardFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, u4.g_2.f, cardPolicy)
                t2_2.c(composer, u4.g_2.e, cardLocalMap)
                t2_2.c(composer, u4.g_2.g, cardHash)
                t2_2.b(composer, u4.g_2.h)
                t2_2.c(composer, u4.g_2.d, cardMaterialized)
                // Each card starts with the title line and then the four rows. All rows reuse the
                // base modifier, not the card modifier.
                placeholderLine(160.0f, composer, 6)
                composer.g0(-774335760)
                // The row loop has its own group -774335760. It is closed after the four rows and
                // before the card node's r(true).
                for (line in 0 until 4) {
                    val verticalAlignment = u3.b_2.k
                    val rowPolicy = i2_2.a(c2.k.a, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowMaterialized = u3.a_2.c(composer, base)
                    val rowFactory = u4.g_2.b
                    composer.k0()
                    if (composer.S) {
                        composer.l(rowFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, u4.g_2.f, rowPolicy)
                    t2_2.c(composer, u4.g_2.e, rowLocalMap)
                    t2_2.c(composer, u4.g_2.g, rowHash)
                    t2_2.b(composer, u4.g_2.h)
                    t2_2.c(composer, u4.g_2.d, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        d2.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The first box takes weight 1.0 with fill true and fills the remaining row
                    // width. The fixed 32 spacer and the second box keep their own sizes.
                    c2.r_2.a(b0.c_2.O(o2_2.f(p1_2(1.0f, true), inner), k2.f_2.b(spacing)), composer, 0)
                    c2.d_2.h(composer, o2_2.r(base, 32.0f))
                    c2.r_2.a(b0.c_2.O(o2_2.n(base, inner), k2.f_2.b(4.0f)), composer, 0)
                    // Closes the row node opened by k0() at the start of this iteration.
                    composer.r(true)
                }
                // The first call closes the row-loop group and the second closes the card node, in
                // that order.
                composer.r(false)
                composer.r(true)
            }
            composer.r(false)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = j80.b_2(modifier, changed, 1)
        }
    }

    /**
     * Bit 4 gives the inline underlying type g and bit 8 the table index h. With neither bit set,
     * vu.e_2.k is called and null is returned.
     */
    @JvmStatic
    fun getTypeAliasUnderlying(alias: w0_2, typeTable: eu.r_2): u0_2? {
        val flags = alias.c
        if ((flags and 4) == 4) {
            return alias.g
        }
        if ((flags and 8) == 8) {
            return typeTable.b(alias.h)
        }
        vu.e_2.k("No underlyingType in ProtoBuf.TypeAlias")
        return null
    }

    /**
     * Draws a padded row of three fixed-size chips, each 96 by 36 with a 12 corner value.
     */
    @JvmStatic
    fun chipsSkeleton(modifier: u3.o_2, composer: i0, changed: Int) {
        var currentModifier = modifier
        composer.i0(994599672)
        // OR-ing in 6 sets bits 1 and 2, so dirty & 3 is 2 or 3. Only bit 0 of changed decides
        // whether W's second argument is false.
        val dirty = changed or 6
        if (composer.W(dirty and 1, (dirty and 3) != 2)) {
            val base = u3.l_2.b
            val fullWidth = o2_2.d(base, 1.0f)
            val spacing = 8.0f
            val paddedModifier = c2.d_2.E(fullWidth, 16.0f, spacing)
            val rowPolicy = i2_2.a(c2.k.h(spacing), u3.b_2.j, composer, 6)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = u3.a_2.c(composer, paddedModifier)
            val factory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, u4.g_2.f, rowPolicy)
            t2_2.c(composer, u4.g_2.e, localMap)
            t2_2.c(composer, u4.g_2.g, hash)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materialized)
            composer.g0(1362214529)
            // The chips are leaf calls inside group 1362214529. Unlike the rows in
            // loadingSkeleton, they open no nodes of their own.
            for (chip in 0 until 3) {
                c2.r_2.a(b0.c_2.O(o2_2.o(base, 96.0f, 36.0f), k2.f_2.b(12.0f)), composer, 0)
            }
            composer.r(false)
            composer.r(true)
            // After emitting, the restart lambda receives base instead of the caller's modifier.
            // In the skip branch it keeps the original.
            currentModifier = base
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = j80.b_2(currentModifier, changed, 2)
        }
    }

    /**
     * Uses the same rule as getContextReceiverTypes: a non-empty inline list h wins, otherwise the
     * ids in i are resolved through the type table.
     */
    @JvmStatic
    fun getClassTypeArguments(klass: tq.z0_2, typeTable: eu.r_2): List<u0_2?> {
        return klass
            .h
            .ifEmpty { null }
            ?: klass.i.map { typeTable.b(it) }
    }

    /**
     * Shows a status badge and a titled row for one pass. The status picks the badge text,
     * background and text color, and the title row shows pass.b with the pass id as subtitle.
     */
    @JvmStatic
    fun passItem(modifier: u3.o_2, pass: s80.b_2, enabled: Boolean, composer: i0, changed: Int) {
        val validUntil = pass.d
        val status = pass.c
        composer.i0(1568263287)
        // Only pass (32 changed, 16 unchanged) and enabled (256 changed, 128 unchanged) get their
        // own codes. modifier is covered only through the caller's bits.
        val dirty = changed or (if (composer.g(pass)) 32 else 16) or (if (composer.h(enabled)) 256 else 128)
        // 0x93 keeps bit 0 plus both parameter slots. Unchanged pass and enabled with caller bits
        // 2 give 128 + 16 + 2 = 146, which makes W's second argument false.
        if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
            val fullWidth = o2_2.d(modifier, 1.0f)
            val columnPolicy = z_2.a(c2.k.c, u3.b_2.m, composer, 0)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = u3.a_2.c(composer, fullWidth)
            val factory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, u4.g_2.f, columnPolicy)
            t2_2.c(composer, u4.g_2.e, localMap)
            t2_2.c(composer, u4.g_2.g, hash)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materialized)
            val statusModifier = c2.d_2.H(u3.l_2.b, 60.0f, 0.0f, 0.0f, 8.0f, 6)
            val statusMapping = s80.a_2.`$SwitchMap$a10$f_2`
            // The same mapping index picks text, background and text color in three separate when
            // blocks. Each must list the same cases 1 to 3, and any other index throws through
            // g50.a_2.b.
            val statusText = when (statusMapping[status.ordinal]) {
                1 -> {
                    composer.g0(539492449)
                    val text = ip.a_2.L(p80.b_2.ExpiredDate.k(validUntil), composer, 8)
                    composer.r(false)
                    text
                }
                2 -> {
                    composer.g0(539497409)
                    val text = ip.a_2.L(p80.b_2.NotIssued, composer, 6)
                    composer.r(false)
                    text
                }
                3 -> {
                    composer.g0(539501215)
                    val text = ip.a_2.L(p80.b_2.UntilDate.k(validUntil), composer, 8)
                    composer.r(false)
                    text
                }
                else -> throw g50.a_2.b(539489790, composer, false)
            }
            // Case 1 pairs with the expiry text, 2 with the not-issued text and 3 with the
            // until-date text from the block above.
            val statusBackground = when (statusMapping[status.ordinal]) {
                1 -> {
                    composer.g0(539507927)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).d()
                    composer.r(false)
                    color
                }
                2 -> {
                    composer.g0(539510360)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).L()
                    composer.r(false)
                    color
                }
                3 -> {
                    composer.g0(539512632)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).s0()
                    composer.r(false)
                    color
                }
                else -> throw g50.a_2.b(539505299, composer, false)
            }
            val statusColor = when (statusMapping[status.ordinal]) {
                1 -> {
                    composer.g0(539517025)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).p()
                    composer.r(false)
                    color
                }
                2 -> {
                    composer.g0(539519778)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).U1()
                    composer.r(false)
                    color
                }
                3 -> {
                    composer.g0(539522367)
                    val color = (composer.k(a50.c_2.b) as b50.b_2).h1()
                    composer.r(false)
                    color
                }
                else -> throw g50.a_2.b(539514414, composer, false)
            }
            // dirty and 0x380 passes the enabled code on unchanged, because enabled holds that
            // slot here.
            c50.h_2.d(
                statusText, statusColor, statusModifier, null, statusBackground, 0L, null, 0L, null, null, null,
                enabled, composer, 384, dirty and 0x380, 4072
            )
            val icon = g0_2.P(g50.c_2.DRIVER_LICENSE)
            val colorsLocal = a50.c_2.b
            val iconTint = (composer.k(colorsLocal) as b50.b_2).n1()
            val title = pass.b
            val titleColor = (composer.k(colorsLocal) as b50.b_2).j()
            val typographyLocal = a50.c_2.c
            val titleStyle: p0 = (composer.k(typographyLocal) as k50.c_2).i
            // The subtitle formats pass.a as a string into the PassId resource.
            val subtitle = ip.a_2.L(p80.b_2.PassId.k(pass.a.toString()), composer, 8)
            val subtitleColor = (composer.k(colorsLocal) as b50.b_2).c2()
            // (dirty shr 3) and 0x70 moves the enabled code from 0x380 down to 0x70. For example,
            // 256 >> 3 = 32, which becomes that call's changed code.
            c50.h_2.A(
                title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                (composer.k(typographyLocal) as k50.c_2).m, 0L, subtitleColor, 0, 0, 0, false, null,
                icon, 0.0f, iconTint, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                16, 4, null, null, null, enabled, composer, 0, 0, 0, 14155776, (dirty shr 3) and 0x70, 2144850932, 927
            )
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // The restart lambda captures the original modifier, pass, enabled and changed values.
            scope.d = t1_2(modifier, pass, enabled, changed, 8, false)
        }
    }

    /**
     * Wraps content in a button sized by o2_2.r(modifier, a50.a_2.F) that calls onClick.
     */
    @JvmStatic
    fun cardButton(modifier: u3.o_2, onClick: gp.a_2, content: gp.l_2, composer: i0, changed: Int) {
        composer.i0(1120702408)
        // onClick adds 32 or 16 and content adds 256 or 128. Unlike passItem, both are compared by
        // identity through i().
        val dirty = changed or (if (composer.i(onClick)) 32 else 16) or (if (composer.i(content)) 256 else 128)
        if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
            // The content lambda goes to c0_2.a wrapped in o3.l_2.d with key -1072934855. Its
            // argument dirty and 0x70 passes onClick's code on as is.
            c0_2.a(
                o2_2.r(modifier, a50.a_2.F), onClick, null, false, null, null, null, false, null, null, 0.0f, false, 0.0f,
                false, null, false, false, 0.0f, o3.l_2.d(-1072934855, true, a_2(0, content), composer), composer,
                dirty and 0x70, 100663296, 262140
            )
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = s8_2(changed, 10, modifier, onClick, content)
        }
    }

    /**
     * Runs content inside a single node whose measure policy is created once and then reused from
     * the composer slot.
     */
    @JvmStatic
    fun measuredContainer(modifier: u3.o_2, content: o3.g_2, composer: i0, changed: Int) {
        composer.i0(-1854833411)
        // Only modifier is compared, so a new content value with an unchanged modifier can still
        // reach the skip branch.
        val dirty = (if (composer.g(modifier)) 4 else 2) or changed
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            // The empty marker means this is the first pass. From then on the stored y2.h0_2.a
            // policy is read back, not recreated.
            var remembered = composer.R()
            if (remembered === e3.m_2.a) {
                remembered = y2.h0_2.a
                composer.q0(remembered)
            }
            val measurePolicy = remembered as q0_2
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = u3.a_2.c(composer, modifier)
            val factory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, u4.g_2.f, measurePolicy)
            t2_2.c(composer, u4.g_2.e, localMap)
            t2_2.c(composer, u4.g_2.g, hash)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materialized)
            // Content is invoked after the five setters and before r(true), so whatever it emits
            // becomes a child of this node.
            content.invoke(composer, 6)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = eq0.j_2(modifier, content, changed, 1)
        }
    }

    /**
     * Emits one rounded block 16 high and width wide, with corner value 8. Restarts pass the same
     * width back in.
     */
    @JvmStatic
    fun placeholderLine(width: Float, composer: i0, changed: Int) {
        composer.i0(1363708799)
        if (composer.W(changed and 1, (changed and 3) != 2)) {
            // Bits 0 and 1 of changed decide whether W's second argument is false. No parameter
            // comparison happens here.
            c2.r_2.a(b0.c_2.O(o2_2.f(o2_2.r(u3.l_2.b, width), 16.0f), k2.f_2.b(8.0f)), composer, 0)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = eq0.r_2(width, changed, 1)
        }
    }

    /**
     * Stacks the map layer and a column of zoom, location and optional help buttons inside one
     * box. Every button forwards to actions through a cached pg_2 lambda.
     */
    @JvmStatic
    fun mapControls(
        modifier: u3.o_2,
        mapState: be0.t_2,
        showHelp: Boolean,
        actions: r50.e_2,
        mapPadding: Float,
        composer: i0,
        changed: Int,
        defaults: Int
    ) {
        var padding = mapPadding
        composer.i0(-1438486564)
        // A slot is compared only when the caller left its bits at zero. Otherwise the caller's
        // value for that slot is kept as is.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(mapState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // The constant false occupies the 0x180 and 0x6000 slots. That places showHelp at
            // 0xc00 and actions at 0x30000.
            dirty = dirty or (if (composer.h(false)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(showHelp)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(false)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(actions)) 131072 else 65536)
        }
        // Bit 0x40 of defaults means the caller omitted mapPadding. The slot is then marked
        // 0x180000 and padding becomes 100 once emission starts.
        val paddingDefault = defaults and 0x40
        if (paddingDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.d(padding)) 1048576 else 524288)
        }
        // W's second argument is false only when all seven slots hold their unchanged code: 2 + 16
        // + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        if (composer.W(dirty and 1, (dirty and 0x92493) != 599186)) {
            // The default is applied only when emitting. The restart lambda later receives this
            // replaced value together with the original defaults.
            if (paddingDefault != 0) {
                padding = 100.0f
            }
            val boxModifier = modifier.e(o2_2.c)
            val boxPolicy = c2.r_2.d(u3.b_2.a, false)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = u3.a_2.c(composer, boxModifier)
            val factory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = u4.g_2.f
            t2_2.c(composer, setMeasurePolicy, boxPolicy)
            val setLocalMap = u4.g_2.e
            t2_2.c(composer, setLocalMap, localMap)
            val setHash = u4.g_2.g
            t2_2.c(composer, setHash, hash)
            val applyHash = u4.g_2.h
            t2_2.b(composer, applyHash)
            val setModifier = u4.g_2.d
            t2_2.c(composer, setModifier, materialized)
            // Realigns slots for um0.h_2.h. mapState's 0x70 shifts right by 3 to 0xe, actions'
            // 0x70000 shifts right by 9 to 0x380, and padding's 0x380000 shifts right by 9 to
            // 0x1c00.
            val shifted = dirty shr 9
            um0.h_2.h(
                mapState, null, actions, padding, composer,
                ((dirty shr 3) and 0xe) or (shifted and 0x380) or (shifted and 0x1c00), 2
            )
            val horizontalPadding = a50.a_2.f
            val columnModifier = t1.a0_2.a(c2.d_2.H(modifier, horizontalPadding, 0.0f, horizontalPadding, a50.a_2.n, 2), null, 3)
            val columnPolicy = z_2.a(c2.k.e, u3.b_2.o, composer, 54)
            val columnHash = composer.T.hashCode()
            val columnLocalMap = composer.m()
            val columnMaterialized = u3.a_2.c(composer, columnModifier)
            composer.k0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, setMeasurePolicy, columnPolicy)
            t2_2.c(composer, setLocalMap, columnLocalMap)
            // Receives the same hash, setHash and applyHash values that are separate t2_2 calls
            // for the box above.
            u20.a_2.s(columnHash, composer, setHash, composer, applyHash)
            t2_2.c(composer, setModifier, columnMaterialized)
            val base = u3.l_2.b
            val empty = e3.m_2.a
            if (showHelp) {
                composer.g0(-1284537590)
                val helpIcon = g50.c_2.QUESTION_OUTLINE
                val actionsChanged = (dirty and 0x70000) == 131072
                var onHelp = composer.R()
                if (actionsChanged || onHelp === empty) {
                    onHelp = pg_2(actions, 13)
                    composer.q0(onHelp)
                }
                pm0.a0_2.a(null, helpIcon, 0L, 0L, false, false, onHelp as gp.a_2, composer, 48, 253)
                u20.a_2.D(base, 32.0f, composer, false)
            } else {
                composer.g0(-1284237758)
                composer.r(false)
            }
            // Opens and immediately closes group -1283900478 with no content. That happens on
            // every emitting pass, whatever showHelp is.
            composer.g0(-1283900478)
            composer.r(false)
            val plusIcon = g50.c_2.PLUS_V2
            // The plus (14), minus (15) and location (16) lambdas each use the same actions test.
            // Each is stored in its own slot in this call order, so reordering the buttons moves
            // their cached lambdas.
            val actionsBits = dirty and 0x70000
            val plusChanged = actionsBits == 131072
            var onPlus = composer.R()
            if (plusChanged || onPlus === empty) {
                onPlus = pg_2(actions, 14)
                composer.q0(onPlus)
            }
            pm0.a0_2.a(null, plusIcon, 0L, 0L, false, false, onPlus as gp.a_2, composer, 48, 253)
            val gap = 12.0f
            c2.d_2.h(composer, o2_2.f(base, gap))
            val minusIcon = g50.c_2.MINUS_LARGE
            val minusChanged = actionsBits == 131072
            var onMinus = composer.R()
            if (minusChanged || onMinus === empty) {
                onMinus = pg_2(actions, 15)
                composer.q0(onMinus)
            }
            pm0.a0_2.a(null, minusIcon, 0L, 0L, false, false, onMinus as gp.a_2, composer, 48, 253)
            c2.d_2.h(composer, o2_2.f(base, gap))
            val locationIcon = g50.c_2.LOCATION
            val locationChanged = actionsBits == 131072
            var onLocation = composer.R()
            if (locationChanged || onLocation === empty) {
                onLocation = pg_2(actions, 16)
                composer.q0(onLocation)
            }
            pm0.a0_2.a(null, locationIcon, 0L, 0L, false, false, onLocation as gp.a_2, composer, 48, 253)
            composer.r(true)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // The restart lambda carries padding after any default substitution, plus the original
            // changed and defaults values.
            scope.d = um0.d_2(modifier, mapState, showHelp, actions, padding, changed, defaults)
        }
    }

    /**
     * Registers a single initializer, un0.h0_2(15), for v7.a_2, builds a factory and provider for
     * owner, and asks for the model under a key built from the class's qualified name.
     */
    @JvmStatic
    fun obtainViewModel(owner: d1_2): v7.a_2? {
        val initializers = LinkedHashMap<mp.d_2, s7.e_2>()
        val initializer = un0.h0_2(15)
        val reflection = kotlin.jvm.internal.a0_2.a
        // The map key and the request key are both derived from v7.a_2::class.java.
        val modelClass = reflection.b(v7.a_2::class.java)
        if (!initializers.containsKey(modelClass)) {
            initializers[modelClass] = s7.e_2(modelClass, initializer)
            val entries = initializers.values.toTypedArray()
            val factory = s7.c_2(*entries)
            val extras = s7.a_2.b
            val provider = mq.e_2(owner, factory, extras)
            val keyClass = reflection.b(v7.a_2::class.java)
            val qualifiedName = keyClass.o()
            if (qualifiedName != null) {
                // For a class named "x.Y", the request key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:x.Y". The result is cast to
                // v7.a_2.
                return provider.N("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", keyClass) as v7.a_2
            }
            // A class without a qualified name has no key. t6.c1_2.d receives the message and the
            // method returns null.
            t6.c1_2.d("Local and anonymous classes can not be ViewModels")
            return null
        }
        dg.f_2.g(46, "A `initializer` with the same `clazz` has already been added: ", modelClass.o())
        return null
    }

    /**
     * Only paint, drawState, alpha and alphaSource are read. Color is rewritten, alpha is set and
     * optionally scaled, and d and b are reapplied through h and f.
     */
    @JvmStatic
    fun configurePaint(
        paint: b4.i_2,
        drawState: ul.d_2,
        alpha: Float,
        matrixValues: FloatArray,
        alphaSource: vl.o0_2?,
        onInvalidate: gp.a_2?,
        layer: gk.x_2
    ) {
        // Reads the current color from the wrapped paint.a and writes it back through
        // g(b4.h0_2.c(...)).
        val color = b4.h0_2.c(paint.a.getColor())
        paint.g(color)
        paint.d(alpha)
        // With an alpha source, the alpha just set is multiplied by the value from
        // vl.n_2.m(alphaSource, drawState). The product is passed to m0_2.r with bounds 0.0 and
        // 1.0.
        if (alphaSource != null) {
            val current = paint.a()
            paint.d(m0_2.r(vl.n_2.m(alphaSource, drawState) * current, 0.0f, 1.0f))
        }
        // The same 0.0 to 1.0 bounds are applied again, so the no-source path goes through them
        // too.
        paint.d(m0_2.r(paint.a(), 0.0f, 1.0f))
        paint.h(paint.d)
        paint.f(paint.b)
    }

    /**
     * Writes each byte as two lowercase hex digits with no separator. For example, [10, -1] gives
     * "0aff". Null gives "".
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) {
            return ""
        }
        val builder = StringBuilder()
        var index = 0
        for (b in bytes) {
            // and 0xff turns a negative byte into 0 to 255 before formatting. For example, -1
            // becomes 255, which is "ff" rather than a sign-extended value.
            builder.append(String.format("%02x", b.toInt() and 0xff))
            if (index < bytes.size - 1) {
                builder.append("")
            }
            index++
        }
        return builder.toString()
    }

    /**
     * Equal counts return at once. Otherwise t6.c1_2.d receives a message that g50.a_2.e builds
     * from both counts and the three text pieces.
     */
    @JvmStatic
    fun checkTypeParameterCount(expected: Int, actual: Int) {
        if (expected == actual) {
            return
        }
        t6.c1_2.d(g50.a_2.e(expected, actual, "Class declares ", " type parameters, but ", " were provided."))
    }

    /**
     * Copies the arrays one after another into a new array. For example, sizes 3 and 4 give length
     * 7, with the second array copied at offset 3.
     */
    @JvmStatic
    fun concatArrays(vararg arrays: LongArray): LongArray {
        // The sizes are summed as a Long, so a total above Int.MAX_VALUE is still exact when it is
        // compared below.
        var total = 0L
        for (array in arrays) {
            total += array.size.toLong()
        }
        val size = total.toInt()
        // total == size.toLong() holds only when toInt() lost nothing. That check is passed to
        // ht.a_2.t together with the total and the message.
        ht.a_2.t(total, total == size.toLong(), "the total number of elements (%s) in the arrays must fit in an int")
        val result = LongArray(size)
        var offset = 0
        for (array in arrays) {
            // offset always equals the number of elements copied so far, so the arrays never
            // overlap in the result.
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    /**
     * Uses the inline list m when it is not empty; otherwise the ids in n are resolved through the
     * type table.
     */
    @JvmStatic
    fun getClassTypeParams(klass: tq.k, typeTable: eu.r_2): List<u0_2?> {
        return klass.m
            .ifEmpty { null }
            ?: klass.n.map { typeTable.b(it) }
    }

    /**
     * Uses the same rule with the function's l and m: a non-empty inline list wins over the id
     * lookups.
     */
    @JvmStatic
    fun getFunctionTypeParameters(function: tq.b0_2, typeTable: eu.r_2): List<u0_2?> {
        return function
            .l
            .ifEmpty { null }
            ?: function.m.map { typeTable.b(it) }
    }

    /**
     * Uses the same rule with the property's l and m.
     */
    @JvmStatic
    fun getPropertyTypeParameters(property: j0_2, typeTable: eu.r_2): List<u0_2?> {
        return property
            .l
            .ifEmpty { null }
            ?: property.m.map { typeTable.b(it) }
    }

    /**
     * Two paths, chosen by d2_2.a. One builds a simple type from a descriptor's constructor and
     * projections. The other builds zr.s_2 directly from the classifier and its arguments. Both
     * check the argument count first.
     */
    @JvmStatic
    fun createKotlinType(
        classifier: mp.e_2,
        arguments: List<*>,
        nullable: Boolean,
        annotations: List<*>,
        typeClass: mp.d_2?
    ): zr.a_2? {
        // On this path only j1_2 and r1_2 classifiers are accepted. Any other classifier is
        // reported through l9.g_2.q and gives null.
        if (d2_2.a) {
            val descriptor: vp.h_2
            // j1_2 supplies its descriptor through K(). A r1_2 must carry a non-null e, or
            // ch.c_2.o is called and null is returned.
            if (classifier is j1_2) {
                descriptor = classifier.K()
            } else {
                if (classifier !is r1_2) {
                    l9.g_2.q(
                        StringBuilder("Cannot create type for an unsupported classifier: ").append(classifier), " (",
                        classifier.javaClass
                    )
                    return null
                }
                val parameterDescriptor = classifier.e
                if (parameterDescriptor == null) {
                    ch.c_2.o(classifier, "Descriptor-less type parameter: ")
                    return null
                }
                descriptor = parameterDescriptor
            }
            // The argument count must equal the constructor's parameter count before projections
            // are built, because parameters[index] is read in the loop.
            checkTypeParameterCount(descriptor.k().getParameters().size, arguments.size)
            val constructor = descriptor.k()
            val parameters = constructor.getParameters()
            val attributes = or.i0.c
            val projections = ArrayList<or.g0_2>(arguments.size)
            for ((index, argument) in arguments.withIndex()) {
                val projection = argument as mp.s_2
                val type = (projection.b as zr.i_2?)?.b
                val variance = projection.a
                // A null variance becomes -1 and builds a projection from the matching type
                // parameter alone. Otherwise the variance ordinal is mapped through the switch
                // table.
                val mapped = if (variance == null) -1 else np.a_2.`$SwitchMap$mp$t_2`[variance.ordinal]
                val typeProjection = when (mapped) {
                    -1 -> or.g0_2(parameters[index] as vp.o0_2)
                    // Cases 1 to 3 give INVARIANT, IN_VARIANCE and OUT_VARIANCE. Each requires a
                    // non-null type, and type!! throws NullPointerException when the argument
                    // carries none.
                    1 -> or.g0_2(type!!, or.b1_2.INVARIANT)
                    2 -> or.g0_2(type!!, or.b1_2.IN_VARIANCE)
                    3 -> or.g0_2(type!!, or.b1_2.OUT_VARIANCE)
                    else -> {
                        // An unmapped variance calls y2.t_2.f() and returns null instead of a
                        // partial type.
                        y2.t_2.f()
                        return null
                    }
                }
                projections.add(typeProjection)
            }
            val simpleType = or.c_2.s(projections, attributes, constructor, nullable)
            return zr.i_2(simpleType, null)
        }
        // Only an mp.d_2 classifier supplies type parameters through zr.f_2.c. Otherwise so.t_2.a
        // is counted.
        val kClass = classifier as? mp.d_2
        val typeParameters = if (kClass != null) zr.f_2.c(kClass) else null
        // The count check runs before zr.s_2 is built, so a size mismatch reaches t6.c1_2.d first.
        checkTypeParameterCount((typeParameters ?: so.t_2.a).size, arguments.size)
        return zr.s_2(classifier, arguments, nullable, annotations, null, false, false, false, typeClass, null)
    }

    /**
     * Only the decoder's charset is used. The decoder's own state and settings do not take part in
     * the conversion.
     */
    @JvmStatic
    fun decodeToString(decoder: CharsetDecoder, source: ct.m_2): String {
        // The size is capped at Int.MAX_VALUE before toInt(), so a Long size beyond that range
        // cannot wrap to a negative capacity.
        var estimatedLength = Math.min(Int.MAX_VALUE.toLong(), source.f().c).toInt()
        val result = StringBuilder(estimatedLength)
        // For the charset equal to bs.c_2.a the text comes from ct.n_2.i(source). Any other
        // charset reads bytes with h(source, -1) and decodes them with String(bytes, charset).
        if (decoder.charset() == bs.c_2.a) {
            result.append(ct.n_2.i(source))
        } else {
            result.append(
                String(
                    ct.n_2.h(source, -1),
                    decoder.charset()
                )
            )
        }
        return result.toString()
    }

    /**
     * Compares parameters pairwise. It returns true at the first position where exactly one side
     * erases to a primitive rq.l_2. Any descriptor pair of other types returns false at once.
     */
    @JvmStatic
    fun hasConflictingErasure(superDescriptor: vp.b_2, subDescriptor: vp.b_2): Boolean {
        if (subDescriptor !is lq.e_2 || superDescriptor !is vp.t_2) return false

        subDescriptor.E0().size
        superDescriptor.E0().size

        val subParameters = subDescriptor.C2_2().E0()
        val superParameters = superDescriptor.a_4().E0()
        // Pairs come from C2_2() on the sub side and a_4() on the super side, and each pair is
        // read as a and b.
        for (pair in so.o_2.Q1(subParameters, superParameters) as List<ro.m_2>) {
            val subParameter = pair.a as yp.o0_2
            val superParameter = pair.b as yp.o0_2
            val subIsPrimitive = getErasedParameterType(subDescriptor as vp.t_2, subParameter) is rq.l_2
            // For example, a sub parameter that erases to a primitive Int, paired with one that
            // does not, returns true. Two primitives or two non-primitives keep the loop going.
            if (subIsPrimitive != getErasedParameterType(superDescriptor, superParameter) is rq.l_2) {
                return true
            }
        }
        return false
    }

    /**
     * Encodes input from beginIndex up to endIndex in pieces and writes each piece's bytes into
     * message through b0. An empty or reversed range writes nothing.
     */
    @JvmStatic
    fun encodeInto(encoder: CharsetEncoder, message: ct.a_2, input: CharSequence, beginIndex: Int, endIndex: Int) {
        var i = beginIndex
        if (i < endIndex) {
            do {
                // Each call starts from the current i and receives the same endIndex. Its result
                // is written in full before i moves.
                val bytes = i90.b_2.w(encoder, input, i, endIndex)
                message.b0(bytes.size, bytes)
                val size = bytes.size
                if (size < 0) {
                    vu.e_2.k("Check failed.")
                    return
                }
                // i advances by the number of bytes just written, and the loop stops once i
                // reaches endIndex.
                i += size
            } while (i < endIndex)
        }
    }

    /**
     * Bit 0x10 gives the inline expanded type i and bit 0x20 the table index j. With neither bit
     * set, vu.e_2.k is called and null is returned.
     */
    @JvmStatic
    fun getExpandedType(alias: w0_2, typeTable: eu.r_2): u0_2? {
        val flags = alias.c
        if ((flags and 0x10) == 16) {
            return alias.i
        }
        if ((flags and 0x20) == 32) {
            return typeTable.b(alias.j)
        }
        vu.e_2.k("No expandedType in ProtoBuf.TypeAlias")
        return null
    }

    /**
     * Returns the first annotation whose a() equals fqName, so duplicates after it are ignored.
     * Each element is cast to wp.b_2 without a check.
     */
    @JvmStatic
    fun findAnnotation(annotations: h_2, fqName: yq.c_2): wp.b_2? {
        for (annotation in annotations) {
            if ((annotation as wp.b_2).a() == fqName) {
                return annotation
            }
        }
        return null
    }

    /**
     * Merges every item's identifiers into one HashSet, so duplicates collapse. An empty input
     * gives an empty set, not null.
     */
    @JvmStatic
    fun collectIdentifiers(itemSet: Iterable<ir.o_2>): HashSet<Any?>? {
        val identifiers = HashSet<Any?>()

        for (item in itemSet) {
            // A single item with a null e() discards everything gathered so far and makes the
            // whole result null.
            identifiers.addAll(item.e() ?: return null)
        }

        return identifiers
    }

    /**
     * Joins the values with ";" only when each of them is null, empty, "unrestricted" or "curb";
     * any other value yields null.
     */
    @JvmStatic
    fun joinRestrictionStrings(strings: List<String?>?): String? {
        // For example, ["curb", null, "unrestricted"] gives "curb;;unrestricted", while ["toll"]
        // gives null. The comparison is case-sensitive, so "Curb" also gives null.
        var allAllowed = true

        strings?.forEach {
            if (!it.isNullOrEmpty() && it != "unrestricted" && it != "curb") {
                allAllowed = false
            }
        }

        // A null or empty list returns null before joinWithSeparator is reached.
        return if (strings.isNullOrEmpty() || !allAllowed) null else joinWithSeparator(";", strings, false)
    }

    /**
     * Each bearing pair becomes "angle,tolerance" and the pairs are joined with ";". For example,
     * [[90.0, 45.0], null, [0.0, null]] gives "90,45;;".
     */
    @JvmStatic
    fun bearingsToString(bearingGroups: ArrayList<List<Double?>?>?): String? {
        // As with coordinatesToString, a null or empty list returns null without calling x0_2.k.
        if (bearingGroups == null || bearingGroups.isEmpty()) return null

        val strBearingGroups = ArrayList<String?>()

        for (bearings in bearingGroups) {
            // handle null for bearings row
            if (bearings == null) {
                strBearingGroups.add(null)
                continue
            }

            // check that group of bearings has both values
            if (bearings.size != 2) {
                // One wrongly sized group makes the whole result null, even if earlier groups were
                // valid.
                x0_2.k("Bearing size should be 2.")
                return null
            }

            // skip group of bearings if one of two values is null
            val angle = bearings.get(0)
            val tolerance = bearings.get(1)
            if (angle == null || tolerance == null) {
                strBearingGroups.add(null)
                continue
            }

            // angle and tolerance should be in range 0-360
            if (angle < 0.0 || angle > 360.0 || tolerance < 0.0 || tolerance > 360.0) {
                // The bounds are inclusive, so 0 and 360 pass, while -1 or 360.5 turn the whole
                // result into null.
                x0_2.k("Angle and tolerance have to be from 0 to 360.")
                return null
            }

            // convert list of bearings to string
            val strBearings = java.lang.String.format(Locale.US, "%s,%s", formatCoordinate(angle), formatCoordinate(tolerance))
            strBearingGroups.add(strBearings)
        }

        return joinWithSeparator(";", strBearingGroups, false)
    }

    /**
     * Gives at most six decimals with no trailing zeros, no grouping and a dot separator. For
     * example, 13.4 gives "13.4", 1.0 gives "1" and 52.5200004 gives "52.52".
     */
    @JvmStatic
    fun formatCoordinate(coordinate: Double): String {
        // A new DecimalFormat is made on every call, so calls on different threads share no
        // formatter. US symbols keep the dot regardless of the device locale.
        val formatter = DecimalFormat("0.######", DecimalFormatSymbols(Locale.US))
        return "" + formatter.format(coordinate)
    }
}
