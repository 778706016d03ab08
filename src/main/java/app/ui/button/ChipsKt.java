package app.ui.button;








import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.colors.ThemeColors;
import app.factories.ServiceFactories;
import app.cargo.shipment.ShipmentMappingKt;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.ComposeContent;
import app.util.HashUtils;
import c2.d2_2;
import c2.i2_2;
import c2.k2_2;
import c2.m2_2;
import c2.o2_2;
import androidx.compose.foundation.layout.PaddingValues;
import e3.t2_2;

public abstract class ChipsKt {

    public static final o3.g_2 serviceFactoryContent28;
    public static final o3.g_2 composeContent3;
    public static final o3.g_2 composeContent5;
    public static final o3.g_2 composeContent7;
    public static final o3.g_2 serviceFactoryContent29;

    static {
        serviceFactoryContent28 = new o3.g_2(new ServiceFactories(28), false, 2020590041);
        composeContent3 = new o3.g_2(new ComposeContent(3), false, -1535663999);
        new o3.g_2(new ComposeContent(4), false, 87171854);
        composeContent5 = new o3.g_2(new ComposeContent(5), false, -1855006611);
        new o3.g_2(new ComposeContent(6), false, 1301424570);
        composeContent7 = new o3.g_2(new ComposeContent(7), false, -1208496519);
        serviceFactoryContent29 = new o3.g_2(new ServiceFactories(29), false, -1347936590);
    }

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
            i4.f_2 leadingIcon,
            float iconSize,
            long iconTint,
            u3.f_2 iconAlignment,
            Function0 onIconClick,
            boolean iconEnabled,
            boolean iconVisible,
            float iconPadding,
            i4.f_2 trailingIcon,
            float trailingSize,
            long trailingTint,
            u3.f_2 trailingAlignment,
            Function0 onTrailingClick,
            boolean trailingEnabled,
            boolean trailingVisible,
            float trailingPadding,
            u3.f_2 verticalAlignment,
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
        text.getClass();
        composer.i0(-401041225);
        int textChanged;
        if ((dirty1 & 6) == 0) {
            textChanged = (composer.g(text) ? 4 : 2) | dirty1;
        } else {
            textChanged = dirty1;
        }
        TextStyle resolvedStyle;
        if ((dirty1 & 0x30) == 0) {
            int styleBits;
            if ((defaultsBits1 & 2) == 0) {
                resolvedStyle = style;
                if (composer.g(style)) {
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
        int textChangedAll = textChanged | 0x180;
        if ((dirty1 & 0xc00) == 0) {
            textChangedAll |= (defaultsBits1 & 8) == 0 && composer.f(background) ? 2048 : 1024;
        }
        if ((dirty1 & 0x6000) == 0) {
            textChangedAll |= (defaultsBits1 & 0x10) == 0 && composer.e(minLines) ? 16384 : 8192;
        }
        int maxWidthDefault = defaultsBits1 & 0x20;
        if (maxWidthDefault != 0) {
            textChangedAll |= 0x30000;
        } else if ((dirty1 & 0x30000) == 0) {
            textChangedAll |= composer.e(maxWidth) ? 131072 : 65536;
        }
        int maxLinesDefault = defaultsBits1 & 0x40;
        if (maxLinesDefault != 0) {
            textChangedAll |= 0x180000;
        } else if ((dirty1 & 0x180000) == 0) {
            textChangedAll |= composer.e(maxLines) ? 1048576 : 524288;
        }
        int enabledDefault = defaultsBits1 & 0x80;
        if (enabledDefault != 0) {
            textChangedAll |= 0xc00000;
        } else if ((dirty1 & 0xc00000) == 0) {
            textChangedAll |= composer.h(enabled) ? 8388608 : 4194304;
        }
        int contentPaddingDefault = defaultsBits1 & 0x100;
        if (contentPaddingDefault != 0) {
            textChangedAll |= 0x6000000;
        } else if ((dirty1 & 0x6000000) == 0) {
            textChangedAll |= composer.g(contentPadding) ? 67108864 : 33554432;
        }
        int textFlags = textChangedAll | 0x30000000;
        int secondaryTextDefault = defaultsBits1 & 0x400;
        int secondaryChanged;
        if (secondaryTextDefault != 0) {
            secondaryChanged = dirty2 | 6;
        } else if ((dirty2 & 6) == 0) {
            secondaryChanged = dirty2 | (composer.g(secondaryText) ? 4 : 2);
        } else {
            secondaryChanged = dirty2;
        }
        int secondaryChangedAll = ((dirty2 & 0x30) == 0
                ? secondaryChanged | ((defaultsBits1 & 0x800) == 0 && composer.g(secondaryStyle) ? 32 : 16)
                : secondaryChanged) | 0x180;
        if ((dirty2 & 0xc00) == 0) {
            secondaryChangedAll |= (defaultsBits1 & 0x2000) == 0 && composer.f(secondaryBackground) ? 2048 : 1024;
        }
        if ((dirty2 & 0x6000) == 0) {
            secondaryChangedAll |= (defaultsBits1 & 0x4000) == 0 && composer.e(secondaryMinLines) ? 16384 : 8192;
        }
        int secondaryMaxWidthDefault = defaultsBits1 & 0x8000;
        if (secondaryMaxWidthDefault != 0) {
            secondaryChangedAll |= 0x30000;
        } else if ((dirty2 & 0x30000) == 0) {
            secondaryChangedAll |= composer.e(secondaryMaxWidth) ? 131072 : 65536;
        }
        int secondaryMaxLinesDefault = defaultsBits1 & 0x10000;
        if (secondaryMaxLinesDefault != 0) {
            secondaryChangedAll |= 0x180000;
        } else if ((dirty2 & 0x180000) == 0) {
            secondaryChangedAll |= composer.e(secondaryMaxLines) ? 1048576 : 524288;
        }
        int secondaryFlags = secondaryChangedAll | 0xc00000;
        int secondaryPaddingDefault = defaultsBits1 & 0x40000;
        if (secondaryPaddingDefault != 0) {
            secondaryFlags = secondaryChangedAll | 0x6c00000;
        } else if ((dirty2 & 0x6000000) == 0) {
            secondaryFlags |= composer.g(secondaryPadding) ? 67108864 : 33554432;
        }
        int leadingIconDefault = defaultsBits1 & 0x80000;
        if (leadingIconDefault != 0) {
            secondaryFlags |= 0x30000000;
        } else if ((dirty2 & 0x30000000) == 0) {
            secondaryFlags |= composer.g(leadingIcon) ? 536870912 : 268435456;
        }
        int iconSizeDefault = defaultsBits1 & 0x100000;
        int iconChanged;
        if (iconSizeDefault != 0) {
            iconChanged = dirty3 | 6;
        } else if ((dirty3 & 6) == 0) {
            iconChanged = dirty3 | (composer.d(iconSize) ? 4 : 2);
        } else {
            iconChanged = dirty3;
        }
        int iconChangedTint = (dirty3 & 0x30) == 0
                ? iconChanged | ((defaultsBits1 & 0x200000) == 0 && composer.f(iconTint) ? 32 : 16)
                : iconChanged;
        int iconAlignmentDefault = defaultsBits1 & 0x400000;
        int iconChangedAlignment;
        if (iconAlignmentDefault != 0) {
            iconChangedAlignment = iconChangedTint | 0x180;
        } else {
            iconChangedAlignment = (dirty3 & 0x180) == 0
                    ? iconChangedTint | (composer.g(iconAlignment) ? 256 : 128)
                    : iconChangedTint;
        }
        int onIconClickDefault = defaultsBits1 & 0x800000;
        int iconFlags;
        if (onIconClickDefault != 0) {
            iconFlags = iconChangedAlignment | 0xc00;
        } else {
            iconFlags = (dirty3 & 0xc00) == 0
                    ? iconChangedAlignment | (composer.i(onIconClick) ? 2048 : 1024)
                    : iconChangedAlignment;
        }
        int iconEnabledDefault = defaultsBits1 & 0x1000000;
        if (iconEnabledDefault != 0) {
            iconFlags |= 0x6000;
        } else if ((dirty3 & 0x6000) == 0) {
            iconFlags |= composer.h(iconEnabled) ? 16384 : 8192;
        }
        int iconVisibleDefault = defaultsBits1 & 0x2000000;
        if (iconVisibleDefault != 0) {
            iconFlags |= 0x30000;
        } else if ((dirty3 & 0x30000) == 0) {
            iconFlags |= composer.h(iconVisible) ? 131072 : 65536;
        }
        int iconPaddingDefault = defaultsBits1 & 0x4000000;
        if (iconPaddingDefault != 0) {
            iconFlags |= 0x180000;
        } else if ((dirty3 & 0x180000) == 0) {
            iconFlags |= composer.d(iconPadding) ? 1048576 : 524288;
        }
        int trailingIconDefault = defaultsBits1 & 0x8000000;
        if (trailingIconDefault != 0) {
            iconFlags |= 0xc00000;
        } else if ((dirty3 & 0xc00000) == 0) {
            iconFlags |= composer.g(trailingIcon) ? 8388608 : 4194304;
        }
        int trailingSizeDefault = defaultsBits1 & 0x10000000;
        if (trailingSizeDefault != 0) {
            iconFlags |= 0x6000000;
        } else if ((dirty3 & 0x6000000) == 0) {
            iconFlags |= composer.d(trailingSize) ? 67108864 : 33554432;
        }
        if ((dirty3 & 0x30000000) == 0) {
            iconFlags |= (defaultsBits1 & 0x20000000) == 0 && composer.f(trailingTint) ? 536870912 : 268435456;
        }
        int trailingAlignmentDefault = defaultsBits1 & 0x40000000;
        int trailingFlags;
        if (trailingAlignmentDefault != 0) {
            trailingFlags = dirty4 | 6;
        } else if ((dirty4 & 6) == 0) {
            trailingFlags = dirty4 | (composer.g(trailingAlignment) ? 4 : 2);
        } else {
            trailingFlags = dirty4;
        }
        int onTrailingClickDefault = defaultsBits2 & 1;
        if (onTrailingClickDefault != 0) {
            trailingFlags |= 0x30;
        } else if ((dirty4 & 0x30) == 0) {
            trailingFlags |= composer.i(onTrailingClick) ? 32 : 16;
        }
        int trailingEnabledDefault = defaultsBits2 & 2;
        if (trailingEnabledDefault != 0) {
            trailingFlags |= 0x180;
        } else if ((dirty4 & 0x180) == 0) {
            trailingFlags |= composer.h(trailingEnabled) ? 256 : 128;
        }
        int trailingVisibleDefault = defaultsBits2 & 4;
        if (trailingVisibleDefault != 0) {
            trailingFlags |= 0xc00;
        } else if ((dirty4 & 0xc00) == 0) {
            trailingFlags |= composer.h(trailingVisible) ? 2048 : 1024;
        }
        int trailingPaddingDefault = defaultsBits2 & 8;
        if (trailingPaddingDefault != 0) {
            trailingFlags |= 0x6000;
        } else if ((dirty4 & 0x6000) == 0) {
            trailingFlags |= composer.d(trailingPadding) ? 16384 : 8192;
        }
        int verticalAlignmentDefault = defaultsBits2 & 0x10;
        if (verticalAlignmentDefault != 0) {
            trailingFlags |= 0x30000;
        } else if ((dirty4 & 0x30000) == 0) {
            trailingFlags |= composer.g(verticalAlignment) ? 131072 : 65536;
        }
        int spacingDefault = defaultsBits2 & 0x20;
        if (spacingDefault != 0) {
            trailingFlags |= 0x180000;
        } else if ((dirty4 & 0x180000) == 0) {
            trailingFlags |= composer.d(spacing) ? 1048576 : 524288;
        }
        int rowSpacingDefault = defaultsBits2 & 0x40;
        if (rowSpacingDefault != 0) {
            trailingFlags |= 0xc00000;
        } else if ((dirty4 & 0xc00000) == 0) {
            trailingFlags |= composer.d(rowSpacing) ? 8388608 : 4194304;
        }
        int modifierDefault = defaultsBits2 & 0x80;
        if (modifierDefault != 0) {
            trailingFlags |= 0x6000000;
        } else if ((dirty4 & 0x6000000) == 0) {
            trailingFlags |= composer.g(modifier) ? 67108864 : 33554432;
        }
        int leadingContentDefault = defaultsBits2 & 0x100;
        if (leadingContentDefault != 0) {
            trailingFlags |= 0x30000000;
        } else if ((dirty4 & 0x30000000) == 0) {
            trailingFlags |= composer.i(leadingContent) ? 536870912 : 268435456;
        }
        int trailingContentDefault = defaultsBits2 & 0x200;
        int contentFlags;
        if (trailingContentDefault != 0) {
            contentFlags = dirty5 | 6;
        } else if ((dirty5 & 6) == 0) {
            contentFlags = dirty5 | (composer.i(trailingContent) ? 4 : 2);
        } else {
            contentFlags = dirty5;
        }
        int selectedDefault = defaultsBits2 & 0x400;
        if (selectedDefault != 0) {
            contentFlags |= 0x30;
        } else if ((dirty5 & 0x30) == 0) {
            contentFlags |= composer.h(selected) ? 32 : 16;
        }
        Function3 leadingContent2;
        PaddingValues contentPadding2;
        PaddingValues secondaryPadding2;
        u3.f_2 verticalAlignment2;
        u3.f_2 iconAlignment2;
        i4.f_2 leadingIcon2;
        Modifier modifier2;
        Function0 onIconClick2;
        i4.f_2 trailingIcon2;
        Function3 trailingContent2;
        TextStyle secondaryStyle2;
        String secondaryText2;
        u3.f_2 trailingAlignment2;
        Function0 onTrailingClick2;
        // Skip test: each parameter owns a three-bit slot in the flag words, and the mask keeps
        // the low bit of every slot. Body composition is skipped only when every slot reads
        // "unchanged" (low pattern 2) across all five words and bit 0 of textFlags is clear.
        // Adding a parameter means widening this mask for its word, or a change to it will never
        // recompose.
        if (composer.W(textFlags & 1,
                (textFlags & 0x12492493) != 306783378 || (secondaryFlags & 0x12492493) != 306783378
                || (iconFlags & 0x12492493) != 306783378 || (trailingFlags & 0x12492493) != 306783378
                || (contentFlags & 0x13) != 18)) {
            composer.b0();
            Modifier.Companion rowModifier = Modifier.Companion;
            // Bit 0 of dirty1 set while the composer is not inserting means defaults were already
            // resolved on an earlier pass. The arguments are kept as given and only the change
            // slots of theme-derived defaults are cleared, so those values are not re-read from
            // the theme here.
            if ((dirty1 & 1) != 0 && !composer.D()) {
                composer.Z();
                // Clearing a slot (for example ~0x70 for style) drops its changed/unchanged state,
                // because a value taken from the theme has no caller-side comparison to report.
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
                    // 0x8fffffff clears bits 28 to 30, the trailingTint slot in iconFlags,
                    // matching the ~0x70 style clears used for the other slots.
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
                // First composition or a non-skipping pass: every parameter whose bit is set in
                // defaultsBits1 or defaultsBits2 takes its default value here. The theme lookups
                // go through composer.k, so they must stay inside composition.
                if ((defaultsBits1 & 2) != 0) {
                    resolvedStyle = ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).primaryTextStyle;
                    textFlags &= ~0x70;
                }
                // color is overwritten on every pass through this branch, whatever the caller
                // passed, and secondaryColor is then copied from it below. No default bit guards
                // it.
                color = s5.o_2.c;
                if ((defaultsBits1 & 8) != 0) {
                    background = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).primaryTextColor();
                    textFlags &= ~0x1c00;
                }
                if ((defaultsBits1 & 0x10) != 0) {
                    textFlags &= ~0xe000;
                    minLines = 0;
                }
                if (maxWidthDefault != 0) {
                    // Integer.MAX_VALUE as the default maxWidth leaves the text width unbounded
                    // unless the caller limits it. The default maxLines is 1.
                    maxWidth = Integer.MAX_VALUE;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                if (contentPaddingDefault != 0) {
                    float noPadding = 0;
                    // The default contentPadding is zero on all four sides, built fresh on each
                    // resolution.
                    contentPadding2 = new d2_2(noPadding, noPadding, noPadding, noPadding);
                } else {
                    contentPadding2 = contentPadding;
                }
                secondaryText2 = secondaryTextDefault != 0 ? null : secondaryText;
                if ((defaultsBits1 & 0x800) != 0) {
                    secondaryStyle2 = ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).secondaryTextStyle;
                    secondaryFlags &= ~0x70;
                } else {
                    secondaryStyle2 = secondaryStyle;
                }
                if ((defaultsBits1 & 0x2000) != 0) {
                    secondaryBackground = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).secondaryTextColor();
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
                    secondaryPadding2 = new d2_2(noPadding, noPadding, noPadding, noPadding);
                } else {
                    secondaryPadding2 = secondaryPadding;
                }
                leadingIcon2 = leadingIconDefault != 0 ? null : leadingIcon;
                // The default icon size is 24 in the same unit as iconPadding. When a click
                // handler exists, the touch target below adds 20, so the default target is 44.
                iconSize = iconSizeDefault != 0 ? 24 : iconSize;
                if ((defaultsBits1 & 0x200000) != 0) {
                    iconTint = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).iconTint();
                    iconFlags &= ~0x70;
                }
                iconAlignment2 = iconAlignmentDefault != 0 ? u3.b_2.k : iconAlignment;
                if (onIconClickDefault != 0) {
                    onIconClick2 = null;
                } else {
                    onIconClick2 = onIconClick;
                }
                if (iconEnabledDefault != 0) {
                    // Icons default to disabled and visible. A leading icon is clickable only when
                    // the caller passes both onIconClick and iconEnabled.
                    iconEnabled = false;
                }
                if (iconVisibleDefault != 0) {
                    iconVisible = true;
                }
                iconPadding = iconPaddingDefault != 0 ? 0 : iconPadding;
                trailingIcon2 = trailingIconDefault != 0 ? null : trailingIcon;
                trailingSize = trailingSizeDefault != 0 ? 24 : trailingSize;
                if ((defaultsBits1 & 0x20000000) != 0) {
                    trailingTint = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).iconTint();
                    iconFlags &= 0x8fffffff;
                }
                trailingAlignment2 = trailingAlignmentDefault != 0 ? u3.b_2.k : trailingAlignment;
                onTrailingClick2 = onTrailingClickDefault != 0 ? null : onTrailingClick;
                if (trailingEnabledDefault != 0) {
                    trailingEnabled = false;
                }
                if (trailingVisibleDefault != 0) {
                    trailingVisible = true;
                }
                // The trailing icon default padding is 10 while the leading icon padding defaults
                // to 0. Trailing icons are laid out with extra space by default.
                trailingPadding = trailingPaddingDefault != 0 ? 10 : trailingPadding;
                if (verticalAlignmentDefault != 0) {
                    verticalAlignment2 = u3.b_2.k;
                } else {
                    verticalAlignment2 = verticalAlignment;
                }
                // Default horizontal spacing between row children is 16, and default vertical
                // spacing between the two texts is 0.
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
                // Both branches force secondaryEnabled to true and give the secondary text the
                // primary color, so caller values for these two are ignored on this path.
                if (selectedDefault != 0) {
                    secondaryColor = color;
                    secondaryEnabled = true;
                    selected = false;
                } else {
                    secondaryColor = color;
                    secondaryEnabled = true;
                }
            }
            composer.s();
            // The row is sized to the intrinsic max height of its children, so the icons and side
            // content can line up against the full height of the text column.
            Modifier rowModifier2 = c2.d_2.M(ShipmentMappingKt.appendNonBlankSegment(modifier2, null), c2.k1_2.Max);
            // The shifted trailingFlags pass the verticalAlignment slot to the row measure policy
            // as its change bits.
            k2_2 threePartRowLocal = i2_2.a(c2.k.h(spacing), verticalAlignment2, composer, (trailingFlags >> 9 & 0x380) >> 3 & 0x70);
            int hash2 = Long.hashCode(composer.T);
            o3.k rowBundle = composer.m();
            Modifier mergedRowModifier = u3.a_2.c(composer, rowModifier2);
            u4.h_2.b1.getClass();
            Function0 factory2 = u4.g_2.b;
            composer.k0();
            // composer.S is true while inserting new nodes. Then the layout node is created
            // through factory2; otherwise the existing node is reused, and the setters below
            // update only values that changed.
            if (composer.S) {
                composer.l(factory2);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            t2_2.c(composer, setMeasurePolicy, threePartRowLocal);
            Function2 setBundle = u4.g_2.e;
            t2_2.c(composer, setBundle, rowBundle);
            // The composite key hash is stored on the node so saved state can be matched back to
            // this position in the tree.
            Integer hashValue = hash2;
            Function2 setHash = u4.g_2.g;
            t2_2.c(composer, setHash, hashValue);
            u4.d_2 updateHash = u4.g_2.h;
            t2_2.b(composer, updateHash);
            Function2 setModifier = u4.g_2.d;
            t2_2.c(composer, setModifier, mergedRowModifier);
            m2_2 overlapScopeLocal = m2_2.a;
            if (leadingIcon2 != null) {
                composer.g0(-954365018);
                Modifier rowModifier3 = overlapScopeLocal.a(rowModifier, iconAlignment2);
                s5.f_2 dp;
                // A click handler enlarges the icon box to iconSize + 20 and gives it a click
                // color. Without a handler the box size stays null and the background comes from
                // the theme.
                if (onIconClick2 != null) {
                    dp = new s5.f_2(iconSize + 20);
                } else {
                    dp = null;
                }
                b4.y_2 click;
                if (onIconClick2 != null) {
                    int colorCompanion = b4.y_2.k_2;
                    long clickColor = b4.y_2.i;
                    click = new b4.y_2(clickColor);
                } else {
                    click = null;
                }
                long tint;
                // The empty group pair keeps group structure equal on both sides of the branch, so
                // switching between having and not having a click handler does not shift later
                // groups.
                if (click == null) {
                    composer.g0(384868371);
                    tint = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).iconBackground();
                    composer.r(false);
                } else {
                    composer.g0(384865178);
                    composer.r(false);
                    tint = click.a;
                }
                int shiftedIconFlags = iconFlags << 3;
                // The two int arguments repack the slots of iconFlags, secondaryFlags and
                // contentFlags into the callee's parameter order. Reordering parameters of
                // renderTitledButton requires recomputing these shifts and masks. 9120 marks which
                // callee parameters take their defaults.
                renderTitledButton(rowModifier3, leadingIcon2, iconTint, iconSize, dp, 0.0F, tint, 0.0F, null, null,
                        iconEnabled, selected, iconVisible, null, onIconClick2, iconPadding, composer,
                        iconFlags << 9 & 0x1c00 | (secondaryFlags >> 24 & 0x70 | shiftedIconFlags & 0x380),
                        iconFlags >> 9 & 0x380 | (iconFlags >> 12 & 0xe | contentFlags & 0x70) | shiftedIconFlags & 0xe000
                        | iconFlags >> 3 & 0x70000, 9120);
                composer.r(false);
            } else {
                // Every optional child sits in a keyed group even when absent, so toggling one of
                // them does not disturb the slots of the children after it.
                composer.g0(-953708345);
                composer.r(false);
            }
            if (leadingContent2 != null) {
                composer.g0(-953671455);
                // The trailing 6 marks the scope argument as static for the lambda, and the
                // shifted bits forward the leadingContent change state.
                leadingContent2.invoke(overlapScopeLocal, composer, trailingFlags >> 24 & 0x70 | 6);
                composer.r(false);
            } else {
                composer.g0(-953634937);
                composer.r(false);
            }
            // The text column takes weight 1, filling whatever width remains after the icons and
            // side content are measured.
            Modifier weightModifier = overlapScopeLocal.b(rowModifier, 1.0F);
            c2.a0_2 rowTextLocal = c2.z_2.a(c2.k.h(rowSpacing), u3.b_2.m, composer, 0);
            int hash3 = Long.hashCode(composer.T);
            o3.k rowBundle2 = composer.m();
            Modifier rowTextModifier = u3.a_2.c(composer, weightModifier);
            composer.k0();
            if (composer.S) {
                composer.l(factory2);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setMeasurePolicy, rowTextLocal);
            t2_2.c(composer, setBundle, rowBundle2);
            // Same node setup as for the row, with the hash and update steps done through the
            // helper.
            HashUtils.setCompositeKeyHash(hash3, composer, setHash, composer, updateHash);
            t2_2.c(composer, setModifier, rowTextModifier);
            // Each text fills the column width first, and its padding is then applied inside that
            // width.
            Modifier textModifier = c2.d_2.C(o2_2.d(rowModifier, 1.0F), contentPadding2);
            int shiftedTextFlags = textFlags << 3;
            int selectedBits = contentFlags << 24 & 0x70000000;
            // textFlags slots are shifted to Caption's parameter positions. Color and text swap
            // order relative to this method, hence the separate shifts for the first slots. The
            // selected state is carried in bits 28 to 30 of the argument.
            Caption(textModifier, text, color, resolvedStyle, background, minLines, maxWidth, maxLines, enabled, selected, composer,
                    shiftedTextFlags & 0xe000000 | (shiftedTextFlags & 0x70 | textFlags & 0x380 | textFlags << 6 & 0x1c00
                    | shiftedTextFlags & 0xe000 | shiftedTextFlags & 0x70000 | shiftedTextFlags & 0x380000
                    | shiftedTextFlags & 0x1c00000) | selectedBits);
            // The secondary caption is composed only when secondaryText is non-null. An empty
            // string still renders a caption.
            if (secondaryText2 != null) {
                composer.g0(-1099848927);
                Modifier textModifier2 = c2.d_2.C(o2_2.d(rowModifier, 1.0F), secondaryPadding2);
                int shiftedSecondaryFlags = secondaryFlags << 3;
                Caption(textModifier2, secondaryText2, secondaryColor, secondaryStyle2, secondaryBackground, secondaryMinLines,
                        secondaryMaxWidth, secondaryMaxLines, secondaryEnabled, selected, composer,
                        selectedBits | (secondaryFlags << 6 & 0x1c00 | (shiftedSecondaryFlags & 0x70 | secondaryFlags & 0x380)
                        | shiftedSecondaryFlags & 0xe000 | shiftedSecondaryFlags & 0x70000 | shiftedSecondaryFlags & 0x380000
                        | shiftedSecondaryFlags & 0x1c00000 | shiftedSecondaryFlags & 0xe000000));
                composer.r(false);
            } else {
                composer.g0(-1099266127);
                composer.r(false);
            }
            // This closes the text column node. The closing call after the trailing icon closes
            // the row, so the order of these end calls must mirror the start calls.
            composer.r(true);
            if (trailingContent2 != null) {
                composer.g0(-952321405);
                trailingContent2.invoke(overlapScopeLocal, composer, 6 | contentFlags << 3 & 0x70);
                composer.r(false);
            } else {
                composer.g0(-952286809);
                composer.r(false);
            }
            if (trailingIcon2 != null) {
                composer.g0(-952230234);
                // The trailing icon never gets an enlarged touch box or a click background: the
                // size and color arguments are fixed at null and 0L, whatever onTrailingClick is.
                renderTitledButton(overlapScopeLocal.a(rowModifier, trailingAlignment2), trailingIcon2, trailingTint, trailingSize,
                        null, 0.0F, 0L, 0.0F, null, null, trailingEnabled, selected, trailingVisible, null, onTrailingClick2,
                        trailingPadding, composer,
                        iconFlags >> 18 & 0x70 | iconFlags >> 21 & 0x380 | iconFlags >> 15 & 0x1c00,
                        trailingFlags >> 3 & 0x380 | (trailingFlags >> 6 & 0xe | contentFlags & 0x70) | trailingFlags << 9 & 0xe000
                        | trailingFlags << 3 & 0x70000, 9200);
                composer.r(false);
            } else {
                composer.g0(-951819577);
                composer.r(false);
            }
            composer.r(true);
        } else {
            // Skipped pass: nothing is emitted, and the original arguments are carried into the
            // restart state unchanged.
            composer.Z();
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
        // The restart scope is null when this call cannot be recomposed on its own. Otherwise it
        // stores the resolved values and the original dirty and default bits, so a later
        // recomposition starts from the same inputs.
        ScopeUpdateScope updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ComposableRestartState(text, resolvedStyle, color, background, minLines, maxWidth, maxLines, enabled,
                    contentPadding2, secondaryText2, secondaryStyle2, secondaryColor, secondaryBackground, secondaryMinLines,
                    secondaryMaxWidth, secondaryMaxLines, secondaryEnabled, secondaryPadding2, leadingIcon2, iconSize, iconTint,
                    iconAlignment2, onIconClick2, iconEnabled, iconVisible, iconPadding, trailingIcon2, trailingSize, trailingTint,
                    trailingAlignment2, onTrailingClick2, trailingEnabled, trailingVisible, trailingPadding, verticalAlignment2,
                    spacing, rowSpacing, modifier2, leadingContent2, trailingContent2, selected, dirty1, dirty2, dirty3, dirty4,
                    dirty5, defaultsBits1, defaultsBits2);
        }
    }
}
