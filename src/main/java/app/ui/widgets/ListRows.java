package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.model.tickets.Ticket;
import app.ui.accounts.Account;
import app.ui.choices.Choice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the list rows of app/ui/widgets, in the call form of the R8 bodies (explicit composer). */
public final class ListRows {
    private ListRows() {
    }

    /** AccountRow: an account of an account list (RouteContent kind 10) with its four handlers. */
    @SuppressWarnings("unchecked")
    public static void accountRow(Account account, boolean isSelected, Object first, Object second, Object third,
            Object fourth, Composer composer, int changed) {
        ListRowViewsKt.AccountRow(Modifier.Companion, account, null, isSelected, (Function0<Unit>) first,
                (Function0<Unit>) second, (Function0<Unit>) third, (Function0<Unit>) fourth, composer, 0);
    }

    /** AccountRow under the picker's title: an account of an account picker (RouteContent kind 11). */
    @SuppressWarnings("unchecked")
    public static void accountOption(Modifier modifier, Account account, String title, boolean isSelected, Object first,
            Object second, Object third, Object fourth, Composer composer, int changed) {
        ListRowViewsKt.AccountRow(modifier, account, title, isSelected, (Function0<Unit>) first,
                (Function0<Unit>) second, (Function0<Unit>) third, (Function0<Unit>) fourth, composer, 0);
    }

    /** TicketRow: a ticket of a ticket list (RouteContent kind 12). */
    @SuppressWarnings("unchecked")
    public static void ticketRow(Ticket ticket, boolean isSelected, boolean canReply, Object onClick, Composer composer,
            int changed) {
        ListRowViewsKt.TicketRow(ticket, isSelected, canReply, (Function0<Unit>) onClick, composer, 0);
    }

    /** ChoiceRow: a choice of a choice list (RouteContent kind 13). */
    @SuppressWarnings("unchecked")
    public static void choiceRow(Choice choice, boolean enabled, Object onClick, Composer composer, int changed) {
        ListRowViewsKt.ChoiceRow(choice, enabled, (Function0<Unit>) onClick, composer, 0);
    }
}
