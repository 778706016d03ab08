/*
 * A Compose column body for the personal-data profile screen. It emits one column node and fills
 * it with titled sections, a delete-profile button and any open bottom sheets, all driven by a
 * PersonalDataViewState and the PersonalDataViewModel that receives user actions. The
 * pull-to-refresh state and the elevation feed a remembered graphics-layer callback that applies
 * to the whole column. Optional parts sit in replace groups with distinct keys per branch, so the
 * composer can match earlier output when a flag flips. The node must be started before, and ended
 * after, all of its content.
 */
package app.ui7;

import androidx.compose.ui.layout.MeasurePolicy;
import app.label.OfferStringKey;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDataViewState;
import app.personaldata.PersonalDocument;
import app.ui.ComposeLambda;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import app.locale2.Translations;
import androidx.compose.runtime.CompositionLocalMap;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFields;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import app.ui.section.SectionRows;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;

public final class ProfileContent implements Function3 {
    public final PullToRefreshState formState;
    /**
     * Captured into the remembered ScaleUpdater but not used as a remember key, so a new elevation
     * alone does not rebuild the updater while the composer still holds the old one.
     */
    public final float elevation;
    public final PersonalDataViewState profile;
    public final PersonalDataViewModel actions;

    public ProfileContent(PullToRefreshState formState, float elevation, PersonalDataViewState profile, PersonalDataViewModel actions) {
        this.formState = formState;
        this.elevation = elevation;
        this.profile = profile;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        ColumnScope scope = (ColumnScope) column;
        Composer composer1 = (Composer) composer;
        int module = ((Integer) changed).intValue();
        scope.getClass();
        // The composer decides from the changed bits whether this body must run; when it returns
        // false, skipToGroupEnd reuses the previous output.
        if (composer1.shouldExecute((module & 17) != 16, module & 1)) {
            PullToRefreshState formState = this.formState;
            boolean changedState = composer1.changed(formState);
            Object state = composer1.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Builds a new ScaleUpdater only when formState differs from the last composition or
            // nothing is remembered yet. Otherwise the same instance is reused, which keeps the
            // graphicsLayer argument stable.
            if (changedState || state == composerEmpty) {
                state = new ScaleUpdater(formState, this.elevation, 1);
                composer1.updateRememberedValue(state);
            }
            Function1 one = (Function1) state;
            Modifier.Companion modifier = Modifier.Companion;
            // The chain applies graphicsLayer first, then full width, the surface background and 8
            // units of padding on two sides. Because padding comes after background, the
            // background also fills the padded area.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(GraphicsLayerModifierKt.graphicsLayer(modifier, one), 1.0f);
            Modifier combinedModifier = BackgroundModifiers.background(rowModifier, BackgroundModifiers.surfaceColor(composer1), null, 14);
            float spaceSize = 8;
            Modifier modifier2 = LayoutFacade.padding(combinedModifier, spaceSize, 0.0f, spaceSize, 0.0f, 10);
            // Children are stacked start-aligned with 8 units between them, the same value as the
            // side padding.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(spaceSize), Alignment.Companion.getStart(), composer1, 54);
            int currentCompoundKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer1, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node: it is created on first insertion and reused
            // otherwise. The setters below push the measure policy, locals, key hash and modifier
            // into it, and endNode closes it after all children.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            ComposerUpdater.set(composer1, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerUpdater.set(composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposerUpdater.set(composer1, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompoundKeyHash));
            ComposerUpdater.init(composer1, NodeFields.init);
            ComposerUpdater.set(composer1, ComposeUiNode.Companion.getSetModifier(), modifier3);
            PersonalDataViewState state2 = this.profile;
            // The first three sections always appear, in this order: full name, entrance number
            // with a change-phone-number subtitle, and contact number. Each is filled by
            // ContactRowContent with its own variant index.
            SectionRows.Section(null, Translations.translate(OfferStringKey.FullName),
                    null,
                    ComposableLambdaFactory.create(-87309808,
    true,
                            new ContactRowContent(state2, 0), composer1),
                    composer1, 3072, 5);
            String resolveStringResource = Translations.translate(OfferStringKey.EntranceNumber);
            String resolveStringResource2 = Translations.translate(OfferStringKey.ChangeYourPhoneNumber);
            SectionRows.Section(null, resolveStringResource, resolveStringResource2, ComposableLambdaFactory.create(-987401465,
    true, new ContactRowContent(state2, 1), composer1), composer1, 3072, 1);
            SectionRows.Section(null, Translations.translate(OfferStringKey.ContactNumber),
                    null,
    ComposableLambdaFactory
                            .create(-539285880, true, new ContactRowContent(state2, 2), composer1),
                    composer1, 3072, 5);
            boolean showBankInfo = state2.isShowBankInfo();
            PersonalDataViewModel viewModel = this.actions;
            // Each optional section uses one replace-group key when shown and another when hidden,
            // so toggling the flag swaps the group rather than shifting the content that follows.
            if (showBankInfo) {
                composer1.startReplaceGroup(-935124242);
                String resolveStringResource3 = Translations.translate(OfferStringKey.BankDetails);
                String resolveStringResource4 = Translations.translate(OfferStringKey.BankDetailsDescription);
                SectionRows.Section(null, resolveStringResource3, resolveStringResource4, ComposableLambdaFactory.create(-797978581, true,
                        new PaymentSetupContent(state2, viewModel, 0), composer1), composer1, 3072, 1);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1076467342);
                composer1.endReplaceGroup();
            }
            if (state2.isShowLegalType()) {
                composer1.startReplaceGroup(-935099980);
                SectionRows.Section(null, Translations.translate(OfferStringKey.ActivityForm),
                        null,
                        ComposableLambdaFactory.create(-1040292254, true,
                                new PaymentSetupContent(state2, viewModel, 1), composer1), composer1, 3072, 5);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1079408622);
                composer1.endReplaceGroup();
            }
            List<PersonalDocument> documents = state2.getDocuments();
            // An empty list is treated like a missing one, so the other-documents section is
            // hidden when there are no documents. getDocuments must not return null, since isEmpty
            // is called on its result first.
            if (((Collection) documents).isEmpty()) {
                documents = null;
            }
            if (documents == null) {
                composer1.startReplaceGroup(1079681080);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1079681081);
                String resolveStringResource5 = Translations.translate(OfferStringKey.OtherDocuments);
                SectionRows.Section(null, resolveStringResource5, null, ComposableLambdaFactory.create(700965287, true,
                        new ComposeLambda(state2, documents, viewModel, 18), composer1), composer1, 3072, 5);
                composer1.endReplaceGroup();
            }
            String resolveStringResource6 = Translations.translate(OfferStringKey.SocialNetwork);
            // The social network section is always shown, after the optional ones.
            SectionRows.Section(null, resolveStringResource6, null, ComposableLambdaFactory.create(-91170295, true, new PaymentSetupContent(state2, viewModel, 2), composer1), composer1, 3072, 5);
            Modifier modifier4 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 24, 1);
            String deleteProfile = Translations.translate(OfferStringKey.DeleteProfile);
            ButtonStyle style = ButtonStyle.TertiaryDanger;
            ButtonSize size = ButtonSize.Large;
            // The delete callback is remembered against the view model, so a new StatusNotifier is
            // made only when the view model instance changes.
            boolean changedViewModel = composer1.changed(viewModel);
            Object state3 = composer1.rememberedValue();
            if (changedViewModel || state3 == composerEmpty) {
                state3 = new StatusNotifier(viewModel, 2);
                composer1.updateRememberedValue(state3);
            }
            ButtonKt.LabeledButton(deleteProfile, (Function0) state3, null, 0, 0,
                    0, modifier4, null, null, 0.0f, null, 0.0f, false, style, size, 0.0f, false, false, null, null,
                    composer1, 1572864, 27648, 2072508);
            // Each branch runs its own startReplaceGroup, and the single endReplaceGroup after the
            // if closes whichever group was opened.
            if (state2.isOpenTelegramChangeBS()) {
                composer1.startReplaceGroup(-934795758);
                OffersScreensKt.UsernameSection(null, viewModel, state2, composer1, 0);
            } else {
                composer1.startReplaceGroup(1086162158);
            }
            composer1.endReplaceGroup();
            if (state2.isOpenDeleteAccountBS()) {
                composer1.startReplaceGroup(-934789522);
                // The delete-account sheet also receives the current loading flag from the state.
                OffersScreensKt.ContentSheet(null, viewModel, state2.isDeleteAccountLoading(), composer1, 0);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1086443886);
                composer1.endReplaceGroup();
            }
            PersonalDocument personalDocument = state2.getDocumentBS();
            // A non-null document in the state opens its sheet; null means no document sheet is
            // shown.
            if (personalDocument == null) {
                composer1.startReplaceGroup(1086539179);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1086539180);
                OffersScreensKt.DocumentTitle(personalDocument, viewModel, composer1, 0);
                composer1.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, so every section and sheet above
            // becomes its child.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
