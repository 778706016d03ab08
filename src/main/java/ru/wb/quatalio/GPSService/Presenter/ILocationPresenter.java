/*
 * Presenter contract over a plain base view, adding one command that starts transfer-box
 * synchronization.
 */
package ru.wb.quatalio.GPSService.Presenter;

import ru.wb.quatalio.Base.IBasePresenter;
import ru.wb.quatalio.Base.IBaseView;

public interface ILocationPresenter extends IBasePresenter<IBaseView> {
    void synchronizeTransferBoxes();
}
