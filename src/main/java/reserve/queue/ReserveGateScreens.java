package reserve.queue;

import b4.u0_2;

import c2.a0_2;
import c2.o2_2;
import c2.p1_2;
import c2.r_2;
import c2.w_2;
import c2.z_2;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.j5_2;

import composables.ComposableContents;
import composables.DispatchLambda;
import app.ui7.LambdaAdapter;
import composables.ScreenContent;
import app.ui7.SwitchedComposable;

import composition.NodeUpdates;

import e3.i0;
import e3.t2_2;
import e3.u1_2;

import f5.p0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.icons.AppIconsKt;

import insets.ScreenModifiers;

import layout.LayoutWeights;

import modifiers.ModifierOutlines;

import outlines.ComposerOutlines;

import app.platform.Dimens;

import route.RouteInfo;
import route.ScreenMode;

import routecard.RouteCardKt;

import routeinfo.RouteInfoSheetKt;

import app.ui.layout.q0_2;

import singletons.ComposableSingletons;

import strings.ReserveQueueStrings;

import t1.x_2;

import app.map3.v_2;

import app.route.ui.RouteUiUtils;

public abstract class ReserveGateScreens {
    public static final o3.g_2 ReserveGateLambda;

    static {
        // Composable singletons are built once at class load; only the first one is kept and used
        // as the header trailing content.
        ComposableContents composableContents = new ComposableContents(27);
        ReserveGateLambda = new o3.g_2(composableContents, false, -1074796511);
        ComposableSingletons composableSingletons = new ComposableSingletons(23);
        new o3.g_2(composableSingletons, false, -412776566);
        ComposableSingletons composableSingletons2 = new ComposableSingletons(24);
        new o3.g_2(composableSingletons2, false, -1082257936);
    }

