/*
 * Turns a ticket type into a fixed hyphenated text slug with one static switch that keeps no
 * state.
 */
package helpdesk.response;

import api.helpdesk.serializers.SupportTicketType;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the mapping from ticket type to its text slug (the shared TagMapper instances wait in
 * TagCodes.2.java).
 */
public abstract class TagCodes {
   /**
    * Switching on a null ticketType throws NullPointerException before any case is tried; each
    * named constant yields its own slug.
    */
   public static final String toSlug(SupportTicketType ticketType) {
      String slug;
      switch (ticketType) {
         case E_LOCK:
            slug = "e-locks";
            break;
         case LAST_MILE:
            slug = "last-mile";
            break;
         case INTER_WAREHOUSE:
            slug = "inter-warehouse";
            break;
         case CORRUPTION:
            slug = "corruption";
            break;
         case PUP_CODE:
            slug = "pup-code";
            break;
         case DOCUMENT_FLOW:
            slug = "document-flow";
            break;
         case COURIER_DELIVERY:
            slug = "courier-delivery";
            break;
         case SGT:
            slug = "sgt";
            break;
         case ACCESS_REQUEST:
            slug = "access-request";
            break;
         case CARRIAGES:
            slug = "carriages";
            break;
         case GENERAL_CARRIAGES:
            slug = "general-carriages";
            break;
         case MOBILE_APP_REVIEW:
            slug = "mobile-app-review";
            break;
         case SUPPORT_MESSAGE:
            slug = "support-message";
            break;
         // UNKNOWN yields an empty slug instead of an exception.
         case UNKNOWN:
            slug = "";
            break;
         default:
            // Reached only for an enum constant with no case above.
            throw new NoWhenBranchMatchedException();
      }

      return slug;
   }
}
