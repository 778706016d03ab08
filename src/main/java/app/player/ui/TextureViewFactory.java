/*
 * Supplies callbacks for a video player's view. Case 0 returns an ActionRunner bound to the player
 * state. Any other case builds a TextureView from the given Context and attaches it to the state's
 * player as its view. The player receives the view and the listener, and also a Surface with its
 * size when one already exists.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import e8.d0_2;

import app.coroutines.ActionRunner;

import kotlin.jvm.functions.Function1;

public final class TextureViewFactory implements Function1 {
    public final int caseId;
    public final VideoPlayerState state;

    public TextureViewFactory(VideoPlayerState videoPlayerState, int i) {
        this.caseId = i;
        this.state = videoPlayerState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.caseId) {
            case 0:
                return new ActionRunner(7, this.state);
            default:
                Context context = (Context) it;
                TextureView textureView = new TextureView(context);
                d0_2 player = this.state.player;
                player.C();
                player.v();
                player.Q = textureView;
                if (textureView.getSurfaceTextureListener() != null) {
                    a8.a_2.r("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
                }
                textureView.setSurfaceTextureListener(player.w);
                // A TextureView has no SurfaceTexture until it is available. In that case the
                // player gets a null surface and a size of 0 by 0, and the listener installed
                // above is left to handle the rest.
                SurfaceTexture surfaceTexture = textureView.isAvailable() ? textureView.getSurfaceTexture() : null;
                if (surfaceTexture == null) {
                    player.x(null);
                    player.s(0, 0);
                    return textureView;
                }
                Surface surface = new Surface(surfaceTexture);
                player.x(surface);
                player.P = surface;
                player.s(textureView.getWidth(), textureView.getHeight());
                return textureView;
        }
    }
}
