/*
 * Gathers helpers used across the app: vector icons built on first access, two Compose row
 * composables, argument-count and number-conversion checks for measurement runtime values, HTTP
 * header validation, user-agent and distance formatting, a map of entries that expire, and a check
 * of whether required documents are complete. Each icon getter reads its cache field below, builds
 * the image with an `i4.e_2` builder on a miss, stores the result and returns it. The composables
 * compute a dirty bitmask from `changed`, then either emit their layout nodes or skip. Either way
 * they end by registering a lambda that reruns them with the same arguments. `addExpiringEntry`
 * writes key-to-deadline entries through `dcClient.v`, and `formatRemainingTime` reads them back,
 * prunes expired ones and formats what remains.
 */
package app.util4

import app.ui.d5_2
import android.content.Context
import android.graphics.Canvas
import b4.k0_2
import b4.n0_2
import b4.o0_2
import c2.a0_2
import c2.i2_2
import c2.k2_2
import c2.o2_2
import c2.p1_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.w_2
import app.net.headers.v_2
import app.identity.h0_2
import e3.b1_2
import e3.i0
import e3.r2_2
import e3.t2_2
import e3.u1_2
import app.core.t_2
import f5.p0
import app.net.builder.m0_2
import `is`.e0_2
import api.helpdesk.serializers.d3_2
import api.helpdesk.serializers.e3_2
import app.icons.g0_2
import ru.wb.quatalio.R
import app.ui.layout.q0_2
import app.ui.layout.z_2
import ui.window.c1_2
import vs.c0_2
import vs.u_2
import vs.y_2
import app.delivery.domain.l0_2
import app.delivery.domain.x_2
import app.label.e2_2
import app.label.u0_2
import app.order.request.g1_2
import java.security.GeneralSecurityException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/**
 * Cache slots for the icon getters below, one per getter. Each stays null until its getter first
 * runs and then holds the built image. The getters rebuild only while the slot is null, so setting
 * a slot back to null makes the next access build a fresh image.
 */
@JvmField
var bluetoothIconCache: i4.f_2? = null

@JvmField
var calendarStrokeIconCache: i4.f_2? = null

@JvmField
var compassIconCache: i4.f_2? = null

@JvmField
var spareIconCache: i4.f_2? = null

@JvmField
var flashOffIconCache: i4.f_2? = null

@JvmField
var homeFilledIconCache: i4.f_2? = null

@JvmField
var managerIconCache: i4.f_2? = null

@JvmField
var paperclipIconCache: i4.f_2? = null

@JvmField
var questionIconCache: i4.f_2? = null

@JvmField
var signalIconCache: i4.f_2? = null

@JvmField
var timeIconCache: i4.f_2? = null

@JvmField
var cardDisableIconCache: i4.f_2? = null

/**
 * `padStart` and `padEnd` differ only in the flag passed to `h50.a_2` (0 versus 1). Both hand the
 * result to `z_2.k` along with the receiver modifier and return the combined modifier.
 */
fun u3.o_2.padStart(size: Float): u3.o_2 = z_2.k(this, h50.a_2(size, 0))

fun u3.o_2.padEnd(size: Float): u3.o_2 = z_2.k(this, h50.a_2(size, 1))

fun rememberStateFlow(
    source: ev.f_2,
    config: ev.c_2,
    key: Any,
    callback: gp.a_2,
    producer: gp.p_2,
    composer: i0
): b1_2 {
    // Reads the composition local `t_2.b` and casts it to `ev.r_2`. The value itself is discarded,
    // but a holder of another type makes the cast throw `ClassCastException` here.
    composer.k(t_2.b) as ev.r_2
    val scope = ev.r_2.a(composer)
    // Non-short-circuit `or` is used so that every `composer.g` call runs on each pass. Each call
    // compares one key against the value stored at its slot and stores the new one. Skipping a
    // call with `||` would shift the slots read on later recompositions.
    val changed = composer.g(source) or composer.g(config) or composer.g(key) or composer.g(scope)
    // This is the value read back for this remembered slot. It is compared with `e3.m_2.a` to
    // detect a slot that has not been filled yet.
    var state = ru.wb.quatalio.R()
    // A new state is built when any of source, config, key or scope changed, or when nothing was
    // remembered yet. Otherwise the state from the previous composition is reused unchanged.
    if (changed || state == e3.m_2.a) {
        // Wraps `producer` and `scope` with flags `15` into the block that the state is derived
        // from. The `producer` lambda is captured here, not called.
        val block = h0_2(producer, scope, null, 15)
        state = e3.h_2.y(e0_2.E(vo.h_2.a, block))
        // Stores the new state in the slot, so the next recomposition with equal keys reads it
        // back instead of building another.
        composer.q0(state)
    }
    // Both paths reach this cast. It fails if the slot ever held a value that is not a `b1_2`.
    return state as b1_2
}

/**
 * Builds a map item from id `a`, title `b` and optional fields `c`, `d` and `e`. It returns null
 * when the id is null or 0, or when the title is null or empty. The title is passed through
 * `k30.b_2.p`. A missing `c` becomes 0.0, and a missing `d` or `e` becomes an empty string.
 */
val gx.c_2.toMapItem: ix.a_2?
    get() {
        val title = b
        val id = a
        if (id != null && id != 0 && title != null && title.length != 0) {
            return ix.a_2(id, k30.b_2.p(title), c ?: 0.0, d ?: "", e ?: "")
        }
        return null
    }

/**
 * `a!!` throws `NullPointerException` when `a` is null, so callers must make sure the field is set
 * before converting.
 */
fun bz.e_2.toBoolValue(): uy.e0_2 = uy.e0_2(a!!)

/**
 * Requires exactly `size` arguments. On a mismatch it passes the expected count, the actual count,
 * the operation name and two message fragments to `l9.g_2.j`. For example, name "add" with size 2
 * and three args yields (2, 3, "add", …).
 */
fun checkArgCount(name: String, size: Int, args: List<*>) {
    if (args.size == size) {
        return
    }
    l9.g_2.j(size, args.size, name, " operation requires ", " parameters found ")
}

/**
 * Same reporting as `checkArgCount`, but any count at or above `minSize` passes. With minSize 1,
 * an empty list is reported and a list of five passes.
 */
fun checkMinArgs(name: String, minSize: Int, args: List<*>) {
    if (args.size >= minSize) {
        return
    }
    l9.g_2.j(minSize, args.size, name, " operation requires at least ", " parameters found ")
}

/**
 * Upper-bound variant: counts up to and including `maxSize` pass. It takes an `ArrayList`, not the
 * `List` accepted by the other two checks.
 */
fun checkMaxArgs(name: String, maxSize: Int, args: ArrayList<*>) {
    if (args.size <= maxSize) {
        return
    }
    l9.g_2.j(maxSize, args.size, name, " operation requires at most ", " parameters found ")
}

/**
 * True only for a non-null value whose numeric form `A()` is not NaN, is at least zero and has no
 * fractional part. For example, 3.0 gives true, 3.5 gives false, -1.0 gives false and null gives
 * false.
 */
val com.google.android.gms.internal.measurement.n_2?.isNonNegativeInteger: Boolean
    get() {
        if (this == null) {
            return false
        }
        val value = A()
        return !value.isNaN() && value >= 0.0 && value == floor(value)
    }

/**
 * Parses the id as a decimal `Int` and maps it through `w_2.a`. A non-numeric id makes `toInt()`
 * throw `NumberFormatException`. A null or empty id, or a number `w_2.a` does not recognise,
 * reaches the `c1_2.d` report and returns null.
 */
fun commandFromId(id: String?): w_2? {
    var command: w_2? = null
    if (id != null && !id.isEmpty()) {
        command = w_2.a(id.toInt())
    }
    if (command != null) {
        return command
    }
    c1_2.d(v_2.g("Unsupported commandId ", id))
    return null
}

/**
 * Values of different runtime classes are never equal. Two `r_2`, or two `l_2`, are always equal
 * to each other. `g_2` values compare by their double, and a NaN on either side makes them
 * unequal, so NaN is not equal to itself. `q_2` compares `y()`, `e_2` compares `c()`, and every
 * other class compares by reference identity.
 */
fun valuesEqual(
    first: com.google.android.gms.internal.measurement.n_2,
    second: com.google.android.gms.internal.measurement.n_2
): Boolean {
    if (first.javaClass != second.javaClass) {
        return false
    }
    if (first !is com.google.android.gms.internal.measurement.r_2 &&
        first !is com.google.android.gms.internal.measurement.l_2
    ) {
        if (first is com.google.android.gms.internal.measurement.g_2) {
            if (!first.A().isNaN() && !second.A().isNaN()) {
                return first.A().equals(second.A())
            }
            return false
        }
        if (first is com.google.android.gms.internal.measurement.q_2) {
            return first.y() == second.y()
        }
        if (first is com.google.android.gms.internal.measurement.e_2) {
            return first.c() == second.c()
        }
        return first === second
    }
    return true
}

/**
 * Converts to a signed 32-bit integer. NaN, infinities and zero give 0. Other values are truncated
 * toward zero and reduced modulo 2^32, and then only the low 32 bits are kept. For example,
 * 4294967297.0 becomes 1, 3000000000.0 becomes -1294967296, and -1.7 becomes -1.
 */
fun toInt32(value: Double): Int {
    if (!value.isNaN() && !value.isInfinite() && value != 0.0) {
        return ((if (value > 0.0) 1 else -1) * floor(abs(value)) % 4.294967296E9).toLong().toInt()
    }
    return 0
}

/**
 * Truncates toward zero while keeping the double type: 2.7 becomes 2.0 and -2.7 becomes -2.0. NaN
 * becomes 0.0. Infinities and zeros are returned unchanged, so -0.0 keeps its sign.
 */
fun toInteger(value: Double): Double {
    if (value.isNaN()) {
        return 0.0
    }
    if (!value.isInfinite() && value != 0.0 && value != 0.0) {
        return (if (value > 0.0) 1 else -1) * floor(abs(value))
    }
    return value
}

/**
 * Recursively turns a runtime value into plain Kotlin data. The `P` constant becomes null and `O`
 * becomes an empty string. A `k` becomes a `HashMap`, a `d_2` becomes an `ArrayList`, a value with
 * a non-NaN number becomes that `Double`, and anything else becomes its `y()` result.
 */
fun unwrapValue(value: com.google.android.gms.internal.measurement.n_2): Any? {
    if (com.google.android.gms.internal.measurement.n_2.P == value) {
        return null
    }
    if (com.google.android.gms.internal.measurement.n_2.O == value) {
        return ""
    }
    if (value is com.google.android.gms.internal.measurement.k) {
        return unwrapMap(value)
    }
    if (value is com.google.android.gms.internal.measurement.d_2) {
        val result = ArrayList<Any>()
        var index = 0
        while (index < value.k()) {
            if (index >= value.k()) {
                val length = index.toString().length
                b4.a_2.h(t.g_2.n(StringBuilder(length + 21), "Out of bounds index: ", index))
                return null
            }
            // Elements that unwrap to null are not added, so the resulting list can be shorter
            // than `k()`. An element's position in the result can also differ from its index in
            // the source. For example, [P, x, y] yields two elements.
            val element = unwrapValue(value.l(index))
            if (element != null) {
                result.add(element)
            }
            index++
        }
        return result
    }
    if (!value.A().isNaN()) {
        return value.A()
    }
    return value.y()
}

