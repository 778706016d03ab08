/*
 * One Function2 class serves as many different callbacks. A constructor fixes caseIndex together
 * with an int p0 and up to four objects in p1 to p4, and invoke switches on caseIndex to call one
 * screen function with those fields. Most branches cast the first argument to Composer and the
 * second to Integer, forward p1 to p4 with the composer and a changed mask derived from p0, and
 * return Unit.a. Case 1 instead emits a clickable icon button inline. Case 9 treats its arguments
 * as a drag event and an offset, and may hand a page change to CoroutineLauncher.A.
 */
package app.render;

import app.ui.CornerColors;
import app.ui.PopupStyle;
import app.ui.Ripples;
import app.ui.ScrollableStateHolder;

import app.layout.Arrangement;
import layout.LayoutFacade;
import app.layout.BoxKt;
import app.layout.BoxMeasurePolicy;
import app.layout.IntrinsicSize;
import layout.SizeModifiers;

import com.google.android.gms.internal.measurement.o4_2;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.runtime.ComposerUpdater;

import app.ui7.BasketItemLayout;
import app.ui7.BidScreens;
import app.ui7.ComposeSwitchLambda;
import app.ui7.DeliveryScreens;
import app.ui7.DriverScreens;
import app.ui7.MapControls;

import app.ui.modifier.BackgroundModifiers;
import app.ui.modifier.TransportRequestList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.core.util.Unit;

import app.context.CoroutineLauncher;
import app.context.CoroutineScope;

