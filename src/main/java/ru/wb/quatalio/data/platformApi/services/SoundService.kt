/*
 * Plays scan feedback sounds and speaks text. It keeps at most one MediaPlayer and one
 * TextToSpeech engine alive at a time.
 */
package ru.wb.quatalio.data.platformApi.services

import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import java.util.Locale
import ru.wb.quatalio.App
import ru.wb.quatalio.R
import ru.wb.quatalio.domain.contracts.system.SoundServiceContract
import ru.wb.quatalio.domain.contracts.system.WBSounds

object SoundService : SoundServiceContract {
    private var mediaPlayer: MediaPlayer? = null
    private var tl: TextToSpeech? = null

    override fun playSound(sound: WBSounds) {
        // Releases any sound still playing so that players do not pile up. Completion releases the
        // player as well.
        stopSound()
        mediaPlayer = MediaPlayer.create(App.INSTANCE, when (sound) {
            WBSounds.SuccessScan -> R.raw.scan_success
            WBSounds.ErrorScan -> R.raw.scan_error
        })
        mediaPlayer?.setOnCompletionListener {
            stopSound()
        }
        mediaPlayer?.start()
    }

    override fun textToSpeech(text: String) {
        // Each request shuts down the previous engine and builds a new one. Speech starts only in
        // the init callback after a non-error status, uses the default locale, and flushes
        // anything already queued.
        tl?.shutdown()
        tl = TextToSpeech(App.INSTANCE) {
            if (it != TextToSpeech.ERROR) {
                tl?.run {
                    setLanguage(Locale.getDefault())
                    speak(text, TextToSpeech.QUEUE_FLUSH, null, "");
                }
            }
        }
    }

    private fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
