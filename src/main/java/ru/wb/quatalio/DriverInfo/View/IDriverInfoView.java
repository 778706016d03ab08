/*
 * Contract the DriverInfoPresenter drives: view setup steps, plus navigation and message callbacks
 * implemented by the activity.
 */
package ru.wb.quatalio.DriverInfo.View;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public interface IDriverInfoView extends IBaseView {
    void bindingViews();

    void initUI();

    void toTripTicket();

    void toLogin(CustomSharedPreferences prefs);

    void showToastUserIsNotDriver(String phoneNumber);

    void toSelectSupplier();

    void toCreateTask();

    void toRegistration();

    void toPlayMarket();
}
