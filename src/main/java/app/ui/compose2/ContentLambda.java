package app.ui.compose2;

import app.ui.p4_2;

import actions.ActionButtons;

import c2.o2_2;

import components.Components;

import dialog.DialogActions;

import e3.i0;
import e3.m_2;

import footer.FooterActions;

import glyphs.Glyph;

import app.core.api.p_2;

import header.HeaderActions;

import iconbuttons.IconButtonVariant;
import iconbuttons.IconButtons;

import icons.IconVectors;

import overlay.OverlayActions;

import palette.AppColors;

import ro.b0_2;

import screens.DetailActions;
import screens.ListActions;
import screens.ScreenActions;

import app.platform.Dimens;
import theme.ThemeLocals;

import filters.l_2;
import filters.o_2;

/**
 * Composable slot body around a single captured callback; {@code kind} selects which body is rendered.
 */
public final class ContentLambda implements p_2 {
    public final int kind;
    public final gp.a_2 dispatcher;

    public ContentLambda(int kind, gp.a_2 callback) {
        this.kind = kind;
        this.dispatcher = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0 -> {
                i0 composer = (i0) composerArg;
                int changed = (Integer) flags;
                // The low bit and the (changed & 3) != 2 test decide whether this group must run;
                // otherwise the previous output is skipped.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    i4.f_2 vector = IconVectors.vectorFor(Glyph.MINUS);
                    long tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).iconColor();
                    gp.a_2 callback = dispatcher;
                    boolean callbackChanged = composer.g(callback);
                    Object onClick = composer.R();
                    // The click wrapper is rebuilt only when the callback identity changes or the
                    // slot is still empty, so recomposition keeps the same lambda instance.
                    if (callbackChanged || onClick == m_2.a) {
                        // Code 11 pairs with the minus glyph here and code 10 with plus below;
                        // swapping them would swap the buttons' actions.
                        onClick = new p4_2(11, callback);
                        composer.q0(onClick);
                    }
                    Components.Icon(null, vector, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                            (gp.a_2) onClick, 0.0F, composer, 0, 0, 49145);
                } else {
                    composer.Z();
                }
                return b0_2.a;
            }
            case 1 -> {
                i0 composer = (i0) composerArg;
                int changed = (Integer) flags;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    i4.f_2 vector = IconVectors.vectorFor(Glyph.PLUS);
                    long tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).iconColor();
                    gp.a_2 callback = dispatcher;
                    boolean callbackChanged = composer.g(callback);
                    Object onClick = composer.R();
                    if (callbackChanged || onClick == m_2.a) {
                        onClick = new p4_2(10, callback);
                        composer.q0(onClick);
                    }
                    Components.Icon(null, vector, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                            (gp.a_2) onClick, 0.0F, composer, 0, 0, 49145);
                } else {
                    composer.Z();
                }
                return b0_2.a;
            }
            case 2 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                ActionButtons.PrimaryAction(dispatcher, composer, updatedFlags);
            }
            case 3 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                ActionButtons.SecondaryAction(dispatcher, composer, updatedFlags);
            }
            case 4 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                ActionButtons.TertiaryAction(dispatcher, composer, updatedFlags);
            }
            case 5 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                DialogActions.DismissAction(dispatcher, composer, updatedFlags);
            }
            case 6 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                HeaderActions.HeaderAction(dispatcher, composer, updatedFlags);
            }
            case 7 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                ScreenActions.ScreenAction(dispatcher, composer, updatedFlags);
            }
            case 8 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                ListActions.ListAction(dispatcher, composer, updatedFlags);
            }
            case 9 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                // Kinds 9 and 11 pass F(7) rather than F(1) to their delegates.
                int updatedFlags = e3.h_2.F(7);
                DetailActions.DetailAction(dispatcher, composer, updatedFlags);
            }
            case 10 -> {
                i0 composer = (i0) composerArg;
                int changed = (Integer) flags;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Glyph glyph = Glyph.CLOSE;
                    IconButtonVariant variant = IconButtonVariant.SECONDARY;
                    o_2 size = o2_2.n(l_2.b, Dimens.iconButtonSize);
                    IconButtons.IconButton(dispatcher, glyph, size, variant, false, false, composer, 3120, 112);
                } else {
                    composer.Z();
                }
                // Skipping cases fall through to the shared return below, so every kind yields the
                // same unit value.
                return b0_2.a;
            }
            case 11 -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(7);
                OverlayActions.OverlayAction(dispatcher, composer, updatedFlags);
            }
            default -> {
                i0 composer = (i0) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = e3.h_2.F(1);
                FooterActions.FooterAction(dispatcher, composer, updatedFlags);
            }
        }
        return b0_2.a;
    }

    /**
     * The middle int is ignored; this overload exists so callers can put the callback first.
     */
    public ContentLambda(gp.a_2 callback, int unused, int kind) {
        this.kind = kind;
        this.dispatcher = callback;
    }
}
