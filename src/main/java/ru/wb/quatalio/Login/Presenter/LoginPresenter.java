/*
 * Presenter for the login screen. It stores the typed phone number in two forms, checks the
 * stripped form when asked to log in, and sends it to the registration service. On success it
 * moves the view to verification.
 */
package ru.wb.quatalio.Login.Presenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Login.View.ILoginView;
import ru.wb.quatalio.RegistrationVerify.entity.LoginRequest;

public class LoginPresenter extends BasePresenter<ILoginView> implements ILoginPresenter {
    @Inject IRegistrationRelease registrationRelease;
    /**
     * Starts empty, so calling tryLogin before any setNumberPhone shows the missing-number toast.
     */
    private String phoneServer = "";
    private String phoneUI = "";

    @Inject
    LoginPresenter() {
        super();
    }

    @Override
    public void bindingViews() {
        actionToView(ILoginView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(ILoginView::initUI);
    }

    @Override
    public void setNumberPhone(String number) {
        // Removes spaces, dashes, parentheses and plus signs: "+7 (900) 000-00-00" becomes
        // "79000000000", which is 11 characters and passes the length check in tryLogin.
        phoneServer = number.replace(" ", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace("+", "");
        phoneUI = number;
    }

    @Override
    public void tryLogin() {
        if (phoneServer == null || phoneServer.isEmpty()) {
            actionToView(view -> view.showToast("Необходимо задать номер телефона"));
        }
        else if (phoneServer.length() != 11) {
            actionToView(view -> view.showToast("Номер телефона должен содержать 11 цифр"));
        }
        else {
            doCall(registrationRelease.login(new LoginRequest(phoneServer)),
                    new BasePresenter<ILoginView>.WrapperQueryWithResult<ResponseBody>() {
                        @Override
                        public void onSuccessCustom(ResponseBody response) {
                            // Hands the view both forms of the number: the stripped one that was
                            // sent and the one as typed.
                            actionToView(view -> view.toVerify(phoneServer, phoneUI));
                        }
                    });
        }
    }
}
