/*
 * Drives phone verification by SMS code: the activity passes in the phone numbers and every edit
 * of the code field, and once the code has the expected length the presenter sends it to the
 * server. It then exchanges the returned secret for a token, stores the displayed number, and
 * tells the view to move on. Both numbers are kept in fields, so setData must run before any code
 * entry or resend request.
 */
package ru.wb.quatalio.RegistrationVerify.Presenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Constants;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Login.Entity.TokenBo;
import ru.wb.quatalio.RegistrationVerify.View.IRegistrationVerifyView;
import ru.wb.quatalio.RegistrationVerify.entity.LoginRequest;
import ru.wb.quatalio._base.api.entity.RegistrationVerifyRequest;
import ru.wb.quatalio.RegistrationVerify.entity.RegistrationVerifyResponse;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class RegistrationVerifyPresenter extends BasePresenter<IRegistrationVerifyView> implements IRegistrationVerifyPresenter {

    /**
     * Number in server format, sent with the confirm, resend and token requests; null until
     * setData runs.
     */
    private String phoneServer;
    /**
     * Number as shown to the user, used in the title and stored under "LOGIN" after success.
     */
    private String phoneUI;

    @Inject
    CustomSharedPreferences prefs;

    @Inject
    IRegistrationRelease registrationRelease;

    @Inject
    RegistrationVerifyPresenter(){
        super();

    }

    @Override
    public void bindingViews() {
        actionToView(IRegistrationVerifyView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IRegistrationVerifyView::initUI);
    }

    /**
     * Called once from the activity's onCreate with the two intent extras. The title is built from
     * the display number.
     */
    public void setData(String NUMBER_PHONE_SERVER, String NUMBER_PHONE_UI) {
          phoneUI = NUMBER_PHONE_UI;
          phoneServer = NUMBER_PHONE_SERVER;
          actionToView(view -> view.setTitle("На номер " + NUMBER_PHONE_UI + " отправлен смс-код"));
    }

    public void setSMSCode(String code) {
        // Called on every text change, so shorter partial input is ignored. A request fires only
        // when the length equals the constant. Typing one more character after a match only
        // re-fires if the length matches again.
        if (code.length() == Constants.VERIFICATION_CODE_LENGTH){
            verify(code);
        }
    }

    /**
     * Re-requests the code by calling login with the server-format number; a toast appears only on
     * the success callback.
     */
    public void smsRepeatSend() {
        doCall(registrationRelease.login(new LoginRequest(phoneServer)), new WrapperQueryWithResult<ResponseBody>() {
            @Override
            public void onSuccessCustom(ResponseBody body) {
                actionToView(view -> view.showToast("Смс-код успешно отправлен"));
            }
        });
    }

    /**
     * The secret in the confirm response feeds the token step; nothing else is read from it.
     */
    private void verify(String code) {
        doCall(registrationRelease.confirmPhone(new RegistrationVerifyRequest(phoneServer, code)), new WrapperQueryWithResult<RegistrationVerifyResponse>(){

            @Override
            public void onSuccessCustom(RegistrationVerifyResponse response) {
                getToken(response.getSecret());
            }

            @Override
            public void onCompleteCustom() {

            }
        });
    }

    /**
     * Navigation runs in the completion callback, not the success one, and the login is saved
     * before the view is dismissed and routed to the splash screen.
     */
    private void getToken(String secret) {
        doCallGetToken(phoneServer, secret, new WrapperQueryWithResult<TokenBo>(){

            @Override
            public void onCompleteCustom() {
                prefs.putString("LOGIN",phoneUI);
                actionToView(view -> {
                    view.dismissProgressDialog();
                    view.toSplash();
                    view.toFinish();
                });

            }
        });
    }
}
