package ru.wb.quatalio.EditPrileRia.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.View.IPrileRiaView;

/**
 * Contract between the way sheet screen and its presenter.
 */
public interface IPrileRiaPresenter extends IBasePresenterUI<IPrileRiaView> {

    void doOpenPrileRia();

    void doReselectRoute();

    void doCheckCoordinatesByOffice();

    void getPrileRia();

    void doClosePrileRia();

    void selectOffice(final DetailPrileRia detailPrileRia);

    /**
     * The position is read later by updatePrileRia(true), so it has to be set before that call.
     */
    void setRoutePosition(final int position);

    void updatePrileRia(final boolean isReselectRoute);
}
