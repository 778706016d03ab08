/*
 * Routes each call of this two-argument callback to one branch chosen by the kind fixed at
 * construction, so a single class serves many call sites. Most branches cast target and the
 * arguments, forward them to another function and return Unit. Several branches compute a value
 * instead: sheet anchor offsets, a character search hit, packed longs, column sizes, a clamped
 * length. Kinds 10 to 12 hold the target's lock while they walk hash sets of changed objects, and
 * any waiting work they find is resumed only after that lock is released.
 */
package app.ui

import android.graphics.RectF
import com.rajat.pdfviewer.PdfRendererView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * One class serves many callbacks; kind picks the branch, and target must match the type that
 * branch casts it to, or invoke throws ClassCastException. Kind 23 stands in LambdaDispatcher.kt.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The receiver argument is dropped, so two instances built with the same kind and target
     * behave the same whatever receiver was passed.
     */
    constructor(kind: Int, receiver: Any?, target: Any?) : this(kind, target)

    /**
     * The arguments come in a different order here, target first and kind last; flags is dropped.
     */
    constructor(target: Any?, flags: Int, kind: Int) : this(kind, target)

    /**
     * What p1 and p2 mean depends on kind, and many branches ignore p2. A kind with no branch of
     * its own, including 23, falls through to the last branch and must then pass its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Whatever d does with the two nullable longs, the result is Unit, and the call
            // returns normally even when d throws IllegalArgumentException.
            0 -> {
                try {
                    (target as a3.d3_2).d(p1 as Long?, p2 as Long?)
                } catch (e: IllegalArgumentException) {
                    // an invalid range is ignored
                }
                return Unit
            }

            // Kinds 1, 3, 4, 14, 15, 19, 22 and 25 share one pattern: target and p1 (as e3.i0) are
            // forwarded with e3.h_2.F(1) as the third argument, and p2 is ignored.
            1 -> {
                (target as a3.h4_2).a(e3.h_2.F(1), p1 as e3.i0)
                return Unit
            }

            // Builds a map from sheet states to offsets from p1 and p2, then picks which state to
            // move to. Hidden is always present, at the full key. Example: key 1000 and layout
            // height 700 give Hidden 1000, PartiallyExpanded 500 (only while block.a is false) and
            // Expanded 300. Height 400 skips PartiallyExpanded, because 400 is not above 500, and
            // gives Expanded 600.
            2 -> {
                val block = target as a3.v7_2
                val layoutSize = (p1 as s5.l_2).a
                val sheetHeight = (p2 as s5.a_2).a
                val key = s5.a_2.h(sheetHeight).toFloat()
                val offsets = LinkedHashMap<a3.w7_2, Float>()
                offsets[a3.w7_2.Hidden] = key
                val heightInt = layoutSize.toInt()
                // An Int is compared with a Float here, so a height exactly equal to key / 2 gets
                // no PartiallyExpanded entry.
                if (heightInt > key / 2 && !block.a) {
                    offsets[a3.w7_2.PartiallyExpanded] = key / 2f
                }
                if (heightInt != 0) {
                    // Clamped at 0, so a layout taller than the key puts Expanded at offset 0 and
                    // never below it.
                    offsets[a3.w7_2.Expanded] = Math.max(0f, key - heightInt)
                }
                val anchoredDraggable = block.d
                val newOffsets = b3.o0_2(offsets)
                val currentState = anchoredDraggable.h.value as a3.w7_2
                // The current state is kept when the new map still holds it. Otherwise
                // PartiallyExpanded falls back to Expanded and then to Hidden, and Expanded falls
                // back to Hidden.
                val targetState = when (currentState) {
                    a3.w7_2.Hidden -> a3.w7_2.Hidden
                    a3.w7_2.PartiallyExpanded -> {
                        val partiallyExpandedTarget = a3.w7_2.PartiallyExpanded
                        if (offsets.containsKey(partiallyExpandedTarget)) {
                            partiallyExpandedTarget
                        } else if (offsets.containsKey(a3.w7_2.Expanded)) {
                            a3.w7_2.Expanded
                        } else {
                            a3.w7_2.Hidden
                        }
                    }
                    a3.w7_2.Expanded -> {
                        val expanded = a3.w7_2.Expanded
                        if (offsets.containsKey(expanded)) {
                            expanded
                        } else {
                            a3.w7_2.Hidden
                        }
                    }
                    else -> {
                        // Any other state calls y2.t_2.f() and the branch returns null rather than
                        // a pair.
                        y2.t_2.f()
                        return null
                    }
                }
                // The pair holds the map converted by b3.o0_2, not the LinkedHashMap built above,
                // together with the chosen state.
                return Pair(newOffsets, targetState)
            }

            3 -> {
                ao0.d0_2.e(target as ao0.h_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            4 -> {
                ao0.d0_2.c(target as ao0.u0_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            // Finds the first character of p1 at or after p2 that is one of target's characters,
            // matching case exactly. Example: "a,b" with [','] from index 0 returns Pair(1, 1); no
            // match returns null. The second value of the pair is always 1.
            5 -> {
                val targetChars = target as CharArray
                val startIndex = p2 as Int
                val foundIndex = (p1 as CharSequence).indexOfAny(targetChars, startIndex, false)
                return if (foundIndex < 0) null else Pair(foundIndex, 1)
            }

            // Only the width is kept in the result. Masking with 0xffffffff keeps the high half at
            // zero even when the width is negative: -1 becomes 0xffffffff.
            6 -> {
                val constraints = p1 as s5.l_2
                val width = (target as u3.f_2).a(0, constraints.a.toInt())
                // x = 0 in the high half, the aligned value in the low half
                return s5.j_2(width.toLong() and 0xffffffffL)
            }

            // The first argument is fixed at 0L, and the long the call returns is wrapped
            // unchanged in s5.j_2.
            7 -> {
                val result = (target as u3.c_2).a(0L, (p1 as s5.l_2).a, p2 as s5.m_2)
                return s5.j_2(result)
            }

            // The three type checks are independent ifs, so a p2 that matches more than one type
            // runs every matching branch, in this order.
            8 -> {
                val wrapper = target as o3.m_2
                if (p2 is e3.i_2) {
                    var emitter = wrapper.h
                    // The emitter is created on the first e3.i_2 value and stored in wrapper.h, so
                    // later calls reuse the same one.
                    if (emitter == null) {
                        emitter = r1.h0_2()
                        wrapper.h = emitter
                    }
                    emitter.j(p2)
                    wrapper.f.b(p2)
                }
                if (p2 is e3.l0_2) {
                    wrapper.e(p2)
                }
                if (p2 is e3.u1_2) {
                    p2.c()
                }
                return Unit
            }

            // Kinds 9, 21 and 24 test the low two bits of the int in p2. Bit 0 and whether those
            // bits differ from 2 are passed to W; when W returns true the body runs, otherwise Z
            // is called in its place.
            9 -> {
                val composerImpl = p1 as e3.i0
                val state = p2 as Int
                if (composerImpl.W(state and 1, (state and 3) != 2)) {
                    ia.b_2.a.invoke(target, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Both walks and the final provider.d.b() run inside one synchronized block on
            // provider.a, so other code that takes that lock sees either none of these steps or
            // all of them.
            10 -> {
                val provider = target as e3.a1_2
                val changedSet = p1 as Set<*>
                val lock = provider.a
                synchronized(lock) {
                    val entries = provider.b
                    val action = a3.v1_2(19, changedSet, provider)
                    // walk the occupied slots of the scatter set
                    val elements = entries.b
                    val metadata = entries.a
                    // A metadata array of size n gives n - 1 groups to walk. An empty array (size
                    // 1 or less) gives a negative lastIndex, and nothing is walked.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Each long holds eight one-byte slots. A group equals the mask, and
                            // is skipped, only when every byte has its high bit set and its low
                            // bit clear.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The count is 8 for every group before lastIndex and 7 for the
                                // last group, because the inverted difference is negative only
                                // when group equals lastIndex. Example: size 3 gives groups 0 and
                                // 1, so 8 + 7 = 15 slots are read.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A slot byte below 128, with its high bit clear, marks an
                                    // occupied entry, and only those entries reach the action.
                                    if ((slot and 0xffL) < 128L) {
                                        // Example: group 2 and offset 5 read elements[21].
                                        action.invoke(elements[(group shl 3) + offset])
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // The same walk then calls l(Unit) on every member of provider.d.
                    // provider.d.b() runs only after that walk has finished.
                    val states = provider.d
                    val stateElements = states.b
                    val stateMetadata = states.a
                    val stateLastIndex = stateMetadata.size - 2
                    if (stateLastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = stateMetadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - stateLastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val state = stateElements[(group shl 3) + offset] as ks.w_2
                                        state.l(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == stateLastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    provider.d.b()
                }
                return Unit
            }

            // Notifications are queued only while the state compares at or after Idle in
            // declaration order. An s3.a0_2 element is queued only when f(1) returns true; every
            // other element is queued as it is.
            11 -> {
                val emitterImpl = target as e3.b2_2
                var waitingJob: Any? = null
                val notifications = p1 as Set<Any?>
                val lock = emitterImpl.c
                synchronized(lock) {
                    val currentState = emitterImpl.u.value as e3.y1_2
                    if (currentState.compareTo(e3.y1_2.Idle) >= 0) {
                        val pending = emitterImpl.h
                        // An f3.h_2 is read through its scatter set with the same slot walk as
                        // kind 10. Any other Set is iterated normally; both paths apply the same
                        // filter.
                        if (notifications is f3.h_2) {
                            // walk the occupied slots of the wrapped scatter set
                            val scatter = notifications.a
                            val elements = scatter.b
                            val metadata = scatter.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (offset in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val j = elements[(group shl 3) + offset]
                                                if (j !is s3.a0_2 || j.f(1)) {
                                                    pending.a(j)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (j in notifications) {
                                if (j is s3.a0_2) {
                                    if (!j.f(1)) {
                                        continue
                                    }
                                }
                                pending.a(j)
                            }
                        }
                        // C() is called under the lock, once the notifications are queued, and its
                        // result is what gets resumed below.
                        waitingJob = emitterImpl.C()
                    }
                }
                // The resume happens after the synchronized block ends, so the lock is no longer
                // held when resume is called.
                if (waitingJob != null) {
                    (waitingJob as Continuation<Unit>).resume(Unit)
                }
                return Unit
            }

            12 -> {
                val emitterImpl = target as e3.h2_2
                var waitingJob: ks.w_2? = null
                val notifications = p1 as Set<Any?>
                val lock = emitterImpl.a
                synchronized(lock) {
                    val state = emitterImpl.d
                    // With no observed set in d, the match is decided by so.o_2.H0 on the
                    // notifications and emitterImpl.b.
                    if (state == null) {
                        if (so.o_2.H0(notifications as Iterable<Any?>, emitterImpl.b)) {
                            waitingJob = emitterImpl.f
                        }
                    } else {
                        // look for any changed object among the observed ones
                        val elements = state.b
                        val metadata = state.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            // The label lets the first observed object found among the
                            // notifications end both loops at once, because one match is enough to
                            // take f.
                            search@ while (true) {
                                var slot = metadata[group]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        if ((slot and 0xffL) < 128L && notifications.contains(elements[(group shl 3) + offset])) {
                                            waitingJob = emitterImpl.f
                                            break@search
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // Called outside the lock, and only when a match was found.
                waitingJob?.l(Unit)
                return Unit
            }

            13 -> {
                // The cast still runs, so a target of another type throws ClassCastException,
                // although the branch then does nothing.
                val view = target as PdfRendererView
                // nothing to do for this callback
                return Unit
            }

            14 -> {
                k0.f_2.f(target as dp0.a_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            15 -> {
                k0.f_2.b(target as ao0.e_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            16 -> {
                val block = target as c2.g_2
                val measurable = p1 as s5.c_2
                val constraints = p2 as s5.a_2
                // A width constraint equal to Integer.MAX_VALUE is passed to b2.b_2.a with this
                // message before the sizes are worked out.
                if (s5.a_2.i(constraints.a) == Integer.MAX_VALUE) {
                    b2.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridConstraints = s5.a_2.i(constraints.a)
                val columnWidth = measurable.m0(block.a())
                // The difference is split into two sizes, and an odd remainder goes to the first.
                // Example: 301 - 100 = 201 gives [101, 100].
                val totalSpacing = gridConstraints - columnWidth
                val baseWidth = totalSpacing / 2
                val remainder = totalSpacing % 2
                val sizes = ArrayList<Int>(2)
                for (j in 0 until 2) {
                    sizes.add((if (j < remainder) 1 else 0) + baseWidth)
                }
                val finalSizes = sizes.toIntArray()
                val positions = IntArray(finalSizes.size)
                // Positions are filled by block.c for left-to-right layout and returned together
                // with the sizes.
                block.c(measurable, gridConstraints, finalSizes, s5.m_2.Ltr, positions)
                return ie.h2_2(finalSizes, positions, false)
            }

            17 -> {
                val block = target as eu.d0_2
                val matrixRect = p1 as RectF
                val fallbackRect = p2 as RectF
                val fitRect = b4.h0_2.K(matrixRect)
                val containerRect = b4.h0_2.K(fallbackRect)
                // When block.a equals 2, the rectangle made from p1 is combined with the one made
                // from p2 through g. Otherwise p2's rectangle is combined with b() of p1's through
                // a.
                return if (block.a == 2) {
                    fitRect.g(containerRect)
                } else {
                    containerRect.a(fitRect.b())
                }
            }

            18 -> {
                val block = target as d1.w_2
                val id = p1 as String
                val children = p2 as List<*>
                // The arguments are handed on in the opposite order, the children first and then
                // the id.
                block.I0(children as Iterable<Any?>, id)
                return Unit
            }

            19 -> {
                j0.p_2.b(target as ip0.e_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            20 -> {
                val block = target as fm0.g_2
                val interval = p1 as gn.p0
                val index = p2 as Int
                val result = (block.invoke(interval, index) as Number).toLong()
                // A negative result from the block is clamped to 0. Example: -5 returns 0, and 12
                // returns 12.
                return maxOf(result, 0L)
            }

            21 -> {
                val block = target as ia.i_2
                val composerImpl = p1 as e3.i0
                val state = p2 as Int
                if (composerImpl.W(state and 1, (state and 3) != 2)) {
                    block.b.a(0, composerImpl)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            22 -> {
                i7.i_2.e(target as c80.f_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            24 -> {
                val block = target as bp0.c_2
                val composerImpl = p1 as e3.i0
                val state = p2 as Int
                if (composerImpl.W(state and 1, (state and 3) != 2)) {
                    bs.p_2.h(block, null, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            25 -> {
                k80.k.o(target as k80.a_2, p1 as e3.i0, e3.h_2.F(1))
                return Unit
            }

            // A null target skips the call. The flag passed along is true exactly when p2 is null.
            26 -> {
                val emitter: r50.e_2? = target as af0.n_2?
                val id: String = p1 as String
                val symbol = p2 as d50.g_2?
                if (emitter != null) {
                    val notNull = symbol == null
                    emitter.g(af0.d_2(id, notNull))
                }
                return Unit
            }

            27 -> {
                // Unlike kind 26, a null target here fails the cast instead of being skipped.
                val emitter: r50.e_2 = target as yf0.j_2
                val id: String = p1 as String
                val symbol = p2 as d50.g_2?
                val notNull = symbol == null
                emitter.g(yf0.e_2(id, notNull))
                return Unit
            }

            28 -> {
                // Only the id is used here; p2 is ignored.
                val emitter: r50.e_2? = target as dg0.n0_2?
                val id: String = p1 as String
                if (emitter != null) {
                    emitter.g(dg0.o_2(id))
                }
                return Unit
            }

            else -> {
                // A null target skips the call. Any other target must be an lg0.i_2, and p1 and p2
                // must pass their casts, or invoke throws.
                val emitter: r50.e_2? = target as lg0.i_2?
                val id: fe0.k = p1 as fe0.k
                val props = p2 as r30.h_2
                if (emitter != null) {
                    emitter.g(lg0.d_2(id, props))
                }
                return Unit
            }
        }
    }
}
