/*
 * Gathers many small one-argument functions into one class: caseId is fixed at construction and
 * picks which branch invoke runs on every call. Each branch casts its argument to the type that
 * branch expects and returns a result, or Unit when the branch only acts on the argument. Some
 * branches turn network DTOs into ZentaDor models or map a value. Others evaluate a SafeCheck,
 * pick a spec from a device feature, draw a corner-bracket path, or convert between a packed Long
 * and a pair of floats. The Long-to-floats branch and the floats-to-Long branch are inverses.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lambda2

// The rest of SwitchLambda (SwitchLambda.kt builds kinds 2, 6, 7, 8, 12, 13, 14, 15, 16, 17, 18, 19, 22, 23, 25, 28): these kinds wait,
// out of the build, for the classes they name.

import android.content.Context
import android.graphics.RectF
import app.checks.SafeCheck
import app.data.ValueItem
import app.data.ValueMapper
import app.modules.ModuleDefinitions
import app.entries.Entries
import app.entries.EntryContent
import app.zentador.Currency
import app.zentador.ZentaDorEntry
import app.zentador.ZentaDorList
import app.zentador.ZentaDorRecord
import app.zentador.ZentaDorType
import app.zentador.ProviderAvailability
import app.zentador.dto.ZentaDorListResponse
import app.zentador.dto.ZentaDorRecordDto
import app.items.DeliveryViewItem
import app.cart.model.OfficeCategory
import app.map.di.DefinitionDispatcher
import app.navigator.tsp.NavigatorRouteTarget
import app.model.LatLng2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class SwitchLambda(
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Nothing ties the argument's type to caseId, so a mismatched argument throws
     * ClassCastException. Ids with no branch here (2, 6, 7, 8, 12 to 19, 22, 23, 25, 28 and above,
     * and negatives) fall to else.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                val builder = p as EntryBuilder
                Entries.add(builder, "Z", EntryContent(23))
                Unit
            }
            1 -> {
                val item = p as ValueItem
                ValueMapper.map(item.value)
            }
            3 -> {
                val dto = p as ZentaDorRecordDto
                // The Long conversion comes before the multiply so that large values do not
                // overflow Int: 3,000,000 seconds gives 3,000,000,000 ms, above Int's maximum. A
                // null seconds stays null.
                val millis = dto.seconds?.let { it.toLong() * 1000L }
                ZentaDorRecord(millis, dto.id)
            }
            4 -> {
                val data = (p as ZentaDorListResponse).data
                // The DTO's fields pass through in order. Only the currency code, each line's type
                // code and each line's availability code are parsed.
                ZentaDorList(
                    data.id,
                    data.number,
                    data.title,
                    data.timestamp,
                    data.amount,
                    data.limit,
                    data.spent,
                    Currency.parse(data.currencyCode),
                    data.isActive,
                    data.isBlocked,
                    data.lines.map { line ->
                        // Unknown type codes fall back to UNKNOWN
                        val type = ZentaDorType.entries.firstOrNull { it.code == line.typeCode }
                            ?: ZentaDorType.UNKNOWN
                        ZentaDorEntry(
                            line.id,
                            type,
                            line.isEnabled,
                            line.price,
                            line.unit,
                            ProviderAvailability.parse(line.availabilityCode)
                        )
                    }
                )
            }
            // This branch ignores its argument and always returns the same value.
            5 -> x0.f_2.b
            9 -> {
                val scope = p as u4.i0
                scope.b()
                d4.d_2.P(scope, b4.y_2.c(b4.y_2.b, 0.6f), 0L, scope.a.e(), 0f, 122)
                Unit
            }
            // Rounded corner brackets around the drawing area
            10 -> {
                val scope = p as d4.d_2
                val two = 2f
                val strokeWidth = scope.X(two)
                val radius = scope.X(16f)
                // The scope packs both sizes in one Long: width's float bits fill the high 32
                // bits, height's the low 32.
                val width = Float.fromBits((scope.e() shr 32).toInt())
                val height = Float.fromBits((scope.e() and 0xffffffffL).toInt())
                val segment = scope.X(8f)
                val path = b4.o_2.a()
                // Each corner gets a straight arm of segment length before its arc. With a radius
                // of 16 and a segment of 8 after scaling, an arm runs from 24 to 16, where the arc
                // begins.
                val start = radius + segment
                val androidPath = path.a
                path.l(0f, start)
                path.k(0f, radius)
                val diameter = two * radius
                // One RectF is created lazily and reused for all four arcs. Each set overwrites it
                // just before its arcTo, so every set must stay directly above its arc.
                if (path.b == null) {
                    path.b = RectF()
                }
                path.b.set(0f, 0f, diameter, diameter)
                // With forceMoveTo false, each arc joins the path's current point. The start
                // angles 180, 270, 0 and 90, each with a sweep of 90, draw the top-left,
                // top-right, bottom-right and bottom-left corners in that order.
                androidPath.arcTo(path.b, 180f, 90f, false)
                path.k(start, 0f)
                path.l(width - segment - radius, 0f)
                val rightInner = width - radius
                path.k(rightInner, 0f)
                // This is the left edge of the right corners' oval: with a width of 200 and a
                // radius of 16 the oval spans 168 to 200.
                val rightOuter = width - diameter
                if (path.b == null) {
                    path.b = RectF()
                }
                path.b.set(rightOuter, 0f, width, diameter)
                androidPath.arcTo(path.b, 270f, 90f, false)
                path.k(width, start)
                val bottomInner = height - radius
                val bottomStart = bottomInner - segment
                path.l(width, bottomStart)
                path.k(width, bottomInner)
                val bottomOuter = height - diameter
                if (path.b == null) {
                    path.b = RectF()
                }
                path.b.set(rightOuter, bottomOuter, width, height)
                androidPath.arcTo(path.b, 0f, 90f, false)
                path.k(rightInner - segment, height)
                path.l(start, height)
                path.k(radius, height)
                if (path.b == null) {
                    path.b = RectF()
                }
                path.b.set(0f, bottomOuter, diameter, height)
                androidPath.arcTo(path.b, 90f, 90f, false)
                path.k(0f, bottomStart)
                d4.d_2.l(scope, path, b4.y_2.e, 0f, d4.h_2(strokeWidth, 0f, 0, 0, 30), 52)
                Unit
            }
            11 -> {
                (p as b4.v0_2).i(1)
                Unit
            }

            // Any failure, including a non-Boolean result, counts as false
            20 -> {
                // This cast sits outside the try, so a non-SafeCheck argument still throws.
                val check = p as SafeCheck
                try {
                    check.condition.invoke() as Boolean
                } catch (e: Exception) {
                    false
                }
            }
            // TV devices get the alternative spec
            21 -> {
                val scope = p as o3.k
                val contextLocal: e3.r2_2 = v4.k0_2.b
                if (!(e3.h_2.A(scope, contextLocal) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                    y1.b_2.c
                } else {
                    y1.e_2.b
                }
            }
            24 -> {
                // Null and any value whose a is not 2 give true; only a non-null value with a
                // equal to 2 gives false.
                val value = p as p4.f0_2?
                !(value != null && value.a == 2)
            }
            // Unspecified offsets map to a fixed vector
            26 -> {
                val offset = p as a4.c_2
                val packed = offset.a
                // The mask clears the sign bit of each 32-bit half, so the compare ignores the
                // signs of both coordinates.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.a and 0xffffffffL).toInt())
                    u1.l_2(x, y)
                } else {
                    y2.f0_2.a
                }
            }
            27 -> {
                val vector = p as u1.l_2
                // This inverts the unpacking in case 26. The mask on y stops a negative Int from
                // sign-extending over x's half: y = -1f has raw bits 0xBF800000, which would
                // become 0xFFFFFFFFBF800000 unmasked.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                a4.c_2(packed)
            }
            else -> (p as vn.y_2).a.length
        }
    }
}
