package app.cargo2

import android.view.View
import app.net.headers.HashCombine
import app.pathshapes.AdapterFactories

abstract class CargoPlanIcons {

    companion object {

        /**
         * Gives a name built from the strings table, or null. The abbreviated-type path is tried
         * first, and the qualified path is used only when the abbreviated one is switched off.
         */
        @JvmStatic
        fun resolveQualifiedName(
            nameResolver: tq.j0_2,
            strings: vq.f_2,
            typeTable: eu.r_2?,
            resolveAbbreviatedType: Boolean,
            preferQualified: Boolean,
            returnDotSeparated: Boolean,
        ): rq.s_2? {
            // Null is returned when nameResolver has no annotation of this kind, whatever the
            // other arguments are.
            val annotation = i90.b_2.C(nameResolver, wq.j_2.d) as wq.d_2? ?: return null
            // This branch returns before preferQualified and bit 2 are looked at, so those two
            // settings have no effect whenever resolveAbbreviatedType is true.
            if (resolveAbbreviatedType) {
                return xq.h_2.b(
                    nameResolver,
                    strings,
                    typeTable,
                    returnDotSeparated,
                )?.let { hq0.e_2.A(it) }
            }
            // Reached only when resolveAbbreviatedType is false. A null comes back unless
            // preferQualified is set and bit 2 of annotation.b is on. For example, b = 6 passes
            // the check and b = 4 does not.
            if (!preferQualified || (annotation.b and 2) != 2) return null
            // The two strings are joined with nothing between them, so any separator has to be
            // inside the stored strings already.
            return rq.s_2(
                strings.getString(annotation.d.c) +
                    strings.getString(annotation.d.d),
            )
        }

        // A set bit 8 or bit 16 in flags turns the matching option off.
        @JvmStatic
        fun resolveQualifiedNameWithFlags(
            nameResolver: tq.j0_2,
            strings: vq.f_2,
            typeTable: eu.r_2?,
            flags: Int,
        ): rq.s_2? = resolveQualifiedName(
            nameResolver = nameResolver,
            strings = strings,
            typeTable = typeTable,
            resolveAbbreviatedType = (flags and 8) == 0,
            preferQualified = (flags and 16) == 0,
            returnDotSeparated = true,
        )

        /**
         * Cache for the getter below. It starts as null and is filled on the first read.
         */
        @JvmField
        var defaultResolver: i4.f_2? = null

        /**
         * Wraps the receiver with the INVARIANT projection, whatever projection it had before.
         */
        @JvmStatic
        fun mp.p_2.invariantProjection() = mp.s_2(mp.t_2.INVARIANT, this)

        /**
         * True only when c() returns null.
         */
        @JvmStatic
        fun vp.j0_2.hasNoOwner() = c() == null

        /**
         * Keeps order and drops both null and the ir.n_2.b entry. The element type stays nullable
         * even though no null can be left in the result.
         */
        @JvmStatic
        fun ArrayList<ir.o_2?>.filterValidItems(): xr.f_2<ir.o_2?> =
            filterTo(xr.f_2()) { it != null && it != ir.n_2.b }

        // Built on first use and cached in defaultResolver.
        @JvmStatic
        val EduUzbekistan: i4.f_2
            get() {
                // The cached instance is returned as it is. Assigning defaultResolver from outside
                // replaces what this getter gives back, and setting it to null makes the next read
                // build everything again.
                val i = defaultResolver
                if (i != null) {
                    return i
                }
                // This block is skipped whenever defaultResolver is already set, so changes here
                // show up only before the first read or after the cache is set back to null.
                return i4.e_2("FlagUzbekistan", 24f, 24f, 24f, 24f, 0L, 0, false, 224).run {
                    a("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList())
                    val path = ArrayList<Any>(32)
                    path.add(i4.n_2(1f, 16f))
                    path.add(i4.l_2(23f))
                    path.add(i4.a0_2(16f))
                    path.add(i4.k(23f, 16f, 23f, 23f, 16f, 23f))
                    path.add(i4.l_2(8f))
                    path.add(i4.k(8f, 23f, 1f, 23f, 1f, 16f))
                    path.add(i4.a0_2(16f))
                    // One closing element is shared by every path in this getter and is added by
                    // reference each time.
                    val close = i4.j_2.c
                    path.add(close)
                    // Every draw call here takes the same arguments except the path and the first
                    // color value. Only those two tell the layers apart.
                    i4.e_2.d(this, path, 0, b4.b1_2(b4.h0_2.e(4280202554L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path2 = ArrayList<Any>(32)
                    path2.add(i4.n_2(8f, 1f))
                    path2.add(i4.l_2(16f))
                    path2.add(i4.k(16f, 1f, 23f, 1f, 23f, 8f))
                    path2.add(i4.a0_2(12f))
                    path2.add(i4.l_2(1f))
                    path2.add(i4.a0_2(8f))
                    path2.add(i4.k(1f, 8f, 1f, 1f, 8f, 1f))
                    path2.add(close)
                    i4.e_2.d(this, path2, 0, b4.b1_2(b4.h0_2.e(4278229429L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path3 = ArrayList<Any>(32)
                    path3.add(i4.n_2(23f, 8f))
                    path3.add(i4.l_2(1f))
                    path3.add(i4.a0_2(16f))
                    // The helper appends the rest of this path, ending with close. Its arguments
                    // are the x value, the list, the y value and the close element, in that order.
                    HashCombine.appendClosingEdges(23f, path3, 8f, close)
                    i4.e_2.d(this, path3, 0, b4.b1_2(b4.h0_2.e(4291694886L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path4 = ArrayList<Any>(32)
                    // This path has the same outline as path3, with y running from 8.4805 to
                    // 15.5205 instead of 8 to 16. That is 0.4805 taken off each side, so it sits
                    // inside the earlier one and is drawn over it.
                    path4.add(i4.n_2(23f, 8.4805f))
                    path4.add(i4.l_2(1f))
                    path4.add(i4.a0_2(15.5205f))
                    HashCombine.appendClosingEdges(23f, path4, 8.4805f, close)
                    i4.e_2.d(this, path4, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path5 = ArrayList<Any>(32)
                    path5.add(i4.n_2(7.1595f, 7.1599f))
                    path5.add(i4.k(8.6176f, 7.1599f, 9.7995f, 5.9779f, 9.7995f, 4.5199f))
                    path5.add(i4.k(9.7995f, 3.0619f, 8.6176f, 1.8799f, 7.1595f, 1.8799f))
                    path5.add(i4.k(5.7015f, 1.8799f, 4.5195f, 3.0619f, 4.5195f, 4.5199f))
                    path5.add(i4.k(4.5195f, 5.9779f, 5.7015f, 7.1599f, 7.1595f, 7.1599f))
                    path5.add(close)
                    i4.e_2.d(this, path5, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    // This path repeats the outline of path5 moved by +0.8809 in x. For example,
                    // 7.1595 becomes 8.0404. It is drawn after path5, so the later layer covers
                    // the earlier one where they overlap.
                    val path6 = ArrayList<Any>(32)
                    path6.add(i4.n_2(8.0404f, 7.1599f))
                    path6.add(i4.k(9.4984f, 7.1599f, 10.6804f, 5.9779f, 10.6804f, 4.5199f))
                    path6.add(i4.k(10.6804f, 3.0619f, 9.4984f, 1.8799f, 8.0404f, 1.8799f))
                    path6.add(i4.k(6.5824f, 1.8799f, 5.4004f, 3.0619f, 5.4004f, 4.5199f))
                    path6.add(i4.k(5.4004f, 5.9779f, 6.5824f, 7.1599f, 8.0404f, 7.1599f))
                    path6.add(close)
                    i4.e_2.d(this, path6, 0, b4.b1_2(b4.h0_2.e(4278229429L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path7 = ArrayList<Any>(32)
                    // From here on, every group of ten small paths shares one anchor x: 12.9678,
                    // 15.0801, 17.1924, 8.7441 or 10.8564, each 2.1123 apart. Each anchor is used
                    // at three y rows (6.1035, 3.9922, 1.8799, each 2.11 apart), except 8.7441 and
                    // 10.8564, which have only the top row. To add or move a group, shift every
                    // coordinate in all ten paths by the same amount.
                    path7.add(i4.n_2(12.9678f, 6.1035f))
                    path7.add(i4.m_2(12.8046f, 6.6057f))
                    // The second argument comes before the list here, which is the reverse of the
                    // order appendClosingEdges uses.
                    AdapterFactories.appendPathEnd(13.0557f, 6.6873f, path7)
                    i4.e_2.d(this, path7, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path8 = ArrayList<Any>(32)
                    path8.add(i4.n_2(12.9678f, 6.1035f))
                    path8.add(i4.m_2(13.1309f, 6.6057f))
                    AdapterFactories.appendPathEnd(12.8799f, 6.6873f, path8)
                    i4.e_2.d(this, path8, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path9 = ArrayList<Any>(32)
                    path9.add(i4.n_2(13.3975f, 6.4688f))
                    path9.add(i4.m_2(12.9417f, 6.5975f))
                    AdapterFactories.appendPathEnd(13.0139f, 6.7327f, path9)
                    i4.e_2.d(this, path9, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path10 = ArrayList<Any>(32)
                    path10.add(i4.n_2(13.4697f, 6.3906f))
                    path10.add(i4.m_2(13.1144f, 6.7788f))
                    AdapterFactories.appendPathEnd(12.8874f, 6.643f, path10)
                    i4.e_2.d(this, path10, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path11 = ArrayList<Any>(32)
                    path11.add(i4.n_2(12.4658f, 6.3906f))
                    path11.add(i4.m_2(12.8211f, 6.7788f))
                    AdapterFactories.appendPathEnd(13.0482f, 6.643f, path11)
                    i4.e_2.d(this, path11, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path12 = ArrayList<Any>(32)
                    path12.add(i4.n_2(12.5381f, 6.4688f))
                    path12.add(i4.m_2(12.9939f, 6.5975f))
                    AdapterFactories.appendPathEnd(12.9216f, 6.7327f, path12)
                    i4.e_2.d(this, path12, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path13 = ArrayList<Any>(32)
                    path13.add(i4.n_2(13.2793f, 7.0615f))
                    path13.add(i4.m_2(13.1209f, 6.5567f))
                    AdapterFactories.appendPathEnd(12.8651f, 6.6357f, path13)
                    i4.e_2.d(this, path13, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path14 = ArrayList<Any>(32)
                    path14.add(i4.n_2(13.2842f, 7.0596f))
                    path14.add(i4.m_2(12.8517f, 6.7557f))
                    AdapterFactories.appendPathEnd(13.0016f, 6.5356f, path14)
                    i4.e_2.d(this, path14, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path15 = ArrayList<Any>(32)
                    path15.add(i4.n_2(12.6611f, 7.0586f))
                    path15.add(i4.m_2(13.0852f, 6.7448f))
                    AdapterFactories.appendPathEnd(12.9269f, 6.5347f, path15)
                    i4.e_2.d(this, path15, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path16 = ArrayList<Any>(32)
                    path16.add(i4.n_2(12.6572f, 7.0693f))
                    path16.add(i4.m_2(12.8081f, 6.557f))
                    AdapterFactories.appendPathEnd(13.0715f, 6.6283f, path16)
                    i4.e_2.d(this, path16, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path17 = ArrayList<Any>(32)
                    path17.add(i4.n_2(12.9678f, 3.9922f))
                    path17.add(i4.m_2(12.8046f, 4.4943f))
                    AdapterFactories.appendPathEnd(13.0557f, 4.5759f, path17)
                    i4.e_2.d(this, path17, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path18 = ArrayList<Any>(32)
                    path18.add(i4.n_2(12.9678f, 3.9922f))
                    path18.add(i4.m_2(13.1309f, 4.4943f))
                    AdapterFactories.appendPathEnd(12.8799f, 4.5759f, path18)
                    i4.e_2.d(this, path18, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path19 = ArrayList<Any>(32)
                    path19.add(i4.n_2(13.3975f, 4.3574f))
                    path19.add(i4.m_2(12.9417f, 4.4862f))
                    AdapterFactories.appendPathEnd(13.0139f, 4.6214f, path19)
                    i4.e_2.d(this, path19, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path20 = ArrayList<Any>(32)
                    path20.add(i4.n_2(13.4697f, 4.2793f))
                    path20.add(i4.m_2(13.1144f, 4.6674f))
                    AdapterFactories.appendPathEnd(12.8874f, 4.5317f, path20)
                    i4.e_2.d(this, path20, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path21 = ArrayList<Any>(32)
                    path21.add(i4.n_2(12.4658f, 4.2793f))
                    path21.add(i4.m_2(12.8211f, 4.6674f))
                    AdapterFactories.appendPathEnd(13.0482f, 4.5317f, path21)
                    i4.e_2.d(this, path21, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path22 = ArrayList<Any>(32)
                    path22.add(i4.n_2(12.5381f, 4.3574f))
                    path22.add(i4.m_2(12.9939f, 4.4862f))
                    AdapterFactories.appendPathEnd(12.9216f, 4.6214f, path22)
                    i4.e_2.d(this, path22, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path23 = ArrayList<Any>(32)
                    path23.add(i4.n_2(13.2793f, 4.9502f))
                    path23.add(i4.m_2(13.1209f, 4.4454f))
                    AdapterFactories.appendPathEnd(12.8651f, 4.5244f, path23)
                    i4.e_2.d(this, path23, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path24 = ArrayList<Any>(32)
                    path24.add(i4.n_2(13.2842f, 4.9482f))
                    path24.add(i4.m_2(12.8517f, 4.6444f))
                    AdapterFactories.appendPathEnd(13.0016f, 4.4243f, path24)
                    i4.e_2.d(this, path24, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path25 = ArrayList<Any>(32)
                    path25.add(i4.n_2(12.6611f, 4.9473f))
                    path25.add(i4.m_2(13.0852f, 4.6335f))
                    AdapterFactories.appendPathEnd(12.9269f, 4.4233f, path25)
                    i4.e_2.d(this, path25, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path26 = ArrayList<Any>(32)
                    path26.add(i4.n_2(12.6572f, 4.958f))
                    path26.add(i4.m_2(12.8081f, 4.4456f))
                    AdapterFactories.appendPathEnd(13.0715f, 4.517f, path26)
                    i4.e_2.d(this, path26, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path27 = ArrayList<Any>(32)
                    path27.add(i4.n_2(12.9678f, 1.8799f))
                    path27.add(i4.m_2(12.8046f, 2.382f))
                    AdapterFactories.appendPathEnd(13.0557f, 2.4636f, path27)
                    i4.e_2.d(this, path27, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path28 = ArrayList<Any>(32)
                    path28.add(i4.n_2(12.9678f, 1.8799f))
                    path28.add(i4.m_2(13.1309f, 2.382f))
                    AdapterFactories.appendPathEnd(12.8799f, 2.4636f, path28)
                    i4.e_2.d(this, path28, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path29 = ArrayList<Any>(32)
                    path29.add(i4.n_2(13.3975f, 2.2451f))
                    path29.add(i4.m_2(12.9417f, 2.3739f))
                    AdapterFactories.appendPathEnd(13.0139f, 2.5091f, path29)
                    i4.e_2.d(this, path29, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path30 = ArrayList<Any>(32)
                    path30.add(i4.n_2(13.4697f, 2.167f))
                    path30.add(i4.m_2(13.1144f, 2.5551f))
                    AdapterFactories.appendPathEnd(12.8874f, 2.4193f, path30)
                    i4.e_2.d(this, path30, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path31 = ArrayList<Any>(32)
                    path31.add(i4.n_2(12.4658f, 2.167f))
                    path31.add(i4.m_2(12.8211f, 2.5551f))
                    AdapterFactories.appendPathEnd(13.0482f, 2.4193f, path31)
                    i4.e_2.d(this, path31, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path32 = ArrayList<Any>(32)
                    path32.add(i4.n_2(12.5381f, 2.2451f))
                    path32.add(i4.m_2(12.9939f, 2.3739f))
                    AdapterFactories.appendPathEnd(12.9216f, 2.5091f, path32)
                    i4.e_2.d(this, path32, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path33 = ArrayList<Any>(32)
                    path33.add(i4.n_2(13.2793f, 2.8379f))
                    path33.add(i4.m_2(13.1209f, 2.3331f))
                    AdapterFactories.appendPathEnd(12.8651f, 2.4121f, path33)
                    i4.e_2.d(this, path33, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path34 = ArrayList<Any>(32)
                    path34.add(i4.n_2(13.2842f, 2.8359f))
                    path34.add(i4.m_2(12.8517f, 2.5321f))
                    AdapterFactories.appendPathEnd(13.0016f, 2.312f, path34)
                    i4.e_2.d(this, path34, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path35 = ArrayList<Any>(32)
                    path35.add(i4.n_2(12.6611f, 2.835f))
                    path35.add(i4.m_2(13.0852f, 2.5212f))
                    AdapterFactories.appendPathEnd(12.9269f, 2.311f, path35)
                    i4.e_2.d(this, path35, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path36 = ArrayList<Any>(32)
                    path36.add(i4.n_2(12.6572f, 2.8457f))
                    path36.add(i4.m_2(12.8081f, 2.3333f))
                    AdapterFactories.appendPathEnd(13.0715f, 2.4047f, path36)
                    i4.e_2.d(this, path36, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path37 = ArrayList<Any>(32)
                    path37.add(i4.n_2(15.0801f, 6.1035f))
                    path37.add(i4.m_2(14.9169f, 6.6057f))
                    AdapterFactories.appendPathEnd(15.168f, 6.6873f, path37)
                    i4.e_2.d(this, path37, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path38 = ArrayList<Any>(32)
                    path38.add(i4.n_2(15.0801f, 6.1035f))
                    path38.add(i4.m_2(15.2432f, 6.6057f))
                    AdapterFactories.appendPathEnd(14.9922f, 6.6873f, path38)
                    i4.e_2.d(this, path38, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path39 = ArrayList<Any>(32)
                    path39.add(i4.n_2(15.5098f, 6.4688f))
                    path39.add(i4.m_2(15.054f, 6.5975f))
                    AdapterFactories.appendPathEnd(15.1262f, 6.7327f, path39)
                    i4.e_2.d(this, path39, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path40 = ArrayList<Any>(32)
                    path40.add(i4.n_2(15.582f, 6.3906f))
                    path40.add(i4.m_2(15.2267f, 6.7788f))
                    AdapterFactories.appendPathEnd(14.9997f, 6.643f, path40)
                    i4.e_2.d(this, path40, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path41 = ArrayList<Any>(32)
                    path41.add(i4.n_2(14.5781f, 6.3906f))
                    path41.add(i4.m_2(14.9334f, 6.7788f))
                    AdapterFactories.appendPathEnd(15.1605f, 6.643f, path41)
                    i4.e_2.d(this, path41, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path42 = ArrayList<Any>(32)
                    path42.add(i4.n_2(14.6504f, 6.4688f))
                    path42.add(i4.m_2(15.1062f, 6.5975f))
                    AdapterFactories.appendPathEnd(15.0339f, 6.7327f, path42)
                    i4.e_2.d(this, path42, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path43 = ArrayList<Any>(32)
                    path43.add(i4.n_2(15.3916f, 7.0615f))
                    path43.add(i4.m_2(15.2332f, 6.5567f))
                    AdapterFactories.appendPathEnd(14.9774f, 6.6357f, path43)
                    i4.e_2.d(this, path43, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path44 = ArrayList<Any>(32)
                    path44.add(i4.n_2(15.3965f, 7.0596f))
                    path44.add(i4.m_2(14.964f, 6.7557f))
                    AdapterFactories.appendPathEnd(15.1139f, 6.5356f, path44)
                    i4.e_2.d(this, path44, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path45 = ArrayList<Any>(32)
                    path45.add(i4.n_2(14.7734f, 7.0586f))
                    path45.add(i4.m_2(15.1975f, 6.7448f))
                    AdapterFactories.appendPathEnd(15.0392f, 6.5347f, path45)
                    i4.e_2.d(this, path45, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path46 = ArrayList<Any>(32)
                    path46.add(i4.n_2(14.7695f, 7.0693f))
                    path46.add(i4.m_2(14.9204f, 6.557f))
                    AdapterFactories.appendPathEnd(15.1838f, 6.6283f, path46)
                    i4.e_2.d(this, path46, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path47 = ArrayList<Any>(32)
                    path47.add(i4.n_2(15.0801f, 3.9922f))
                    path47.add(i4.m_2(14.9169f, 4.4943f))
                    AdapterFactories.appendPathEnd(15.168f, 4.5759f, path47)
                    i4.e_2.d(this, path47, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path48 = ArrayList<Any>(32)
                    path48.add(i4.n_2(15.0801f, 3.9922f))
                    path48.add(i4.m_2(15.2432f, 4.4943f))
                    AdapterFactories.appendPathEnd(14.9922f, 4.5759f, path48)
                    i4.e_2.d(this, path48, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path49 = ArrayList<Any>(32)
                    path49.add(i4.n_2(15.5098f, 4.3574f))
                    path49.add(i4.m_2(15.054f, 4.4862f))
                    AdapterFactories.appendPathEnd(15.1262f, 4.6214f, path49)
                    i4.e_2.d(this, path49, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path50 = ArrayList<Any>(32)
                    path50.add(i4.n_2(15.582f, 4.2793f))
                    path50.add(i4.m_2(15.2267f, 4.6674f))
                    AdapterFactories.appendPathEnd(14.9997f, 4.5317f, path50)
                    i4.e_2.d(this, path50, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path51 = ArrayList<Any>(32)
                    path51.add(i4.n_2(14.5781f, 4.2793f))
                    path51.add(i4.m_2(14.9334f, 4.6674f))
                    AdapterFactories.appendPathEnd(15.1605f, 4.5317f, path51)
                    i4.e_2.d(this, path51, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path52 = ArrayList<Any>(32)
                    path52.add(i4.n_2(14.6504f, 4.3574f))
                    path52.add(i4.m_2(15.1062f, 4.4862f))
                    AdapterFactories.appendPathEnd(15.0339f, 4.6214f, path52)
                    i4.e_2.d(this, path52, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path53 = ArrayList<Any>(32)
                    path53.add(i4.n_2(15.3916f, 4.9502f))
                    path53.add(i4.m_2(15.2332f, 4.4454f))
                    AdapterFactories.appendPathEnd(14.9774f, 4.5244f, path53)
                    i4.e_2.d(this, path53, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path54 = ArrayList<Any>(32)
                    path54.add(i4.n_2(15.3965f, 4.9482f))
                    path54.add(i4.m_2(14.964f, 4.6444f))
                    AdapterFactories.appendPathEnd(15.1139f, 4.4243f, path54)
                    i4.e_2.d(this, path54, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path55 = ArrayList<Any>(32)
                    path55.add(i4.n_2(14.7734f, 4.9473f))
                    path55.add(i4.m_2(15.1975f, 4.6335f))
                    AdapterFactories.appendPathEnd(15.0392f, 4.4233f, path55)
                    i4.e_2.d(this, path55, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path56 = ArrayList<Any>(32)
                    path56.add(i4.n_2(14.7695f, 4.958f))
                    path56.add(i4.m_2(14.9204f, 4.4456f))
                    AdapterFactories.appendPathEnd(15.1838f, 4.517f, path56)
                    i4.e_2.d(this, path56, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path57 = ArrayList<Any>(32)
                    path57.add(i4.n_2(15.0801f, 1.8799f))
                    path57.add(i4.m_2(14.9169f, 2.382f))
                    AdapterFactories.appendPathEnd(15.168f, 2.4636f, path57)
                    i4.e_2.d(this, path57, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path58 = ArrayList<Any>(32)
                    path58.add(i4.n_2(15.0801f, 1.8799f))
                    path58.add(i4.m_2(15.2432f, 2.382f))
                    AdapterFactories.appendPathEnd(14.9922f, 2.4636f, path58)
                    i4.e_2.d(this, path58, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path59 = ArrayList<Any>(32)
                    path59.add(i4.n_2(15.5098f, 2.2451f))
                    path59.add(i4.m_2(15.054f, 2.3739f))
                    AdapterFactories.appendPathEnd(15.1262f, 2.5091f, path59)
                    i4.e_2.d(this, path59, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path60 = ArrayList<Any>(32)
                    path60.add(i4.n_2(15.582f, 2.167f))
                    path60.add(i4.m_2(15.2267f, 2.5551f))
                    AdapterFactories.appendPathEnd(14.9997f, 2.4193f, path60)
                    i4.e_2.d(this, path60, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path61 = ArrayList<Any>(32)
                    path61.add(i4.n_2(14.5781f, 2.167f))
                    path61.add(i4.m_2(14.9334f, 2.5551f))
                    AdapterFactories.appendPathEnd(15.1605f, 2.4193f, path61)
                    i4.e_2.d(this, path61, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path62 = ArrayList<Any>(32)
                    path62.add(i4.n_2(14.6504f, 2.2451f))
                    path62.add(i4.m_2(15.1062f, 2.3739f))
                    AdapterFactories.appendPathEnd(15.0339f, 2.5091f, path62)
                    i4.e_2.d(this, path62, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path63 = ArrayList<Any>(32)
                    path63.add(i4.n_2(15.3916f, 2.8379f))
                    path63.add(i4.m_2(15.2332f, 2.3331f))
                    AdapterFactories.appendPathEnd(14.9774f, 2.4121f, path63)
                    i4.e_2.d(this, path63, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path64 = ArrayList<Any>(32)
                    path64.add(i4.n_2(15.3965f, 2.8359f))
                    path64.add(i4.m_2(14.964f, 2.5321f))
                    AdapterFactories.appendPathEnd(15.1139f, 2.312f, path64)
                    i4.e_2.d(this, path64, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path65 = ArrayList<Any>(32)
                    path65.add(i4.n_2(14.7734f, 2.835f))
                    path65.add(i4.m_2(15.1975f, 2.5212f))
                    AdapterFactories.appendPathEnd(15.0392f, 2.311f, path65)
                    i4.e_2.d(this, path65, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path66 = ArrayList<Any>(32)
                    path66.add(i4.n_2(14.7695f, 2.8457f))
                    path66.add(i4.m_2(14.9204f, 2.3333f))
                    AdapterFactories.appendPathEnd(15.1838f, 2.4047f, path66)
                    i4.e_2.d(this, path66, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path67 = ArrayList<Any>(32)
                    path67.add(i4.n_2(17.1924f, 6.1035f))
                    path67.add(i4.m_2(17.0292f, 6.6057f))
                    AdapterFactories.appendPathEnd(17.2803f, 6.6873f, path67)
                    i4.e_2.d(this, path67, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path68 = ArrayList<Any>(32)
                    path68.add(i4.n_2(17.1924f, 6.1035f))
                    path68.add(i4.m_2(17.3555f, 6.6057f))
                    AdapterFactories.appendPathEnd(17.1045f, 6.6873f, path68)
                    i4.e_2.d(this, path68, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path69 = ArrayList<Any>(32)
                    path69.add(i4.n_2(17.6221f, 6.4688f))
                    path69.add(i4.m_2(17.1663f, 6.5975f))
                    AdapterFactories.appendPathEnd(17.2385f, 6.7327f, path69)
                    i4.e_2.d(this, path69, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path70 = ArrayList<Any>(32)
                    path70.add(i4.n_2(17.6943f, 6.3906f))
                    path70.add(i4.m_2(17.339f, 6.7788f))
                    AdapterFactories.appendPathEnd(17.112f, 6.643f, path70)
                    i4.e_2.d(this, path70, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path71 = ArrayList<Any>(32)
                    path71.add(i4.n_2(16.6904f, 6.3906f))
                    path71.add(i4.m_2(17.0457f, 6.7788f))
                    AdapterFactories.appendPathEnd(17.2728f, 6.643f, path71)
                    i4.e_2.d(this, path71, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path72 = ArrayList<Any>(32)
                    path72.add(i4.n_2(16.7627f, 6.4688f))
                    path72.add(i4.m_2(17.2185f, 6.5975f))
                    AdapterFactories.appendPathEnd(17.1462f, 6.7327f, path72)
                    i4.e_2.d(this, path72, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path73 = ArrayList<Any>(32)
                    path73.add(i4.n_2(17.5039f, 7.0615f))
                    path73.add(i4.m_2(17.3455f, 6.5567f))
                    AdapterFactories.appendPathEnd(17.0897f, 6.6357f, path73)
                    i4.e_2.d(this, path73, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path74 = ArrayList<Any>(32)
                    path74.add(i4.n_2(17.5088f, 7.0596f))
                    path74.add(i4.m_2(17.0763f, 6.7557f))
                    AdapterFactories.appendPathEnd(17.2262f, 6.5356f, path74)
                    i4.e_2.d(this, path74, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path75 = ArrayList<Any>(32)
                    path75.add(i4.n_2(16.8857f, 7.0586f))
                    path75.add(i4.m_2(17.3098f, 6.7448f))
                    AdapterFactories.appendPathEnd(17.1515f, 6.5347f, path75)
                    i4.e_2.d(this, path75, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path76 = ArrayList<Any>(32)
                    path76.add(i4.n_2(16.8818f, 7.0693f))
                    path76.add(i4.m_2(17.0327f, 6.557f))
                    AdapterFactories.appendPathEnd(17.2961f, 6.6283f, path76)
                    i4.e_2.d(this, path76, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path77 = ArrayList<Any>(32)
                    path77.add(i4.n_2(17.1924f, 3.9922f))
                    path77.add(i4.m_2(17.0292f, 4.4943f))
                    AdapterFactories.appendPathEnd(17.2803f, 4.5759f, path77)
                    i4.e_2.d(this, path77, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path78 = ArrayList<Any>(32)
                    path78.add(i4.n_2(17.1924f, 3.9922f))
                    path78.add(i4.m_2(17.3555f, 4.4943f))
                    AdapterFactories.appendPathEnd(17.1045f, 4.5759f, path78)
                    i4.e_2.d(this, path78, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path79 = ArrayList<Any>(32)
                    path79.add(i4.n_2(17.6221f, 4.3574f))
                    path79.add(i4.m_2(17.1663f, 4.4862f))
                    AdapterFactories.appendPathEnd(17.2385f, 4.6214f, path79)
                    i4.e_2.d(this, path79, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path80 = ArrayList<Any>(32)
                    path80.add(i4.n_2(17.6943f, 4.2793f))
                    path80.add(i4.m_2(17.339f, 4.6674f))
                    AdapterFactories.appendPathEnd(17.112f, 4.5317f, path80)
                    i4.e_2.d(this, path80, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path81 = ArrayList<Any>(32)
                    path81.add(i4.n_2(16.6904f, 4.2793f))
                    path81.add(i4.m_2(17.0457f, 4.6674f))
                    AdapterFactories.appendPathEnd(17.2728f, 4.5317f, path81)
                    i4.e_2.d(this, path81, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path82 = ArrayList<Any>(32)
                    path82.add(i4.n_2(16.7627f, 4.3574f))
                    path82.add(i4.m_2(17.2185f, 4.4862f))
                    AdapterFactories.appendPathEnd(17.1462f, 4.6214f, path82)
                    i4.e_2.d(this, path82, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path83 = ArrayList<Any>(32)
                    path83.add(i4.n_2(17.5039f, 4.9502f))
                    path83.add(i4.m_2(17.3455f, 4.4454f))
                    AdapterFactories.appendPathEnd(17.0897f, 4.5244f, path83)
                    i4.e_2.d(this, path83, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path84 = ArrayList<Any>(32)
                    path84.add(i4.n_2(17.5088f, 4.9482f))
                    path84.add(i4.m_2(17.0763f, 4.6444f))
                    AdapterFactories.appendPathEnd(17.2262f, 4.4243f, path84)
                    i4.e_2.d(this, path84, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path85 = ArrayList<Any>(32)
                    path85.add(i4.n_2(16.8857f, 4.9473f))
                    path85.add(i4.m_2(17.3098f, 4.6335f))
                    AdapterFactories.appendPathEnd(17.1515f, 4.4233f, path85)
                    i4.e_2.d(this, path85, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path86 = ArrayList<Any>(32)
                    path86.add(i4.n_2(16.8818f, 4.958f))
                    path86.add(i4.m_2(17.0327f, 4.4456f))
                    AdapterFactories.appendPathEnd(17.2961f, 4.517f, path86)
                    i4.e_2.d(this, path86, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path87 = ArrayList<Any>(32)
                    path87.add(i4.n_2(17.1924f, 1.8799f))
                    path87.add(i4.m_2(17.0292f, 2.382f))
                    AdapterFactories.appendPathEnd(17.2803f, 2.4636f, path87)
                    i4.e_2.d(this, path87, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path88 = ArrayList<Any>(32)
                    path88.add(i4.n_2(17.1924f, 1.8799f))
                    path88.add(i4.m_2(17.3555f, 2.382f))
                    AdapterFactories.appendPathEnd(17.1045f, 2.4636f, path88)
                    i4.e_2.d(this, path88, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path89 = ArrayList<Any>(32)
                    path89.add(i4.n_2(17.6221f, 2.2451f))
                    path89.add(i4.m_2(17.1663f, 2.3739f))
                    AdapterFactories.appendPathEnd(17.2385f, 2.5091f, path89)
                    i4.e_2.d(this, path89, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path90 = ArrayList<Any>(32)
                    path90.add(i4.n_2(17.6943f, 2.167f))
                    path90.add(i4.m_2(17.339f, 2.5551f))
                    AdapterFactories.appendPathEnd(17.112f, 2.4193f, path90)
                    i4.e_2.d(this, path90, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path91 = ArrayList<Any>(32)
                    path91.add(i4.n_2(16.6904f, 2.167f))
                    path91.add(i4.m_2(17.0457f, 2.5551f))
                    AdapterFactories.appendPathEnd(17.2728f, 2.4193f, path91)
                    i4.e_2.d(this, path91, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path92 = ArrayList<Any>(32)
                    path92.add(i4.n_2(16.7627f, 2.2451f))
                    path92.add(i4.m_2(17.2185f, 2.3739f))
                    AdapterFactories.appendPathEnd(17.1462f, 2.5091f, path92)
                    i4.e_2.d(this, path92, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path93 = ArrayList<Any>(32)
                    path93.add(i4.n_2(17.5039f, 2.8379f))
                    path93.add(i4.m_2(17.3455f, 2.3331f))
                    AdapterFactories.appendPathEnd(17.0897f, 2.4121f, path93)
                    i4.e_2.d(this, path93, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path94 = ArrayList<Any>(32)
                    path94.add(i4.n_2(17.5088f, 2.8359f))
                    path94.add(i4.m_2(17.0763f, 2.5321f))
                    AdapterFactories.appendPathEnd(17.2262f, 2.312f, path94)
                    i4.e_2.d(this, path94, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path95 = ArrayList<Any>(32)
                    path95.add(i4.n_2(16.8857f, 2.835f))
                    path95.add(i4.m_2(17.3098f, 2.5212f))
                    AdapterFactories.appendPathEnd(17.1515f, 2.311f, path95)
                    i4.e_2.d(this, path95, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path96 = ArrayList<Any>(32)
                    path96.add(i4.n_2(16.8818f, 2.8457f))
                    path96.add(i4.m_2(17.0327f, 2.3333f))
                    AdapterFactories.appendPathEnd(17.2961f, 2.4047f, path96)
                    i4.e_2.d(this, path96, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path97 = ArrayList<Any>(32)
                    path97.add(i4.n_2(8.7441f, 6.1035f))
                    path97.add(i4.m_2(8.581f, 6.6057f))
                    AdapterFactories.appendPathEnd(8.8321f, 6.6873f, path97)
                    i4.e_2.d(this, path97, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path98 = ArrayList<Any>(32)
                    path98.add(i4.n_2(8.7441f, 6.1035f))
                    path98.add(i4.m_2(8.9073f, 6.6057f))
                    AdapterFactories.appendPathEnd(8.6562f, 6.6873f, path98)
                    i4.e_2.d(this, path98, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path99 = ArrayList<Any>(32)
                    path99.add(i4.n_2(9.1738f, 6.4688f))
                    path99.add(i4.m_2(8.7181f, 6.5975f))
                    AdapterFactories.appendPathEnd(8.7903f, 6.7327f, path99)
                    i4.e_2.d(this, path99, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path100 = ArrayList<Any>(32)
                    path100.add(i4.n_2(9.2461f, 6.3906f))
                    path100.add(i4.m_2(8.8908f, 6.7788f))
                    AdapterFactories.appendPathEnd(8.6638f, 6.643f, path100)
                    i4.e_2.d(this, path100, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path101 = ArrayList<Any>(32)
                    path101.add(i4.n_2(8.2422f, 6.3906f))
                    path101.add(i4.m_2(8.5975f, 6.7788f))
                    AdapterFactories.appendPathEnd(8.8245f, 6.643f, path101)
                    i4.e_2.d(this, path101, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path102 = ArrayList<Any>(32)
                    path102.add(i4.n_2(8.3145f, 6.4688f))
                    path102.add(i4.m_2(8.7702f, 6.5975f))
                    AdapterFactories.appendPathEnd(8.698f, 6.7327f, path102)
                    i4.e_2.d(this, path102, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path103 = ArrayList<Any>(32)
                    path103.add(i4.n_2(9.0557f, 7.0615f))
                    path103.add(i4.m_2(8.8972f, 6.5567f))
                    AdapterFactories.appendPathEnd(8.6414f, 6.6357f, path103)
                    i4.e_2.d(this, path103, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path104 = ArrayList<Any>(32)
                    path104.add(i4.n_2(9.0605f, 7.0596f))
                    path104.add(i4.m_2(8.6281f, 6.7557f))
                    AdapterFactories.appendPathEnd(8.7779f, 6.5356f, path104)
                    i4.e_2.d(this, path104, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path105 = ArrayList<Any>(32)
                    path105.add(i4.n_2(8.4375f, 7.0586f))
                    path105.add(i4.m_2(8.8616f, 6.7448f))
                    AdapterFactories.appendPathEnd(8.7033f, 6.5347f, path105)
                    i4.e_2.d(this, path105, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path106 = ArrayList<Any>(32)
                    path106.add(i4.n_2(8.4336f, 7.0693f))
                    path106.add(i4.m_2(8.5844f, 6.557f))
                    AdapterFactories.appendPathEnd(8.8478f, 6.6283f, path106)
                    i4.e_2.d(this, path106, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path107 = ArrayList<Any>(32)
                    path107.add(i4.n_2(10.8564f, 6.1035f))
                    path107.add(i4.m_2(10.6933f, 6.6057f))
                    AdapterFactories.appendPathEnd(10.9444f, 6.6873f, path107)
                    i4.e_2.d(this, path107, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path108 = ArrayList<Any>(32)
                    path108.add(i4.n_2(10.8564f, 6.1035f))
                    path108.add(i4.m_2(11.0196f, 6.6057f))
                    AdapterFactories.appendPathEnd(10.7685f, 6.6873f, path108)
                    i4.e_2.d(this, path108, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path109 = ArrayList<Any>(32)
                    path109.add(i4.n_2(11.2861f, 6.4688f))
                    path109.add(i4.m_2(10.8304f, 6.5975f))
                    AdapterFactories.appendPathEnd(10.9026f, 6.7327f, path109)
                    i4.e_2.d(this, path109, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path110 = ArrayList<Any>(32)
                    path110.add(i4.n_2(11.3584f, 6.3906f))
                    path110.add(i4.m_2(11.0031f, 6.7788f))
                    AdapterFactories.appendPathEnd(10.7761f, 6.643f, path110)
                    i4.e_2.d(this, path110, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path111 = ArrayList<Any>(32)
                    path111.add(i4.n_2(10.3545f, 6.3906f))
                    path111.add(i4.m_2(10.7098f, 6.7788f))
                    AdapterFactories.appendPathEnd(10.9368f, 6.643f, path111)
                    i4.e_2.d(this, path111, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path112 = ArrayList<Any>(32)
                    path112.add(i4.n_2(10.4268f, 6.4688f))
                    path112.add(i4.m_2(10.8825f, 6.5975f))
                    AdapterFactories.appendPathEnd(10.8103f, 6.7327f, path112)
                    i4.e_2.d(this, path112, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path113 = ArrayList<Any>(32)
                    path113.add(i4.n_2(11.168f, 7.0615f))
                    path113.add(i4.m_2(11.0095f, 6.5567f))
                    AdapterFactories.appendPathEnd(10.7537f, 6.6357f, path113)
                    i4.e_2.d(this, path113, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path114 = ArrayList<Any>(32)
                    path114.add(i4.n_2(11.1729f, 7.0596f))
                    path114.add(i4.m_2(10.7404f, 6.7557f))
                    AdapterFactories.appendPathEnd(10.8902f, 6.5356f, path114)
                    i4.e_2.d(this, path114, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path115 = ArrayList<Any>(32)
                    path115.add(i4.n_2(10.5498f, 7.0586f))
                    path115.add(i4.m_2(10.9739f, 6.7448f))
                    AdapterFactories.appendPathEnd(10.8156f, 6.5347f, path115)
                    i4.e_2.d(this, path115, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path116 = ArrayList<Any>(32)
                    path116.add(i4.n_2(10.5459f, 7.0693f))
                    path116.add(i4.m_2(10.6967f, 6.557f))
                    AdapterFactories.appendPathEnd(10.9601f, 6.6283f, path116)
                    i4.e_2.d(this, path116, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path117 = ArrayList<Any>(32)
                    path117.add(i4.n_2(10.8564f, 3.9922f))
                    path117.add(i4.m_2(10.6933f, 4.4943f))
                    AdapterFactories.appendPathEnd(10.9444f, 4.5759f, path117)
                    i4.e_2.d(this, path117, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path118 = ArrayList<Any>(32)
                    path118.add(i4.n_2(10.8564f, 3.9922f))
                    path118.add(i4.m_2(11.0196f, 4.4943f))
                    AdapterFactories.appendPathEnd(10.7685f, 4.5759f, path118)
                    i4.e_2.d(this, path118, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path119 = ArrayList<Any>(32)
                    path119.add(i4.n_2(11.2861f, 4.3574f))
                    path119.add(i4.m_2(10.8304f, 4.4862f))
                    AdapterFactories.appendPathEnd(10.9026f, 4.6214f, path119)
                    i4.e_2.d(this, path119, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path120 = ArrayList<Any>(32)
                    path120.add(i4.n_2(11.3584f, 4.2793f))
                    path120.add(i4.m_2(11.0031f, 4.6674f))
                    AdapterFactories.appendPathEnd(10.7761f, 4.5317f, path120)
                    i4.e_2.d(this, path120, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path121 = ArrayList<Any>(32)
                    path121.add(i4.n_2(10.3545f, 4.2793f))
                    path121.add(i4.m_2(10.7098f, 4.6674f))
                    AdapterFactories.appendPathEnd(10.9368f, 4.5317f, path121)
                    i4.e_2.d(this, path121, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path122 = ArrayList<Any>(32)
                    path122.add(i4.n_2(10.4268f, 4.3574f))
                    path122.add(i4.m_2(10.8825f, 4.4862f))
                    AdapterFactories.appendPathEnd(10.8103f, 4.6214f, path122)
                    i4.e_2.d(this, path122, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path123 = ArrayList<Any>(32)
                    path123.add(i4.n_2(11.168f, 4.9502f))
                    path123.add(i4.m_2(11.0095f, 4.4454f))
                    AdapterFactories.appendPathEnd(10.7537f, 4.5244f, path123)
                    i4.e_2.d(this, path123, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path124 = ArrayList<Any>(32)
                    path124.add(i4.n_2(11.1729f, 4.9482f))
                    path124.add(i4.m_2(10.7404f, 4.6444f))
                    AdapterFactories.appendPathEnd(10.8902f, 4.4243f, path124)
                    i4.e_2.d(this, path124, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path125 = ArrayList<Any>(32)
                    path125.add(i4.n_2(10.5498f, 4.9473f))
                    path125.add(i4.m_2(10.9739f, 4.6335f))
                    AdapterFactories.appendPathEnd(10.8156f, 4.4233f, path125)
                    i4.e_2.d(this, path125, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    val path126 = ArrayList<Any>(32)
                    path126.add(i4.n_2(10.5459f, 4.958f))
                    path126.add(i4.m_2(10.6967f, 4.4456f))
                    AdapterFactories.appendPathEnd(10.9601f, 4.517f, path126)
                    i4.e_2.d(this, path126, 0, b4.b1_2(b4.h0_2.e(4294967295L)), 1f, null, 1f, 0f, 0, 0, 4f, 14336)
                    // These two calls finish the build, in this order, before the result is cached
                    // by also.
                    f()
                    e()
                }.also { defaultResolver = it }
            }

        // Cleared once the transition-alpha call turns out to be missing at runtime.
        @JvmField
        var enabled = true
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        // enabled sits in the companion, so one missing-method failure switches every instance
        // over to the plain View property for the rest of the process. The call is never retried.
        if(enabled) {
            try {
                // The return inside the try keeps the plain assignment below from running again
                // after a successful call.
                a50.f_2.q(view, alpha)
                return
            } catch(e: NoSuchMethodError) {
                // Only NoSuchMethodError is caught here. Any other exception from the call still
                // reaches the caller and leaves enabled as it was.
                enabled = false
            }
        }
        // Reached when the flag is already off or the call has just failed, so the alpha is still
        // applied in both cases.
        view.alpha = alpha
    }

    open fun getViewAlpha(view: View): Float {
        // This shares its flag with setViewAlpha, so a failure on either side turns both of them
        // into plain property access.
        if(enabled) {
            try {
                return a50.f_2.j(view)
            } catch(e: NoSuchMethodError) {
                enabled = false
            }
        }
        // Reached when the flag is off or the call has just failed, so a value is still returned.
        return view.alpha
    }
}
