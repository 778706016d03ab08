/*
 * A singleton that groups several unrelated helpers. It builds a vector image once and caches it,
 * and it reads bit fields and UTF-8 byte kinds. It moves a run of five-int group records, their
 * slot data and their anchors from one h3.k table into another. It resolves XML namespace prefixes
 * and URIs by walking up through parent elements, and it parses a date string into epoch
 * milliseconds. It also converts protobuf annotation records into eq value objects and maps
 * LegalForm values onto Region values. The only state is the cached image in store.
 */
package app.icons3

import app.locale.Region
import app.metadata.FieldTypeMaps
import app.model3.LegalForm
import ui.window.Log2
import errors.ErrorReporter
import geometry.AdapterFactories
import segments.PathSegments
import vectorpaths.ServiceLocator
import java.util.GregorianCalendar
import java.util.Locale

object Flows {
    @JvmField
    var store: i4.f_2? = null

    /**
     * Builds a 353 by 455 image from four filled shapes, drawn in call order so later shapes paint
     * over earlier ones: a full-size rounded frame, a polygon, a glyph made of three subpaths and
     * an inner rounded panel.
     */
    fun fuelQrCard(): i4.f_2 {
        val root = this.store
        if (root != null) {
            return root
        }
        val vectorPainterBuilder = i4.e_2("WBFuelQrCard", 353.0f, 455.0f, 353.0f, 455.0f, 0L, 0, false, 224)
        val defaultValue = i4.h0_2.a
        vectorPainterBuilder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, emptyList())
        val path = ServiceLocator.pathAt(0.0f, 24.0f)
        path.s(0.0f, 10.745f, 10.745f, 0.0f, 24.0f, 0.0f)
        path.A(329.0f)
        path.s(342.255f, 0.0f, 353.0f, 10.745f, 353.0f, 24.0f)
        path.I(431.0f)
        path.s(353.0f, 444.255f, 342.255f, 455.0f, 329.0f, 455.0f)
        path.A(24.0f)
        path.s(10.745f, 455.0f, 0.0f, 444.255f, 0.0f, 431.0f)
        path.I(24.0f)
        path.q()
        i4.e_2.d(vectorPainterBuilder, path.b, 0, b4.b1_2(b4.h0_2.e(4288938239L)), 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val brush = b4.b1_2(b4.h0_2.e(4294574335L))
        val arrayList = ArrayList<Any>(32)
        // The polygon nodes start with an n_2 node followed by m_2 nodes. Several coordinates,
        // such as -219 and 378, fall outside the 353 by 455 bounds.
        arrayList.add(i4.n_2(283.981f, -219.0f))
        arrayList.add(i4.m_2(128.333f, -92.539f))
        arrayList.add(i4.m_2(255.857f, -108.878f))
        arrayList.add(i4.m_2(126.742f, 71.152f))
        arrayList.add(i4.m_2(287.806f, 13.591f))
        arrayList.add(i4.m_2(-16.655f, 350.0f))
        AdapterFactories.addLineNodes(378.0f, 101.853f, arrayList, -108.0f, 240.251f)
        i4.e_2.d(vectorPainterBuilder, arrayList, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val brush2 = b4.b1_2(b4.h0_2.e(4294967295L))
        // The first subpath is a closed ring spanning about 76.9 to 117 in x and 32.2 to 72 in y.
        val path2 = ServiceLocator.pathAt(96.928f, 32.204f)
        path2.s(92.753f, 32.204f, 88.978f, 33.454f, 85.758f, 35.602f)
        PathSegments.continueCurve(path2, 16.0f, 76.852f, 52.151f)
        path2.s(76.852f, 63.149f, 85.856f, 72.0f, 96.875f, 72.0f)
        path2.s(107.893f, 72.0f, 117.0f, 63.202f, 117.0f, 52.049f)
        path2.s(117.0f, 40.896f, 108.093f, 32.2f, 96.924f, 32.2f)
        // Closes the ring and starts a second subpath at (56.504,54.705). That subpath is a zigzag
        // of straight segments within x 16 to 64.7 and y 33.6 to 70.7.
        PathSegments.closeAndMoveTo(path2, 96.928f, 32.204f, 56.504f, 54.705f)
        path2.C(48.353f, 33.605f)
        path2.A(42.115f)
        path2.C(33.915f, 54.705f)
        path2.C(25.716f, 33.605f)
        PathSegments.addLineRun(path2, 16.0f, 30.34f, 70.705f, 36.579f)
        path2.C(45.183f, 48.607f)
        path2.C(53.836f, 70.705f)
        PathSegments.addLineRun(path2, 60.075f, 74.366f, 33.605f, 64.704f)
        // Starts the third subpath at (96.879,63.153): a smaller ring spanning x 85.758 to
        // 108.098, drawn inside the first one.
        PathSegments.closeAndMoveTo(path2, 56.504f, 54.705f, 96.879f, 63.153f)
        path2.s(90.841f, 63.153f, 85.758f, 58.355f, 85.758f, 52.102f)
        path2.s(85.758f, 45.849f, 90.538f, 41.103f, 96.928f, 41.103f)
        path2.s(103.318f, 41.103f, 108.098f, 46.053f, 108.098f, 52.102f)
        path2.s(108.098f, 58.151f, 103.015f, 63.153f, 96.879f, 63.153f)
        path2.q()
        i4.e_2.d(vectorPainterBuilder, path2.b, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        val brush3 = b4.b1_2(b4.h0_2.e(4294967295L))
        // Inner panel from (16,119) to (337,439). Each o call is a 20 by 20 arc that rounds one
        // corner between the straight edges.
        val path3 = ServiceLocator.pathFromTo(36.0f, 119.0f, 317.0f, 119.0f)
        path3.o(20.0f, 20.0f, 0.0f, 337.0f, 139.0f)
        path3.C(337.0f, 419.0f)
        path3.o(20.0f, 20.0f, 0.0f, 317.0f, 439.0f)
        path3.C(36.0f, 439.0f)
        path3.o(20.0f, 20.0f, 0.0f, 16.0f, 419.0f)
        path3.C(16.0f, 139.0f)
        path3.o(20.0f, 20.0f, 0.0f, 36.0f, 119.0f)
        path3.q()
        i4.e_2.d(vectorPainterBuilder, path3.b, 0, brush3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        vectorPainterBuilder.f()
        // The built result is stored before it is returned, so a second call skips all of the path
        // building.
        val built = vectorPainterBuilder.e()
        this.store = built
        return built
    }

    /**
     * Takes the five bits starting at position shift. For example, i = 2912 and shift = 5 give
     * 2912 shr 5 = 91, and 91 and 31 = 27.
     */
    fun publicKeyAlgorithm(i: Int, shift: Int): Int = (i shr shift) and 0x1F

    // UTF-8 continuation bytes (10xxxxxx) are all <= -65 as signed bytes
    fun isNotContinuationByte(b: Byte): Boolean = b > -65

    /**
     * Copies the run of groups that starts at i6 in nodes to the position target.t in target. It
     * rewrites the parent and data fields of the copied records, moves the anchors that lie inside
     * the run, and, when z2 is set, removes the run from nodes. It returns the anchors it moved.
     */
    fun arraycopyNodes(nodes: h3.k, i6: Int, target: h3.k, z: Boolean, z1: Boolean, z2: Boolean): List<h3.b_2> {
        // Despite its name, destIndex is the number of groups in the run, so i6End is one past the
        // run's last group.
        val destIndex: Int = nodes.u(i6)
        val i6End: Int = i6 + destIndex
        val startNodes: Int = nodes.f(i6)
        val endNodes: Int = nodes.f(i6End)
        // nodes.f gives the start of a group's slot data, so the difference between the two calls
        // is the run's slot count.
        val sourceIndex: Int = endNodes - startNodes
        // Reads the flag word at offset 1 of the run's first record. hasMarks is true when either
        // bit of 0xC000000 is set.
        val hasMarks: Boolean = i6 >= 0 && (nodes.b[nodes.r(i6) * 5 + 1] and 0xC000000) != 0
        // These calls receive the group count and the slot count. They run before the copies
        // below, which write into target.b at target.t and into target.c at target.i.
        target.w(destIndex)
        target.x(sourceIndex, target.t)
        if (nodes.g < i6End) {
            nodes.B(i6End)
        }
        if (nodes.k < endNodes) {
            nodes.C(endNodes, i6End)
        }
        // each group occupies five ints in the group array
        val groups: IntArray = target.b
        val currentGroup: Int = target.t
        val groupOffset: Int = currentGroup * 5
        // Copies five ints per group. For example, i6 = 3 with a run of 2 groups copies ints 15 to
        // 24 of nodes.b into target.b starting at t*5.
        nodes.b.copyInto(groups, groupOffset, i6 * 5, i6End * 5)
        val slots = target.c
        val currentSlot: Int = target.i
        System.arraycopy(nodes.c, startNodes, slots, currentSlot, sourceIndex)
        val parent: Int = target.v
        // The run's first record becomes a child of target.v. Its old parent lay outside the run,
        // so the shift applied to the other records cannot be used here.
        groups[groupOffset + 2] = parent
        // The other records point to parents inside the run, so each parent moves by the same
        // distance as the run. For example, with currentGroup 10 and i6 3, a parent of 4 becomes
        // 11.
        val parentDelta: Int = currentGroup - i6
        val moveEnd: Int = currentGroup + destIndex
        val slotDelta: Int = currentSlot - target.g(groups, currentGroup)
        var gapOwner: Int = target.m
        val gapLength: Int = target.l
        val capacity: Int = slots.size
        // Rewrites field 4 of every copied record from its data index shifted by slotDelta.
        // Records after gapOwner get gapStart 0, while the others use target.k. gapOwner moves
        // forward only while it equals the group just processed.
        for (group in currentGroup until moveEnd) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta
            }
            val dataIndex: Int = target.g(groups, group) + slotDelta
            val gapStart: Int = if (gapOwner < group) 0 else target.k
            groups[group * 5 + 4] = h3.k.i(dataIndex, gapStart, gapLength, capacity)
            if (group == gapOwner) {
                gapOwner++
            }
        }
        target.m = gapOwner
        val startAnchor: Int = h3.j_2.a(nodes.d, i6, nodes.p())
        val endAnchor: Int = h3.j_2.a(nodes.d, i6End, nodes.p())
        val removedNodes: List<h3.b_2>
        // Anchors from startAnchor up to endAnchor belong to the run. Each is shifted by
        // parentDelta and inserted into target.d at the position h3.j_2.a finds for target.t, then
        // cleared from nodes.d.
        if (startAnchor < endAnchor) {
            val sourceAnchors = nodes.d
            val movedAnchors = ArrayList<h3.b_2>(endAnchor - startAnchor)
            removedNodes = movedAnchors
            for (index in startAnchor until endAnchor) {
                val anchor = sourceAnchors[index]
                anchor.a += parentDelta
                movedAnchors.add(anchor)
            }
            val insertAt: Int = h3.j_2.a(target.d, target.t, target.p())
            target.d.addAll(insertAt, removedNodes)
            sourceAnchors.subList(startAnchor, endAnchor).clear()
        } else {
            removedNodes = emptyList()
        }
        // Moves the entry stored for each moved anchor from nodes.e into target.e, but only when
        // both maps exist. Anchors without an entry are skipped.
        if (!removedNodes.isEmpty()) {
            val nodeMap = nodes.e
            val dstGaps = target.e
            if (nodeMap != null && dstGaps != null) {
                val size: Int = removedNodes.size
                for (index in 0 until size) {
                    val info = nodeMap.remove(removedNodes[index])
                    if (info != null) {
                        dstGaps[removedNodes[index]] = info
                    }
                }
            }
        }
        val currentParent: Int = target.v
        target.Q(parent)
        val value: Int = nodes.G(nodes.b, i6)
        // Removal happens only when z2 is set. When z is also set, the run is removed through
        // nodes.a and nodes.J, with R, O and j calls around that step when the run has a parent
        // (value >= 0). Otherwise nodes.K drops the groups and nodes.L drops the slot data.
        val removedAnchors: Boolean = if (!z2) false else if (z) {
            val hasParent = value >= 0
            if (hasParent) {
                nodes.R()
                nodes.a(value - nodes.t)
                nodes.R()
            }
            nodes.a(i6 - nodes.t)
            val anchorsRemoved: Boolean = nodes.J()
            if (hasParent) {
                nodes.O()
                nodes.j()
                nodes.O()
                nodes.j()
            }
            anchorsRemoved
        } else {
            val anchorsRemoved = nodes.K(i6, destIndex)
            nodes.L(startNodes, sourceIndex, i6 - 1)
            anchorsRemoved
        }
        if (removedAnchors) e3.n_2.a("Unexpectedly removed anchors")
        val groupInfo: Int = groups[groupOffset + 1]
        // Adds 1 to target.o when bit 0x40000000 of the first record's flag word is set. Otherwise
        // it adds the low 26 bits; for example, a flag word of 5 adds 5.
        target.o = target.o + (if ((groupInfo and 0x40000000) != 0) 1 else groupInfo and 0x3ffffff)
        // With z1 set, target's group and slot positions move to just past the copied run.
        if (z1) {
            target.t = moveEnd
            target.i = currentSlot + sourceIndex
        }
        if (hasMarks) {
            target.W(parent)
        }
        return removedNodes
    }

    /**
     * Looks up the namespace URI bound to prefix str, starting at xmlNode and moving up through
     * its parents. An empty str matches an attribute named xmlns, and any other str matches
     * xmlns:str. For example, str "a" finds xmlns:a="urn:x" and returns "urn:x". A node that is
     * not a yt.c_2, or that has no parent, ends the search with null.
     */
    fun namespaceUriForPrefix(xmlNode: vt.a_2, str: String): String? {
        if (xmlNode is yt.c_2) {
            val attributes = (xmlNode as ut.i_2).attributes
            val l = ArrayList<ut.a_2>()
            val length: Int = attributes.a.length
            for (i in 0 until length) {
                val xmlAttr = attributes.item(i)
                val node = xmlAttr.a
                if (str == "" && node.localName == "xmlns" || node.prefix == "xmlns" && node.localName == str) {
                    l.add(xmlAttr)
                }
            }
            val first = l.firstOrNull()
            if (first != null) {
                return first.value
            }
            val parentNode = (xmlNode as ut.j_2).parentNode
            if (parentNode != null) {
                return namespaceUriForPrefix(parentNode, str)
            }
        }
        return null
    }

    /**
     * Finds a prefix bound to the URI str, walking up from xmlElement. The set l collects the
     * prefixes already declared closer to the start, so a prefix redeclared below does not match
     * its outer binding. For example, if the inner element has xmlns:p="u2" and the outer one has
     * xmlns:p="u1", a search for u1 adds p at the inner element, skips it at the outer one and
     * returns null. A default declaration matches as "". Because l is mutated, each search needs
     * its own set.
     */
    fun prefixForNamespaceUri(xmlElement: yt.c_2, str: String, l: LinkedHashSet<String>): String? {
        val attributes = (xmlElement as ut.i_2).attributes
        val length: Int = attributes.a.length
        for (i in 0 until length) {
            val xmlAttr = attributes.item(i)
            val node = xmlAttr.a
            if (node.prefix == "xmlns") {
                if (xmlAttr.value == str && !(l as Set<String?>).contains(node.localName)) {
                    return node.localName
                }
                l.add(node.localName ?: xmlAttr.name)
            } else {
                val prefix = node.prefix
                if ((prefix == null || prefix.isBlank()) && node.localName == "xmlns") {
                    if (xmlAttr.value == str && !(l as Set<String?>).contains("")) {
                        return ""
                    }
                    l.add("")
                }
            }
        }
        val parentNode = (xmlElement as ut.j_2).parentNode
        val parentElement = parentNode as? yt.c_2
        if (parentElement != null) {
            return prefixForNamespaceUri(parentElement, str, l)
        }
        return null
    }

    /**
     * Reads str up to end token by token. Each token fills the first field among time, day, month
     * and year that is still unset and whose pattern matches the token. Later tokens never
     * overwrite a field that is already set.
     */
    fun str2mSecs(end: Int, str: String): Long {
        var pos: Int = findNameEnd(str, 0, end, false)
        val matcher = eu.q_2.n.matcher(str)
        var year: Int = -1
        var hour: Int = -1
        var dayOfMonth: Int = -1
        var month: Int = -1
        var minute: Int = -1
        var second: Int = -1
        while (pos < end) {
            val tokenEnd: Int = findNameEnd(str, pos + 1, end, true)
            // usePattern keeps the region set here, so each pattern tests only the current token.
            matcher.region(pos, tokenEnd)
            if (hour == -1 && matcher.usePattern(eu.q_2.n).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(eu.q_2.m).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(eu.q_2.l).matches()) {
                val monthName: String = matcher.group(1).lowercase(Locale.US)
                // The month number is the position of the lowercased name in the month pattern's
                // text, divided by 4.
                month = eu.q_2.l.pattern().indexOf(monthName) / 4
            } else if (year == -1 && matcher.usePattern(eu.q_2.k).matches()) {
                year = matcher.group(1).toInt()
            }
            pos = findNameEnd(str, tokenEnd + 1, end, false)
        }
        // two-digit years: 70-99 are 19xx, 0-69 are 20xx
        if (70 <= year && year < 100) {
            // For example, 95 becomes 1995 and 5 becomes 2005.
            year += 1900
        }
        if (year >= 0 && year < 70) {
            year += 2000
        }
        // If any field is missing or out of range, the method calls Log2.fail and then yields 0. A
        // year below 1601 also fails.
        return if (year < 1601) {
            Log2.fail("Failed requirement.")
            0L
        } else if (month == -1) {
            Log2.fail("Failed requirement.")
            0L
        } else if (1 > dayOfMonth || dayOfMonth >= 32) {
            Log2.fail("Failed requirement.")
            0L
        } else if (0 > hour || hour >= 24) {
            Log2.fail("Failed requirement.")
            0L
        } else if (0 > minute || minute >= 60) {
            Log2.fail("Failed requirement.")
            0L
        } else if (second < 0 || second >= 60) {
            Log2.fail("Failed requirement.")
            0L
        } else {
            val gregorianCalendar = GregorianCalendar(fu.g_2.a)
            // A non-lenient calendar rejects impossible dates such as day 31 in a 30-day month by
            // throwing IllegalArgumentException in getTimeInMillis. It does not roll them over.
            gregorianCalendar.setLenient(false)
            // The numbers are Calendar field constants: 1 YEAR, 2 MONTH (zero-based), 5
            // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14 MILLISECOND.
            gregorianCalendar.set(1, year)
            gregorianCalendar.set(2, month - 1)
            gregorianCalendar.set(5, dayOfMonth)
            gregorianCalendar.set(11, hour)
            gregorianCalendar.set(12, minute)
            gregorianCalendar.set(13, second)
            gregorianCalendar.set(14, 0)
            gregorianCalendar.getTimeInMillis()
        }
    }

    /**
     * Builds a message value from its class name and a map from entry name to converted value.
     * Entries whose value converts to null are dropped, and toMap keeps the last entry when two
     * names repeat.
     */
    fun message(protoMessage: tq.h_2, stringTable: vq.f_2): eq.s_2 {
        val className: String = prefixWithDot(stringTable, protoMessage.c)
        val l: List<tq.f_2> = protoMessage.d
        val entries = ArrayList<Pair<String, eq.m0_2>>()
        for (protoMessageEntry in l) {
            val eqValue: eq.m0_2? = value(protoMessageEntry.d, stringTable)
            val entry = if (eqValue != null) Pair(stringTable.getString(protoMessageEntry.c), eqValue) else null
            if (entry != null) {
                entries.add(entry)
            }
        }
        return eq.s_2(className, entries.toMap())
    }

    /**
     * Chooses the conversion by FieldTypeMaps.index of the type's ordinal, with -1 when there is
     * no type. Numeric kinds narrow the raw long d, keeping only its low bits. For example, 300 as
     * a byte becomes 44, and 255 as a byte becomes -1.
     */
    fun value(protoField: tq.e_2, stringTable: vq.f_2): eq.m0_2? {
        val isUnsigned: Boolean = vq.d_2.P.e(protoField.m)
        val protoType = protoField.c
        val i: Int = if (protoType == null) -1 else FieldTypeMaps.index[protoType.ordinal]
        // Unsigned fields support only codes 1 to 4. Every other code, including -1, goes to
        // Preconditions.throwStateWithPrefix.
        return if (isUnsigned) {
            when (i) {
                1 -> {
                    eq.i0(protoField.d.toInt().toByte())
                }
                2 -> {
                    eq.l0_2(protoField.d.toInt().toShort())
                }
                3 -> {
                    eq.j0_2(protoField.d.toInt())
                }
                4 -> {
                    eq.k0_2(protoField.d)
                }
                else -> {
                    Preconditions.throwStateWithPrefix(protoField.c, "Cannot read value of unsigned type: ")
                    null
                }
            }
        } else {
            when (i) {
                -1 -> {
                    null
                }
                1 -> {
                    eq.x_2(protoField.d.toInt().toByte())
                }
                2 -> {
                    eq.g0_2(protoField.d.toInt().toShort())
                }
                3 -> {
                    eq.c0_2(protoField.d.toInt())
                }
                4 -> {
                    eq.f0_2(protoField.d)
                }
                5 -> {
                    eq.y_2(protoField.d.toInt().toChar())
                }
                6 -> {
                    eq.b0_2(protoField.e)
                }
                7 -> {
                    eq.z_2(protoField.f)
                }
                8 -> {
                    // Any nonzero raw value counts as true.
                    eq.w_2(protoField.d != 0L)
                }
                9 -> {
                    eq.h0_2(stringTable.getString(protoField.g))
                }
                10 -> {
                    val className = prefixWithDot(stringTable, protoField.h)
                    val dimensions = protoField.l
                    // With zero dimensions the value is a plain class reference; otherwise it is
                    // an array class with that many dimensions.
                    if (dimensions == 0) eq.d0_2(className) else eq.u_2(className, dimensions)
                }
                11 -> {
                    eq.a0_2(prefixWithDot(stringTable, protoField.h), stringTable.getString(protoField.i))
                }
                12 -> {
                    eq.t_2(this.message(protoField.j, stringTable))
                }
                13 -> {
                    // Converts each array element recursively and drops the elements that convert
                    // to null.
                    eq.v_2(protoField.k.mapNotNull { value(it, stringTable) })
                }
                else -> {
                    ErrorReporter.unreachable()
                    null
                }
            }
        }
    }

    /**
     * Maps each LegalForm to the Region of the same name. IP, SUPPLIER, PERSONAL and ORGANISATION
     * all map to Region.IP, and SELF_EMPLOYED maps to Region.SelfEmployed. Any other value goes to
     * ErrorReporter.unreachable.
     */
    fun toDomain(category: LegalForm): Region {
        return when (category) {
            LegalForm.OOO -> Region.OOO
            LegalForm.ZAO -> Region.ZAO
            LegalForm.OAO -> Region.OAO
            LegalForm.IP, LegalForm.SUPPLIER, LegalForm.PERSONAL, LegalForm.ORGANISATION -> Region.IP
            LegalForm.AO -> Region.AO
            LegalForm.TOO -> Region.TOO
            LegalForm.OSOO -> Region.OSOO
            LegalForm.PAO -> Region.PAO
            LegalForm.SP -> Region.SP
            LegalForm.FC -> Region.FC
            LegalForm.ODO -> Region.ODO
            LegalForm.CHUP -> Region.CHUP
            LegalForm.SELF_EMPLOYED -> Region.SelfEmployed
            LegalForm.CHP -> Region.CHP
            else -> {
                ErrorReporter.unreachable()
            }
        }
    }
}
