/*
 * Composable content for the photo documents screen, chosen by kind. Kind 0 lays out the page body
 * inside a layout scope: an optional title with a hint about taking photos, an optional clickable
 * citizenship field showing the country of work, a spacer, and then the document form. Any other
 * kind draws a colored surface whose one callback goes to the view model. Every callback handed
 * down is remembered in the composer and rebuilt only when the view model instance changes.
 */
package app.ui7;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.locale.Region;
import app.locale2.TextTranslations;
import app.model.Country;
import app.model.CountryHelper;
import registration.photo.PhotoDocumentsViewModel;
import registration.photo.PhotoDocumentsViewState;
import app.ui.common.CommonHelpers;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.icons2.UiHelpers;
import app.ui.modifier.BackgroundModifiers;
import app.delivery.util.Awaiter;
import app.icons.AccountStatusContent;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import layout.LayoutFacade;
import app.ui.layout.LayoutScope;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.ui.runtime.EmptyValue;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import composables.ComposableLambdaFactory;
import app.ui.draw.Brushes;
import shapes.Colors;
import theme.ThemeColors;
import app.ui.outlined.HashUtils;
import app.typography.ThemeHolder;
import kotlin.Unit;

public final class ScreenContent3 implements Function3 {
    /**
     * Selects the body: 0 for the page content, and anything else for the colored surface.
     */
    public final int kind;
    public final PhotoDocumentsViewState state;
    public final PhotoDocumentsViewModel viewModel;

    public ScreenContent3(PhotoDocumentsViewState photoDocumentsViewState, PhotoDocumentsViewModel photoDocumentsViewModel, int i) {
        this.kind = i;
        this.state = photoDocumentsViewState;
        this.viewModel = photoDocumentsViewModel;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PhotoDocumentsViewState photoDocumentsViewState = this.state;
                TextTranslations textTranslations = photoDocumentsViewState.title;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // When shouldExecute returns false, the whole body is skipped and the earlier
                // output is kept.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Country country = photoDocumentsViewState.countryOfWork;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A null title skips both the title and the photo hint, because one Labeled
                    // call draws them together.
                    if (textTranslations != null) {
                        composer.startReplaceableGroup(1195099400);
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        String resolveStringResource = StringResourcesKt.stringResource(textTranslations, composer, 0);
                        ProvidableCompositionLocal compositionLocal2 = ThemeSetup.localTypography;
                        // The title uses the theme's title3 style and the hint uses the
                        // description style. Both strings are resolved through the composer.
                        ChipsKt.Labeled(resolveStringResource, ((ThemeHolder) composer.consume(compositionLocal2)).title3, 0L, 0L, 0, 0, 0, false, null,
                                StringResourcesKt.stringResource(Region.ClickOnPlusToTakePhoto, composer, 6), ((ThemeHolder) composer.consume(compositionLocal2)).description, 0L, 0L, 0, 0,
                                0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                                null, null, false, false, 0.0f, null, 0.0f, 6, fillWidth, null, null, false, composer, 0, 0, 0,
                                113246208, 0, 2147480572, 1855);
                        composer.endReplaceableGroup();
                    } else {
                        // The empty group in this branch keeps a group in the same position as the
                        // title branch, so recomposition stays aligned when the title appears or
                        // disappears.
                        composer.startReplaceableGroup(1195488078);
                        composer.endReplaceableGroup();
                    }
                    PhotoDocumentsViewModel photoDocumentsViewModel = this.viewModel;
                    // The composer's empty marker. Comparing against it below tells whether
                    // anything has been remembered yet.
                    EmptyValue emptyValue = Composer.Companion.getEmpty();
                    // Without a country of work, the citizenship field is left out, but the spacer
                    // and form below are still drawn.
                    if (country != null) {
                        composer.startReplaceableGroup(1195568771);
                        Modifier spaced = HashUtils.spacedFullWidth(modifierCompanion, 16, composer, modifierCompanion, 1.0f);
                        long background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).fieldBackground();
                        float f2 = Dimens.cornerRadius;
                        // The same rounded shape is used for the background and the clip, so the
                        // clickable modifier added next works on the clipped field.
                        Modifier clipped = Brushes.clip(BackgroundModifiers.background(spaced, background, Colors.rounded(f2)), Colors.rounded(f2));
                        boolean changed = composer.changed(photoDocumentsViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        // The click action is rebuilt only when a different view model arrives or
                        // nothing is stored yet. Otherwise the same object is reused across
                        // recompositions.
                        if (changed || rememberedValue == emptyValue) {
                            rememberedValue = new PhotoDocumentsClickAction(photoDocumentsViewModel, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Padding is applied after clickable, so the field padding lies inside the
                        // clickable area.
                        Modifier padded = LayoutFacade.padding(BackgroundModifiers.clickable(clipped, false, null, null, (Function0) rememberedValue, 15), Dimens.fieldPadding);
                        // The field shows the country's display name under the Citizenship label,
                        // with a trailing icon and a composable lambda built from the state.
                        ChipsKt.Labeled(StringResourcesKt.stringResource(CountryHelper.displayName(country), composer, 0), null, 0L, 0L, 0, 0, 0, false, null,
                                StringResourcesKt.stringResource(Region.Citizenship, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L, 0L, 0, 0, 0,
                                false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, UiHelpers.trailingIcon(), 0.0f, 0L,
                                null, null, false, false, 0.0f, null, 0.0f, 0.0f, padded,
                                ComposableLambdaFactory.create(-715666143, true, new ScreenContentLambda6(9, photoDocumentsViewState), composer), null, false, composer, 0, 0, 0, 805306368,
                                0, 2013262846, 1663);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1196563406);
                        composer.endReplaceableGroup();
                    }
                    // Separates the header blocks above from the form with a height of 16.
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, 16));
                    // Derived from the country selector and passed to the form as a flag.
                    boolean isSpecialItem = CommonHelpers.isSpecialItem(photoDocumentsViewState.countrySelector);
                    boolean changed2 = composer.changed(photoDocumentsViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Same remember pattern as for the click action, here creating the handler of
                    // kind 1 for the form's one-argument callback.
                    if (changed2 || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new ActionHandler2(photoDocumentsViewModel, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The form receives the view model itself as well as the remembered callback.
                    // It also gets the CEO flag, the screen state, the citizenship sheet state,
                    // the country of work and the documents list.
                    Awaiter.renderForm(photoDocumentsViewState.isCEO, photoDocumentsViewState.screenState, photoDocumentsViewState.chooseCitizenshipBS, photoDocumentsViewState.countryOfWork, isSpecialItem, (Function1) rememberedValue2, photoDocumentsViewModel, photoDocumentsViewState.photoDocuments, composer, 0, 0);
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Same skip check as in kind 0.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // This branch uses only the CEO flag from the state.
                    boolean z = this.state.isCEO;
                    PhotoDocumentsViewModel photoDocumentsViewModel2 = this.viewModel;
                    boolean changed3 = composer2.changed(photoDocumentsViewModel2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // Compared directly against Composer.Companion.getEmpty(). The handler of kind
                    // 0 is created once per view model.
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ActionHandler2(photoDocumentsViewModel2, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // The surface receives the CEO flag and the remembered handler; all other
                    // parameters keep their defaults.
                    AccountStatusContent.ColoredSurface(z, (Function1) rememberedValue3, null, false, null, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnding();
                }
                return Unit.INSTANCE;
        }
    }
}
