/*
 * Starts the offer request picked by p and returns the result of the wrapping call. Mode 0 uses
 * FetchAction with flag 2, and any other mode picks either the old CommercialTrSender path or the
 * new FetchAction path.
 */
package app.offer2

import app.driver.request.FetchAction
import app.request2.CommercialTrSender
import app.settings.ConfigKey
import `is`.e0_2
import ps.e_2

class
OfferStateCoroutine(private val p: Int,
     private val t: ApiSource,
     private val offerId: Long) {

     suspend operator fun invoke(): Any {
        return when (p) {
            0 -> {
                // If the location, its info or the driverId is null, driver id 0 is sent.
                e0_2.L(e_2.c, FetchAction(t.httpRequester,t.locationRepository.getLocations()?.info?.driverId?:0,offerId, null, 2))
            }
            else -> {
                val newOffersAllowed = t.preferences.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE)

                // When the preference is set, old is its negation; when it is unset, old is true
                // only if the config is disabled.
                val oldOffersAllowed = (newOffersAllowed?.let { !it } ?: !t.configProvider.current().enabled)

                if (oldOffersAllowed) {
                    // Старые оффера
                    e0_2.L(e_2.c, CommercialTrSender(t.authStore,offerId, null, 1))
                }else{
                    // Новые оффера
                    e0_2.L(e_2.c, FetchAction(t.httpRequester, t.locationRepository.getLocations()?.info?.driverId?:0, offerId, null, 0))
                }
            }
        }




    }


}
