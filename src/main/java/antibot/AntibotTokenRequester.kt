/*
 * Asks a web page's antibot object for a one-time token and hands the result back to Kotlin.
 * requestToken builds a small script around the call, and executeChallenge publishes the HTML and
 * script as a Challenge on hub.a, then suspends on a ChallengeResult stored in challengeResult.
 * When that result arrives, the call either returns the token or emits ChallengeFailedEvent and
 * rethrows. In every case it puts NoChallenge back on hub.a and clears the stored result.
 */
package antibot

import androidx.room.y_2
import app.context.ChallengeResult
import app.core5.SessionHolder
import app.integrity.Challenge
import app.integrity.NoChallenge
import events.ChallengeFailedEvent
import events.StartChallengeEvent
import org.json.JSONObject
import token.AntibotToken
import webpage.TokenSource

/**
 * Requests an anti-bot token using WebView challenge.
 *
 * Flow:
 * 1. HTML comes from TokenSource
 * 2. JS only contains minimal antibot.createOneTimeToken() call
 */
class AntibotTokenRequester(
    private val tokenSource: TokenSource,
    private val hub: y_2,
    private val executor: SessionHolder,
) {
    /**
     * Volatile so that the reference written by the suspending call is seen by other threads that
     * read the field.
     */
    @Volatile
    private var challengeResult: ChallengeResult? = null

    suspend fun requestToken(
        action: String,
        userScope: Map<*, *>,
        signalWebviewEmitter: String,
    ): AntibotToken {
        // Get HTML from source
        val html = tokenSource.fetchHtml()

        // Call the public antibot.createOneTimeToken() wrapper
        val userScopeJson = JSONObject(userScope).toString()
        // JSONObject.quote turns action into a quoted JS string literal, so quotes inside it
        // cannot end the literal early. userScope is inserted as a JSON object literal. The page
        // must define sendOnTokenReceived and sendOnError, since success, rejection and a missing
        // window.antibot all report through them.
        val js = """
            (function() {
                if (window.antibot) {
                    window.antibot.createOneTimeToken({ action: ${JSONObject.quote(action)}, userScope: $userScopeJson })
                        .then(token => sendOnTokenReceived(token))
                        .catch(err => sendOnError(err.message || err));
                } else {
                    sendOnError("Antibot SDK not initialized");
                }
            })();
        """.trimIndent()

        return executeChallenge(html, js, signalWebviewEmitter)
    }

    suspend fun executeChallenge(
        html: String,
        js: String,
        signalWebviewEmitter: String,
    ): AntibotToken {
        // A fresh ChallengeResult is stored before the Challenge is published, so it is in place
        // before anything can act on that Challenge.
        val challenge = ChallengeResult()
        challengeResult = challenge
        executor.emitEvents(StartChallengeEvent("StartWebViewChallenge"))

        hub.a.value = Challenge(
            html = html,
            js = js,
            signalWebviewEmitter = signalWebviewEmitter,
        )

        // A failed Result rethrows its exception through getOrThrow, and a value that is not an
        // AntibotToken throws ClassCastException. Both reach the catch block.
        return try {
            (challenge.await() as Result<*>).getOrThrow() as AntibotToken
        } catch (e: Exception) {
            executor.emitEvents(ChallengeFailedEvent(reason = e.message))
            throw e
        } finally {
            // The published challenge is cleared whatever the outcome
            hub.a.value = NoChallenge
            challengeResult = null
        }
    }
}
