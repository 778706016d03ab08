package app.ui.posts;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remainder.OfficeRemainder;
import app.model.feed.items.PostItem;
import app.ui.feed.FeedActions;

/** Java entries to the rows of app/ui/posts, in the call form of the R8 bodies (explicit composer). */
public final class PostCards {
    private PostCards() {
    }

    /** OfficeRow: one office of a ready route (RouteContent kind 9). */
    public static void pieceRow(Modifier modifier, int index, String address, String boxes, OfficeRemainder remainder,
            Composer composer, int changed) {
        OfficeRowKt.OfficeRow(modifier, index, address, boxes, remainder, composer, changed);
    }

    /**
     * PostCard: a post of a feed (RouteContent's default kind); a null modifier is none. The three
     * flags are not read (guess: no file says what they do); the last two ints are the R8 changed
     * and default masks.
     */
    public static void postCard(Modifier modifier, PaddingValues contentPadding, FeedActions actions, PostItem post,
            boolean loading, boolean first, boolean second, boolean third, Composer composer, int changed, int defaults) {
        PostCardKt.PostCard(modifier == null ? Modifier.Companion : modifier, contentPadding, actions, post, loading, composer, 0);
    }
}
