/*
 * Contract for the driver registration screen: binding widgets, setting up its UI, and navigating
 * to the splash screen.
 */
package ru.wb.quatalio.Registration.step2Driver.View;

import ru.wb.quatalio.Base.IBaseView;

public interface IRegistrationStep1DriverView extends IBaseView {

    void bindingViews();

    void initUI();

    void toSplash();
}
