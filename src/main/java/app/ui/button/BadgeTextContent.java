/*
 * Composes a card as a row node with background and padding. It holds an optional icon whose
 * runtime type chooses the drawing call, a title with subtitle, and up to two buttons for text and
 * supportingText. Each optional part sits in a replace group with its own key, keeping the slot
 * layout stable as values become null or non-null. The centered flag only changes the outer
 * modifier.
 */
package app.ui.button;







import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.coroutine8.PhotoUtils;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This is invoked as a composable lambda with the Composer and the changed flags. Every argument
 * it draws is fixed at construction.
 */
public final class BadgeTextContent implements Function2 {
    public final boolean centered;
    public final Object icon;
    public final String title;
    public final String subtitle;
    public final String text;
    public final String supportingText;
    public final long iconColor;
    public final long iconWidth;
    public final Function0 textContent;
    public final ButtonStyle textStyle;
    public final Function0 supportingContent;
    public final ButtonStyle supportingStyle;

    public BadgeTextContent(
            boolean centered,
            Object icon,
            String title,
            String subtitle,
            String text,
            String supportingText,
            long iconColor,
            long iconWidth,
            Function0 textContent,
            ButtonStyle textStyle,
            Function0 supportingContent,
            ButtonStyle supportingStyle) {
        this.centered = centered;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.supportingText = supportingText;
        this.iconColor = iconColor;
        this.iconWidth = iconWidth;
        this.textContent = textContent;
        this.textStyle = textStyle;
        this.supportingContent = supportingContent;
        this.supportingStyle = supportingStyle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o1).intValue();
        // (intValue & 3) == 2 means the caller reports no change, so the composer is asked to
        // skip: 2 skips, while 0, 1 or 3 compose. Bit 0 is passed on as well.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentModifier;
            // When not centered, the companion is wrapped with 24, a bound using
            // Dimens.buttonWidth, and fraction 1.0. When centered, the bare companion is used. The
            // background and the 24 wrap follow in both cases.
            if (!this.centered) {
                contentModifier = c2.o2_2.d(c2.o2_2.t(c2.d_2.F(companion, 24, 0.0f, 2), 0.0f, Dimens.buttonWidth, 1), 1.0f);
            } else {
                contentModifier = companion;
            }
            contentModifier.getClass();
            // The background color comes from the ThemeColors local and is applied before the
            // outer wrap with 24.
            Modifier paddedModifier = c2.d_2.D(w1.n_2.h(contentModifier, ((ThemeColors) composer.consume(ThemeSetup.localColors)).background(), k2.f_2.b(40)), 24);
            u3.e_2 alignment = u3.b_2.n;
            c2.a0_2 rowPolicy = c2.z_2.a(c2.k.c, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bundle = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = u3.a_2.c(composer, paddedModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This uses the same create-or-reuse sequence as the other layouts: a new node on the
            // first composition, the existing node afterwards. Measure policy, locals, key hash
            // and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
            Object iconValue = this.icon;
            // A null icon gives an empty group. Otherwise an outer group holds one of three inner
            // groups, chosen by the icon's runtime type and each with its own key.
            if (iconValue == null) {
                composer.startReplaceGroup(-2130407482);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2130407481);
                // An i4.f_2 icon is drawn with iconColor and iconWidth at
                // Dimens.iconContainerSize.
                if (iconValue instanceof i4.f_2) {
                    composer.startReplaceGroup(-958374017);
                    float iconSize = Dimens.iconContainerSize;
                    float iconGap = Dimens.iconSize;
                    i4.f_2 node = (i4.f_2) iconValue;
                    s5.f_2 iconDp = new s5.f_2(iconSize);
                    ChipsKt.renderTitledButton(null, node, this.iconColor, 48, iconDp, iconGap, this.iconWidth, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 224256, 0, 65409);
                    composer.endReplaceGroup();
                } else if (iconValue instanceof ev.f_2) {
                    composer.startReplaceGroup(-957882388);
                    ChipsKt.drawTextItem(c2.o2_2.n(companion, 72), ev.l_2.c((ev.f_2) iconValue, composer), null, null, 0.0f, composer, 70, 252);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-957647222);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            float spacing = 16;
            // The element built from spacing 16 sits between the icon area and the title. It is
            // emitted even when there is no icon.
            c2.d_2.h(composer, c2.o2_2.f(companion, spacing));
            TextStyle titleTextStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
            // The title uses title3 from the typography local. subtitle goes into the same Labeled
            // call rather than a separate one.
            ChipsKt.Labeled(this.title, titleTextStyle, 0L, 0L, 3, 0, 0, false, null, this.subtitle, null, 0L, 0L, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 8, null, null, null, false, composer, 0, 0, 0, 12582912, 0, 2147466220, 1983);
            String textValue = this.text;
            String supportingValue = this.supportingText;
            // One spacer precedes the buttons when at least one of text and supportingText is
            // present. For example, text null with supportingText "Later" still gets the spacer.
            if (textValue == null && supportingValue == null) {
                composer.startReplaceGroup(-2129023951);
                composer.endReplaceGroup();
            } else {
                PhotoUtils.groupSpacer(composer, -2129101792, companion, spacing, composer);
                composer.endReplaceGroup();
            }
            // The text button uses textContent and textStyle at Dimens.buttonWidth. Keys
            // -2128975344 and -2128975343 mark the absent and present cases.
            if (textValue == null) {
                composer.startReplaceGroup(-2128975344);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2128975343);
                Modifier textModifier = c2.o2_2.r(companion, Dimens.buttonWidth);
                ButtonKt.LabeledButton(textValue, this.textContent, null, 0, 0, 0, textModifier, null, null, 0.0f, null, 0.0f, false, this.textStyle, ButtonSize.Large, 0.0f, false, false, null, null, composer, 1572864, 24576, 2072508);
                composer.endReplaceGroup();
            }
            if (supportingValue == null) {
                composer.startReplaceGroup(-2128584558);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2128584557);
                // The 6 gap between the two buttons sits inside this group, so it appears only
                // when supportingText is present.
                c2.d_2.h(composer, c2.o2_2.f(companion, 6));
                Modifier supportingModifier = c2.o2_2.r(companion, Dimens.buttonWidth);
                ButtonKt.LabeledButton(supportingValue, this.supportingContent, null, 0, 0, 0, supportingModifier, null, null, 0.0f, null, 0.0f, false, this.supportingStyle, ButtonSize.Large, 0.0f, false, false, null, null, composer, 1572864, 24576, 2072508);
                composer.endReplaceGroup();
            }
            // Closes the row node started above; every visible group in between is balanced by
            // this point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
