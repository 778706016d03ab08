/*
 * Presenter contract for the balance detail screen, bound to IBalanceDetailView through
 * IBasePresenterUI.
 */
package ru.wb.quatalio.BalanceDetail.Presenter;

import ru.wb.quatalio.BalanceDetail.View.IBalanceDetailView;
import ru.wb.quatalio.Base.IBasePresenterUI;

public interface IBalanceDetailPresenter extends IBasePresenterUI<IBalanceDetailView> {
}
