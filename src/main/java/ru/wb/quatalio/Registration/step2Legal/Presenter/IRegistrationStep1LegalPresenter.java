/*
 * Declares the registration-form presenter contract, adding a single registration attempt to the
 * base presenter's UI lifecycle.
 */
package ru.wb.quatalio.Registration.step2Legal.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.Registration.step2Legal.View.IRegistrationStep1LegalView;

public interface IRegistrationStep1LegalPresenter extends IBasePresenterUI<IRegistrationStep1LegalView> {

    void doTryRegistration();

}
