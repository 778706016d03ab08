/*
 * Keeps the registration type chosen on step one and sends the view on from it. toContinue opens
 * legal or driver registration according to the stored type. View setup calls are forwarded to the
 * attached view through actionToView.
 */
package ru.wb.quatalio.Registration.step1.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Registration.step1.Entity.Type;
import ru.wb.quatalio.Registration.step1.View.IRegistrationStep1View;

public class RegistrationStep1Presenter extends BasePresenter<IRegistrationStep1View> implements IRegistrationStep1Presenter {

  @Inject
  RegistrationStep1Presenter(){

  }


  @Override
  public void bindingViews() {
    actionToView(IRegistrationStep1View::bindingViews);
  }

  @Override
  public void initUI() {
    actionToView(IRegistrationStep1View::initUI);
  }

  /**
   * Starts as LEGAL, so toContinue without a prior setType opens legal registration.
   */
  private Type type = Type.LEGAL;

  public void setType(Type type) {
    this.type = type;
  }

  public void toContinue() {
    // Switching on a null type throws NullPointerException, so setType(null) breaks toContinue.
    switch (type) {
      case LEGAL:
        actionToView(IRegistrationStep1View::toRegistrationLegal);
        break;
      case DRIVER:
        actionToView(IRegistrationStep1View::toRegistrationDriver);
        break;
    }
  }
}
