/*
 * Cleans up the SoundPlayer's media player when playback completes.
 */
package app.connectivity;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer soundPlayer;

    public PlayerCompletionListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Releases whichever player the owner holds now rather than the argument, and then nulls
        // that field.
        SoundPlayer owner = this.soundPlayer;
        MediaPlayer current = owner.getPlayer();
        if (current != null) {
            current.release();
        }
        owner.setPlayer(null);
    }
}
