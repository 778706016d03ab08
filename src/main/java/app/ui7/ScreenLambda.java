/*
 * Holds one screen's state object and its handler and draws one piece of UI for them when the
 * composition runtime calls invoke with a Composer and a changed-flags Integer. The integer kind
 * chooses the branch. Most branches pass the stored pair straight to a screen function in
 * OffersScreensKt or DeliveryScreens. Five kinds (11, 12, 14, 17 and 25) build their content
 * inline instead. They first let the composer skip unchanged input, then cache click callbacks in
 * remembered slots keyed on the handler instance, and finally hand those callbacks to buttons,
 * menu rows or TaxCalculator.calculate. All three fields are final, so one instance always renders
 * the same branch for the same pair.
 */
package app.ui7;









import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.OfferPreviewViewState;
import app.core.coroutines.ViewState;
import app.delivery.model.PersonalInfoStore;
import app.delivery.model.PersonalInfoViewState;
import app.feed.PaymentWithdrawViewModel;
import app.feed.PaymentWithdrawViewState;
import app.flow10.PupToScLoadingViewState;
import app.flow10.TabsLoadingViewModel;
import app.items.PupToScLoadingItemViewState;
import app.loading.ScToPupLoadingQrViewModel;
import app.loading.ScToPupLoadingQrViewState;
import app.label.ActionType;
import app.label.ProfileStringKey;
import app.label.ShiftPhase;
import app.loyalty.model.LoyaltyUseCase;
import app.loyalty.model.ReturnsUnloadingHandshakeViewState;
import app.map2.ScToPupLoadingBrivoDexViewModel;
import app.map2.ScToPupLoadingBrivoDexViewState;
import app.newsfeed.NotificationEventsEffects;
import app.newsfeed.NotificationSectionMessageViewState;
import app.offer.OfferFileSaveViewModel;
import app.offer.OfferViewState;
import app.onlineinfo.RepeatOnlineInfoViewModel;
import app.onlineinfo.RepeatOnlineInfoViewState;
import app.payment.PaymentCheckViewState;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDocument;
import app.platform.Dimens;
import app.belrirel.BelriRelViewModel;
import app.belrirel.BelriRelViewState;
import app.norvifen.NorvifenViewModel;
import app.norvifen.NorvifenViewState;
import app.profile3.ProfileViewState;
import app.promo.model.PromoUseCase;
import app.promo.model.ReopenTaskViewState;
import app.detail.PupToScUnloadingBrivoDexViewModel;
import app.detail.PupToScUnloadingBrivoDexViewState;
import app.routedetail.ReadyRouteDetailViewState;
import app.routedetail.RouteDetailViewModel;
import app.search.PupToScReadyRoutesViewModel;
import app.search.PupToScReadyRoutesViewState;
import app.selectiontask.route.RouteSearchViewState;
import app.selectiontask.route.RouteTaskDetailsHandler;
import app.suspend.PersonalDataSignViewModel;
import app.suspend.PersonalDataSignViewState;
import app.tax.util.TaxCalculator;
import app.ui.button2.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.common.CommonHelpers;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui2.UiHelpers;
import offices.EventSelector;
import app.claims.ClaimsCategory;
import offerpreview.OfferPreviewHandler;
import onboarding.OnboardingViewModel;
import onboarding.OnboardingViewState;
import pageindicator.PageIndicatorHandler;
import pageindicator.PageIndicatorState;
import partnerships.PartnershipsRepository;
import partnerships.PartnershipsViewState;
import gardaren.GardaRenViewModel;
import gardaren.GardaRenViewState;
import qrscan.loading.PupToScLoadingQrScanViewModel;
import qrscan.loading.PupToScLoadingQrScanViewState;
import registration.photo.PhotoDocumentsViewModel;
import registration.photo.PhotoDocumentsViewState;
import roles.RoleStringKey;
import spacing.SpacerHelpers;
import texts.TextComponents;
import androidx.compose.ui.ComposedModifierKt;

