/*
 * Declares what a presenter can ask of the legal-entity registration screen: setting up its
 * widgets, going back to the splash screen, switching the form by legal type, filling single
 * fields and showing or hiding the bank-name label.
 */
package ru.wb.quatalio.Registration.step2Legal.View;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Registration.step2Legal.Entity.TypeLegal;

public interface IRegistrationStep1LegalView extends IBaseView {
    void bindingViews();
    void initUI();
    void toSplash();

    void setTypeLegal(TypeLegal typeLegal);
    void setFIO(String FIO);
    void setCompanyName(String companyName);
    void setKPP(String KPP);
    void setOGRN(String OGRN);
    void setOKPO(String OKPO);
    void setOKOPF(String OKOPF);
    void setBankName(String bankName);
    void setBankNameVisibility(Boolean visibility);
}
