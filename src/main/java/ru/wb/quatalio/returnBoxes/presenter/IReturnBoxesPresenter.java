/*
 * Presenter contract that adds getPrileRia, the request for the PrileRia that IReturnBoxesView
 * shows.
 */
package ru.wb.quatalio.returnBoxes.presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.returnBoxes.view.IReturnBoxesView;

public interface IReturnBoxesPresenter extends IBasePresenterUI<IReturnBoxesView> {
    void getPrileRia();
}
