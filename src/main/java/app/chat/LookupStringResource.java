/*
 * Looks up a display string in a NotificationCenterStore's categories map, building the key from
 * the stored SupportTicketItem in one of three ways chosen by kind. Kind 0 uses the category slug,
 * kind 1 joins slug and subcategory with a colon, and any other kind uses the slug without null
 * checks on the item. Each path returns null when the store or its map is null or the key is
 * absent.
 */
package app.chat;

import api.helpdesk.serializers.SupportTicketItem;
import api.helpdesk.serializers.SupportTicketType;
import app.store.NotificationCenterStore;
import helpdesk.response.TagCodes;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LookupStringResource implements Function1 {
    public final int kind;
    public final SupportTicketItem key;

    public LookupStringResource(int kind, SupportTicketItem key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument is cast without a type check, so anything other than a
        // NotificationCenterStore or null fails with ClassCastException.
        NotificationCenterStore notificationCenterStore = (NotificationCenterStore) obj;
        switch (kind) {
            case 0: {
                String value = null;
                if (notificationCenterStore != null) {
                    Map map = notificationCenterStore.categories;
                    if (map != null) {
                        SupportTicketItem supportTicketItem = this.key;
                        if (supportTicketItem != null) {
                            SupportTicketType category = supportTicketItem.getCategory();
                            if (category != null) {
                                value = TagCodes.toSlug(category);
                            }
                        }
                        // A null item or category leaves the key null, so the map is queried with
                        // null.
                        value = (String) map.get(value);
                    }
                }
                return value;
            }
            case 1: {
                String value = null;
                if (notificationCenterStore != null) {
                    Map map = notificationCenterStore.categories;
                    if (map != null) {
                        SupportTicketItem supportTicketItem = this.key;
                        SupportTicketType category;
                        String slug;
                        if (supportTicketItem != null && (category = supportTicketItem.getCategory()) != null) {
                            slug = TagCodes.toSlug(category);
                        } else {
                            slug = null;
                        }
                        if (supportTicketItem != null) {
                            value = supportTicketItem.getSubcategory();
                        }
                        // String concatenation turns null parts into "null": with slug "a" and no
                        // subcategory the key is "a:null".
                        value = (String) map.get(slug + ":" + value);
                    }
                }
                return value;
            }
            default:
                if (notificationCenterStore != null) {
                    Map map = notificationCenterStore.categories;
                    if (map != null) {
                        // Unlike the other branches, this one dereferences key directly, so a null
                        // key here throws NullPointerException.
                        return (String) map.get(TagCodes.toSlug(this.key.getCategory()));
                    }
                }
                return null;
        }
    }
}
