/*
 * Turns one input into one output through a fixed branch chosen by caseIndex, with each branch
 * handling an unrelated input type. The branches map document objects to their document type,
 * format bytes as hex and render Kotlin type projections as source-like strings. Others convert
 * fuel-station and route responses into model objects, configure builders and plugins, and compute
 * text spans around an offset. Case 17 builds a nested CaseMapper(18) to configure one plugin.
 * Every branch casts its input first, so passing the wrong type throws ClassCastException.
 */
package app.ui7

import app.brirenia.LogSanitizer
import app.gateway.entities.FuelStationDataResponse
import app.gateway.entities.GeoWrapperResponse
import app.icons3.Flows
import app.locale2.Translations
import app.logistics.RouteData
import app.cart.model.RoutesOffice
import app.model.LatLng2
import app.model3.LegalForm
import app.network.HttpConfigMapper
import app.photo.ScToScDocumentPhoto
import app.scan5.ScanRequirement
import fuel.FuelStation
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * caseIndex is fixed for the instance's lifetime; any value outside 0..28 reaches the else branch,
 * which expects an f5.e_2 range.
 */
class CaseMapper(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The argument is ignored; this constructor only selects case 13, type-projection rendering.
     */
    constructor(typeReference: kotlin.jvm.internal.h0_2) : this(13)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> (o as ScToScDocumentPhoto).documentType
            1 -> (o as ScanRequirement).documentType
            2 -> {
                // The cast still checks the input type, but the result is always ",".
                o as String
                ","
            }
            3 -> Translations.translate(Flows.displayName(o as LegalForm))
            4 -> o as Long
            5 -> {
                e2.i_2.r(o as e2.i_2, 6, null, NavigatorComposables.itemContent, 6)
                Unit
            }
            6 -> {
                o as Int
                c2.d2_2(16f, 8f, 16f, 8f)
            }
            7 -> {
                o as Int
                s5.f_2(0)
            }
            8 -> {
                o as String
                Unit
            }
            9 -> {
                o as Int
                c2.d_2.e(1, 0.0f, 16)
            }
            10 -> {
                val scope = o as u4.i0
                scope.b()
                d4.d_2.P(scope, b4.y_2.c(b4.y_2.b, 0.6f), 0L, scope.a.e(), 0.0f, 122)
                Unit
            }
            11 -> {
                o as Int
                s5.f_2(8)
            }
            // Java's formatter adds 256 to negative bytes, so 10 gives "0a" and -1 gives "ff".
            12 -> "%02x".format(o as Byte)
            13 -> {
                val projection = o as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, printed as "*".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // Types of the h0_2 class are rendered by their own a(true) call, while any
                    // other type falls back to toString().
                    val reference = type as? kotlin.jvm.internal.h0_2
                    val typeString = if (reference != null) reference.a(true) else type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in " + typeString
                        KVariance.OUT -> "out " + typeString
                    }
                }
            }
            14 -> {
                val response = o as FuelStationDataResponse
                val stations = response.stations ?: emptyList()
                val result = ArrayList<FuelStation>()
                for (station in stations) {
                    // A null station is still added, as a FuelStation whose fields are all null
                    // and whose low-price flag is false.
                    val coordinates = station?.coordinates
                    val id = station?.id
                    // Only this exact string sets the flag; a null or any other priceType gives
                    // false.
                    val isPriceLow = station?.priceType == "FUEL_STATION_PRICE_LOW"
                    val name = station?.name
                    val address = station?.address
                    val location = if (coordinates != null) {
                        LatLng2(coordinates.latitude, coordinates.longitude)
                    } else {
                        null
                    }
                    result.add(FuelStation(id, name, address, isPriceLow, location))
                }
                result
            }
            15 -> {
                val wrapper = o as GeoWrapperResponse
                // Throws NullPointerException when the wrapper carries no data.
                val geo = wrapper.data!!
                val features = geo.features
                // The first LineString feature holds the route line as [x, y] pairs
                val lineCoordinates: List<List<Double>> = if (features != null) {
                    val lineFeature = features.firstOrNull { it.geometry?.type == "LineString" }
                    val coordinates = lineFeature?.geometry?.coordinates
                    // Points that are not lists are dropped, and non-numeric entries inside a
                    // point are dropped too, so a point can end up shorter than two numbers.
                    if (coordinates is mt.f_2) {
                        coordinates.mapNotNull { point ->
                            if (point is mt.f_2) {
                                point.mapNotNull { it.toString().toDoubleOrNull() }
                            } else {
                                null
                            }
                        }
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                // Point features are the offices along the route
                var offices: List<RoutesOffice> = emptyList()
                if (features != null) {
                    offices = features
                        .filter { it.geometry?.type == "Point" }
                        .map { feature ->
                            val geometry = feature.geometry
                            val properties = feature.properties
                            val coordinates = geometry?.coordinates
                            // Entries that do not parse become null rather than being removed, so
                            // index positions stay aligned.
                            val values: List<Double?> = if (coordinates is mt.f_2) {
                                coordinates.map { it.toString().toDoubleOrNull() }
                            } else {
                                emptyList()
                            }
                            // Coordinates follow GeoJSON order, longitude then latitude; [37.6,
                            // 55.7] gives latitude 55.7 and longitude 37.6. A missing entry gives
                            // null.
                            val latitude = values.getOrNull(1)
                            val longitude = values.getOrNull(0)
                            RoutesOffice(
                                latitude,
                                longitude,
                                properties?.id ?: 0L,
                                properties?.name,
                                properties?.id,
                                properties?.address,
                                properties?.officeType,
                                properties?.rating,
                                properties?.reviewsCount,
                                properties?.workFrom,
                                properties?.workTo
                            )
                        }
                }
                // Offices of any other type, including null, appear in neither list.
                val wboOffices = offices.filter { it.officeType == "OFFICE_TYPE_WBO" }
                val wbwOffices = offices.filter { it.officeType == "OFFICE_TYPE_WBW" }
                RouteData(lineCoordinates, wboOffices, wbwOffices)
            }
            16 -> {
                val builder = o as mt.i_2
                builder.c = true
                builder.d = true
                builder.j = mt.y_2.a
                Unit
            }
            17 -> {
                val config = o as zm.e_2
                // The first plugin is configured by case 18 of this same class, and the second by
                // HttpConfigMapper(28).
                config.a(pn.h_2.e, CaseMapper(18))
                config.a(LogSanitizer.plugin, HttpConfigMapper(28))
                Unit
            }
            18 -> {
                val timeout = o as pn.f_2
                // The timeout value is built from 15 with SECONDS as the unit.
                timeout.c = cs.b_2.e(cs.j_2.s(15, cs.e_2.SECONDS))
                Unit
            }
            19 -> {
                o as f5.l0_2
                Unit
            }
            20 -> {
                o as f5.l0_2
                Unit
            }
            21 -> {
                o as k5.w_2
                Unit
            }
            22 -> {
                val state = o as y2.k0_2
                val text = state.g.b
                // Only the low 32 bits of f are used as the end offset; cases 23 to 27 read it the
                // same way.
                val end = (state.f and 0xffffffffL).toInt()
                // Offset of the character before the cursor
                val previousStart = if (end > 0) {
                    // When no segmenter is returned, or it reports a negative start, the code
                    // steps back exactly one code point. For example, end 5 just after a surrogate
                    // pair gives previousStart 3 and a span of 2.
                    val segmenter = l2.p0.t()
                    if (segmenter == null) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val start = segmenter.b(text, end - 1)
                        if (start < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            start
                        }
                    }
                } else {
                    -1
                }
                if (previousStart != -1) {
                    // The first argument is the length back from end, and the second is 0.
                    k5.e_2((state.f and 0xffffffffL).toInt() - previousStart, 0)
                } else {
                    null
                }
            }
            23 -> {
                val state = o as y2.k0_2
                val text = state.g.b
                // A result of -1 means nothing follows, and the case returns null; otherwise the
                // span runs forward from end to next.
                val next = l2.p0.p((state.f and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    k5.e_2(0, next - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            24 -> {
                // Cases 24 to 27 share one pattern: a null offset gives null. Cases 24 and 26
                // measure backward from end to the offset, and cases 25 and 27 measure forward.
                val state = o as y2.k0_2
                val offset = state.e()
                if (offset != null) k5.e_2((state.f and 0xffffffffL).toInt() - offset.toInt(), 0) else null
            }
            25 -> {
                val state = o as y2.k0_2
                val offset = state.d()
                if (offset != null) k5.e_2(0, offset.toInt() - (state.f and 0xffffffffL).toInt()) else null
            }
            26 -> {
                val state = o as y2.k0_2
                val offset = state.c()
                if (offset != null) k5.e_2((state.f and 0xffffffffL).toInt() - offset.toInt(), 0) else null
            }
            27 -> {
                val state = o as y2.k0_2
                val offset = state.b()
                if (offset != null) k5.e_2(0, offset.toInt() - (state.f and 0xffffffffL).toInt()) else null
            }
            28 -> {
                val values = o as List<*>
                // The input list holds a Float at index 0 and a Boolean at index 1, where true
                // selects Vertical.
                val orientation = if (values[1] as Boolean) y1.n1_2.Vertical else y1.n1_2.Horizontal
                val offset = values[0] as Float
                l2.m1_2(orientation, offset)
            }
            else -> {
                // A range whose item has any of four style fields set is returned together with a
                // copy that carries the item's a style; any other range is returned alone.
                val range = o as f5.e_2<*>
                val item = range.a
                if (item is f5.n_2) {
                    val styles = item.b()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val style = (range.a as f5.n_2).b()?.a
                            ?: f5.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return listOf(range, f5.e_2(style, range.b, range.c))
                    }
                }
                listOf(range)
            }
        }
    }
}
