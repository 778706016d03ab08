/*
 * Draws one section of an organization details form as a lazy-list item, using an OrgInfoViewState
 * and its OrgInfoViewModel. `variant` picks the section: 0 is the VAT field, 1 the legal type
 * picker, 2 the organization name field, and 3 the INN field. Any other value gives the bank
 * details fields. Every section follows the same steps. It skips when the composer reports nothing
 * to redo. Otherwise it reads its values from the state and takes view-model callbacks from the
 * composer's remembered slots, recreating them only when the view model instance changed or a slot
 * is empty. It then calls the field composable and adds a 16-unit high spacer below it.
 */
package app.ui7;







import androidx.compose.foundation.lazy.LazyItemScope;
import layout.LayoutFacade;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;
import app.bank.update.OrgInfoViewModel;
import app.bank.update.OrgInfoViewState;
import app.model.Country;
import app.delivery.util.Awaiter;
import app.delivery.util.ImageMetadata;
import app.legal.LegalType;
import app.legal.views.LegalTypeViews;
import app.tax.util.AppUtils;
import app.ui2.UiHelpers;

public final class ScreenContentLambda4 implements Function3 {

    public final int variant;
    public final OrgInfoViewState state;
    public final OrgInfoViewModel viewModel;

    public ScreenContentLambda4(OrgInfoViewState orgInfoViewState, OrgInfoViewModel orgInfoViewModel, int variant) {
        this.variant = variant;
        this.state = orgInfoViewState;
        this.viewModel = orgInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // `changed` is the third argument unboxed from an Integer, so a null there throws before
        // any branch runs.
        int changed = (Integer) obj3;
        switch (variant) {
            case 0: {
                item.getClass();
                // 17 is 16 | 1. The first argument is false only when bit 16 is set and bit 1 is
                // clear, as with `changed` of 16. Values such as 0 or 17 ask the composer to run
                // the body. Every section starts with this same test.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OrgInfoViewState orgInfoViewState = this.state;
                    String vat = orgInfoViewState.vat;
                    List vatList = orgInfoViewState.vatList;
                    OrgInfoViewModel orgInfoViewModel = this.viewModel;
                    // Remembered values are read positionally in composition order. Here the
                    // selection callback takes the first slot and the event callback the next.
                    // Changing the order of these reads would hand each one the other's stored
                    // object.
                    boolean viewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onVatSelected = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A callback is rebuilt when the view model instance changed, or when the slot
                    // holds the empty marker as it does on first composition. Otherwise the stored
                    // instance is reused, so the field receives the same callback object on every
                    // recomposition.
                    if (viewModelChanged || onVatSelected == empty) {
                        onVatSelected = new TextCallback2(orgInfoViewModel, 2);
                        composer.updateRememberedValue(onVatSelected);
                    }
                    Function1 vatCallback = (Function1) onVatSelected;
                    boolean isLoading = orgInfoViewState.isLoading;
                    // The view model is checked a second time because each `changedInstance` call
                    // is tracked on its own. This gives the event callback its own change test.
                    boolean viewModelChangedAgain = composer.changedInstance(orgInfoViewModel);
                    Object onEvent = composer.rememberedValue();
                    if (viewModelChangedAgain || onEvent == empty) {
                        // Unlike the other callbacks here, this one is a FlowEventForwarder, and
                        // it is passed to the VAT field as a Function0 taking no argument.
                        onEvent = new FlowEventForwarder(orgInfoViewModel, 1);
                        composer.updateRememberedValue(onEvent);
                    }
                    UiHelpers.vatField(vat, vatList, vatCallback, isLoading, (Function0) onEvent, composer, 0);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                item.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OrgInfoViewState orgInfoViewState = this.state;
                    List legalTypes = orgInfoViewState.legalTypes;
                    LegalType legalType = orgInfoViewState.legalType;
                    OrgInfoViewModel orgInfoViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onLegalTypeSelected = composer.rememberedValue();
                    if (viewModelChanged || onLegalTypeSelected == Composer.Companion.getEmpty()) {
                        // The legal type picker gets TextCallback2 with 3; the integer is the only
                        // thing that differs from the other sections' callbacks.
                        onLegalTypeSelected = new TextCallback2(orgInfoViewModel, 3);
                        composer.updateRememberedValue(onLegalTypeSelected);
                    }
                    LegalTypeViews.legalTypePicker(legalTypes, legalType, (Function1) onLegalTypeSelected, composer, 3072);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                item.getClass();
                // The name section needs only the country of work and the current name, plus one
                // remembered callback.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OrgInfoViewState orgInfoViewState = this.state;
                    Country countryOfWork = orgInfoViewState.countryOfWork;
                    String orgName = orgInfoViewState.orgName;
                    OrgInfoViewModel orgInfoViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onOrgNameChanged = composer.rememberedValue();
                    if (viewModelChanged || onOrgNameChanged == Composer.Companion.getEmpty()) {
                        onOrgNameChanged = new TextCallback2(orgInfoViewModel, 1);
                        composer.updateRememberedValue(onOrgNameChanged);
                    }
                    ImageMetadata.orgNameField(countryOfWork, orgName, (Function1) onOrgNameChanged, composer, 0);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                item.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OrgInfoViewState orgInfoViewState = this.state;
                    Country countryOfWork = orgInfoViewState.countryOfWork;
                    LegalType legalType = orgInfoViewState.legalType;
                    // The INN field also receives the country of work and the legal type, so a
                    // change in either reaches it alongside the number itself.
                    String innNumber = orgInfoViewState.innNumber;
                    OrgInfoViewModel orgInfoViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onInnChanged = composer.rememberedValue();
                    if (viewModelChanged || onInnChanged == Composer.Companion.getEmpty()) {
                        onInnChanged = new TextCallback2(orgInfoViewModel, 0);
                        composer.updateRememberedValue(onInnChanged);
                    }
                    // Besides the three values and the remembered callback, `false` and `null` are
                    // passed for two further parameters, followed by 24576 and 32 as the trailing
                    // integer arguments.
                    Awaiter.innField(countryOfWork, legalType, innNumber, (Function1) onInnChanged, false, null, composer, 24576, 32);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default branch covers every variant other than 0 to 3, including negative ones.
            // It remembers three callbacks in slot order: BIC, bank name, account.
            default: {
                item.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OrgInfoViewState orgInfoViewState = this.state;
                    String bic = orgInfoViewState.bic;
                    String bankName = orgInfoViewState.bankName;
                    String bankAccount = orgInfoViewState.bankAccount;
                    Country countryOfWork = orgInfoViewState.countryOfWork;
                    String serverBankName = orgInfoViewState.serverBankName;
                    boolean isLoadingBankName = orgInfoViewState.isLoadingBankName;
                    OrgInfoViewModel orgInfoViewModel = this.viewModel;
                    boolean bicViewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onBicChanged = composer.rememberedValue();
                    // One empty marker is fetched and compared against all three remembered slots
                    // in turn.
                    Object empty = Composer.Companion.getEmpty();
                    if (bicViewModelChanged || onBicChanged == empty) {
                        onBicChanged = new TextCallback2(orgInfoViewModel, 4);
                        composer.updateRememberedValue(onBicChanged);
                    }
                    Function1 bicCallback = (Function1) onBicChanged;
                    // Each of the three callbacks repeats the change check on the view model, so
                    // each has its own tracked comparison.
                    boolean bankNameViewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onBankNameChanged = composer.rememberedValue();
                    if (bankNameViewModelChanged || onBankNameChanged == empty) {
                        onBankNameChanged = new TextCallback2(orgInfoViewModel, 5);
                        composer.updateRememberedValue(onBankNameChanged);
                    }
                    Function1 bankNameCallback = (Function1) onBankNameChanged;
                    boolean accountViewModelChanged = composer.changedInstance(orgInfoViewModel);
                    Object onAccountChanged = composer.rememberedValue();
                    if (accountViewModelChanged || onAccountChanged == empty) {
                        onAccountChanged = new TextCallback2(orgInfoViewModel, 6);
                        composer.updateRememberedValue(onAccountChanged);
                    }
                    // Besides the editable BIC, bank name and account, the fields receive the
                    // country of work, the server-supplied bank name and its loading flag,
                    // followed by the three callbacks in slot order.
                    AppUtils.bankDetailsFields(bic, bankName, bankAccount, countryOfWork, serverBankName, isLoadingBankName, bicCallback, bankNameCallback, (Function1) onAccountChanged, composer, 0);
                    LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
