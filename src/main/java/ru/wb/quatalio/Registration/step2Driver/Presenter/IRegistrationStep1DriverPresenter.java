/*
 * Presenter contract for the driver registration form: three name setters collect the input, and
 * doTryRegistration submits it.
 */
package ru.wb.quatalio.Registration.step2Driver.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.Registration.step2Driver.View.IRegistrationStep1DriverView;

public interface IRegistrationStep1DriverPresenter extends IBasePresenterUI<IRegistrationStep1DriverView> {
    void doTryRegistration();
    void setLastName(String lastName);
    void setFirstName(String firstName);
    void setMiddleName(String middleName);
}
