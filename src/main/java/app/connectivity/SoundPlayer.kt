/*
 * Plays bundled sounds one at a time: each playSound call drops the previous MediaPlayer, creates
 * one for the sound type's raw resource, attaches a PlayerCompletionListener holding this object,
 * and starts it.
 */
package app.connectivity

import android.content.Context
import android.media.MediaPlayer
import org.koin.core.component.KoinComponent
import app.logging.Log2
import app.model.SoundType
import ru.wb.quatalio.R

class SoundPlayer : KoinComponent {

    var player: MediaPlayer? = null

    fun playSound(type: SoundType) {
        // Releasing first stops and frees any sound this object is still playing, so its sounds
        // never overlap.
        player?.release()
        player = null

        try {
            val resId = when (type) {
                SoundType.ErrorScan -> R.raw.scan_error
                SoundType.Silence -> R.raw.silent_sound
                SoundType.SuccessScan -> R.raw.scan_success
                SoundType.GateReserve -> R.raw.gate_reserve
            }
            // MediaPlayer.create returns null on failure, and the safe calls below then do
            // nothing.
            player = MediaPlayer.create(context, resId)
            player?.setOnCompletionListener(PlayerCompletionListener(this))
            player?.start()
        } catch (e: Exception) {
            Log2.e("SoundService.playSound() error: ${e.message}")
        }
    }

    private val context: Context = getKoin().get<Context>(
        Context::class, null, null
    ) as Context
}
