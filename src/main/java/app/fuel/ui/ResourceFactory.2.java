/*
 * Turns an integer kind, fixed at construction, into one value each time invoke is called. The
 * values are vector icons, enum and content serializers, auth configs, drawable resources, static
 * singletons, or a scope holder drawn from the global application. The object is a Function0, so a
 * caller keeps it and calls invoke whenever it needs the value; kind is its only state and never
 * changes. Any kind without its own case lands in the default branch, which reads
 * GlobalKoin.application on each call and, like kind 28, logs and returns null when that is
 * absent.
 */
package app.fuel.ui;

// The rest of ResourceFactory (ResourceFactory.java builds kinds 7, 9, 15, 26 and 27): out of the
// build until the classes these kinds name are in.

import adapters.AdapterFactories;

import app.cart.model.TaskType;
import app.core.DrawableResource;
import kotlin.jvm.functions.Function0;
import app.delivery.util.ActionList;

import appstate.StoreFile;

import defaults.DefaultHolder;

import globals.GlobalKoin;

import graphics.IconCode;

import holders.SharedInstance;

import io.Month;
import io.WeekDay;
import io.ktor.client.plugins.auth.AuthPluginConfig;

import java.util.Set;

import koincore.ClientConfig;

import lang.LazyValue;
import kotlin.Pair;
import kotlin.Unit;

import logging.Logger2;

import app.inject.ScopeValueHolder;
import app.inject.ServiceFactory;

import serialization.ContentWrapper;
import serialization.EnumSerializer;
import serialization.ScalarSerializer;
import serialization.ValueSerializer;

import app.chat.SupportChatViewModel;

/**
 * A single no-argument factory whose kind selects the value it returns; kinds 15, 26 and 27 always
 * throw.
 */
public final class ResourceFactory implements Function0 {

    /**
     * Set once by the constructor; invoke switches on it every call, so one factory always yields
     * the same sort of value.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check, so an unknown kind only shows itself at invoke
     * time, by reaching the default branch.
     */
    public ResourceFactory(int type) {
        this.kind = type;
    }

