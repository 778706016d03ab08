/*
 * Builds the app's chips, labelled rows, icon buttons, checkbox, badge, divider and progress
 * indicator as Compose functions that drive the Composer directly. Labeled is the shared layout: a
 * row whose middle column holds one or two Caption texts between optional icons drawn by
 * renderTitledButton, which passes frame, spinner or tinted image to drawStyledContent.
 * DropdownChip and ChipSubtitle build on Labeled, ChipSubtitle also on ProgressBar, ChipLabel on
 * Indicator, and Badge on renderTitledButton. The larger functions open a restart group, compare
 * arguments against the change flags their caller packed, skip the body when nothing differs, and
 * close by registering a lambda that replays the call. The only shared mutable state is
 * checkIconCache, the check mark built the first time a Checkbox shows it.
 */
package app.ui.button;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import app.ui.ValueChangeCallback;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import actions.SharedLambda;
import app.ui.compose.StyledLambda;
import composables.ComposableLambdaFactory;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.Unit;
import runtime.ComposerHelper;
import vector.VectorPainterBuilder;
import app.ui7.LoginScreenParts;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import theme.ThemeColors;
import androidx.compose.ui.platform.TestTagKt;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.BoxKt;
import filters.GraphicsValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import node.NodeFields;
import kotlin.jvm.functions.Function1;
import app.platform.Dimens;
import app.ui.modifier.BackgroundModifiers;
import layout.SizeModifiers;
import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.ColorValue;
import text.TextValues;
import app.media.session.AppHelpers;
import app.ui.modifier.ModifierValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ImageKt;
import kotlin.text.StringsKt;
import app.typography.ThemeEntries;
import shapes.RoundedShapes;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.NoWhenBranchMatchedException;
import layout.LayoutValues;
import java.util.Locale;
import app.data.entities.LazySerializerFactory;
import app.ui.StateUpdateLambda;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Abstract holder with only static members, so it is used through its static functions and never
 * instantiated. Functions that emit layout nodes repeat one sequence: start a reusable node,
 * create or reuse it, set measure policy, composition locals, key hash and modifier, emit
 * children, then end the node. Reordering or dropping a step leaves the node out of step with the
 * slot table.
 */
public abstract class ChipsKt {

