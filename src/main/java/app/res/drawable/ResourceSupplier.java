/*
 * Supplies one value per integer index as a no-argument Kotlin function, and ResourceRegistryB
 * passes it to LazyValue. The index is fixed at construction, and each invoke call branches on it.
 * Indices 0 to 14 build drawable resources from bundled PNG paths, and 15 to 20 and 24 wrap a
 * serializer. 21 and 28 list enum entries, while 22, 23, 25 and 26 read a static field and return
 * a fixed value. 27 returns a shared static, and any other index yields a font resource.
 */
package app.res.drawable;

import app.cart.model.TaskType;

import app.context.Dispatchers;

import app.core.DrawableResource;

import app.core.FontResource;

import kotlin.jvm.functions.Function0;

import app.gesture.DeliveryScreens;

import assets.AdapterFactories;

import coroutines.ContextDefaults;
import coroutines.CoroutineContext;

import documents.DocumentManagementStrings;

import pelrarel.ZentaDorRefDtoSerializer;
import pelrarel.FuelNamePriceDtoSerializer;
import pelrarel.FuelStationItemDtoSerializer;
import pelrarel.NamedEntityDtoSerializer;

import holders.ContentHolder;
import holders.SessionHolder;

import runtime.Unit;

import scheduling.TaskScheduler;

import serial.ContentWrapper;
import serial.EnumEntries;
import serial.IntSerializer;

import app.lostfound.TareItemSerializer;

public final class ResourceSupplier implements Function0 {

    /**
     * Any int is accepted; a value outside 0 to 28, negatives included, falls through to the font
     * branch.
     */
    public final int index;

    public ResourceSupplier(int index) {
        this.index = index;
    }

    /**
     * Keeps no cache of its own, so repeated calls repeat the switch; for example, index 3 builds
     * a new DrawableResource for "drawable:ic_warehouse" on every call.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Every drawable case pairs the key "drawable:" plus the file name without its
                // extension with a fromPath call on the matching PNG, so renaming a file means
                // changing both strings together.
                return new DrawableResource("drawable:ic_rating_nps", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_rating_nps.png"));
            case 1:
                return new DrawableResource("drawable:ic_survey_rating", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_survey_rating.png"));
            case 2:
                return new DrawableResource("drawable:ic_trip", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_trip.png"));
            case 3:
                return new DrawableResource("drawable:ic_warehouse", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_warehouse.png"));
            case 4:
                return new DrawableResource("drawable:ic_warehouse_green", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_warehouse_green.png"));
            case 5:
                return new DrawableResource("drawable:ic_warehouse_selected", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_warehouse_selected.png"));
            case 6:
                return new DrawableResource("drawable:ready_route_map", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ready_route_map.png"));
            case 7:
                return new DrawableResource("drawable:time", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/time.png"));
            case 8:
                return new DrawableResource("drawable:time_add_purple", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/time_add_purple.png"));
            case 9:
                return new DrawableResource("drawable:time_negative", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/time_negative.png"));
            case 10:
                return new DrawableResource("drawable:time_return_purple", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/time_return_purple.png"));
            case 11:
                return new DrawableResource("drawable:ic_return_onboarding", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_return_onboarding.png"));
            case 12:
                return new DrawableResource("drawable:ic_return_onboarding_dark", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_return_onboarding_dark.png"));
            case 13:
                return new DrawableResource("drawable:ic_support", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_support.png"));
            case 14:
                return new DrawableResource("drawable:ic_survey_nps", AdapterFactories.fromPath("composeResources/milero.core.generated.resources/drawable/ic_survey_nps.png"));
            case 15:
                // Each serializer case passes 0 as the second ContentWrapper argument; indices 17
                // and 20 build identical IntSerializer wrappers.
                return new ContentWrapper(FuelNamePriceDtoSerializer.INSTANCE, 0);
            case 16:
                return new ContentWrapper(ZentaDorRefDtoSerializer.INSTANCE, 0);
            case 17:
                return new ContentWrapper(IntSerializer.INSTANCE, 0);
            case 18:
                return new ContentWrapper(FuelStationItemDtoSerializer.INSTANCE, 0);
            case 19:
                return new ContentWrapper(NamedEntityDtoSerializer.INSTANCE, 0);
            case 20:
                return new ContentWrapper(IntSerializer.INSTANCE, 0);
            case 21:
                // Each enum case hands EnumEntries a fully qualified class name and the values()
                // array, which lists the constants in declaration order.
                return new EnumEntries("ru.wb.api.documentManagement.domain.strings.WBStringDocumentManagement", DocumentManagementStrings.values());
            case 22: {
                // Reading the field makes sure the holder class is initialized.
                float value = DeliveryScreens.value;
                return Unit.INSTANCE;
            }
            case 23: {
                // Performs the same field read as case 22, but this case returns Boolean.TRUE
                // instead of Unit.INSTANCE.
                float value = DeliveryScreens.value;
                return Boolean.TRUE;
            }
            case 24:
                return new ContentWrapper(TareItemSerializer.INSTANCE, 0);
            case 25: {
                // The context value that is read here is not returned; the result is
                // ContextDefaults.DEFAULT whatever that context holds.
                CoroutineContext context = Dispatchers.context;
                return ContextDefaults.DEFAULT;
            }
            case 26: {
                // The scheduler is read and discarded, and this case returns null, so a holder
                // built on index 26 yields null rather than an object.
                TaskScheduler scheduler = SessionHolder.scheduler;
                return null;
            }
            case 27:
                // Returns whatever ContentHolder.content holds when invoke runs, not a new object,
                // so every caller shares that instance.
                return ContentHolder.content;
            case 28:
                return new EnumEntries("ru.wb.quatalio.domain.entities.commonModels.TaskType", TaskType.values());
            // Catches every index not listed above, so an unlisted index yields this font instead
            // of failing; a new index needs its own case above this label.
            default:
                return new FontResource("font:als_hauss_black", AdapterFactories.fromPath("composeResources/milero.designsystem.generated.resources/font/als_hauss_black.otf"));
        }
    }
}
