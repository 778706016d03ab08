package app.ui.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.entries.Entry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the entry cards of app/ui/entries, in the call form of the R8 bodies (explicit composer). */
public final class EntryCards {
    private EntryCards() {
    }

    /** EntryCard: an entry of a horizontal list (RouteContent kind 2). */
    @SuppressWarnings("unchecked")
    public static void entryCard(Modifier modifier, Entry entry, Object onClick, Composer composer, int changed) {
        EntryCardViewKt.EntryCard(modifier, entry, (Function0<Unit>) onClick, composer, 0);
    }
}
