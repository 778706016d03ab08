/*
 * Holds one static CompositionLocal2 built from a PlayableMediaBinder created with argument 1;
 * SecondaryFeedConfig does the same with argument 2.
 */
package app.feed2;

import app.compose.CompositionLocal2;

import app.media.PlayableMediaBinder;

public abstract class PrimaryFeedConfig {
    public static final CompositionLocal2 localFeedConfig;

    static {
        PlayableMediaBinder playableMediaBinder = new PlayableMediaBinder(1);
        localFeedConfig = new CompositionLocal2(playableMediaBinder);
    }
}