    /**
     * Kinds 10 and 25 hand back static fields; every other case constructs or looks up its value
     * again each time it runs.
     */
    @Override
    public final Object invoke() {
        // Every case returns, so control never falls through from one case into the next.
        switch (kind) {
            // Kinds 0 and 1 pair each path string with an IconCode and pass the list, in array
            // order, to IconLibrary.buildIcon under the icon's name.
            case 0: {
                // Reading the scope value has no effect on the icon; the icon is rebuilt on every
                // call.
                LazyValue lazyIcon = IconLibrary.koinScope;
                // Two path layers with codes 0 and 1 on a 24x24 canvas.
                return IconLibrary.buildIcon("AzsCardTruckColumn", ActionList.toList(new Pair[]{new Pair("M7.5 9C6.94772 9 6.5 8.55228 6.5 8C6.5 7.44772 6.94772 7 7.5 7H11.5C12.0523 7 12.5 7.44772 12.5 8C12.5 8.55228 12.0523 9 11.5 9H7.5Z", new IconCode(0)), new Pair("M2 22C2 22.5523 2.44772 23 3 23H16C16.5523 23 17 22.5523 17 22C17 21.4477 16.5523 21 16 21V10C16.5523 10 17 10.4477 17 11V19C17 20.3807 18.1193 21.5 19.5 21.5C20.8807 21.5 22 20.3807 22 19V4H19C18.4477 4 18 4.44772 18 5C18 5.55228 18.4477 6 19 6H20V19C20 19.2761 19.7761 19.5 19.5 19.5C19.2239 19.5 19 19.2761 19 19V11C19 9.34315 17.6569 8 16 8V5C16 3.34315 14.6569 2 13 2H6C4.34315 2 3 3.34315 3 5V21C2.44772 21 2 21.4477 2 22ZM13 4C13.5523 4 14 4.44772 14 5V21H5V5C5 4.44772 5.44772 4 6 4H13Z", new IconCode(1))}));
            }
            // Same shape as kind 0: the code-0 path comes first in the list and the code-1 path
            // second.
            case 1: {
                LazyValue lazyIcon2 = IconLibrary.koinScope;
                return IconLibrary.buildIcon("AzsCardQueue", ActionList.toList(new Pair[]{new Pair("M15.4231 6.88463C15.6355 6.37483 15.3944 5.78936 14.8846 5.57694C14.3748 5.36452 13.7893 5.6056 13.5769 6.1154L11.3333 11.5H8C7.44772 11.5 7 11.9477 7 12.5C7 13.0523 7.44772 13.5 8 13.5H11.3333C12.1407 13.5 12.8689 13.0145 13.1795 12.2692L15.4231 6.88463Z", new IconCode(0)), new Pair("M12 1C5.92487 1 1 5.92487 1 12C1 18.0751 5.92487 23 12 23C18.0751 23 23 18.0751 23 12C23 5.92487 18.0751 1 12 1ZM3 12C3 7.02944 7.02944 3 12 3C16.9706 3 21 7.02944 21 12C21 16.9706 16.9706 21 12 21C7.02944 21 3 16.9706 3 12Z", new IconCode(1))}));
            }
            // RouteIcons.createIcon takes the index first, then the icon name, then the path data.
            case 2:
                // Route icons are built from a single path, with an index of 0 or 1.
                return RouteIcons.createIcon(0, "AzsRouteLocation", "M21.1994 2.12497C20.8936 2.01796 20.6293 2.0844 20.5606 2.10165L20.559 2.10206C20.4826 2.12125 20.4022 2.14959 20.3648 2.16278L20.3551 2.16617L1.13362 8.89367L1.1193 8.89867C1.06408 8.91793 0.973334 8.94957 0.895917 8.98406L0.891115 8.98612C0.842435 9.00681 0.525924 9.1413 0.347005 9.4849C0.173068 9.81893 0.182109 10.2187 0.370966 10.5446C0.565232 10.8797 0.887495 10.9998 0.937064 11.0182L0.941956 11.0201C1.02085 11.051 1.11292 11.0785 1.16896 11.0953L1.1835 11.0996L10.1959 13.8034L12.8998 22.8158L12.9041 22.8304C12.9208 22.8864 12.9483 22.9785 12.9793 23.0574L12.9811 23.0623C12.9996 23.1118 13.1197 23.4341 13.4548 23.6283C13.7807 23.8172 14.1804 23.8262 14.5145 23.6523C14.8581 23.4734 14.9926 23.1569 15.0133 23.1082L15.0153 23.1034C15.0498 23.026 15.0814 22.9353 15.1007 22.8801L15.1057 22.8657L21.8332 3.64426L21.8366 3.63458C21.8498 3.59716 21.8781 3.5168 21.8973 3.44039L21.8977 3.43878C21.915 3.37013 21.9814 3.10581 21.8744 2.79998C21.7638 2.48398 21.5154 2.23553 21.1994 2.12497Z");
            // Uses index 1 where kind 2 uses 0; otherwise built the same way.
            case 3:
                return RouteIcons.createIcon(1, "AzsRouteStartFinish", "M13.8727 2.09279C13.4511 2.1752 13.0419 2.3116 12.6552 2.49862C12.218 2.71004 11.8282 3.00251 11.2653 3.42483L10.6053 3.91986C9.94165 4.41756 9.71279 4.58383 9.47139 4.70057C9.23935 4.81278 8.99381 4.89462 8.74085 4.94406C8.47769 4.9955 8.19484 4.99978 7.36532 4.99976L5.11753 4.99972L4.51229 2.74092C4.36935 2.20745 3.82101 1.89087 3.28755 2.03381C2.75408 2.17675 2.4375 2.72509 2.58044 3.25856L7.79616 22.7239C7.9391 23.2574 8.48744 23.574 9.02091 23.431C9.55437 23.2881 9.87096 22.7397 9.72801 22.2063L8.33295 16.9998L9.95695 16.9998C10.6606 17 11.1479 17.0001 11.6245 16.9069C12.0461 16.8245 12.4553 16.6881 12.842 16.5011C13.2792 16.2897 13.669 15.9973 14.2318 15.575L14.8922 15.0798C15.5557 14.5822 15.7845 14.4159 16.0259 14.2992C16.2579 14.187 16.5034 14.1052 16.7563 14.0557C17.0195 14.0043 17.3023 14 18.1317 14L19.4394 13.9999C19.7634 13.9999 20.0693 13.9999 20.3225 13.9774C20.5923 13.9534 20.9221 13.8964 21.2359 13.7034C21.6581 13.4438 21.9689 13.0365 22.1079 12.5607C22.2112 12.2072 22.1791 11.874 22.131 11.6075C22.0859 11.3573 22.0051 11.0622 21.9196 10.7498L20.0489 3.91368L20.0247 3.82388C19.938 3.50153 19.8294 3.09751 19.5812 2.77651C19.3673 2.49992 19.0847 2.28423 18.7614 2.15095C18.3863 1.99626 17.9679 1.99814 17.6342 1.99964L17.5411 1.99992L15.5404 1.99991C14.8367 1.99974 14.3494 1.99962 13.8727 2.09279ZM7.31591 11.2641L6.79607 11.2641L5.65344 6.99973L7.45685 6.99978C8.16054 6.99996 8.64787 7.00008 9.12451 6.90692C9.54612 6.82451 9.95535 6.68811 10.3421 6.50109C10.7793 6.28966 11.1691 5.99717 11.732 5.57485L11.9892 5.38194L12.9654 9.02226C13.6368 8.53 14.4477 8.26457 15.2802 8.26453L19.1659 8.26435L20.1664 11.9833C20.1664 11.9833 18.7426 11.9999 18.04 12C17.3364 11.9998 16.8492 11.9997 16.3726 12.0929C15.951 12.1753 15.5419 12.3117 15.1552 12.4987C14.8148 12.6633 14.5032 12.877 14.1163 13.1628L12.9654 9.02226L12.139 9.64668C11.345 10.2467 10.948 10.5467 10.5102 10.7598C10.1218 10.9489 9.71044 11.0868 9.28654 11.1702C8.80882 11.2641 8.31118 11.2641 7.31591 11.2641Z");
            // Kinds 4 and 5 give enum serializers over every constant of WeekDay and Month, in
            // values() order.
            case 4:
                // These serializers rely on the serial name strings staying exactly as written.
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 5:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            case 6:
                // Kinds 6/8 and 7/9 return the same kind of fresh object; each call returns a new
                // instance.
                return new AuthPluginConfig();
            // Gives the same result as kind 6: a fresh AuthPluginConfig per call.
            case 8:
                return new AuthPluginConfig();
            case 10:
                // Returns the shared instance, not a new one.
                return SharedInstance.instance;
            // Kind 11 wraps ScalarSerializer and kinds 12 and 13 wrap ValueSerializer, each with a
            // second argument of 0 and a new wrapper per call.
            case 11:
                return new ContentWrapper(ScalarSerializer.instance, 0);
            case 12:
                return new ContentWrapper(ValueSerializer.instance, 0);
            case 13:
                return new ContentWrapper(ValueSerializer.instance, 0);
            case 14:
                // Kinds 12 and 13 are identical; kind 14 comes from the companion object.
                return TaskType.Companion.serializer();
            case 16: {
                // The field read is unused; the call just returns Unit.
                int stableFlags = SupportChatViewModel.stable;
                return Unit.INSTANCE;
            }
            // Kinds 17 to 24 each build a DrawableResource whose id is "drawable:" plus the file's
            // base name, with a one-element set holding its PNG path; kind 22, for example, pairs
            // drawable:ic_truck with .../drawable/ic_truck.png.
            case 17: {
                // Each drawable key must match its file path inside the generated resources
                // folder.
                Set set = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/hard_update.png");
                // A new DrawableResource and a new path set are made on each call.
                return new DrawableResource("drawable:hard_update", set);
            }
            case 18: {
                Set set2 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_faq.png");
                return new DrawableResource("drawable:ic_faq", set2);
            }
            case 19: {
                Set set3 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_notification.png");
                return new DrawableResource("drawable:ic_notification", set3);
            }
            case 20: {
                Set set4 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_phone_success.png");
                return new DrawableResource("drawable:ic_phone_success", set4);
            }
            case 21: {
                Set set5 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_support.png");
                return new DrawableResource("drawable:ic_support", set5);
            }
            case 22: {
                Set set6 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_truck.png");
                return new DrawableResource("drawable:ic_truck", set6);
            }
            case 23: {
                Set set7 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_warning_connect.png");
                return new DrawableResource("drawable:ic_warning_connect", set7);
            }
            case 24: {
                Set set8 = AdapterFactories.setOf("composeResources/milero.appflows.auth.generated.resources/drawable/ic_warning_info.png");
                return new DrawableResource("drawable:ic_warning_info", set8);
            }
            // Returns the static DefaultHolder instance, shared across calls like kind 10.
            case 25:
                return DefaultHolder.instance;
            // Kind 28 and the default branch each read GlobalKoin.application once into a local,
            // so the null check and the later use see the same value even if the field changes in
            // between.
            case 28: {
                // Returns null, after logging, when the global application has not started, so
                // callers must handle null.
                StoreFile storeFile = GlobalKoin.application;
                // storeFile.config must hold a ClientConfig here, or the cast throws
                // ClassCastException.
                if (storeFile != null) {
                    // The scope is built from the configured key with ServiceFactory 0, while the
                    // default branch uses the application itself with ServiceFactory 1.
                    return new ScopeValueHolder(((ClientConfig) storeFile.config).key, new ServiceFactory(0));
                }
                // Logs the same message as the default branch before giving null to the caller.
                Logger2.error("KoinApplication has not been started");
                return null;
            }
            // Reached by every kind without its own case, such as 7, 9, 15, 26 and 27, and by
            // negative or out-of-range kinds.
            default: {
                StoreFile storeFile2 = GlobalKoin.application;
                if (storeFile2 != null) {
                    // A new ScopeValueHolder and ServiceFactory are made on each call.
                    return new ScopeValueHolder(storeFile2, new ServiceFactory(1));
                }
                Logger2.error("KoinApplication has not been started");
                return null;
            }
        }
    }
}
