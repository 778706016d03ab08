/*
 * Screen contract for the first registration step: binding views, setting up the UI and opening
 * either the driver or the legal branch.
 */
package ru.wb.quatalio.Registration.step1.View;

import ru.wb.quatalio.Base.IBaseView;

public interface IRegistrationStep1View extends IBaseView {
    void bindingViews();
    void initUI();
    void toRegistrationDriver();
    void toRegistrationLegal();
}
