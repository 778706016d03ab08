package ru.wb.quatalio.LogArrivals.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.LogArrivals.View.ILogArrivalsView;

/**
 * startFound does nothing until setPrileRiaId supplies a non-zero id.
 */
public interface ILogArrivalsPresenter extends IBasePresenterUI<ILogArrivalsView> {

    void startFound();
    void setPrileRiaId(String prileRiaId);
}
