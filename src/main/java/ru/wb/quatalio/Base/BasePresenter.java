/*
 * A base presenter that holds a view between init and destroy and sends every UI call through
 * actionToView, so nothing reaches a released view. It runs network queries through CoreQuery,
 * using one shared CompositeDisposable. Subclasses pass a Flowable and a WrapperQueryWithResult to
 * doCall. The wrapper's default hooks show a progress dialog, turn errors into a toast through
 * errorQuery, and dismiss the dialog on completion. synchronizeTimes stores the device-to-server
 * clock offset under TIME_DIFF.
 */
package ru.wb.quatalio.Base;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import ru.wb.quatalio.Api.CoreQuery;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Login.Entity.TokenBo;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class BasePresenter<View extends IBaseView> implements IBasePresenter<View> {
    private View view;

    /**
     * Null until init runs, so init must come before doCall, doCallGetToken or
     * clearCompositeDisposable.
     */
    public CompositeDisposable compositeDisposable;

    public interface ActionToView<View> {
        void action(View v);
    }

    //region inject
    @Inject
    CustomSharedPreferences prefs;
    @Inject
    ITokenRelease tokenService;
    @Inject IPrileRiaRelease prileRiaRelease;
    //endregion

    @Override
    public void init(View v) {
        view = v;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void destroy() {
        // The view is cleared first, so callbacks that arrive after destroy pass through
        // actionToView with no effect.
        view = null;
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    /**
     * Unlike destroy, clear cancels the current subscriptions but leaves the container usable for
     * new ones.
     */
    public void clearCompositeDisposable() {
        compositeDisposable.clear();
    }

    public void actionToView(ActionToView<View> action){
        if(view != null)
            action.action(view);
    }

    /**
     * Builds either a string resource id or plain text, because showToast accepts both. A null
     * message with no other match falls to unknown_error. The progress dialog is dismissed here
     * too.
     */
    public void errorQuery(Throwable e) {
        Object msg;
        if (e instanceof UnknownHostException)
            msg = R.string.no_connection_server;
        else if (e instanceof HttpException)
            msg = extractTextFromException((HttpException) e);
        else if (e instanceof CustomException && ((CustomException) e).getError() == CustomException.Error.IS_REFRESHING_TOKEN)
            msg = R.string.refreshing_token;
        else {
            if (e.getMessage() != null) {
                if (e.getMessage().contains("Connection reset by peer"))
                    msg = R.string.not_internet_traffic;
                else
                    msg = e.getMessage();
            } else
                msg = R.string.unknown_error;
        }

        Object finalMsg = msg;
        actionToView(v -> {
            v.showToast(finalMsg);
            v.dismissProgressDialog();
        });
    }

    /**
     * Creates a fresh CoreQuery for each call from the injected token service and preferences, and
     * hands it compositeDisposable, which destroy disposes.
     */
    protected <Data> void doCall(Flowable<Data> respond, WrapperQueryWithResult<Data> callback) {
        new CoreQuery(tokenService, prefs)
                .doCall(respond, compositeDisposable, callback);
    }

    protected void doCallGetToken(String login, String password, WrapperQueryWithResult<TokenBo> callback) {
        new CoreQuery(tokenService, prefs)
                .getToken(false, null,  compositeDisposable, callback, login, password);
    }

    /**
     * Stores TIME_DIFF as device epoch millis minus server millis, and PrileRiaRepo.getActualTime
     * subtracts it back. For example, a device at 12:00:05 UTC and a server reply of "…T12:00:00"
     * give 5000.
     */
    protected void synchronizeTimes() {
        Flowable<String> repo = prileRiaRelease.getTimeUTC();
        // The empty start and error hooks replace the defaults, so this request shows no progress
        // dialog and no toast.
        WrapperQueryWithResult<String> callback = new WrapperQueryWithResult<String>() {
            @Override
            public void onStartLoadCustom() {
            }

            @Override
            public void onErrorCustom(Throwable e) {
            }

            @Override
            public void onSuccessCustom(String result) {
                Long now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime().getTime();

                // The reply is parsed as UTC with no zone suffix, and a reply that fails to parse
                // leaves the stored TIME_DIFF unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                Date date = null;
                try {
                    date = sdf.parse(result);
                } catch (ParseException e) {
                    //empty
                }
                if (date != null) {
                    Long time = date.getTime();
                    prefs.putLong("TIME_DIFF", now - time);
                }
            }
        };
        doCall(repo, callback);
    }

    /**
     * A non-static inner class, so its default hooks can reach this presenter's view. The
     * CoreQuery callbacks are final and forward to the overridable *Custom methods.
     */
    public class WrapperQueryWithResult<Data> implements CoreQuery.IRespondQuery<Data> {

        @Override
        public final void onStartLoad() {
            onStartLoadCustom();
        }

        @Override
        public final void onError(Throwable e) {
            onErrorCustom(e);
        }

        @Override
        public final void onComplete() {
            onCompleteCustom();
        }

        @Override
        public final void onSuccess(Data result) {
            onSuccessCustom(result);
        }

        public void onStartLoadCustom(){
            actionToView(v -> v.showProgressDialog(null, R.string.wait));
        }

        public void onErrorCustom(Throwable e) {
            errorQuery(e);
        }

        public void onCompleteCustom() {
            actionToView(IBaseView::dismissProgressDialog);
        }

        public void onSuccessCustom(Data result){
        }
    }

    /**
     * A JSON "message" takes priority over "error", and "invalid_grant" becomes the invalid_auth
     * resource. A body that is not JSON, such as "Bad gateway", is returned as raw text. A JSON
     * body with neither key falls back to the HttpException's own message.
     */
    private Object extractTextFromException(HttpException e) {
        String error = "";
        Object msg = null;
        try {
            ResponseBody body = e.response().errorBody();
            if (body != null) {
                error = body.string();
                JSONObject json = new JSONObject(error);
                if (json.has("message"))
                    msg = json.getString("message");
                else if (json.has("error")) {
                    msg = json.getString("error");
                    if(msg.equals("invalid_grant"))
                        msg = R.string.invalid_auth;
                }
            }
        } catch (IOException | JSONException ex) {
            if (!error.isEmpty())
                msg = error;
            else
                msg = ex.getMessage();
        }
        return msg != null ? msg : e.getMessage();
    }
}
