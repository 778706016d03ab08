package ru.wb.quatalio.data.network

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each answer that is no success, and each request that fails, with its URL (bodies and
 * headers are not logged, so no token or personal data goes to the log).
 */
class LogHandlerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.w(TAG, "${request.url} -> ${e.message.orEmpty()}")
            throw e
        }
        if (!response.isSuccessful) {
            Log.w(TAG, "${request.url} -> ${response.code}")
        }
        return response
    }

    private companion object {
        const val TAG = "LogHandlerInterceptor"
    }
}
