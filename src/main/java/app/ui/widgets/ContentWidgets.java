package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.chat.CourierFileAttachmentEvent;
import app.chat.DeletedEventSupport;
import app.chat.FirstCreatedEvent;
import app.chat.SupportChatViewModel;
import app.chat.SupportChatViewState;
import app.chat.SupportEvent;
import app.chat.SupportFileAttachmentEvent;
import app.chat.SystemAutoGenerateEvent;
import app.chat.SystemSeparatorEvent;
import app.locale2.TextTranslations;
import app.locale2.Translations;
import app.label.SupportLabels;
import app.ui.gallery.GalleryActions;
import app.ui.gallery.GalleryItem;
import java.util.Arrays;
import java.util.Collections;

/**
 * Java entries to the support chat's rows and the gallery tile of app/ui/widgets, in the call form
 * of the R8 bodies (explicit composer). Guesses: each row shows the event's text and date.
 */
public final class ContentWidgets {
    private ContentWidgets() {
    }

    /** A ticket status line (RouteContent kind 19). */
    public static void textEvent(SupportChatViewState state, SystemSeparatorEvent event, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Collections.singletonList(event.getMessage()), false, null, composer, 0);
    }

    /**
     * A deleted support message (RouteContent kind 19): the deleted text and the date. Guess: the
     * chat's events are the eleven built app.chat events, and this is the one the other branches
     * leave.
     */
    public static void attachmentEvent(SupportChatViewState state, DeletedEventSupport event, SupportChatViewModel actions,
            Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(Translations.translate(SupportLabels.Deleted), event.date), false,
                null, composer, 0);
    }

    /** Support's message: its author, text and date (RouteContent kind 19). */
    public static void supportEvent(SupportChatViewState state, SupportEvent event, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(event.getEventAuthor(), event.getMessage(), event.getDate()), false,
                null, composer, 0);
    }

    /** The user's message or a reopen mark: one line of text (RouteContent kind 19). */
    public static void messageEvent(SupportChatViewState state, String message, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Collections.singletonList(message), true, null, composer, 0);
    }

    /** A message the system wrote: its date (RouteContent kind 19). */
    public static void systemEvent(SystemAutoGenerateEvent event, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Collections.singletonList(event.date), false, null, composer, 0);
    }

    /** The ticket's first message (RouteContent kind 19). */
    public static void createdEvent(FirstCreatedEvent event, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(event.getMessage(), event.getDate()), true, null, composer, 0);
    }

    /** A day's date between messages (RouteContent kind 19). */
    public static void dateEvent(int changed, Composer composer, String date) {
        ContentWidgetViewsKt.ChatEventRow(Collections.singletonList(date), false, null, composer, 0);
    }

    /** A deleted message: the text [label] and its date (RouteContent kind 19). */
    public static void deletedEvent(TextTranslations label, String date, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(Translations.translate(label), date), true, null, composer, 0);
    }

    /** The user's file: its name, size and date; a tap opens it (RouteContent kind 19). */
    public static void courierAttachmentEvent(SupportChatViewState state, CourierFileAttachmentEvent event,
            SupportChatViewModel actions, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(event.getFileName(), event.getFileSize(), event.getDate()), true,
                ContentWidgetViewsKt.openFile(actions, event.getFilePath(), event.getFileURL(), event.getFileName(),
                        event.getFileType()), composer, 0);
    }

    /** Support's file: its name, size and date; a tap opens it (RouteContent kind 19). */
    public static void supportAttachmentEvent(SupportChatViewState state, SupportFileAttachmentEvent event,
            SupportChatViewModel actions, Composer composer, int changed) {
        ContentWidgetViewsKt.ChatEventRow(Arrays.asList(event.getFileName(), event.getFileSize(), event.getDate()), false,
                ContentWidgetViewsKt.openFile(actions, event.getFilePath(), event.getFileURL(), event.getFileName(),
                        event.getFileType()), composer, 0);
    }

    /** GalleryTile: a picture of a gallery grid (RouteContent kind 14). */
    public static void galleryTile(Modifier modifier, boolean isEditing, boolean isRefreshing, GalleryItem item,
            GalleryActions actions, boolean isSelecting, Composer composer, int changed) {
        ContentWidgetViewsKt.GalleryTile(modifier, isEditing, isRefreshing, item, actions, isSelecting, composer, 0);
    }
}
