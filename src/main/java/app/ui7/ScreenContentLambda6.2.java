/*
 * Defines one Function3 class whose instances stand for many small composable bodies and one event
 * forwarder. The constructor fixes an integer `kind` and a single `captured` object, and each call
 * to `invoke` switches on `kind` to pick a body. Kinds 0 to 12 run inline, while 13 and 15 to 28
 * call private helpers. Kind 14 and any other unlisted value take the Region label body.
 * Composable bodies cast the second argument to a Composer and the third to its change flags, then
 * read theme colours and typography from composition locals. From there they either build layout
 * nodes or call shared widgets. Kind 19 draws nothing and instead forwards its three arguments to
 * a scan view model as one event.
 */
package app.ui7;












import app.ui.button.ChipsKt;
import helpers.HashUtils;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.bank.update.OrgInfoViewState;
import app.core.coroutines.BaseViewModel;
import app.datetime.DateTimeUtils;
import app.delivery.state.PupToScUnloadingViewState;
import app.emit.ScanCompleteEvent;
import app.emit.ScanLoadingViewModel;
import app.feedback.FeedbackViewModel;
import app.flow4.FlowItem;
import zentador.pdf.FuelCardsPdfInstructionViewState;
import app.history.model.OfficeDetailViewState;
import app.icons.AccountStatusContent;
import app.icons.AlertSheetsHelper;
import app.items.PupToScLoadingItemViewState;
import app.label.ActionType2;
import app.label.ClaimLabels;
import app.label.OfferStringKey;
import app.label.ScanTitle;
import app.label.ShiftPhase;
import app.label.SupportLabels;
import app.label.VehicleMessage;
import app.loading.ScToPupLoadingQrViewState;
import app.locale.Format;
import app.locale.HintLabels;
import app.locale.NumberPart;
import app.locale.Region;
import app.logistics.entities.NorvifenModel;
import app.message.model.NewOffersViewState;
import app.model.CountryHelper;
import app.registration.role.SelectionRoleViewModel;
import app.reserve.coroutine.ScToScLoadingReserveViewState;
import app.route.ui.RouteUiUtils;
import app.routedetail.ReadyRouteDetailViewState;
import app.eldaRo.EldaRoViewModel;
import app.eldaRo.EldaRoViewState;
import app.search.SearchItemOffice;
import app.selection.SelectionCarViewModel;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ButtonSurface;
import androidx.compose.material3.IconButtonKt;
import app.ui.button.ButtonSize;
import app.ui.common2.UiHelper;
import app.ui.icons.AppIconsKt;
import app.ui.screens.SheetsKt;
import app.ui2.UiHelpers;
import app.unloading.ScToScUnloadingViewState;
import app.util4.CommonUtils;
import theme.ThemeColors;
import fuel.cards.FuelCardsViewState;
import fuel.trynew.RouteCallback;
import app.claims.ClaimsCategory;
import app.cart.model.TaskType;
import mapping.StatusMapper;
import app.feed.PaymentWithdrawViewState;
import registration.legaltype.SelectionLegalTypeViewModel;
import registration.photo.PhotoDocumentsViewState;
import resources.FuelCardsDrawables;
import selection.country.SelectionCountryViewModel;
import tasks.DeliveryTaskItem;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import warehouse.Warehouse;
import warehouse.WarehouseCategoryItem;
import warehouse.confirm.WarehouseConfirmationState;

import java.util.List;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * One shared callable for many composable bodies: `kind` picks the body and `captured` holds the
 * one value that body reads. `captured` must be of the type that branch casts to, or the cast
 * throws ClassCastException on the first call.
 */
public final class ScreenContentLambda6 implements Function3 {
    /**
     * Set once in the constructor and read on every call, so a given instance always runs the same
     * body. Kind 14 and negative values have no case of their own and land on the Region body.
     */
    public final int kind;
    /**
     * This is the only per-instance data, and the class never reassigns it. Each call casts it
     * again to the type its kind expects. For example, kind 0 expects a FeedbackViewModel, kind 3
     * a RouteCallback and the default branch a Region. Only the kind 19 body tests it for null.
     */
    public final Object captured;

