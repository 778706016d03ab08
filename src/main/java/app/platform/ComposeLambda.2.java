/*
 * Holds a selector, a boolean flag, two untyped arguments and an integer mask, then runs one
 * composable when the runtime invokes the instance with a Composer and an Int. Invoke switches on
 * the selector, casts the two stored arguments to the types that branch needs, derives a changed
 * mask from the stored bits, and passes everything to a single callee. Every field is final and
 * invoke reads but never writes them, so the same instance can be invoked any number of times.
 * Most branches set the low bit of bits before handing it to updateChangedFlags; selector 1 uses a
 * constant mask instead and forwards bits as its own argument.
 */
package app.platform;

// The rest of ComposeLambda (ComposeLambda.java builds selector 0, the theme content of
// ThemeSetup): the chip avatar constructor, selectors 1-28 and the default, out of the build until
// the classes they name are in.

import app.ui.PageSource;

import video.VideoSession;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.j5_2;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.ScreenBuildersKt;

import app.locale2.Language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.support.StringUtils2;

import app.player.ui.VideoPlayerKt;

import app.items.ActionItem;
import app.items.ContractItemViewState;
import app.items.CarrierItemViewState;
import app.items.ServiceItemViewState;
import app.items.WarehouseItemViewState;
import app.items.PhoneNumber;
import app.items.SelectionTypeSearchItemViewState;
import app.items.NewOffersItemViewState;
import app.items.TextItemViewState;
import app.items.OfferBySupplierItemViewState;
import app.items.DriverOnExchangeItemViewState;
import app.items.DividerItemViewState;
import app.items.ZentaDorBigItemViewState;
import app.items.ZentaDorItemViewState;

import app.icons.AccountStatusContent;

import ui.brush.BrushStyle;

import app.core.coroutines.BaseViewModel;

import text.Density;

import filters.Modifier2;

import app.scan6.ScanDialogState;
import app.scan6.ScanScreenKt;

import app.list.items.PackageVolumeItemViewState;
import app.list.items.ScanPalletsItemViewState;
import app.list.items.SellerPointItemViewState;

import app.ui.button2.ButtonStyle;
import app.ui.button2.ButtonKt;

import app.claims.ClaimsCategory;

import lambdas.ComposableLambda;

import app.cargo2.CargoPlanIcons;

import balance.BalanceMapper;

import app.media.session.AppHelpers;

import app.route.ui.RouteUiUtils;

import app.ui.button.ChipsKt;

import app.ui.icons2.UiHelpers;

import app.ui.icons3.IconUtils;

import app.util4.CommonUtils;

import suggestions.SuggestionHelpers;

import app.network2.Closeables;

import app.ui.icons.AppIconsKt;

import app.ui.common.CommonHelpers;

import titles.TitleState;

import stdlib.Unit;

