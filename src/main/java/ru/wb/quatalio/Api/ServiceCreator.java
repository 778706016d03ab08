/*
 * Builds Retrofit service proxies with one shared setup: Gson conversion, RxJava2 call adapters
 * and an OkHttp client using the platform's default trust store, 30-second connect and read
 * timeouts, basic logging and Stetho inspection. Each createService call builds a new OkHttpClient
 * and Retrofit instance.
 */
package ru.wb.quatalio.Api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.wb.quatalio.di.singletons.AuthInterceptor;

public class ServiceCreator {
    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL has a path that does
     * not end in '/'. A null authInterceptor gives a client without it.
     */
    public static <T> T createService(
            Class<T> serviceClass,
            String baseUrl,
            AuthInterceptor authInterceptor
    ) {
        return new Retrofit.Builder()
                .client(getUnsafeOkHttpClient(authInterceptor))
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory
                        .create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    private static OkHttpClient getUnsafeOkHttpClient(AuthInterceptor authInterceptor) {
        try {
            // Use the platform's default trust store
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            // OkHttp needs this trust manager alongside the socket factory built from it.
            final X509TrustManager trustManager =
                    (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] {trustManager}, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (authInterceptor != null) {
                // Application interceptors run in the order added, so this one runs before logging
                // and its changes to the request show in the log.
                builder.addInterceptor(authInterceptor);
            }

            builder.sslSocketFactory(sslSocketFactory, trustManager)
                    .followSslRedirects(true)
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS);

            builder.addInterceptor(loggingInterceptor);

            // As a network interceptor, Stetho sees each request as sent on the wire, including
            // redirects and headers OkHttp adds.
            builder.addNetworkInterceptor(new StethoInterceptor());

            return builder.build();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Checked setup errors are rethrown unchecked, so createService declares no
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared by both timeouts and public for other callers.
     */
    public static final int TIME_OUT = 30_000;
}
