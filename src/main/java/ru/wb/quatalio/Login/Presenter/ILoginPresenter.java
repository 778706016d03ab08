/*
 * Login presenter contract: store the entered phone number, then attempt a login with it.
 */
package ru.wb.quatalio.Login.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.Login.View.ILoginView;

public interface ILoginPresenter extends IBasePresenterUI<ILoginView> {
    void setNumberPhone(String phone);

    void tryLogin();
}
