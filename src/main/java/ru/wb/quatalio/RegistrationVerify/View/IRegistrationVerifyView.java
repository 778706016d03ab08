/*
 * View operations the verification presenter calls to drive the screen.
 */
package ru.wb.quatalio.RegistrationVerify.View;

import ru.wb.quatalio.Base.IBaseView;

public interface IRegistrationVerifyView extends IBaseView {
    void bindingViews();

    void initUI();

    void setTitle(String s);

    void toSplash();
}
