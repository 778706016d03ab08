/*
 * Presenter contract for the basket screen, adding nothing to the base UI presenter.
 */
package ru.wb.quatalio.Basket.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.Basket.View.IBasketView;

public interface IBasketPresenter extends IBasePresenterUI<IBasketView> {
}