    public static final void ReserveGateContent(BrivoDexViewState brivoDexViewState, BrivoDexViewModel brivoDexViewModel, i0 composer, int i) {
        composer.i0(-921435024);
        // Packs per-argument change flags: bits 1 to 3 for the state and bits 4 to 6 for the view
        // model. 4 or 32 means changed, 2 or 16 means unchanged.
        int changed = i | (composer.g(brivoDexViewState) ? 4 : 2) | (composer.g(brivoDexViewModel) ? 32 : 16);
        // If both arguments are unchanged (0x13 masked gives 18) and skipping is allowed, the
        // whole body is skipped and the previous output reused.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            u3.l_2 modifierCompanion = u3.l_2.b;
            u3.o_2 modifierF = ScreenModifiers.screenModifier(80, 390, 5, 0L, composer, modifierCompanion);
            c2.e_2 verticalArrangementC = c2.k.c;
            u3.e_2 alignmentA = u3.b_2.m;
            a0_2 rowMeasurePolicyA = z_2.a(verticalArrangementC, alignmentA, composer, 0);
            int iA = Long.hashCode(composer.T);
            o3.k materializedModifier = composer.m();
            u3.o_2 modifierC = u3.a_2.c(composer, modifierF);
            u4.f_2 nodeFactory = u4.g_2.b;
            // Each layout node follows the same order: start the node, create it on first
            // composition or reuse it, then set the measure policy, locals, key hash and modifier.
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            u4.e_2 setMeasurePolicy = u4.g_2.f;
            t2_2.c(composer, setMeasurePolicy, rowMeasurePolicyA);
            u4.e_2 setLocalMap = u4.g_2.e;
            t2_2.c(composer, setLocalMap, materializedModifier);
            Integer compositeKeyHash = iA;
            u4.e_2 setCompositeKeyHash = u4.g_2.g;
            t2_2.c(composer, setCompositeKeyHash, compositeKeyHash);
            u4.d_2 applyCompositeKeyHash = u4.g_2.h;
            t2_2.b(composer, applyCompositeKeyHash);
            u4.e_2 setModifier = u4.g_2.d;
            t2_2.c(composer, setModifier, modifierC);
            String strResolveStringResource = AppIconsKt.resolveStringResource(ReserveQueueStrings.Title, composer, 6);
            p0 textStyle2A = RouteUiUtils.getLocalColorScheme(composer).screenTitle;
            String str = brivoDexViewState.routeNum;
            int inQueuePlace = brivoDexViewState.inQueuePlace;
            String strFormatStringResource;
            // Group keys differ per branch so the composer can tell the two shapes apart; both
            // branches must close their group.
            if (str == null) {
                composer.g0(639751044);
                composer.r(false);
                strFormatStringResource = null;
            } else {
                composer.g0(639751045);
                strFormatStringResource = AppIconsKt.formatStringResource(ReserveQueueStrings.RouteNumber, new String[]{str});
                composer.r(false);
            }
            p0 textStyle2A2 = RouteUiUtils.getLocalColorScheme(composer).screenSubtitle;
            i4.f_2 icon = d4_2.q();
            long jR = RouteUiUtils.getLocalDimens(composer).contentPrimary();
            u3.o_2 modifierHeader = o2_2.f(o2_2.d(modifierCompanion, 1.0F), Dimens.headerHeight);
            float fG = Dimens.horizontalPadding;
            u3.o_2 modifierF2 = c2.d_2.F(modifierHeader, fG, 0.0F, 2);
            // click handlers are remembered and recreated only when the view model changes
            int viewModelChanged = changed & 0x70;
            boolean zG = viewModelChanged == 32;
            Object objR = composer.R();
            e3.e_2 empty = e3.m_2.a;
            // Recreated when the view model changed or on first composition, when the slot still
            // holds the empty marker.
            if (zG || objR == empty) {
                objR = new ReserveScreenAction(brivoDexViewModel, 2);
                composer.q0(objR);
            }
            ChipsKt.Labeled(strResolveStringResource, textStyle2A, 0L, 0L, 3, 0, 0, false, null, strFormatStringResource, textStyle2A2, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, icon, 0.0F, jR, null, (Function0) objR, false, false, 0.0F, null, 0.0F, 0.0F,
                    modifierF2, ReserveGateLambda, null, false, composer, 0, 0, 0, 805306368, 0, 1476375532, 1662);
            u3.o_2 modifierFillMaxSize = o2_2.c;
            // The constant weight always passes this check; it mirrors the rule that weights must
            // be positive.
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            u3.o_2 modifier2C = modifierFillMaxSize.e(new p1_2(1.0F, true));
            long jT1 = RouteUiUtils.getLocalDimens(composer).backgroundSecondary();
            u0_2 rectangle = b4.h0_2.b;
            u3.o_2 modifier2F = w1.n_2.h(modifier2C, jT1, rectangle);
            a0_2 measurer2A2 = z_2.a(verticalArrangementC, alignmentA, composer, 0);
            int iA2 = Long.hashCode(composer.T);
            o3.k materializedModifier2 = composer.m();
            u3.o_2 modifierC2 = u3.a_2.c(composer, modifier2F);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setMeasurePolicy, measurer2A2);
            t2_2.c(composer, setLocalMap, materializedModifier2);
            NodeUpdates.applyCompositeKeyHash(iA2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            t2_2.c(composer, setModifier, modifierC2);
            u3.o_2 modifierFillWidth = o2_2.d(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            u3.o_2 modifierWeighted = LayoutWeights.withWeight(1.0F, true, modifierFillWidth);
            float fW = Dimens.contentPadding;
            u3.o_2 modifier2G = c2.d_2.D(modifierWeighted, fW);
            long surface = RouteUiUtils.getLocalDimens(composer).surface();
            float innerPadding = Dimens.innerPadding;
            u3.o_2 modifier2F2 = ModifierOutlines.paddedBackground(innerPadding, modifier2G, surface, innerPadding);
            q0_2 measurer2F = r_2.d(u3.b_2.a, false);
            int iA3 = Long.hashCode(composer.T);
            o3.k materializedModifier3 = composer.m();
            u3.o_2 modifierC3 = u3.a_2.c(composer, modifier2F2);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setMeasurePolicy, measurer2F);
            t2_2.c(composer, setLocalMap, materializedModifier3);
            NodeUpdates.applyCompositeKeyHash(iA3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            t2_2.c(composer, setModifier, modifierC3);
            String time = brivoDexViewState.time;
            p0 textStyle2A3 = RouteUiUtils.getLocalColorScheme(composer).timer;
            String strResolveStringResource2 = AppIconsKt.resolveStringResource(brivoDexViewState.timeHint, composer, 0);
            p0 captionStyle = RouteUiUtils.getLocalColorScheme(composer).caption;
            u3.g_2 alignmentE = u3.b_2.e;
            w_2 boxScope = w_2.a;
            ChipsKt.Labeled(time, textStyle2A3, 0L, 0L, 3, 0, 0, false, null, strResolveStringResource2, captionStyle, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    boxScope.a(modifierCompanion, alignmentE), null, null, false, composer, 0, 0, 0, 0, 0, 2147464172, 1919);
            // The warning and the queue caption are shown only while in the queue; the else group
            // keeps group keys balanced.
            if (brivoDexViewState.isInQueue) {
                composer.g0(1496434513);
                ChipsKt.Labeled(AppIconsKt.resolveStringResource(ReserveQueueStrings.WarningTitle, composer, 6), RouteUiUtils.getLocalColorScheme(composer).warning, 0L, 0L, 0, 0, 0, false, null, null, null,
                        0L, 0L, 0, 0, 0, false, null, j5_2.t(), 0.0F, RouteUiUtils.getLocalDimens(composer).contentPrimary(), u3.b_2.j, null, false, false,
                        0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, fW, 0.0F,
                        c2.d_2.E(w1.n_2.h(o2_2.d(modifierCompanion, 1.0F), RouteUiUtils.getLocalDimens(composer).warningBackground(), k2.f_2.b(Dimens.cornerRadius)), innerPadding, fW), null, null,
                        false, composer, 0, 0, 384, 0, 0, 2140667900, 1887);
                String strResolveStringResource3;
                // A positive place shows a numbered place; zero or negative falls back to the
                // timer wording. The subtitle below follows the same rule.
                if (inQueuePlace > 0) {
                    composer.g0(48304728);
                    strResolveStringResource3 = AppIconsKt.formatStringResource(ReserveQueueStrings.InQueuePlaceTitle, new String[]{String.valueOf(inQueuePlace)});
                    composer.r(false);
                } else {
                    composer.g0(48311376);
                    strResolveStringResource3 = AppIconsKt.resolveStringResource(ReserveQueueStrings.TimerTitle, composer, 6);
                    composer.r(false);
                }
                p0 e = RouteUiUtils.getLocalColorScheme(composer).queueTitle;
                String strResolveStringResource4;
                if (inQueuePlace > 0) {
                    composer.g0(48318906);
                    strResolveStringResource4 = AppIconsKt.resolveStringResource(ReserveQueueStrings.InQueuePlaceSubtitle, composer, 6);
                    composer.r(false);
                } else {
                    composer.g0(48321651);
                    strResolveStringResource4 = AppIconsKt.resolveStringResource(ReserveQueueStrings.TimerSubtitle, composer, 6);
                    composer.r(false);
                }
                ChipsKt.Labeled(strResolveStringResource3, e, 0L, 0L, 3, 0, 0, false, null, strResolveStringResource4, RouteUiUtils.getLocalColorScheme(composer).caption, 0L, 0L, 3, 0, 0, false, null, null,
                        0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                        0.0F, 0.0F, c2.d_2.H(boxScope.a(modifierCompanion, u3.b_2.h), 0.0F, 0.0F, 0.0F, Dimens.bottomPadding, 7), null, null, false, composer,
                        0, 0, 0, 0, 0, 2147464172, 1919);
                // Closes the in-queue group; the r(true) call after the branch closes the padded
                // content node opened above.
                composer.r(false);
            } else {
                composer.g0(1498324800);
                composer.r(false);
            }
            composer.r(true);
            float sheetCornerRadius = Dimens.sheetCornerRadius;
            // The button row gets top corners rounded and flat bottom corners, so it sits like a
            // sheet over the content.
            u3.o_2 modifier2F3 = c2.d_2.D(o2_2.d(w1.n_2.h(y3.f_2.i(modifierCompanion, 12, k2.f_2.d(sheetCornerRadius, sheetCornerRadius, 0.0F, 0.0F, 12), 0L, 0L, 28),
                    RouteUiUtils.getLocalDimens(composer).surface(), rectangle), 1.0F), fW);
            a0_2 rowMeasurePolicyA2 = z_2.a(c2.k.h(fG), alignmentA, composer, 0);
            int iA4 = Long.hashCode(composer.T);
            o3.k materializedModifier4 = composer.m();
            u3.o_2 modifierC4 = u3.a_2.c(composer, modifier2F3);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setMeasurePolicy, rowMeasurePolicyA2);
            t2_2.c(composer, setLocalMap, materializedModifier4);
            NodeUpdates.applyCompositeKeyHash(iA4, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            t2_2.c(composer, setModifier, modifierC4);
            // The retry button appears only while reserve progress is set, and its enabled flag
            // follows the reject-task sheet flag.
            if (brivoDexViewState.reserveGateButtonProgress) {
                composer.g0(1259346962);
                u3.o_2 modifier2A2 = o2_2.d(modifierCompanion, 1.0F);
                boolean zIsShowRejectTaskBS = brivoDexViewState.isShowRejectTaskBS;
                String strResolveStringResource5 = AppIconsKt.resolveStringResource(ReserveQueueStrings.RetryReserveGate, composer, 6);
                ButtonSize buttonSize = ButtonSize.Large;
                boolean zG2 = viewModelChanged == 32;
                Object objR2 = composer.R();
                if (zG2 || objR2 == empty) {
                    objR2 = new ReserveScreenAction(brivoDexViewModel, 3);
                    composer.q0(objR2);
                }
                ButtonKt.Button(strResolveStringResource5, (Function0) objR2, null, 0, 0, 0, modifier2A2, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, zIsShowRejectTaskBS,
                        false, null, null, composer, 1572864, 24576, 2015164);
                composer.r(false);
            } else {
                composer.g0(1259793424);
                composer.r(false);
            }
            u3.o_2 modifier2A3 = o2_2.d(modifierCompanion, 1.0F);
            boolean zIsShowReserveGateButton = brivoDexViewState.isShowReserveGateButton;
            String strResolveStringResource6 = AppIconsKt.resolveStringResource(brivoDexViewState.cancelButtonTitle, composer, 0);
            ButtonStyle buttonStyle = ButtonStyle.SecondaryDanger;
            ButtonSize buttonSize2 = ButtonSize.Large;
            boolean zG3 = viewModelChanged == 32;
            Object objR3 = composer.R();
            if (zG3 || objR3 == empty) {
                objR3 = new ReserveScreenAction(brivoDexViewModel, 4);
                composer.q0(objR3);
            }
            ButtonKt.Button(strResolveStringResource6, (Function0) objR3, null, 0, 0, 0, modifier2A3, null, null, 0.0F, null, 0.0F, false, buttonStyle, buttonSize2, 0.0F, zIsShowReserveGateButton, false,
                    null, null, composer, 1572864, 27648, 2006972);
            // Closes the button row and the two column nodes opened earlier, in that order.
            ComposerOutlines.endNodes(composer, true, true, true);
            // Both handlers for the sheet are remembered under the same view model key as the
            // buttons.
            if (brivoDexViewState.isShowRouteInfoBS) {
                composer.g0(-1328993290);
                u3.o_2 modifier2A4 = o2_2.d(modifierCompanion, 1.0F);
                boolean zG4 = viewModelChanged == 32;
                Object objR4 = composer.R();
                if (zG4 || objR4 == empty) {
                    objR4 = new ReserveScreenAction(brivoDexViewModel, 5);
                    composer.q0(objR4);
                }
                Function0 noArgFunction = (Function0) objR4;
                boolean zG5 = viewModelChanged == 32;
                Object objR5 = composer.R();
                if (zG5 || objR5 == empty) {
                    objR5 = new LambdaAdapter(26, brivoDexViewModel);
                    composer.q0(objR5);
                }
                RouteInfoSheetKt.RouteInfoSheet(modifier2A4, noArgFunction, (Function1) objR5, composer, 6);
                composer.r(false);
            } else {
                composer.g0(-1328781870);
                composer.r(false);
            }
            // A route card appears only when queue state is present.
            RouteInfo routeInfo = brivoDexViewState.queueState;
            if (routeInfo == null) {
                composer.g0(-1328741075);
                composer.r(false);
            } else {
                composer.g0(-1328741074);
                u3.o_2 modifier2A5 = o2_2.d(modifierCompanion, 1.0F);
                boolean zG6 = viewModelChanged == 32;
                Object objR6 = composer.R();
                if (zG6 || objR6 == empty) {
                    objR6 = new ReserveScreenAction(brivoDexViewModel, 6);
                    composer.q0(objR6);
                }
                RouteCardKt.RouteCard(modifier2A5, routeInfo, (Function0) objR6, composer, 6);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        // Registers a restart lambda with the same arguments, so only this function recomposes
        // when its reads change.
        u1_2 scopeUpdateZ = composer.v();
        if (scopeUpdateZ != null) {
            scopeUpdateZ.d = new DispatchLambda(brivoDexViewState, brivoDexViewModel, i, 27);
        }
    }

    public static final void ReserveGateScreen(BrivoDexViewState brivoDexViewState, BrivoDexViewModel brivoDexViewModelVm, i0 composer, int i, int i2) {
        composer.i0(2086982601);
        // Same flag packing as ReserveGateContent; a defaulted view model is marked with 0x30,
        // meaning no change check is done.
        int changed = (composer.g(brivoDexViewState) ? 4 : 2) | i;
        // bit 1 of i2 means the view model argument was left out
        int viewModelDefault = i2 & 2;
        int changed2;
        if (viewModelDefault != 0) {
            changed2 = changed | 0x30;
        } else {
            changed2 = changed | (composer.g(brivoDexViewModelVm) ? 32 : 16);
        }
        BrivoDexViewModel brivoDexViewModel;
        if (composer.W(changed2 & 1, (changed2 & 0x13) != 18)) {
            if (viewModelDefault != 0) {
                // A defaulted view model is null, so every action must handle a missing view
                // model.
                brivoDexViewModel = null;
            } else {
                brivoDexViewModel = brivoDexViewModelVm;
            }
            // The content is shown with a 400 ms transition that depends on whether the screen is
            // in reserve-rules mode.
            x_2.g(brivoDexViewState.screenMode == ScreenMode.RESERVE_RULES, null, u1.c_2.x(400, 0, v_2.a, 2), null,
                    o3.l_2.d(-1123231190, true, new ScreenContent(17, brivoDexViewModel, brivoDexViewState), composer), composer, 24576, 10);
        } else {
            composer.Z();
            brivoDexViewModel = brivoDexViewModelVm;
        }
        u1_2 scopeUpdateZ = composer.v();
        if (scopeUpdateZ != null) {
            // The restart lambda keeps the original default mask, so a later recomposition
            // defaults the view model again.
            scopeUpdateZ.d = new SwitchedComposable(brivoDexViewState, brivoDexViewModel, i, i2, 12);
        }
    }
}