/**
 * A two-argument function object that the composition runtime calls with the Composer and the
 * changed flags. Every instance shares this single class, and the kind field decides which screen
 * content it draws.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and any other
     * value, negatives included, falls through to the default TaskHeader branch.
     */
    public final int kind;
    /**
     * The state side of the pair. Each branch casts it to its own view-state type, or to a List or
     * PersonalDocument, so it must match the kind it is stored with.
     */
    public final Object first;
    /**
     * The handler side of the pair: a view model, store, use case, effects object or plain
     * Function0 callback, cast per branch just like first.
     */
    public final Object second;

    /**
     * Stores state first and handler second. The pairing with kind is not checked here: a wrong
     * pair only fails later in invoke, with a ClassCastException at the branch's cast.
     */
    public ScreenLambda(Object first, Object second, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called by the runtime with the Composer and an Integer of changed flags. Every branch
     * returns Unit.INSTANCE. Only the inline branches unbox changedArg, so a null there fails only
     * for kinds 11, 12, 14, 17 and 25.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        int id = this.kind;
        Unit unit = Unit.INSTANCE;
        Object handler = this.second;
        Object state = this.first;
        // Example trace: kind 7 casts first to PaymentWithdrawViewState and second to
        // PaymentWithdrawViewModel and calls PaymentWithdrawItem. Kind 29 or -1 reaches the
        // default case and casts to the loading Brivo Dex types.
        switch (id) {
            case 0:
                // Forwarding branches ignore changedArg and pass the fixed value from
                // updateChangedFlags(1), so the called screen function works out for itself
                // whether it can skip.
                OffersScreensKt.JourneyInfoCard((NotificationSectionMessageViewState) state, (Function0) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // The list element type is not checked here; EventsList receives the raw List as
                // it was stored.
                OffersScreensKt.EventsList((List) state, (NotificationEventsEffects) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                OffersScreensKt.OfferPreview((OfferPreviewViewState) state, (OfferPreviewHandler) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                OffersScreensKt.offerAgreementScreen((OfferViewState) state, (OfferFileSaveViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                OffersScreensKt.onboardingStartScreen((OnboardingViewState) state, (OnboardingViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                OffersScreensKt.PartnershipsList((PartnershipsViewState) state, (PartnershipsRepository) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                OffersScreensKt.showCancellationReasonDialog((PaymentCheckViewState) state, (BaseViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                OffersScreensKt.PaymentWithdrawItem((PaymentWithdrawViewState) state, (PaymentWithdrawViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                // In this branch the handler is a bare callback rather than a view model, so
                // VerificationStatus receives the callback itself.
                OffersScreensKt.VerificationStatus((PersonalDocument) state, (Function0) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                OffersScreensKt.DocumentTitle((PersonalDocument) state, (PersonalDataViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                OffersScreensKt.showPersonalDataAgreement((PersonalDataSignViewState) state, (PersonalDataSignViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11: {
                PersonalInfoViewState personalInfoViewState = (PersonalInfoViewState) state;
                PersonalInfoStore personalInfoStore = (PersonalInfoStore) handler;
                Composer composer = (Composer) composerArg;
                // Unboxing the Integer is where a null changedArg would throw a
                // NullPointerException.
                intValue = ((Integer) changedArg).intValue();
                // The first argument is true unless the two low bits equal exactly 2. For example,
                // flags 2 give false, which lets the composer skip if skipping is allowed, while
                // flags 3 or 0 give true and force the body to run.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Skipping jumps over the group recorded last time, so the previous output
                    // stays on screen unchanged.
                    composer.skipToGroupEnd();
                } else {
                    // All three values are read fresh on each run and are not remembered; only the
                    // callbacks below are cached.
                    boolean specialItem = CommonHelpers.isSpecialItem(personalInfoViewState.getScreenState());
                    boolean nextEnabled = personalInfoViewState.isNextButtonEnabled();
                    boolean loadingButton = personalInfoViewState.isLoadingButton();
                    boolean changed = composer.changedInstance(personalInfoStore);
                    // Returns the slot stored at this position in the previous composition, or the
                    // Empty sentinel on the first pass.
                    Object firstAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt when the store instance changes, so it never keeps a
                    // reference to a replaced store, and it is built the first time the slot is
                    // Empty.
                    if (changed || firstAction == empty) {
                        // The integer 2 here and 3 below give two distinct callbacks over the same
                        // store.
                        firstAction = new NavigationCallback2(personalInfoStore, 2);
                        composer.updateRememberedValue(firstAction);
                    }
                    // Each changedInstance and rememberedValue call consumes the next slot, so
                    // this second pair must stay in this order on every pass or the cached
                    // callbacks would be read from the wrong slots.
                    boolean changedAgain = composer.changedInstance(personalInfoStore);
                    Object secondAction = composer.rememberedValue();
                    if (changedAgain || secondAction == empty) {
                        secondAction = new NavigationCallback2(personalInfoStore, 3);
                        composer.updateRememberedValue(secondAction);
                    }
                    // Receives both cached callbacks plus the three state flags, with 0 as its own
                    // changed flags.
                    TaxCalculator.calculate(specialItem, nextEnabled, (Function0) firstAction, (Function0) secondAction, loadingButton, composer, 0);
                }
                break;
            }
            case 12: {
                PhotoDocumentsViewState photoDocumentsViewState = (PhotoDocumentsViewState) state;
                PhotoDocumentsViewModel photoDocumentsViewModel = (PhotoDocumentsViewModel) handler;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The container modifier applies the shared Dimens.PADDING width through
                    // LayoutFacade and then UiHelpers.paddedContainer, which also receives the
                    // composer.
                    float padding = Dimens.PADDING;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier containerModifier = UiHelpers.paddedContainer(composer, LayoutFacade.width(modifierCompanion, padding));
                    Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                    // columnMeasurePolicy with Arrangement.Top and CenterHorizontally stacks the
                    // children from the top and centres them across the width.
                    MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
                    // The composer's key hash is a long; it is folded to an int because the node
                    // setter below takes an Integer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materialising against the composer resolves any composed modifiers within
                    // the current composition before the node receives them.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, containerModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, reusing it when not inserting
                    composer.startReusableNode();
                    // Inserting is true the first time this position is composed, so a new node is
                    // built from the factory. On later passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters apply to the node opened above. The measure policy, locals and
                    // key hash are set before the modifier, and that order stays the same on every
                    // pass.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Only when companyInfo is present does the content gain a full-width heading
                    // text and a 16-unit spacer above the button.
                    if (photoDocumentsViewState.companyInfo != null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // present and absent company info replaces just this group. The button
                        // slots below stay aligned either way.
                        composer.startReplaceGroup(1470760387);
                        Modifier textModifier = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0F);
                        // The heading's inner content is a composable lambda created with a fixed
                        // key and a SectionContent holding this screen's state and view model, so
                        // recomposition finds the same lambda slot each time.
                        TextComponents.styledText(StringResourcesKt.stringResource(RoleStringKey.IamCEO, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, null, null,
                                0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                                0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, textModifier, null,
                                ComposableLambdaFactory.create(476489256, true, new SectionContent(photoDocumentsViewState, photoDocumentsViewModel, 1), composer), false, composer, 0, 0, 0, 100663296, 6,
                                2147483646, 1407);
                        SpacerHelpers.spacer(modifierCompanion, 16, composer, false);
                        composer.endReplaceGroup();
                    } else {
                        // The null branch still opens and closes an empty group, keeping the group
                        // structure balanced with the other branch.
                        composer.startReplaceGroup(1471378310);
                        composer.endReplaceGroup();
                    }
                    Modifier buttonModifier = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0F);
                    String continueText = StringResourcesKt.stringResource(ActionType.Continue, composer, 6);
                    boolean nextEnabled = photoDocumentsViewState.isNextButtonEnabled;
                    // Here the state exposes screenState as a field, and the button's flag is
                    // derived from it through CommonHelpers.isSpecialItem, just as in the other
                    // inline branches.
                    boolean specialItem = CommonHelpers.isSpecialItem(photoDocumentsViewState.screenState);
                    ButtonSize buttonSize = ButtonSize.Large;
                    boolean changed = composer.changedInstance(photoDocumentsViewModel);
                    Object confirmAction = composer.rememberedValue();
                    // Same caching rule as above: a new ConfirmAction is built only when the view
                    // model instance changes or on the first pass.
                    if (changed || confirmAction == Composer.Companion.getEmpty()) {
                        confirmAction = new ConfirmAction(photoDocumentsViewModel, 2);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // The button is the last child emitted inside the node, after the optional
                    // heading, and it takes the enabled and special-item flags from the state.
                    ButtonKt.buttonWithLabel((Function0) confirmAction, buttonModifier, continueText, null, null, buttonSize, nextEnabled, specialItem, null, 0L, 0.0F, null, composer, 196656, 16152);
                    // Closes the node started at startReusableNode. Everything emitted between the
                    // two calls becomes that node's children.
                    composer.endNode();
                }
                break;
            }
            case 13:
                OffersScreensKt.showPageIndicatorHeader((PageIndicatorState) state, (PageIndicatorHandler) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14: {
                BelriRelViewState belriRelViewState = (BelriRelViewState) state;
                BelriRelViewModel belriRelViewModel = (BelriRelViewModel) handler;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 12, this branch emits no layout node of its own; the button is
                    // the only child and uses the padded container modifier directly.
                    Modifier modifier = UiHelpers.paddedContainer(composer, Modifier.Companion);
                    String continueText = StringResourcesKt.stringResource(ActionType.Continue, composer, 6);
                    boolean specialItem = CommonHelpers.isSpecialItem(belriRelViewState.getScreenState());
                    boolean nextEnabled = belriRelViewState.isNextButtonEnabled;
                    // The click callback is cached under the same changedInstance and
                    // rememberedValue rule, using ClickAction with selector 1.
                    boolean changed = composer.changedInstance(belriRelViewModel);
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new ClickAction(belriRelViewModel, 1);
                        composer.updateRememberedValue(clickAction);
                    }
                    // Unlike kind 12, no ButtonSize is passed here, so the button's own default
                    // size applies.
                    ButtonKt.buttonWithLabel((Function0) clickAction, modifier, continueText, null, null, null, nextEnabled, specialItem, null, 0L, 0.0F, null, composer, 0, 16184);
                }
                break;
            }
            case 15:
                DeliveryScreens.showOptionsSheet((GardaRenViewState) state, (GardaRenViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                DeliveryScreens.ClaimsDialog((NorvifenViewState) state, (NorvifenViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17: {
                ProfileViewState profileViewState = (ProfileViewState) state;
                BaseViewModel baseViewModel = (BaseViewModel) handler;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds six menu rows in a fixed order: language, help, questions, error
                    // report, offer agreement and privacy. Each row has its own remembered
                    // callback slot, so inserting or reordering rows shifts every slot after it.
                    ClaimsCategory languageIcon = ClaimsCategory.TRANSLATE;
                    String languageTitle = StringResourcesKt.stringResource(ProfileStringKey.LanguageApplication, composer, 6);
                    // The language row's subtitle is derived from the profile's language field
                    // instead of a string resource.
                    String languageSubtitle = com.google.crypto.tink.shaded.protobuf.n1_2.t(profileViewState.language);
                    boolean languageChanged = composer.changedInstance(baseViewModel);
                    Object languageAction = composer.rememberedValue();
                    // The Empty sentinel is fetched once and compared against by all six
                    // remembered slots in this branch.
                    Object empty = Composer.Companion.getEmpty();
                    if (languageChanged || languageAction == empty) {
                        // The five EventSelector callbacks share the view model and differ only by
                        // their selector, 25 to 29, one per row.
                        languageAction = new EventSelector(baseViewModel, 25);
                        composer.updateRememberedValue(languageAction);
                    }
                    DeliveryScreens.MenuItemRow(null, languageIcon, languageTitle, languageSubtitle, 0, false, false, (Function0) languageAction, composer, 48, 113);
                    // Only the help row gets this extra padding modifier; the other rows pass null
                    // for the modifier.
                    Modifier helpModifier = LayoutFacade.padding(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13);
                    ClaimsCategory helpIcon = ClaimsCategory.INFO;
                    String helpTitle = StringResourcesKt.stringResource(ProfileStringKey.Help, composer, 6);
                    String helpSubtitle = StringResourcesKt.stringResource(ProfileStringKey.InstructionsSubtitle, composer, 6);
                    boolean helpChanged = composer.changedInstance(baseViewModel);
                    Object helpAction = composer.rememberedValue();
                    if (helpChanged || helpAction == empty) {
                        helpAction = new EventSelector(baseViewModel, 26);
                        composer.updateRememberedValue(helpAction);
                    }
                    DeliveryScreens.MenuItemRow(helpModifier, helpIcon, helpTitle, helpSubtitle, 0, false, false, (Function0) helpAction, composer, 54, 112);
                    ClaimsCategory questionsIcon = ClaimsCategory.QUESTION_OUTLINE;
                    String questionsTitle = StringResourcesKt.stringResource(ProfileStringKey.FrequentQuestions, composer, 6);
                    String questionsSubtitle = StringResourcesKt.stringResource(ProfileStringKey.FrequentQuestionsSubtitle, composer, 6);
                    boolean questionsChanged = composer.changedInstance(baseViewModel);
                    Object questionsAction = composer.rememberedValue();
                    if (questionsChanged || questionsAction == empty) {
                        questionsAction = new EventSelector(baseViewModel, 27);
                        composer.updateRememberedValue(questionsAction);
                    }
                    DeliveryScreens.MenuItemRow(null, questionsIcon, questionsTitle, questionsSubtitle, 0, false, false, (Function0) questionsAction, composer, 48, 113);
                    ClaimsCategory reportIcon = ClaimsCategory.EMAIL;
                    String reportTitle = StringResourcesKt.stringResource(ProfileStringKey.ReportAnError, composer, 6);
                    String reportSubtitle = StringResourcesKt.stringResource(ProfileStringKey.GenerateTxtReport, composer, 6);
                    boolean reportChanged = composer.changedInstance(baseViewModel);
                    Object reportAction = composer.rememberedValue();
                    if (reportChanged || reportAction == empty) {
                        reportAction = new EventSelector(baseViewModel, 28);
                        composer.updateRememberedValue(reportAction);
                    }
                    DeliveryScreens.MenuItemRow(null, reportIcon, reportTitle, reportSubtitle, 0, false, false, (Function0) reportAction, composer, 48, 113);
                    ClaimsCategory agreementIcon = ClaimsCategory.FILE_TEXT_STROKE;
                    String agreementTitle = StringResourcesKt.stringResource(ProfileStringKey.OfferAgreement, composer, 6);
                    String agreementSubtitle = StringResourcesKt.stringResource(ProfileStringKey.TermsOfService, composer, 6);
                    boolean agreementChanged = composer.changedInstance(baseViewModel);
                    Object agreementAction = composer.rememberedValue();
                    if (agreementChanged || agreementAction == empty) {
                        agreementAction = new EventSelector(baseViewModel, 29);
                        composer.updateRememberedValue(agreementAction);
                    }
                    DeliveryScreens.MenuItemRow(null, agreementIcon, agreementTitle, agreementSubtitle, 0, false, false, (Function0) agreementAction, composer, 48, 113);
                    ClaimsCategory privacyIcon = ClaimsCategory.PRIVACY_POLICY;
                    String privacyTitle = StringResourcesKt.stringResource(ProfileStringKey.Confidentiality, composer, 6);
                    String privacySubtitle = StringResourcesKt.stringResource(ProfileStringKey.DataProcessingPolicy, composer, 6);
                    boolean privacyChanged = composer.changedInstance(baseViewModel);
                    Object privacyAction = composer.rememberedValue();
                    if (privacyChanged || privacyAction == empty) {
                        // The privacy row uses MenuClickAction with selector 0 instead of an
                        // EventSelector.
                        privacyAction = new MenuClickAction(baseViewModel, 0);
                        composer.updateRememberedValue(privacyAction);
                    }
                    // The last row passes different trailing flag values from the rows above; they
                    // go to MenuItemRow unchanged.
                    DeliveryScreens.MenuItemRow(null, privacyIcon, privacyTitle, privacySubtitle, 0, false, false, (Function0) privacyAction, composer, 196656, 81);
                }
                break;
            }
            case 18:
                DeliveryScreens.ScanScreen((PupToScLoadingQrScanViewState) state, (PupToScLoadingQrScanViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                DeliveryScreens.TabsScreenContent((PupToScLoadingViewState) state, (TabsLoadingViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                DeliveryScreens.showPointDistance((PupToScLoadingItemViewState) state, (Function0) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                DeliveryScreens.searchResultsScreen((PupToScReadyRoutesViewState) state, (PupToScReadyRoutesViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                DeliveryScreens.queueStatusContent((PupToScUnloadingBrivoDexViewState) state, (PupToScUnloadingBrivoDexViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                DeliveryScreens.routeContent((ReadyRouteDetailViewState) state, (RouteDetailViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                DeliveryScreens.showReopenTaskScreen((ReopenTaskViewState) state, (PromoUseCase) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25: {
                RepeatOnlineInfoViewState repeatOnlineInfoViewState = (RepeatOnlineInfoViewState) state;
                RepeatOnlineInfoViewModel repeatOnlineInfoViewModel = (RepeatOnlineInfoViewModel) handler;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier chain wraps paddedContainer with LayoutFacade padding and then
                    // a Dimens.PADDING width, in that order, so the width is applied to the padded
                    // container.
                    Modifier padding = LayoutFacade.width(LayoutFacade.padding(UiHelpers.paddedContainer(composer, Modifier.Companion), 0.0F, 0.0F, 0.0F, 16, 7), Dimens.PADDING);
                    String allCorrectText = StringResourcesKt.stringResource(ShiftPhase.AllCorrect, composer, 6);
                    ButtonSize buttonSize = ButtonSize.Large;
                    // Only the loading flag comes from the state; the button label is a fixed
                    // string resource.
                    boolean loading = repeatOnlineInfoViewState.isLoading();
                    boolean changed = composer.changedInstance(repeatOnlineInfoViewModel);
                    Object buttonAction = composer.rememberedValue();
                    if (changed || buttonAction == Composer.Companion.getEmpty()) {
                        // ButtonActionDispatcher is cached like the other callbacks, rebuilt when
                        // the view model instance changes and built on the first pass.
                        buttonAction = new ButtonActionDispatcher(repeatOnlineInfoViewModel, 1);
                        composer.updateRememberedValue(buttonAction);
                    }
                    // The position that kind 12 fills with the next-enabled flag receives a
                    // constant false here, and the loading flag goes into the following position.
                    ButtonKt.buttonWithLabel((Function0) buttonAction, padding, allCorrectText, null, null, buttonSize, false, loading, null, 0L, 0.0F, null, composer, 196608,
                            16216);
                }
                break;
            }
            case 26:
                DeliveryScreens.showUnloadingScreen((ReturnsUnloadingHandshakeViewState) state, (LoyaltyUseCase) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                DeliveryScreens.SearchScreen((RouteSearchViewState) state, (RouteTaskDetailsHandler) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                DeliveryScreens.ScreenScaffold((ScToPupLoadingQrViewState) state, (ScToPupLoadingQrViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Catches kind 29 and any value outside 0 to 28, so an unexpected kind still reaches
            // this cast rather than being rejected.
            default:
                DeliveryScreens.TaskHeader((ScToPupLoadingBrivoDexViewState) state, (ScToPupLoadingBrivoDexViewModel) handler, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * Builds the pair from a ViewState and a BaseViewModel. The stored fields are still plain
     * Objects, so each branch's cast in invoke is what actually enforces the expected types.
     */
    public ScreenLambda(ViewState viewState, BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.first = viewState;
        this.second = viewModel;
    }
}
