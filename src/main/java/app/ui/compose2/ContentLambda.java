/*
 * Supplies composable slot bodies that each wrap one captured callback, and kind picks the body at
 * call time. Kinds 0 and 1 draw a tinted minus or plus icon whose click handler is a cached
 * wrapper around the callback. Kind 10 draws a sized close icon button that receives the callback
 * directly. Every other kind forwards the callback to a fixed action composable. The caller drives
 * composition by passing a Composer and its change flags to invoke, and the result is always Unit.
 */
package app.ui.compose2;


import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import kotlin.jvm.functions.Function0;
import app.ui.p4_2;

import actions.ActionButtons;


import components.Components;

import dialog.DialogActions;

import androidx.compose.runtime.Composer;

import footer.FooterActions;

import glyphs.Glyph;

import kotlin.jvm.functions.Function2;

import header.HeaderActions;

import iconbuttons.IconButtonVariant;
import iconbuttons.IconButtons;

import icons.IconVectors;

import overlay.OverlayActions;

import theme.ThemeColors;

import kotlin.Unit;

import screens.DetailActions;
import screens.ListActions;
import screens.ScreenActions;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import androidx.compose.ui.Modifier;

/**
 * Composable slot body around a single captured callback; {@code kind} selects which body is rendered.
 */
public final class ContentLambda implements Function2 {
    /**
     * 0 and 1 are the minus and plus icons, 2 through 9 and 11 map to specific action composables,
     * and 10 is the close button. Any value outside 0..11 selects the footer action.
     */
    public final int kind;
    /**
     * Callback handed to the rendered composable, either directly or inside a remembered click
     * wrapper.
     */
    public final Function0 dispatcher;

    public ContentLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.dispatcher = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, changed = 2 gives (2 & 3) != 2 as false, so an unchanged
                // parent can keep the earlier output through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector vector = IconVectors.vectorFor(Glyph.MINUS);
                    // Reading the tint through the theme colours composition local on each run
                    // subscribes this body to that local.
                    long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconColor();
                    Function0 callback = dispatcher;
                    // The click wrapper is rebuilt only when the callback instance changed or the
                    // remembered slot is still empty on first composition. Otherwise the same
                    // wrapper object is reused, which keeps the Icon's onClick argument stable
                    // across recompositions.
                    boolean callbackChanged = composer.changedInstance(callback);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                        // The minus icon wraps the callback with selector 11; the plus icon below
                        // uses 10 with the same callback.
                        onClick = new p4_2(11, callback);
                        composer.updateRememberedValue(onClick);
                    }
                    Components.Icon(null, vector, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                            (Function0) onClick, 0.0F, composer, 0, 0, 49145);
                } else {
                    // Skipping keeps the previous icon and its remembered click wrapper in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector vector = IconVectors.vectorFor(Glyph.PLUS);
                    long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconColor();
                    Function0 callback = dispatcher;
                    boolean callbackChanged = composer.changedInstance(callback);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new p4_2(10, callback);
                        composer.updateRememberedValue(onClick);
                    }
                    Components.Icon(null, vector, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                            (Function0) onClick, 0.0F, composer, 0, 0, 49145);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.PrimaryAction(dispatcher, composer, updatedFlags);
            }
            case 3 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.SecondaryAction(dispatcher, composer, updatedFlags);
            }
            case 4 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.TertiaryAction(dispatcher, composer, updatedFlags);
            }
            case 5 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogActions.DismissAction(dispatcher, composer, updatedFlags);
            }
            case 6 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HeaderActions.HeaderAction(dispatcher, composer, updatedFlags);
            }
            case 7 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.ScreenAction(dispatcher, composer, updatedFlags);
            }
            case 8 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ListActions.ListAction(dispatcher, composer, updatedFlags);
            }
            case 9 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                // Kind 9, like kind 11, passes updateChangedFlags(7) rather than
                // updateChangedFlags(1) to its delegate.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DetailActions.DetailAction(dispatcher, composer, updatedFlags);
            }
            case 10 -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Glyph glyph = Glyph.CLOSE;
                    IconButtonVariant variant = IconButtonVariant.SECONDARY;
                    Modifier size = LayoutFacade.size(Modifier.Companion, Dimens.iconButtonSize);
                    // The dispatcher is passed straight through without a remembered wrapper, so
                    // the button sees the same instance the caller supplied.
                    IconButtons.IconButton(dispatcher, glyph, size, variant, false, false, composer, 3120, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                OverlayActions.OverlayAction(dispatcher, composer, updatedFlags);
            }
            // Any kind other than 0 through 11 lands here and renders the footer action.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FooterActions.FooterAction(dispatcher, composer, updatedFlags);
            }
        }
        // Cases 2 to 9, 11 and the default leave the switch without returning, so they return Unit
        // here.
        return Unit.INSTANCE;
    }

    /**
     * The middle int is ignored. This overload differs from the first only in argument order and
     * stores the same two fields.
     */
    public ContentLambda(Function0 callback, int unused, int kind) {
        this.kind = kind;
        this.dispatcher = callback;
    }
}