/**
 * One restartable composable call packed into a single class; selector picks which function runs
 * and fixes how first and second are cast.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 1 to 28 have their own case, and every other value,
     * including 0 and negatives, runs the default branch in this switch.
     */
    public final int selector;

    /**
     * Passed unchanged to whichever composable the selector picks; its position in the argument
     * list varies by callee, from first to last.
     */
    public final boolean flag;

    /**
     * Cast in invoke to the type the branch expects: Modifier2 for most selectors, but BrushStyle
     * in the default branch, PageSource for 5, String for 7, VideoSession for 23, ClaimsCategory
     * for 26 and Function0 for 27.
     */
    public final Object first;

    /**
     * Cast per branch to a view state, view model, lambda, string or style. A null value passes
     * any of these casts and reaches the callee as null.
     */
    public final Object second;

    /**
     * Changed-flags mask fixed at construction. Invoke never mutates it, so each recomposition
     * starts from the same value.
     */
    public final int bits;

    /**
     * Argument order differs between constructors only to tell overloads apart; all of them store
     * the same five fields.
     */
    public ComposeLambda(boolean flag,Object firstValue,Object secondValue,int imageRes,int selector){
        this.selector=selector;
        this.flag=flag;
        this.first=firstValue;
        this.second=secondValue;
        // The parameter named imageRes is what ends up as the mask; whatever the caller passes
        // here is ORed with 1 in invoke.
        this.bits=imageRes;
    }


    /**
     * Used only for the chip avatar path, so selector is always 1 here and imageRes is ignored.
     */
    public ComposeLambda(Modifier2  modifier2,boolean arg0,ComposableLambda composableLambda,int imageRes,int bits){
        this.selector=1;
        this.first=modifier2;
        this.flag=arg0;
        this.second=composableLambda;
        // The fifth parameter becomes bits, which case 1 passes to ChipsKt.Avatar as its last
        // argument rather than folding it into the changed mask.
        this.bits=bits;

    }
    /**
     * Same fields as the first constructor, with the object placed before the flag; the fourth
     * argument again becomes bits and the fifth the selector.
     */
    public ComposeLambda(Object firstValue,boolean flag,Object secondValue,int imageRes,int selector){
        this.selector=selector;
        this.first=firstValue;
        this.flag=flag;
        this.second=secondValue;
        this.bits=imageRes;
    }
    /**
     * Variant with both objects ahead of the flag, so a call with two objects and a boolean
     * resolves here rather than to the other overloads.
     */
    public ComposeLambda(Object firstValue,Object secondValue,boolean flag,int imageRes,int selector){
        this.selector=selector;
        this.first=firstValue;
        this.second=secondValue;
        this.flag=flag;
        this.bits=imageRes;
    }
    /**
     * parameter must be the Composer and parameter1 a Number; each branch unboxes the Number and
     * discards it, so a null or non-Number second argument throws before any composable runs.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object parameter, java.lang.Object parameter1){

        // Casts are fixed per case, so the types given to the constructor must match what the
        // chosen selector reads; a mismatch throws ClassCastException here.
        switch(selector){
            // Any selector above 28 lands here, so an unknown value silently renders selectable
            // text instead of failing.
            default:
                // Default branch reads a BrushStyle and a Density; with bits 6 the mask handed to
                // updateChangedFlags is 6|1 = 7, and with bits 7 it stays 7 because the low bit is
                // already set.
                BrushStyle p0 = (BrushStyle)this.first;
                Density p1 = (Density)this.second;
                Composer p2 = (Composer)parameter;
                ((Number)parameter1).intValue();
                // OR-ing in 1 forces the restarted call to recompose rather than skip; every other
                // branch does the same.
                int p3 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // The flag leads this call, ahead of brush and density, unlike the item branches
                // that put it third.
                CargoPlanIcons.renderSelectableText(this.flag,p0,p1,p2,p3);
                break;

            case 1:
                Modifier2 p01 = (Modifier2)this.first;
                ComposableLambda p12 = (ComposableLambda)this.second;
                Composer p23 = (Composer)parameter;
                ((Number)parameter1).intValue();
                // Uses a fixed 385 as the changed mask and passes the stored bits as the separate
                // default mask, unlike the other branches.
                int p32 = RecomposeScopeImplKt.updateChangedFlags(385);
                // The flag sits between the modifier and the content lambda here, and bits travels
                // as the sixth argument.
                ChipsKt.Avatar(p01,this.flag,p12,p23,p32,this.bits);
                break;

            case 2:
                // Cases 2 to 4, 8 to 22 and 28 share one shape: a Modifier2 and a state object
                // from first and second, then flag, Composer and the adjusted mask in that order;
                // only the state type and the callee change.
                Modifier2 p02 = (Modifier2)this.first;
                PackageVolumeItemViewState p13 = (PackageVolumeItemViewState)this.second;
                Composer p24 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p33 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // a4_2 is reached from three selectors, 2, 12 and 21, each through a different
                // method.
                a4_2.b(p02,p13,this.flag,p24,p33);
                break;

            case 3:
                Modifier2 p03 = (Modifier2)this.first;
                ScanPalletsItemViewState p14 = (ScanPalletsItemViewState)this.second;
                Composer p25 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p34 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                j4_2.c(p03,p14,this.flag,p25,p34);
                break;

            case 4:
                Modifier2 p04 = (Modifier2)this.first;
                SellerPointItemViewState p15 = (SellerPointItemViewState)this.second;
                Composer p26 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p35 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // j5_2 serves selectors 4 and 22 through different methods.
                j5_2.d(p04,p15,this.flag,p26,p35);
                break;

            case 5:
                // Selector 5 takes a PageSource instead of a modifier, paired with a view model;
                // the flag still goes third.
                PageSource p05 = (PageSource)this.first;
                BaseViewModel p16 = (BaseViewModel)this.second;
                Composer p27 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p36 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                UiHelpers.showBottomSheetContent(p05,p16,this.flag,p27,p36);
                break;

            case 6:
                Modifier2 p06 = (Modifier2)this.first;
                // Selector 6 pairs a modifier with a view model, and its callee reverses the usual
                // argument order.
                BaseViewModel p17 = (BaseViewModel)this.second;
                Composer p28 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p37 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // This callee takes the mask first and the modifier last; keep this order if the
                // signature changes.
                ScreenBuildersKt.showHelpButton(p37,p28,p17,p06,this.flag);
                break;

            case 7:
                // first must hold a String for selector 7; the flag goes second and the view model
                // third in the call.
                String p07 = (String)this.first;
                BaseViewModel p18 = (BaseViewModel)this.second;
                Composer p29 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p38 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // ScreenBuildersKt backs both selector 6 and selector 7.
                ScreenBuildersKt.showInputCode(p07,this.flag,p18,p29,p38);
                break;

            case 8:
                Modifier2 p08 = (Modifier2)this.first;
                DividerItemViewState p19 = (DividerItemViewState)this.second;
                Composer p210 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p39 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // IconUtils handles selectors 8 and 17 with different state types.
                IconUtils.DimmedOverlay(p08,p19,this.flag,p210,p39);
                break;

            case 9:
                Modifier2 p010 = (Modifier2)this.first;
                DriverOnExchangeItemViewState p110 = (DriverOnExchangeItemViewState)this.second;
                Composer p211 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p310 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                CommonUtils.ProfileImageBlock(p010,p110,this.flag,p211,p310);
                break;

            case 10:
                Modifier2 p011 = (Modifier2)this.first;
                ZentaDorBigItemViewState p111 = (ZentaDorBigItemViewState)this.second;
                Composer p212 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p311 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // BalanceMapper backs selectors 10 and 19.
                BalanceMapper.showZentaDorBig(p011,p111,this.flag,p212,p311);
                break;

            case 11:
                Modifier2 p012 = (Modifier2)this.first;
                ZentaDorItemViewState p112 = (ZentaDorItemViewState)this.second;
                Composer p213 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p312 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // AppHelpers backs selectors 11 and 20.
                AppHelpers.ZentaDorItem(p012,p112,this.flag,p213,p312);
                break;

            case 12:
                Modifier2 p013 = (Modifier2)this.first;
                CarrierItemViewState p113 = (CarrierItemViewState)this.second;
                Composer p214 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p313 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                a4_2.c(p013,p113,this.flag,p214,p313);
                break;

            case 13:
                Modifier2 p014 = (Modifier2)this.first;
                NewOffersItemViewState p114 = (NewOffersItemViewState)this.second;
                Composer p215 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p314 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                Closeables.showNewOffers(p014,p114,this.flag,p215,p314);
                break;

            case 14:
                Modifier2 p015 = (Modifier2)this.first;
                OfferBySupplierItemViewState p115 = (OfferBySupplierItemViewState)this.second;
                Composer p216 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p315 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                AppIconsKt.userProfileCard(p015,p115,this.flag,p216,p315);
                break;

            case 15:
                Modifier2 p016 = (Modifier2)this.first;
                // Selector 15 takes a PhoneNumber rather than a view state, yet uses the same
                // argument layout as the item branches.
                PhoneNumber p116 = (PhoneNumber)this.second;
                Composer p217 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p316 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                RouteUiUtils.RouteLabel(p016,p116,this.flag,p217,p316);
                break;

            case 16:
                Modifier2 p017 = (Modifier2)this.first;
                SelectionTypeSearchItemViewState p117 = (SelectionTypeSearchItemViewState)this.second;
                Composer p218 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p317 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                SuggestionHelpers.showSelectionSearch(p017,p117,this.flag,p218,p317);
                break;

            case 17:
                Modifier2 p018 = (Modifier2)this.first;
                TextItemViewState p118 = (TextItemViewState)this.second;
                Composer p219 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p318 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                IconUtils.LabelRow(p018,p118,this.flag,p219,p318);
                break;

            case 18:
                Modifier2 p019 = (Modifier2)this.first;
                // Selector 18 reads an ActionItem as its second argument.
                ActionItem p119 = (ActionItem)this.second;
                Composer p220 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p319 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                CommonHelpers.showStatusLabel(p019,p119,this.flag,p220,p319);
                break;

            case 19:
                Modifier2 p020 = (Modifier2)this.first;
                ContractItemViewState p120 = (ContractItemViewState)this.second;
                Composer p221 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p320 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                BalanceMapper.showContractItem(p020,p120,this.flag,p221,p320);
                break;

            case 20:
                Modifier2 p021 = (Modifier2)this.first;
                TitleState p121 = (TitleState)this.second;
                Composer p222 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p321 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                AppHelpers.TitleWithSubtitle(p021,p121,this.flag,p222,p321);
                break;

            case 21:
                Modifier2 p022 = (Modifier2)this.first;
                ServiceItemViewState p122 = (ServiceItemViewState)this.second;
                Composer p223 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p322 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                a4_2.f(p022,p122,this.flag,p223,p322);
                break;

            case 22:
                Modifier2 p023 = (Modifier2)this.first;
                WarehouseItemViewState p123 = (WarehouseItemViewState)this.second;
                Composer p224 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p323 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                j5_2.e(p023,p123,this.flag,p224,p323);
                break;

            case 23:
                // Selector 23 takes a VideoSession and a Function0; the flag goes between them in
                // the call.
                VideoSession p024 = (VideoSession)this.first;
                Function0 p124 = (Function0)this.second;
                Composer p225 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p324 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                VideoPlayerKt.VideoOpenPrompt(p024,this.flag,p124,p225,p324);
                break;

            case 24:
                Modifier2 p025 = (Modifier2)this.first;
                // Selector 24 reads a one-argument function from second, handed to the callee
                // ahead of the modifier.
                Function1 p125 = (Function1)this.second;
                Composer p226 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p325 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // Argument order is reversed relative to most branches, with the mask first and
                // the flag last.
                StringUtils2.formatWithCallback(p325,p226,p125,p025,this.flag);
                break;

            case 25:
                Modifier2 p026 = (Modifier2)this.first;
                // Selector 25 reads a plain String from second.
                String p126 = (String)this.second;
                Composer p227 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p326 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // Here the flag sits between the modifier and the string, matching this callee's
                // signature.
                AccountStatusContent.LabeledTextBlock(p026,this.flag,p126,p227,p326);
                break;

            case 26:
                // Selector 26 reads a ClaimsCategory and a ButtonStyle; neither is a modifier.
                ClaimsCategory p027 = (ClaimsCategory)this.first;
                ButtonStyle p127 = (ButtonStyle)this.second;
                Composer p228 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p327 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                ButtonKt.buttonIcon(p027,p127,this.flag,p228,p327);
                break;

            case 27:
                // Selector 27 reads a Function0 from first and composable content from second; as
                // in the default branch, the flag leads the call.
                Function0 p028 = (Function0)this.first;
                ComposableLambda p128 = (ComposableLambda)this.second;
                Composer p229 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p328 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                // A swapped or missing first/second pairing only fails at the casts here, at
                // recomposition time, not at construction.
                CargoPlanIcons.renderModalContent(this.flag,p028,p128,p229,p328);
                break;

            case 28:
                // Selector 28 follows the item-branch layout with a ScanDialogState as its state
                // object.
                Modifier2 p029 = (Modifier2)this.first;
                ScanDialogState p129 = (ScanDialogState)this.second;
                Composer p230 = (Composer)parameter;
                ((Number)parameter1).intValue();
                int p329 = RecomposeScopeImplKt.updateChangedFlags(this.bits|1);
                ScanScreenKt.ScanDialogHost(p029,p129,this.flag,p230,p329);
                break;}





        // Every branch returns Unit, so callers cannot tell which selector ran.
        return Unit.INSTANCE;}
}
