package ru.wb.quatalio.DriverInfo.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.DriverInfo.View.IDriverInfoView;

/**
 * The presenter contract for the driver-info screen, which adds driver-group loading to the base
 * UI presenter.
 */
public interface IDriverInfoPresenter extends IBasePresenterUI<IDriverInfoView> {

    void getDriverGroup(int relocationRole);

}
