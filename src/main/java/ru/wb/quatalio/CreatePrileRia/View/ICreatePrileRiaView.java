/*
 * Callbacks the presenter uses to bind and set up views, show the route selection and confirmation
 * dialogs, and navigate onward.
 */
package ru.wb.quatalio.CreatePrileRia.View;

import java.util.ArrayList;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;

public interface ICreatePrileRiaView extends IBaseView {
   void bindingViews();
   void initUI();

   void initDialogSelect(ArrayList<Route> routeList, Long idCurrentRout);
   void initAlertDialog(String nameTripTicket);

   void toPrileRia();
}
