/*
 * Runs one of nine composable calls chosen by classId. Each call uses one boolean flag and two
 * untyped slots, primary and secondary, which invoke casts to what the target needs. Most branches
 * forward to a function elsewhere, with flags from updateChangedFlags. classId 3 instead builds a
 * list inline: for each VehicleTypeSegment it emits a full-width box 40 high holding the localized
 * vehicle-type name. Unless flag is true, that box gets a click handler built from the callback
 * and the item's index.
 */
package app.ui.button;

import app.platform.ThemeSetup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.delivery.domain.VehicleType;
import app.delivery.sheets.WarehouseListItemViewState;
import app.fleet.FleetPassItemViewState;
import app.icons.AccountStatusContent;
import app.order.request.Gender;
import app.route2.RouteBase;
import app.ui.compose.IntCallback;
import app.ui.delivery.DeliveryScreens2;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.layout.Insets2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.modifier.BackgroundModifiers;
import app.ui.waybill.VehicleTypeSegment;
import graphics.ColorValue;
import theme.ThemeColors;
import androidx.compose.ui.ComposedModifierKt;
import layout.SizeModifiers;
import serializer.VehicleTypeName;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;
import theme.ColorSchemes;
import theme.MapColors;
import app.network2.Closeables;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import ht.GenderOptions;
import errors.ErrorReporter;
import app.typography.ThemeHolder;
import app.ui7.BasketItemLayout;
import app.ui7.OffersScreensKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import serializer.FleetPassItems;
import app.core.coroutines.BaseViewModel;
import app.ui.status.StatusLevel;
import node.NodeFields;
import y2.Exhaustiveness;