    // Lays out a row with an optional leading icon and leading content, a column holding the
    // primary text and an optional secondary text, and optional trailing content and trailing icon.
    public static final void Labeled(
            String text,
            TextStyle style,
            long color,
            long background,
            int minLines,
            int maxWidth,
            int maxLines,
            boolean enabled,
            PaddingValues contentPadding,
            String secondaryText,
            TextStyle secondaryStyle,
            long secondaryColor,
            long secondaryBackground,
            int secondaryMinLines,
            int secondaryMaxWidth,
            int secondaryMaxLines,
            boolean secondaryEnabled,
            PaddingValues secondaryPadding,
            ImageVector leadingIcon,
            float iconSize,
            long iconTint,
            Alignment.Vertical iconAlignment,
            Function0 onIconClick,
            boolean iconEnabled,
            boolean iconVisible,
            float iconPadding,
            ImageVector trailingIcon,
            float trailingSize,
            long trailingTint,
            Alignment.Vertical trailingAlignment,
            Function0 onTrailingClick,
            boolean trailingEnabled,
            boolean trailingVisible,
            float trailingPadding,
            Alignment.Vertical verticalAlignment,
            float spacing,
            float rowSpacing,
            Modifier modifier,
            Function3 leadingContent,
            Function3 trailingContent,
            boolean selected,
            Composer composer,
            int dirty1,
            int dirty2,
            int dirty3,
            int dirty4,
            int dirty5,
            int defaultsBits1,
            int defaultsBits2
    ) {
        // Calling getClass on text throws NullPointerException for a null label before any group
        // opens, so a bad call fails without leaving the composer mid-group.
        text.getClass();
        // Every path through this method, including the skip path, must reach endRestartGroup at
        // the end so this group is closed. The key is fixed and must not be shared with other
        // groups at the same position.
        composer.startRestartGroup(-401041225);
        int textChanged;
        // Each parameter owns a three-bit slot in the flag words, starting at bit 1; bit 0 is the
        // force flag. Inside a slot, 2 means the caller knows the value is unchanged, 4 means
        // changed, 6 means static, and 0 means unknown, so the composer compares the value itself.
        // For text that slot is mask 6: unknown becomes 4 when changedInstance reports a different
        // instance, else 2.
        if ((dirty1 & 6) == 0) {
            textChanged = (composer.changedInstance(text) ? 4 : 2) | dirty1;
        } else {
            textChanged = dirty1;
        }
        TextStyle resolvedStyle;
        // When bit 1 of defaultsBits1 is set, style will come from the theme, so the caller's
        // value is never compared and the slot is written as unchanged (16) rather than changed
        // (32).
        if ((dirty1 & 0x30) == 0) {
            int styleBits;
            if ((defaultsBits1 & 2) == 0) {
                resolvedStyle = style;
                if (composer.changedInstance(style)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                resolvedStyle = style;
                styleBits = 16;
            }
            textChanged |= styleBits;
        } else {
            resolvedStyle = style;
        }
        // 0x180 fills color's slot as static without comparing it: on every defaults pass below,
        // color is replaced by TextValues.UNSPECIFIED whatever the caller passed.
        int textChangedAll = textChanged | 0x180;
        if ((dirty1 & 0xc00) == 0) {
            // background is compared only when the caller left it explicit; a defaulted background
            // comes from the theme, so its slot reads as unchanged (1024).
            textChangedAll |= (defaultsBits1 & 8) == 0 && composer.changed(background) ? 2048 : 1024;
        }
        if ((dirty1 & 0x6000) == 0) {
            textChangedAll |= (defaultsBits1 & 0x10) == 0 && composer.changed(minLines) ? 16384 : 8192;
        }
        // A defaulted parameter gets its slot set to static (here 0x30000 for maxWidth), because
        // its value comes from a default expression below rather than from the caller.
        int maxWidthDefault = defaultsBits1 & 0x20;
        if (maxWidthDefault != 0) {
            textChangedAll |= 0x30000;
        } else if ((dirty1 & 0x30000) == 0) {
            textChangedAll |= composer.changed(maxWidth) ? 131072 : 65536;
        }
        int maxLinesDefault = defaultsBits1 & 0x40;
        if (maxLinesDefault != 0) {
            textChangedAll |= 0x180000;
        } else if ((dirty1 & 0x180000) == 0) {
            textChangedAll |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int enabledDefault = defaultsBits1 & 0x80;
        if (enabledDefault != 0) {
            textChangedAll |= 0xc00000;
        } else if ((dirty1 & 0xc00000) == 0) {
            textChangedAll |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        int contentPaddingDefault = defaultsBits1 & 0x100;
        if (contentPaddingDefault != 0) {
            textChangedAll |= 0x6000000;
        } else if ((dirty1 & 0x6000000) == 0) {
            textChangedAll |= composer.changedInstance(contentPadding) ? 67108864 : 33554432;
        }
        int textFlags = textChangedAll | 0x30000000;
        int secondaryTextDefault = defaultsBits1 & 0x400;
        int secondaryChanged;
        if (secondaryTextDefault != 0) {
            secondaryChanged = dirty2 | 6;
        } else if ((dirty2 & 6) == 0) {
            secondaryChanged = dirty2 | (composer.changedInstance(secondaryText) ? 4 : 2);
        } else {
            secondaryChanged = dirty2;
        }
        // Same rule as for style: the secondary style is compared only when bit 11 of
        // defaultsBits1 says the caller passed one. The 0x180 that follows marks secondaryColor's
        // slot static, since the defaults pass resets it.
        int secondaryChangedAll = ((dirty2 & 0x30) == 0
                ? secondaryChanged | ((defaultsBits1 & 0x800) == 0 && composer.changedInstance(secondaryStyle) ? 32 : 16)
                : secondaryChanged) | 0x180;
        if ((dirty2 & 0xc00) == 0) {
            secondaryChangedAll |= (defaultsBits1 & 0x2000) == 0 && composer.changed(secondaryBackground) ? 2048 : 1024;
        }
        if ((dirty2 & 0x6000) == 0) {
            secondaryChangedAll |= (defaultsBits1 & 0x4000) == 0 && composer.changed(secondaryMinLines) ? 16384 : 8192;
        }
        int secondaryMaxWidthDefault = defaultsBits1 & 0x8000;
        if (secondaryMaxWidthDefault != 0) {
            secondaryChangedAll |= 0x30000;
        } else if ((dirty2 & 0x30000) == 0) {
            secondaryChangedAll |= composer.changed(secondaryMaxWidth) ? 131072 : 65536;
        }
        int secondaryMaxLinesDefault = defaultsBits1 & 0x10000;
        if (secondaryMaxLinesDefault != 0) {
            secondaryChangedAll |= 0x180000;
        } else if ((dirty2 & 0x180000) == 0) {
            secondaryChangedAll |= composer.changed(secondaryMaxLines) ? 1048576 : 524288;
        }
        // 0xc00000 marks secondaryEnabled's slot static without a comparison; the defaults pass
        // sets secondaryEnabled to true.
        int secondaryFlags = secondaryChangedAll | 0xc00000;
        int secondaryPaddingDefault = defaultsBits1 & 0x40000;
        if (secondaryPaddingDefault != 0) {
            secondaryFlags = secondaryChangedAll | 0x6c00000;
        } else if ((dirty2 & 0x6000000) == 0) {
            secondaryFlags |= composer.changedInstance(secondaryPadding) ? 67108864 : 33554432;
        }
        // leadingIcon's slot is the top slot of the second word, bits 28 to 30. It is compared by
        // instance, so an equal but rebuilt ImageVector still reads as changed.
        int leadingIconDefault = defaultsBits1 & 0x80000;
        if (leadingIconDefault != 0) {
            secondaryFlags |= 0x30000000;
        } else if ((dirty2 & 0x30000000) == 0) {
            secondaryFlags |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // The third flag word starts with the leading icon's size, tint, alignment, click,
        // enabled, visible and padding, followed by the trailing icon's icon, size and tint.
        int iconSizeDefault = defaultsBits1 & 0x100000;
        int iconChanged;
        if (iconSizeDefault != 0) {
            iconChanged = dirty3 | 6;
        } else if ((dirty3 & 6) == 0) {
            iconChanged = dirty3 | (composer.changed(iconSize) ? 4 : 2);
        } else {
            iconChanged = dirty3;
        }
        int iconChangedTint = (dirty3 & 0x30) == 0
                ? iconChanged | ((defaultsBits1 & 0x200000) == 0 && composer.changed(iconTint) ? 32 : 16)
                : iconChanged;
        int iconAlignmentDefault = defaultsBits1 & 0x400000;
        int iconChangedAlignment;
        if (iconAlignmentDefault != 0) {
            iconChangedAlignment = iconChangedTint | 0x180;
        } else {
            iconChangedAlignment = (dirty3 & 0x180) == 0
                    ? iconChangedTint | (composer.changedInstance(iconAlignment) ? 256 : 128)
                    : iconChangedTint;
        }
        int onIconClickDefault = defaultsBits1 & 0x800000;
        int iconFlags;
        if (onIconClickDefault != 0) {
            iconFlags = iconChangedAlignment | 0xc00;
        } else {
            iconFlags = (dirty3 & 0xc00) == 0
                    ? iconChangedAlignment | (composer.changed(onIconClick) ? 2048 : 1024)
                    : iconChangedAlignment;
        }
        int iconEnabledDefault = defaultsBits1 & 0x1000000;
        if (iconEnabledDefault != 0) {
            iconFlags |= 0x6000;
        } else if ((dirty3 & 0x6000) == 0) {
            iconFlags |= composer.changed(iconEnabled) ? 16384 : 8192;
        }
        int iconVisibleDefault = defaultsBits1 & 0x2000000;
        if (iconVisibleDefault != 0) {
            iconFlags |= 0x30000;
        } else if ((dirty3 & 0x30000) == 0) {
            iconFlags |= composer.changed(iconVisible) ? 131072 : 65536;
        }
        int iconPaddingDefault = defaultsBits1 & 0x4000000;
        if (iconPaddingDefault != 0) {
            iconFlags |= 0x180000;
        } else if ((dirty3 & 0x180000) == 0) {
            iconFlags |= composer.changed(iconPadding) ? 1048576 : 524288;
        }
        int trailingIconDefault = defaultsBits1 & 0x8000000;
        if (trailingIconDefault != 0) {
            iconFlags |= 0xc00000;
        } else if ((dirty3 & 0xc00000) == 0) {
            iconFlags |= composer.changedInstance(trailingIcon) ? 8388608 : 4194304;
        }
        int trailingSizeDefault = defaultsBits1 & 0x10000000;
        if (trailingSizeDefault != 0) {
            iconFlags |= 0x6000000;
        } else if ((dirty3 & 0x6000000) == 0) {
            iconFlags |= composer.changed(trailingSize) ? 67108864 : 33554432;
        }
        // trailingTint follows the same rule as iconTint: compared only when the caller passed it,
        // otherwise read from the theme's iconTint.
        if ((dirty3 & 0x30000000) == 0) {
            iconFlags |= (defaultsBits1 & 0x20000000) == 0 && composer.changed(trailingTint) ? 536870912 : 268435456;
        }
        // The fourth word carries the trailing icon's alignment, click, enabled, visible and
        // padding, then the row's vertical alignment, spacing, row spacing, modifier and leading
        // content. Its defaults come from defaultsBits2.
        int trailingAlignmentDefault = defaultsBits1 & 0x40000000;
        int trailingFlags;
        if (trailingAlignmentDefault != 0) {
            trailingFlags = dirty4 | 6;
        } else if ((dirty4 & 6) == 0) {
            trailingFlags = dirty4 | (composer.changedInstance(trailingAlignment) ? 4 : 2);
        } else {
            trailingFlags = dirty4;
        }
        int onTrailingClickDefault = defaultsBits2 & 1;
        if (onTrailingClickDefault != 0) {
            trailingFlags |= 0x30;
        } else if ((dirty4 & 0x30) == 0) {
            trailingFlags |= composer.changed(onTrailingClick) ? 32 : 16;
        }
        int trailingEnabledDefault = defaultsBits2 & 2;
        if (trailingEnabledDefault != 0) {
            trailingFlags |= 0x180;
        } else if ((dirty4 & 0x180) == 0) {
            trailingFlags |= composer.changed(trailingEnabled) ? 256 : 128;
        }
        int trailingVisibleDefault = defaultsBits2 & 4;
        if (trailingVisibleDefault != 0) {
            trailingFlags |= 0xc00;
        } else if ((dirty4 & 0xc00) == 0) {
            trailingFlags |= composer.changed(trailingVisible) ? 2048 : 1024;
        }
        int trailingPaddingDefault = defaultsBits2 & 8;
        if (trailingPaddingDefault != 0) {
            trailingFlags |= 0x6000;
        } else if ((dirty4 & 0x6000) == 0) {
            trailingFlags |= composer.changed(trailingPadding) ? 16384 : 8192;
        }
        int verticalAlignmentDefault = defaultsBits2 & 0x10;
        if (verticalAlignmentDefault != 0) {
            trailingFlags |= 0x30000;
        } else if ((dirty4 & 0x30000) == 0) {
            trailingFlags |= composer.changedInstance(verticalAlignment) ? 131072 : 65536;
        }
        int spacingDefault = defaultsBits2 & 0x20;
        if (spacingDefault != 0) {
            trailingFlags |= 0x180000;
        } else if ((dirty4 & 0x180000) == 0) {
            trailingFlags |= composer.changed(spacing) ? 1048576 : 524288;
        }
        int rowSpacingDefault = defaultsBits2 & 0x40;
        if (rowSpacingDefault != 0) {
            trailingFlags |= 0xc00000;
        } else if ((dirty4 & 0xc00000) == 0) {
            trailingFlags |= composer.changed(rowSpacing) ? 8388608 : 4194304;
        }
        int modifierDefault = defaultsBits2 & 0x80;
        if (modifierDefault != 0) {
            trailingFlags |= 0x6000000;
        } else if ((dirty4 & 0x6000000) == 0) {
            trailingFlags |= composer.changedInstance(modifier) ? 67108864 : 33554432;
        }
        int leadingContentDefault = defaultsBits2 & 0x100;
        if (leadingContentDefault != 0) {
            trailingFlags |= 0x30000000;
        } else if ((dirty4 & 0x30000000) == 0) {
            trailingFlags |= composer.changed(leadingContent) ? 536870912 : 268435456;
        }
        // The fifth word has two slots: trailingContent in slot 0 (mask 6) and selected in slot 1
        // (mask 0x30).
        int trailingContentDefault = defaultsBits2 & 0x200;
        int contentFlags;
        if (trailingContentDefault != 0) {
            contentFlags = dirty5 | 6;
        } else if ((dirty5 & 6) == 0) {
            contentFlags = dirty5 | (composer.changed(trailingContent) ? 4 : 2);
        } else {
            contentFlags = dirty5;
        }
        int selectedDefault = defaultsBits2 & 0x400;
        if (selectedDefault != 0) {
            contentFlags |= 0x30;
        } else if ((dirty5 & 0x30) == 0) {
            contentFlags |= composer.changed(selected) ? 32 : 16;
        }
        // These locals end up holding the values actually used, defaulted or passed, and are the
        // ones handed to the restart lambda, so a replay sees the same resolved arguments.
        Function3 leadingContent2;
        PaddingValues contentPadding2;
        PaddingValues secondaryPadding2;
        Alignment.Vertical verticalAlignment2;
        Alignment.Vertical iconAlignment2;
        ImageVector leadingIcon2;
        Modifier modifier2;
        Function0 onIconClick2;
        ImageVector trailingIcon2;
        Function3 trailingContent2;
        TextStyle secondaryStyle2;
        String secondaryText2;
        Alignment.Vertical trailingAlignment2;
        Function0 onTrailingClick2;
        // Masking with 0x12492493 keeps bit 0 and the low bit of each slot. The result equals
        // 306783378 (0x12492492) only when every slot reads unchanged or static and the force bit
        // is clear. The fifth word has two slots, so its mask is 0x13 against 18. Any word that
        // differs makes the body run.
        if (composer.shouldExecute((textFlags & 0x12492493) != 306783378 || (secondaryFlags & 0x12492493) != 306783378
                || (iconFlags & 0x12492493) != 306783378 || (trailingFlags & 0x12492493) != 306783378
                || (contentFlags & 0x13) != 18, textFlags & 1)) {
            // Default expressions run between startDefaults and endDefaults so the composer can
            // skip them on a restart whose defaults are still valid.
            composer.startDefaults();
            Modifier.Companion rowModifier = Modifier.Companion;
            // On a restart (bit 0 of dirty1 set) with valid defaults, the values passed back
            // through the restart lambda already hold the defaults. Only the slot bits of
            // theme-read values are cleared, so callees compare those values themselves instead of
            // trusting a flag that described the caller's argument.
            if ((dirty1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsBits1 & 2) != 0) {
                    textFlags &= ~0x70;
                }
                if ((defaultsBits1 & 8) != 0) {
                    textFlags &= ~0x1c00;
                }
                if ((defaultsBits1 & 0x10) != 0) {
                    textFlags &= ~0xe000;
                }
                secondaryFlags = (defaultsBits1 & 0x800) != 0 ? secondaryFlags & ~0x70 : secondaryFlags;
                if ((defaultsBits1 & 0x2000) != 0) {
                    secondaryFlags &= ~0x1c00;
                }
                if ((defaultsBits1 & 0x4000) != 0) {
                    secondaryFlags &= ~0xe000;
                }
                if ((defaultsBits1 & 0x200000) != 0) {
                    iconFlags &= ~0x70;
                }
                if ((defaultsBits1 & 0x20000000) != 0) {
                    // 0x8fffffff clears bits 28 to 30, trailingTint's slot in the third word.
                    iconFlags &= 0x8fffffff;
                }
                secondaryPadding2 = secondaryPadding;
                leadingIcon2 = leadingIcon;
                iconAlignment2 = iconAlignment;
                onIconClick2 = onIconClick;
                trailingIcon2 = trailingIcon;
                trailingAlignment2 = trailingAlignment;
                onTrailingClick2 = onTrailingClick;
                verticalAlignment2 = verticalAlignment;
                secondaryText2 = secondaryText;
                secondaryStyle2 = secondaryStyle;
                modifier2 = modifier;
                leadingContent2 = leadingContent;
                trailingContent2 = trailingContent;
                contentPadding2 = contentPadding;
            } else {
                // First composition, or defaults marked invalid: each parameter flagged in
                // defaultsBits1 or defaultsBits2 gets its default here, and theme values are read
                // through composer.consume.
                if ((defaultsBits1 & 2) != 0) {
                    resolvedStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                    textFlags &= ~0x70;
                }
                // color is reset to TextValues.UNSPECIFIED on every defaults pass. Caption
                // receives Labeled's color in its fontSize position, so the primary text uses the
                // style's own font size.
                color = TextValues.UNSPECIFIED;
                if ((defaultsBits1 & 8) != 0) {
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primaryTextColor();
                    textFlags &= ~0x1c00;
                }
                if ((defaultsBits1 & 0x10) != 0) {
                    textFlags &= ~0xe000;
                    // minLines defaults to 0. It reaches Caption in the textAlign position.
                    minLines = 0;
                }
                // maxWidth defaults to Integer.MAX_VALUE and reaches Caption as maxLines, so a
                // defaulted primary text has no line limit from this argument.
                if (maxWidthDefault != 0) {
                    maxWidth = Integer.MAX_VALUE;
                }
                if (maxLinesDefault != 0) {
                    // maxLines defaults to 1 and reaches Caption as the overflow value.
                    maxLines = 1;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                // A defaulted contentPadding is zero on all four sides, so the primary text sits
                // flush in the column.
                if (contentPaddingDefault != 0) {
                    float noPadding = 0;
                    contentPadding2 = LayoutFacade.paddingValues(noPadding, noPadding, noPadding, noPadding);
                } else {
                    contentPadding2 = contentPadding;
                }
                // A null secondaryText means the second Caption below is not composed at all, and
                // only the primary text sits in the column.
                secondaryText2 = secondaryTextDefault != 0 ? null : secondaryText;
                if ((defaultsBits1 & 0x800) != 0) {
                    secondaryStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description;
                    secondaryFlags &= ~0x70;
                } else {
                    secondaryStyle2 = secondaryStyle;
                }
                if ((defaultsBits1 & 0x2000) != 0) {
                    secondaryBackground = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondaryTextColor();
                    secondaryFlags &= ~0x1c00;
                }
                if ((defaultsBits1 & 0x4000) != 0) {
                    secondaryFlags &= ~0xe000;
                    secondaryMinLines = 0;
                }
                secondaryMaxWidth = secondaryMaxWidthDefault != 0 ? Integer.MAX_VALUE : secondaryMaxWidth;
                if (secondaryMaxLinesDefault != 0) {
                    secondaryMaxLines = 1;
                }
                if (secondaryPaddingDefault != 0) {
                    float noPadding = 0;
                    secondaryPadding2 = LayoutFacade.paddingValues(noPadding, noPadding, noPadding, noPadding);
                } else {
                    secondaryPadding2 = secondaryPadding;
                }
                // With no leading icon its whole branch is replaced by an empty group, so
                // iconSize, iconTint and the other leading values have no effect.
                leadingIcon2 = leadingIconDefault != 0 ? null : leadingIcon;
                iconSize = iconSizeDefault != 0 ? 24 : iconSize;
                if ((defaultsBits1 & 0x200000) != 0) {
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconTint();
                    iconFlags &= ~0x70;
                }
                // Both icon alignments and the row's vertical alignment default to centred
                // vertically.
                iconAlignment2 = iconAlignmentDefault != 0 ? Alignment.Companion.getCenterVertically() : iconAlignment;
                if (onIconClickDefault != 0) {
                    onIconClick2 = null;
                } else {
                    onIconClick2 = onIconClick;
                }
                if (iconEnabledDefault != 0) {
                    // iconEnabled defaults to false. It reaches renderTitledButton in its selected
                    // position and from there drawStyledContent as loading, so false draws the
                    // image, not the spinner.
                    iconEnabled = false;
                }
                if (iconVisibleDefault != 0) {
                    // iconVisible defaults to true and reaches renderTitledButton as enabled,
                    // which is what the click target uses.
                    iconVisible = true;
                }
                iconPadding = iconPaddingDefault != 0 ? 0 : iconPadding;
                trailingIcon2 = trailingIconDefault != 0 ? null : trailingIcon;
                trailingSize = trailingSizeDefault != 0 ? 24 : trailingSize;
                if ((defaultsBits1 & 0x20000000) != 0) {
                    trailingTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconTint();
                    iconFlags &= 0x8fffffff;
                }
                trailingAlignment2 = trailingAlignmentDefault != 0 ? Alignment.Companion.getCenterVertically() : trailingAlignment;
                onTrailingClick2 = onTrailingClickDefault != 0 ? null : onTrailingClick;
                if (trailingEnabledDefault != 0) {
                    trailingEnabled = false;
                }
                if (trailingVisibleDefault != 0) {
                    trailingVisible = true;
                }
                // The trailing icon's padding defaults to 10, the leading icon's to 0; both become
                // drawStyledContent's padding when no frame is drawn.
                trailingPadding = trailingPaddingDefault != 0 ? 10 : trailingPadding;
                if (verticalAlignmentDefault != 0) {
                    verticalAlignment2 = Alignment.Companion.getCenterVertically();
                } else {
                    verticalAlignment2 = verticalAlignment;
                }
                // Row children are spaced 16 apart by default; rowSpacing, the gap between the two
                // texts in the column, defaults to 0.
                spacing = spacingDefault != 0 ? 16 : spacing;
                if (rowSpacingDefault != 0) {
                    rowSpacing = 0;
                }
                modifier2 = modifierDefault != 0 ? rowModifier : modifier;
                leadingContent2 = leadingContentDefault != 0 ? null : leadingContent;
                if (trailingContentDefault != 0) {
                    trailingContent2 = null;
                } else {
                    trailingContent2 = trailingContent;
                }
                // Both branches make the secondary text's fontSize slot equal color (Unspecified)
                // and its softWrap slot true; selected additionally becomes false when defaulted.
                if (selectedDefault != 0) {
                    secondaryColor = color;
                    secondaryEnabled = true;
                    selected = false;
                } else {
                    secondaryColor = color;
                    secondaryEnabled = true;
                }
            }
            // endDefaults must close the block opened by startDefaults on both the restart and the
            // first-composition paths.
            composer.endDefaults();
            // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height, so
            // aligned icons centre against the full height of a two-line text column.
            Modifier rowModifier2 = IntrinsicKt.height(modifier2, IntrinsicSize.Max);
            // The flag shift moves verticalAlignment's slot to slot 1 of rowMeasurePolicy: bits 16
            // to 18 of trailingFlags, shifted right 9 and then 3, land on 0x70. The policy is
            // rebuilt only if spacing or alignment changed.
            MeasurePolicy threePartRowLocal = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(spacing), verticalAlignment2, composer, (trailingFlags >> 9 & 0x380) >> 3 & 0x70);
            // The composite key hash identifies this position in the composition; it is stored on
            // the node so saved state can be matched back to it.
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowBundle = composer.getCurrentCompositionLocalMap();
            Modifier mergedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier2);
            ComposeUiNode.Companion.getClass();
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            // The row node opened here stays open until the endNode at the bottom of this branch;
            // every child emitted in between becomes a child of the row.
            composer.startReusableNode();
            // composer.getInserting() is true while inserting new nodes. Then the layout node is created
            // through factory2; otherwise the existing node is reused, and the setters below
            // update only values that changed.
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, threePartRowLocal);
            Function2 setBundle = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setBundle, rowBundle);
            Integer hashValue = hash2;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, hashValue);
            Function1 updateHash = NodeFields.init;
            ComposerUpdater.init(composer, updateHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, mergedRowModifier);
            // RowScopeInstance supplies align and weight for the row's children. It is also the
            // scope handed to leadingContent and trailingContent.
            RowScope overlapScopeLocal = RowScopeInstance.INSTANCE;
            // Each conditional part opens its own replace group in both branches, with an empty
            // group when absent. When a part appears or disappears, the composer swaps that one
            // group instead of mismatching later slots.
            if (leadingIcon2 != null) {
                composer.startReplaceGroup(-954365018);
                Modifier rowModifier3 = overlapScopeLocal.align(rowModifier, iconAlignment2);
                Dp dp;
                // A clickable leading icon gets a square frame 20 larger than the icon: with the
                // default size 24 the frame is 44, leaving a 10 ring of touch area on each side.
                if (onIconClick2 != null) {
                    dp = (Dp) ThemeEntries.boxedDp(iconSize + 20);
                } else {
                    dp = null;
                }
                Long click;
                // A clickable icon's frame is filled with ColorValue.TRANSPARENT; without a click
                // handler the background is the theme's iconBackground.
                if (onIconClick2 != null) {
                    long clickColor = ColorValue.TRANSPARENT;
                    click = clickColor;
                } else {
                    click = null;
                }
                long tint;
                if (click == null) {
                    composer.startReplaceGroup(384868371);
                    tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconBackground();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(384865178);
                    composer.endReplaceGroup();
                    tint = click;
                }
                // Flags are relocated to renderTitledButton's slots. iconSize's slot 0 shifted
                // left 9 lands on 0x1c00 (size). iconTint's slot 1 shifted left 3 lands on 0x380
                // (tint). leadingIcon's slot, bits 28 to 30 of secondaryFlags, shifted right 24
                // lands on 0x70 (icon). Defaults 9120 leave corner radius, badge, variant and
                // description at their defaults.
                int shiftedIconFlags = iconFlags << 3;
                renderTitledButton(rowModifier3, leadingIcon2, iconTint, iconSize, dp, 0.0F, tint, 0.0F, null, null,
                        iconEnabled, selected, iconVisible, null, onIconClick2, iconPadding, composer,
                        iconFlags << 9 & 0x1c00 | (secondaryFlags >> 24 & 0x70 | shiftedIconFlags & 0x380),
                        iconFlags >> 9 & 0x380 | (iconFlags >> 12 & 0xe | contentFlags & 0x70) | shiftedIconFlags & 0xe000
                        | iconFlags >> 3 & 0x70000, 9120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-953708345);
                composer.endReplaceGroup();
            }
            // leadingContent runs inside the row after the leading icon, so it sits between the
            // icon and the text column.
            if (leadingContent2 != null) {
                composer.startReplaceGroup(-953671455);
                // The scope slot is marked static (6). leadingContent's own slot, bits 28 to 30 of
                // trailingFlags, moves down 24 bits into slot 1.
                leadingContent2.invoke(overlapScopeLocal, composer, trailingFlags >> 24 & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-953634937);
                composer.endReplaceGroup();
            }
            // Weight 1 with fill true gives the text column all width left after the fixed-size
            // icons and contents.
            Modifier weightModifier = overlapScopeLocal.weight(rowModifier, 1.0F, true);
            // The text column stacks the texts with rowSpacing between them, aligned to the start
            // edge.
            MeasurePolicy rowTextLocal = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(rowSpacing), Alignment.Companion.getStart(), composer, 0);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowBundle2 = composer.getCurrentCompositionLocalMap();
            Modifier rowTextModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowTextLocal);
            ComposerUpdater.set(composer, setBundle, rowBundle2);
            ComposerUpdater.set(composer, setHash, hash3);
            ComposerUpdater.init(composer, updateHash);
            ComposerUpdater.set(composer, setModifier, rowTextModifier);
            // Each text fills the column's width before its padding is applied, so contentPadding
            // insets the text within the full column width.
            Modifier textModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(rowModifier, 1.0F), contentPadding2);
            int shiftedTextFlags = textFlags << 3;
            // selected's slot 1 in the fifth word, shifted left 24, lands on 0x70000000, Caption's
            // placeholder slot. Both texts reuse it.
            int selectedBits = contentFlags << 24 & 0x70000000;
            // Caption's slot 0 is its modifier, so most flags move up one slot: text 0 to 1,
            // background 3 to 4, and so on. color stays in slot 2 (fontSize), style jumps from 1
            // to 3. By position, background becomes the text colour, minLines textAlign, maxWidth
            // maxLines, maxLines overflow, enabled softWrap, selected placeholder.
            Caption(textModifier, text, color, resolvedStyle, background, minLines, maxWidth, maxLines, enabled, selected, composer,
                    shiftedTextFlags & 0xe000000 | (shiftedTextFlags & 0x70 | textFlags & 0x380 | textFlags << 6 & 0x1c00
                    | shiftedTextFlags & 0xe000 | shiftedTextFlags & 0x70000 | shiftedTextFlags & 0x380000
                    | shiftedTextFlags & 0x1c00000) | selectedBits);
            // The secondary text uses the same position mapping as the primary, with its own flags
            // moved the same way and the shared selected bit as placeholder.
            if (secondaryText2 != null) {
                composer.startReplaceGroup(-1099848927);
                Modifier textModifier2 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(rowModifier, 1.0F), secondaryPadding2);
                int shiftedSecondaryFlags = secondaryFlags << 3;
                Caption(textModifier2, secondaryText2, secondaryColor, secondaryStyle2, secondaryBackground, secondaryMinLines,
                        secondaryMaxWidth, secondaryMaxLines, secondaryEnabled, selected, composer,
                        selectedBits | (secondaryFlags << 6 & 0x1c00 | (shiftedSecondaryFlags & 0x70 | secondaryFlags & 0x380)
                        | shiftedSecondaryFlags & 0xe000 | shiftedSecondaryFlags & 0x70000 | shiftedSecondaryFlags & 0x380000
                        | shiftedSecondaryFlags & 0x1c00000 | shiftedSecondaryFlags & 0xe000000));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1099266127);
                composer.endReplaceGroup();
            }
            // This endNode closes the text column; trailingContent and the trailing icon below
            // become children of the row, after the column.
            composer.endNode();
            if (trailingContent2 != null) {
                composer.startReplaceGroup(-952321405);
                // As for leadingContent, trailingContent's own slot (slot 0 of contentFlags) moves
                // to slot 1 and the scope slot is static.
                trailingContent2.invoke(overlapScopeLocal, composer, 6 | contentFlags << 3 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-952286809);
                composer.endReplaceGroup();
            }
            // Defaults 9200 add bits for box size and background, so the trailing icon never gets
            // a frame and always uses its padding. Its flag shifts move trailingSize, trailingIcon
            // and trailingTint from the top of iconFlags into size, icon and tint.
            if (trailingIcon2 != null) {
                composer.startReplaceGroup(-952230234);
                renderTitledButton(overlapScopeLocal.align(rowModifier, trailingAlignment2), trailingIcon2, trailingTint, trailingSize,
                        null, 0.0F, 0L, 0.0F, null, null, trailingEnabled, selected, trailingVisible, null, onTrailingClick2,
                        trailingPadding, composer,
                        iconFlags >> 18 & 0x70 | iconFlags >> 21 & 0x380 | iconFlags >> 15 & 0x1c00,
                        trailingFlags >> 3 & 0x380 | (trailingFlags >> 6 & 0xe | contentFlags & 0x70) | trailingFlags << 9 & 0xe000
                        | trailingFlags << 3 & 0x70000, 9200);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-951819577);
                composer.endReplaceGroup();
            }
            // This endNode closes the row opened above, matching startReusableNode.
            composer.endNode();
        } else {
            // The composer found nothing changed, so the slot table is left as it was and the
            // original arguments are kept for the restart lambda.
            composer.skipToGroupEnd();
            secondaryStyle2 = secondaryStyle;
            secondaryPadding2 = secondaryPadding;
            leadingIcon2 = leadingIcon;
            iconAlignment2 = iconAlignment;
            onIconClick2 = onIconClick;
            trailingIcon2 = trailingIcon;
            trailingAlignment2 = trailingAlignment;
            onTrailingClick2 = onTrailingClick;
            verticalAlignment2 = verticalAlignment;
            modifier2 = modifier;
            leadingContent2 = leadingContent;
            trailingContent2 = trailingContent;
            contentPadding2 = contentPadding;
            secondaryText2 = secondaryText;
        }
        // endRestartGroup returns null when this body read no state that could trigger a restart.
        // Otherwise ToolbarContent is registered to call Labeled again with the resolved values
        // and the original flag words.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ToolbarContent(text, resolvedStyle, color, background, minLines, maxWidth, maxLines, enabled,
                    contentPadding2, secondaryText2, secondaryStyle2, secondaryColor, secondaryBackground, secondaryMinLines,
                    secondaryMaxWidth, secondaryMaxLines, secondaryEnabled, secondaryPadding2, leadingIcon2, iconSize, iconTint,
                    iconAlignment2, onIconClick2, iconEnabled, iconVisible, iconPadding, trailingIcon2, trailingSize, trailingTint,
                    trailingAlignment2, onTrailingClick2, trailingEnabled, trailingVisible, trailingPadding, verticalAlignment2,
                    spacing, rowSpacing, modifier2, leadingContent2, trailingContent2, selected, dirty1, dirty2, dirty3, dirty4,
                    dirty5, defaultsBits1, defaultsBits2));
        }
    }

    /**
     * Draws one line or block of text: tags it for tests, merges colour, font size, alignment and
     * line height into the style, and passes it to TextValues.basicText. Here fontSize is the font
     * size and color the text colour, whatever names Labeled gives the values it passes.
     */
    public static final void Caption(Modifier modifier, String text, long fontSize, TextStyle style, long color, int textAlign,
            int maxLines, int overflow, boolean softWrap, boolean placeholder, Composer composer, int changed) {
        composer.startRestartGroup(1872160686);
        int dirty;
        // Each slot is filled only when the caller left it unknown (0). A caller that already
        // knows a value is unchanged or static skips the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fontSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textAlign) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(softWrap) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changed(placeholder) ? 536870912 : 268435456) : dirty;
        // A single flag word covers all ten parameters, so one mask test against 0x12492492
        // decides whether the text is rebuilt.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            // Empty text adds no test tag; anything else is trimmed first. For example "  Pay "
            // gets the tag "Pay", while "   " still gets a tag, the empty string left after
            // trimming.
            Modifier tagged = text.length() == 0 ? modifier : TestTagKt.testTag(modifier, StringsKt.trim((CharSequence) text).toString());
            Modifier companion = Modifier.Companion;
            // While a placeholder, the shimmer is inset by half the gap between line height and font size
            Modifier textModifier = tagged.then(placeholder
                    ? AppHelpers.withColorFilter(LayoutFacade.padding(companion, 0.0F, (TextValues.value(TextValues.lineHeight(style)) - TextValues.value(TextValues.fontSize(style))) / 2, 1),
                            RoundedShapes.rounded(16))
                    : companion);
            // Worked number for the placeholder inset: with a 20 line height and a 14 font size,
            // the padding is (20 - 14) / 2 = 3 above and below.
            long textColor;
            // A placeholder paints its text in ColorValue.TRANSPARENT, so the glyphs still take up
            // space while the rounded overlay shows instead.
            if (placeholder) {
                textColor = ColorValue.TRANSPARENT;
            } else {
                textColor = color;
            }
            long lineHeight;
            // Setting the line height to the font size while a placeholder keeps the block as tall
            // as the glyphs, matching the inset worked above.
            if (placeholder) {
                lineHeight = TextValues.fontSize(style);
            } else {
                lineHeight = TextValues.UNSPECIFIED;
            }
            // Only these values override the caller's style; everything else, such as weight and
            // family, comes from style unchanged.
            TextStyle captionStyle = TextValues.merge(style, textColor, fontSize, textAlign, lineHeight);
            // The text call compares its own arguments (its parameter order differs from BasicText's).
            TextValues.basicText(text, textModifier, captionStyle, overflow, softWrap, maxLines, 1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // CaptionContent replays the call with the original arguments and flag word when a restart
        // is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionContent(modifier, text, fontSize, style, color, textAlign, maxLines, overflow, softWrap,
                    placeholder, changed));
        }
    }

    /**
     * A switch row (app/ui/delivery DeliveryLambda's default kind, the Bluetooth search toggle): the
     * switch shows checked and hands each change to onCheckedChange; drawn by ToggleRow (guess).
     */
    public static final void toggleRow(int changed, Composer composer, kotlin.jvm.functions.Function1 onCheckedChange, String title, boolean checked) {
        // Passes the arguments through in ToggleRow's order (checked, callback, title) with the
        // caller's flag word unchanged and adds no group of its own.
        ToggleRowKt.ToggleRow(checked, onCheckedChange, title, composer, changed);
    }

    /** Thin horizontal line; nothing is drawn while {@code hidden} is set. */
    public static final void renderDivider(Modifier modifier, boolean hidden, long color, Composer composer,
            int changed, int defaults) {
        // The defaults mask has two bits: 1 for modifier and 2 for hidden.
        composer.startRestartGroup(1517721041);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        // A defaulted modifier is marked static and replaced by Modifier.Companion in the defaults
        // pass.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // hidden is compared whenever the caller passed it, whatever that caller knew. Only a
        // defaulted hidden skips the comparison and becomes false.
        int hiddenDefault = defaults & 2;
        int dirtyWithHidden;
        if (hiddenDefault != 0) {
            dirtyWithHidden = dirty | 0x30;
        } else {
            dirtyWithHidden = dirty | (composer.changed(hidden) ? 32 : 16);
        }
        // 0x80 marks color's slot as unchanged without a comparison: on every defaults pass the
        // colour is taken from the theme's divider colour.
        int dirtyAll = dirtyWithHidden | 0x80;
        // The mask 0x93 covers the force bit and the low bits of the three slots; 146 (0x92) means
        // all three read unchanged or static.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            // On a valid restart the modifier, hidden and colour passed back through PanelContent
            // are kept and no theme read happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (hiddenDefault != 0) {
                    hidden = false;
                }
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).divider();
            }
            composer.endDefaults();
            // While hidden nothing is drawn, not even an empty spacer, so the divider takes no
            // height.
            if (!hidden) {
                composer.startReplaceGroup(-1758954702);
                LayoutFacade.spacer(composer, BackgroundModifiers.background(
                        SizeModifiers.height(modifierValue, Dimens.dividerThickness), color, RectangleShapeKt.getRectangleShape()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1307103057);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // PanelContent replays the call with the resolved modifier, hidden and colour and the
        // original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelContent(modifierValue, hidden, color, changed, defaults));
        }
    }

    /**
     * Icon with an optional click target; the content description falls back to the icon's name
     * when none or a blank one is given.
     */
    public static final void renderTitledButton(Modifier modifier, ImageVector icon, long tint, float size,
            Dp boxSize, float cornerRadius, long backgroundColor, float alpha, String badgeText,
            ButtonVariant2 variant, boolean selected, boolean filled, boolean enabled, String contentDescription,
            Function0 onClick, float padding, Composer composer, int changed, int changed1, int defaults) {
        // getClass on a null icon throws NullPointerException before the group opens; icon is
        // required, as its name is also the fallback description.
        icon.getClass();
        composer.startRestartGroup(-873585040);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        // Defaulted slots for size, box size, corner radius and others are marked static; their
        // values are set in the defaults pass (size 24, no box, Dimens.smallRadius).
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        int boxSizeDefault = defaults & 0x10;
        Dp boxSizeValue;
        if (boxSizeDefault != 0) {
            dirty |= 0x6000;
            boxSizeValue = boxSize;
        } else if ((changed & 0x6000) == 0) {
            boxSizeValue = boxSize;
            dirty |= composer.changed(boxSize) ? 16384 : 8192;
        } else {
            boxSizeValue = boxSize;
        }
        int radiusDefault = defaults & 0x20;
        if (radiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 131072 : 65536;
        }
        // backgroundColor is compared only when passed; otherwise it comes from the theme's
        // iconTint.
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0xc00000;
        int badgeDefault = defaults & 0x100;
        String badgeValue;
        if (badgeDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
            badgeValue = badgeText;
        } else if ((0x6000000 & changed) == 0) {
            badgeValue = badgeText;
            dirtyAll |= composer.changed(badgeText) ? 67108864 : 33554432;
        } else {
            badgeValue = badgeText;
        }
        int variantDefault = defaults & 0x200;
        if (variantDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // The variant is compared by ordinal, with -1 standing for null, so two calls with the
            // same enum constant read as unchanged.
            dirtyAll |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 536870912 : 268435456;
        }
        int selectedDefault = defaults & 0x400;
        int dirty1;
        if (selectedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(selected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int filledDefault = defaults & 0x800;
        if (filledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(filled) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        int dirty1All;
        if (enabledDefault != 0) {
            dirty1All = dirty1 | 0x180;
        } else {
            dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.changed(enabled) ? 256 : 128) : dirty1;
        }
        int descriptionDefault = defaults & 0x2000;
        if (descriptionDefault != 0) {
            dirty1All |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1All |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x4000;
        if (onClickDefault != 0) {
            dirty1All |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1All |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x8000;
        if (paddingDefault != 0) {
            dirty1All |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1All |= composer.changed(padding) ? 131072 : 65536;
        }
        // enabledValue starts true, so a defaulted enabled (bit 0x1000) stays true because the
        // defaults pass only overwrites it when the caller passed a value.
        boolean enabledValue = true;
        String descriptionValue;
        Function0 onClickValue;
        ButtonVariant2 variantValue;
        // The second word has six slots; 0x12493 against 74898 (0x12492) tests them, and either
        // word differing runs the body.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x12493) != 74898, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier clickArea = Modifier.Companion;
            String description = null;
            // On a valid restart the resolved values passed back are kept. Only backgroundColor's
            // slot bits are cleared when it came from the theme, so drawStyledContent compares it
            // itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                enabledValue = enabled;
                descriptionValue = contentDescription;
                onClickValue = onClick;
                // 0x380000 is backgroundColor's slot, bits 19 to 21.
                dirtyAll = (defaults & 0x40) != 0 ? dirtyAll & ~0x380000 : dirtyAll;
                variantValue = variant;
            } else {
                // Defaults pass: modifier Companion, size 24, no frame, small radius, theme
                // iconTint as background, no badge, Primary variant, not selected, not filled, no
                // description, no click handler and padding 10.
                if (modifierDefault != 0) {
                    modifierValue = clickArea;
                }
                if (sizeDefault != 0) {
                    size = 24;
                }
                if (boxSizeDefault != 0) {
                    boxSizeValue = null;
                }
                if (radiusDefault != 0) {
                    cornerRadius = Dimens.smallRadius;
                }
                // The theme value replaces the caller's, so the slot bits are cleared so they no
                // longer claim the caller's flag.
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconTint();
                    dirtyAll &= ~0x380000;
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                }
                if (variantDefault != 0) {
                    variantValue = ButtonVariant2.Primary;
                } else {
                    variantValue = variant;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (filledDefault != 0) {
                    filled = false;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (descriptionDefault != 0) {
                    descriptionValue = null;
                } else {
                    descriptionValue = contentDescription;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
                // alpha is set to 1 on every defaults pass, defaulted or not; only padding depends
                // on its bit.
                if (paddingDefault != 0) {
                    padding = 10;
                    alpha = 1.0F;
                } else {
                    alpha = 1.0F;
                }
            }
            composer.endDefaults();
            // Worked example: a description of "  " is blank, so description stays null and the
            // icon's name is used; "Close" is kept as given.
            if (descriptionValue != null) {
                if (!StringsKt.isBlank(descriptionValue)) {
                    description = descriptionValue;
                }
                if (description == null) {
                    description = icon.getName();
                }
            } else {
                description = icon.getName();
            }
            Modifier described = ModifierValues.contentDescription(modifierValue, description);
            // Without a click handler no clip and no click target are added, so a plain icon
            // ignores touches. With one, the ripple is clipped to the corner radius.
            if (onClickValue != null) {
                clickArea = BackgroundModifiers.clickable(
                        ClipKt.clip(clickArea, RoundedShapes.rounded(cornerRadius)), enabledValue, null,
                        GraphicsValues.buttonRole(), onClickValue, 10);
            }
            // The description modifier comes before the click area, so the semantics node built
            // here carries both the description and the click.
            Modifier combined = described.then(clickArea);
            // Flags move to drawStyledContent's slots. Icon, tint and size stay in slots 1 to 3
            // (0x1ff0). alpha and badgeText shift right 9 into slots 4 and 5. boxSize,
            // cornerRadius and backgroundColor shift left 6 into slots 6 to 8. The variant stays
            // in slot 9. badgeText lands in the contentDescription position.
            int shiftedRight = dirtyAll >> 9;
            int shiftedLeft = dirtyAll << 6;
            drawStyledContent(combined, icon, tint, size, alpha, badgeValue, boxSizeValue, cornerRadius,
                    backgroundColor, variantValue, selected, filled, padding, composer,
                    dirtyAll & 0x1ff0 | shiftedRight & 0xe000 | shiftedRight & 0x70000 | shiftedLeft & 0x380000
                    | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000 | dirtyAll & 0x70000000,
                    dirty1All & 0x7e | dirty1All >> 9 & 0x380);
        } else {
            // Skip path: the caller's arguments are kept as they are, so BannerContent replays
            // them unchanged.
            composer.skipToGroupEnd();
            enabledValue = enabled;
            descriptionValue = contentDescription;
            onClickValue = onClick;
            variantValue = variant;
        }
        // BannerContent replays the call with the resolved values, so a restart keeps the defaults
        // chosen on the first pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerContent(modifierValue, icon, tint, size, boxSizeValue, cornerRadius,
                    backgroundColor, alpha, badgeValue, variantValue, selected, filled, enabledValue,
                    descriptionValue, onClickValue, padding, changed, changed1, defaults));
        }
    }

    /**
     * Draws an icon in one of three states, chosen in order: placeholder block, loading spinner,
     * or tinted image, each inside an optional framed square. indicatorStyle must be non-null,
     * since its ordinal is read to fill its flag slot.
     */
    public static final void drawStyledContent(Modifier modifier, ImageVector painter, long tint, float iconSize, float alpha,
            String contentDescription, Dp frame, float cornerRadius, long frameColor, ButtonVariant2 indicatorStyle,
            boolean loading, boolean placeholder, float padding, Composer composer, int changed, int changed1) {
        // Both the spinner and the image are centred in their box.
        Alignment alignment = Alignment.Companion.getCenter();
        composer.startRestartGroup(1168095855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(painter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(alpha) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(contentDescription) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(frame) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(frameColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // A null indicatorStyle throws NullPointerException here; renderTitledButton replaces
            // a defaulted variant with Primary before calling.
            dirty |= composer.changed(indicatorStyle.ordinal()) ? 536870912 : 268435456;
        }
        // The second word holds loading in slot 0, placeholder in slot 1 and padding in slot 2.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(loading) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(padding) ? 256 : 128;
        }
        // The body runs only when the composer decides it must. It must when a parameter reads as
        // changed, or when the packed state differs from the all-unchanged patterns
        // 0x12492493/306783378 and 0x93/146. Otherwise composer.skipToGroupEnd() skips it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Without a frame the icon is only padded; with one it sits on a rounded, colored square.
            Modifier frameModifier;
            // padding only applies when there is no frame. A framed icon is sized by frame
            // instead, so padding has no effect on it.
            if (frame == null) {
                frameModifier = LayoutFacade.padding(base, padding);
            } else {
                frameModifier = BackgroundModifiers.background(SizeModifiers.size(base, frame.getValue()), frameColor, RoundedShapes.rounded(cornerRadius));
            }
            // placeholder wins over loading: when both are true only the placeholder block is
            // drawn.
            if (placeholder) {
                composer.startReplaceGroup(1553676400);
                // The placeholder block takes the frame's size when there is one, otherwise the
                // icon size. With no frame and iconSize 24, that gives a 24 square with the
                // theme's medium rounding.
                LayoutFacade.spacer(composer, AppHelpers.withColorFilter(SizeModifiers.size(modifier, frame != null ? frame.getValue() : iconSize),
                        RoundedCornerShapeKt.RoundedCornerShape(((app.platform.ShapeScale) composer.consume(app.platform.ThemeSetup.localShapes)).medium)));
                composer.endReplaceGroup();
            } else if (loading) {
                composer.startReplaceGroup(1553682323);
                Modifier boxModifier = modifier.then(frameModifier);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node creation order: create the node on first composition (composer.getInserting()) or reuse
                // it, then set measure policy, locals, composite key and modifier. The g0 group
                // opened above and the node are closed by the r(true)/r(false) pair that follows.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer compositeKey = compositeKeyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                ComposerUpdater.init(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Spinner at size 24 in indicatorStyle. indicatorStyle's slot, bits 28 to 30,
                // shifted right 24 lands on slot 1. 0x180 marks the size static, and default bit 1
                // leaves the first argument at its default.
                ButtonSurface.Button(null, indicatorStyle, 24, composer, dirty >> 24 & 0x70 | 0x180, 1);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1553689442);
                Modifier boxModifier = modifier.then(frameModifier);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer compositeKey = compositeKeyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                ComposerUpdater.init(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The Image flags move painter (slot 1 to 0), contentDescription (slot 5 to 1) and
                // alpha (slot 4 to 5). Default mask 24 leaves alignment and content scale at their
                // defaults, while alpha and the tint filter are passed.
                ImageKt.Image(painter, contentDescription, SizeModifiers.size(base, iconSize), null, null, alpha, GraphicsValues.tint(tint), composer,
                        dirty >> 3 & 0xe | dirty >> 12 & 0x70 | 0x70000 & dirty << 3, 24);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // TextContent replays the call with the same arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(modifier, painter, tint, iconSize, alpha, contentDescription, frame, cornerRadius,
                    frameColor, indicatorStyle, loading, placeholder, padding, changed, changed1));
        }
    }

    // The checkbox's check mark, built once.
    static ImageVector checkIconCache;

    /**
     * Draws a 24 checkbox: a rounded square whose fill and border follow enabled and checked, a
     * check mark shown while checked or pressed, and a placeholder block while loading. A click
     * calls onCheckedChange with the negated checked value.
     */
    public static final void Checkbox(Modifier modifier, boolean checked, Function1 onCheckedChange,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-270907961);
        int modifierDefault = defaults & 1;
        int dirtyModifier;
        Modifier resolvedModifier;
        // A defaulted modifier is marked static; the body substitutes Modifier.Companion.
        if (modifierDefault != 0) {
            dirtyModifier = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirtyModifier = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirtyModifier = changed;
        }
        // checked is compared by value and the callback by instance, each time, whatever the
        // caller's flags say.
        int dirtyCallback = dirtyModifier | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        int dirtyStatic = dirtyCallback | 0x6c00;
        int enabledDefault = defaults & 0x20;
        int dirtyEnabled;
        // Defaulted enabled and loading are marked static and resolved in the body to true and
        // false.
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyCallback | 0x36c00;
        } else {
            dirtyEnabled = dirtyStatic | (composer.changed(enabled) ? 131072 : 65536);
        }
        int loadingDefault = defaults & 0x40;
        int dirty;
        if (loadingDefault != 0) {
            dirty = dirtyEnabled | 0x180000;
        } else {
            dirty = dirtyEnabled | (composer.changed(loading) ? 1048576 : 524288);
        }
        // This function has no startDefaults block, so the defaults below are applied on every run
        // of the body, restart or not.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            // Defaults: modifier Companion, enabled true, loading false.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            long background;
            Color indicatorColor;
            // Fill colour by case: disabled and checked uses disabledSelection, disabled and
            // unchecked transparent, enabled and unchecked no colour (null, later transparent),
            // enabled and checked selection.
            if (!enabled) {
                composer.startReplaceGroup(1650463920);
                if (checked) {
                    composer.startReplaceGroup(1650464827);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledSelection();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1650465842);
                    composer.endReplaceGroup();
                    background = ColorValue.TRANSPARENT;
                }
                composer.endReplaceGroup();
                indicatorColor = ColorValue.of(background);
            } else if (!checked) {
                composer.startReplaceGroup(-375018858);
                composer.endReplaceGroup();
                indicatorColor = null;
            } else {
                composer.startReplaceGroup(1650469466);
                background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selection();
                composer.endReplaceGroup();
                indicatorColor = ColorValue.of(background);
            }
            // The outline colour is disabledOutline when disabled and outline otherwise; it only
            // shows while unchecked, see the border below.
            long borderColor;
            if (!enabled) {
                composer.startReplaceGroup(1650474779);
                borderColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledOutline();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1650476441);
                borderColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).outline();
                composer.endReplaceGroup();
            }
            // Remembered values are read back by position, so these remember reads must keep their
            // order. The pressed flag starts false and lives as long as this Checkbox stays at
            // this position.
            Object pressedSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (pressedSlot == emptySlot) {
                pressedSlot = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedSlot);
            }
            MutableState pressed = (MutableState) pressedSlot;
            // The same 6 rounding is used for the clip, the border and the placeholder, so they
            // outline the same shape.
            RoundedCornerShape shape = RoundedShapes.rounded(6);
            // While loading, no border, fill, click or pointer handling exists; only the 24
            // placeholder block padded by 2 is drawn.
            if (loading) {
                // Placeholder shown while the value is loading
                composer.startReplaceGroup(-374693450);
                LayoutFacade.spacer(composer, AppHelpers.withColorFilter(
                        LayoutFacade.padding(SizeModifiers.size(resolvedModifier, 24), 2), shape));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-374481813);
                Modifier sized = SizeModifiers.size(resolvedModifier, 24);
                // The 2 padding insets the box inside its 24 size, leaving a 20 square for the
                // fill and border.
                float borderWidth = 2;
                Modifier clipped = ClipKt.clip(LayoutFacade.padding(sized, borderWidth), shape);
                long indicator;
                // A null indicatorColor, the enabled and unchecked case, becomes a transparent
                // fill.
                if (indicatorColor != null) {
                    indicator = ColorValue.value(indicatorColor);
                } else {
                    indicator = ColorValue.TRANSPARENT;
                }
                // Checked boxes have a border of width 0 and transparent colour, so only the fill
                // shows; unchecked boxes get the 2 outline.
                Modifier bordered = BackgroundModifiers.border(
                        BackgroundModifiers.background(clipped, indicator, RectangleShapeKt.getRectangleShape()),
                        checked ? 0 : borderWidth, checked ? ColorValue.TRANSPARENT : borderColor, shape);
                // The pointer handler is created once and holds the remembered pressed state,
                // which the check mark reads below.
                Object handlerSlot = composer.rememberedValue();
                if (handlerSlot == emptySlot) {
                    handlerSlot = new PressedStateHandler(pressed, 0);
                    composer.updateRememberedValue(handlerSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
                // Unit as key keeps the same pointer handler running across recompositions instead
                // of restarting it.
                Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(bordered, Unit.INSTANCE, handler);
                // The click lambda captures checked and onCheckedChange, so it is rebuilt when
                // either slot reads as changed: onCheckedChange bits 7 to 9 equal 256, or checked
                // bits 4 to 6 equal 32. Otherwise a stale lambda would send the old negation.
                int callbackChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object clickSlot = composer.rememberedValue();
                if (callbackChanged != 0 || clickSlot == emptySlot) {
                    clickSlot = (Function0) () -> {
                        onCheckedChange.invoke(!checked);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(clickSlot);
                }
                // enabled decides whether the click target reacts, so a disabled box ignores
                // clicks while still drawing.
                Modifier clickable = BackgroundModifiers.clickable(withPointer, enabled, null, null, (Function0) clickSlot, 14);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposerUpdater.init(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                composer.startReplaceGroup(-797390819);
                // The mark shows when checked, or when unchecked but pressed as a hint; otherwise
                // an empty group keeps the slot positions.
                if (!checked && !(Boolean) pressed.getValue()) {
                    composer.startReplaceGroup(-796924207);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-797347047);
                    long checkColor;
                    // Checked marks use onSelection; a pressed but unchecked box shows the mark in
                    // checkHint.
                    if (checked) {
                        composer.startReplaceGroup(1636849481);
                        checkColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).onSelection();
                    } else {
                        composer.startReplaceGroup(1636850922);
                        checkColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).checkHint();
                    }
                    composer.endReplaceGroup();
                    // The checkmark vector is built once and cached
                    ImageVector checkIcon = checkIconCache;
                    // The vector is built once and kept in the static field for all Checkbox
                    // calls; later calls reuse it and only the tint changes.
                    if (checkIcon == null) {
                        ImageVector.Builder builder = VectorPainterBuilder.builder("Vector 30 (stroke)", (float) 11.0, (float) 10.0,
                                11.0F, 10.0F, 0L, 0, false, 224);
                        // The path is filled with a fixed colour and the tint filter on the Image
                        // sets the visible colour, so one vector serves both check and hint
                        // colours.
                        SolidColor fill = VectorPainterBuilder.solidColor(ColorKt.Color(4294967295L));
                        PathBuilder path = LoginScreenParts.pathFrom(10.578F, 0.184F);
                        path.curveTo(11.0287F, 0.5032F, 11.1353F, 1.1273F, 10.816F, 1.578F);
                        path.curveTo(9.1883F, 3.876F, 7.56F, 6.1737F, 5.9327F, 8.4721F);
                        path.curveTo(5.8126F, 8.6418F, 5.6876F, 8.8184F, 5.5684F, 8.9585F);
                        path.curveTo(5.4385F, 9.1112F, 5.2414F, 9.3128F, 4.9477F, 9.4388F);
                        path.curveTo(4.5696F, 9.601F, 4.1449F, 9.6177F, 3.7553F, 9.4856F);
                        path.curveTo(3.4527F, 9.383F, 3.2403F, 9.1974F, 3.0989F, 9.0554F);
                        path.curveTo(2.9691F, 8.9251F, 2.8306F, 8.7588F, 2.6976F, 8.5991F);
                        path.curveTo(1.8758F, 7.6126F, 1.0537F, 6.6265F, 0.2318F, 5.6402F);
                        path.curveTo(-0.1218F, 5.2159F, -0.0644F, 4.5853F, 0.3598F, 4.2318F);
                        path.curveTo(0.7841F, 3.8782F, 1.4147F, 3.9355F, 1.7682F, 4.3598F);
                        path.curveTo(2.6018F, 5.3601F, 3.4345F, 6.3612F, 4.269F, 7.3607F);
                        path.curveTo(5.9094F, 5.0493F, 7.5457F, 2.7349F, 9.184F, 0.422F);
                        path.curveTo(9.5032F, -0.0287F, 10.1274F, -0.1353F, 10.578F, 0.184F);
                        path.close();
                        VectorPainterBuilder.addPath(builder, path.getNodes(), 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F,
                                14336);
                        checkIcon = builder.build();
                        checkIconCache = checkIcon;
                    }
                    // Flags 432 mark the description and modifier slots static; default mask 56
                    // leaves alignment, content scale and alpha at their defaults while the tint
                    // filter is passed.
                    ImageKt.Image(checkIcon, "Checked", emptyModifier, null, null, 1.0F, GraphicsValues.tint(checkColor),
                            composer, 432, 56);
                    composer.endReplaceGroup();
                }
                // These three ends close, in order, the mark group, the node's content group and
                // the non-loading branch group; the node ends between them.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // IconLambda replays the call with the resolved modifier, checked, callback, enabled and
        // loading plus the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLambda(resolvedModifier, checked, onCheckedChange, enabled, loading, changed,
                    defaults));
        }
    }

    /**
     * Draws a rounded chip: an animated background, border and text colour around a Labeled text,
     * an optional dropdown arrow, and a click handler when onClick is non-null.
     */
    public static final void DropdownChip(String label, ButtonVariant style, boolean enabled, boolean selected,
            boolean showDropdownIcon, boolean interactive, Function0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(675457132);
        // label is compared with changed, which uses equals, so a new but equal String reads as
        // unchanged; changedInstance, used elsewhere, compares identity.
        int dirtyLabel = changed | (composer.changed(label) ? 4 : 2);
        int dirtyStatic = dirtyLabel | 0x1b0;
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyLabel | 0xdb0;
        } else {
            dirtyEnabled = dirtyStatic | (composer.changed(enabled) ? 2048 : 1024);
        }
        // selected is always compared; interactive only when passed and when the caller left its
        // slot unknown.
        int dirtySelected = dirtyEnabled | (composer.changed(selected) ? 16384 : 8192);
        int dirtyInteractive = 0x30000 | dirtySelected;
        int interactiveDefault = defaults & 0x80;
        if (interactiveDefault != 0) {
            dirtyInteractive = 0xc30000 | dirtySelected;
        } else if ((changed & 0xc00000) == 0) {
            dirtyInteractive |= composer.changed(interactive) ? 8388608 : 4194304;
        }
        // onClick is compared by instance; its slot, bits 25 to 27, is what decides below whether
        // the click lambda is rebuilt.
        int dirty = dirtyInteractive | (composer.changedInstance(onClick) ? 67108864 : 33554432) | 0x30000000;
        ButtonVariant resolvedStyle;
        // Inside the body the variant is set to ButtonVariant.PRIMARY, and that value also goes to
        // the restart lambda. With PRIMARY, the border is transparent, and the text and icon
        // colours follow enabled and selected.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            resolvedStyle = ButtonVariant.PRIMARY;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (interactiveDefault != 0) {
                interactive = true;
            }
            long background;
            // Background: disabledContainer when disabled, otherwise selectedContainer or
            // container depending on selected.
            if (!enabled) {
                composer.startReplaceGroup(574256638);
                background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574258657);
                if (selected) {
                    composer.startReplaceGroup(574259580);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selectedContainer();
                } else {
                    composer.startReplaceGroup(574260765);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).container();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // The colour is passed to GraphicsValues.animateColor and read back through State, so
            // the modifiers below read the State's current value when they are built.
            State backgroundColor = GraphicsValues.animateColor(background,
                    "Background Color Animation", composer, 48);
            ButtonVariant secondary = ButtonVariant.SECONDARY;
            long border;
            // A border colour is taken from the theme only for the SECONDARY variant while
            // selected; every other case uses a transparent border.
            if (resolvedStyle == secondary && selected) {
                composer.startReplaceGroup(574275780);
                border = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selectedBorder();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574276919);
                composer.endReplaceGroup();
                border = ColorValue.TRANSPARENT;
            }
            State borderColor = GraphicsValues.animateColor(border, "Border Color Animation",
                    composer, 48);
            long text;
            // Text colour: disabledContent when disabled, content for SECONDARY, otherwise
            // onSelectedContainer when selected or content when not.
            if (!enabled) {
                composer.startReplaceGroup(574282464);
                text = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContent();
                composer.endReplaceGroup();
            } else if (resolvedStyle == secondary) {
                composer.startReplaceGroup(574285023);
                text = ((ThemeColors) composer.consume(ThemeSetup.localColors)).content();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574286373);
                if (selected) {
                    composer.startReplaceGroup(574287294);
                    text = ((ThemeColors) composer.consume(ThemeSetup.localColors)).onSelectedContainer();
                } else {
                    composer.startReplaceGroup(574288543);
                    text = ((ThemeColors) composer.consume(ThemeSetup.localColors)).content();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            State textColor = GraphicsValues.animateColor(text, "Text Color Animation", composer, 48);
            long icon;
            // The arrow uses selectedIcon only when the variant is not SECONDARY and the chip is
            // selected; otherwise icon.
            if (resolvedStyle != secondary && selected) {
                composer.startReplaceGroup(623330936);
                icon = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selectedIcon();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(623265402);
                icon = ((ThemeColors) composer.consume(ThemeSetup.localColors)).icon();
                composer.endReplaceGroup();
            }
            State iconColor = GraphicsValues.animateColor(icon, "Icon Color Animation", composer, 48);
            Modifier emptyModifier = Modifier.Companion;
            Modifier clickModifier;
            // A null onClick adds no click target, so the chip draws but does not react to
            // touches.
            if (onClick != null) {
                composer.startReplaceGroup(574302115);
                // Worked check: 67108864 is 0x4000000, the changed value of onClick's slot. Only
                // then, or on first use, is the wrapping lambda replaced, so it always calls the
                // current onClick.
                int onClickChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object clickSlot = composer.rememberedValue();
                if (onClickChanged != 0 || clickSlot == Composer.Companion.getEmpty()) {
                    clickSlot = (Function0) () -> {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(clickSlot);
                }
                clickModifier = BackgroundModifiers.clickable(emptyModifier, false, null, null, (Function0) clickSlot, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574303028);
                composer.endReplaceGroup();
                clickModifier = emptyModifier;
            }
            // Corner radius 12 is shared by the clip and the border so they follow the same
            // outline.
            float cornerRadius = 12;
            Modifier filled = BackgroundModifiers.background(
                    ClipKt.clip(emptyModifier, RoundedShapes.rounded(cornerRadius)),
                    ColorValue.value(backgroundColor.getValue()), RectangleShapeKt.getRectangleShape());
            // The 2 border width is also passed to the label padding below.
            float borderWidth = 2;
            Modifier container = LayoutFacade.padding(BackgroundModifiers.border(filled, borderWidth,
                    ColorValue.value(borderColor.getValue()), RoundedShapes.rounded(cornerRadius))
                    .then(clickModifier), 8, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The content row packs its children at the start and centres them vertically; flag 48
            // marks the alignment slot static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposerUpdater.init(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(-2005140078);
            composer.endReplaceGroup();
            Modifier labelPadding = LayoutFacade.padding(emptyModifier, 4, borderWidth);
            // Labeled gets only label, style, text colour and modifier. Defaults 2147483636 and
            // 1919 set every default bit except the text (bit 0), style (1), colour used for the
            // text (3) and modifier (bit 7 of the second mask). The text colour is passed in
            // Labeled's background position, the one Caption uses as colour. 100663296 marks the
            // modifier's slot static.
            Labeled(label, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).descriptionAccent, 0L,
                    ColorValue.value(textColor.getValue()), 0, 0, 0, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, labelPadding, null, null, false, composer,
                    dirty & 0xe, 0, 0, 100663296,
                    0, 2147483636, 1919);
            composer.startReplaceGroup(-2004348462);
            composer.endReplaceGroup();
            // The arrow is a 16 filled ArrowDropDown placed 6 after the label; when hidden, an
            // empty group keeps the slot layout.
            if (showDropdownIcon) {
                composer.startReplaceGroup(-2004310611);
                LayoutFacade.spacer(composer, SizeModifiers.width(emptyModifier, 6));
                ImageVector dropdownIcon = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
                long iconTint = ColorValue.value(iconColor.getValue());
                ColorFilter tint = GraphicsValues.tint(iconTint);
                // Flags 432 and defaults 56 follow the same pattern as the check mark: description
                // and modifier static, alignment, content scale and alpha defaulted.
                ImageKt.Image(dropdownIcon, "DropdownIcon", SizeModifiers.size(emptyModifier, 16), null, null, 1.0F,
                        tint, composer, 432, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2003998286);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-2003586606);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // On skip the caller's style is handed back, while the body path hands back PRIMARY.
            composer.skipToGroupEnd();
            resolvedStyle = style;
        }
        // BadgeDismissWrapper replays the call with the variant in effect and the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeDismissWrapper(label, resolvedStyle, enabled, selected, showDropdownIcon,
                    interactive, onClick, changed, defaults));
        }
    }

    /**
     * Draws a progress indicator filling the given modifier: the fraction progress/max animates
     * over 500 ms and is drawn through a canvas callback. Optional content is drawn on top,
     * centred.
     */
    public static final void ProgressBar(Modifier modifier, long max, long progress, long color, Function2 content, Composer composer, int changedMask) {
        composer.startRestartGroup(658557734);
        int dirty;
        if ((changedMask & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.changed(max) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            // color's slot is marked unchanged without comparing: every defaults pass replaces it
            // with the theme's progressColor, so the caller's colour is not used.
            dirty |= 1024;
        }
        if ((changedMask & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 (0x2493) covers the force bit and five slots; 9362 means all five read unchanged or
        // static.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.startDefaults();
            int dirtyUsed;
            // On a valid restart the colour passed back is kept; otherwise it is read from the
            // theme again.
            if ((changedMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 is ~0x1C00, so both paths clear color's slot bits 10 to 12 from the flags
                // used below.
                dirtyUsed = dirty & -7169;
            } else {
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).progressColor();
                dirtyUsed = dirty & -7169;
            }
            composer.endDefaults();
            // Worked example: progress 3 and max 4 give 0.75, animated from the previous value.
            // max 0 or below gives 0, avoiding a division by zero. progress above max gives a
            // fraction above 1, which is not clamped here.
            State fraction = AnimateAsStateKt.animateFloatAsState(max > 0L ? (float) progress / max : 0.0f, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, null, null, composer, 48, 28);
            // A centred box: content drawn inside it is centred over the canvas.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.reconcile(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The canvas fills the whole box, so the drawn indicator takes the size the caller's
            // modifier gives.
            Modifier fillMaxSize = LayoutFacade.fillMaxSize;
            // The draw callback captures the colour and the animated State; it is rebuilt when
            // either differs, otherwise the remembered one is reused.
            boolean invalid = composer.changed(color) | composer.changed(fraction);
            Object onDraw = composer.rememberedValue();
            if (invalid || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new ValueChangeCallback(color, fraction, 1);
                composer.updateRememberedValue(onDraw);
            }
            BackgroundModifiers.canvas(fillMaxSize, (Function1) onDraw, composer, 6);
            // Both branches open a group and share the single endReplaceGroup after the if; the
            // null case leaves its group empty.
            if (content == null) {
                composer.startReplaceGroup(-424303911);
            } else {
                composer.startReplaceGroup(-1122065880);
                // content's slot, bits 13 to 15, shifted right 12 and masked with 14, lands in the
                // callee's slot 0.
                content.invoke(composer, (dirtyUsed >> 12) & 14);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // ColorAnimatedContent replays the call with the original arguments, including the
        // caller's colour, which a new defaults pass replaces.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorAnimatedContent(modifier, max, progress, color, content, changedMask));
        }
    }

    /**
     * Row with either a countdown indicator or an icon, a weighted title and an optional small button.
     */
    public static final void ChipSubtitle(Modifier modifier, ImageVector contentNode, long iconTint, String title,
            Long remaining, Long total, ButtonStyle buttonStyle, String text, Function0 onClick, boolean isActive,
            Composer composer, int changed, int changed1) {
        // title and buttonStyle must be non-null: getClass throws NullPointerException on either
        // before the group opens.
        title.getClass();
        buttonStyle.getClass();
        composer.startRestartGroup(-1146541179);
        // The second word, changed1, serves as the defaults mask here: bit 0 modifier, 0x80 text,
        // 0x100 onClick, 0x200 isActive.
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        }
        // contentNode, iconTint and title are compared on every call whatever the caller's slot
        // bits say; remaining, total and buttonStyle only when the caller left them unknown.
        int dirtyMain = dirty | (composer.changedInstance(contentNode) ? 32 : 16) | (composer.changed(iconTint) ? 256 : 128)
                | (composer.changedInstance(title) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyMain |= composer.changedInstance(remaining) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyMain |= composer.changedInstance(total) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // buttonStyle is compared by ordinal, so equal constants read as unchanged.
            dirtyMain |= composer.changed(buttonStyle.ordinal()) ? 1048576 : 524288;
        }
        int textDefault = changed1 & 0x80;
        int dirtyWithText;
        String currentText;
        if (textDefault != 0) {
            dirtyWithText = dirtyMain | 0xc00000;
            currentText = text;
        } else {
            currentText = text;
            dirtyWithText = dirtyMain | (composer.changedInstance(text) ? 8388608 : 4194304);
        }
        int onClickDefault = changed1 & 0x100;
        int dirtyWithClick;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirtyWithClick = dirtyWithText | 0x6000000;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyWithClick = dirtyWithText | (composer.changed(onClick) ? 67108864 : 33554432);
        }
        int activeDefault = changed1 & 0x200;
        int dirtyAll;
        if (activeDefault != 0) {
            dirtyAll = dirtyWithClick | 0x30000000;
        } else {
            dirtyAll = dirtyWithClick | (composer.changed(isActive) ? 536870912 : 268435456);
        }
        // All ten slots share one word, tested against 0x12492492 in one step.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                // A defaulted onClick becomes one remembered SharedLambda instance, so the
                // button's click target keeps the same object across recompositions.
                if (onClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SharedLambda(2);
                        composer.updateRememberedValue(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
                // isActive defaults to false, which shows the icon rather than the countdown.
                isActive = activeDefault != 0 ? false : isActive;
            }
            composer.endDefaults();
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            // The theme's chipBackground fills the row with 20 rounding; the padding is added
            // inside it.
            Modifier background = BackgroundModifiers.background(currentModifier, ((ThemeColors) composer.consume(colorsLocal)).chipBackground(),
                    RoundedShapes.rounded(20));
            float padding = 12;
            Modifier paddedModifier = LayoutFacade.padding(background, 16, padding, padding, padding);
            // Children are spaced 8 apart and centred vertically; flag 54 marks both policy
            // arguments static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.reconcile(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Active rows show a countdown in place of the icon; inactive rows show the icon when
            // contentNode is non-null.
            if (isActive) {
                composer.startReplaceGroup(-1279674392);
                // Remaining milliseconds rounded up to whole seconds
                String secondsLabel = remaining != null ? String.valueOf((remaining.longValue() + 999) / 1000) : null;
                // Worked values: remaining 1500 gives "2", 1000 gives "1", 1 gives "1", 0 gives
                // "0", and -500 gives 499 / 1000 = 0, so "0". A null remaining shows nothing in
                // the countdown position.
                if (secondsLabel == null) {
                    composer.startReplaceGroup(-1279674393);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1279674392);
                    // total becomes ProgressBar's max and remaining its progress, so remaining
                    // 3000 of total 10000 draws 0.3. A null total gives max 0 and an empty
                    // indicator. remaining's slot (bits 13 to 15) shifted right 6 lands on
                    // progress's slot; 0x6006 marks modifier and content static.
                    ProgressBar(SizeModifiers.size(companion, 24), total != null ? total.longValue() : 0L, remaining, 0L,
                            ComposableLambdaFactory.create(509588059, true, new StyledLambda(secondsLabel, 1), composer), composer,
                            dirtyAll >> 6 & 0x380 | 0x6006);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1279209361);
                // A null contentNode leaves the icon position empty, so the title starts the row.
                if (contentNode == null) {
                    composer.startReplaceGroup(-1279209362);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1279209361);
                    // Only icon and tint are passed: defaults 32761 set every bit except icon,
                    // tint and padding, so padding is the 0 given here. iconTint's slot stays in
                    // place (0x380); 196608 marks padding static.
                    renderTitledButton(null, contentNode, iconTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false,
                            false, false, null, null, 0, composer, dirtyAll & 0x380, 196608, 32761);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Weight 1 with fill true lets the title take all width the icon and button leave.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).chipContent();
            int shiftedDirty = dirtyAll >> 9;
            // The title's slot 3 (0x1c00) shifted right 9 lands on 0xe, Labeled's text slot. As in
            // DropdownChip, only text, style, text colour (in the background position) and
            // modifier are passed.
            Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0.0F, weightModifier, null, null, false, composer, shiftedDirty & 0xe, 0, 0, 0, 0,
                    2147483636, 1919);
            // A null text shows no button. A defaulted onClick alone does not hide the button,
            // since only text decides.
            if (currentText == null) {
                composer.startReplaceGroup(-1278802735);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1278802734);
                // text and onClick move from slots 7 and 8 down to slots 0 and 1 (shift right 21);
                // buttonStyle's slot 6 shifted right 9 lands in slot 3 of the second word.
                ButtonKt.LabeledButton(currentText, currentOnClick, null, 0, 0, 0, null, null, null, 0.0F,
                        null, 0.0F, false, buttonStyle, ButtonSize.ExtraSmall, 0.0F, false, false, null, null,
                        composer, dirtyAll >> 21 & 0x7e, shiftedDirty & 0x1c00 | 0x6000, 2072572);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // ListItemContent replays the call with the resolved modifier, text and onClick, so the
        // remembered default click stays in use.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemContent(currentModifier, contentNode, iconTint, title, remaining, total,
                    buttonStyle, currentText, currentOnClick, isActive, changed, changed1));
        }
    }

    /**
     * Draws an upper-cased label in a pill with per-corner rounding, an optional end icon and an
     * optional click. While placeholder, the background is transparent, clicks are off, the icon
     * is hidden and an overlay covers the shape.
     */
    public static final void Badge(String label, long containerColor, Modifier modifier, Function0 onClick, long contentColor,
            long textColor, ImageVector icon, long iconTint, BadgeSize size, Edge edge, Alignment.Horizontal alignment, boolean placeholder,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1161265028);
        // label and containerColor are compared on every call, whatever the caller's slot bits
        // say.
        int dirty = (composer.changedInstance(label) ? 4 : 2) | changed | (composer.changed(containerColor) ? 32 : 16);
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        int dirtyWithClick;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirtyWithClick = dirty | 0xc00;
            onClickValue = onClick;
        } else {
            onClickValue = onClick;
            dirtyWithClick = dirty | (composer.changed(onClick) ? 2048 : 1024);
        }
        // contentColor is compared only when passed; a defaulted one comes from the theme's
        // contentColor.
        int dirtyWithColor = dirtyWithClick | ((defaults & 0x10) == 0 && composer.changed(contentColor) ? 16384 : 8192);
        int iconDefault = defaults & 0x80;
        // A defaulted icon marks its slot static; otherwise the icon is compared by instance.
        // iconTint is compared only when passed.
        int dirtyAll = (iconDefault != 0
                ? dirtyWithColor | 0xcb0000
                : dirtyWithColor | 0xb0000 | (composer.changedInstance(icon) ? 8388608 : 4194304))
                | ((defaults & 0x100) == 0 && composer.changed(iconTint) ? 67108864 : 33554432);
        int sizeDefault = defaults & 0x200;
        if (sizeDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(size == null ? -1 : size.ordinal()) ? 536870912 : 268435456;
        }
        // 0x36 marks the first two slots of the second word static; placeholder sits in slot 2.
        int dirty1Base = changed1 | 0x36;
        int placeholderDefault = defaults & 0x1000;
        int dirty1;
        if (placeholderDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.changed(placeholder) ? 256 : 128) : dirty1Base;
        }
        ImageVector iconValue;
        BadgeSize sizeValue;
        Edge edgeValue;
        Alignment.Horizontal alignmentValue;
        // Either flag word differing from its all-unchanged pattern runs the body.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            ImageVector endIcon = null;
            int iconDirty;
            Modifier modifierValue;
            // On a valid restart the passed-back values are kept; theme-derived slots are cleared
            // so callees compare them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                iconValue = icon;
                sizeValue = size;
                edgeValue = edge;
                alignmentValue = alignment;
                // iconDirty is the flag word forwarded to the end icon. It drops bits 19 to 21
                // and, when iconTint came from the theme, also bits 25 to 27, iconTint's slot, so
                // the callee compares the tint itself.
                iconDirty = (defaults & 0x100) != 0 ? dirtyAll & 0xf1c7ffff : dirtyAll & ~0x380000;
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = companion;
                } else {
                    modifierValue = modifier;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).contentColor();
                    dirtyAll &= ~0xe000;
                }
                ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                // textColor is read from the theme's contentColor on every defaults pass, whatever
                // was passed; the text below is coloured with contentColor.
                textColor = ((ThemeColors) composer.consume(localColors)).contentColor();
                iconDirty = ~0x380000 & dirtyAll;
                iconValue = iconDefault != 0 ? null : icon;
                if ((defaults & 0x100) != 0) {
                    iconTint = ((ThemeColors) composer.consume(localColors)).contentColor();
                    iconDirty = dirtyAll & 0xf1c7ffff;
                }
                // Size defaults to Medium. A non-defaulted null size throws NullPointerException
                // when its ordinal is read below.
                if (sizeDefault != 0) {
                    sizeValue = BadgeSize.Medium;
                } else {
                    sizeValue = size;
                }
                // edge and alignment are set to Edge.All and centred on every defaults pass,
                // whatever the caller passed.
                edgeValue = Edge.All;
                alignmentValue = Alignment.Companion.getCenterHorizontally();
                if (placeholderDefault != 0) {
                    placeholder = false;
                }
            }
            composer.endDefaults();
            // No inputs means the saved state is never reset by an input change; it survives
            // recomposition and saved-instance restore.
            Object[] inputs = new Object[0];
            Object initialValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialValue == empty) {
                initialValue = new LazySerializerFactory(9);
                composer.updateRememberedValue(initialValue);
            }
            // The remembered object serves as the init function for rememberSaveable; it is
            // created once and the saved state starts from it.
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initialValue, composer, 48);
            TextStyle textStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
            // The switch maps turn the Edge ordinal into a case number starting at 1, so the cases
            // below follow the map, not the declaration order.
            int[] edgeCases = EnumSwitchMaps.$SwitchMap$app$ui$button$Edge;
            // Corner radii: 100 dp (a round end) on the corners the edge covers, square (0) elsewhere
            float topStart;
            // Rounded corners per case: 1 rounds both start corners, 2 both top corners, 3 all
            // four, 4 both end corners, 5 both bottom corners. Any other case leaves every corner
            // square.
            switch (edgeCases[edgeValue.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    topStart = 100;
                    break;
                default:
                    topStart = 0;
                    break;
            }
            float topEnd;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 2:
                case 3:
                case 4:
                    topEnd = 100;
                    break;
                default:
                    topEnd = 0;
                    break;
            }
            float bottomEnd;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 3:
                case 4:
                case 5:
                    bottomEnd = 100;
                    break;
                default:
                    bottomEnd = 0;
                    break;
            }
            int bottomStart;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 1:
                case 3:
                case 5:
                    bottomStart = 100;
                    break;
                default:
                    bottomStart = 0;
                    break;
            }
            // A 100 radius on short sides makes a fully round end, since rounding is limited to
            // half the side length.
            RoundedCornerShape shape = RoundedShapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart, 0);
            Modifier tagged = TestTagKt.testTag(modifierValue, "badge");
            // Size case 1 gives a 32 minimum height, 4 horizontal and 1 vertical padding. Case 2
            // gives 40, 6 and 4. Any other case throws NoWhenBranchMatchedException.
            int[] sizeCases = EnumSwitchMaps.$SwitchMap$app$ui$button$BadgeSize;
            int minHeight;
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    minHeight = 32;
                    break;
                case 2:
                    minHeight = 40;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Only a minimum height is set, so a taller text grows the badge; the clip uses the
            // corner shape worked out above.
            Modifier clipped = ClipKt.clip(SizeModifiers.heightIn(tagged, minHeight, 0.0F, 2), shape);
            long backgroundColor;
            // A placeholder paints the fixed colour ColorValue.TRANSPARENT rather than the caller's container
            // colour.
            if (placeholder) {
                backgroundColor = ColorValue.TRANSPARENT;
            } else {
                backgroundColor = containerColor;
            }
            // The background is painted with the same shape as the clip, so the edges line up.
            Modifier background = BackgroundModifiers.background(clipped, backgroundColor, shape);
            Modifier clickModifier;
            // Clicks are attached only when a handler exists and the badge is not a placeholder.
            if (onClickValue != null && !placeholder) {
                clickModifier = BackgroundModifiers.clickable(companion, false, null, null, onClickValue, 15);
            } else {
                clickModifier = companion;
            }
            // Order: fill, click target, then the placeholder overlay last, so the overlay covers
            // the filled shape.
            Modifier combined = background.then(clickModifier).then(placeholder ? AppHelpers.withColorFilter(companion, shape) : companion);
            float horizontalPadding;
            // The same size case decides the inner padding: the horizontal value is the first
            // argument and the vertical the second.
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    horizontalPadding = 4;
                    break;
                case 2:
                    horizontalPadding = 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float verticalPadding;
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    verticalPadding = 1;
                    break;
                case 2:
                    verticalPadding = 4;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier padded = LayoutFacade.padding(combined, horizontalPadding, verticalPadding);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            float spacing = Dimens.badgeSpacing;
            // Children are spaced Dimens.badgeSpacing apart, using alignmentValue for horizontal
            // placement, and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(spacing, alignmentValue), verticalAlignment,
                    composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposerUpdater.reconcile(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(11974525);
            composer.endReplaceGroup();
            // Upper-casing uses Locale.ROOT, so "new" always becomes "NEW", independent of the
            // device language.
            String text = label.toUpperCase(Locale.ROOT);
            Modifier textModifier = TestTagKt.testTag(companion, "badge_text");
            // While a placeholder, the text takes the placeholder colour, and its line height is
            // the style's font size instead of TextUnit.Unspecified.
            TextStyle badgeTextStyle = TextValues.copy(textStyle, placeholder ? ColorValue.TRANSPARENT : contentColor,
                    placeholder ? TextValues.fontSize(textStyle) : TextValues.UNSPECIFIED);
            // The layout callback writes into textState; it is rebuilt only when the state object
            // itself changes, otherwise the remembered callback is reused.
            boolean stateChanged = composer.changedInstance(textState);
            Object onTextLayout = composer.rememberedValue();
            if (stateChanged || onTextLayout == empty) {
                onTextLayout = new StateUpdateLambda(textState, 2);
                composer.updateRememberedValue(onTextLayout);
            }
            // The layout callback is passed with the text; the flag word 0 makes basicText compare
            // every argument.
            TextValues.basicText(text, textModifier, badgeTextStyle, (Function1) onTextLayout, 1, true, 1, 1, composer, 0);
            // While placeholder the end icon stays null, so only the overlay and the spaced text
            // remain.
            if (!placeholder) {
                endIcon = iconValue;
            }
            if (endIcon == null) {
                composer.startReplaceGroup(12712449);
                composer.endReplaceGroup();
                modifier = modifierValue;
            } else {
                composer.startReplaceGroup(12712450);
                float iconSize = Dimens.badgeIconSize;
                modifier = modifierValue;
                // iconDirty's bits 25 to 27 (iconTint) shifted right 18 land on 0x380, the tint
                // slot; 0xc00 marks the size static. 199680 marks description and padding static.
                // Defaults 24561 keep icon, tint, size, description and padding as given, so the
                // icon has no frame and no click.
                renderTitledButton(null, endIcon, iconTint, iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false,
                        "badge_end_icon", null, 0.0F, composer, iconDirty >> 18 & 0x380 | 0xc00, 199680, 24561);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            iconValue = icon;
            alignmentValue = alignment;
            sizeValue = size;
            edgeValue = edge;
        }
        // finalModifier carries the resolved modifier to the restart lambda; on the skip path it
        // is the caller's modifier.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VehicleCardContent(label, containerColor, finalModifier, onClickValue, contentColor, textColor,
                    iconValue, iconTint, sizeValue, edgeValue, alignmentValue, placeholder, changed, changed1, defaults));
        }
    }

    /**
     * Maps a tone to its main theme colour. Each tone reads one theme colour in its own replace
     * group; Danger reads warning and Custom reads success. A null variant throws
     * NullPointerException at the switch.
     */
    public static final long selectedColor(Tone variant, Composer composer) {
        long color;
        // Each branch has its own group key so a tone change between passes replaces the group
        // instead of reusing another tone's slots.
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(-1960025200);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary();
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(-1960022606);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondary();
                composer.endReplaceGroup();
                break;
            case Success:
                composer.startReplaceGroup(-1960020016);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).success();
                composer.endReplaceGroup();
                break;
            case Warning:
                composer.startReplaceGroup(-1960017488);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warning();
                composer.endReplaceGroup();
                break;
            case Danger:
                composer.startReplaceGroup(-1960014992);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warning();
                composer.endReplaceGroup();
                break;
            case WhiteConst:
                composer.startReplaceGroup(-1960012370);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).white();
                composer.endReplaceGroup();
                break;
            case Custom:
                composer.startReplaceGroup(-1960009936);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).success();
                composer.endReplaceGroup();
                break;
            default:
                // An unknown tone: the empty group Compose keeps for a when without a match, then the throw.
                composer.startReplaceGroup(-1960026732);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Maps a tone to its alternate theme colour, one per tone: primaryAlt through customAlt. Same
     * group rule and null behaviour as selectedColor.
     */
    public static final long backgroundColor(Tone variant, Composer composer) {
        long color;
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(-363803406);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primaryAlt();
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(-363800844);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondaryAlt();
                composer.endReplaceGroup();
                break;
            case Success:
                composer.startReplaceGroup(-363798286);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).successAlt();
                composer.endReplaceGroup();
                break;
            case Warning:
                composer.startReplaceGroup(-363795790);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningAlt();
                composer.endReplaceGroup();
                break;
            case Danger:
                composer.startReplaceGroup(-363793327);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).dangerAlt();
                composer.endReplaceGroup();
                break;
            case WhiteConst:
                composer.startReplaceGroup(-363790763);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).whiteAlt();
                composer.endReplaceGroup();
                break;
            case Custom:
                composer.startReplaceGroup(-363788208);
                color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).customAlt();
                composer.endReplaceGroup();
                break;
            default:
                // An unknown tone: the empty group Compose keeps for a when without a match, then the throw.
                composer.startReplaceGroup(-363804942);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Lays out content in a centred, vertically centred row with a click handler and vertical
     * padding 6. onClick, selected and content decide whether the row is rebuilt.
     */
    public static final void Indicator(Function0 onClick, Modifier modifier, boolean selected, Tone tone, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1808944379);
        // modifier's slot is marked static (0x30) without comparing it; the body builds its row
        // from Modifier.Companion.
        int dirty = ((changed & 6) == 0 ? (composer.changed(onClick) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(content) ? 16384 : 8192;
        }
        Modifier modifierValue;
        // 0x2093 against 8338 tests four slots: onClick, modifier, selected and content. tone's
        // slot is left out, so a tone change alone does not rerun the body.
        if (composer.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // selected is handed to the click modifier with onClick, so the row is the click
            // target; no separate button node is created.
            Modifier rowModifier = LayoutFacade.padding(BackgroundModifiers.clickable(companion, null, null, selected, null, onClick, 24), 0.0F, 6, 1);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // content's slot, bits 13 to 15, shifted right 3 lands on 0x1c00; 0x1b0 marks the row
            // policy's arguments static.
            int contentDirty = dirty >> 3 & 0x1c00 | 0x1b0;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposerUpdater.reconcile(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Moving those bits down 6 puts content's slot into the lambda's slot 1, next to the
            // static scope slot 6, as in Labeled.
            Integer contentChanged = contentDirty >> 6 & 0x70 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
            // Modifier.Companion is what the restart lambda receives on the body path; the skip
            // path hands back the caller's modifier.
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        // ButtonRenderer replays the call with onClick, the modifier in effect, selected, tone and
        // content.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRenderer(onClick, modifierValue, selected, tone, content, changed));
        }
    }

    /**
     * Clickable chip with a text label and optional leading and trailing icons.
     */
    /**
     * An image of a painter (app/ui/screens MultiSlotContent's route chip; the form of ChipsKt.2's
     * vectorImage): foundation's Image, centred; bits 2 to 4 of defaults leave the content scale at
     * Fit, the description at none and the alpha at 1.
     */
    public static void drawTextItem(Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.layout.ContentScale contentScale, String contentDescription,
            float alpha, Composer composer, int changed, int defaults) {
        // A null contentScale is treated like a defaulted one and becomes Fit. The flag words are
        // 0, so Image compares every argument itself.
        androidx.compose.foundation.ImageKt.Image(painter, (defaults & 8) != 0 ? null : contentDescription, modifier, androidx.compose.ui.Alignment.Companion.getCenter(),
                (defaults & 4) != 0 || contentScale == null ? androidx.compose.ui.layout.ContentScale.Companion.getFit() : contentScale, (defaults & 0x10) != 0 ? 1.0f : alpha, null, composer, 0, 0);
    }

    /**
     * Builds a chip from Indicator and a content lambda holding the label, optional icons and
     * selection states. Defaults: modifier Companion, tone Primary, theme description style, 3 max
     * lines, height 4, icon size 24, icon padding 24, spacing 10, not selected and not active.
     */
    public static final void ChipLabel(String label, Function0 onClick, Modifier modifier, Tone tone, TextStyle textStyle,
            int maxLines, float height, ImageVector icon, float iconSize, ImageVector trailingIcon, float iconPadding,
            float itemSpacing, boolean isRow, boolean isSelected, boolean isActive, Composer composer, int changed,
            int changed1, int $default) {
        // label and onClick are required; getClass throws NullPointerException on either before
        // the group opens.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1780745910);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onClick) ? 32 : 16;
        }
        int toneDefault = $default & 8;
        if (toneDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // tone is compared by ordinal, with -1 for null, so equal constants read as unchanged.
            dirty |= composer.changed(tone == null ? -1 : tone.ordinal()) ? 2048 : 1024;
        }
        // The changed value for isActive's slot in the second word; the unchanged value is 8192.
        int activeChanged = 16384;
        TextStyle currentStyle;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if (($default & 0x10) == 0) {
                currentStyle = textStyle;
                if (composer.changedInstance(textStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                currentStyle = textStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            currentStyle = textStyle;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.changed(maxLines) ? 131072 : 65536;
        }
        int heightDefault = $default & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        int iconDefault = $default & 0x80;
        ImageVector currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(icon) ? 8388608 : 4194304;
            }
        }
        int iconSizeDefault = $default & 0x100;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(iconSize) ? 67108864 : 33554432;
        }
        int trailingIconDefault = $default & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int iconPaddingDefault = $default & 0x400;
        int dirty1;
        if (iconPaddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(iconPadding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int itemSpacingDefault = $default & 0x800;
        if (itemSpacingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(itemSpacing) ? 32 : 16;
        }
        int dirty1Static = dirty1 | 0x180;
        int selectedDefault = $default & 0x2000;
        int dirty1Full;
        if (selectedDefault != 0) {
            dirty1Full = dirty1 | 0xd80;
        } else {
            dirty1Full = (changed1 & 0xc00) == 0 ? dirty1Static | (composer.changed(isSelected) ? 2048 : 1024) : dirty1Static;
        }
        int activeDefault = $default & 0x4000;
        if (activeDefault != 0) {
            dirty1Full |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Full |= !composer.changed(isActive) ? 8192 : activeChanged;
        }
        Modifier currentModifier;
        Tone currentTone;
        ImageVector currentTrailingIcon;
        // The mask 0x12492413 leaves out modifier's slot (bit 7), so a modifier change alone does
        // not rerun the body; the second word is tested with 0x2493 against 9362.
        if (composer.shouldExecute((dirty & 0x12492413) != 306783250 || (dirty1Full & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // On a valid restart the passed-back values are kept; style and maxLines slot bits are
            // cleared when those came from defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentModifier = modifier;
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                currentTrailingIcon = trailingIcon;
                currentTone = tone;
            } else {
                // modifier is resolved here, but the body passes null to Indicator, which builds
                // its own modifier; the resolved value goes only to the restart lambda.
                currentModifier = ($default & 4) != 0 ? Modifier.Companion : modifier;
                currentTone = toneDefault != 0 ? Tone.Primary : tone;
                if (($default & 0x10) != 0) {
                    currentStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description;
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    maxLines = 3;
                    dirty &= ~0x70000;
                }
                if (heightDefault != 0) {
                    height = 4;
                }
                // currentTrailingIcon is reset to null first and restored below only when the
                // caller passed one.
                currentTrailingIcon = null;
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 24;
                }
                if (trailingIconDefault == 0) {
                    currentTrailingIcon = trailingIcon;
                }
                if (iconPaddingDefault != 0) {
                    iconPadding = 24;
                }
                if (itemSpacingDefault != 0) {
                    itemSpacing = 10;
                }
                if (selectedDefault != 0) {
                    isSelected = false;
                }
                if (activeDefault != 0) {
                    isActive = false;
                }
                // isRow is set to true on every defaults pass, whatever the caller passed. It goes
                // to Indicator in its selected position and into the content lambda.
                isRow = true;
            }
            composer.endDefaults();
            // The content lambda captures every resolved value and is created with a fixed key and
            // tracking on. Flags: onClick's slot 1 shifted right 3 lands on slot 0, tone stays in
            // slot 3 (0x1c00), isRow's slot in the second word lands on selected's 0x380, and
            // 0x6000 marks the content static.
            Indicator(onClick, null, isRow, currentTone,
                    ComposableLambdaFactory.create(14649985, true, new TextLabelRenderer(isSelected, isActive, isRow, currentTone, label,
                            currentStyle, maxLines, currentIcon, iconSize, currentTrailingIcon, iconPadding,
                            itemSpacing, height), composer),
                    composer, dirty1Full & 0x380 | (dirty >> 3 & 0xe | 0x6000) | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentTone = tone;
            currentTrailingIcon = trailingIcon;
        }
        // ButtonGroupRenderer replays the call with the resolved style, icons, tone and modifier
        // plus the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonGroupRenderer(label, onClick, currentModifier, currentTone, currentStyle, maxLines,
                    height, currentIcon, iconSize, currentTrailingIcon, iconPadding, itemSpacing, isRow, isSelected,
                    isActive, changed, changed1, $default));
        }
    }

    /**
     * A picked file's picture from its bytes (app/ui7 ReportSections.AttachmentItem), scaled by
     * {@code contentScale}. The fourth argument (0 at the only call) is not read: what it stood for
     * is not known.
     */
    public static void drawImageBytes(Modifier modifier, byte[] bytes, androidx.compose.ui.layout.ContentScale contentScale, float unknown,
            Composer composer, int changed) {
        // Only modifier, bytes and contentScale are forwarded; the flag word 0 makes BytesImage
        // compare each argument itself.
        AttachmentImagesKt.BytesImage(modifier, bytes, contentScale, composer, 0);
    }

    /**
     * A picture loaded from {@code url} (app/ui7 ReportSections.AttachmentPreview); bits 3 to 5 of
     * defaults leave the description at none, the alpha at 1 and the last flag (not read) at false.
     */
    public static void AsyncImage(Modifier modifier, String url, androidx.compose.ui.layout.ContentScale contentScale, String contentDescription,
            float alpha, boolean unknown, Composer composer, int changed, int defaults) {
        // The flag word 0 makes UrlImage compare each argument itself; contentScale is forwarded
        // as given, with no default applied here.
        AttachmentImagesKt.UrlImage(modifier, url, contentScale, (defaults & 8) != 0 ? null : contentDescription,
                (defaults & 0x10) != 0 ? 1.0f : alpha, composer, 0);
    }

    /**
     * The design kit's picture of a vector (FlagScreenContent type 0, a language's flag), drawn as
     * it is, without tint. The only call leaves the arguments after the vector at their defaults,
     * so what they stood for is not known and they are not read.
     */
    public static void image(Modifier modifier, ImageVector image, Object unused1, Object unused2, Object unused3,
            float unused4, boolean unused5, Object unused6, Composer composer, int changed, int defaults) {
        // Default mask 120 sets bits 3 to 6, so alignment, content scale, alpha and colour filter
        // take foundation Image's defaults: centred, Fit, full alpha, no filter. The flag word 0
        // makes Image compare the vector and modifier itself.
        ImageKt.Image(image, null, modifier, null, null, 1.0F, null, composer, 0, 120);
    }
}
