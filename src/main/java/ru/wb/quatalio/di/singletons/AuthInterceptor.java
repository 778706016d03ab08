package ru.wb.quatalio.di.singletons;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request of the authenticated services with the stored token ("TOKEN_TYPE
 * ACCESS_TOKEN"). Without a connection the request fails at once as an unknown host, which the
 * presenters report as no connection to the server.
 */
public class AuthInterceptor implements Interceptor {
    private final CustomSharedPreferences preferences;
    private final StateConnection stateConnection;

    public AuthInterceptor(CustomSharedPreferences preferences, StateConnection stateConnection) {
        this.preferences = preferences;
        this.stateConnection = stateConnection;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!stateConnection.isSuccessConnection())
            throw new UnknownHostException(chain.request().url().host());
        Request.Builder request = chain.request().newBuilder();
        String token = preferences.getString("ACCESS_TOKEN", "");
        if (!token.isEmpty())
            request.header("Authorization", preferences.getString("TOKEN_TYPE", "Bearer") + " " + token);
        return chain.proceed(request.build());
    }
}
