/*
 * One Function3 class serves four unrelated callbacks, picked by the kind given along with a
 * shared Function1. Kind 0 renders a dialog with an icon button, the CancelTaskConfirm title,
 * subtitle and hint texts, and three labeled buttons. Kind 1 forwards a Throwable. Kind 2 shows a
 * warehouse header for a ClientListItemViewState, and any other kind builds an a4.c_2 from its
 * second argument. invoke casts its untyped arguments differently per kind, so each kind must get
 * matching argument types or a ClassCastException follows.
 */
package app.tasks.dialogs;

import c2.a0_2;
import c2.b0_2;
import c2.k;
import c2.o2_2;
import c2.z_2;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.ui6.AppUiKt;

import app.ui.delivery.DeliveryScreens2;

import app.map2.DispatchTask;

import app.label.ActionType2;
import app.label.AzsFlags;

import app.delivery.sheets.ClientListItemViewState;

import colors.ThemeColors;

import e3.i0;
import e3.m_2;
import e3.r2_2;
import e3.t2_2;

import f5.p0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import strings.TaskDialogStrings;

import typography.ThemeHolder;

import filters.o_2;

import u4.g_2;
import u4.h_2;

import unnamed.ConstantArgInvoker;

public final class TaskDialogLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are explicit cases, and every other value takes the
     * default.
     */
    public final int kind;
    /**
     * The only outside behavior. Kind 1 and the default call it directly, kind 2 wraps it in a
     * DispatchTask, and kind 0 wraps it in three button handlers.
     */
    public final Function1 callback;

    public TaskDialogLambda(int code, Function1 function1) {
        this.kind = code;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    b0_2 receiver1 = (b0_2) arg1;
                    i0 comp1 = (i0) arg2;
                    int flags1 = ((Integer) arg3).intValue();
                    receiver1.getClass();
                    // The body runs only when comp1.W returns true; its inputs are bit 0 of flags1
                    // and whether bits 0x11 differ from 0x10. For flags1 = 0x10 the call is W(0,
                    // false), and a false result skips every child and calls Z() instead.
                    if (comp1.W(flags1 & 1, (flags1 & 0x11) != 0x10)) {
                        float spacing = Dimens.iconSpacing;
                        u3.l_2 modifier = u3.l_2.b;
                        // The same Dimens.iconSpacing fills three of the four float slots; the
                        // result reaches the container only after u3.a_2.c turns it into themed.
                        o_2 padded = c2.d_2.H(modifier, spacing, 0.0f, spacing, spacing, 2);
                        a0_2 measurePolicy = z_2.a(k.c, u3.b_2.n, comp1, 48);
                        int hash1 = Long.hashCode(comp1.T);
                        o3.k locals1 = comp1.m();
                        o_2 themed = u3.a_2.c(comp1, padded);
                        h_2.b1.getClass();
                        u4.f_2 factory = g_2.b;
                        // emit the layout node, creating it only while inserting
                        comp1.k0();
                        if (comp1.S) {
                            comp1.l(factory);
                        } else {
                            comp1.t0();
                        }
                        // After the k0 call and the S check, five values are written with t2_2 in
                        // this order: measure policy, locals, boxed hash, g_2.h, then the themed
                        // modifier; all children follow.
                        t2_2.c(comp1, g_2.f, measurePolicy);
                        t2_2.c(comp1, g_2.e, locals1);
                        Integer hashBoxed = Integer.valueOf(hash1);
                        t2_2.c(comp1, g_2.g, hashBoxed);
                        t2_2.b(comp1, g_2.h);
                        t2_2.c(comp1, g_2.d, themed);
                        i4.f_2 icon = AppUiKt.getFileTaskTripIcon();
                        r2_2 palette = ThemeSetup.localColors;
                        long bgColor = ((ThemeColors) comp1.k(palette)).getBackgroundColor();
                        float contentPadding = Dimens.titleTopPadding;
                        float iconSize = Dimens.titleBottomPadding;
                        long iconTint = ((ThemeColors) comp1.k(palette)).getTextColor();
                        float radius = Dimens.buttonSpacing;
                        // Background and tint both come from ThemeColors read through
                        // ThemeSetup.localColors. iconSize reaches renderTitledButton wrapped in
                        // s5.f_2, while padding and radius go in as raw floats.
                        ChipsKt.renderTitledButton(null, icon, bgColor, contentPadding, new s5.f_2(iconSize), radius, iconTint, 0.0f, null, null, false, false, false, null, null, 0.0f, comp1, 0, 0, 65409);
                        // Every dialog string is resolved through ip.a_2.L with the same trailing
                        // 6, from TaskDialogStrings, AzsFlags or ActionType2 keys.
                        String titleText = ip.a_2.L(TaskDialogStrings.CancelTaskConfirmTitle, comp1, 6);
                        p0 headlineStyle = ((ThemeHolder) comp1.k(ThemeSetup.localTypography)).headlineStyle;
                        String bodyText = ip.a_2.L(TaskDialogStrings.CancelTaskConfirmSubtitle, comp1, 6);
                        float labelHeight = Dimens.topSpacing;
                        float modHeight = Dimens.cardPadding;
                        o_2 modifier1 = o2_2.d(modifier, 1.0f);
                        o_2 labelBottomPadding = c2.d_2.H(modifier1, 0.0f, modHeight, 0.0f, 0.0f, 13);
                        // Title and subtitle share one Labeled call: headlineStyle, a modifier
                        // from o2_2.d padded by Dimens.cardPadding, and Dimens.topSpacing as
                        // labelHeight.
                        ChipsKt.Labeled(titleText, headlineStyle, 0L, 0L, 3, 0, 0, false, null, bodyText, null, 0L, 0L, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, labelHeight, labelBottomPadding, null, null, false, comp1, 0, 0, 0, 0, 0, 2147466220, 1855);
                        String hintText = ip.a_2.L(TaskDialogStrings.CancelTaskConfirmHint, comp1, 6);
                        p0 hintStyle = ((ThemeHolder) comp1.k(ThemeSetup.localTypography)).hintStyle;
                        long hintColor = ((ThemeColors) comp1.k(palette)).getHintColor();
                        float hintTopPadding = Dimens.topSpacing;
                        float hintBottomPadding = Dimens.bottomSpacing;
                        o_2 hintModifier = o2_2.d(modifier, 1.0f);
                        o_2 hintHorizontal = c2.d_2.H(hintModifier, 0.0f, hintTopPadding, 0.0f, hintBottomPadding, 5);
                        // The hint is a separate Labeled call with hintStyle and the palette's
                        // hint color, padded by Dimens.topSpacing and Dimens.bottomSpacing.
                        ChipsKt.Labeled(hintText, hintStyle, 0L, hintColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, hintHorizontal, null, null, false, comp1, 0, 0, 0, 0, 0, 2147483620, 1919);
                        String backButtonText = ip.a_2.L(AzsFlags.GateReserveRules, comp1, 6);
                        Function1 backHandler = callback;
                        boolean changedToken = comp1.g(backHandler);
                        Object slot1 = comp1.R();
                        e3.e_2 empty = m_2.a;
                        // The back handler is rebuilt only when comp1.g(backHandler) is true or
                        // the stored slot equals the m_2.a sentinel. The new ConstantArgInvoker(4,
                        // backHandler) is stored with q0; with an unchanged callback and a filled
                        // slot, the earlier wrapper is kept.
                        if (changedToken || slot1 == empty) {
                            slot1 = new ConstantArgInvoker(4, backHandler);
                            comp1.q0(slot1);
                        }
                        Function0 callbackWrapper = (Function0) slot1;
                        o_2 buttonModifier = o2_2.d(modifier, 1.0f);
                        ButtonSize buttonSize = ButtonSize.Large;
                        ButtonKt.LabeledButton(backButtonText, callbackWrapper, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false, null, buttonSize, 0.0f, false, false, null, null, comp1, 0x180000, 0x6000, 2080700);
                        String supportText = ip.a_2.L(AzsFlags.WriteToSupport, comp1, 6);
                        o_2 secondaryModifier = o2_2.d(modifier, 1.0f);
                        float secondarySpacing = Dimens.spacingLarge;
                        o_2 secondaryPadded = c2.d_2.H(secondaryModifier, 0.0f, secondarySpacing, 0.0f, 0.0f, 13);
                        ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                        boolean changedSupport = comp1.g(backHandler);
                        Object supportSlot = comp1.R();
                        // Same reuse rule as the back handler, but the wrapper carries 5. The
                        // support and decline buttons differ from back only by this constant,
                        // their style and the Dimens.spacingLarge padding.
                        if (changedSupport || supportSlot == empty) {
                            supportSlot = new ConstantArgInvoker(5, backHandler);
                            comp1.q0(supportSlot);
                        }
                        ButtonKt.LabeledButton(supportText, (Function0) supportSlot, null, 0, 0, 0, secondaryPadded, null, null, 0.0f, null, 0.0f, false, secondaryStyle, buttonSize, 0.0f, false, false, null, null, comp1, 0, 0x6C00, 2072508);
                        String declineText = ip.a_2.L(ActionType2.RejectTask, comp1, 6);
                        o_2 declineModifier = o2_2.d(modifier, 1.0f);
                        o_2 declinePadded = c2.d_2.H(declineModifier, 0.0f, secondarySpacing, 0.0f, 0.0f, 13);
                        ButtonStyle declineStyle = ButtonStyle.TertiaryDanger;
                        boolean changedDecline = comp1.g(backHandler);
                        Object declineSlot = comp1.R();
                        if (changedDecline || declineSlot == empty) {
                            // Constant 6 tells the decline handler apart from the back (4) and
                            // support (5) wrappers around the same callback.
                            declineSlot = new ConstantArgInvoker(6, backHandler);
                            comp1.q0(declineSlot);
                        }
                        // TertiaryDanger style with the shared secondarySpacing padding; this is
                        // the last child before r(true).
                        ButtonKt.LabeledButton(declineText, (Function0) declineSlot, null, 0, 0, 0, declinePadded, null, null, 0.0f, null, 0.0f, false, declineStyle, buttonSize, 0.0f, false, false, null, null, comp1, 0, 0x6C00, 2072508);
                        comp1.r(true);
                    } else {
                        // Reached when comp1.W returns false: no child is emitted and Z() is
                        // called instead.
                        comp1.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 passes the Throwable in arg1 straight to callback.
                    Throwable error = (Throwable) arg1;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg3;
                    callback.invoke(error);
                    break;
                }
            case 2:
                {
                    ClientListItemViewState item = (ClientListItemViewState) arg1;
                    i0 comp2 = (i0) arg2;
                    int flags2 = ((Integer) arg3).intValue();
                    item.getClass();
                    o_2 headerModifier = o2_2.d(u3.l_2.b, 1.0f);
                    Function1 onSelect = callback;
                    // The non-short-circuit | calls both comp2.g(onSelect) and comp2.i(item) on
                    // every pass. The DispatchTask(23, onSelect, item) handler is rebuilt when
                    // either returns true or the slot holds m_2.a.
                    boolean changedSelect = comp2.g(onSelect) | comp2.i(item);
                    Object slot2 = comp2.R();
                    if (changedSelect || slot2 == m_2.a) {
                        slot2 = new DispatchTask(23, onSelect, item);
                        comp2.q0(slot2);
                    }
                    // The header gets the o2_2.d modifier passed through i3.n0_2.r with the
                    // handler, and only bits 1 to 3 of flags2; for example, 0x16 & 0xe = 0x6.
                    DeliveryScreens2.showWarehouseHeader(
                            item,
                            i3.n0_2.r(
                                    headerModifier,
                                    (Function0) slot2),
                            comp2,
                            flags2 & 0xe);
                    break;
                }
            default:
                {
                    p4.v_2 current = (p4.v_2) arg1;
                    p4.v_2 previous = (p4.v_2) arg2;
                    a4.c_2 unconsumed = (a4.c_2) arg3;
                    // The result wraps previous.c, the field of the second argument, in a new
                    // a4.c_2 before handing it to callback.
                    long delta = previous.c;
                    a4.c_2 result = new a4.c_2(delta);
                    callback.invoke(result);
                    break;
                }
        }
        // Kinds 1 and 2 and the default break out to return Unit here; kind 0 returns earlier.
        return Unit.INSTANCE;
    }
}