import app.coroutines5.CoroutineUtils;
import app.ui.layout.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.filters.Modifier2;
import androidx.compose.ui.Modifier;
import app.compose.node.ComposeFlags;
import app.compose.node.NodeFactory;
import app.compose.node.NodeFields;
import app.compose.graphics.Brushes;
import app.compose.lambda.Bundle2;
import app.compose.lambda.ComposableLambda;
import app.ui.style.ButtonSize;
import app.ui.style.ColorUtils;
import app.ui.style.Click;
import app.ui.style.SolidColorBrush;
import theme.ColorSchemes;
import theme.Dimens;
import theme.MapColors;
import app.theme.ThemeModifiers;
import app.ui3.ShapeHolder;
import app.input.ResponseMapper;
import app.shapes.CornerSize;
import app.route.ui.RouteUiUtils;
import app.tasks2.ServiceHolder;
import app.core.coroutines.BaseViewModel;
import app.net.builder.FontWeightUtils;
import app.claims.ClaimsCategory;
import app.cargo2.ResponseParser;
import office.OfficeAction;
import office.OfficeCardItem;
import app.support.AppSupportUtils;
import app.devices.DeviceConnectedViewState;
import support.ticket.SupportScreenViewModel;
import support.ticket.SupportTicketViewState;
import app.coroutine3.SelectionTaskViewState;
import app.arrival.selection.SelectionTaskPupToScViewState;
import app.net.headers.DataHolder;
import app.icons.AccountStatusContent;
import app.icons.ContentKind;
import app.icons.RouteFlowHolder;
import wb.navikit.navigation.windshield.RouteProgressState;
import app.favorites.SuspendTask;
import app.mapping3.ReturnScreensKt;
import app.cart.model.TaskType;
import app.network.entities2.FullOffice;
import app.flow10.PupToScLoadingViewState;
import app.evretro.CreateEvreTroViewModel;
import app.evretro.CreateEvreTroViewState;
import app.dispatch8.WaybillScreens;
import app.address.AutoReturnViewState;
import app.ui.screens.ScreenBuildersKt;
import app.ui.screens.SheetsKt;
import app.windshield.overlay.WindshieldContent;
import app.map4.MapOptions;
import app.transport2.SelectionConfig;
import app.window.WindowOptions;
import app.accessibility.AccessibilityModifiers;
import app.measure.LayoutPolicy;
import app.image.IconImage;
import app.resources.ResourceUtils;
import app.services.ServiceLocator;
import app.model3.DialogReminder;
import app.items.DeliveryViewItem;
import app.pages.PageListener;
import app.pages.PageSet;
import app.pager.PagerController;
import app.pointer.DragEvent;
import app.prompts.PromptScreens;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The dedicated constructors set it to 0, 9, 17 or 18, and the
     * two generic ones set it to any value; values outside 0 to 23 fall to the default branch.
     */
    public final int caseIndex;
    /**
     * Passed on as the changed mask in most branches. Case 9 reads it as the current page index,
     * case 1 turns it into an icon, and case 17 passes it as a separate trailing argument.
     */
    public final int p0;
    /**
     * Which callee argument sits in p1 to p4 depends on the constructor used. Each branch casts
     * them to the types its callee expects, so a mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;

    /**
     * Setup for case 9: p0 is the current index, p1 the PageSet whose list bounds the target, p2
     * the scope, and p3 and p4 the pager and listener given to the SuspendTask.
     */
    public ScreenContentLambda(int changed, PageSet pages, CoroutineScope scope, PagerController pager, PageListener listener) {
        this.caseIndex = 9;
        this.p0 = changed;
        this.p1 = pages;
        this.p2 = scope;
        this.p3 = pager;
        this.p4 = listener;
}

    /**
     * Generic form: stores the four objects in order as p1 to p4, var5 as p0, and var6 as the
     * branch number.
     */
    public ScreenContentLambda(Object var1, Object var2, Object var3, Object var4, int var5, int var6) {
        this.caseIndex = var6;
        this.p1 = var1;
        this.p2 = var2;
        this.p3 = var3;
        this.p4 = var4;
        this.p0 = var5;
    }

    /**
     * For callees that take a ComposableLambda last: the lambda goes into p2 and var2 and var3
     * shift to p3 and p4, which cases 14 and 22 read back in that order.
     */
    public ScreenContentLambda(Object var1, Object var2, Object var3, ComposableLambda var4, int var5, int var6) {
        this.caseIndex = var6;
        this.p1 = var1;
        this.p3 = var2;
        this.p4 = var3;
        this.p2 = var4;
        this.p0 = var5;
    }

    /**
     * Fixed to case 18: the lambda goes into p2 and the other three objects into p1, p3 and p4,
     * which are passed to its l method in that order.
     */
    public ScreenContentLambda(ComposableLambda var1, Object var2, Object var3, Object var4, int var5) {
        this.caseIndex = 18;
        this.p2 = var1;
        this.p1 = var2;
        this.p3 = var3;
        this.p4 = var4;
        this.p0 = var5;
    }

    /**
     * Fixed to case 17: the modifier, colors and corner size go into p1, p3 and p4, the content
     * lambda into p2, and var6 becomes p0.
     */
    public ScreenContentLambda(Modifier2 var1, CornerColors var2, CornerSize var3, ComposableLambda var4, int var5, int var6) {
        this.caseIndex = 17;
        this.p1 = var1;
        this.p3 = var2;
        this.p4 = var3;
        this.p2 = var4;
        this.p0 = var6;
    }

    /**
     * Fixed to case 0: secondContent is stored in p3 and style in p4. Case 0 reads them back so
     * the callee receives options, content, style and secondContent in constructor order.
     */
    public ScreenContentLambda(WindowOptions options, ComposableLambda content, PopupStyle style, ComposableLambda secondContent, int changed) {
        this.caseIndex = 0;
        this.p1 = options;
        this.p2 = content;
        this.p4 = style;
        this.p3 = secondContent;
        this.p0 = changed;
    }

    /**
     * Every branch returns Unit.a. A null second argument throws NullPointerException while
     * unboxing before any callee runs, and so does a null Float in case 9.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit result;

        switch (this.caseIndex) {
            case 0 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Bit 0 is set on p0 before updateChangedFlags sees it; for example, p0 = 4 is
                // passed as 5. Most later branches build their mask the same way.
                BasketRefresher.a((WindowOptions) this.p1,
                        (ComposableLambda) this.p2, (PopupStyle) this.p4, (ComposableLambda) this.p3, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;

            }


            // Builds the button in place. p1 is the base modifier, p2 the ButtonSize used in three
            // places, p3 the RouteFlowHolder and p4 the click Function0 given to
            // BackgroundModifiers.o; p0 becomes the icon.
            case 1 -> {
                Composer $composer = (Composer) first;
                // Only this branch uses the second argument. W receives changed & 1 and whether
                // (changed & 3) != 2; for changed = 2 the second value is false, and for 0 or 3 it
                // is true. When W returns false, only Z runs.
                int changed = (Integer) second;

                if ($composer.W(changed & 1, (changed & 3) != 2)) {
                    Modifier2 buttonModifier = SizeModifiers.j(Brushes.b(LayoutFacade.M((Modifier2) this.p1, IntrinsicSize.Max), (ButtonSize) this.p2), 52);
                    Object semanticsBlock = $composer.R();
                    // A new ResponseMapper(15) is created and handed to q0 only when R() returns
                    // ComposerEmpty2.a; otherwise the object R() returned is used as the semantics
                    // block.
                    if (semanticsBlock == ComposerEmpty2.a) {
                        semanticsBlock = new ResponseMapper(15);
                        $composer.q0((Object) semanticsBlock);
                    }

                    buttonModifier = AccessibilityModifiers.b(buttonModifier, false, (Function1) semanticsBlock);
                    int spacing = Dimens.b;

                    // Chains ColorUtils.w, BackgroundModifiers.g and BackgroundModifiers.o on top
                    // of the theme modifier. The brush color comes from field b, and the ripple
                    // color from field n.a, of the MapColors read through
                    // $composer.k(ColorSchemes.a).
                    Modifier2 clickableModifier = BackgroundModifiers.o(BackgroundModifiers.g(ColorUtils.w(buttonModifier.e(ThemeModifiers.b), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (ButtonSize) this.p2, false, 522239), new SolidColorBrush(((MapColors) $composer.k(ColorSchemes.a)).b), (ButtonSize) this.p2, 4), (RouteFlowHolder) this.p3, Ripples.a(0.0F, 3, ((MapColors) $composer.k(ColorSchemes.a)).n.a), true, null, (Function0) this.p4, 24);

                    // First of three node blocks. Each one computes a measure policy, a key from
                    // Long.hashCode($composer.T), a Bundle2 from m() and a materialized modifier.
                    // It then calls k0, then either l(nodeFactory) or t0 depending on S, and
                    // writes those values through ComposerUpdater into NodeFields f, e, g, h and
                    // d.
                    LayoutPolicy btn = LayoutFacade.d(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int pp = Long.hashCode($composer.T);
                    Bundle2 bb = $composer.m();
                    // materializeModifier resolves composed modifiers in the chain against this
                    // composer before the chain is stored on the node.
                    clickableModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);

                    ComposeFlags.b1.getClass();
                    NodeFactory nodeFactory = NodeFields.b;
                    $composer.k0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.t0();
                    }
                    ComposerUpdater.c($composer, NodeFields.f, btn);
                    ComposerUpdater.c($composer, NodeFields.e, bb);
                    ComposerUpdater.a($composer, pp, NodeFields.g);
                    ComposerUpdater.b($composer, NodeFields.h);
                    ComposerUpdater.c($composer, NodeFields.d, clickableModifier);

                    Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                    // The value 24 is used for both dimensions of the inner box and again for the
                    // icon's own size.
                    float iconSize = 24;
                    Modifier2 karmaModifier = LayoutFacade.C(SizeModifiers.a(Modifier.Companion, iconSize, iconSize), LayoutFacade.e(2, 16, 0.0F));

                    LayoutPolicy karmaAlign = LayoutFacade.d(alignment, false);
                    int textId = Long.hashCode($composer.T);
                    Bundle2 bb1 = $composer.m();
                    Modifier2 context = ComposedModifierKt.materializeModifier($composer, karmaModifier);

                    $composer.k0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.t0();
                    }
                    ComposerUpdater.c($composer, NodeFields.f, karmaAlign);
                    ComposerUpdater.c($composer, NodeFields.e, bb1);
                    ComposerUpdater.a($composer, textId, NodeFields.g);
                    ComposerUpdater.b($composer, NodeFields.h);
                    ComposerUpdater.c($composer, NodeFields.d, context);


                    // The third block uses a BoxMeasurePolicy from BoxKt.a, with Arrangement.e and
                    // vertical centering, over a bare Modifier.Companion.
                    BoxMeasurePolicy boxMeasurePolicy = BoxKt.a(Arrangement.e, androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 54);
                    int boxMeasurePolicyId = Long.hashCode($composer.T);
                    Bundle2 bb2 = $composer.m();
                    Modifier2 boxModifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
                    $composer.k0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.t0();
                    }
                    ComposerUpdater.c($composer, NodeFields.f, boxMeasurePolicy);
                    ComposerUpdater.c($composer, NodeFields.e, bb2);
                    ComposerUpdater.a($composer, boxMeasurePolicyId, NodeFields.g);
                    ComposerUpdater.b($composer, NodeFields.h);
                    ComposerUpdater.c($composer, NodeFields.d, boxModifier);

                    // In this branch p0 is an icon value handed to ResourceUtils.M, not a changed
                    // mask.
                    IconImage karmaIcon = ResourceUtils.M(this.p0, $composer);


                    // The tint comes from MapColors field e, wrapped in a Click with 5; the icon
                    // call gets an empty string as its second argument.
                    long tintColor = ((MapColors) $composer.k(ColorSchemes.a)).e;
                    Click tint = new Click(tintColor, 5);
                    BackgroundModifiers.c(karmaIcon, "", SizeModifiers.k(Modifier.Companion, iconSize), null, null, 0.0F, tint, $composer, 440, 56);

                    ServiceLocator.A($composer, true, true, true);
                } else {
                    $composer.Z();
                }

                result = Unit.a;
            }

            // Cases 2 to 8, 10 to 13, 15, 16, 19 to 21, 23 and default all pass p1 to p4 in field
            // order, so there only the casts and the callee differ.
            case 2 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                WindshieldContent.ManeuverSwitch((RouteProgressState) this.p1, (Function0) this.p2, (Function0) this.p3, (Modifier2) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            case 3 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ResourceUtils.c((List) this.p1, (o4_2) this.p2, (MapOptions) this.p3, (Function1) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }

            case 4 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                RouteUiUtils.AlternativeRoutesLayers((DataHolder) this.p1, (ServiceHolder) this.p2, (MapOptions) this.p3, (Function1) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            case 5 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ScreenBuildersKt.showTipCard((ScrollableStateHolder) this.p1, (DialogReminder) this.p2, (BaseViewModel) this.p3, (CoroutineScope) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }

            case 6 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SheetsKt.TaskSheet((BaseViewModel) this.p1, (DeliveryViewItem) this.p2, (Function1) this.p3, (Function1) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            case 7 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                DriverScreens.showWarehouseDriveButton((TaskType) this.p1, (FullOffice) this.p2, (BaseViewModel) this.p3, (Function0) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }

            case 8 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                MapControls.PreviewMap((Modifier2) this.p1, (String) this.p2, (List) this.p3, (Float) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            // Drag callback: first is the DragEvent, second a boxed Float offset, and no composer
            // is involved.
            case 9 -> {
                DragEvent event = (DragEvent) first;
                float value = (Float) second;
                // event.a() runs before the threshold check, so it runs for every offset,
                // including small ones that change no page.
                event.a();

                // A drag past the threshold moves to the adjacent index, kept within the list bounds.
                Number index;
                // Offsets of exactly 50 or -50 change nothing. For p0 = 0 and value = 80, prev is
                // -1 and is clamped to 0, so a task still starts, targeting index 0, the same as
                // p0.
                if (value > 50.0F) {
                    int prev = this.p0 - 1;
                    index = prev >= 0 ? prev : 0;
                } else if (value < -50.0F) {
                    int next = this.p0 + 1;
                    // The bound is read from p1's list at each call. For p0 = 4, a list of five
                    // and value = -70, next is 5 and is clamped to 4.
                    int lastIndex = ((PageSet) this.p1).a.size() - 1;
                    index = next > lastIndex ? lastIndex : next;
                } else {
                    index = null;
                }

                if (index != null) {
                    int targetIndex = index.intValue();
                    // Hands a SuspendTask, built from pager p3, the target index and listener p4,
                    // to CoroutineLauncher.A with scope p2.
                    CoroutineLauncher.A((CoroutineScope) this.p2, null, null, new SuspendTask((PagerController) this.p3, targetIndex, (PageListener) this.p4, null, 4), 3);
                }


                result = Unit.a;
            }

            case 10 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                DeliveryScreens.ScanActionButton((Modifier2) this.p1, (PupToScLoadingViewState) this.p2, (BaseViewModel) this.p3, (ShapeHolder) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            // Cases 11 and 12 share a callee class and argument layout; they differ in callee and
            // in view-state type, SelectionTaskPupToScViewState versus SelectionTaskViewState.
            case 11 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BasketItemLayout.ProgressSection((Modifier2) this.p1, (FocusManager) this.p2, (SelectionTaskPupToScViewState) this.p3, (BaseViewModel) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }
            case 12 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BasketItemLayout.drawNotice((Modifier2) this.p1, (FocusManager) this.p2, (SelectionTaskViewState) this.p3, (BaseViewModel) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }

            case 13 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BidScreens.StatusBlock((ClaimsCategory) this.p1, (String) this.p2, (String) this.p3, (Function0) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }

            case 14 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The content lambda sits in p2, stored there by the argument-shifting
                // constructor, so it is passed last.
                BidScreens.SubcategorySupport((Modifier2) this.p1, (SupportScreenViewModel) this.p3, (SupportTicketViewState) this.p4, (ComposableLambda) this.p2, composer, RecomposeScopeImplKt.updateChangedFlags(this.p0 | 1));
                result = Unit.a;
            }


            case 15 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ResponseParser.e((BaseViewModel) this.p1, (OfficeAction) this.p2, (String) this.p3, (OfficeCardItem) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;
            }


            case 16 -> {
               Composer composer = (Composer) first;
                ((Integer) second).intValue();

                // p2 must hold a Function2 here, so this branch is built with the generic
                // constructor that takes four plain objects.
                AccountStatusContent.showCharacterPicker((String) this.p1, (Function2) this.p2, (ContentKind) this.p3, (SelectionConfig) this.p4, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));
                result = Unit.a;

            }

            case 17 -> {
               Composer composer = (Composer) first;
                ((Integer) second).intValue();
               // Unlike the other branches, updateChangedFlags receives the constant 3073 rather
               // than a value derived from p0, and p0 is passed separately as the last argument.
               AccountStatusContent.Surface((Modifier2) this.p1, (CornerColors) this.p3, (CornerSize) this.p4, (ComposableLambda) this.p2, composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.p0);
               result = Unit.a;

            }

            case 18 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Here bit 0 is set after updateChangedFlags rather than before it. For p0 = 6 the
                // call receives 6, and its result is ORed with 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.p0) | 1;
                ((ComposableLambda) this.p2).l(this.p1, this.p3, this.p4, composer, flags);
                result = Unit.a;
 }


            case 19 -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                // p2 is passed without a cast, so any object type reaches the callee here.
                AppSupportUtils.f((Boolean) this.p1, this.p2, (androidx.lifecycle.w_2) this.p3, (Function1) this.p4, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }

            case 20 -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                WaybillScreens.CertificateHeader((Modifier2) this.p1, (TransportRequestList) this.p2, (CreateEvreTroViewState) this.p3, (CreateEvreTroViewModel) this.p4, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }

            case 21 -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                ReturnScreensKt.showUnloadingAutoReturn((AutoReturnViewState) this.p1, (ShapeHolder) this.p2, (Function1) this.p3, (Modifier2) this.p4, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }

            case 22 -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                // Uses the layout of the ComposableLambda constructor: p3 and p4 are passed before
                // the lambda held in p2.
                CoroutineUtils.f((ComposeSwitchLambda) this.p1, (Modifier2) this.p3, (Function4) this.p4, (ComposableLambda) this.p2, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }

            case 23 -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                FontWeightUtils.a((Modifier2) this.p1, (ScrollableStateHolder) this.p2, (DeviceConnectedViewState) this.p3, (BaseViewModel) this.p4, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }

            // Reached by any caseIndex outside 0 to 23, including negative ones.
            default -> {
                Composer $composer = (Composer) first;
                ((Integer) second).intValue();

                PromptScreens.b((String) this.p1, (Function0) this.p2, (Function1) this.p3, (Function1) this.p4, $composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.p0));

                result = Unit.a;

            }
        }

        return result;

    }

}