/**
 * Iterates over a copy of the key set, so changes to `a_3` made while unwrapping do not affect
 * which keys are visited. Keys whose value unwraps to null are left out of the result instead of
 * being stored as null.
 */
fun unwrapMap(map: com.google.android.gms.internal.measurement.k): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    val entries = map.a_3
    for (key in ArrayList<String>(entries.keys)) {
        val element = unwrapValue(map.a(key))
        if (element != null) {
            result[key] = element
        }
    }
    return result
}

/**
 * Reads "runtime.counter", adds one and truncates the sum through `toInt32`. It stores the result
 * back only while it is at most 1,000,000. When the stored value is 1,000,000, the next call
 * computes 1,000,001, leaves the stored value as is and reports "Instructions allowed exceeded"
 * through `vu.e_2.k`.
 */
fun incrementRuntimeCounter(state: rh.r_2) {
    val counter = toInt32(state.Q("runtime.counter").A() + 1.0)
    if (counter <= 1000000) {
        state.O("runtime.counter", com.google.android.gms.internal.measurement.g_2(counter.toDouble()))
        return
    }
    vu.e_2.k("Instructions allowed exceeded")
}

fun ProfileHeader(modifier: u3.o_2, profile: ke0.h_2, isLoading: Boolean, composer: i0, changed: Int) {
    // Opens this composable's restartable group. The constant key identifies the group in the slot
    // table and must stay unique to this call site.
    composer.i0(-1648259554)
    // Each parameter has a 3-bit field in `changed`: modifier at mask 6, profile at 0x30 and
    // isLoading at 0x180. When the caller left a field at zero (unknown), the composer compares
    // the argument against the stored one. It then sets the "changed" bit (4, 32, 256) or the
    // "same" bit (2, 16, 128).
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(profile)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(isLoading)) 256 else 128)
    }
    // `0x93` masks bit 0 plus the upper bit of each of the three fields, and 146 (0x92) is the
    // pattern where all three report "same". For example, a dirty value of 0x92 lets `W` skip to
    // `Z`. Any "changed" bit forces the body to run.
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        // Applies `a50.a_2.F` to the caller's modifier and then passes it to `c2.d_2.F` with 16
        // and flag 2 for the padded container.
        val baseModifier = o2_2.r(modifier, a50.a_2.F)
        val padding = 16f
        val paddedModifier = c2.d_2.F(baseModifier, padding, 0.0f, 2)
        val measurePolicy: a0_2 = c2.z_2.a(c2.k.e, u3.b_2.m, composer, 6)
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materializedModifier = u3.a_2.c(composer, paddedModifier)
        val nodeFactory = u4.g_2.b
        // Starts the layout node. In inserting mode (`S`) a new node is created from
        // `nodeFactory`, and otherwise the existing node is reused through `t0`. The setters that
        // follow must be called in this order for every node, so the node receives its measure
        // policy, locals, key hash and modifier.
        composer.k0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.t0()
        }
        t2_2.c(composer, u4.g_2.f, measurePolicy)
        t2_2.c(composer, u4.g_2.e, localMap)
        t2_2.c(composer, u4.g_2.g, compositeKeyHash)
        t2_2.b(composer, u4.g_2.h)
        t2_2.c(composer, u4.g_2.d, materializedModifier)
        // The text block gets a width fraction of 1.0, a padding of 8 and a height argument of 46.
        // It is passed to the header call below as its content modifier.
        val textModifier = o2_2.b(c2.d_2.F(o2_2.d(u3.l_2.b, 1.0f), 0.0f, 8f, 1), 0.0f, 46f, 1)
        val title = profile.a
        val colors: r2_2 = a50.c_2.b
        val titleColor = (composer.k(colors) as b50.b_2).j()
        val typography: r2_2 = a50.c_2.c
        val titleStyle: p0 = (composer.k(typography) as k50.c_2).i
        val subtitle = profile.b
        val subtitleColor = (composer.k(colors) as b50.b_2).c2()
        // One call draws the title in style `i`, the subtitle in style `m` and the
        // `PROFILE_IMAGE_V2` image, all tinted from the theme colors. `(dirty shr 3) and 0x70`
        // moves isLoading's field from 0x180 down to 0x30, forwarding whether the loading flag
        // changed.
        c50.h_2.A(
            title, titleStyle, 0L, titleColor, 5, 0, 0, false, null, subtitle,
            (composer.k(typography) as k50.c_2).m, 0L, subtitleColor, 5, 0, 0, false, null,
            g0_2.P(g50.c_2.PROFILE_IMAGE_V2), 0.0f, (composer.k(colors) as b50.b_2).n1(), null, null, false, false,
            0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, padding, 4, textModifier, null, null,
            isLoading, composer, 0, 0, 0, 114819072, (dirty shr 3) and 0x70, 2144834532, 799
        )
        // Closes the node opened by `k0`. It is reached only on the non-skipped path, which keeps
        // start and end calls balanced.
        composer.r(true)
    } else {
        composer.Z()
    }
    // Ends the restart group. When the composer returns a scope, storing a lambda that captures
    // the same arguments lets Compose rerun this function on its own when state it read changes.
    val scope: u1_2? = composer.v()
    if (scope != null) {
        scope.d = a50.b_2(modifier, profile, isLoading, changed, 9)
    }
}

