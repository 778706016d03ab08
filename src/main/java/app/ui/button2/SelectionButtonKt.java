/*
 * Composable that emits a layout node holding a themed Button and, only when selected, an
 * Indicator. It first builds a dirty bitmask from the changed and defaults masks and skips the
 * body when nothing changed. Otherwise it fills omitted arguments from the theme, then emits the
 * node and its children. On exit it registers SelectionButtonRestart so Compose can run it again.
 */
package app.ui.button2;





import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import layout.LayoutFacade;
import app.indicator.IndicatorKt;
import theme.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;

import c2.d2_2;
import c2.o2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SelectionButtonKt {

    public static final float MinHeight = 44;

    public static final void SelectionButton(Modifier modifier, ButtonComponent title, long containerColor,
            long contentColor, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1118809996);
        // Compose change-tracking bits for each parameter.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0b11 in slot 0), so it is never compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each parameter owns a three-bit slot. A nonzero slot from the caller is kept; otherwise
        // the argument is compared and the slot is marked 2 (different) or 1 (same), for example
        // 32 or 16 for the title.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            int contentColorFlag;
            if ((defaults & 8) == 0 && composer.changed(contentColor)) {
                contentColorFlag = 2048;
            } else {
                contentColorFlag = 1024;
            }
            dirty |= contentColorFlag;
        }
        int dirty1 = dirty | 0x6000;
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty1 = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changed(selected) ? 131072 : 65536;
        }
        int dirty2 = dirty1 | 0xd80000;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changed(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps the low bit of every slot plus the force bit. 38347922 is 0x2492492, the
        // pattern where every slot reads same, so the body is skipped only when all slots match
        // and no recomposition is forced.
        if (composer.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            composer.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            int dirty3;
            // Bit 1 of changed with valid defaults means the defaults were already resolved on an
            // earlier pass, so only the colour slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = (defaults & 8) != 0 ? dirty2 & ~0x1f80 : dirty2 & ~0x380;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                // In this branch containerColor always comes from the theme colours, and the
                // overwritten colour slots are cleared so they no longer read same.
                containerColor = ((ThemeColors) composer.consume(colorsLocal)).containerColor();
                dirty3 = dirty2 & ~0x380;
                if ((defaults & 8) != 0) {
                    contentColor = ((ThemeColors) composer.consume(colorsLocal)).contentColor();
                    dirty3 = dirty2 & ~0x1f80;
                }
                selected = selectedDefault != 0 ? false : selected;
                // enabled defaults to true when the caller omits it.
                enabled = (defaults & 0x40) != 0 ? true : enabled;
            }
            composer.endDefaults();
            MeasurePolicy measurePolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = u3.a_2.c(composer, emptyModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The node is created on the first composition and reused when recomposing; the
            // setters below then update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            t2_2.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            float elevation = Dimens.Elevation;
            float cornerRadius = Dimens.CornerRadius;
            // The caller's modifier is appended with e after the call taking elevation and corner
            // radius, and the result passes through calls taking the radius and MinHeight.
            Modifier buttonModifier = o2_2.b(y3.f_2.b(y3.f_2.i(emptyModifier, elevation, k2.f_2.b(cornerRadius), 0L, 0L, 24)
                    .e(currentModifier), k2.f_2.b(cornerRadius)), MinHeight, 0.0F, 2);
            // Shifting by six bits moves dirty3 bits 13 to 18 down two slots, into the 0x380 and
            // 0x1c00 slots of Indicator's changed mask.
            int shifted = dirty3 >> 6;
            a3.g_2 colors = a3.h_2.a(containerColor, contentColor, 0L, 0L, composer, 12);
            float padding = Dimens.Padding;
            // Button's changed mask comes from dirty3: >>24 moves the slot compared against
            // onClick to slot 0, and >>9 moves bits 19 to 21 into the 0x1c00 slot.
            ButtonKt.Button(onClick, buttonModifier, null, enabled, null, colors,
                    new d2_2(padding, padding, padding, padding), null, null,
                    o3.l_2.d(-86208460, true, new ButtonContent(title, 1), composer), composer,
                    dirty3 >> 24 & 0xe | dirty3 >> 9 & 0x1c00, 1716);
            // Distinct replace-group keys keep the empty branch and the Indicator branch from
            // sharing slot-table state when selected toggles.
            if (!selected) {
                composer.startReplaceGroup(-65809520);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1937530617);
                IndicatorKt.Indicator(c2.d_2.z(emptyModifier, -4, 4), 0, selected, composer,
                        shifted & 0x380 | 0x36 | shifted & 0x1c00, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this call can be invalidated; the stored lambda re-invokes
        // SelectionButton with the resolved modifier and colours and the original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectionButtonRestart(currentModifier, title, containerColor, contentColor, selected, enabled,
                    onClick, changed, defaults);
        }
    }
}
