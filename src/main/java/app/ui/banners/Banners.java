package app.ui.banners;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.feed.items.BannerItem;
import app.ui.feed.FeedActions;

/** Java entries to the banners of app/ui/banners, in the call form of the R8 bodies (explicit composer). */
public final class Banners {
    private Banners() {
    }

    /** Banner: a banner of a feed (RouteContent's default kind). */
    public static void banner(BannerItem banner, Modifier modifier, FeedActions actions, boolean loading, Composer composer,
            int changed) {
        BannerViewKt.Banner(banner, modifier, actions, loading, composer, 0);
    }
}