fun SupportTicketItem(
    modifier: u3.o_2,
    ticket: re0.b_2,
    listener: r50.e_2,
    isLoading: Boolean,
    composer: i0,
    changed: Int
) {
    // The ticket's info object is read before the group opens. Everything rendered below (status,
    // id, date, message) comes from it, while the comment, badge count and rate flag come from
    // `ticket` directly.
    val info: d3_2 = ticket.c
    composer.i0(188359177)
    // Same 3-bit encoding as in `ProfileHeader`, with four fields: modifier (6), ticket (0x30),
    // listener (0x180) and isLoading (0xc00). The "changed" and "same" bits are 4/2, 32/16,
    // 256/128 and 2048/1024.
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(ticket)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(listener)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(isLoading)) 2048 else 1024)
    }
    // 0x493 masks bit 0 and the upper bit of each of the four fields. 1170 (0x492) means every
    // field reports "same", and only then may the body be skipped.
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val spacing = 8f
        // The outer column pads the caller's modifier by 16 and 8. The same 8 is reused as the
        // vertical gap before the rate link.
        val paddedModifier = c2.d_2.E(modifier, 16f, spacing)
        val columnPolicy: a0_2 = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materializedModifier = u3.a_2.c(composer, paddedModifier)
        val nodeFactory = u4.g_2.b
        composer.k0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.t0()
        }
        // The node setters are stored in locals because the nested header, body and badge nodes
        // below apply the same four setters in the same order.
        val setMeasurePolicy: u4.e_2 = u4.g_2.f
        t2_2.c(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap: u4.e_2 = u4.g_2.e
        t2_2.c(composer, setLocalMap, localMap)
        val setKeyHash: u4.e_2 = u4.g_2.g
        t2_2.c(composer, setKeyHash, compositeKeyHash)
        val applyKeyHash: u4.d_2 = u4.g_2.h
        t2_2.b(composer, applyKeyHash)
        val setModifier: u4.e_2 = u4.g_2.d
        t2_2.c(composer, setModifier, materializedModifier)
        // Maps the ticket status to a label and a theme color for the status text. Each branch
        // opens its own group key, so switching status replaces the slot contents instead of
        // mismatching them. PENDING shows the same label and color as ASSIGNED, and COMPLETED
        // shares its color with UNKNOWN.
        val status: e3_2 = info.e
        when (status) {
            e3_2.OPEN -> {
                composer.g0(-1144566687)
                val color = (composer.k(a50.c_2.b) as b50.b_2).U()
                // `(dirty shr 3) and 0x380` moves isLoading's field from 0xc00 down to 0x180, its
                // position in this call's flags. The trailing 4092 marks which defaulted arguments
                // take their defaults.
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketOpen, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null, null,
                    isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.ASSIGNED -> {
                composer.g0(-1144328297)
                val color = (composer.k(a50.c_2.b) as b50.b_2).j0()
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketAssigned, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null,
                    null, isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.PENDING -> {
                composer.g0(-1144081289)
                val color = (composer.k(a50.c_2.b) as b50.b_2).j0()
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketAssigned, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null,
                    null, isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.DONE -> {
                composer.g0(-1143837536)
                val color = (composer.k(a50.c_2.b) as b50.b_2).g2()
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketDone, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null, null,
                    isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.COMPLETED -> {
                composer.g0(-1143596976)
                val color = (composer.k(a50.c_2.b) as b50.b_2).v1()
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketCompleted, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null,
                    null, isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.CLOSED -> {
                composer.g0(-1143344512)
                val color = (composer.k(a50.c_2.b) as b50.b_2).r2()
                c50.h_2.d(
                    ip.a_2.L(e2_2.TicketClosed, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null,
                    null, isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            e3_2.UNKNOWN -> {
                composer.g0(-1143105998)
                val color = (composer.k(a50.c_2.b) as b50.b_2).v1()
                c50.h_2.d(
                    ip.a_2.L(e2_2.UnknownStatus, composer, 6), color, null, null, 0L, 0L, null, 0L, null, null,
                    null, isLoading, composer, 0, (dirty shr 3) and 0x380, 4092
                )
                composer.r(false)
            }

            else -> throw g50.a_2.b(-1006753938, composer, false)
        }
        val emptyModifier = u3.l_2.b
        // The header row gets spacing 8 and full width, and then holds the title on the left and
        // the date on the right.
        val headerRowModifier = u20.a_2.o(emptyModifier, spacing, composer, emptyModifier, 1.0f)
        val rowArrangement: c2.f_2 = c2.k.g
        val rowAlignment: u3.f_2 = u3.b_2.j
        val headerRowPolicy: k2_2 = i2_2.a(rowArrangement, rowAlignment, composer, 6)
        val headerKeyHash = java.lang.Long.hashCode(composer.T)
        val headerLocalMap = composer.m()
        val headerModifier = u3.a_2.c(composer, headerRowModifier)
        composer.k0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.t0()
        }
        t2_2.c(composer, setMeasurePolicy, headerRowPolicy)
        t2_2.c(composer, setLocalMap, headerLocalMap)
        u20.a_2.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
        t2_2.c(composer, setModifier, headerModifier)
        // Runs the row-weight validation on the constant 1.0f before building the title weight.
        // The clamp to `Float.MAX_VALUE` leaves 1.0f unchanged.
        if (!(1.0f > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = p1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val endPadding = 26f
        // The title keeps 26 units of end padding, so it stays clear of the date that follows it
        // in the row.
        val titleModifier = c2.d_2.H(weight, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val ticketId = info.a
        val comment = ticket.d
        // Joins the ticket id and comment with a localized separator and leaves out whichever is
        // null. A blank comment counts as missing. For example, id "123" with comment "Late" gives
        // "123", the separator and "Late", and id "123" with comment "  " gives just "123".
        val title = listOfNotNull(ticketId, if (comment.isNullOrBlank()) null else comment)
            .joinToString(ip.a_2.L(u0_2.VerticalCenterDot, composer, 6))
        val titleStyle: p0 = bs.p_2.A(composer).f
        val titleColor = bs.p_2.r(composer).j()
        // `(dirty shr 6) and 0x70` moves isLoading's field from 0xc00 down to 0x30. The title,
        // date, message and rate texts below all reuse it.
        val loadingFlags = (dirty shr 6) and 0x70
        c50.h_2.A(
            title, titleStyle, 0L, titleColor, 0, 1, 2, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
            0.0f, titleModifier, null, null, isLoading, composer, 1769472, 0, 0, 0, loadingFlags, 2147483540, 895
        )
        val createdAt = info.m
        // Gets the current date and time in the `cs.i_2.a` time zone. The created date is compared
        // against this value to choose between time, weekday name and numeric date.
        val timeZone = cs.i_2.a.g()
        val now: u_2 = hy.g_2.e0(timeZone, c0_2.a()).a()
        val today: LocalDate = now.a
        // A `createdAt` that `k30.b_2.p` cannot turn into a timestamp gives a null here, and the
        // date text falls back to an empty string.
        val timestamp = k30.b_2.p(createdAt)
        val dateText: String
        if (timestamp != null) {
            val created: y_2 = k30.c_2.i(timestamp)
            val createdTime: LocalDateTime = created.a
            val createdDate: u_2 = created.a()
            val createdLocalDate: LocalDate = createdDate.a
            val until = createdLocalDate.until(today, ChronoUnit.DAYS)
            // Clamps the long day difference into `Int` range before the `daysAgo == 0` test, so
            // very distant dates cannot wrap around to 0.
            val daysAgo = if (until > 2147483647L) Int.MAX_VALUE
            else if (until < -2147483648L) Int.MIN_VALUE else until.toInt()
            // the week is counted back from the current day of the week
            val weekStart = hu.b_2.G(now, vs.b_2(0, now.b().ordinal, 3, 0))
            // Same calendar day: shows the hour and minute of creation, each formatted by
            // `k30.b_2.y` and joined with ":".
            if (daysAgo == 0) {
                dateText = g50.a_2.f(k30.b_2.y(createdTime.hour), ":", k30.b_2.y(createdTime.minute))
            } else if (createdDate.compareTo(now) < 0 && createdDate.compareTo(weekStart) >= 0) {
                val dayName: n30.c_2 = when (createdDate.b()) {
                    vs.p_2.MONDAY -> n30.c_2.DayMonday
                    vs.p_2.TUESDAY -> n30.c_2.DayTuesday
                    vs.p_2.WEDNESDAY -> n30.c_2.DayWednesday
                    vs.p_2.THURSDAY -> n30.c_2.DayThursday
                    vs.p_2.FRIDAY -> n30.c_2.DayFriday
                    vs.p_2.SATURDAY -> n30.c_2.DaySaturday
                    vs.p_2.SUNDAY -> n30.c_2.DaySunday
                    else -> {
                        c1_2.d("Unknown day of week")
                        // An unmapped weekday logs "Unknown day of week" and returns from
                        // `SupportTicketItem` at once.
                        return
                    }
                }
                dateText = go0.p_2.d(dayName)
            } else {
                // Older dates show day and month formatted by `k30.b_2.y`. The year is added only
                // when it differs from the current one. For example, 5 March this year shows day
                // and month only, and 5 March of an earlier year ends with ".YYYY".
                dateText = if (createdLocalDate.year == today.year)
                    g50.a_2.f(
                        k30.b_2.y(createdLocalDate.dayOfMonth), ".",
                        k30.b_2.y(hy.e_2.H(createdDate.c()))
                    )
                else
                    k30.b_2.y(createdLocalDate.dayOfMonth) + "." + k30.b_2.y(hy.e_2.H(createdDate.c())) + "." +
                        createdLocalDate.year
            }
        } else {
            dateText = ""
        }
        c50.h_2.A(
            dateText, bs.p_2.A(composer).o, 0L, bs.p_2.r(composer).c2(), 0, 0, 0, false, null, null, null, 0L, 0L,
            0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
            false, 0.0f, null, 0.0f, 0.0f, null, null, null, isLoading, composer, 0, 0, 0, 0, loadingFlags,
            2147483636, 1023
        )
        // Closes the header row node, which must happen before the body row opens so the node tree
        // nests correctly.
        composer.r(true)
        val bodyRowModifier = o2_2.d(emptyModifier, 1.0f)
        val bodyRowPolicy: k2_2 = i2_2.a(rowArrangement, rowAlignment, composer, 6)
        val bodyKeyHash = java.lang.Long.hashCode(composer.T)
        val bodyLocalMap = composer.m()
        val bodyModifier = u3.a_2.c(composer, bodyRowModifier)
        composer.k0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.t0()
        }
        t2_2.c(composer, setMeasurePolicy, bodyRowPolicy)
        t2_2.c(composer, setLocalMap, bodyLocalMap)
        u20.a_2.s(bodyKeyHash, composer, setKeyHash, composer, applyKeyHash)
        t2_2.c(composer, setModifier, bodyModifier)
        if (!(1.0f > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero")
        }
        val messageModifier = c2.d_2.H(
            p1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0.0f, 0.0f, endPadding, 0.0f,
            11
        )
        // Shows the ticket's message text `info.d`, with the same 26-unit end padding as the title
        // so it lines up with it.
        c50.h_2.A(
            info.d, bs.p_2.A(composer).m, 0L, bs.p_2.r(composer).c2(), 0, 2, 2, false, null, null, null, 0L, 0L, 0,
            0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
            false, 0.0f, null, 0.0f, 0.0f, messageModifier, null, null, isLoading, composer, 1769472, 0, 0, 0,
            loadingFlags, 2147483540, 895
        )
        // The badge with count `ticket.b` appears only when that count is positive, the row is not
        // loading and `m0_2.R(info)` holds. The else branch opens and closes an empty group with
        // its own key, so both paths occupy the slot table the same way.
        if (ticket.b > 0 && !isLoading && m0_2.R(info)) {
            composer.g0(-435175544)
            val boxPolicy: q0_2 = c2.r_2.d(u3.b_2.a, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocalMap = composer.m()
            val boxModifier = u3.a_2.c(composer, emptyModifier)
            composer.k0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            t2_2.c(composer, setMeasurePolicy, boxPolicy)
            t2_2.c(composer, setLocalMap, boxLocalMap)
            u20.a_2.s(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            t2_2.c(composer, setModifier, boxModifier)
            // Draws the count inside a box aligned by `u3.b_2.a`. The two `r` calls that follow
            // close the box node and then the group opened by `g0`.
            nm0.i_2.d(null, ticket.b, false, composer, 6, 5)
            composer.r(true)
            composer.r(false)
        } else {
            composer.g0(-435083288)
            composer.r(false)
        }
        composer.r(true)
        // The rate link is added only when `ticket.a` is true, separated from the content above by
        // the 8-unit top spacing.
        if (ticket.a) {
            composer.g0(-1140945949)
            val rateModifier = c2.d_2.H(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            // The click lambda is rebuilt when the ticket field reads exactly 32 or the listener
            // field exactly 256, meaning the caller's comparison reported a change. Otherwise the
            // remembered lambda is reused, so the clickable modifier keeps a stable callback
            // between recompositions.
            val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var onClick = ru.wb.quatalio.R()
            if (invalid || onClick == e3.m_2.a) {
                onClick = d5_2(29, listener, ticket)
                composer.q0(onClick)
            }
            // Wraps the spaced modifier in a clickable that runs the remembered lambda, then fills
            // the width. The lambda captures `listener` and `ticket`.
            val clickableModifier = o2_2.d(w1.n_2.p(rateModifier, false, null, null, onClick as gp.a_2, 15), 1.0f)
            c50.h_2.A(
                ip.a_2.L(e2_2.RateSupport, composer, 6), bs.p_2.A(composer).l, 0L, bs.p_2.r(composer).h(), 0, 0,
                0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, clickableModifier, null,
                null, isLoading, composer, 0, 0, 0, 0, loadingFlags, 2147483636, 895
            )
            composer.r(false)
        } else {
            composer.g0(-1140290237)
            composer.r(false)
        }
        // Closes the outer column node. Every `k0` above is matched by an `r(true)`, and every
        // `g0` by an `r(false)`.
        composer.r(true)
    } else {
        composer.Z()
    }
    // Registers a rerun with the same five inputs, so the row can recompose by itself when state
    // it read changes.
    val scope: u1_2? = composer.v()
    if (scope != null) {
        scope.d = ea0.b_2(modifier, ticket, listener, isLoading, changed, 5)
    }
}

/**
 * Filters `source` with `zr.e_2.b`, maps the remaining elements with `zr.e_2.c` and then collects
 * them into a list with `k0`. The filter runs first, so the transform sees only elements that
 * passed it.
 */
fun collectToList(source: mp.d_2): List<*> {
    val filtered: `as`.l_2 = `as`.o_2.f0(source, zr.e_2.b)
    val transform = zr.e_2.c
    return `as`.o_2.k0(`as`.j_2(filtered, transform, `as`.u_2.a))
}

/**
 * Appends the header as two consecutive entries, name then value, so `builder.b` holds names and
 * values alternately. Only the value is trimmed: (" X ", " y ") stores " X " and "y".
 */
fun addHeader(builder: unnamed.b_2, name: String, value: String) {
    val values = builder.b
    values.add(name)
    values.add(value.trim())
}

/**
 * Draws a graphics layer onto the current canvas. It records the layer's content if needed,
 * applies alpha, blend mode and transform in software mode, clips to the outline, registers the
 * layer with its parent and then draws it. The steps opened at the start (shadow, clip, layer
 * save) are closed in reverse order at the end.
 */
fun draw(drawScope: d4.d_2, layer: e4.c_2) {
    val canvas: b4.w_2 = drawScope.d0().w()
    val parentLayer = drawScope.d0().c as e4.c_2?
    val impl: e4.e_2 = layer.a
    // Nothing is drawn while `layer.s` is set.
    if (!layer.s) {
        layer.a()
        // Recording runs only when `impl.o()` is false. The recording call receives density `b`,
        // layout direction `c`, the layer itself and `e`.
        if (!impl.o()) {
            try {
                layer.a.n(layer.b, layer.c, layer, layer.e)
            } catch (e: Throwable) {
                // recording failures leave the previous content in place
            }
        }
        // A positive `impl.K()` wraps all drawing in `canvas.t()` and `canvas.i()`, matched at the
        // end of the function.
        val hasShadow = impl.K() > 0.0f
        if (hasShadow) {
            canvas.t()
        }
        val androidCanvas: Canvas = b4.d_2.a(canvas)
        val hardwareAccelerated = androidCanvas.isHardwareAccelerated
        // The position and size are packed into longs: x in the high 32 bits and y in the low 32
        // bits. For example, topLeft (10 shl 32) or 20 with size (100 shl 32) or 50 gives left 10,
        // top 20, right 110 and bottom 70.
        if (!hardwareAccelerated) {
            val topLeft = layer.t
            val left = (topLeft shr 32).toInt().toFloat()
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val size = layer.u
            val right = (size shr 32).toInt() + left
            val bottom = (size and 0xffffffffL).toInt() + top
            val alpha = impl.a()
            val colorFilter: b4.z_2? = impl.j()
            val blendMode = impl.M()
            // A plain save is enough when alpha is at least 1, the blend mode is 3, there is no
            // color filter and `impl.i()` is not 1. Any other combination needs an offscreen
            // `saveLayer` whose paint carries the alpha, blend mode and filter.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.i() != 1) {
                androidCanvas.save()
            } else {
                var paint: b4.i_2? = layer.p
                // The paint is created once and cached in `layer.p`, so later frames reconfigure
                // the same object instead of allocating a new one.
                if (paint == null) {
                    paint = b4.h0_2.j()
                    layer.p = paint
                }
                paint.d(alpha)
                paint.f(blendMode)
                paint.h(colorFilter)
                androidCanvas.saveLayer(left, top, right, bottom, paint.a)
            }
            // After the save, the origin moves to the layer's top-left corner and the layer's
            // matrix from `impl.I()` is applied. The content then draws in layer-local
            // coordinates.
            androidCanvas.translate(left, top)
            androidCanvas.concat(impl.I())
        }
        // Clipping applies only in software mode with `layer.w` set. Each outline kind is clipped
        // differently, and only the `p0` case keeps a reusable path in `layer.m`.
        val clipped = !hardwareAccelerated && layer.w
        if (clipped) {
            canvas.h()
            val outline: b4.h0_2 = layer.d()
            if (outline is o0_2) {
                b4.w_2.s(canvas, outline.f)
            } else if (outline is b4.p0) {
                // The cached path is reset with `o()` before the outline is added, so shapes from
                // earlier frames do not remain in it.
                var path: b4.k? = layer.m
                if (path != null) {
                    path.o()
                } else {
                    path = b4.o_2.a()
                    layer.m = path
                }
                b4.k.e(path, outline.f)
                canvas.q(path)
            } else {
                if (outline !is n0_2) {
                    y2.t_2.f()
                    return
                }
                canvas.q(outline.f)
            }
        }
        // Registers this layer as a child of the layer currently drawing. The first child is kept
        // in `tracker.b`. When a second child arrives, both move into a set in `tracker.d` and
        // `tracker.b` is cleared, and later children go into that set.
        if (parentLayer != null) {
            val tracker: e4.a_2 = parentLayer.r
            if (!tracker.a) {
                // Dependencies may only be added while the parent's tracker has its `a` flag set,
                // and otherwise `k0_2.a` is called with that message.
                k0_2.a("Only add dependencies during a tracking")
            }
            val dependencies = tracker.d as r1.h0_2?
            if (dependencies != null) {
                dependencies.a(layer)
            } else if (tracker.b as e4.c_2? != null) {
                val set = r1.h0_2()
                val first = tracker.b as e4.c_2
                set.a(first)
                set.a(layer)
                tracker.d = set
                tracker.b = null
            } else {
                tracker.b = layer
            }
            val previousDependencies = tracker.e as r1.h0_2?
            val added: Boolean
            // `layer.q` is incremented only when the layer is not matched in the `tracker.e` set
            // through `l`, or, with no set, when it differs from `tracker.c`. A match with
            // `tracker.c` clears that field and leaves the count unchanged.
            if (previousDependencies != null) {
                added = !previousDependencies.l(layer)
            } else if (tracker.c as e4.c_2? != layer) {
                added = true
            } else {
                tracker.c = null
                added = false
            }
            if (added) {
                layer.q++
            }
        }
        // In software mode the layer draws through a child draw scope cached in `layer.o`. The
        // draw context is switched to the layer's density, direction, canvas, size and layer, and
        // the previous values are saved first. In hardware mode, `impl.s` draws the layer in one
        // call.
        if (!(canvas as b4.c_2).a.isHardwareAccelerated) {
            var childScope: d4.b_2? = layer.o
            if (childScope == null) {
                childScope = d4.b_2()
                layer.o = childScope
            }
            val drawContext: hn.c_2 = childScope.b
            val density: s5.c_2 = layer.b
            val layoutDirection: s5.m_2 = layer.c
            val layerSize = i7.o_2.W(layer.u)
            val previousDensity: s5.c_2 = drawContext.x()
            val previousLayoutDirection: s5.m_2 = drawContext.D()
            val previousCanvas: b4.w_2 = drawContext.w()
            val previousSize = drawContext.M()
            val previousLayer = drawContext.c as e4.c_2?
            drawContext.a0(density)
            drawContext.c0(layoutDirection)
            drawContext.Z(canvas)
            drawContext.d0(layerSize)
            drawContext.c = layer
            canvas.h()
            // The `finally` block restores the canvas and all five context values even if the
            // layer's draw block throws. Without it, an exception would leave the shared context
            // pointing at this layer.
            try {
                layer.c(childScope)
            } finally {
                canvas.p()
                drawContext.a0(previousDensity)
                drawContext.c0(previousLayoutDirection)
                drawContext.Z(previousCanvas)
                drawContext.d0(previousSize)
                drawContext.c = previousLayer
            }
        } else {
            impl.s(canvas)
        }
        // Closes the clip, then the shadow wrapper, then the software-mode save or `saveLayer`, in
        // the reverse order they were opened above.
        if (clipped) {
            canvas.p()
        }
        if (hasShadow) {
            canvas.i()
        }
        if (!hardwareAccelerated) {
            androidCanvas.restore()
        }
    }
}

/**
 * Wraps `value` through `hq0.a_2` together with `fm0.g_2(19)` and the flag false.
 */
fun createFormatter(value: Double): v2.l_2 = v2.l_2(hq0.a_2(value), fm0.g_2(19), false)

/**
 * Formats a distance by size band after `ip.a_2.E` turns it into whole meters. Below 100 m,
 * anonymous mode rounds toward zero to a multiple of 10 (87 becomes 80). From 100 to 999 m it
 * rounds to a multiple of 50 (437 becomes 400). The band is chosen from the absolute value, so a
 * negative distance falls into the same band as its positive counterpart.
 */
fun formatDistance(context: Context, distance: Double, isAnonymous: Boolean): String {
    val meters = ip.a_2.E(distance)
    return when (abs(meters)) {
        in 0 until 100 -> context.getString(
            R.string.meters_short,
            (if (isAnonymous) meters / 10 * 10 else meters).toString()
        )

        in 100 until 1000 -> context.getString(
            R.string.meters_short,
            (if (isAnonymous) meters / 50 * 50 else meters).toString()
        )

        in 1000 until 10000 -> {
            // Kilometers with one decimal place from 1,000 to 9,999 m. For example, 2,300 m gives
            // 23 tenths and shows "2.3", while 3,000 m gives 30 tenths and shows the integer 3
            // instead of "3.0".
            val tenths = ip.a_2.F(meters / 100.0f)
            context.getString(
                R.string.km_short,
                (if (tenths % 10 == 0) (tenths / 10) as Number else tenths / 10.0f).toString()
            )
        }

        in 10000 until 1_000_000 -> context.getString(
            R.string.km_short,
            ip.a_2.F(meters / 1000.0f).toString()
        )

        else -> context.getString(
            R.string.km_short,
            String.format(Locale.US, "", ip.a_2.F(meters / 1000.0f))
        )
    }
}

/**
 * Looks the name up in the registry's map while holding the registry's lock. An unknown name
 * throws `GeneralSecurityException`, and a known one is wrapped in a `bg.c_2` with the argument 2.
 */
@Throws(GeneralSecurityException::class)
fun getKeyTemplate(name: String): bg.c_2 {
    val registry = kg.r_2.b
    val entry = synchronized(registry) {
        if (!registry.a.containsKey(name)) {
            throw GeneralSecurityException("Name $name does not exist")
        }
        registry.a[name] as bg.j_2
    }
    return bg.c_2(2, entry)
}

/**
 * Removes expired entries, meaning those whose deadline is not after the current time from
 * `authClient.b()`, and writes the pruned map back through `dcClient.v`. It then formats the time
 * left for `key`. For example, with now at 1,000 and a deadline of 1,600, it passes 600 to
 * `k30.b_2.q`. A missing or expired key returns null.
 */
fun formatRemainingTime(
    dcClient: dc0.e_2,
    authClient: j30.d_2,
    key: String
): String? {
    val currentTimeMillis = authClient.b()
    val activeEntries = dcClient.b()?.filterValues { expirationTime ->
        currentTimeMillis < expirationTime
    }
    dcClient.v(activeEntries)
    val expirationTime = dcClient.b()?.get(key) ?: 0L
    if (currentTimeMillis < expirationTime) {
        return k30.b_2.q(expirationTime - currentTimeMillis)
    }
    return null
}

/**
 * Returns the cached image, or on first access builds it on a 24×24 canvas and stores it. The
 * outline and the cut-out inner shapes are one path, passed to `i4.e_2.d` with the argument 1,
 * while some single-shape icons below pass 0.
 */
val bluetoothIcon: i4.f_2
    get() {
        val cached = bluetoothIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Bluetoothon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = b4.b1_2(b4.h0_2.e(4278190080L))
        val path = pn0.a_2.b(11.437f, 2.3329f)
        path.s(11.817f, 1.8568f, 12.3932f, 1.5799f, 13.0023f, 1.5806f)
        path.s(13.4868f, 1.5811f, 13.8878f, 1.809f, 14.1712f, 1.9964f)
        path.s(14.4613f, 2.1882f, 14.8033f, 2.4619f, 15.1896f, 2.7709f)
        path.C(18.446f, 5.376f)
        path.s(18.7092f, 5.5865f, 18.9562f, 5.7841f, 19.1453f, 5.9654f)
        path.s(19.3456f, 6.1573f, 19.5744f, 6.4158f, 19.698f, 6.7739f)
        path.s(19.8635f, 7.2531f, 19.8407f, 7.7773f, 19.6344f, 8.2404f)
        path.s(19.4802f, 8.5865f, 19.2299f, 8.8241f, 19.0137f, 8.998f)
        path.s(18.8096f, 9.1622f, 18.5464f, 9.3377f, 18.266f, 9.5246f)
        path.C(14.5529f, 11.9999f)
        path.C(18.266f, 14.4753f)
        path.s(18.5464f, 14.6623f, 18.8096f, 14.8377f, 19.0137f, 15.0019f)
        path.s(19.2299f, 15.1758f, 19.4802f, 15.4134f, 19.6344f, 15.7594f)
        path.s(19.8407f, 16.2226f, 19.8635f, 16.7468f, 19.698f, 17.226f)
        path.s(19.5744f, 17.5841f, 19.3456f, 17.8426f, 19.1453f, 18.0345f)
        path.s(18.9562f, 18.2158f, 18.7092f, 18.4133f, 18.446f, 18.6238f)
        path.C(15.1896f, 21.229f)
        path.s(14.8033f, 21.538f, 14.4613f, 21.8117f, 14.1712f, 22.0035f)
        path.s(13.8878f, 22.1908f, 13.4868f, 22.4188f, 13.0023f, 22.4193f)
        path.s(12.3932f, 22.42f, 11.817f, 22.143f, 11.437f, 21.667f)
        path.s(11.1347f, 21.2883f, 11.0622f, 20.8328f, 11.0315f, 20.4945f)
        path.s(11.0001f, 20.1482f, 11.0001f, 19.7101f, 11.0001f, 19.2154f)
        path.C(11.0001f, 14.3685f)
        path.C(6.5548f, 17.332f)
        path.s(6.0953f, 17.6383f, 5.4744f, 17.5142f, 5.1681f, 17.0546f)
        path.s(4.8617f, 16.5951f, 4.9859f, 15.9742f, 5.4454f, 15.6679f)
        path.C(10.9473f, 11.9999f)
        path.C(5.4454f, 8.332f)
        path.s(4.9859f, 8.0256f, 4.8617f, 7.4048f, 5.1681f, 6.9452f)
        path.s(5.4744f, 6.4857f, 6.0953f, 6.3615f, 6.5548f, 6.6679f)
        path.C(11.0001f, 9.6314f)
        path.I(4.8289f)
        path.s(11.0001f, 4.8141f, 11.0001f, 4.7993f, 11.0001f, 4.7845f)
        path.s(11.0001f, 4.2898f, 11.0001f, 3.8517f, 11.0315f, 3.5054f)
        path.s(11.0622f, 3.1671f, 11.1347f, 2.7115f, 11.437f, 2.3329f)
        t.g_2.z(path, 13.0001f, 13.3685f, 17.1248f, 16.1182f)
        path.s(17.4482f, 16.3339f, 17.6346f, 16.4593f, 17.7601f, 16.5602f)
        path.s(17.7664f, 16.5653f, 17.7723f, 16.5701f, 17.7778f, 16.5747f)
        path.s(17.7728f, 16.5797f, 17.7673f, 16.585f, 17.7614f, 16.5906f)
        path.s(17.6451f, 16.7021f, 17.4703f, 16.8431f, 17.1668f, 17.086f)
        path.C(13.9749f, 19.6395f)
        path.s(13.5433f, 19.9848f, 13.273f, 20.1997f, 13.0682f, 20.3352f)
        path.s(13.0538f, 20.3446f, 13.0405f, 20.3532f, 13.0281f, 20.3611f)
        path.s(13.0265f, 20.3465f, 13.0249f, 20.3307f, 13.0233f, 20.3136f)
        path.s(13.0011f, 20.069f, 13.0001f, 19.7237f, 13.0001f, 19.1709f)
        path.I(13.3685f)
        path.q()
        path.E(13.0001f, 10.6314f)
        path.I(4.8289f)
        path.s(13.0001f, 4.2762f, 13.0011f, 3.9308f, 13.0233f, 3.6863f)
        path.s(13.0249f, 3.6692f, 13.0265f, 3.6534f, 13.0281f, 3.6388f)
        path.s(13.0405f, 3.6466f, 13.0538f, 3.6552f, 13.0682f, 3.6647f)
        path.s(13.273f, 3.8001f, 13.5433f, 4.0151f, 13.9749f, 4.3604f)
        path.C(17.1668f, 6.9139f)
        path.s(17.4703f, 7.1568f, 17.6451f, 7.2978f, 17.7614f, 7.4093f)
        path.s(17.7673f, 7.4149f, 17.7728f, 7.4202f, 17.7778f, 7.4252f)
        path.s(17.7723f, 7.4297f, 17.7664f, 7.4346f, 17.7601f, 7.4396f)
        path.s(17.6346f, 7.5406f, 17.4482f, 7.666f, 17.1248f, 7.8816f)
        path.C(13.0001f, 10.6314f)
        path.q()
        i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { bluetoothIconCache = it }
    }

/**
 * Built on a 24-wide by 25-high canvas from two filled paths, a small square and the outer frame
 * with its two tabs. The result is cached in `calendarStrokeIconCache`.
 */
val calendarStrokeIcon: i4.f_2
    get() {
        val cached = calendarStrokeIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("CalendarStroke", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
        val fill = b4.b1_2(b4.h0_2.e(4278190080L))
        val path = pn0.a_2.b(14.0003f, 16.8399f)
        path.s(14.0003f, 16.1679f, 14.0003f, 15.8318f, 14.1311f, 15.5751f)
        path.s(14.2462f, 15.3493f, 14.4298f, 15.1658f, 14.6555f, 15.0507f)
        path.s(14.9122f, 14.9199f, 15.2483f, 14.9199f, 15.9203f, 14.9199f)
        path.A(16.0803f)
        path.s(16.7524f, 14.9199f, 17.0884f, 14.9199f, 17.3451f, 15.0507f)
        path.s(17.5709f, 15.1658f, 17.7545f, 15.3493f, 17.8695f, 15.5751f)
        path.s(18.0003f, 15.8318f, 18.0003f, 16.1679f, 18.0003f, 16.8399f)
        path.I(16.9999f)
        path.s(18.0003f, 17.672f, 18.0003f, 18.008f, 17.8695f, 18.2647f)
        path.s(17.7545f, 18.4905f, 17.5709f, 18.6741f, 17.3451f, 18.7891f)
        path.s(17.0884f, 18.9199f, 16.7524f, 18.9199f, 16.0803f, 18.9199f)
        path.A(15.9203f)
        path.s(15.2483f, 18.9199f, 14.9122f, 18.9199f, 14.6555f, 18.7891f)
        path.s(14.4298f, 18.6741f, 14.2462f, 18.4905f, 14.1311f, 18.2647f)
        path.s(14.0003f, 18.008f, 14.0003f, 17.672f, 14.0003f, 16.9999f)
        path.I(16.8399f)
        path.q()
        i4.e_2.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val outerFill = b4.b1_2(b4.h0_2.e(4278190080L))
        val outerPath = pn0.a_2.b(18.0003f, 3.9354f)
        outerPath.s(18.2029f, 3.9424f, 18.3921f, 3.9526f, 18.5685f, 3.9673f)
        outerPath.s(19.1563f, 4.0165f, 19.6962f, 4.122f, 20.1972f, 4.3885f)
        outerPath.s(20.9713f, 4.8003f, 21.5887f, 5.455f, 21.9543f, 6.252f)
        outerPath.s(22.191f, 6.7678f, 22.2646f, 7.3129f, 22.2791f, 7.9026f)
        outerPath.s(22.2931f, 8.4718f, 22.2521f, 9.1699f, 22.2022f, 10.0179f)
        outerPath.C(21.7537f, 17.6417f)
        outerPath.s(21.7125f, 18.3399f, 21.6758f, 18.9235f, 21.6089f, 19.4041f)
        outerPath.s(21.5346f, 19.9377f, 21.414f, 20.4257f, 21.158f, 20.8809f)
        outerPath.s(20.7596f, 21.5892f, 20.1549f, 22.1593f, 19.4245f, 22.5154f)
        outerPath.s(18.955f, 22.7443f, 18.4608f, 22.8361f, 17.9238f, 22.8788f)
        outerPath.s(17.4078f, 22.9199f, 16.7769f, 22.9199f, 16.0143f, 22.9199f)
        outerPath.A(7.9864f)
        outerPath.s(7.2238f, 22.9199f, 6.5929f, 22.9199f, 6.0769f, 22.8788f)
        outerPath.s(5.5398f, 22.8361f, 5.0456f, 22.7443f, 4.5762f, 22.5154f)
        outerPath.s(3.8457f, 22.1593f, 3.2411f, 21.5892f, 2.8427f, 20.8809f)
        outerPath.s(2.5867f, 20.4257f, 2.466f, 19.9377f, 2.3918f, 19.4041f)
        outerPath.s(2.3204f, 18.8914f, 2.2834f, 18.2616f, 2.2386f, 17.5003f)
        outerPath.C(1.7985f, 10.0179f)
        outerPath.s(1.7486f, 9.1699f, 1.7075f, 8.4718f, 1.7215f, 7.9026f)
        outerPath.s(1.7361f, 7.3129f, 1.8097f, 6.7678f, 2.0463f, 6.252f)
        outerPath.s(2.4119f, 5.455f, 3.0293f, 4.8003f, 3.8035f, 4.3885f)
        outerPath.s(4.3045f, 4.122f, 4.8443f, 4.0165f, 5.4321f, 3.9673f)
        outerPath.s(5.6086f, 3.9526f, 5.7978f, 3.9424f, 6.0003f, 3.9354f)
        outerPath.I(2.9199f)
        outerPath.s(6.0003f, 2.3676f, 6.4481f, 1.9199f, 7.0003f, 1.9199f)
        outerPath.s(7.5526f, 1.9199f, 8.0003f, 2.3676f, 8.0003f, 2.9199f)
        v_2.r(outerPath, 3.9199f, 16.0003f, 2.9199f)
        outerPath.s(16.0003f, 2.3676f, 16.4481f, 1.9199f, 17.0003f, 1.9199f)
        outerPath.s(17.5526f, 1.9199f, 18.0003f, 2.3676f, 18.0003f, 2.9199f)
        v_2.y(outerPath, 3.9354f, 5.5988f, 5.9604f)
        outerPath.s(5.7222f, 5.95f, 5.8552f, 5.9424f, 6.0003f, 5.9366f)
        outerPath.I(6.9199f)
        outerPath.s(6.0003f, 7.4722f, 6.4481f, 7.9199f, 7.0003f, 7.9199f)
        outerPath.s(7.5526f, 7.9199f, 8.0003f, 7.4722f, 8.0003f, 6.9199f)
        v_2.r(outerPath, 5.9199f, 16.0003f, 6.9199f)
        outerPath.s(16.0003f, 7.4722f, 16.4481f, 7.9199f, 17.0003f, 7.9199f)
        outerPath.s(17.5526f, 7.9199f, 18.0003f, 7.4722f, 18.0003f, 6.9199f)
        outerPath.I(5.9366f)
        outerPath.s(18.1455f, 5.9424f, 18.2785f, 5.95f, 18.4019f, 5.9604f)
        outerPath.s(18.865f, 5.9991f, 19.0983f, 6.0693f, 19.2579f, 6.1542f)
        outerPath.s(19.645f, 6.3601f, 19.9537f, 6.6875f, 20.1365f, 7.086f)
        outerPath.s(20.2119f, 7.2503f, 20.2683f, 7.4874f, 20.2797f, 7.9519f)
        outerPath.s(20.2913f, 8.4235f, 20.2567f, 9.0314f, 20.2045f, 9.9199f)
        outerPath.A(3.7962f)
        outerPath.s(3.7439f, 9.0314f, 3.7093f, 8.4235f, 3.7209f, 7.9519f)
        outerPath.s(3.7324f, 7.4874f, 3.7888f, 7.2503f, 3.8641f, 7.086f)
        outerPath.s(4.047f, 6.6875f, 4.3556f, 6.3601f, 4.7427f, 6.1542f)
        outerPath.s(4.9023f, 6.0693f, 5.1357f, 5.9991f, 5.5988f, 5.9604f)
        t.g_2.z(outerPath, 3.9138f, 11.9199f, 4.2328f, 17.3431f)
        outerPath.s(4.2805f, 18.1542f, 4.3136f, 18.7041f, 4.3727f, 19.1285f)
        outerPath.s(4.43f, 19.5408f, 4.5025f, 19.7522f, 4.5859f, 19.9004f)
        outerPath.s(4.7851f, 20.2545f, 5.0874f, 20.5396f, 5.4526f, 20.7177f)
        outerPath.s(5.6055f, 20.7922f, 5.8207f, 20.8521f, 6.2357f, 20.8852f)
        outerPath.s(6.6629f, 20.9192f, 7.2137f, 20.9199f, 8.0263f, 20.9199f)
        outerPath.A(15.9744f)
        outerPath.s(16.7869f, 20.9199f, 17.3378f, 20.9192f, 17.7649f, 20.8852f)
        outerPath.s(18.18f, 20.8521f, 18.3952f, 20.7922f, 18.548f, 20.7177f)
        outerPath.s(18.9133f, 20.5396f, 19.2156f, 20.2545f, 19.4148f, 19.9004f)
        outerPath.s(19.4982f, 19.7522f, 19.5706f, 19.5408f, 19.628f, 19.1285f)
        outerPath.s(19.687f, 18.7041f, 19.7201f, 18.1542f, 19.7678f, 17.3431f)
        outerPath.C(20.0868f, 11.9199f)
        outerPath.A(3.9138f)
        outerPath.q()
        i4.e_2.d(builder, outerPath.b, 1, outerFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { calendarStrokeIconCache = it }
    }

/**
 * Four paths are layered in order, each with its own fill color: a circle, two triangles sharing
 * the base 9.6–14.4 at y = 12, and a small centre circle. Later paths paint over earlier ones.
 */
val compassIcon: i4.f_2
    get() {
        val cached = compassIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Compass", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val circleFill = b4.b1_2(b4.h0_2.e(4280229669L))
        val circle = ArrayList<Any>(32)
        circle.add(i4.n_2(12.0f, 1.0f))
        circle.add(i4.k(18.068f, 1.0f, 23.0f, 5.932f, 23.0f, 12.0f))
        circle.add(i4.k(23.0f, 18.068f, 18.068f, 23.0f, 12.0f, 23.0f))
        circle.add(i4.k(5.932f, 23.0f, 1.0f, 18.068f, 1.0f, 12.0f))
        circle.add(i4.k(1.0f, 5.932f, 5.932f, 1.0f, 12.0f, 1.0f))
        val close = i4.j_2.c
        circle.add(close)
        i4.e_2.d(builder, circle, 0, circleFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val northFill = b4.b1_2(b4.h0_2.e(4293212469L))
        val north = ArrayList<Any>(32)
        north.add(i4.n_2(12.0f, 4.5f))
        north.add(i4.m_2(14.4f, 12.0f))
        v_2.o(9.6f, 12.0f, north, close)
        i4.e_2.d(builder, north, 0, northFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val southFill = b4.b1_2(b4.h0_2.e(4292927718L))
        val south = ArrayList<Any>(32)
        south.add(i4.n_2(12.0f, 19.5f))
        south.add(i4.m_2(14.4f, 12.0f))
        v_2.o(9.6f, 12.0f, south, close)
        i4.e_2.d(builder, south, 0, southFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val centerFill = b4.b1_2(b4.h0_2.e(4294967295L))
        val center = ArrayList<Any>(32)
        center.add(i4.n_2(13.6f, 12.0f))
        center.add(i4.k(13.6f, 12.884f, 12.884f, 13.6f, 12.0f, 13.6f))
        center.add(i4.k(11.116f, 13.6f, 10.4f, 12.884f, 10.4f, 12.0f))
        center.add(i4.k(10.4f, 11.116f, 11.116f, 10.4f, 12.0f, 10.4f))
        center.add(i4.k(12.884f, 10.4f, 13.6f, 11.116f, 13.6f, 12.0f))
        center.add(close)
        i4.e_2.d(builder, center, 0, centerFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { compassIconCache = it }
    }

val flashOffIcon: i4.f_2
    get() {
        val cached = flashOffIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("FlashOffStroke", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        // Some icons add a group through `builder.a` before their paths and close it with
        // `builder.f()` before `e()`. Those two calls must stay paired.
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, so.t_2.a)
        val fill = b4.b1_2(b4.h0_2.e(4278190080L))
        val path = pn0.a_2.b(19.8091f, 9.0f)
        path.s(20.6965f, 9.0f, 21.2186f, 9.9965f, 20.7136f, 10.7261f)
        path.C(17.0617f, 16.001f)
        path.C(23.5303f, 22.4697f)
        path.s(23.8232f, 22.7626f, 23.8232f, 23.2374f, 23.5303f, 23.5303f)
        path.s(23.2374f, 23.8232f, 22.7626f, 23.8232f, 22.4697f, 23.5303f)
        path.C(0.4697f, 1.5303f)
        path.s(0.1768f, 1.2374f, 0.1768f, 0.7626f, 0.4697f, 0.4697f)
        path.s(0.7626f, 0.1768f, 1.2374f, 0.1768f, 1.5303f, 0.4697f)
        path.C(8.397f, 7.3363f)
        path.C(12.9956f, 0.694f)
        path.s(13.6094f, -0.1927f, 15.0f, 0.2417f, 15.0f, 1.3201f)
        path.C(15.0f, 9.0f)
        path.A(19.8091f)
        path.q()
        path.E(9.8344f, 8.7738f)
        path.C(13.0f, 4.2012f)
        path.C(13.0f, 9.9f)
        path.s(13.0f, 10.5075f, 13.4925f, 11.0f, 14.1f, 11.0f)
        path.A(18.0914f)
        pn0.a_2.z(path, 15.6243f, 14.5636f, 9.8344f, 8.7738f)
        i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val boltFill = b4.b1_2(b4.h0_2.e(4278190080L))
        val boltPath = pn0.a_2.c(12.0044f, 23.306f, 15.6402f, 18.0543f)
        boltPath.C(14.2028f, 16.6169f)
        boltPath.C(12.0f, 19.7987f)
        boltPath.C(12.0f, 14.4142f)
        boltPath.C(10.5858f, 13.0f)
        boltPath.C(6.9086f, 13.0f)
        boltPath.C(8.4129f, 10.8271f)
        boltPath.C(6.9755f, 9.3897f)
        boltPath.C(4.2864f, 13.2738f)
        boltPath.s(3.7814f, 14.0034f, 4.3035f, 15.0f, 5.1909f, 15.0f)
        boltPath.C(10.0f, 15.0f)
        boltPath.C(10.0f, 22.6798f)
        boltPath.s(10.0f, 23.7582f, 11.3906f, 24.1926f, 12.0044f, 23.306f)
        boltPath.q()
        i4.e_2.d(builder, boltPath.b, 0, boltFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        builder.f()
        return builder.e().also { flashOffIconCache = it }
    }

/**
 * Builds `base name/version (arch)` from the JVM system properties after removing every non-ASCII
 * character. For example, "Linux", "5.10" and "aarch64" give base + " Linux/5.10 (aarch64)". A
 * non-blank prefix is prepended with a space. When any of the three properties fails the `a.a_2.q`
 * check, only the base string is returned.
 */
fun buildUserAgent(prefix: String?): String {
    val osName = System.getProperty("os.name")
    val osVersion = System.getProperty("os.version")
    val osArch = System.getProperty("os.arch")
    if (!a.a_2.q(osName) && !a.a_2.q(osVersion) && !a.a_2.q(osArch)) {
        val name = osName.replace(Regex("[^\\p{ASCII}]"), "")
        val version = osVersion.replace(Regex("[^\\p{ASCII}]"), "")
        val arch = osArch.replace(Regex("[^\\p{ASCII}]"), "")
        val base = yk.a_2.a
        val userAgent = pn0.a_2.n(
            StringBuilder().append(base).append(" ").append(name).append("/").append(version), " (",
            arch, ")"
        )
        if (a.a_2.q(prefix)) {
            return userAgent
        }
        return g50.a_2.f(prefix, " ", userAgent)
    }
    return yk.a_2.a
}

/**
 * Built from one closed path on a 24×24 canvas inside a group opened by `builder.a` and closed by
 * `builder.f()`. Cached like the other icons.
 */
val homeFilledIcon: i4.f_2
    get() {
        val cached = homeFilledIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("HomeFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, so.t_2.a)
        val fill = b4.b1_2(b4.h0_2.e(4278190080L))
        val path = unnamed.b_2(6, 0.toByte())
        path.E(12.0f, 3.0f)
        path.C(4.0f, 9.0f)
        path.I(21.0f)
        v_2.D(path, 9.0f, 14.0f, 15.0f, 21.0f)
        path.A(20.0f)
        path.I(9.0f)
        path.C(12.0f, 3.0f)
        path.q()
        i4.e_2.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        builder.f()
        return builder.e().also { homeFilledIconCache = it }
    }

/**
 * A head shape and two shoulder shapes are added as three separate filled paths. The image is
 * cached in `managerIconCache`.
 */
val managerIcon: i4.f_2
    get() {
        val cached = managerIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Manager", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val headFill = b4.b1_2(b4.h0_2.e(4278190080L))
        val head = ArrayList<Any>(32)
        head.add(i4.n_2(16.0f, 6.75f))
        head.add(i4.k(16.0f, 4.2737f, 15.0f, 1.75f, 12.0f, 1.75f))
        head.add(i4.k(9.0f, 1.75f, 8.0f, 4.2275f, 8.0f, 6.75f))
        head.add(i4.k(8.0f, 9.2725f, 9.7725f, 11.25f, 12.0f, 11.25f))
        head.add(i4.k(14.2275f, 11.25f, 16.0f, 9.2263f, 16.0f, 6.75f))
        head.add(i4.j_2.c)
        i4.e_2.d(builder, head, 0, headFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val leftFill = b4.b1_2(b4.h0_2.e(4278190080L))
        val leftPath = pn0.a_2.b(4.054f, 17.4049f)
        leftPath.s(5.0177f, 16.2505f, 6.7943f, 14.8818f, 9.3542f, 14.293f)
        leftPath.s(9.7804f, 14.195f, 10.2091f, 14.4182f, 10.4047f, 14.8093f)
        leftPath.C(10.8603f, 15.7205f)
        leftPath.s(10.9513f, 15.9025f, 10.9846f, 16.1078f, 10.9558f, 16.3092f)
        leftPath.C(10.2655f, 21.1413f)
        leftPath.s(10.1952f, 21.634f, 9.7732f, 21.9999f, 9.2756f, 21.9999f)
        leftPath.A(4.0f)
        leftPath.s(3.4477f, 21.9999f, 3.0f, 21.5522f, 3.0f, 20.9999f)
        leftPath.I(19.7142f)
        leftPath.s(3.059f, 18.7198f, 3.452f, 18.126f, 4.054f, 17.4049f)
        leftPath.q()
        i4.e_2.d(builder, leftPath.b, 0, leftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val rightFill = b4.b1_2(b4.h0_2.e(4278190080L))
        val rightPath = pn0.a_2.b(13.0442f, 16.3092f)
        rightPath.s(13.0154f, 16.1078f, 13.0487f, 15.9025f, 13.1397f, 15.7205f)
        rightPath.C(13.5953f, 14.8093f)
        rightPath.s(13.7909f, 14.4182f, 14.2196f, 14.195f, 14.6457f, 14.293f)
        rightPath.s(17.2057f, 14.8818f, 18.9823f, 16.2505f, 19.946f, 17.4049f)
        rightPath.s(20.548f, 18.126f, 20.941f, 18.7198f, 21.0f, 19.7142f)
        rightPath.I(20.9999f)
        rightPath.s(21.0f, 21.5522f, 20.5523f, 21.9999f, 20.0f, 21.9999f)
        rightPath.A(14.7245f)
        rightPath.s(14.2268f, 21.9999f, 13.8049f, 21.634f, 13.7345f, 21.1413f)
        rightPath.C(13.0442f, 16.3092f)
        rightPath.q()
        i4.e_2.d(builder, rightPath.b, 0, rightFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { managerIconCache = it }
    }

/**
 * One path with the argument 1 and its own fill color, cached in `paperclipIconCache`.
 */
val paperclipIconV2: i4.f_2
    get() {
        val cached = paperclipIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Paperclip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = b4.b1_2(b4.h0_2.e(4294967295L))
        val path = pn0.a_2.b(13.2798f, 3.62986f)
        path.s(15.0397f, 1.87001f, 17.893f, 1.86995f, 19.653f, 3.62974f)
        path.s(21.4131f, 5.38968f, 21.4131f, 8.24327f, 19.6531f, 10.0033f)
        path.C(12.2322f, 17.4239f)
        path.s(11.176f, 18.4802f, 9.46352f, 18.4802f, 8.4072f, 17.4241f)
        path.s(7.35074f, 16.3678f, 7.35067f, 14.6551f, 8.40703f, 13.5987f)
        path.C(14.6756f, 7.33011f)
        path.s(15.0271f, 6.97864f, 15.5969f, 6.97864f, 15.9484f, 7.33011f)
        path.s(16.2999f, 7.68158f, 16.2999f, 8.25143f, 15.9484f, 8.6029f)
        path.C(9.67983f, 14.8715f)
        path.s(9.32645f, 15.2249f, 9.32647f, 15.7978f, 9.67988f, 16.1512f)
        path.s(10.0332f, 16.5045f, 10.6061f, 16.5045f, 10.9594f, 16.1511f)
        path.C(18.3803f, 8.73047f)
        path.s(19.4374f, 7.67343f, 19.4373f, 5.9596f, 18.3802f, 4.9026f)
        path.s(17.3232f, 3.84569f, 15.6096f, 3.84572f, 14.5526f, 4.90267f)
        path.C(7.13842f, 12.3167f)
        path.s(5.37324f, 14.0818f, 5.37323f, 16.9437f, 7.1384f, 18.7089f)
        path.s(8.90354f, 20.474f, 11.7654f, 20.474f, 13.5305f, 18.7089f)
        path.C(16.6239f, 15.6156f)
        path.s(17.6372f, 14.6022f, 18.8341f, 13.7954f, 20.1476f, 13.2364f)
        path.s(20.605f, 13.0418f, 21.1165f, 13.3f, 21.2737f, 13.7715f)
        path.s(21.4309f, 14.2431f, 21.1737f, 14.7488f, 20.7194f, 14.9505f)
        path.s(19.6698f, 15.4165f, 18.7124f, 16.0727f, 17.8967f, 16.8884f)
        path.C(14.8033f, 19.9817f)
        path.s(12.3352f, 22.4498f, 8.33369f, 22.4497f, 5.86561f, 19.9817f)
        path.s(3.39749f, 17.5136f, 3.3975f, 13.512f, 5.86564f, 11.0439f)
        path.C(13.2798f, 3.62986f)
        path.q()
        i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { paperclipIconCache = it }
    }

/**
 * A circle with two inner subpaths cut out by the argument-1 fill: the question-mark curve and the
 * dot.
 */
val questionIcon: i4.f_2
    get() {
        val cached = questionIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Question", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = b4.b1_2(b4.h0_2.e(4278190080L))
        val path = pn0.a_2.b(23.0f, 12.0f)
        path.s(23.0f, 18.0751f, 18.0751f, 23.0f, 12.0f, 23.0f)
        path.s(5.9249f, 23.0f, 1.0f, 18.0751f, 1.0f, 12.0f)
        path.s(1.0f, 5.9249f, 5.9249f, 1.0f, 12.0f, 1.0f)
        path.s(18.0751f, 1.0f, 23.0f, 5.9249f, 23.0f, 12.0f)
        path.q()
        path.E(11.7446f, 6.5567f)
        path.s(11.7223f, 6.5593f, 11.6473f, 6.5668f, 11.5778f, 6.5735f)
        path.s(10.8682f, 6.6415f, 10.1372f, 6.9244f, 9.5638f, 7.3529f)
        path.s(8.9589f, 7.805f, 8.5795f, 8.3561f, 8.4494f, 8.972f)
        path.s(8.4233f, 9.0956f, 8.4189f, 9.1455f, 8.418f, 9.3281f)
        path.s(8.4169f, 9.5736f, 8.4331f, 9.6519f, 8.5186f, 9.815f)
        path.s(8.6901f, 10.1419f, 9.1016f, 10.3295f, 9.5417f, 10.2813f)
        path.s(9.9411f, 10.2377f, 10.1778f, 10.0607f, 10.3947f, 9.6438f)
        path.s(10.4242f, 9.587f, 10.5051f, 9.4242f, 10.5743f, 9.2822f)
        path.s(10.7213f, 8.9808f, 10.8295f, 8.8128f, 10.9623f, 8.6796f)
        path.s(11.1584f, 8.4829f, 11.3763f, 8.376f, 11.7157f, 8.3102f)
        path.s(11.8476f, 8.2845f, 12.2796f, 8.2813f, 12.4217f, 8.3048f)
        path.s(12.9577f, 8.3937f, 13.3156f, 8.6563f, 13.4691f, 9.0736f)
        path.s(13.5428f, 9.2739f, 13.5732f, 9.5077f, 13.5509f, 9.7038f)
        path.s(13.5104f, 10.0606f, 13.3476f, 10.348f, 12.9929f, 10.6887f)
        path.s(12.8323f, 10.8431f, 12.6829f, 10.9667f, 12.3059f, 11.2572f)
        path.s(11.9059f, 11.5655f, 11.7635f, 11.6841f, 11.584f, 11.8583f)
        path.s(11.3264f, 12.1084f, 11.1808f, 12.2963f, 11.0601f, 12.5344f)
        path.s(10.8774f, 12.8947f, 10.8282f, 13.3151f, 10.931f, 13.6384f)
        path.s(11.0825f, 14.1151f, 11.4846f, 14.3647f, 12.0138f, 14.3107f)
        path.s(12.2515f, 14.2864f, 12.4221f, 14.2194f, 12.5515f, 14.0994f)
        path.s(12.6865f, 13.9743f, 12.7415f, 13.8786f, 12.885f, 13.5181f)
        path.s(13.1009f, 12.976f, 13.1755f, 12.8915f, 13.88f, 12.3907f)
        path.s(14.5564f, 11.9098f, 14.8198f, 11.696f, 15.1075f, 11.394f)
        path.s(15.5038f, 10.9781f, 15.7466f, 10.5392f, 15.8408f, 10.0685f)
        path.s(15.9154f, 9.6958f, 15.8984f, 9.2235f, 15.796f, 8.8231f)
        path.s(15.5006f, 7.6679f, 14.4878f, 6.8797f, 12.9786f, 6.6306f)
        path.s(12.8633f, 6.6115f, 12.6882f, 6.5881f, 12.5895f, 6.5784f)
        path.s(12.4193f, 6.5618f, 11.8312f, 6.5467f, 11.7446f, 6.5567f)
        path.q()
        path.E(11.218f, 15.5208f)
        path.s(11.3672f, 15.4247f, 11.5355f, 15.3567f, 11.7021f, 15.3252f)
        path.s(11.8267f, 15.3017f, 12.0936f, 15.3113f, 12.2188f, 15.3438f)
        path.s(12.4407f, 15.4014f, 12.6145f, 15.4977f, 12.7802f, 15.6549f)
        path.s(13.1808f, 16.0347f, 13.2876f, 16.5949f, 13.0528f, 17.0849f)
        path.s(12.9914f, 17.2131f, 12.9263f, 17.3052f, 12.8183f, 17.4169f)
        path.s(12.4439f, 17.8036f, 11.868f, 17.9075f, 11.3819f, 17.6759f)
        path.s(11.012f, 17.4997f, 10.7522f, 17.1612f, 10.6804f, 16.7619f)
        path.s(10.6737f, 16.7244f, 10.6683f, 16.6289f, 10.6684f, 16.5495f)
        path.s(10.6686f, 16.3101f, 10.7216f, 16.1182f, 10.8448f, 15.9111f)
        path.s(10.9154f, 15.7924f, 11.1062f, 15.5927f, 11.218f, 15.5208f)
        path.q()
        i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { questionIconCache = it }
    }

/**
 * Only TRUCK, TRAILER, SEMI_TRAILER and VAN have accessories. PICKUP yields the result of
 * `hy.e_2.Q` with no elements, and RETURN yields a one-element list with EXTERIOR. Every other
 * pair calls `y2.t_2.f()` and returns null.
 */
fun getVehicleAccessories(
    categoryVehicle: l0_2,
    fuel: w00.v_2
): List<*>? = when (categoryVehicle) {
    l0_2.TRUCK, l0_2.TRAILER, l0_2.SEMI_TRAILER, l0_2.VAN -> {
        when (fuel) {
            w00.v_2.PICKUP -> hy.e_2.Q(*arrayOf<x_2>())
            w00.v_2.RETURN -> hy.e_2.P(x_2.EXTERIOR)
            else -> {
                y2.t_2.f()
                null
            }
        }
    }

    else -> {
        y2.t_2.f()
        null
    }
}

/**
 * Three bars share one fill color. The two taller bars are cut-out outlines (argument 1), and the
 * low bar is a solid shape (argument 0).
 */
val signal_white_24dp: i4.f_2
    get() {
        val cached = signalIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("Signal 1", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val highFill = b4.b1_2(b4.h0_2.e(4279769115L))
        val highBar = pn0.a_2.b(16.0f, 3.0f)
        highBar.s(16.0f, 2.4477f, 16.4477f, 2.0f, 17.0f, 2.0f)
        highBar.A(20.0f)
        highBar.s(20.5523f, 2.0f, 21.0f, 2.4477f, 21.0f, 3.0f)
        highBar.I(21.0f)
        highBar.s(21.0f, 21.5523f, 20.5523f, 22.0f, 20.0f, 22.0f)
        highBar.A(17.0f)
        highBar.s(16.4477f, 22.0f, 16.0f, 21.5523f, 16.0f, 21.0f)
        v_2.z(highBar, 3.0f, 19.5f, 20.5f, 17.5f)
        v_2.w(highBar, 3.5f, 19.5f, 20.5f)
        i4.e_2.d(builder, highBar.b, 1, highFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val middleFill = b4.b1_2(b4.h0_2.e(4279769115L))
        val middleBar = pn0.a_2.b(10.0f, 7.0f)
        middleBar.s(9.4477f, 7.0f, 9.0f, 7.4477f, 9.0f, 8.0f)
        middleBar.I(21.0f)
        middleBar.s(9.0f, 21.5523f, 9.4477f, 22.0f, 10.0f, 22.0f)
        middleBar.A(13.0f)
        middleBar.s(13.5523f, 22.0f, 14.0f, 21.5523f, 14.0f, 21.0f)
        middleBar.I(8.0f)
        middleBar.s(14.0f, 7.4477f, 13.5523f, 7.0f, 13.0f, 7.0f)
        middleBar.A(10.0f)
        middleBar.q()
        middleBar.E(10.5f, 8.5f)
        middleBar.I(20.5f)
        middleBar.A(12.5f)
        middleBar.I(8.5f)
        middleBar.A(10.5f)
        middleBar.q()
        i4.e_2.d(builder, middleBar.b, 1, middleFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val lowFill = b4.b1_2(b4.h0_2.e(4279769115L))
        val lowBar = pn0.a_2.b(2.0f, 13.0f)
        lowBar.s(2.0f, 12.4477f, 2.4477f, 12.0f, 3.0f, 12.0f)
        lowBar.A(6.0f)
        lowBar.s(6.5523f, 12.0f, 7.0f, 12.4477f, 7.0f, 13.0f)
        lowBar.I(21.0f)
        lowBar.s(7.0f, 21.5523f, 6.5523f, 22.0f, 6.0f, 22.0f)
        lowBar.A(3.0f)
        lowBar.s(2.4477f, 22.0f, 2.0f, 21.5523f, 2.0f, 21.0f)
        lowBar.I(13.0f)
        lowBar.q()
        i4.e_2.d(builder, lowBar.b, 0, lowFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        return builder.e().also { signalIconCache = it }
    }

/**
 * Unlike the other icons, this is a function and not a property, and its canvas is 45×44. It uses
 * the same cache-then-build pattern, with `timeIconCache` as its slot.
 */
fun getTimeIcon(): i4.f_2 {
    val cached = timeIconCache
    if (cached != null) {
        return cached
    }
    val builder = i4.e_2("TimeV2", 45.0f, 44.0f, 45.0f, 44.0f, 0L, 0, false, 224)
    val handsFill = b4.b1_2(b4.h0_2.e(4278190080L))
    val hands = pn0.a_2.b(29.3462f, 11.7693f)
    hands.s(29.771f, 10.7497f, 29.2888f, 9.5787f, 28.2692f, 9.1539f)
    hands.s(27.2496f, 8.729f, 26.0787f, 9.2112f, 25.6538f, 10.2308f)
    hands.C(21.1667f, 21.0f)
    hands.A(14.5f)
    hands.s(13.3954f, 21.0f, 12.5f, 21.8955f, 12.5f, 23.0f)
    hands.s(12.5f, 24.1046f, 13.3954f, 25.0f, 14.5f, 25.0f)
    hands.A(21.1667f)
    hands.s(22.7815f, 25.0f, 24.2379f, 24.0291f, 24.859f, 22.5385f)
    hands.C(29.3462f, 11.7693f)
    hands.q()
    i4.e_2.d(builder, hands.b, 0, handsFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
    val dialFill = b4.b1_2(b4.h0_2.e(4278190080L))
    val dial = pn0.a_2.b(22.5f, 0.0f)
    dial.s(10.3497f, 0.0f, 0.5f, 9.8497f, 0.5f, 22.0f)
    dial.s(0.5f, 34.1503f, 10.3497f, 44.0f, 22.5f, 44.0f)
    dial.s(34.6503f, 44.0f, 44.5f, 34.1503f, 44.5f, 22.0f)
    dial.s(44.5f, 9.8497f, 34.6503f, 0.0f, 22.5f, 0.0f)
    dial.q()
    dial.E(4.5f, 22.0f)
    dial.s(4.5f, 12.0589f, 12.5589f, 4.0f, 22.5f, 4.0f)
    dial.s(32.4411f, 4.0f, 40.5f, 12.0589f, 40.5f, 22.0f)
    dial.s(40.5f, 31.9411f, 32.4411f, 40.0f, 22.5f, 40.0f)
    dial.s(12.5589f, 40.0f, 4.5f, 31.9411f, 4.5f, 22.0f)
    dial.q()
    i4.e_2.d(builder, dial.b, 1, dialFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
    return builder.e().also { timeIconCache = it }
}

/**
 * A 40×40 square background, a diagonal stripe and a white mark, drawn in that order inside a
 * group that `builder.f()` closes.
 */
val cardDisableIcon: i4.f_2
    get() {
        val cached = cardDisableIconCache
        if (cached != null) {
            return cached
        }
        val builder = i4.e_2("ShopCardDisable", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224)
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, so.t_2.a)
        val backgroundFill = b4.b1_2(b4.h0_2.e(4284111450L))
        val background = ArrayList<Any>(32)
        background.add(i4.n_2(0.0f, 0.0f))
        background.add(i4.t_2(40.0f))
        background.add(i4.z_2(40.0f))
        g50.a_2.p(-40.0f, background)
        background.add(i4.j_2.c)
        i4.e_2.d(builder, background, 0, backgroundFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val stripeFill = b4.b1_2(b4.h0_2.e(4286282619L))
        val stripe = ArrayList<Any>(32)
        stripe.add(i4.n_2(39.0059f, -19.0f))
        stripe.add(i4.m_2(19.1494f, -2.5534f))
        stripe.add(i4.m_2(35.418f, -4.6784f))
        stripe.add(i4.m_2(18.9465f, 18.735f))
        stripe.add(i4.m_2(39.4937f, 11.2491f))
        stripe.add(i4.m_2(0.6531f, 55.0f))
        g50.a_2.o(51.0f, 22.7278f, stripe, -11.0f, 40.7269f)
        i4.e_2.d(builder, stripe, 0, stripeFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val logoFill = b4.b1_2(b4.h0_2.e(4294967295L))
        val logo = pn0.a_2.b(31.0031f, 14.7378f)
        logo.s(29.5067f, 14.7378f, 28.1538f, 15.186f, 27.0f, 15.9556f)
        v_2.r(logo, 8.9307f, 23.8081f, 21.8863f)
        logo.s(23.8081f, 25.828f, 27.0351f, 29.0f, 30.984f, 29.0f)
        logo.s(34.9328f, 29.0f, 38.1965f, 25.847f, 38.1965f, 21.8499f)
        logo.s(38.1965f, 17.8528f, 35.0046f, 14.7362f, 31.0015f, 14.7362f)
        v_2.s(logo, 31.0031f, 14.7378f, 16.5159f, 22.8017f)
        logo.C(13.5949f, 15.2398f)
        logo.A(11.3591f)
        logo.C(8.4205f, 22.8017f)
        logo.C(5.482f, 15.2398f)
        v_2.C(logo, 2.0f, 7.1393f, 28.536f, 9.3751f)
        logo.C(12.4586f, 20.6163f)
        logo.C(15.5597f, 28.536f)
        v_2.C(logo, 17.7955f, 22.9173f, 15.2398f, 19.4544f)
        v_2.s(logo, 16.5159f, 22.8017f, 30.9856f, 25.8296f)
        logo.s(28.8215f, 25.8296f, 27.0f, 24.1098f, 27.0f, 21.8689f)
        logo.s(27.0f, 19.6281f, 28.7131f, 17.9273f, 31.0031f, 17.9273f)
        logo.s(33.293f, 17.9273f, 35.0061f, 19.7009f, 35.0061f, 21.8689f)
        logo.s(35.0061f, 24.0369f, 33.1847f, 25.8296f, 30.9856f, 25.8296f)
        logo.q()
        i4.e_2.d(builder, logo.b, 0, logoFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        builder.f()
        return builder.e().also { cardDisableIconCache = it }
    }

/**
 * Header names must be non-empty and made only of the characters from '!' to '~' (0x21–0x7E), so a
 * space, control character or non-ASCII character is rejected. The error shows the code in hex
 * padded to two digits: a tab shows as "09". An empty name is reported through `c1_2.d` instead of
 * the exception.
 */
fun checkHeaderName(name: String) {
    if (name.length > 0) {
        val length = name.length
        var index = 0
        while (index < length) {
            val char = name[index]
            if ('!' <= char && char < '\u007f') {
                index++
                continue
            }
            val hex = char.code.toString(16)
            val message = StringBuilder("Unexpected char 0x")
                .append(if (hex.length < 2) "0$hex" else hex).append("").append(index)
                .append(" in header name: ").append(name).toString()
            throw IllegalArgumentException(message)
        }
        return
    }
    c1_2.d("name is empty")
}

/**
 * Header values allow a tab plus the characters from space to '~'. DEL and anything outside ASCII
 * are rejected. The value itself is left out of the message when `fu.e_2.m(name)` returns true for
 * the header name.
 */
fun checkIllegalValue(value: String, name: String) {
    val length = value.length
    for (index in 0 until length) {
        val char = value[index]
        if (char != '\t' && (' ' > char || char >= '\u007f')) {
            val hex = char.code.toString(16)
            val message = StringBuilder("Unexpected char 0x")
                .append(if (hex.length < 2) "0$hex" else hex).append("").append(index)
                .append("").append(name).append(" value").append(if (fu.e_2.m(name)) "" else ": $value")
                .toString()
            throw IllegalArgumentException(message)
        }
    }
}

/**
 * Decides whether every required document image is satisfied. `a4_2.r` gives a map from document
 * type to a required flag, computed from `primary`, `secondary` (falling back to `primary`) and
 * `it.a`. An empty map gives true.
 */
fun isDocumentsComplete(
    it: g1_2,
    docConfig: l00.c_2,
    isAliveMode: Boolean,
): Boolean {
    val primary: fe0.k = it.d
    val secondary: fe0.k? = it.e
    val requiredImages = a4_2.r(primary, secondary ?: primary, it.a) as Map<*, *>
    if (!requiredImages.isEmpty()) {
        for (entry in requiredImages.entries) {
            val image: z30.y_2? = when (entry.key as z30.d0_2) {
                z30.d0_2.PASSPORT_MAIN -> it.q
                z30.d0_2.PASSPORT_BACK -> it.r
                z30.d0_2.PASSPORT_REGISTRATION -> it.t_3
                z30.d0_2.PASSPORT_SELFIE -> it.s
                z30.d0_2.DRIVER_LICENSE -> it.u
                z30.d0_2.POWER_FRONT_SIDE -> it.w
                z30.d0_2.POWER_BACK_SIDE -> it.x
                z30.d0_2.RESIDENCE_PERMIT -> it.v
                else -> {
                    y2.t_2.f()
                    return false
                }
            }
            // `&&` binds tighter than `||`, so an entry passes when its flag is false, or when an
            // image exists and is either marked by `b` or accepted by `docConfig` outside alive
            // mode. A required entry with no image returns false at once.
            if (image != null &&
                (image.b || !isAliveMode && docConfig.e(hy.j_2.o(image.a), n00.a_2.IMAGES) == true) ||
                !(entry.value as Boolean)
            ) {
                continue
            }
            return false
        }
    }
    return true
}

/**
 * Records `key` with the deadline now + `ttl`, using the same clock as `formatRemainingTime`,
 * which prunes and reads these entries. Adding the pair replaces any earlier deadline for that
 * key. For example, with now at 1,000 and a ttl of 500, the stored value is 1,500.
 */
fun addExpiringEntry(dcClient: dc0.e_2, authClient: j30.d_2, key: String, ttl: Long) {
    val entries = dcClient.b().orEmpty()
    dcClient.v(entries + Pair(key, authClient.b() + ttl))
}
