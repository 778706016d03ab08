/*
 * Contract the registration-verification screen uses to reach its presenter, typed to that
 * screen's view.
 */
package ru.wb.quatalio.RegistrationVerify.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.RegistrationVerify.View.IRegistrationVerifyView;

public interface IRegistrationVerifyPresenter extends IBasePresenterUI<IRegistrationVerifyView> {

}
