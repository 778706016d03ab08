package app.fuel.ui;

import app.delivery.util.DeliveryUtils;
import app.label.RouteStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ButtonKt;
import app.ui.icons.AppIconsKt;
import app.ui.screens.ScreenAction;

import c2.a0_2;
import c2.b0_2;
import c2.o2_2;
import c2.z_2;

import cards.CardKt;

import colors.ThemeColors;

import e3.b1_2;
import e3.g1_2;
import e3.i0;
import e3.t2_2;

import kotlin.jvm.functions.Function0;
import app.core.api.Function1;
import app.core.api.Function3;

import helpers.HashUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import routelist.RouteListContent;

public final class RouteSummaryContent implements Function3 {
    public final Function1 onItemSelected;
    public final b1_2 routesState;
    public final float itemSpacing;
    public final b1_2 selectedState;
    public final g1_2 scrollOffset;

    public RouteSummaryContent(Function1 callback, float spacing, b1_2 state1, b1_2 state2, g1_2 offset) {
        this.onItemSelected = callback;
        this.itemSpacing = spacing;
        this.routesState = state1;
        this.selectedState = state2;
        this.scrollOffset = offset;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        b0_2 scope = (b0_2) p1;
        i0 composer = (i0) p2;
        int mask = (Integer) p3;
        scope.getClass();
        if (!composer.W(mask & 1, (mask & 17) != 16)) {
            composer.Z();
        } else {
            u3.l_2 mod = u3.l_2.b;
            u3.o_2 modifier = o2_2.d(mod, 1.0f);
            float padding = Dimens.screenPadding;
            modifier = c2.d_2.F(modifier, padding, 0.0f, 2);
            modifier = c2.d_2.H(modifier, 0f, 0f, 0f, DeliveryUtils.bottomBarPadding(composer), 7);

            c2.e_2 arrangement = c2.k.c;
            u3.e_2 alignment = u3.b_2.m;
            a0_2 rowPolicy = z_2.a(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            o3.k bundle = composer.m();
            u3.o_2 layoutMod = u3.a_2.c(composer, modifier);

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
            u4.e_2 setHash = u4.g_2.g;
            Integer hashVal = hash;
            t2_2.c(composer, setHash, hashVal);
            u4.d_2 init = u4.g_2.h;
            t2_2.b(composer, init);
            u4.e_2 setMod = u4.g_2.d;
            t2_2.c(composer, setMod, layoutMod);

            u3.o_2 clipped = y3.f_2.b(o2_2.d(mod, 1.0f), k2.f_2.b(Dimens.cornerRadius));
            long colorVal = ((ThemeColors) composer.k(ThemeSetup.localColors)).cardColor();
            u3.o_2 bgMod = w1.n_2.h(clipped, colorVal, b4.h0_2.b);

            a0_2 rowPolicy2 = z_2.a(arrangement, alignment, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            o3.k bundle2 = composer.m();
            u3.o_2 layoutMod2 = u3.a_2.c(composer, bgMod);

            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setPolicy, rowPolicy2);
            t2_2.c(composer, setBundle, bundle2);
            HashUtils.applyKeyHash(hash2, composer, setHash, composer, init);
            t2_2.c(composer, setMod, layoutMod2);

            u3.o_2 listMod = o2_2.d(mod, 1.0f);
            listMod = o2_2.h(listMod, 0f, 336, 1);

            float thisItemSpacing = itemSpacing;
            boolean changedA = composer.d(thisItemSpacing);
            Object nextLam = composer.R();
            e3.e_2 empty = e3.m_2.a;
            if (changedA || nextLam == empty) {
                nextLam = new RouteListContent(routesState, thisItemSpacing, selectedState, scrollOffset);
                composer.q0(nextLam);
            }
            CardKt.ContentCard(listMod, null, null, false, null, null, null, false, null, (Function1) nextLam, composer, 6, 510);

            composer.r(true);
            c2.d_2.h(composer, o2_2.f(mod, padding));

            u3.o_2 btnMod = o2_2.d(mod, 1.0f);
            String doneText = AppIconsKt.resolveStringResource(RouteStrings.RouteDone, composer, 6);
            List curRoutesList = (List) routesState.getValue();
            boolean bEnabled = !((Collection) curRoutesList).isEmpty();
            Function1 cbCaptured = onItemSelected;
            boolean cbChanged = composer.g(cbCaptured);
            Object onClickChanged = composer.R();
            if (cbChanged || onClickChanged == empty) {
                onClickChanged = new ScreenAction(cbCaptured, routesState, 4);
                composer.q0(onClickChanged);
            }
            ButtonKt.LabeledButton(doneText, (Function0) onClickChanged, null, 0, 0, 0,
                btnMod, null, null,
                0.0f,
                null,
                0.0f,
                bEnabled,
                null, null, 0.0f,
                false, false, null, null, composer, 1572864, 0, 2092988);

            HashUtils.spacer(mod, padding, composer, true);
        }
        return Unit.INSTANCE;
    }
}
