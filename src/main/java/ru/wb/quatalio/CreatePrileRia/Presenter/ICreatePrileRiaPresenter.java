/*
 * Actions the view calls on the presenter, normally in this order: load routes, open the
 * selection, pick one, confirm the update.
 */
package ru.wb.quatalio.CreatePrileRia.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.CreatePrileRia.View.ICreatePrileRiaView;

public interface ICreatePrileRiaPresenter extends IBasePresenterUI<ICreatePrileRiaView> {
   void getListTripTicket();
   void getDataByDialogSelect();
   void tryUpdateTripTicket(int position);
   void updateTripTicket();
}
