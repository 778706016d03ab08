/*
 * Emits one of two list items for an order detail sheet through the i0 composer, chosen by kind.
 * Kind 0 shows the delivery address as an action button with a pin icon. Any other kind opens a
 * column node holding a where-to-return title and the return address with a storage icon. Each
 * button's click handler is a NavigateCallback kept through composer.R and q0. It is rebuilt only
 * when a g check on callback or item reports true, or when R returns e3.m_2.a.
 */
package app.mapping3;

import app.delivery2.OrderDetailsSheet;

import app.label.BasketState;

import app.platform.ThemeSetup;

import app.typography.ThemeHolder;

import app.ui.button.ChipsKt;

import app.ui.icons.AppIconsKt;

import c2.a0_2;
import c2.z_2;

import e3.i0;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListSection implements Function3 {
    public final Function1 callback;
    public final OrderDetailsSheet item;
    public final int kind;

    public ListSection(int kind, Function1 function1, OrderDetailsSheet orderDetailsSheet) {
        this.kind = kind;
        this.item = orderDetailsSheet;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        e2.d_2 itemScope = (e2.d_2) scopeArg;
        i0 composer = (i0) composerArg;
        int intValue = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Kind 0 selects the address branch; 1, or any other value, selects the return branch.
        switch (i) {
            case 0: {
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                    return Unit.INSTANCE;
                }
                OrderDetailsSheet orderDetailsSheet = this.item;
                String address = orderDetailsSheet.address;
                Function1 function1 = this.callback;
                // Bitwise | instead of || makes both composer.g calls run on every pass; with ||
                // the second call would be skipped whenever the first returned true.
                boolean changed = composer.g(function1) | composer.g(orderDetailsSheet);
                Object remembered = composer.R();
                if (changed || remembered == e3.m_2.a) {
                    // NavigateCallback kind 0 reads getAddress, which matches the address shown on
                    // this button.
                    remembered = new NavigateCallback(0, function1, orderDetailsSheet);
                    composer.q0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                i4.f_2 pinIcon = AppIconsKt.getPinIcon();
                String comment = orderDetailsSheet.comment;
                // Less bottom padding when a comment row follows
                ReturnScreensKt.showActionButton(address, onClick, pinIcon, comment != null && comment.length() > 0 ? 8 : 24, composer, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                    return Unit.INSTANCE;
                }
                // Unlike kind 0, this branch opens its own node with k0 and a column policy; that
                // node is paired with the single r(true) at the end of the branch.
                a0_2 columnPolicy = z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                o3.k locals = composer.m();
                u3.o_2 materialized = u3.a_2.c(composer, u3.l_2.b);
                u4.h_2.b1.getClass();
                u4.f_2 nodeFactory = u4.g_2.b;
                composer.k0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, columnPolicy);
                t2_2.c(composer, u4.g_2.e, locals);
                Integer keyHashValue = keyHash;
                t2_2.c(composer, u4.g_2.g, keyHashValue);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                // The title comes from BasketState.WhereToReturnGoods through
                // resolveStringResource and uses the theme's titleStyle.
                ChipsKt.Labeled(AppIconsKt.resolveStringResource(BasketState.WhereToReturnGoods, composer, 6), ((ThemeHolder) composer.k(ThemeSetup.localTypography)).titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                OrderDetailsSheet orderDetailsSheet2 = this.item;
                String returnAddress = orderDetailsSheet2.returnAddress;
                Function1 function12 = this.callback;
                boolean changed2 = composer.g(function12) | composer.g(orderDetailsSheet2);
                Object remembered2 = composer.R();
                if (changed2 || remembered2 == e3.m_2.a) {
                    // Kind 1 makes the callback copy getReturnAddress instead, which matches the
                    // return address shown on this button.
                    remembered2 = new NavigateCallback(1, function12, orderDetailsSheet2);
                    composer.q0(remembered2);
                }
                ReturnScreensKt.showActionButton(returnAddress, (Function0) remembered2, AppIconsKt.getStorageWbIcon(), 0.0f, composer, 0, 8);
                composer.r(true);
                return Unit.INSTANCE;
            }
        }
    }
}
