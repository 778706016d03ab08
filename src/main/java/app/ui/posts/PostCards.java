package app.ui.posts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remainder.OfficeRemainder;

/** Java entries to the rows of app/ui/posts, in the call form of the R8 bodies (explicit composer). */
public final class PostCards {
    private PostCards() {
    }

    /** OfficeRow: one office of a ready route (RouteContent kind 9). */
    public static void pieceRow(Modifier modifier, int index, String address, String boxes, OfficeRemainder remainder,
            Composer composer, int changed) {
        OfficeRowKt.OfficeRow(modifier, index, address, boxes, remainder, composer, changed);
    }
}
