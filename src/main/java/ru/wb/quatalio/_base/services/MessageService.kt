/*
 * Saves each new Firebase messaging token to shared preferences under the FCM token key.
 */
package ru.wb.quatalio._base.services

import com.google.firebase.messaging.FirebaseMessagingService
import org.koin.java.KoinJavaComponent
import ru.wb.quatalio._utils.ISharePrefs

class MessageService : FirebaseMessagingService() {

    /**
     * Fetched from Koin on first use, not constructor-injected.
     */
    private val sharePrefs by lazy { KoinJavaComponent.getKoin().get<ISharePrefs>() }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The result and any error of this subscription go unhandled.
        sharePrefs.putString(ISharePrefs.Keys.FCM_TOKEN, token).subscribe()
    }
}
