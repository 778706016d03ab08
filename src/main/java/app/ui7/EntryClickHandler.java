/*
 * Turns a two-argument item click, a string key and a boxed int position, into a selection event
 * for a CreateTicketViewModel. The position indexes into the lists of the CreateTicketViewState
 * captured at construction, so it must match the list the picker was built from.
 */
package app.ui7;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import api.helpdesk.serializers.SubcategoryItem;
import api.helpdesk.serializers.SubcategoryTheme;
import app.core.coroutines.BaseViewModel;
import app.helpdesk.CreateTicketViewModel;
import app.helpdesk.CreateTicketViewState;
import app.helpdesk.SubcategorySelected;
import app.helpdesk.ThemeSelected;

/**
 * Item click handler for the ticket-creation pickers. The picked subcategory or theme
 * is looked up by its index in the source state and sent to the viewmodel.
 */
public final class EntryClickHandler implements Function2 {

    public final int kind;
    public final CreateTicketViewModel handler;
    public final CreateTicketViewState source;

    public EntryClickHandler(CreateTicketViewModel handler, CreateTicketViewState source, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final Object invoke(Object key, Object index) {
        // The key is only checked for null and never used for the lookup; the position alone picks
        // the item.
        String id = (String) key;
        int position = (Integer) index;
        // Kind 0 reads getSubcategories and any other kind reads getThemes.
        switch (kind) {
            case 0:
                id.getClass();
                BaseViewModel viewModel = handler;
                // With a null viewmodel no lookup or event happens, but Unit is still returned.
                if (viewModel != null) {
                    viewModel.sendEvent(new SubcategorySelected((SubcategoryItem) source.getSubcategories().get(position)));
                }
                return Unit.INSTANCE;
            default:
                id.getClass();
                BaseViewModel viewModel2 = handler;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(new ThemeSelected((SubcategoryTheme) source.getThemes().get(position)));
                }
                return Unit.INSTANCE;
        }
    }
}
