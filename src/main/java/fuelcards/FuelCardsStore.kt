package fuelcards

import java.util.concurrent.ConcurrentHashMap

/**
 * The QR codes the fuel-card service issued, by card, with the time (ClockProvider millis) each
 * stops being valid: the card's screen shows a code again, with the time it has left, while it is
 * valid, and asks the service for a new one once it has run out.
 */
class FuelCardsStore {
    private val codes = ConcurrentHashMap<Long, Pair<String, Long>>()

    /** Keeps [qr] as the code of the card [cardId], valid until [validUntil]. */
    fun saveQr(cardId: Long, qr: String, validUntil: Long) {
        codes[cardId] = qr to validUntil
    }

    /** The card's code and the time it is valid until, or null when none is kept or it ran out by [now]. */
    fun getQr(cardId: Long, now: Long): Pair<String, Long>? = codes[cardId]?.takeIf { it.second > now }
}
