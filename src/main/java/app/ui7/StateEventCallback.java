/*
 * Context-menu handlers for a chat message, turning the captured ContextMenuViewState into one
 * event for the captured view model. Id 0 copies the message text, and id 1 starts an edit with
 * the message and its event id. Any other id deletes either a file attachment or the message.
 */
package app.ui7;

import app.chat.ClickContextMenuCopyMessage;
import app.chat.ClickDeleteEvent;
import app.chat.ClickDeleteFileAttachment;
import app.chat.ClickEditEvent;
import app.chat.ContextMenuViewState;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateEventCallback implements Function0 {
   public final int classId;
   public final BaseViewModel callback;
   public final ContextMenuViewState info;

   /**
    * The two-argument form always builds the delete handler, since classId 2 falls to the default
    * branch.
    */
   public StateEventCallback(ContextMenuViewState info, BaseViewModel callback) {
      this.classId = 2;
      this.info = info;
      this.callback = callback;
   }

   public StateEventCallback(BaseViewModel callback, ContextMenuViewState info, int classId) {
      this.classId = classId;
      this.callback = callback;
      this.info = info;
   }

   @Override
   public final Object invoke() {
      ClickEditEvent editEvent;
      ContextMenuViewState state;
      String filePath;
      String eventId;
      Unit result;
      BaseViewModel target;
      // Every branch checks the view model for null before sending, so a null callback turns the
      // click into a no-op.
      switch(this.classId) {
      case 0:
         target = this.callback;
         if (target != null) {
            ClickContextMenuCopyMessage copyEvent = new ClickContextMenuCopyMessage(this.info.message);
            target.sendEvent(copyEvent);
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         target = this.callback;
         if (target != null) {
            ContextMenuViewState editState = this.info;
            editEvent = new ClickEditEvent(editState.message, editState.eventId);
            target.sendEvent(editEvent);
         }

         result = Unit.INSTANCE;
         break;
      default:
         state = this.info;
         filePath = state.filePath;
         eventId = state.eventId;
         // an attachment is deleted by its file path, a plain message by its event id
         if (filePath.length() > 0) {
            target = this.callback;
            if (target != null) {
               ClickDeleteFileAttachment deleteAttachment = new ClickDeleteFileAttachment(filePath);
               target.sendEvent(deleteAttachment);
            }
         } else if (eventId.length() > 0) {
            target = this.callback;
            if (target != null) {
               ClickDeleteEvent deleteEvent = new ClickDeleteEvent(eventId);
               target.sendEvent(deleteEvent);
            }
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
