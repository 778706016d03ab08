/*
 * View contract letting a presenter bind views, set up the UI and open phone verification.
 */
package ru.wb.quatalio.Login.View;

import ru.wb.quatalio.Base.IBaseView;

public interface ILoginView extends IBaseView  {

  void bindingViews();

  void initUI();

  void toVerify(String numberPhone, String prefix);

}
