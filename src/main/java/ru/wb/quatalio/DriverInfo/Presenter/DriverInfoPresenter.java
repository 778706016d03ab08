/*
 * Decides where the driver screen goes next by chaining server calls and then sending the view to
 * the chosen screen. getRole saves the role id and, for role 1 or 2, calls getDriverGroup. That
 * method fetches the balance and then the driver group, and keeps the group's packet version and
 * supplier id in fields. The completion callback reads those fields, so the success callback must
 * run before it within the same call. Completion then shows an update prompt, asks the driver to
 * pick a supplier, or calls getCurrentPrileRia to choose between creating a task and opening the
 * trip ticket.
 */
package ru.wb.quatalio.DriverInfo.Presenter;

import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.DriverInfo.Entity.DriverGroup;
import ru.wb.quatalio.DriverInfo.View.IDriverInfoView;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.R;
import ru.wb.quatalio._base.api.entity.RoleResponse;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.Utils.DialogActivity;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class DriverInfoPresenter extends BasePresenter<IDriverInfoView> implements IDriverInfoPresenter {

    /**
     * These fields live on the presenter instance and keep their values from one getDriverGroup
     * call to the next.
     */
    private String packetUrl, packetVersion;
    private Number supplierId;

    /**
     * These fields are filled by field injection after the constructor runs, so the constructor
     * must not use them. They stay package-visible so that DriverInfoPresenter_MembersInjector can
     * assign them.
     */
    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    CustomSharedPreferences prefs;

    @Inject
    PrileRiaRepo prileRiaRepo;

    /**
     * For Dagger
     */
    @Inject
    DriverInfoPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IDriverInfoView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IDriverInfoView::initUI);
    }

    public void getRole()
    {

        doCall(prileRiaRelease.getRole(), new WrapperQueryWithResult<RoleResponse>() {
            @Override
            public void onSuccessCustom(RoleResponse response) {
                actionToView(IBaseView::dismissProgressDialog);
                // The role id is stored before the branch, so a role of 0 or an unsupported role
                // is also saved under ROLE.
                prefs.putInt("ROLE", response.getRoleId());
                // Role 0 closes this screen and opens registration, roles 1 and 2 load the driver
                // group, and any other value, for example 5, only shows a toast with that number.
                if(response.getRoleId() == 0 ){
                    actionToView(IBaseView::toFinish);
                    actionToView(IDriverInfoView::toRegistration);
                }
                else if(response.getRoleId() == 1 || response.getRoleId() == 2){
                    getDriverGroup(response.getRoleId());
                }
                else
                    actionToView(view -> view.showToast("Роль с типом " + response.getRoleId() + " не поддерживается этой версией приложения"));

            }
        });

    }

    @Override
    public void getDriverGroup(int relocationRole){
        // The group request starts only after the balance request succeeds, so a balance failure
        // goes straight to onErrorCustom.
        doCall(prileRiaRelease
                .getBalance().flatMap(balance ->
                {
                    prefs.putFloat("BALANCE_SUM_PRICE", balance.getSumPrice());
                    // An empty group response becomes a USER_IS_NOT_DRIVER error, which
                    // onErrorCustom sends to its not-driver branch.
                    return prileRiaRelease.getGroup(true).switchIfEmpty(CustomException.Error.USER_IS_NOT_DRIVER.errorRx());
                }),
                new WrapperQueryWithResult<DriverGroup>() {
            @Override
            public void onSuccessCustom(DriverGroup driverGroup) {
                // The driver name is saved under DRIVER_NAME, and the three cached fields are
                // later read by onCompleteCustom.
                prefs.putString("DRIVER_NAME", driverGroup.getDriverName());
                packetUrl = driverGroup.getPacketUrl();
                packetVersion = driverGroup.getPacketVersion();
                supplierId = driverGroup.getSupplierId();
            }

            @Override
            public void onErrorCustom(Throwable e) {
                // Every branch ends with view.toFinish(), including the last one, which passes the
                // error to the base-class errorQuery handler.
                actionToView(view -> {
                    if (e instanceof CustomException && ((CustomException)e).getError() == CustomException.Error.USER_IS_NOT_DRIVER) {
                        view.showToastUserIsNotDriver(prefs.getString("LOGIN", ""));
                        view.dismissProgressDialog();
                        view.toLogin(prefs);
                    } else if (e instanceof NoSuchElementException) {
                        view.showToast(R.string.no_add_group);
                        view.dismissProgressDialog();
                        view.toLogin(prefs);
                    } else if (e instanceof UnknownHostException) {
                        view.dismissProgressDialog();
                        view.toTripTicket();
                    }
                    else
                        DriverInfoPresenter.super.errorQuery(e);
                    view.toFinish();
                });
            }

            @Override
            public void onCompleteCustom() {
                super.onCompleteCustom();
                actionToView(IBaseView::dismissProgressDialog);
                // The version must match exactly. For example, "3.0.83", or a null version left
                // when no group arrived, leads to initAlertUpdate.
                if ("3.0.82".equals(packetVersion)) {
                    actionToView(IBaseView::toFinish);
                    // A null supplierId opens supplier selection. Any other value, including 0,
                    // goes on to fetch the current PrileRia.
                    if(supplierId == null){
                        actionToView(IDriverInfoView::toSelectSupplier);
                    }
                    else
                        getCurrentPrileRia();

                } else {
                    initAlertUpdate();
                }
            }
        });
    }

    /**
     * Runs only from getDriverGroup's completion, after the version has matched and a supplier id
     * is set.
     */
    private void getCurrentPrileRia(){
        // A failed request becomes an empty PrileRia, so the create-task screen opens instead of
        // an error.
        doCall(prileRiaRelease.getPrileRia().onErrorReturnItem(new PrileRia()),
                new WrapperQueryWithResult<PrileRia>() {
            @Override
            public void onSuccessCustom(PrileRia prileRia) {

                actionToView(IBaseView::toFinish);
                // Assumes the empty PrileRia has a non-null id that reads as 0; a null id would
                // throw here.
                if (prileRia.getId().longValue() == 0) {
                    // An id of 0 opens task creation, and any other id opens the trip ticket.
                    actionToView(IDriverInfoView::toCreateTask);
                } else {
                    actionToView(IDriverInfoView::toTripTicket);
                }
            }
        });
    }

    private void initAlertUpdate(){
        // The dialog has a single OK button, and its listener dismisses the dialog before calling
        // toPlayMarket.
        actionToView(view -> view.initAlertDialog(R.string.available_update_title, R.string.available_update_message, null, new Object[]{R.string.ok}, new DialogActivity.OnClickListener[]{dialog -> {
            dialog.dismiss();
            view.toPlayMarket();
        }}));
    }

}
