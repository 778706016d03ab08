/*
 * Composes a status block inside a ColumnScope. It emits one layout node containing an icon box, a
 * title, a subtitle, a main action button and, when the state is not OPEN, a second button
 * labelled with the resolved GoToSettings string. The nine constructor values are captured once
 * and read on every composition. The state drives the icon colours and whether the second button
 * appears. Click handlers are wrapped in IndexedAction objects kept in the composer's remembered
 * slots, so a wrapper is rebuilt only when its handler instance changes.
 */
package app.ui.screens;












import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.label.ErrorStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;
import app.ui.IndexedAction;
import app.ui.button2.ButtonColors;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonSize;
import app.ui.button2.ButtonStyles;
import app.claims.ClaimsCategory;
import theme.ThemeColors;
import scan.location.LocationState;
import strings.StringResolver;
import app.typography.ThemeHolder;

public final class SettingsPanel implements Function3 {

    public final String title;
    public final boolean enabled;
    /**
     * When true, the main button is disabled and the flag is passed to it as its loading argument.
     * It does not affect the settings button.
     */
    public final boolean loading;
    public final Function0 onAction;
    public final String actionLabel;
    public final Function0 onGoToSettings;
    public final LocationState state;
    public final ClaimsCategory icon;
    public final String subtitle;

    public SettingsPanel(ClaimsCategory obj, LocationState obj2, String str, String str2, boolean z,
                  boolean z2, Function0 noArgFunction, String str3,
                  Function0 noArgFunction2) {
        this.icon = obj;
        this.state = obj2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.loading = z2;
        this.onAction = noArgFunction;
        this.actionLabel = str3;
        this.onGoToSettings = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Dereferencing the scope makes a null ColumnScope fail here with a NullPointerException
        // before anything is emitted.
        layoutScope.getClass();

        // A mask of 16 or 18 gives 16 & 17 == 16, so the first argument is false and the composer
        // may skip. A mask of 17 or 0 gives a true first argument.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;

            Modifier fillWidthModifier = c2.o2_2.d(companion, 1.0f);

            float contentPadding = Dimens.contentPadding;

            Modifier rowModifier = c2.d_2.H(fillWidthModifier, contentPadding, 0.0f, contentPadding, contentPadding, 2);

            u3.e_2 verticalAlignment = u3.b_2.n;
            c2.a0_2 rowMeasurePolicy = c2.z_2.a(c2.k.c, verticalAlignment, composer, 48);

            // The key hash, composition locals and materialized modifier are read before the node
            // is started, then written into it through the updater calls below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition the node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused. This must pair with endNode at the end of
            // the branch, and everything emitted in between becomes a child of this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeHash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeHash);
            ComposerUpdater.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

            float iconSize = Dimens.iconSize;
            LocationState open = LocationState.OPEN;
            LocationState currentState = this.state;

            long containerColor;
            // OPEN selects the positive container and content colours, and every other state
            // selects the negative ones. Each branch uses its own group key, so a state change
            // replaces the group rather than reusing the other branch's slots.
            if (currentState == open) {
                composer.startReplaceGroup(-554963471);
                containerColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).positiveContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-554961933);
                containerColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).negativeContainer();
                composer.endReplaceGroup();
            }
            long contentColor;
            if (currentState == open) {
                composer.startReplaceGroup(-554957128);
                contentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).positiveContent();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-554955378);
                contentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).negativeContent();
                composer.endReplaceGroup();
            }
            ButtonKt.buttonIconBox(null, this.icon, iconSize, containerColor, contentPadding, contentColor, null, composer, 0, 65);

            float sectionSpacing = Dimens.sectionSpacing;

            Modifier titleModifier = c2.d_2.H(companion, 0.0f, sectionSpacing, 0.0f, 0.0f, 13);

            ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;

            TextStyle titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).title3;

            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;

            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).textPrimary();

            q5.k titleAlign = new q5.k(3);

            RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 130036, titleColor, 0L, 0L, 0L, composer, titleStyle, null, this.title, titleAlign, titleModifier, false);

            float itemSpacing = Dimens.itemSpacing;

            Modifier subtitleModifier = c2.d_2.H(companion, 0.0f, itemSpacing, 0.0f, 0.0f, 13);

            TextStyle subtitleStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;

            long subtitleColor = ((ThemeColors) composer.consume(colorsLocal)).textSecondary();

            q5.k subtitleAlign = new q5.k(3);

            RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 130036, subtitleColor, 0L, 0L, 0L, composer, subtitleStyle, null, this.subtitle, subtitleAlign, subtitleModifier, false);

            Modifier actionModifier = c2.d_2.H(c2.o2_2.d(companion, 1.0f), 0.0f, sectionSpacing, 0.0f, 0.0f, 13);
            ButtonSize buttonSize = ButtonSize.LARGE;
            boolean isEnabled = this.enabled;
            boolean isLoading = this.loading;
            // Enabled true with loading true gives actionEnabled false, while isLoading is still
            // passed to the button.
            boolean actionEnabled = isEnabled && !isLoading;
            Function0 action = this.onAction;
            // The remembered IndexedAction is rebuilt when onAction is a different instance or the
            // slot is still empty. Recompositions that keep the same action therefore hand the
            // button the same handler object.
            boolean actionChanged = composer.changedInstance(action);
            Object rememberedAction = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new IndexedAction(24, action);
                composer.updateRememberedValue(rememberedAction);
            }
            ButtonKt.buttonWithLabel((Function0) rememberedAction, actionModifier, this.actionLabel, null, ButtonColors.DEFAULT, buttonSize, actionEnabled, isLoading, null, 0L, 0.0f, null, composer, 196608, 16136);
            // The settings shortcut is shown only while the state is not OPEN
            if (currentState != open) {
                // Separate group keys for the shown branch and the empty branch keep the slot
                // table consistent when the state moves to or from OPEN. The else branch opens and
                // closes an empty group so the structure stays balanced.
                composer.startReplaceGroup(-22587171);

                Modifier settingsModifier = c2.d_2.H(c2.o2_2.d(companion, 1.0f), 0.0f, itemSpacing, 0.0f, 0.0f, 13);
                // The label is resolved through StringResolver on each composition rather than
                // supplied by the constructor like actionLabel.
                String settingsLabel = StringResolver.resolve(ErrorStrings.GoToSettings, composer, 6);

                Function0 settingsAction = this.onGoToSettings;
                boolean settingsChanged = composer.changedInstance(settingsAction);
                Object rememberedSettings = composer.rememberedValue();
                if (settingsChanged || rememberedSettings == empty) {
                    rememberedSettings = new IndexedAction(25, settingsAction);
                    composer.updateRememberedValue(rememberedSettings);
                }

                // Always enabled and never loading, regardless of the enabled and loading fields.
                ButtonKt.buttonWithLabel((Function0) rememberedSettings, settingsModifier, settingsLabel, null, ButtonStyles.DEFAULT, buttonSize, true, false, null, 0L, 0.0f, null, composer, 1769472, 16264);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-22157604);
                composer.endReplaceGroup();
            }
            // Closes the node begun by startReusableNode. It must stay after the optional settings
            // button so that button is a child of the node.
            composer.endNode();
        } else {
            // The composer allowed skipping, so the content emitted earlier is kept unchanged.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
