/*
 * Runs a caller's Rx request on the io scheduler, hands its results to IRespondQuery callbacks on
 * the Android main thread, and recovers from authorization failures by getting a token and
 * retrying. doCall resets the retry counter and subscribes. A 401 sends control to getToken in
 * refresh mode, which posts the stored refresh token, saves the returned tokens into shared
 * preferences and, on completion, subscribes the original request again. getToken also performs
 * password login when called with isRefreshingToken false and credentials in params. The
 * preference keys IS_REFRESHING_TOKEN and DATE_REFRESHING_TOKEN are shared state that keeps
 * overlapping refreshes apart.
 */
package ru.wb.quatalio.Api;

import android.net.Uri;
import android.os.SystemClock;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.Login.Entity.TokenBo;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class CoreQuery {
    private final ITokenRelease tokenService;
    private final CustomSharedPreferences prefs;
    /**
     * Counts token requests that completed since the last doCall; being instance state, it is
     * shared by every request that goes through this CoreQuery.
     */
    private int counterFailMainMethod = 0;
    /**
     * Trace from doCall: 401 at count 0, 1 and 2 each triggers a refresh and retry and bumps the
     * count, so the fourth 401 finds 3 and goes to login.
     */
    private static final int MAX_COUNT_FAIL_MAIN_METHOD = 3;

    private static final MediaType URLENCODED
            = MediaType.parse("application/x-www-form-urlencoded");
    private static final String LOGIN_REQUEST
            = "grant_type=password&scope=api1 offline_access";
    /**
     * Both placeholders receive values already passed through Uri.encode in getToken, so an '&' or
     * '=' in a password cannot split the form fields.
     */
    private static final String LOGIN_PASSWORD_TEMPLATE
            = "&username=%s&password=%s";
    /**
     * Used alone for refresh, without LOGIN_REQUEST, and filled with the stored refresh token.
     */
    private static final String REFRESH_ACCESS_TOKEN_TEMPLATE
            = "grant_type=refresh_token&refresh_token=%s";
    /**
     * Sent as the Authorization header on every token request, login and refresh alike.
     */
    private static final String AUTHORIZATION_HEADER_FOR_TOKEN
            = "Basic ZnJlZWxhbmNlcl9hcHA6c2VjcmV0";

    public CoreQuery(ITokenRelease service, CustomSharedPreferences prefs) {
        this.tokenService = service;
        this.prefs = prefs;
    }

    /**
     * Entry point for a new request: clears the counter so earlier rounds don't count, signals
     * onStartLoad once, then subscribes. compositeDisposable may be null, in which case the
     * subscription is not tracked.
     */
    public <Data> void doCall(
            Flowable<Data> method,
            CompositeDisposable compositeDisposable,
            IRespondQuery<Data> iRespondQuery) {
        counterFailMainMethod = 0;
        iRespondQuery.onStartLoad();
        doCallMainMethod(method, compositeDisposable, iRespondQuery);
    }

    /**
     * Also the re-entry point after a refresh, which is why it neither resets the counter nor
     * calls onStartLoad again.
     */
    private <Data> void doCallMainMethod(
            Flowable<Data> method,
            CompositeDisposable compositeDisposable,
            IRespondQuery<Data> iRespondQuery) {
        DisposableSubscriber<Data> subscriber = new DisposableSubscriber<Data>() {
            @Override
            public void onNext(Data Data) {
                iRespondQuery.onSuccess(Data);
            }

            @Override
            public void onError(Throwable throwable) {
                // An IllegalArgumentException mentioning "expected url" is treated like a 401 and
                // goes through the token path too. A null getMessage() is passed on as an error.
                if (throwable instanceof HttpException &&
                        ((HttpException) throwable).code() == 401 ||
                        throwable instanceof IllegalArgumentException &&
                                throwable.getMessage() != null &&
                                throwable.getMessage()
                                        .toLowerCase(Locale.ROOT)
                                        .contains("expected url")) {
                    // The same Flowable, container and callback are passed along so the original
                    // request can be subscribed again once a new token is stored.
                    getToken(true, method, compositeDisposable, iRespondQuery);
                } else {
                    iRespondQuery.onError(throwable);
                }
            }

            @Override
            public void onComplete() {
                iRespondQuery.onComplete();
            }
        };
        // Network work runs on io and every callback arrives on the main thread.
        method.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Lets the caller dispose this request together with its other subscriptions.
        if (compositeDisposable != null) {
            compositeDisposable.add(subscriber);
        }
    }


    /**
     * With isRefreshingToken true it uses the stored refresh token and reruns method on success;
     * with false it logs in using params[0] as username and params[1] as password, and fewer than
     * two params throws ArrayIndexOutOfBoundsException.
     */
    public <Data> void getToken(
            boolean isRefreshingToken,
            Flowable<Data> method,
            CompositeDisposable compositeDisposable,
            IRespondQuery<Data> iRespondQuery,
            String... params
    ) {
        // Ends the loop: the user is routed to login and iRespondQuery gets no callback.
        if (counterFailMainMethod >= MAX_COUNT_FAIL_MAIN_METHOD) {
            toLogin();
        } else {
            if (isRefreshingToken) {
                // Age of the last refresh mark, measured with elapsedRealtime; when no mark is
                // saved the default 0 makes the age equal to time since boot.
                long millisIsRefreshingToken = SystemClock.elapsedRealtime()
                        - prefs.getLong("DATE_REFRESHING_TOKEN", 0L);
                boolean refreshInProgress = prefs.getBoolean(
                        "IS_REFRESHING_TOKEN", false);
                // A mark 12,000 ms old blocks this call with IS_REFRESHING_TOKEN instead of
                // sending a second refresh, while one 31,000 ms old does not. A non-positive age,
                // as when a reboot leaves the saved value above the current clock, also lets the
                // refresh go ahead.
                if (refreshInProgress && millisIsRefreshingToken > 0
                        && millisIsRefreshingToken < 30_000) {
                    iRespondQuery.onError(CustomException
                            .Error
                            .IS_REFRESHING_TOKEN
                            .errorThrowable()
                    );
                    return;
                }
                // The mark is written before the request so a 401 from another request arriving
                // meanwhile sees it.
                prefs.putBoolean(
                        "IS_REFRESHING_TOKEN", true);
                prefs.putLong(
                        "DATE_REFRESHING_TOKEN",
                        SystemClock.elapsedRealtime()
                );
            } else {
                // The refresh path already signalled loading through doCall; a login call signals
                // it here.
                iRespondQuery.onStartLoad();
            }

            // When no refresh token is stored, the refresh body carries an empty refresh_token
            // value.
            RequestBody body = RequestBody.create(
                    URLENCODED,
                    isRefreshingToken
                            ? String.format(
                            REFRESH_ACCESS_TOKEN_TEMPLATE,
                            prefs.getString(
                                    "REFRESH_TOKEN", ""))
                            : LOGIN_REQUEST + String.format(
                            LOGIN_PASSWORD_TEMPLATE,
                            Uri.encode(params[0]),
                            Uri.encode(params[1])));
            DisposableSubscriber<TokenBo> subscriber = new DisposableSubscriber<TokenBo>() {
                @Override
                public void onNext(TokenBo tokenBo) {
                    // These values are stored in onNext, before onComplete reruns the original
                    // request.
                    prefs.putString(
                            "ACCESS_TOKEN",
                            tokenBo.getAccessToken()
                    );
                    prefs.putString(
                            "TOKEN_TYPE",
                            tokenBo.getTokenType()
                    );
                    prefs.putString(
                            "REFRESH_TOKEN",
                            tokenBo.getRefreshToken()
                    );
                    // Absolute wall-clock expiry: expires_in seconds times 1000 added to now, so
                    // 3600 gives now + 3,600,000 ms.
                    prefs.putLong(
                            "EXPIRES",
                            Calendar.getInstance()
                                    .getTime()
                                    .getTime() + 1000L * Long.valueOf(tokenBo.getExpiresIn())
                    );
                    // Clearing the flag lets the next 401 start a refresh without waiting out the
                    // 30-second window.
                    prefs.putBoolean(
                            "IS_REFRESHING_TOKEN",
                            false);
                }

                @Override
                public void onError(Throwable t) {
                    // In OAuth2 a token endpoint rejects a grant with 400, so a failed refresh
                    // leads to login; every other failure, including all login errors, goes to the
                    // caller.
                    if (isRefreshingToken && t instanceof HttpException &&
                            ((HttpException) t).code() == 400) {
                        toLogin();
                    } else {
                        iRespondQuery.onError(t);
                    }
                }

                @Override
                public void onComplete() {
                    if (isRefreshingToken) {
                        // The retry is subscribed asynchronously, so the increment below happens
                        // before its result can arrive.
                        doCallMainMethod(
                                method,
                                compositeDisposable,
                                iRespondQuery
                        );
                    } else {
                        iRespondQuery.onComplete();
                    }
                    counterFailMainMethod++;
                }
            };
            // Same scheduling as the main request: the token call runs on io and its callbacks
            // arrive on the main thread.
            tokenService.getToken(
                            AUTHORIZATION_HEADER_FOR_TOKEN,
                            body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
            if (compositeDisposable != null) {
                compositeDisposable.add(subscriber);
            }
        }
    }

    /**
     * Depends on QuataLioApp.get(), so it needs the application's onCreate to have run.
     */
    private void toLogin() {
        new Router(QuataLioApp.get()).toLogin(prefs);
    }

    /**
     * Every callback is delivered on the main thread, since both subscriptions observe on it.
     */
    public interface IRespondQuery<Data> {
        void onSuccess(Data data);

        void onError(Throwable error);

        void onComplete();

        void onStartLoad();
    }
}
