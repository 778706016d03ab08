/*
 * Renders the personal-data rows for payment and contact details as a Compose content lambda,
 * picking the row by kind and reading values from the held PersonalDataViewState. Kind 0 shows the
 * bank account row. Kind 1 shows the VAT row or, when VAT data is absent, a notice with an Update
 * chip. Every other kind shows the Telegram nickname row. Each click is a StatusNotifier built
 * around the held PersonalDataViewModel with its own kind number and cached in the composer's
 * remembered slot, so it is rebuilt only when the owner instance changes.
 */
package app.ui7;







import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.claims.ClaimsCategory;
import app.label.ActionType;
import app.label.OfferStringKey;
import app.model.ParticipantType;
import app.model3.Vat;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDataViewState;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.ui.button.ChipsKt;
import app.locale2.Translations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

public final class PaymentSetupContent implements Function2 {
    public final int kind;
    public final PersonalDataViewState model;
    public final PersonalDataViewModel owner;

    public PaymentSetupContent(PersonalDataViewState model, PersonalDataViewModel owner, int i) {
        this.kind = i;
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // With the two-bit changed mask, only a masked value of exactly 2 skips the row: 2
                // skips, while 0, 1 or 3 draw it.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ClaimsCategory bankCategory = ClaimsCategory.BANK_V2;
                    String bankAccount = this.model.getBankAccount();
                    String bankName = this.model.getBankName();
                    PersonalDataViewModel bankOwner = this.owner;
                    // The bank click callback, a StatusNotifier with kind 5, is created on first
                    // composition or when the owner instance changes; otherwise it is reused from
                    // the slot.
                    boolean bankChanged = composer.changedInstance(bankOwner);
                    Object onBankClick = composer.rememberedValue();
                    if (bankChanged || onBankClick == Composer.Companion.getEmpty()) {
                        onBankClick = new StatusNotifier(bankOwner, 5);
                        composer.updateRememberedValue(onBankClick);
                    }
                    OffersScreensKt.ClickableRow(null, bankCategory, bankAccount, bankName, false, (Function0) onBankClick, false, composer, 48, 81);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    PersonalDataViewState model = this.model;
                    Vat vatSettings = model.getVat();
                    PersonalDataViewModel vatOwner = this.owner;
                    Object empty = Composer.Companion.getEmpty();
                    // A null Vat sends control to the notice branch below instead of the row. Each
                    // branch opens its own replace group with a distinct key, so the composer can
                    // tell which one it laid out last time.
                    if (vatSettings != null) {
                        composer2.startReplaceGroup(1137577183);
                        ClaimsCategory vatCategory = ClaimsCategory.BRIEFCASE;
                        String legalType = Translations.translate(model.getLegalTypeText());
                        String vatValue = vatSettings.getValue();
                        String vatText;
                        // The match is case-sensitive because ignoreCase is false. A value of
                        // no_nds picks the WithoutVAT text, while NO_NDS, any other value or null
                        // formats WithVATPercentage with the Vat name.
                        if (vatValue != null && kotlin.text.StringsKt.equals(vatValue, "no_nds", false)) {
                            composer2.startReplaceGroup(1006533611);
                            vatText = Translations.translate(OfferStringKey.WithoutVAT);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1006536323);
                            vatText = Translations.translateWithArgs(OfferStringKey.WithVATPercentage, vatSettings.getName());
                            composer2.endReplaceGroup();
                        }
                        boolean editable = true;
                        boolean loadingVat = model.isLoadingVat();
                        // Editability defaults to true and is turned off only for the
                        // SUPPLIER_SELF_EMPLOYED role.
                        if (model.getUserRole() == ParticipantType.SUPPLIER_SELF_EMPLOYED) {
                            editable = false;
                        }
                        boolean vatChanged = composer2.changedInstance(vatOwner);
                        Object onVatClick = composer2.rememberedValue();
                        if (vatChanged || onVatClick == empty) {
                            onVatClick = new StatusNotifier(vatOwner, 3);
                            composer2.updateRememberedValue(onVatClick);
                        }
                        // The row shows the translated legal type as its title and the VAT text
                        // below it, and receives isLoadingVat as its last boolean argument.
                        OffersScreensKt.ClickableRow(null, vatCategory, legalType, vatText, editable, (Function0) onVatClick, loadingVat, composer2, 48, 1);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1138465426);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The notice is a full-width column padded with contentPadding. It is
                        // drawn on the theme's noticeBackground with rounded corners and then
                        // padded again by innerPadding inside the background.
                        Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), Dimens.contentPadding, 0.0f, 2);
                        ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                        Modifier modifierCommon = LayoutFacade.padding(BackgroundModifiers.background(paddedModifier, ((ThemeColors) composer2.consume(colorsLocal)).noticeBackground(), RoundedShapes.rounded(Dimens.cornerRadius)), Dimens.innerPadding);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        // The column node is emitted by hand. Its measure policy, composition
                        // locals, composite key hash and materialized modifier are gathered first,
                        // then written onto the node in that order after it is created or reused.
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier scopedModifier = ComposedModifierKt.materializeModifier(composer2, modifierCommon);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        // While the composer is inserting, a new node is created from the
                        // ComposeUiNode constructor. On recomposition the existing node is reused
                        // instead, so the setters below update it rather than build a new one.
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.init(composer2, NodeFields.init);
                        ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), scopedModifier);
                        // The Labeled title and subtitle, then the Update chip, are emitted
                        // between startReusableNode and endNode, which makes them children of this
                        // column. Moving them after endNode would place them outside the notice.
                        ChipsKt.Labeled(Translations.translate(OfferStringKey.DataPartiallyLoaded), null, 0L, 0L, 0, 0, 0, false, null, Translations.translate(OfferStringKey.PleaseRefreshPage), null, 0L, 0L, 0, 0, 0, false, null, androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), 20, ((ThemeColors) composer2.consume(colorsLocal)).secondaryText(), Alignment.Companion.getTop(), null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, Dimens.textSpacing, 0.0f, null, null, null, false, composer2, 0, 0, 390, 0, 0, 2139618302, 2015);
                        String updateText = Translations.translate(ActionType.Update);
                        boolean updateChanged = composer2.changedInstance(vatOwner);
                        Object onUpdateClick = composer2.rememberedValue();
                        if (updateChanged || onUpdateClick == empty) {
                            onUpdateClick = new StatusNotifier(vatOwner, 4);
                            composer2.updateRememberedValue(onUpdateClick);
                        }
                        // The chip is passed model.isLoadingVat() || model.isLoadingContent() as a
                        // flag, so it gets true while either load runs; VAT done but content still
                        // loading still gives true.
                        ChipsKt.ChipLabel(updateText, (Function0) onUpdateClick, LayoutFacade.padding(modifierCompanion, Dimens.buttonStartPadding, 0.0f, 0.0f, 0.0f, 14), null, null, 0, 0.0f, null, 0.0f, null, 0.0f, 0.0f, false, model.isLoadingVat() || model.isLoadingContent(), false, composer2, 0, 0, 24568);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The nickname is read before the skip check, so it is fetched even when the row
                // ends up skipped.
                String nickname = this.model.getTelegramNickname();
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ClaimsCategory claimsCategory = ClaimsCategory.TELEGRAM_FILL;
                    composer3.startReplaceGroup(-1715301597);
                    // An empty nickname shows the translated prompt as the title with no subtitle.
                    // A nickname such as abc becomes the title itself, with the translated
                    // UserNameInTelegram label as subtitle.
                    String title = nickname.length() == 0 ? Translations.translate(OfferStringKey.EnterYourNicknameInTelegram) : nickname;
                    composer3.endReplaceGroup();
                    String subtitle;
                    if (nickname.length() > 0) {
                        composer3.startReplaceGroup(-1715294184);
                        subtitle = Translations.translate(OfferStringKey.UserNameInTelegram);
                        composer3.endReplaceGroup();
                    } else {
                        // The empty group keeps this branch under its own group key even though it
                        // sets no text, mirroring the group opened in the non-empty case.
                        composer3.startReplaceGroup(-1634371628);
                        composer3.endReplaceGroup();
                        subtitle = null;
                    }
                    PersonalDataViewModel telegramOwner = this.owner;
                    boolean telegramChanged = composer3.changedInstance(telegramOwner);
                    Object onTelegramClick = composer3.rememberedValue();
                    if (telegramChanged || onTelegramClick == Composer.Companion.getEmpty()) {
                        // Kind 7 sets the Telegram callback apart from the bank (5), VAT (3) and
                        // Update (4) callbacks built around the same owner.
                        onTelegramClick = new StatusNotifier(telegramOwner, 7);
                        composer3.updateRememberedValue(onTelegramClick);
                    }
                    OffersScreensKt.ClickableRow(null, claimsCategory, title, subtitle, false, (Function0) onTelegramClick, false, composer3, 48, 81);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