    /**
     * Stores both values without checking them. Pairing a kind with an object of the wrong type is
     * not caught here; it surfaces only when `invoke` runs that body.
     */
    public ScreenContentLambda6(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Every branch ignores `p1` unless it renders a list row, where `p1` is the row index. The
     * `dispatchEvent` branch is the exception: all three arguments are event data. Every branch
     * returns the shared unit value, so callers must not rely on the result.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 to 12 are handled inline and 13 to 28 in helper methods. Any other value,
        // including negatives and numbers above 28, falls to `default` and is treated as a
        // `Region` label. Adding a kind means adding a case here before the `default` can catch
        // it.
        switch (this.kind) {
            // Builds two remembered click callbacks over the feedback view model and hands both to
            // the feedback action sheet. The row index argument `p1` is not read.
            case 0: {
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.captured;
                Composer $composer = (Composer) p2;
                // Unboxing the flags argument means a null Integer in `p3` throws
                // NullPointerException before the skip test runs. This holds for every composable
                // body in the class.
                int $changedPrimitive = (Integer) p3;
                // The body is skipped only when the two lowest flag bits, masked with 0x11, equal
                // exactly 16. For example, flags 16 take the `Z()` path, while flags 17 or 0
                // render. The same test guards most branches below.
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // changedInstance compares by reference. A different view model object, even
                    // one that would compare equal, therefore counts as changed and replaces the
                    // stored callback.
                    boolean navigationChanged = $composer.changedInstance(feedbackViewModel);
                    Object navigationAction = $composer.rememberedValue();
                    // The empty marker is what a remembered slot holds before anything has been
                    // stored in it. Because of this, the first composition builds each callback.
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt only when the view model differs or the slot still
                    // holds the empty marker. Otherwise the earlier instance is reused, so the
                    // button does not receive a new lambda on every pass.
                    if (navigationChanged || navigationAction == empty) {
                        navigationAction = new StatusCallback2(feedbackViewModel, 2);
                        $composer.updateRememberedValue(navigationAction);
                    }
                    Function0 function0 = (Function0) navigationAction;
                    boolean viewChanged = $composer.changedInstance(feedbackViewModel);
                    Object viewAction = $composer.rememberedValue();
                    // This is a separate slot from the navigation callback above. The two must
                    // stay in this order, because each read takes the next slot in sequence.
                    if (viewChanged || viewAction == empty) {
                        viewAction = new StatusCallback2(feedbackViewModel, 3);
                        $composer.updateRememberedValue(viewAction);
                    }
                    // The two callbacks are distinguished only by the tag numbers 2 and 3 passed
                    // to `StatusCallback2`. Swapping the numbers swaps the actions.
                    SheetsKt.feedbackActions(function0, (Function0) viewAction, $composer, 0);
                } else {
                    // When the body is skipped, the composer keeps the nodes and remembered values
                    // from the previous run and jumps past this group. Neither callback is rebuilt
                    // or passed on again.
                    $composer.skipToGroupEnd();
                }
                // The result is the shared Unit instance. The switch has no fall-through, because
                // every case returns.
                return Unit.INSTANCE;
            }

            // The cases from here on only forward all three arguments to a helper and return its
            // result. The helper does its own casting, skip check and Unit return.
            case 13:
                return renderWarehouseId(p1, p2, p3);

            // Kind 14 has no case in this switch, so an instance built with 14 reads `captured` as
            // a Region in the default branch.
            case 15:
                return renderConfirmDataForm(p1, p2, p3);

            case 16:
                return renderShipmentHeader(p1, p2, p3);

            case 17:
                return renderOptionalDivider(p1, p2, p3);

            case 18:
                return renderDividerIfNeeded(p1, p2, p3);

            case 19:
                // This helper is the one body that does not treat `p2` as a Composer or `p3` as
                // flags. It reads all three arguments as event data.
                return dispatchEvent(p1, p2, p3);

            case 20:
                return renderTimerTitle(p1, p2, p3);

            case 21:
                return renderOptionalAction(p1, p2, p3);

            case 22:
                return renderSearchButton(p1, p2, p3);

            case 23:
                return renderTappableSection(p1, p2, p3);

            case 24:
                return renderHeaderLabel(p1, p2, p3);

            case 25:
                return renderContactSupportCard(p1, p2, p3);

            case 26:
                return renderProgressIndicator(p1, p2, p3);

            case 27:
                return renderEmptyStateIndicator(p1, p2, p3);

            case 28:
                return renderSpinner(p1, p2, p3);

            case 1: {
                // Only `filePath` is read from the fuel-card PDF state, and its null test decides
                // between showing the image and showing the loader.
                FuelCardsPdfInstructionViewState state = (FuelCardsPdfInstructionViewState) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The column fills the available size. It is painted with the theme's card
                    // background in a plain rectangular shape, and the colours are taken from the
                    // colour composition local at this point in the tree.
                    Modifier modifier2 = BackgroundModifiers.background(LayoutFacade.fillMaxSize, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).cardBackground(), RectangleShapeKt.getRectangleShape());
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // Children are stacked from the top and centred horizontally, which places
                    // both the image and the loader box on the column's centre line.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, $composer, 48);
                    // The composite key hash is folded from a long to an int with Long.hashCode
                    // before it is written into the node.
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle2 = $composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifier elements against this
                    // composer, so the node receives a finished modifier.
                    Modifier postComposeMod = ComposedModifierKt.materializeModifier($composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    // This constructor reference is reused for the inner loader box further down,
                    // so both nodes are created through the same factory.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A fresh layout node is created only while the composer is inserting new
                    // content. On recomposition, the node already at this position is reused and
                    // only its properties are updated.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written in
                    // this order through setter objects held in locals. The loader branch passes
                    // these same setter objects for its own box.
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set($composer, measurePolicySetter, measurePolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set($composer, localMapSetter, bundle2);
                    Integer numValueOf = hashCode;
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set($composer, nodeSetter, numValueOf);
                    // The initializer is kept in a local because the nested loader box passes it
                    // again, together with the hash setter.
                    Function1 nodeInitializer = NodeFields.init;
                    ComposerUpdater.b($composer, nodeInitializer);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set($composer, modifierSetter, postComposeMod);
                    // If a file path exists, the PDF image is drawn. Otherwise a 20-unit loader
                    // fills the weighted space until the path arrives.
                    if (state.filePath != null) {
                        // Each branch opens with its own key number and closes with a matching `r`
                        // call. The keys must stay distinct so the two layouts are not confused
                        // with each other.
                        $composer.startReplaceGroup(-461958962);
                        if (1.0f <= 0.0f) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The image gets a weight of 1 with fill enabled, so it takes the column's
                        // leftover height. It is clipped with the shared corner radius.
                        // `state.filePath` is known to be non-null on this path.
                        AccountStatusContent.localFileImage(CommonUtils.clipRounded(new LayoutWeightElement(1.0f, true), Dimens.cornerRadius), state.filePath, null, $composer, 0, 4);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-461679931);
                        if (1.0f <= 0.0f) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The loader's box takes the same weight the image would, so the column
                        // keeps its proportions while the file path is still missing.
                        LayoutWeightElement spacerWeight = new LayoutWeightElement(1.0f, true);
                        // A centred box policy places the loader in the middle of the weighted
                        // space. The false argument keeps the box from passing its minimum
                        // constraints down to the loader.
                        MeasurePolicy centeredAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap bundle22 = $composer.getCurrentCompositionLocalMap();
                        Modifier spinnerMod = ComposedModifierKt.materializeModifier($composer, spacerWeight);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUpdater.set($composer, measurePolicySetter, centeredAlignment);
                        ComposerUpdater.set($composer, localMapSetter, bundle22);
                        // The box's hash, the shared hash setter and the initializer are passed
                        // together in place of the separate set and init calls that the outer
                        // column makes.
                        HashUtils.updateCompositeKeyHash(hashCode2, $composer, nodeSetter, $composer, nodeInitializer);
                        ComposerUpdater.set($composer, modifierSetter, spinnerMod);
                        ButtonSurface.loader(null, null, 20, $composer, 384, 3);
                        // The first `r(true)` closes the loader box and the `r(false)` closes this
                        // branch's group. Both are required for the outer `r(true)` below to close
                        // the column.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                    // This endNode closes the column opened before the if/else and runs after
                    // either branch. Neither branch may close the column itself without
                    // unbalancing the node tree.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FuelCardsViewState state = (FuelCardsViewState) this.captured;
                // `p1` is this row's index in the provider list. It is unboxed here, so a null
                // index throws before any flag logic runs.
                int provider = (Integer) p1;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                // Working on a copy keeps the caller's original flags intact while the computed
                // index bits are ORed into the copy.
                int $changedPrimitive2 = $changedPrimitive;
                // If the caller did not supply the index state (low three bits zero), it is
                // computed here and ORed in as 4 or 2. For example, flags 0 with `e(provider)`
                // true become 4. Then 4 & 0x13 is 0, which is not 18, so the row renders.
                if (($changedPrimitive & 6) == 0) {
                    $changedPrimitive2 |= $composer.changed(provider) ? 4 : 2;
                }
                if ($composer.shouldExecute(($changedPrimitive2 & 0x13) != 18, $changedPrimitive2 & 1)) {
                    // A divider is drawn after every provider row except the one whose index
                    // equals the value derived from `state.providers`, so that row gets no
                    // trailing divider.
                    if (provider != hy.e_2.G(state.providers)) {
                        $composer.startReplaceGroup(1815653351);
                        u20.a_2.D(Modifier.Companion, 8, $composer, false);
                    } else {
                        // The last row still opens and closes an empty group under its own key.
                        // The group structure thus differs between the two outcomes, and the
                        // composer can tell them apart when a row moves to or from the last
                        // position.
                        $composer.startReplaceGroup(450706904);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The callback is not invoked here. It is wrapped in a FuelCardsAction for the try
                // button near the end of this branch.
                RouteCallback onTryNewClick = (RouteCallback) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The outer column fills the size and scrolls vertically. The scroll state is
                    // remembered through the composer, so the scroll position survives
                    // recomposition.
                    Modifier tryNewBg = BackgroundModifiers.verticalScroll(LayoutFacade.fillMaxSize, BackgroundModifiers.rememberScrollState($composer), null, 14);
                    // `contentPadding` is read once and serves both as the column's padding and as
                    // the height of the spacer under the image. A change to the Dimens value moves
                    // both together.
                    float contentPadding = Dimens.contentPadding;
                    Modifier paddedModifier = LayoutFacade.padding(tryNewBg, contentPadding);
                    // The column uses top arrangement with start alignment, so children hug the
                    // start edge, unlike the centred PDF column.
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int hashCode3 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle23 = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // A single constructor reference serves both the scrolling column and the
                    // image box nested in it.
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory2);
                    } else {
                        $composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set($composer, measurePolicySetter, measurePolicy2);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set($composer, localMapSetter, bundle23);
                    Integer numValueOf2 = hashCode3;
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set($composer, nodeSetter2, numValueOf2);
                    Function1 nodeInitializer2 = NodeFields.init;
                    ComposerUpdater.b($composer, nodeInitializer2);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set($composer, nodeSetter3, columnModifier);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier cardModifier = c2.o2_2.v(modifierCompanion, null, 3);
                    // A centred box policy wraps the image, so the picture stays centred within
                    // whatever width the box receives.
                    MeasurePolicy centeredAlignment2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode4 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle24 = $composer.getCurrentCompositionLocalMap();
                    Modifier cardModifier2 = ComposedModifierKt.materializeModifier($composer, cardModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory2);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, centeredAlignment2);
                    ComposerUpdater.set($composer, localMapSetter, bundle24);
                    // The image box reuses the column's hash setter and initializer, passed
                    // together with its own freshly read hash.
                    HashUtils.updateCompositeKeyHash(hashCode4, $composer, nodeSetter2, $composer, nodeInitializer2);
                    ComposerUpdater.set($composer, nodeSetter3, cardModifier2);
                    // The image is tagged with the screen name "FuelCardsTryNewServiceScreen".
                    // Keep it unchanged if anything locates the image by that tag.
                    w1.n_2.e(hy.k.Y(ev.l_2.b((ev.f_2) FuelCardsDrawables.tryNewService.getValue(), $composer), "FuelCardsTryNewServiceScreen"),
                            null, LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), s4.h_2.b, 0.0f, $composer, 25008, 232);
                    $composer.endNode();
                    LayoutFacade.spacer($composer, LayoutFacade.height(modifierCompanion, contentPadding));
                    Modifier titleModifier = LayoutFacade.padding(modifierCompanion, Dimens.spacingSmall, 0.0f, 2);
                    String newFuelService = AppIconsKt.stringResource(OfferStringKey.NewFuelService, $composer, 6);
                    // The title takes the theme's primary text colour and title2 typography, both
                    // read from composition locals at this point. Its modifier is the horizontally
                    // padded `titleModifier`.
                    a3.j9_2.b(0, 0, 0, 0, 0, 131064, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).textPrimary(), 0L, 0L, 0L, $composer,
                            ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2, null, newFuelService, null, titleModifier, false);
                    // The three benefit rows appear in this order: wallet saving, VAT refund, and
                    // installments. Each pairs an icon category with its string key.
                    CardRenderer.benefitRow(ClaimsCategory.WALLET, OfferStringKey.SaveFivePercentsOnFuel, $composer, 54);
                    CardRenderer.benefitRow(ClaimsCategory.CARD_REFUND, OfferStringKey.VATRefund, $composer, 54);
                    CardRenderer.benefitRow(ClaimsCategory.BANK_V2, OfferStringKey.BuyFuelInstallments, $composer, 54);
                    if (1.0f <= 0.0f) {
                        d2.a_2.a("invalid weight; must be greater than zero");
                    }
                    // This weighted spacer pushes the try button to the bottom of the column
                    // however short the benefit list is.
                    LayoutFacade.spacer($composer, new LayoutWeightElement(1.0f, true));
                    // The try button spans the full width and uses the Large size.
                    Modifier buttonModifier = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    String tryLabel = AppIconsKt.stringResource(OfferStringKey.Try, $composer, 6);
                    ButtonSize size = ButtonSize.Large;
                    // This follows the same remember pattern as the feedback branch. A new
                    // callback object replaces the stored action, while a recomposition with the
                    // same object keeps the existing one.
                    boolean changed = $composer.changedInstance(onTryNewClick);
                    Object onClick = $composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // Tag 1 selects the try action inside `FuelCardsAction`. The callback is
                        // kept until `onTryNewClick` changes.
                        onClick = new FuelCardsAction(onTryNewClick, 1);
                        $composer.updateRememberedValue(onClick);
                    }
                    // The button receives the remembered action first. Across recompositions with
                    // an unchanged callback, it keeps getting the identical Function0 instance.
                    app.ui.button2.ButtonKt.button((Function0) onClick, buttonModifier, tryLabel, null, null, size, false, false, null, 0L, 0.0f, null, $composer, 196656,
                            16344);
                    // This closes the padded column that was opened before the image box. The box
                    // was already closed after the image.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The captured NumberPart is used only as the key for the string lookup. Nothing
                // else is read from it.
                NumberPart phases = (NumberPart) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // Only the text and the body typography are set. All other arguments in the
                    // long list are zeros, falses and nulls, followed by trailing integers that
                    // serve as flags for this call.
                    ChipsKt.Labeled(AppIconsKt.stringResource(phases, $composer, 0), ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null,
                            null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                            null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null,
                            false, $composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NewOffersViewState menuState = (NewOffersViewState) this.captured;
                // The offer's row index is unboxed here, so a null index throws. It is compared
                // with the value derived from `menuState.offers` below.
                int index = (Integer) p1;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                int $changedPrimitive2 = $changedPrimitive;
                // This uses the same index-flag completion as the provider list. The row renders
                // unless the masked value is 18.
                if (($changedPrimitive & 6) == 0) {
                    // The index bits are computed only when the caller left the low bits clear,
                    // the same test the provider list uses.
                    $changedPrimitive2 |= $composer.changed(index) ? 4 : 2;
                }
                if ($composer.shouldExecute(($changedPrimitive2 & 0x13) != 18, $changedPrimitive2 & 1)) {
                    // Offers get a divider inset by 56 at the start and 16 at the end, except at
                    // the index matching the value derived from `menuState.offers`.
                    if (index != hy.e_2.G(menuState.offers)) {
                        $composer.startReplaceGroup(-332381552);
                        AlertSheetsHelper.divider(LayoutFacade.padding(Modifier.Companion, 56, 0.0f, 16, 0.0f, 10), 0L, $composer, 2);
                    } else {
                        $composer.startReplaceGroup(-1713818560);
                    }
                    // A single `r(false)` closes whichever group was opened above. Both branches
                    // depend on it, so it must stay outside the if/else.
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Only the FlowItem's `position` is read. It goes through the same helper the
                // provider and offer lists use for their comparisons.
                FlowItem model = (FlowItem) this.captured;
                int index2 = (Integer) p1;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                int $changedPrimitive3 = $changedPrimitive;
                if (($changedPrimitive & 6) == 0) {
                    // The index bits are completed here in the same way as in the provider and
                    // offer lists, before the skip test.
                    $changedPrimitive3 |= $composer.changed(index2) ? 4 : 2;
                }
                if ($composer.shouldExecute(($changedPrimitive3 & 0x13) != 18, $changedPrimitive3 & 1)) {
                    // This is compared against `model.position`, not a list of items. The divider
                    // is constrained to `Dimens.dividerWidth` and uses the same 56/16 insets as
                    // the offer list.
                    if (index2 != hy.e_2.G(model.position)) {
                        $composer.startReplaceGroup(654928351);
                        AlertSheetsHelper.divider(LayoutFacade.padding(LayoutFacade.width(Modifier.Companion, Dimens.dividerWidth), 56, 0.0f, 16, 0.0f, 10), 0L, $composer, 2);
                        // Unlike the offer branch, each side closes its own group, so there is no
                        // shared endReplaceGroup after the if/else.
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1171845216);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                OrgInfoViewState screenState = (OrgInfoViewState) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // Which text appears is decided by the state's `titleKey`, so different states
                    // can reuse this body with different titles.
                    String title = AppIconsKt.stringResource(screenState.titleKey, $composer, 0);
                    TextStyle headline = ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2;
                    // The same 16 units serve as the title's horizontal padding and as the height
                    // of the spacer below it. Changing one without the other shifts the spacing.
                    float horizontalPadding = 16;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The title uses title2 typography, and its padded modifier is passed among
                    // the trailing arguments of the Labeled call.
                    ChipsKt.Labeled(title, headline, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(modifierCompanion, horizontalPadding, 0.0f, 2), null, null, false, $composer, 0, 0, 0,
                            100663296, 0, 2147483644, 1919);
                    LayoutFacade.spacer($composer, LayoutFacade.height(modifierCompanion, horizontalPadding));
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Only `amount` and `currency` are read from the withdraw state, and both feed the
                // single read-only field.
                PaymentWithdrawViewState screenState2 = (PaymentWithdrawViewState) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The amount is shown with the currency symbol as a suffix. For example, an
                    // amount of 500 with a currency mapped to "₽" gives "500₽", assuming
                    // `withSuffix` appends the symbol directly.
                    String amountText = UiHelpers.withSuffix(screenState2.amount, StatusMapper.symbolFor(screenState2.currency));
                    TextStyle textStyle = ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).title2;
                    // A fixed hint string is shown with the amount, whatever its value.
                    String hint = AppIconsKt.stringResource(HintLabels.Hint, $composer, 6);
                    Modifier fieldModifier = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    float contentPadding = Dimens.contentPadding;
                    // The field cannot be edited. It spans the full width and is padded with
                    // `screenPadding` and `contentPadding`.
                    UiHelper.readOnlyField(amountText, textStyle, hint, null, LayoutFacade.padding(fieldModifier, Dimens.screenPadding, contentPadding), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PhotoDocumentsViewState screenState3 = (PhotoDocumentsViewState) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The country is looked up from the stored code. What an unknown code yields
                    // depends on `CountryHelper.fromCode`.
                    ButtonKt.countryItem(null, CountryHelper.fromCode(screenState3.countryCode), null, null, null, 0.0f, false, null, $composer, 0, 1021);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NorvifenModel claimModel = (NorvifenModel) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                // The claim card is a column of label/value rows: number, type, barcode, date
                // created, sum, an optional car row, and comment. Each row is opened, filled and
                // closed with `r(true)` before the next one starts.
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The outer column stacks rows from the top with start alignment and carries
                    // no modifier beyond the bare companion, so its size follows its rows.
                    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int hashCode5 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle25 = $composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    // This one constructor reference creates the outer column and every row node
                    // in this card.
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set($composer, measurePolicySetter, measurePolicy3);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set($composer, localMapSetter, bundle25);
                    Integer numValueOf3 = hashCode5;
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set($composer, nodeSetter4, numValueOf3);
                    Function1 nodeInitializer3 = NodeFields.init;
                    ComposerUpdater.b($composer, nodeInitializer3);
                    Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set($composer, nodeSetter5, columnModifier);
                    // A single arrangement and alignment pair is shared by every row. Each row
                    // still builds its own row measure policy from them.
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy claimRowLayout = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode6 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle26 = $composer.getCurrentCompositionLocalMap();
                    Modifier numberRowModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, claimRowLayout);
                    ComposerUpdater.set($composer, localMapSetter, bundle26);
                    HashUtils.updateCompositeKeyHash(hashCode6, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, numberRowModifier);
                    // Each row has a label in the secondary text colour and a value in the primary
                    // one, both in caption style. Every row below follows this pattern.
                    String labelText = AppIconsKt.stringResource(ClaimLabels.Number, $composer, 6);
                    TextStyle textStyle2 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle2, null, labelText, null, null, false);
                    c2.m2_2 rowScope = c2.m2_2.a;
                    // The weighted spacer pushes the value to the row's end edge, so labels sit on
                    // the left and values on the right.
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    // `pupId` is a primitive long, so it always prints as a number. `carId` is
                    // boxed and may be null, which is why the car row is guarded further down.
                    long pupId = claimModel.pupId;
                    Long carId = claimModel.carId;
                    String statusSuffix;
                    // A canceled claim gets the localized word appended in brackets. For example,
                    // `pupId` 1234 becomes "1234 (Canceled)" with the translated text. Otherwise
                    // it is just "1234".
                    if (claimModel.canceled) {
                        $composer.startReplaceGroup(1379419122);
                        statusSuffix = " (" + AppIconsKt.stringResource(ClaimLabels.Canceled, $composer, 6) + ")";
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-187529053);
                        $composer.endReplaceGroup();
                        statusSuffix = "";
                    }
                    // String concatenation turns the long into its decimal text before the
                    // optional suffix is added.
                    String valueText = pupId + statusSuffix;
                    TextStyle textStyle3 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle3, null, valueText, null, null, false);
                    // This closes the number row before the type row begins. Each row must close
                    // before the next opens, or the type row would become a child of the number
                    // row.
                    $composer.endNode();
                    MeasurePolicy claimTypeCell = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode7 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle27 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, claimTypeCell);
                    ComposerUpdater.set($composer, localMapSetter, bundle27);
                    HashUtils.updateCompositeKeyHash(hashCode7, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, modifier3);
                    String labelText2 = AppIconsKt.stringResource(ClaimLabels.ClaimTypeLabel, $composer, 6);
                    TextStyle textStyle4 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle4, null, labelText2, null, null,
                            false);
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    // The raw claim type integer is read once and compared against 1 and 2. All
                    // other values fall through to the not-defined label.
                    int claimTypeValue = claimModel.claimType;
                    String claimType;
                    // Claim type 1 maps to the pretension label and 2 to the defect label. Any
                    // other value, including 0 or negatives, shows the not-defined label.
                    if (claimTypeValue != 1) {
                        if (claimTypeValue != 2) {
                            // Each of the three outcomes has a distinct group key, so switching
                            // between claim types replaces the group instead of reusing it.
                            $composer.startReplaceGroup(769842687);
                            claimType = AppIconsKt.stringResource(ClaimLabels.NotDefined, $composer, 6);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(769840315);
                            claimType = AppIconsKt.stringResource(ClaimLabels.Defect, $composer, 6);
                            $composer.endReplaceGroup();
                        }
                    } else {
                        $composer.startReplaceGroup(769837919);
                        claimType = AppIconsKt.stringResource(ClaimLabels.Pretension, $composer, 6);
                        $composer.endReplaceGroup();
                    }
                    TextStyle textStyle5 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle5, null, claimType, null, null, false);
                    $composer.endNode();
                    MeasurePolicy barcodeRow = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode8 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle28 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, barcodeRow);
                    ComposerUpdater.set($composer, localMapSetter, bundle28);
                    HashUtils.updateCompositeKeyHash(hashCode8, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, modifier4);
                    String labelText3 = AppIconsKt.stringResource(ClaimLabels.Barcode, $composer, 6);
                    TextStyle textStyle6 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle6, null, labelText3, null, null,
                            false);
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    String text = String.valueOf(claimModel.barcode);
                    TextStyle textStyle7 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle7, null, text, null, null, false);
                    $composer.endNode();
                    MeasurePolicy dateCreatedRow = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode9 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle29 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, dateCreatedRow);
                    ComposerUpdater.set($composer, localMapSetter, bundle29);
                    HashUtils.updateCompositeKeyHash(hashCode9, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, modifier5);
                    String labelText4 = AppIconsKt.stringResource(ClaimLabels.DateCreated, $composer, 6);
                    TextStyle textStyle8 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle8, null, labelText4, null, null,
                            false);
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    // `createdAt` is typed as Number, so any numeric box is accepted. Calling
                    // longValue on it drops any fractional part before formatting.
                    Number createdTs = claimModel.createdAt;
                    String createdValue;
                    // A missing creation time leaves the value blank instead of failing. With a
                    // time present, the date and time strings fill the two placeholders of the
                    // `At` format, date first.
                    if (createdTs == null) {
                        $composer.startReplaceGroup(683965946);
                        $composer.endReplaceGroup();
                        createdValue = null;
                    } else {
                        // The two group keys here differ only in their last digit. They must stay
                        // unequal so the present and missing cases remain separate groups.
                        $composer.startReplaceGroup(683965947);
                        String[] dateParts = new String[2];
                        long createdMillis = createdTs.longValue();
                        ActionType2 atKey = ActionType2.At;
                        // Both parts are formatted from the same millisecond value, so the date
                        // and time always describe one instant.
                        dateParts[0] = DateTimeUtils.formatDate(createdMillis);
                        dateParts[1] = DateTimeUtils.formatTime(createdMillis);
                        createdValue = AppIconsKt.formatString(atKey, dateParts);
                        $composer.endReplaceGroup();
                    }
                    String createdText = createdValue == null ? "" : createdValue;
                    TextStyle dateTextStyle = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, dateTextStyle, null, createdText, null, null,
                            false);
                    $composer.endNode();
                    MeasurePolicy sumRow = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode10 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle210 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, sumRow);
                    ComposerUpdater.set($composer, localMapSetter, bundle210);
                    HashUtils.updateCompositeKeyHash(hashCode10, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, modifier6);
                    String labelText5 = AppIconsKt.stringResource(ClaimLabels.Sum, $composer, 6);
                    TextStyle textStyle9 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle9, null, labelText5, null, null,
                            false);
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    // String.valueOf turns the sum into text without any currency or grouping
                    // formatting.
                    String text2 = String.valueOf(claimModel.sum);
                    TextStyle textStyle10 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle10, null, text2, null, null,
                            false);
                    $composer.endNode();
                    // The car row is added only when a car id exists and is not zero. A stored 0
                    // is treated the same as no car.
                    if ((carId == null || carId.longValue() == 0) ? false : true) {
                        $composer.startReplaceGroup(296882088);
                        MeasurePolicy carRow = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                        int hashCode11 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap bundle211 = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory3);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUpdater.set($composer, measurePolicySetter, carRow);
                        ComposerUpdater.set($composer, localMapSetter, bundle211);
                        HashUtils.updateCompositeKeyHash(hashCode11, $composer, nodeSetter4, $composer, nodeInitializer3);
                        ComposerUpdater.set($composer, nodeSetter5, modifier7);
                        String labelText6 = AppIconsKt.stringResource(ClaimLabels.AppForPay, $composer, 6);
                        TextStyle textStyle11 = RouteUiUtils.typography($composer).caption;
                        RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle11, null, labelText6, null, null,
                                false);
                        LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                        // The boxed id is printed in decimal. A null id cannot reach this line
                        // because of the guard above.
                        String text3 = String.valueOf(carId);
                        TextStyle textStyle12 = RouteUiUtils.typography($composer).caption;
                        RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle12, null, text3, null, null,
                                false);
                        $composer.endNode();
                        // `r(true)` closes the car row and `r(false)` closes the conditional
                        // group. The else branch closes only the group because no row was opened
                        // there.
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(297438507);
                        $composer.endReplaceGroup();
                    }
                    // The comment row is built after the optional car row, so the comment stays
                    // last whether or not a car is shown.
                    MeasurePolicy commentRow = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer, 0);
                    int hashCode12 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle212 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, measurePolicySetter, commentRow);
                    ComposerUpdater.set($composer, localMapSetter, bundle212);
                    HashUtils.updateCompositeKeyHash(hashCode12, $composer, nodeSetter4, $composer, nodeInitializer3);
                    ComposerUpdater.set($composer, nodeSetter5, modifier8);
                    String labelText7 = AppIconsKt.stringResource(ClaimLabels.Comment, $composer, 6);
                    TextStyle textStyle13 = RouteUiUtils.typography($composer).caption;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, textStyle13, null, labelText7, null, null,
                            false);
                    LayoutFacade.spacer($composer, rowScope.b(modifierCompanion, 1.0f));
                    String comment = claimModel.getComment();
                    TextStyle textStyle14 = RouteUiUtils.typography($composer).caption;
                    // The comment is passed as stored. No empty-string fallback is applied here,
                    // unlike the creation date.
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, textStyle14, null, comment, null, null,
                            false);
                    $composer.endNode();
                    // The first `r(true)` closes the comment row and the second closes the outer
                    // column opened at the start of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PupToScLoadingItemViewState offer = (PupToScLoadingItemViewState) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The whole item is handed to `DeliveryScreens.loadingItem` with flags 0. This
                    // branch adds only the skip check around that call.
                    DeliveryScreens.loadingItem(offer, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SearchItemOffice searchItem = (SearchItemOffice) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // Only mini warehouses get a chip. Other results add an empty group and draw
                    // nothing.
                    if (searchItem.isMiniWarehouse()) {
                        $composer.startReplaceGroup(1914005929);
                        String label = AppIconsKt.stringResource(ActionType2.MiniWarehouse, $composer, 6);
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        // The chip's background and content colours are both read from the same
                        // colour local, which is consumed twice.
                        ButtonKt.chip(label, ((ThemeColors) $composer.consume(localColors)).chipBackground(), null, null, ((ThemeColors) $composer.consume(localColors)).chipContent(), 0L, null, 0L,
                                null, null, null, false, $composer, 0, 0, 8172);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1914359577);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This cast also runs for kind 14 and for every negative or out-of-range kind, so
                // `captured` must be a Region for those instances.
                Region region = (Region) this.captured;
                Composer $composer = (Composer) p2;
                int $changedPrimitive = (Integer) p3;
                if ($composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
                    // The default branch reads `captured` as a `Region`. Every kind without its
                    // own case lands here.
                    String text = AppIconsKt.stringResource(region, $composer, 0);
                    TextStyle style = ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).body;
                    Modifier modifier9 = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    float contentPadding = Dimens.contentPadding;
                    // The label fills the width. Its padding is given `contentPadding` in three of
                    // its values and 0.0f in the remaining one.
                    ChipsKt.Labeled(text, style, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(modifier9, contentPadding, 0.0f, contentPadding, contentPadding, 2), null, null, false, $composer, 0, 0,
                            0, 0, 0, 2147483644, 1919);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Despite its name, this draws the "no suitable vehicle" card. It has a contact-support
     * subtitle and a "write" link that calls into the car selection view model.
     */
    private final Object renderContactSupportCard(Object p1, Object p2, Object p3) {
        SelectionCarViewModel viewModel = (SelectionCarViewModel) this.captured;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card spans the full width and is inset by `screenPadding`, and the card
            // background with `cornerRadius` corners is drawn inside that inset.
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
            float screenPadding = Dimens.screenPadding;
            Modifier paddedModifier = LayoutFacade.padding(fillWidth, screenPadding, 0.0f, 2);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long cardBackground = ((ThemeColors) composer.consume(localColors)).cardBackground();
            float cornerRadius = Dimens.cornerRadius;
            Modifier outerBackground = BackgroundModifiers.background(paddedModifier, cardBackground, RoundedShapes.rounded(cornerRadius));
            float spacingSmall = Dimens.spacingSmall;
            // The card is two nested rounded backgrounds: the outer card colour, then after
            // `spacingSmall` of inset the inner colour, then `cardPadding` around the content.
            Modifier spacerMod = LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.padding(outerBackground, spacingSmall), ((ThemeColors) composer.consume(localColors)).innerBackground(), RoundedShapes.rounded(cornerRadius)), Dimens.cardPadding);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, spacerMod);
            ComposeUiNode.Companion.getClass();
            // One node is built here: the column that holds the headline and the link.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = hash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The headline and the contact-support subtitle are resolved separately and passed to
            // one Labeled call. That call also receives the primary and accent colours, top
            // alignment, `screenPadding` and `spacingSmall`.
            String noVehicle = AppIconsKt.stringResource(VehicleMessage.NoSuitableVehicle, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            ChipsKt.Labeled(noVehicle, ((ThemeHolder) composer.consume(localTypography)).bodyAccent, 0L, 0L, 0, 0, 0, false, null, AppIconsKt.stringResource(VehicleMessage.ContactSupport, composer, 6),
                    null, 0L, ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null,
                    com.google.android.gms.internal.measurement.j5_2.t(), 20, ((ThemeColors) composer.consume(localColors)).accent(), Alignment.Companion.getTop(), null,
                    false, false, 0, null, 0.0f, 0L, null, null, false, false, 0.0f, null, screenPadding, spacingSmall, null, null, null,
                    false, composer, 0, 0, 1573254, 0, 0, 2072501244, 1951);
            String writeLabel = AppIconsKt.stringResource(SupportLabels.Write, composer, 6);
            TextStyle style = ((ThemeHolder) composer.consume(localTypography)).actionAccent;
            // The link sits below the headline, with `linkTopPadding` as its first padding value
            // and the other three set to zero.
            Modifier linkModifier = LayoutFacade.padding(modifierCompanion, Dimens.linkTopPadding, 0.0f, 0.0f, 0.0f, 14);
            boolean changedInstance = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                // Tag 1 selects the support action in `CarSelectionAction`. The callback is
                // rebuilt only when the view model changes.
                onClick = new CarSelectionAction(viewModel, 1);
                composer.updateRememberedValue(onClick);
            }
            // The link text uses actionAccent typography, and its click handler is the remembered
            // action, so repeated compositions with the same view model reuse one handler.
            ButtonKt.linkText(writeLabel, (Function0) onClick, linkModifier, null, style, 0, 0.0f, null, 0.0f, null, 0.0f, 0.0f, false, false, false, composer, 0,
                    0, 32744);
            // This closes the inner-background column. The link is its last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this draws a back icon button tinted with the accent colour. It sends tag
     * 5 of `RoleSelectionAction` to the role view model.
     */
    private final Object renderProgressIndicator(Object p1, Object p2, Object p3) {
        SelectionRoleViewModel viewModel = (SelectionRoleViewModel) this.captured;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The three back-button helpers differ only in the view model type and in the action
            // class and tag they remember. A change to one usually needs the same change in the
            // other two.
            ImageVector icon = CommonUtils.backIcon();
            long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accent();
            boolean changedInstance = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            // The action captures the role view model together with tag 5. A different view model
            // object replaces it, while the same object keeps the stored action.
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                onClick = new RoleSelectionAction(viewModel, 5);
                composer.updateRememberedValue(onClick);
            }
            // Only the icon, tint and click action are set. The remaining arguments are nulls,
            // zeros and falses, and the trailing integers are flags for this call.
            ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, (Function0) onClick,
                    0.0f, composer, 0, 0, 49145);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this draws the accent back button for legal type selection, using tag 6 of
     * `LegalTypeSelectionAction`.
     */
    private final Object renderEmptyStateIndicator(Object p1, Object p2, Object p3) {
        SelectionLegalTypeViewModel viewModel = (SelectionLegalTypeViewModel) this.captured;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ImageVector icon = CommonUtils.backIcon();
            long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accent();
            boolean changedInstance = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            // Same remember test as the role button, with the legal-type view model and tag 6 as
            // the captured values.
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                onClick = new LegalTypeSelectionAction(viewModel, 6);
                composer.updateRememberedValue(onClick);
            }
            ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, (Function0) onClick,
                    0.0f, composer, 0, 0, 49145);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this draws the accent back button for country selection, using tag 0 of
     * `CountrySelectionAction`.
     */
    private final Object renderSpinner(Object p1, Object p2, Object p3) {
        SelectionCountryViewModel viewModel = (SelectionCountryViewModel) this.captured;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ImageVector icon = CommonUtils.backIcon();
            long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accent();
            boolean changedInstance = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            // Same remember test again, here capturing the country view model with tag 0.
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                onClick = new CountrySelectionAction(viewModel, 0);
                composer.updateRememberedValue(onClick);
            }
            ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, (Function0) onClick,
                    0.0f, composer, 0, 0, 49145);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This shows the warehouse name with a formatted id line below it. It renders nothing when the
     * item has no warehouse or the warehouse has no name.
     */
    private final Object renderWarehouseId(Object p1, Object p2, Object p3) {
        // `captured` must be non-null, because this field read happens before the skip check and
        // would throw even when the body is about to be skipped.
        Warehouse warehouse = ((WarehouseCategoryItem) this.captured).warehouse;
        Composer composer = (Composer) p2;
        int $changedPrimitive = (Integer) p3;
        if (composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
            // A null warehouse and a warehouse with a null name both lead to the empty group
            // below, so neither case draws anything.
            String warehouseName = warehouse != null ? warehouse.name : null;
            if (warehouseName == null) {
                composer.startReplaceGroup(-440541160);
                composer.endReplaceGroup();
            } else {
                // The two group keys differ by one. The named and unnamed cases therefore stay
                // separate groups when a name appears or disappears.
                composer.startReplaceGroup(-440541159);
                // The name is shown in body style and the formatted id line in caption style, both
                // read from the same typography local.
                ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                // The id goes into the single placeholder of the `WarehouseID` format. Because a
                // non-null name was found, `warehouse` is non-null at this point.
                ChipsKt.Labeled(warehouseName, ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null,
                        AppIconsKt.formatString(Format.WarehouseID, new String[]{String.valueOf(warehouse.id)}), ((ThemeHolder) composer.consume(localTypography)).caption, 0L,
                        0L, 0, 0, 0, false, null, AppIconsKt.defaultIcon(), 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                        null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), null, null, false,
                        composer, 0, 0, 0, 100663296, 0, 2146956284, 1919);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The confirmation column shows a title with a hint, a 24-unit gap, a "selected warehouse"
     * label indented by 40, a 4-unit gap, then the address.
     */
    private final Object renderConfirmDataForm(Object p1, Object p2, Object p3) {
        WarehouseConfirmationState state = (WarehouseConfirmationState) this.captured;
        Composer composer = (Composer) p2;
        int $changedPrimitive = (Integer) p3;
        if (composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
            // The column fills the whole size, starts at the top and aligns its children to the
            // start edge.
            Modifier fillMaxSize = LayoutFacade.fillMaxSize;
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle2 = composer.getCurrentCompositionLocalMap();
            Modifier postComposeMod = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2);
            Integer numValueOf = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), postComposeMod);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier titleModifier = u20.a_2.o(modifierCompanion, 8, composer, modifierCompanion, 1.0f);
            String labelL = AppIconsKt.stringResource(ShiftPhase.ConfirmData, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            // The heading uses title2 typography and carries the confirm-data hint as its second
            // text, in a single Labeled call.
            ChipsKt.Labeled(labelL, ((ThemeHolder) composer.consume(localTypography)).title2, 0L, 0L, 5, 0, 0, false, null, AppIconsKt.stringResource(ShiftPhase.ConfirmDataHint, composer, 6),
                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null, 0.0f, 0.0f, titleModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147482604, 1919);
            LayoutFacade.spacer(composer, LayoutFacade.height(modifierCompanion, 24));
            Modifier bizMod = LayoutFacade.padding(modifierCompanion, 40, 0.0f, 0.0f, 0.0f, 14);
            String labelL2 = AppIconsKt.stringResource(ShiftPhase.SelectedWarehouse, composer, 6);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            // The selected-warehouse label is drawn in description style with the secondary text
            // colour, so it reads as a caption above the address.
            long jC2 = ((ThemeColors) composer.consume(localColors)).textSecondary();
            ChipsKt.Labeled(labelL2, ((ThemeHolder) composer.consume(localTypography)).description, 0L, jC2, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, bizMod, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483636, 1919);
            LayoutFacade.spacer(composer, LayoutFacade.height(modifierCompanion, 4));
            String str = state.address;
            // A null address is shown as empty text so the layout keeps its place.
            String address = str == null ? "" : str;
            // The address uses body style in the primary text colour, with caption style passed as
            // a second style.
            long textColor = ((ThemeColors) composer.consume(localColors)).textPrimary();
            ChipsKt.Labeled(address, ((ThemeHolder) composer.consume(localTypography)).body, 0L, textColor, 0, 0, 0, false, null, null, ((ThemeHolder) composer.consume(localTypography)).caption, 0L, 0L, 0, 0,
                    0, false, null, com.google.crypto.tink.shaded.protobuf.n1_2.w(), 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer,
                    0, 0, 0, 0, 0, 2146957300, 2047);
            // This closes the column. All three text blocks and both spacers are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This draws a sector header from the sender address id, then a title such as "PUP <name> • 3
     * boxes" and a subtitle naming the shipment sector. The same id is used for both the header
     * and the subtitle.
     */
    private final Object renderShipmentHeader(Object p1, Object p2, Object p3) {
        ScToPupLoadingQrViewState state = (ScToPupLoadingQrViewState) this.captured;
        // The id is read before the skip check, so `captured` must be non-null on every call. The
        // id is printed in decimal.
        long senderAddressId = state.senderAddressId;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            AccountStatusContent.sectorHeader(0, composer, String.valueOf(senderAddressId), null);
            // The header text spans the full width and is padded with `contentPadding` and
            // `headerBottomPadding`.
            Modifier headerModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, Dimens.contentPadding, 0.0f, Dimens.headerBottomPadding, 5);
            // The box count is the size of `state.boxes`. A null list would throw here.
            ChipsKt.Labeled(AppIconsKt.stringResource(ScanTitle.PUP, composer, 6) + " " + state.pupName + " \u2022 "
                    + AppIconsKt.formatString(ScanTitle.BoxesParam, new String[]{String.valueOf(state.boxes.size())}),
                    ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 0, 0, 0, false, null,
                    AppIconsKt.formatString(ScanTitle.ShipmentSector, new String[]{String.valueOf(senderAddressId)}), null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, headerModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147482612, 1919);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The 44-unit element is drawn only when `showDivider` is set. Otherwise an empty group keeps
     * the two branches distinct.
     */
    private final Object renderOptionalDivider(Object p1, Object p2, Object p3) {
        PupToScUnloadingViewState state = (PupToScUnloadingViewState) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            if (state.showDivider) {
                // This group opens under its own key and is handed to the call on the next line
                // together with the composer.
                composer.startReplaceGroup(573597548);
                d1.v_2.u(Modifier.Companion, 44, composer, false);
            } else {
                // The empty group keeps the hidden case structurally distinct from the shown one.
                composer.startReplaceGroup(573599752);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This matches `renderOptionalDivider` for the sector-to-sector unloading state, with its own
     * key numbers.
     */
    private final Object renderDividerIfNeeded(Object p1, Object p2, Object p3) {
        ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            if (state.showDivider) {
                // The group keys differ from the pickup-unloading variant, so the two bodies never
                // share group identity.
                composer.startReplaceGroup(-831967017);
                d1.v_2.u(Modifier.Companion, 44, composer, false);
            } else {
                composer.startReplaceGroup(-831965069);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is not a composable. The three arguments are the delivery id, the warehouse id and the
     * scanned tags. A null view model drops the event without error.
     */
    private final Object dispatchEvent(Object p1, Object p2, Object p3) {
        // The view model is cast to ScanLoadingViewModel and then held as BaseViewModel, so only
        // `onEvent` is reached through it.
        BaseViewModel viewModel = (ScanLoadingViewModel) this.captured;
        String deliveryId = (String) p1;
        String warehouseId = (String) p2;
        // This raw cast does not check the element type. A list holding non-strings fails only
        // where its elements are later read as strings.
        List<String> tags = (List) p3;
        if (viewModel != null) {
            // The event takes its arguments in the order delivery, tags, warehouse, which differs
            // from the argument order of this method. Keep the mapping when editing.
            viewModel.onEvent(new ScanCompleteEvent(deliveryId, tags, warehouseId));
        }
        // The Unit result is returned whether or not an event was sent, so callers cannot tell a
        // dropped event from a delivered one.
        return Unit.INSTANCE;
    }

    private final Object renderTimerTitle(Object p1, Object p2, Object p3) {
        // Only the remaining and total times are read from the loading reserve state.
        ScToScLoadingReserveViewState state = (ScToScLoadingReserveViewState) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The timer spans the full width and uses the scan timer title. The spacer after it
            // has a height of `screenPadding`.
            AlertSheetsHelper.timer(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), state.remainingTime, state.totalTime, ScanTitle.TimerTitle, composer, 24582, 8);
            LayoutFacade.spacer(composer, LayoutFacade.height(modifierCompanion, Dimens.screenPadding));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this only adds a 44-unit spacer when `showBottomSpacer` is set.
     */
    private final Object renderOptionalAction(Object p1, Object p2, Object p3) {
        // Only `showBottomSpacer` is read from the office detail state.
        OfficeDetailViewState state = (OfficeDetailViewState) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            if (state.showBottomSpacer) {
                composer.startReplaceGroup(770911643);
                // The spacer uses a size modifier of 44 rather than a height, unlike the other
                // spacers in this class.
                LayoutFacade.spacer(composer, LayoutFacade.size(Modifier.Companion, 44));
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the no-spacer case structurally distinct from the spacer
                // case.
                composer.startReplaceGroup(771002938);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderSearchButton(Object p1, Object p2, Object p3) {
        EldaRoViewModel viewModel = (EldaRoViewModel) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            // The search icon is looked up by the SEARCH category, and the button is styled as
            // Tertiary.
            ImageVector searchIcon = AccountStatusContent.icon(ClaimsCategory.SEARCH);
            ButtonStyle buttonStyle = ButtonStyle.Tertiary;
            boolean changedInstance = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                // Tag 5 of `TasksAction` opens search in the tasks view model. The callback is
                // kept until the view model changes.
                onClick = new TasksAction(viewModel, 5);
                composer.updateRememberedValue(onClick);
            }
            // The icon button receives the remembered action as its first argument and null in the
            // second position.
            IconButtonKt.iconButton((Function0) onClick, null, searchIcon, 0.0f, null, false, buttonStyle, null, false, false, composer, 1572864, 1978);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * There is no skip check here, so this body runs on every call. The pointer handler is created
     * once and reused because it captures nothing.
     */
    private final Object renderTappableSection(Object p1, Object p2, Object p3) {
        // `captured` must be non-null, and only `timeLeft` is read from it.
        EldaRoViewState state = (EldaRoViewState) this.captured;
        Composer composer = (Composer) p2;
        // The section's height is fixed to `stickyItemHeight`, whatever its content.
        Modifier heightModifier = LayoutFacade.height(Modifier.Companion, Dimens.stickyItemHeight);
        Object clickHandler = composer.rememberedValue();
        // Only the empty marker triggers storing the handler. Because the handler is a shared
        // singleton, there is nothing to compare and no changedInstance test.
        if (clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = EmptyPointerInputHandler.INSTANCE;
            composer.updateRememberedValue(clickHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) clickHandler;
        Unit unit = Unit.INSTANCE;
        // Attaching the empty pointer handler with a unit key makes the section take touches
        // itself, so they do not reach what lies beneath the sticky row.
        Modifier bgMod = p4.j0_2.a(heightModifier, unit, handler);
        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
        // The padding is 12 horizontal and 7 vertical inside the rounded highlight background.
        Modifier paddedModifier = LayoutFacade.padding(BackgroundModifiers.background(bgMod, ((ThemeColors) composer.consume(localColors)).highlightBackground(), RoundedShapes.rounded(Dimens.cornerRadius)), 12, 7);
        Arrangement.Horizontal alignCenter = Arrangement.INSTANCE.getStart();
        // Children are spaced by `spacingSmall` and aligned to the top.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(Dimens.spacingSmall), Alignment.Companion.getTop(), composer, 0);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Integer hashValue = hash;
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
        ComposerUpdater.b(composer, NodeFields.init);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
        Alignment.Vertical vertical2 = Alignment.Companion.getCenterVertically();
        c2.y2_2 alignmentSpec = new c2.y2_2(vertical2);
        // The clamp compares against 0L, so a zero remaining time passes through unchanged. For
        // example, -1500 becomes 0 while 90000 is formatted as it is.
        long timeLeft = state.timeLeft;
        // negative remaining time is shown as zero
        ChipsKt.Labeled(DateTimeUtils.formatDuration(timeLeft < 0L ? 0L : timeLeft), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).actionAccent, 0L, ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0,
                false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, alignmentSpec, null, null, false, composer, 0, 0, 0, 0,
                0, 2147483636, 1919);
        // This closes the row opened above. There is no matching else branch because the body
        // never skips.
        composer.endNode();
        // Returns the same Unit instance that was used as the pointer key above.
        return unit;
    }

    private final Object renderHeaderLabel(Object p1, Object p2, Object p3) {
        // Only the remaining and total times are read from the route detail state.
        ReadyRouteDetailViewState state = (ReadyRouteDetailViewState) this.captured;
        Composer composer = (Composer) p2;
        int changedPrimitive = (Integer) p3;
        if (composer.shouldExecute((changedPrimitive & 0x11) != 16, changedPrimitive & 1)) {
            // Unlike the scan timer, this passes no title, so only the remaining and total times
            // are shown.
            AlertSheetsHelper.timer(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), state.remainingTime, state.totalTime, null, composer, 6, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
