/*
 * Composes a panel inside a column scope. It emits an outer box node, then a row holding an
 * optional icon, a column of title, subtitle and supporting text with a button, and a second
 * button. It ends with a footer node that hosts the caller's body content. Every node follows the
 * same sequence: start a reusable node, create or reuse it, then set measure policy, composition
 * locals, key hash and modifier. Optional strings sit in keyed replace groups, so the slot layout
 * stays stable as they switch between null and non-null.
 */
package app.ui.button;









import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.HashUtils;
import app.media.session.AppHelpers;
import app.media2.StringBuilderUtils;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The column layout invokes this with its scope, the Composer and the changed flags. All fields
 * are final, so new arguments need a new instance.
 */
public final class BadgeLayoutContent implements Function3 {
    public final Modifier modifier;
    public final String title;
    public final i4.f_2 painter;
    public final long iconColor;
    public final long textColor;
    public final String label;
    public final String subtitle;
    public final String supportingText;
    public final String secondaryLabel;
    public final Function1 onClick;
    public final Function0 labelContent;
    public final ButtonStyle labelStyle;
    public final Function0 icon;
    public final Function2 bodyContent;

    public BadgeLayoutContent(
            Modifier modifier,
            String title,
            i4.f_2 painter,
            long iconColor,
            long textColor,
            String label,
            String subtitle,
            String supportingText,
            String secondaryLabel,
            Function1 onClick,
            Function0 labelContent,
            ButtonStyle labelStyle,
            Function0 icon,
            ButtonStyle style,
            Function2 bodyContent) {
        this.modifier = modifier;
        this.title = title;
        this.painter = painter;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.label = label;
        this.subtitle = subtitle;
        this.supportingText = supportingText;
        this.secondaryLabel = secondaryLabel;
        this.onClick = onClick;
        this.labelContent = labelContent;
        this.labelStyle = labelStyle;
        this.icon = icon;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ColumnScope layoutScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int flags = ((Integer) o3).intValue();
        layoutScope.getClass();
        // The body runs unless the flags report nothing changed. Masking with 0x11 leaves 16 only
        // when bit 4 is set and bit 0 is clear: flags 16 ask to skip to the group end, while 17 or
        // 0 compose. Bit 0 is also passed on as the second argument.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = c2.o2_2.d(companion, 1.0f);
            u3.g_2 colorKey = u3.b_2.a;
            s4.q0_2 boxAlignment = c2.r_2.d(colorKey, false);
            // The key hash, the current locals and the materialized modifier are captured per node
            // and written into it after it is started. The same read-then-start sequence repeats
            // for each of the four nodes below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = u3.a_2.c(composer, fillModifier);
            u4.h_2.b1.getClass();
            // One constructor reference is shared by every node created in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The node is created on the first composition. On later passes the node already at
            // this slot is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions are fetched once and reused for the nested nodes, so every node
            // receives measure policy, locals, key hash and modifier in the same order.
            Function2 setAlignment = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setAlignment, boxAlignment);
            Function2 setBundle = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setBundle, bundle);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
            u4.d_2 initializer = ComposeUiNode.h;
            ComposerUpdater.b(composer, initializer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, contentModifier);
            // This builds the panel's chain: the caller's modifier with 450, the theme alignment,
            // a background color read from the ThemeColors local, then the 16 value held in
            // paddingDp. Each step wraps the previous one, so reordering them changes the result.
            Modifier sizedModifier = c2.o2_2.r(this.modifier, 450);
            u3.g_2 horizontal = u3.b_2.h;
            c2.w_2 theme = c2.w_2.a;
            Modifier themedModifier = theme.a(sizedModifier, horizontal);
            ProvidableCompositionLocal themeColorsLocal = ThemeSetup.localColors;
            Modifier backgroundModifier = w1.n_2.h(themedModifier, ((ThemeColors) composer.consume(themeColorsLocal)).background(), k2.f_2.b(20));
            float paddingDp = 16;
            Modifier paddedModifier = c2.d_2.H(backgroundModifier, paddingDp, 0.0f, paddingDp, paddingDp, 2);
            u3.e_2 alignment = u3.b_2.n;
            c2.a0_2 rowPolicy = c2.z_2.a(c2.k.c, alignment, composer, 48);
            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle1 = composer.getCurrentCompositionLocalMap();
            Modifier paddedContent = u3.a_2.c(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setAlignment, rowPolicy);
            ComposerUpdater.set(composer, setBundle, bundle1);
            // The helper receives the same key-hash setter and initializer that the outer node
            // used explicitly, keeping the row node's update sequence in line with it.
            HashUtils.applyKeyHash(keyHash1, composer, setKeyHash, composer, initializer);
            ComposerUpdater.set(composer, setModifier, paddedContent);
            i4.f_2 painterNode = this.painter;
            // A null painter yields an empty replace group. Keys -2131790319 and -2131790318
            // differ, so Compose can tell the icon branch from the empty one when painter flips
            // between null and non-null.
            if (painterNode == null) {
                composer.startReplaceGroup(-2131790319);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2131790318);
                float iconSize = Dimens.iconContainerSize;
                float iconGap = Dimens.iconSize;
                s5.f_2 iconDp = new s5.f_2(iconSize);
                // The icon is drawn with iconColor and textColor, sized from
                // Dimens.iconContainerSize with Dimens.iconSize passed alongside. The trailing
                // ints are the flag and mask arguments for this call.
                ChipsKt.renderTitledButton(null, painterNode, this.iconColor, 48, iconDp, iconGap, this.textColor, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 224256, 0, 65409);
                composer.endReplaceGroup();
            }
            float spacing = 24;
            // This is the column for the texts and buttons, with Dimens.itemSpacing between its
            // children. The value 24 in spacing is reused later for the element after this column.
            Modifier iconModifier = HashUtils.spacedFullWidth(companion, spacing, composer, companion, 1.0f);
            c2.a0_2 iconRowPolicy = c2.z_2.a(c2.k.h(Dimens.itemSpacing), alignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle2 = composer.getCurrentCompositionLocalMap();
            Modifier iconContent = u3.a_2.c(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setAlignment, iconRowPolicy);
            ComposerUpdater.set(composer, setBundle, bundle2);
            HashUtils.applyKeyHash(keyHash2, composer, setKeyHash, composer, initializer);
            ComposerUpdater.set(composer, setModifier, iconContent);
            Modifier labelModifier = c2.o2_2.d(companion, 1.0f);
            ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
            // Reading title3 through consume ties this composable to the typography local, so a
            // theme change recomposes it.
            TextStyle textStyle = ((ThemeHolder) composer.consume(typographyLocal)).title3;
            // Unlike subtitle and supportingText, label is drawn without a null check or a replace
            // group of its own.
            ChipsKt.Labeled(this.label, textStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, labelModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483628, 1919);
            String subtitleText = this.subtitle;
            // The optional subtitle uses the body style and the same empty-group pattern as the
            // icon, with keys 355501898 and 355501899.
            if (subtitleText == null) {
                composer.startReplaceGroup(355501898);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(355501899);
                Modifier subtitleModifier = c2.o2_2.d(companion, 1.0f);
                ChipsKt.Labeled(subtitleText, ((ThemeHolder) composer.consume(typographyLocal)).body, 0L, 0L, 3, 3, 2, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, subtitleModifier, null, null, false, composer, 1769472, 0, 0, 100663296, 0, 2147483532, 1919);
                composer.endReplaceGroup();
            }
            // supportingText drives both the caption line and the button below it; when it is
            // null, neither appears.
            String supporting = this.supportingText;
            if (supporting == null) {
                composer.startReplaceGroup(356047064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(356047065);
                ChipsKt.Labeled(supporting, ((ThemeHolder) composer.consume(typographyLocal)).caption, 0L, ((ThemeColors) composer.consume(themeColorsLocal)).secondaryText(), 3, 15, 2, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 1769472, 0, 0, 0, 0, 2147483524, 2047);
                Modifier footerModifier = c2.o2_2.r(companion, Dimens.buttonWidth);
                i4.f_2 content = AppHelpers.getCopyIcon();
                String secondary = this.secondaryLabel;
                // A null secondaryLabel becomes the empty string, so the button always gets
                // non-null text.
                if (secondary == null) {
                    secondary = "";
                }
                ButtonStyle style = ButtonStyle.InvertedPrimary;
                ButtonSize size = ButtonSize.Large;
                Function1 onClick = this.onClick;
                // The thunk is rebuilt only when onClick or the supporting text is a different
                // instance, or when nothing is remembered yet; otherwise the remembered one is
                // reused. The non-short-circuit | runs both checks every time, so each value is
                // recorded. Kind 0 makes the thunk call onClick with the text: "A1" gives
                // onClick.invoke("A1") on press.
                boolean changed = composer.changedInstance(onClick) | composer.changedInstance(supporting);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new StringActionThunk(onClick, supporting, 0);
                    composer.updateRememberedValue(value);
                }
                ButtonKt.LabeledButton(secondary, (Function0) value, null, 0, 0, 0, footerModifier, null, content, 0.0f, null, 0.0f, false, style, size, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072252);
                composer.endReplaceGroup();
            }
            // Closes the text column node that was started after the icon.
            composer.endNode();
            // Emits an element built from spacing (24) after the column, still inside the row
            // node.
            c2.d_2.h(composer, c2.o2_2.f(companion, spacing));
            String titleText = this.title;
            // The second button appears only when title is non-null. It uses labelContent as its
            // action and labelStyle as its style.
            if (titleText == null) {
                composer.startReplaceGroup(-2129065388);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2129065387);
                Modifier titleModifier = c2.o2_2.r(companion, Dimens.buttonWidth);
                ButtonSize titleSize = ButtonSize.Large;
                ButtonKt.LabeledButton(titleText, this.labelContent, null, 0, 0, 0, titleModifier, null, null, 0.0f, null, 0.0f, false, this.labelStyle, titleSize, 0.0f, false, false, null, null, composer, 1572864, 24576, 2072508);
                composer.endReplaceGroup();
            }
            // This replace group is always empty, but it still occupies a slot in the group
            // sequence at this point.
            composer.startReplaceGroup(-2128640719);
            composer.endReplaceGroup();
            HashUtils.spacerAndEnd(companion, 8, composer, true);
            s5.c_2 density = (s5.c_2) composer.consume(v4.l1_2.h);
            composer.startReplaceGroup(515962618);
            WeakHashMap weakHashMap = c2.c3_2.v;
            // bottomInset is a value read through c2.c_2.e(composer) and converted by the density
            // taken from the v4.l1_2.h local. The read sits inside its own replace group.
            float bottomInset = density.L(c2.c_2.e(composer).g.e().d);
            composer.endReplaceGroup();
            List list = hy.e_2.Q(new String[0]);
            // The footer's extra bottom value is 64 per list entry plus bottomInset; for example,
            // two entries and an inset of 24 give 152. Here the list is built from an empty array.
            Modifier footerLayout = c2.d_2.F(c2.d_2.H(theme.a(companion, horizontal), 0.0f, 0.0f, 0.0f, ((float) list.size() * 64) + bottomInset, 7), paddingDp, 0.0f, 2);
            s4.q0_2 footerAlignment = c2.r_2.d(colorKey, false);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle3 = composer.getCurrentCompositionLocalMap();
            Modifier footerContent = u3.a_2.c(composer, footerLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setAlignment, footerAlignment);
            ComposerUpdater.set(composer, setBundle, bundle3);
            HashUtils.applyKeyHash(keyHash3, composer, setKeyHash, composer, initializer);
            ComposerUpdater.set(composer, setModifier, footerContent);
            // bodyContent is composed last, as the child of the footer node.
            StringBuilderUtils.invokeAndEnd(0, this.bodyContent, composer, true, true);
        } else {
            // Skipping keeps the output of the previous composition; no node above is started or
            // changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
