package app.fuel.ui;

import app.delivery.util.DeliveryUtils;
import app.label.RouteStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ButtonSurface;
import app.ui.button.ChipsKt;
import app.ui.icons.AppIconsKt;

import c2.a0_2;
import c2.b0_2;
import c2.o2_2;
import c2.r_2;
import c2.z_2;

import colors.ThemeColors;

import e3.i0;
import e3.t2_2;

import kotlin.jvm.functions.Function0;
import app.core.api.Function1;
import app.core.api.Function3;

import helpers.HashUtils;

import navigator.azs.AzsStationUi;
import navigator.azs.NavigatorAzsDetailsUi;

import kotlin.Unit;

import app.ui.layout.q0_2;

import typography.ThemeHolder;

public final class RouteItemContent implements Function3 {
    public final boolean showHint;
    public final Function0 hintAction;
    public final AzsStationUi routeInfo;
    public final Function0 onRemoveRoute;
    public final Function0 onAddRoute;
    public final boolean isLoading;
    public final NavigatorAzsDetailsUi routeData;
    public final boolean isCompact;
    public final Function1 onDataClick;
    public final Function0 onRetry;

    public RouteItemContent(boolean hint, Function0 hintLam, AzsStationUi routeInfoCb, Function0 onRemove, Function0 onAdd, boolean loading, NavigatorAzsDetailsUi data, boolean compact, Function1 onData, Function0 onRetry) {
        this.showHint = hint;
        this.hintAction = hintLam;
        this.routeInfo = routeInfoCb;
        this.onRemoveRoute = onRemove;
        this.onAddRoute = onAdd;
        this.isLoading = loading;
        this.routeData = data;
        this.isCompact = compact;
        this.onDataClick = onData;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        b0_2 scope = (b0_2) p0;
        i0 composer = (i0) p1;
        int mask = (Integer) p2;
        scope.getClass();
        if (!composer.W(mask & 1, (mask & 17) != 16)) {
            composer.Z();
        } else {
            u3.l_2 mod = u3.l_2.b;
            u3.o_2 mod1 = o2_2.h(o2_2.d(mod, 1f), 0f, 520, 1);
            mod1 = w1.n_2.B(mod1, w1.n_2.x(composer), null, 14);
            float padding = Dimens.screenPadding;
            mod1 = c2.d_2.F(mod1, padding, 0.0f, 2);

            c2.c_2 alignment = c2.k.a;
            a0_2 rowPolicy = z_2.a(c2.k.h(Dimens.itemGap), u3.b_2.m, composer, 0);
            int hash = Long.hashCode(composer.T);
            o3.k bundle = composer.m();
            u3.o_2 layoutMod = u3.a_2.c(composer, mod1);

            u4.h_2.b1.getClass();
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            u4.e_2 setPolicy = u4.g_2.f;
            t2_2.c(composer, setPolicy, rowPolicy);
            u4.e_2 setBundle = u4.g_2.e;
            t2_2.c(composer, setBundle, bundle);
            Integer hashVal = hash;
            u4.e_2 setHash = u4.g_2.g;
            t2_2.c(composer, setHash, hashVal);
            u4.d_2 init = u4.g_2.h;
            t2_2.b(composer, init);
            u4.e_2 setMod = u4.g_2.d;
            t2_2.c(composer, setMod, layoutMod);

            if (isLoading) {
                composer.g0(965507608);
                u3.o_2 btnMod = o2_2.d(mod, 1f);
                btnMod = o2_2.f(btnMod, Dimens.loadingHeight);
                q0_2 alignBox = r_2.d(u3.b_2.e, false);
                int digestBox = Long.hashCode(composer.T);
                o3.k boxBundleCtx = composer.m();
                u3.o_2 boxMod = u3.a_2.c(composer, btnMod);
                composer.k0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, setPolicy, alignBox);
                t2_2.c(composer, setBundle, boxBundleCtx);
                HashUtils.applyKeyHash(digestBox, composer, setHash, composer, init);
                t2_2.c(composer, setMod, boxMod);
                ButtonSurface.LoadingIndicator(0f, 0, 5, ((ThemeColors) composer.k(ThemeSetup.localColors)).accentColor(), composer, null);
                composer.r(true);
                composer.r(false);
            } else if (routeData != null) {
                composer.g0(965519323);
                FuelStationComposablesKt.zentaDorRows(routeData, isCompact, onDataClick, onRetry, composer, 0);
                composer.r(false);
            } else {
                composer.g0(965527805);
                String labeledText = AppIconsKt.resolveStringResource(RouteStrings.NoData, composer, 6);
                ThemeHolder th = (ThemeHolder) composer.k(ThemeSetup.localTypography);
                ThemeColors tHolder1 = (ThemeColors) composer.k(ThemeSetup.localColors);
                ChipsKt.Labeled(labeledText, th.bodyStyle, 0L, tHolder1.hintColor(),
                        0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                        null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                        false, 0.0f, null, 0.0f, 0.0f, null, null, null, false,
                        composer, 0, 0, 0, 0, 0,
                        2147483636, 2047);
                composer.r(false);
            }
            composer.r(true);
            c2.d_2.h(composer, o2_2.f(mod, padding));

            if (showHint) {
                composer.g0(-753315776);
                u3.o_2 btn5Mod = o2_2.d(mod, 1f);
                btn5Mod = c2.d_2.F(btn5Mod, padding, 0.0f, 2);
                String l2 = AppIconsKt.resolveStringResource(RouteStrings.TellSituation, composer, 6);
                Function0 hintCb = hintAction;
                ButtonStyle secVal = ButtonStyle.Secondary;
                ButtonKt.LabeledButton(l2, hintCb, null, 0, 0, 0, btn5Mod, null, null, 0.0f, null, 0.0f, false, secVal,
                        null, 0.0f, false, false, null, null, composer, 0, 3072, 2088892);
                HashUtils.spacer(mod, Dimens.smallSpacing, composer, false);
            } else {
                composer.g0(-752877560);
                composer.r(false);
            }

            boolean boolFromB = routeInfo != null && routeInfo.isInRoute;
            u3.o_2 lbl8Mod = o2_2.d(mod, 1f);
            lbl8Mod = c2.d_2.F(lbl8Mod, padding, 0.0f, 2);
            RouteStrings label;
            if (boolFromB) {
                label = RouteStrings.RemoveFromRoute;
            } else {
                label = RouteStrings.AddToRoute;
            }
            ButtonKt.LabeledButton(AppIconsKt.resolveStringResource(label, composer, 0),
                    boolFromB ? onRemoveRoute : onAddRoute,
                    null, 0, 0,
                    0,
                    lbl8Mod,
                    null, null, 0.0f, null, 0.0f, false, null, null,
                    0.0f, false, false, null,
                    null,
                    composer, 0, 0, 2097084);

            c2.d_2.h(composer, o2_2.f(mod, DeliveryUtils.bottomBarPadding(composer) + padding));
        }
        return Unit.INSTANCE;
    }
}
