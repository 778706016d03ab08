/*
 * Presenter contract for registration step one, typed to its view, adding no members.
 */
package ru.wb.quatalio.Registration.step1.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.Registration.step1.View.IRegistrationStep1View;

public interface IRegistrationStep1Presenter extends IBasePresenterUI<IRegistrationStep1View>  {
}
