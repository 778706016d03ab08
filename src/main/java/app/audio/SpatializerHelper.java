/*
 * Decides whether the device can spatialize a given audio format, and reports which channel masks
 * it spatializes. The constructor either sets up a Spatializer, a Handler on the calling thread's
 * Looper and a state listener, or leaves all of them null with isImmersiveSupported false. Each
 * query checks for that disabled case first. The listener forwards availability and enabled
 * changes to the caller's Runnable until release removes it.
 */
package app.audio;

import app.network.s0_2;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import e8.b0_2;

import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import wf.d0_2;
import wf.u0_2;

import android.media.AudioAttributes;
import x7.Format;

import app.ui.icons3.e_2;

public final class SpatializerHelper {

    public final Handler handler;

    public final SpatializerStateListener listener;
    public final boolean isImmersiveSupported;

    public final Spatializer spatializer;

    /**
     * A null context, a missing AudioManager, or bool set to true all produce the disabled state;
     * a null bool counts as false.
     */
    public SpatializerHelper(Context context, Runnable runnable, Boolean bool) {
        AudioManager audioManager = context == null ? null : e_2.k(context);
        if (audioManager == null || (bool != null && bool.booleanValue())) {
            this.spatializer = null;
            this.isImmersiveSupported = false;
            this.handler = null;
            this.listener = null;
        } else {
            Spatializer spatializer = audioManager.getSpatializer();
            this.spatializer = spatializer;
            this.isImmersiveSupported = spatializer.getImmersiveAudioLevel() != 0;
            // Looper.myLooper() is null on a thread without a Looper, so requireNonNull makes
            // construction fail there.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.handler = handler;
            SpatializerStateListener spatializerStateListener = new SpatializerStateListener(runnable);
            this.listener = spatializerStateListener;
            spatializer.addOnSpatializerStateChangedListener(new b0_2(1, handler), spatializerStateListener);
        }
    }

    public final boolean isSpatializationSupported(AudioAttributes audioAttributes, Format format) {
        boolean supported = true;
        // The format's fields are read only after this guard, so a disabled helper answers false
        // for any input.
        if (this.spatializer == null || !this.isImmersiveSupported || !isSpatializerAvailable() || !isSpatializerEnabled()) {
            return false;
        }
        String mimeType = format.p;
        int channelCount = format.J;
        // Some immersive formats need a different channel count for the spatial layout
        int spatialChannelCount;
        // Example: eac3-joc with 16 channels is checked as 12, iamf with a count of -1 as 6, and
        // ac4 with 18 or 21 channels as 24.
        if (Objects.equals(mimeType, "audio/eac3-joc")) {
            if (channelCount == 16) {
                spatialChannelCount = 12;
            } else {
                spatialChannelCount = channelCount;
            }
        } else if (Objects.equals(mimeType, "audio/iamf")) {
            if (channelCount == -1) {
                spatialChannelCount = 6;
            } else {
                spatialChannelCount = channelCount;
            }
        } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            spatialChannelCount = 24;
        } else {
            spatialChannelCount = channelCount;
        }
        int channelMask = format.K;
        // The format's own mask is kept only when it is present and the count was not adjusted;
        // for example, eac3-joc at 16 channels always gets s0_2.r(12).
        if (channelMask == -1 || channelCount != spatialChannelCount) {
            channelMask = s0_2.r(spatialChannelCount);
        }
        // A zero mask gives false without asking the platform.
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.L;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        Spatializer spatializer = this.spatializer;
        // Spatializer.canBeSpatialized makes the final decision for these attributes and the built
        // format.
        if (!spatializer.canBeSpatialized(audioAttributes.a(), builder.build())) {
            supported = false;
        }
        return supported;
    }

    public final List getSupportedChannelMasks() {
        if (this.spatializer == null || !this.isImmersiveSupported || !isSpatializerAvailable() || !isSpatializerEnabled()) {
            d0_2 ignored = ImmutableList.b;
            return u0_2.e;
        }
        // On API level 36 and later the platform list is returned; earlier levels get a fixed
        // one-entry list holding mask 252.
        if (Build.VERSION.SDK_INT >= 36) {
            Spatializer spatializer = this.spatializer;
            return spatializer.getSpatializedChannelMasks();
        }
        return ImmutableList.of(252);
    }

    public final boolean isSpatializerAvailable() {
        Spatializer spatializer = this.spatializer;
        return spatializer != null && spatializer.isAvailable();
    }

    public final boolean isSpatializerEnabled() {
        Spatializer spatializer = this.spatializer;
        return spatializer != null && spatializer.isEnabled();
    }

    public final void release() {
        // A disabled helper has nothing registered, so it returns here; otherwise the listener is
        // removed and messages still queued on handler are dropped.
        if (this.spatializer == null || this.listener == null || this.handler == null) {
            return;
        }
        this.spatializer.removeOnSpatializerStateChangedListener(this.listener);
        this.handler.removeCallbacksAndMessages(null);
    }
}
