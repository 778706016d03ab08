/*
 * Builds the TLS socket factory on the default trust manager; initSocketFactory calls
 * initX509TrustManager, so both rely on the platform's trusted certificates.
 */
package ru.wb.quatalio.data.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** TLS set-up of the OkHttp engine: the platform's trusted certificates. */
object SSLSocketFactory {
    fun initX509TrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default certificates.
        factory.init(null as KeyStore?)
        // first() throws if no X509 manager is present.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun initSocketFactory(): javax.net.ssl.SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(initX509TrustManager()), null)
        return context.socketFactory
    }
}
