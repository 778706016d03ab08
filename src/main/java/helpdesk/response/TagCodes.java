package helpdesk.response;

import api.helpdesk.serializers.SupportTicketType;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds shared TagMapper instances keyed by number and the mapping from ticket type to its text
 * slug.
 */
public abstract class TagCodes {
   public static final TagMapper TAG_0 = new TagMapper(0);
   public static final TagMapper TAG_1 = new TagMapper(1);
   public static final TagMapper TAG_4 = new TagMapper(4);
   public static final TagMapper TAG_7 = new TagMapper(7);
   public static final TagMapper TAG_8 = new TagMapper(8);
   public static final TagMapper TAG_9 = new TagMapper(9);
   public static final TagMapper TAG_12 = new TagMapper(12);
   public static final TagMapper TAG_14 = new TagMapper(14);
   public static final TagMapper TAG_15 = new TagMapper(15);
   public static final TagMapper TAG_16 = new TagMapper(16);
   public static final TagMapper TAG_17 = new TagMapper(17);
   public static final TagMapper TAG_20 = new TagMapper(20);

   /**
    * Maps each ticket type to a fixed lowercase hyphenated slug; UNKNOWN maps to an empty string.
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
