package app.ui.button;









import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import actions.SharedLambda;
import app.platform.ComposeLambda;
import app.platform.ThemeSetup;
import app.ui.compose.StyledLambda;
import c2.i2_2;
import c2.k2_2;
import c2.o2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;
import theme.ThemeColors;
import typography.ThemeHolder;

// Chip, card and button composables that lay out labels, icons and indicators.
public abstract class ChipsKt {
    public static final o3.g_2 DefaultSlot;
    public static final o3.g_2 DefaultContent;

    /**
     * Clickable chip with a text label and optional leading and trailing icons.
     */
    public static final void ChipLabel(String label, Function0 onClick, Modifier modifier, Tone tone, TextStyle textStyle,
            int maxLines, float height, i4.f_2 icon, float iconSize, i4.f_2 trailingIcon, float iconPadding,
            float itemSpacing, boolean isRow, boolean isSelected, boolean isActive, Composer composer, int changed,
            int changed1, int $default) {
        // Both calls fail fast with a NullPointerException when label or onClick is null.
        label.getClass();
        onClick.getClass();
        composer.i0(-1780745910);
        int dirty;
        // The composer is only asked about a parameter when the caller left that field of changed
        // at zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int toneDefault = $default & 8;
        if (toneDefault != 0) {
            // A defaulted parameter has both bits of its field set (0xc00 here), so it never
            // counts as changed on its own.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(tone == null ? -1 : tone.ordinal()) ? 2048 : 1024;
        }
        int activeChanged = 16384;
        TextStyle currentStyle;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if (($default & 0x10) == 0) {
                currentStyle = textStyle;
                if (composer.g(textStyle)) {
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
            dirty |= ($default & 0x20) == 0 && composer.e(maxLines) ? 131072 : 65536;
        }
        int heightDefault = $default & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.d(height) ? 1048576 : 524288;
        }
        int iconDefault = $default & 0x80;
        i4.f_2 currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.g(icon) ? 8388608 : 4194304;
            }
        }
        int iconSizeDefault = $default & 0x100;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(iconSize) ? 67108864 : 33554432;
        }
        int trailingIconDefault = $default & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(trailingIcon) ? 536870912 : 268435456;
        }
        int iconPaddingDefault = $default & 0x400;
        int dirty1;
        if (iconPaddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.d(iconPadding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int itemSpacingDefault = $default & 0x800;
        if (itemSpacingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.d(itemSpacing) ? 32 : 16;
        }
        // Bits 0x180 are always set for the isRow field, so that parameter never triggers the
        // body.
        int dirty1Static = dirty1 | 0x180;
        int selectedDefault = $default & 0x2000;
        int dirty1Full;
        if (selectedDefault != 0) {
            dirty1Full = dirty1 | 0xd80;
        } else {
            dirty1Full = (changed1 & 0xc00) == 0 ? dirty1Static | (composer.h(isSelected) ? 2048 : 1024) : dirty1Static;
        }
        int activeDefault = $default & 0x4000;
        if (activeDefault != 0) {
            dirty1Full |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Full |= !composer.h(isActive) ? 8192 : activeChanged;
        }
        Modifier currentModifier;
        Tone currentTone;
        i4.f_2 currentTrailingIcon;
        // Each parameter has its own bit field in dirty and dirty1: 4 means the value changed, 2
        // means it did not, and 6 means a default applies. The masks select the low bit of every
        // field. The body is skipped only when every field holds the "unchanged" pattern;
        // otherwise it runs.
        if (composer.W(dirty & 1, (dirty & 0x12492413) != 306783250 || (dirty1Full & 0x2493) != 9362)) {
            composer.b0();
            // When bit 0 of changed is set and D() is false, the values passed in are kept and
            // defaults are not applied again. The default bits for style and maxLines are still
            // cleared so those fields read as unchanged.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentModifier = modifier;
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                currentTrailingIcon = trailingIcon;
                currentTone = tone;
            } else {
                // Defaults resolve here: Primary tone, the theme label style, 3 lines, height 4,
                // icon size 24, padding 24, spacing 10, and both flags false.
                currentModifier = ($default & 4) != 0 ? Modifier.Companion : modifier;
                currentTone = toneDefault != 0 ? Tone.Primary : tone;
                if (($default & 0x10) != 0) {
                    currentStyle = ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).labelStyle;
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    maxLines = 3;
                    dirty &= ~0x70000;
                }
                if (heightDefault != 0) {
                    height = 4;
                }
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
                isRow = true;
            }
            composer.s();
            Indicator(onClick, null, isRow, currentTone,
                    o3.l_2.d(14649985, true, new TextLabelRenderer(isSelected, isActive, isRow, currentTone, label,
                            currentStyle, maxLines, currentIcon, iconSize, currentTrailingIcon, iconPadding,
                            itemSpacing, height), composer),
                    composer, dirty1Full & 0x380 | (dirty >> 3 & 0xe | 0x6000) | dirty & 0x1c00);
        } else {
            composer.Z();
            currentModifier = modifier;
            currentTone = tone;
            currentTrailingIcon = trailingIcon;
        }
        // The restart lambda captures the resolved values and the original change masks, so a
        // later recomposition calls this again with the same inputs.
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ChipLabelRestart(label, onClick, currentModifier, currentTone, currentStyle, maxLines,
                    height, currentIcon, iconSize, currentTrailingIcon, iconPadding, itemSpacing, isRow, isSelected,
                    isActive, changed, changed1, $default);
        }
    }

    /**
     * Clickable card with an icon, a title, subtitles and styled descriptions.
     */
    public static final void ChipRow(Modifier modifier, i4.f_2 contentNode, long iconTint, long iconBackground,
            String title, String sub1, String sub2, ButtonStyle buttonStyle, String description,
            ButtonStyle buttonStyle2, Function0 onClick, Function0 onLongClick, Function0 onHeaderClick, o3.g_2 content,
            Composer composer, int changed, int changed1) {
        title.getClass();
        composer.i0(287094963);
        // The | 6 marks modifier as defaulted, so its field never counts as changed. Each
        // following parameter takes the next 3-bit field.
        int dirty = changed | 6 | (composer.g(contentNode) ? 32 : 16) | (composer.f(iconTint) ? 256 : 128)
                | (composer.f(iconBackground) ? 2048 : 1024) | (composer.g(title) ? 16384 : 8192)
                | (composer.g(sub1) ? 131072 : 65536) | (composer.g(sub2) ? 1048576 : 524288)
                | (composer.e(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 8388608 : 4194304)
                | (composer.g(description) ? 67108864 : 33554432)
                | (composer.e(buttonStyle2 != null ? buttonStyle2.ordinal() : -1) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(onLongClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(onHeaderClick) ? 256 : 128;
        }
        // The content slot is compared only when the caller has not already marked it.
        int dirty1Full = (changed1 & 0xc00) == 0 ? dirty1 | (composer.i(content) ? 2048 : 1024) : dirty1;
        Modifier currentModifier;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1Full & 0x493) != 1170)) {
            composer.b0();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                currentModifier = modifier;
            } else {
                currentModifier = companion;
            }
            composer.s();
            ScannerViewModel.ClickableCard(companion, onHeaderClick, null, false, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    o3.l_2.d(1120649698, true, new ChipLambda(currentModifier, sub2, description, contentNode, title,
                            sub1, iconTint, iconBackground, onClick, buttonStyle, onLongClick, buttonStyle2, content),
                            composer),
                    composer, dirty1Full >> 3 & 0x70 | 6, 100663296, 262140);
        } else {
            composer.Z();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ChipRowRestart(currentModifier, contentNode, iconTint, iconBackground, title, sub1, sub2,
                    buttonStyle, description, buttonStyle2, onClick, onLongClick, onHeaderClick, content, changed,
                    changed1);
        }
    }

    /**
     * Clickable card with an icon, titles and styled labels; the content slot defaults to {@link #DefaultContent}.
     */
    public static final void ChipGroup(Modifier modifier, i4.f_2 contentNode, long iconTint, long iconBackground,
            String title, String sub1, String sub2, String sub3, String text, ButtonStyle buttonStyle,
            ButtonStyle buttonStyle2, Function0 onClick, Function0 onSelect, Function1 onTextChange, Function0 onOpenInput,
            Function2 content, Composer composer, int changed) {
        title.getClass();
        onTextChange.getClass();
        composer.i0(-883664542);
        int dirtyHead = changed | 6 | (composer.g(contentNode) ? 32 : 16) | (composer.f(iconTint) ? 256 : 128)
                | (composer.f(iconBackground) ? 2048 : 1024) | (composer.g(title) ? 16384 : 8192);
        int dirty = dirtyHead | (composer.g(sub1) ? 131072 : 65536) | (composer.g(sub2) ? 1048576 : 524288)
                | (composer.g(sub3) ? 8388608 : 4194304) | (composer.g(text) ? 67108864 : 33554432)
                | (composer.e(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 536870912 : 268435456);
        // The first field compares null, so it is fixed on every call. 0x180000 marks the content
        // slot as static.
        int dirty1 = (composer.g(null) ? 4 : 2)
                | (composer.e(buttonStyle2 != null ? buttonStyle2.ordinal() : -1) ? 32 : 16)
                | (composer.i(onClick) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.i(onTextChange) ? 16384 : 8192) | (!composer.i(onOpenInput) ? 65536 : 131072) | 0x180000;
        Modifier currentModifier;
        Function2 currentContent;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            composer.b0();
            Modifier.Companion companion = Modifier.Companion;
            Modifier defaultedModifier;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                defaultedModifier = modifier;
                currentContent = content;
            } else {
                // The content slot falls back to DefaultContent only in this branch, never when
                // caller values are kept.
                currentContent = DefaultContent;
                defaultedModifier = companion;
            }
            composer.s();
            currentModifier = defaultedModifier;
            ScannerViewModel.ClickableCard(companion, onOpenInput, null, false, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    o3.l_2.d(1372346065, true,
                            new BadgeLayoutContent(currentModifier, text, contentNode, iconTint, iconBackground,
                                    title, sub1, sub2, sub3, onTextChange, onClick, buttonStyle, onSelect,
                                    buttonStyle2, currentContent),
                            composer),
                    composer, dirty1 >> 12 & 0x70 | 6, 100663296, 262140);
        } else {
            composer.Z();
            currentModifier = modifier;
            currentContent = content;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new BadgeWithIconWrapper(currentModifier, contentNode, iconTint, iconBackground, title, sub1,
                    sub2, sub3, text, buttonStyle, buttonStyle2, onClick, onSelect, onTextChange, onOpenInput,
                    currentContent, changed);
        }
    }

    /**
     * Column container with a rounded shadow, a background and padding around the given content.
     */
    public static final void Avatar(Modifier modifier, boolean isOnline, o3.g_2 content, Composer composer, int changed,
            int changed1) {
        composer.i0(1698293196);
        // Bit 0 of changed1 is a default mask for modifier, not a change mask; it forces the field
        // to 6.
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        }
        // 0x30 marks the isOnline field as static, so only modifier and content decide whether the
        // body runs.
        int dirtyAll = dirty | 0x30;
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // The container is built outward from the caller's modifier. The rounded 24 dp top
            // corners, 12 elevation, theme card background, full width and 8 padding are applied
            // before e(currentModifier) appends the caller's modifier.
            Modifier containerModifier = c2.d_2.D(o2_2.d(w1.n_2.h(
                    y3.f_2.i(companion, 12, k2.f_2.c(24, 24, 0, 0), 0L, 0L, 28),
                    ((ThemeColors) composer.k(ThemeSetup.LocalColors)).cardBackground(), b4.h0_2.b), 1.0F), 8)
                    .e(currentModifier);
            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            o3.k localMap = composer.m();
            Modifier materializedModifier = u3.a_2.c(composer, containerModifier);
            Function0 nodeConstructor = u4.g_2.b;
            composer.k0();
            // Both branches are followed by the same setters, so the layout policy, locals, key
            // hash and modifier are written whether l or t0 runs.
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, columnPolicy);
            t2_2.c(composer, u4.g_2.e, localMap);
            Integer keyHash = compositeKeyHash;
            t2_2.c(composer, u4.g_2.g, keyHash);
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materializedModifier);
            // 54 sets the "unchanged" pattern in the first two fields, so the content sees its
            // scope and composer as stable.
            Integer contentChanged = 54;
            content.invoke(ColumnScope.a, composer, contentChanged);
            composer.r(true);
            isOnline = true;
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeLambda(currentModifier, isOnline, content, changed, changed1);
        }
    }

    /**
     * Row with either a countdown indicator or an icon, a weighted title and an optional small button.
     */
    public static final void ChipSubtitle(Modifier modifier, i4.f_2 contentNode, long iconTint, String title,
            Long remaining, Long total, ButtonStyle buttonStyle, String text, Function0 onClick, boolean isActive,
            Composer composer, int changed, int changed1) {
        // title and buttonStyle must be non-null. buttonStyle.ordinal() below also relies on this.
        title.getClass();
        buttonStyle.getClass();
        composer.i0(-1146541179);
        // Default bits come from changed1: 1 for modifier, 0x80 for text, 0x100 for onClick and
        // 0x200 for isActive.
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        int dirtyMain = dirty | (composer.g(contentNode) ? 32 : 16) | (composer.f(iconTint) ? 256 : 128)
                | (composer.g(title) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyMain |= composer.g(remaining) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyMain |= composer.g(total) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyMain |= composer.e(buttonStyle.ordinal()) ? 1048576 : 524288;
        }
        int textDefault = changed1 & 0x80;
        int dirtyWithText;
        String currentText;
        if (textDefault != 0) {
            dirtyWithText = dirtyMain | 0xc00000;
            currentText = text;
        } else {
            currentText = text;
            dirtyWithText = dirtyMain | (composer.g(text) ? 8388608 : 4194304);
        }
        int onClickDefault = changed1 & 0x100;
        int dirtyWithClick;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirtyWithClick = dirtyWithText | 0x6000000;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyWithClick = dirtyWithText | (composer.i(onClick) ? 67108864 : 33554432);
        }
        int activeDefault = changed1 & 0x200;
        int dirtyAll;
        if (activeDefault != 0) {
            dirtyAll = dirtyWithClick | 0x30000000;
        } else {
            dirtyAll = dirtyWithClick | (composer.h(isActive) ? 536870912 : 268435456);
        }
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composer.b0();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                if (onClickDefault != 0) {
                    // The remembered default is created once and stored with q0. Later
                    // compositions reuse the same instance, so onClick does not look changed each
                    // time.
                    Object remembered = composer.R();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SharedLambda(2);
                        composer.q0(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
                isActive = activeDefault != 0 ? false : isActive;
            }
            composer.s();
            ProvidableCompositionLocal colorsLocal = ThemeSetup.LocalColors;
            Modifier background = w1.n_2.h(currentModifier, ((ThemeColors) composer.k(colorsLocal)).chipBackground(),
                    k2.f_2.b(20));
            // The row is padded 16 on the start side and 12 on the other three.
            float padding = 12;
            Modifier paddedModifier = c2.d_2.G(background, 16, padding, padding, padding);
            k2_2 rowPolicy = i2_2.a(c2.k.h(8), u3.b_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            o3.k localMap = composer.m();
            Modifier materializedModifier = u3.a_2.c(composer, paddedModifier);
            Function0 nodeConstructor = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, rowPolicy);
            t2_2.c(composer, u4.g_2.e, localMap);
            Integer keyHash = compositeKeyHash;
            t2_2.c(composer, u4.g_2.g, keyHash);
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materializedModifier);
            // Each g0 group opened in these branches is closed by a matching r(false), and the
            // outer group by one more. Both branches must keep the same open and close count, or
            // the composer's groups go out of step.
            if (isActive) {
                composer.g0(-1279674392);
                // Remaining milliseconds rounded up to whole seconds
                String secondsLabel = remaining != null ? String.valueOf((remaining.longValue() + 999) / 1000) : null;
                if (secondsLabel == null) {
                    composer.g0(-1279674393);
                    composer.r(false);
                } else {
                    composer.g0(-1279674392);
                    // A missing total is passed as 0.
                    progressBar(o2_2.n(companion, 24), total != null ? total.longValue() : 0L, remaining, 0L,
                            o3.l_2.d(509588059, true, new StyledLambda(secondsLabel, 1), composer), composer,
                            dirtyAll >> 6 & 0x380 | 0x6006);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.g0(-1279209361);
                if (contentNode == null) {
                    composer.g0(-1279209362);
                    composer.r(false);
                } else {
                    composer.g0(-1279209361);
                    // The icon is drawn only when not active and contentNode is present; a null
                    // contentNode leaves an empty group.
                    renderTitledButton(null, contentNode, iconTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false,
                            false, false, null, null, 0, composer, dirtyAll & 0x380, 196608, 32761);
                    composer.r(false);
                }
                composer.r(false);
            }
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            c2.p1_2 weightModifier = new c2.p1_2(1.0F, true);
            TextStyle titleStyle = ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).titleStyle;
            long titleColor = ((ThemeColors) composer.k(colorsLocal)).chipContent();
            // >> 9 moves the title field from bits 10-11 down to bits 1-2, matching Labeled's
            // first argument through the 0xe mask.
            int shiftedDirty = dirtyAll >> 9;
            Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0.0F, weightModifier, null, null, false, composer, shiftedDirty & 0xe, 0, 0, 0, 0,
                    2147483636, 1919);
            // The button appears only when text is given. When the text default applies,
            // currentText is null and no button is drawn.
            if (currentText == null) {
                composer.g0(-1278802735);
                composer.r(false);
            } else {
                composer.g0(-1278802734);
                LabeledButtonKt.LabeledButton(currentText, currentOnClick, null, 0, 0, 0, null, null, null, 0.0F,
                        null, 0.0F, false, buttonStyle, ButtonSize.ExtraSmall, 0.0F, false, false, null, null,
                        composer, dirtyAll >> 21 & 0x7e, shiftedDirty & 0x1c00 | 0x6000, 2072572);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ListItemContent(currentModifier, contentNode, iconTint, title, remaining, total,
                    buttonStyle, currentText, currentOnClick, isActive, changed, changed1);
        }
    }
}
