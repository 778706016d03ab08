package app.feed2;

import app.compose.CompositionLocal2;

import app.media.PlayableMediaBinder;

public abstract class SecondaryFeedConfig {
    public static final CompositionLocal2 localFeedConfig;

    static {
        // The only difference from PrimaryFeedConfig is the argument 2 passed to
        // PlayableMediaBinder.
        PlayableMediaBinder playableMediaBinder = new PlayableMediaBinder(2);
        localFeedConfig = new CompositionLocal2(playableMediaBinder);
    }
}
