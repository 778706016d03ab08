/*
 * Drives the legal-entity registration form. The view passes each field through a setter, which
 * stores it; the INN and BIK setters also start server lookups that fill other view fields or
 * record the bank. doTryRegistration checks the required fields in a fixed order and shows a toast
 * for the first one missing. Only when all are present does it call registration, which builds the
 * request and sends it if a bank was found. The chosen legal type decides which fields are
 * required and where lookup results go.
 */
package ru.wb.quatalio.Registration.step2Legal.Presenter;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.AppConst;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Registration.step2Legal.Entity.BankAccountResponse;
import ru.wb.quatalio._base.api.entity.Company;
import ru.wb.quatalio._base.api.entity.DataCompany;
import ru.wb.quatalio.Registration.step2Legal.Entity.DataLegalRequest;
import ru.wb.quatalio.Registration.step2Legal.Entity.FindCompaniesRequest;
import ru.wb.quatalio._base.api.entity.FindCompaniesResponse;
import ru.wb.quatalio._base.api.entity.ItemInfoBic;
import ru.wb.quatalio.Registration.step2Legal.Entity.TypeLegal;
import ru.wb.quatalio.Registration.step2Legal.Entity.TypeNDS;
import ru.wb.quatalio.Registration.step2Legal.View.IRegistrationStep1LegalView;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class RegistrationStep1LegalPresenter extends BasePresenter<IRegistrationStep1LegalView> implements IRegistrationStep1LegalPresenter {

    /**
     * Server API for the company search, the BIK lookup and the registration call; it is set by
     * injection after construction, so it is null inside the constructor.
     */
    @Inject ISuppliersRelease suppliersRelease;
    @Inject CustomSharedPreferences prefs;

    /**
     * Decides which INN length triggers a lookup, which fields are required and which name is
     * sent; it starts as INDIVIDUAL.
     */
    private TypeLegal typeLegal = TypeLegal.INDIVIDUAL;
    /**
     * Its value field is sent as the VAT id; it starts as WITH_NDS.
     */
    private TypeNDS typeNDS = TypeNDS.WITH_NDS;
    /**
     * Form values as last given by the view; each stays null until its setter runs, and the
     * validation treats null the same as empty.
     */
    private String INN, OKPO, FIO, OGRN, KPP, OKOPF, BIK, checkingAccount, companyName;
    /**
     * Bank found by the latest BIK lookup; it is null while a lookup is pending, after a failed
     * one, or when no entry qualified, and registration will not send while it is null.
     */
    private ItemInfoBic infoBicResponse;

    /**
     * Does nothing; the injected fields are filled afterwards by the members injector.
     */
    @Inject
    RegistrationStep1LegalPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IRegistrationStep1LegalView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IRegistrationStep1LegalView::initUI);
    }

    /**
     * Stores the type and tells the view, but does not repeat the INN lookup, so an INN already
     * entered is not looked up again for the new type.
     */
    public void setTypeLegal(TypeLegal typeForm) {
        this.typeLegal = typeForm;
        actionToView(view -> view.setTypeLegal(typeForm));
    }

    /**
     * Only stored; it is read when the request is built.
     */
    public void setTypeNDS(TypeNDS typeNDS) {
        this.typeNDS = typeNDS;
    }

    /**
     * Checks run in order and stop at the first gap, so one tap shows one toast; e.g. for OOO with
     * INN, OKPO and OGRN filled but no KPP, the user sees the KPP message. KPP, OKOPF and company
     * name are required only for OOO, and FIO only for INDIVIDUAL.
     */
    @Override
    public void doTryRegistration() {
        if (INN == null || INN.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить ИНН"));
        } else if (OKPO == null || OKPO.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить ОКПО"));
        } else if (OGRN == null || OGRN.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить ОГРН"));
        } else if (typeLegal == TypeLegal.OOO && (KPP == null || KPP.isEmpty())) {
            actionToView(view -> view.showToast("Необходимо заполнить КПП"));
        } else if (typeLegal == TypeLegal.OOO && (OKOPF == null || OKOPF.isEmpty())) {
            actionToView(view -> view.showToast("Необходимо заполнить ОКОПФ"));
        } else if (typeLegal == TypeLegal.OOO && (companyName == null || companyName.isEmpty())) {
            actionToView(view -> view.showToast("Необходимо заполнить название компании"));
        } else if (typeLegal == TypeLegal.INDIVIDUAL && (FIO == null || FIO.isEmpty())) {
            actionToView(view -> view.showToast("Необходимо заполнить ФИО"));
        } else if (BIK == null || BIK.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить БИК"));
        } else if (checkingAccount == null || checkingAccount.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить расчетный счет"));
        } else {
            // Passing every check does not guarantee sending: registration still stops if no bank
            // was found for the BIK.
            registration();
        }
    }

    /**
     * Looks the company up only when the length matches the current type, so typing digit by digit
     * sends one request, at the full length.
     */
    public void setINN(String INN) {
        this.INN = INN;

        switch (typeLegal) {
            case INDIVIDUAL:
                if(INN.length() == AppConst.RU_INN_INDIVIDUAL_LENGTH) {
                    getInfoByINN();
                }
                break;

            case OOO:
                if(INN.length() == AppConst.RU_INN_COMPANY_LENGTH) {
                    getInfoByINN();
                }
                break;
        }
    }

    public void setOKPO(String OKPO) {
        this.OKPO = OKPO;
    }

    public void setFIO(String FIO) {
        this.FIO = FIO;
    }

    public void setOGRN(String OGRN) {
        this.OGRN = OGRN;
    }

    public void setKPP(String KPP) {
        this.KPP = KPP;
    }

    public void setOKOPF(String OKOPF) {
        this.OKOPF = OKOPF;
    }

    /**
     * Every change starts a new BIK lookup, even for a partial value.
     */
    public void setBIK(String BIK) {
        this.BIK = BIK;
        getInfoByBic();
    }

    public void setCheckingAccount(String checkingAccount) {
        this.checkingAccount = checkingAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Searches by the stored INN and uses only the first company returned. OKPO and OGRN go to the
     * view for both types; the name then goes to FIO for INDIVIDUAL, or to company name together
     * with OKOPF and KPP for OOO. Results are written to the view, not to this presenter's fields.
     */
    private void getInfoByINN() {
        doCall(suppliersRelease.findCompanies(new FindCompaniesRequest(INN)), new WrapperQueryWithResult<FindCompaniesResponse>() {
            @Override
            public void onSuccessCustom(FindCompaniesResponse data) {

                // An empty list is reported as an invalid INN and leaves the view's fields as they
                // were.
                if (data.getCompanies().isEmpty()) {
                    actionToView(view -> view.showToast("Невалидный ИНН"));
                } else {
                    Company company = data.getCompanies().get(0);
                    DataCompany dataCompany = company.getData();

                    actionToView(view -> view.setOKPO(dataCompany.getOkpo()));
                    actionToView(view -> view.setOGRN(dataCompany.getOgrn()));

                    switch (typeLegal) {
                        case INDIVIDUAL:
                            actionToView(view -> view.setFIO(company.getValue()));
                            break;

                        case OOO:
                            actionToView(view -> view.setCompanyName(company.getValue()));
                            actionToView(view -> view.setOKOPF(dataCompany.getOpf().getCode()));
                            actionToView(view -> view.setKPP(dataCompany.getKpp()));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Resets the stored bank before asking, so registration cannot use the bank of a previous BIK
     * while this answer is pending.
     */
    private void getInfoByBic() {
        clearCompositeDisposable();
        infoBicResponse = null;
        doCall(suppliersRelease.getInfoByBic(BIK), new WrapperQueryWithResult<List<ItemInfoBic>>() {
            @Override
            public void onStartLoadCustom() {

            }

            @Override
            public void onSuccessCustom(List<ItemInfoBic> data) {
                ItemInfoBic item = null;

                // Takes the first entry not marked deleted; e.g. with entries [deleted, live,
                // live], the second one is used.
                for (int i = 0; i < data.size(); i++) {
                    if(!data.get(i).isDelete()) {
                        item = data.get(i);
                        break;
                    }
                }

                // On no usable entry, infoBicResponse stays empty, so registration cannot use a
                // previous bank.
                if(item == null) {
                    actionToView(view -> view.setBankNameVisibility(false));
                } else {
                    infoBicResponse = item;
                    actionToView(view -> view.setBankNameVisibility(true));
                    actionToView(view -> view.setBankName(infoBicResponse.getName()));
                }
            }

            // Runs the wrapper's own error handling first, then hides the bank name; the stored
            // bank stays null from the reset above.
            @Override
            public void onErrorCustom(Throwable result) {
                super.onErrorCustom(result);

                actionToView(view -> view.setBankNameVisibility(false));
            }
        });
    }

    /**
     * Builds the request from the stored fields and sends it only when a bank was found.
     */
    private void registration() {
        // Strips phone formatting from the saved login; e.g. "+7 (999) 000-00-00" becomes
        // "79990000000". A missing entry gives an empty phone.
        String login = prefs.getString("LOGIN", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace("+", "");

        // Stays empty for any legal type other than the two handled below.
        String name = "";

        switch (typeLegal) {
            case INDIVIDUAL:
                name = FIO;
                break;

            case OOO:
                name = companyName;
                break;
        }

        DataLegalRequest dataLegalRequest = new DataLegalRequest();
        dataLegalRequest.setInn(INN);
        // KPP and OKOPF are sent as stored, so they can be null for INDIVIDUAL, since validation
        // does not require them.
        dataLegalRequest.setKpp(KPP);
        dataLegalRequest.setCountry("ru");
        dataLegalRequest.setName(name);
        dataLegalRequest.setVatId(typeNDS.value);
        dataLegalRequest.setSelfEmployed(false);
        dataLegalRequest.setFizPerson(false);
        dataLegalRequest.setPhone(login);
        dataLegalRequest.setSupplierSortId(typeLegal.value);
        dataLegalRequest.setOkpo(OKPO);
        // The same OGRN value fills both the ogrnip and the ogrn fields.
        dataLegalRequest.setOgrnip(OGRN);
        dataLegalRequest.setOkopf(OKOPF);
        dataLegalRequest.setOgrn(OGRN);

        BankAccountResponse bankAccountResponse = new BankAccountResponse();
        bankAccountResponse.setAccount(checkingAccount);
        bankAccountResponse.setBik(BIK);
        // Needs a successful BIK lookup first; without one the user is told the BIK is invalid.
        if (infoBicResponse == null) {
            actionToView(view -> view.showToast("Невалидный БИК"));
            return;
        }
        // Correspondent account and bank id come only from the looked-up bank, not from the form.
        bankAccountResponse.setCorrAccount(infoBicResponse.getCorrespondentAccount());
        bankAccountResponse.setBankId(infoBicResponse.getId());

        dataLegalRequest.setBankAccount(bankAccountResponse);

        // On success the view is sent to the splash screen first, and the toast is shown after.
        doCall(suppliersRelease.registrationLegal(dataLegalRequest), new WrapperQueryWithResult<Object>() {
            @Override
            public void onSuccessCustom(Object data) {
                actionToView(IRegistrationStep1LegalView::toSplash);
                actionToView(view -> view.showToast("Вы успешно зарегистрированы как перевозчик"));
            }
        });
    }
}
