/*
 * Dagger subcomponent that fills the @Inject members of the app's screens and of LocationService,
 * using ConnectivityModule's bindings plus every binding inherited from its parent components. An
 * instance comes only from IRouterComponent.connectivityComponent, which takes a
 * ConnectivityModule, so a router subcomponent must exist first. Router-scoped and singleton
 * objects are therefore visible here. Each inject overload handles one concrete class: the caller
 * passes itself in, and this must happen before any injected field is read.
 */
package ru.wb.quatalio.di.components;

import dagger.Subcomponent;

import ru.wb.quatalio.BalanceDetail.View.BalanceDetailActivity;
import ru.wb.quatalio.Basket.View.BasketActivity;
import ru.wb.quatalio.BoxShipment.View.BoxShipmentActivity;
import ru.wb.quatalio.CreatePrileRia.View.CreatePrileRiaActivity;
import ru.wb.quatalio.DriverInfo.View.DriverInfoActivity;
import ru.wb.quatalio.EditPrileRia.View.PrileRiaActivity;
import ru.wb.quatalio.GPSService.View.LocationService;
import ru.wb.quatalio.InfoOffice.view.InfoOfficeActivity;
import ru.wb.quatalio.LogArrivals.View.LogArrivalsActivity;
import ru.wb.quatalio.Login.View.LoginActivity;
import ru.wb.quatalio.Registration.step1.View.RegistrationStep1Activity;
import ru.wb.quatalio.Registration.step2Driver.View.RegistrationStep1DriverActivity;
import ru.wb.quatalio.Registration.step2Legal.View.RegistrationStep1LegalActivity;
import ru.wb.quatalio.RegistrationVerify.View.RegistrationVerifyActivity;
import ru.wb.quatalio.Role.View.RoleActivity;
import ru.wb.quatalio.SelectSupplier.View.SelectSupplierActivity;
import ru.wb.quatalio.Shipment.View.ShipmentActivity;
import ru.wb.quatalio.Splash.View.SplashActivity;
import ru.wb.quatalio.Tasks.View.TasksActivity;
import ru.wb.quatalio.TasksTarget.View.TasksTargetActivity;
import ru.wb.quatalio.TasksTemplate.View.TasksTemplateActivity;
import ru.wb.quatalio.TransferBoxes.View.TransferBoxesActivity;
import ru.wb.quatalio.checkArrive.View.CheckArriveActivity;
import ru.wb.quatalio.di.modules.ConnectivityModule;
import ru.wb.quatalio.di.scopes.ConnectivityScope;
import ru.wb.quatalio.returnBoxes.view.ReturnBoxesActivity;
import ru.wb.quatalio.validateOffice.View.ValidateOfficeActivity;

@Subcomponent(
        modules = {
                ConnectivityModule.class
        }
)
@ConnectivityScope
public interface IConnectivityComponent {

    // Dagger picks the overload from the argument's compile-time type and fills only the @Inject
    // members of that declared class and its supertypes. A subclass therefore needs its own
    // overload for its own fields.
    void inject(BalanceDetailActivity target);
    void inject(BasketActivity target);
    void inject(BoxShipmentActivity target);
    void inject(CreatePrileRiaActivity target);
    void inject(DriverInfoActivity target);
    void inject(PrileRiaActivity target);
    // This target is a service rather than an activity. It still needs a subcomponent built with a
    // ConnectivityModule, so it gets the same connectivity bindings as the screens.
    void inject(LocationService target);
    void inject(InfoOfficeActivity target);
    void inject(LogArrivalsActivity target);
    void inject(LoginActivity target);
    void inject(RegistrationStep1Activity target);
    void inject(RegistrationStep1DriverActivity target);
    void inject(RegistrationStep1LegalActivity target);
    void inject(RegistrationVerifyActivity target);
    void inject(RoleActivity target);
    void inject(SelectSupplierActivity target);
    void inject(ShipmentActivity target);
    void inject(SplashActivity target);
    void inject(TasksActivity target);
    void inject(TasksTargetActivity target);
    void inject(TasksTemplateActivity target);
    void inject(TransferBoxesActivity target);

    void inject(CheckArriveActivity target);
    void inject(ReturnBoxesActivity target);

    void inject(ValidateOfficeActivity target);
}
