/*
 * Supplies, on each invoke call, one object chosen by the index given at construction. For the
 * lower indexes this is a kotlinx.serialization serializer for route data lists, enums or
 * singletons; for the higher ones it is a Compose drawable resource pointing at a packaged PNG
 * file. Cases that use new build a fresh object on every call, so repeated calls do not return the
 * same instance. Any index not matched, including 29 and above or a negative value, falls to the
 * default drawable.
 */
package app.routing.dto;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class SerialSupplier implements Function0 {
    /**
     * The index is set once in the constructor and never changed by invoke, so each supplier
     * always yields the same kind of object.
     */
    public final int index;

    public SerialSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 1 and 18 all give a serializer for a list of doubles. Several other
                // cases repeat as well: 7 and 12, 8 and 13, 9 and 14, 10 and 15, and 11 and 16.
                return new kotlinx.serialization.internal.ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(IntersectionDto.Companion.serializer());
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(StepMetadataDto.Companion.serializer());
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(RouteLegDto.Companion.serializer());
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(RouteDto.Companion.serializer());
            case 7:
                return TriState.Companion.serializer();
            case 8:
                // The element serializer is made nullable, so the list may hold null entries
                // alongside bearings.
                return new kotlinx.serialization.internal.ArrayListSerializer(BuiltinSerializersKt.getNullable(BearingSerializer.INSTANCE));
            case 9:
                return new kotlinx.serialization.internal.ArrayListSerializer(LatLonSerializer.INSTANCE);
            case 10:
                // Names pair with TravelMode.values() by position: the first constant is written
                // and read as driving, the second as cycling, and so on. Reordering the enum
                // constants therefore changes the names used on the wire. The all-null annotation
                // rows attach nothing to any entry.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("wb.navikit.router.api.RoutingProfile", TravelMode.values(), new String[]{"driving", "cycling", "walking", "fivetonn", "gazelle", "truck"}, new Annotation[][]{null, null, null, null, null, null});
            case 11:
                return NavObject.Companion.serializer();
            case 12:
                return TriState.Companion.serializer();
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(BuiltinSerializersKt.getNullable(BearingSerializer.INSTANCE));
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(LatLonSerializer.INSTANCE);
            case 15:
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("wb.navikit.router.api.RoutingProfile", TravelMode.values(), new String[]{"driving", "cycling", "walking", "fivetonn", "gazelle", "truck"}, new Annotation[][]{null, null, null, null, null, null});
            case 16:
                return NavObject.Companion.serializer();
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(LegStepDto.Companion.serializer());
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 19:
                // Serializes the TrafficSource singleton under the serial name live, as a
                // structure with no elements; decoding returns that same instance.
                return new ObjectSerializer("live", TrafficSource.INSTANCE, new Annotation[0]);
            case 20:
                // Each drawable pairs an id of the form drawable:name with one packaged PNG path,
                // wrapped by resourceItemsOf.
                return new DrawableResource("drawable:car_order_1", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/car_order_1.png"));
            case 21:
                return new DrawableResource("drawable:ic_office_default", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_default.png"));
            case 22:
                return new DrawableResource("drawable:car_order_10", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/car_order_10.png"));
            case 23:
                return new DrawableResource("drawable:ic_office_default_hot", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_default_hot.png"));
            case 24:
                return new DrawableResource("drawable:ic_office_disable", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_disable.png"));
            case 25:
                return new DrawableResource("drawable:ic_office_disable_hot", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_disable_hot.png"));
            case 26:
                return new DrawableResource("drawable:ic_office_selected", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_selected.png"));
            case 27:
                return new DrawableResource("drawable:ic_office_solid_green", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_solid_green.png"));
            case 28:
                return new DrawableResource("drawable:ic_office_solid_grey", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_solid_grey.png"));
            default:
                // Index 29 and any other unmatched value reach this case, so an out-of-range index
                // yields this drawable rather than an error.
                return new DrawableResource("drawable:ic_office_to_way", AdapterFactories.resourceItemsOf("composeResources/milero.core.generated.resources/drawable/ic_office_to_way.png"));
        }
    }

    /** The packaged file of a drawable as its one default variant (no qualifiers, whole file). */
    private static final class AdapterFactories {
        /**
         * With a one-element set and empty qualifiers, the resource has a single variant that no
         * locale, theme or density setting narrows away.
         */
        static java.util.Set<ResourceItem> resourceItemsOf(String path) {
            return java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), path, -1L, -1L));
        }
    }
}