import java.util.List;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class VehicleTypeContent implements Function2 {
    /**
     * Constructors either fix this value (3 for the list form, 4 for the RouteBase form, 5 for the
     * BaseViewModel form) or take it from their last int argument.
     */
    public final int classId;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    public VehicleTypeContent(List items, boolean z, Function1 onVehicleTypeSelected) {
        this.classId = 3;
        this.secondary = items;
        this.flag = z;
        this.primary = onVehicleTypeSelected;
    }

    /**
     * Puts its first object in secondary and its second in primary, the reverse of the
     * five-argument constructor that follows, so callers must pick the constructor whose slot
     * layout matches the branch's casts.
     */
    public VehicleTypeContent(Object obj, Object obj2, boolean z, int i, int i2, boolean z1) {
        this.classId = i2;
        this.secondary = obj;
        this.primary = obj2;
        this.flag = z;
    }

    public VehicleTypeContent(Object obj, Object obj2, boolean z, int i, int i2) {
        this.classId = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.flag = z;
    }

    public VehicleTypeContent(BaseViewModel viewModel, boolean z, Function0 noArgFunction, int i) {
        this.classId = 5;
        this.primary = viewModel;
        this.flag = z;
        this.secondary = noArgFunction;
    }

    public VehicleTypeContent(Modifier modifier, boolean z, RouteBase routeBase, int i) {
        this.classId = 4;
        this.secondary = modifier;
        this.flag = z;
        this.primary = routeBase;
    }

    /**
     * Boolean-first variant that stores its objects in the same slots as the five-argument
     * constructor above.
     */
    public VehicleTypeContent(boolean z, Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts primary and secondary to the types its target expects, so pairing a
        // classId with the wrong objects fails with ClassCastException.
        switch (this.classId) {
            case 0:
                // The Function1 comes from primary and the Modifier from secondary.
                ChipsKt.VehicleTypeSelector(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, (Function1) this.primary, (Modifier) this.secondary, this.flag);
                break;
            case 1:
                Closeables.statusLabel((String) this.primary, (StatusLevel) this.secondary, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // This branch and the default one use updateChangedFlags(385), branches 7 and 8
                // use 7, and the rest use 1.
                ColorSchemes.provideColors(this.flag, (MapColors) this.primary, (ComposableLambda) this.secondary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 3: {
                List items = (List) this.secondary;
                Function1 onVehicleTypeSelected = (Function1) this.primary;
                Composer $composer = (Composer) p1;
                int intValue = (Integer) p2;
                // p2 holds the caller's changed flags; the list is built unless the low two bits
                // equal 2.
                if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    int index$iv$iv = 0;
                    for (Object item$iv$iv : items) {
                        int i = index$iv$iv + 1;
                        // A negative index means the int counter wrapped past Integer.MAX_VALUE;
                        // this is reported through ErrorReporter.throwIndexOverflow.
                        if (index$iv$iv < 0) {
                            ErrorReporter.throwIndexOverflow();
                            throw null;
                        }
                        VehicleTypeSegment vehicleType = (VehicleTypeSegment) item$iv$iv;
                        Modifier.Companion modifier$iv = Modifier.Companion;
                        boolean it$iv = this.flag;
                        Modifier pressableModifier;
                        // When flag is false, each box is clickable; its click function is
                        // remembered per item and rebuilt only when the callback or the index
                        // changes.
                        if (!it$iv) {
                            $composer.startReplaceableGroup(-1459143375);
                            boolean it$iv2 = $composer.changed(onVehicleTypeSelected) | $composer.changed(index$iv$iv);
                            Object it$iv3 = $composer.rememberedValue();
                            if (it$iv2 || it$iv3 == Composer.Companion.getEmpty()) {
                                it$iv3 = new IntCallback(onVehicleTypeSelected, index$iv$iv, 3);
                                $composer.updateRememberedValue(it$iv3);
                            }
                            pressableModifier = BackgroundModifiers.clickable(modifier$iv, null, null, false, null, (Function0) it$iv3, 28);
                            $composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the group structure parallel
                            // to the clickable branch.
                            $composer.startReplaceableGroup(-1459138525);
                            $composer.endReplaceGroup();
                            pressableModifier = modifier$iv;
                        }
                        // zIndex 1 draws each box above siblings with a lower zIndex; the box
                        // fills the full width, is 40 high and applies the click modifier last.
                        Modifier modifier$iv2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(ZIndexModifierKt.zIndex(modifier$iv, 1.0f), 1.0f), 40).then(pressableModifier);
                        // Children are centred in the box; false is passed as BoxKt's
                        // propagateMinConstraints flag.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier$iv2);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Emit the box node and apply its properties
                        $composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and only its properties are updated.
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = compositeKeyHash;
                        ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposerUpdater.init($composer, NodeFields.init);
                        ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        VehicleType type = vehicleType.vehicleType;
                        VehicleTypeName typeName;
                        // Four VehicleType values map to string resources: TRUCK to TractorTruck,
                        // TRAILER to Trailer, SEMI_TRAILER to SemiTrailer and VAN to Van. Any
                        // other value goes to Exhaustiveness.noWhenBranchMatched.
                        switch (type) {
                            case TRUCK:
                                typeName = VehicleTypeName.TractorTruck;
                                break;
                            case TRAILER:
                                typeName = VehicleTypeName.Trailer;
                                break;
                            case SEMI_TRAILER:
                                typeName = VehicleTypeName.SemiTrailer;
                                break;
                            case VAN:
                                typeName = VehicleTypeName.Van;
                                break;
                            default:
                                Exhaustiveness.noWhenBranchMatched();
                                return null;
                        }
                        String name = StringResourcesKt.stringResource(typeName, $composer, 0);
                        long color$iv;
                        // Clickable items use the theme's textColor; when flag is true, the color
                        // is left as ColorValue.Unspecified.
                        if (!it$iv) {
                            $composer.startReplaceableGroup(51743328);
                            color$iv = ((ThemeColors) $composer.consume(ThemeSetup.localColors)).textColor();
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceableGroup(51744832);
                            $composer.endReplaceGroup();
                            color$iv = ColorValue.Unspecified;
                        }
                        // Only the name, the description style from the theme typography and the
                        // color are set; the other arguments are zeros, nulls and false, followed
                        // by trailing int masks.
                        ChipsKt.Labeled(name, ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).description, 0L, color$iv, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, $composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                        // Closes the node opened by startReusableNode above, once per item.
                        $composer.endNode();
                        index$iv$iv = i;
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                Modifier modifier$iv4 = (Modifier) this.secondary;
                // RouteBase is read from primary and the Modifier from secondary, as the
                // four-argument RouteBase constructor stores them.
                BasketItemLayout.renderTransportItem(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, (RouteBase) this.primary, modifier$iv4, this.flag);
                break;
            case 5:
                // BaseViewModel is read from primary and the Function0 from secondary, as the
                // BaseViewModel constructor stores them.
                OffersScreensKt.ContentSheet((BaseViewModel) this.primary, this.flag, (Function0) this.secondary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                // Gender is read from secondary and the Function1 from primary.
                GenderOptions.genderSelector((Gender) this.secondary, (Function1) this.primary, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                Insets2 padding = (Insets2) this.secondary;
                AccountStatusContent.QrCodeSection(this.flag, (String) this.primary, padding, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 8:
                FleetPassItems.fleetPassItem((Modifier) this.secondary, (FleetPassItemViewState) this.primary, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                // Any classId not matched above, such as 9 or a negative value, renders a
                // warehouse entry from primary, with a Function0 taken from secondary.
                DeliveryScreens2.showWarehouseEntry((WarehouseListItemViewState) this.primary, (Function0) this.secondary, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
