/*
 * Builds a table that maps each IssueType ordinal to a case number from 1 to 14, sized to the
 * number of enum constants present at run time; constants that are not listed keep 0.
 */
package helpdesk.response;

import helpdesk.model.IssueType;

public abstract class IssueTypeSwitchMap {

   /**
    * Indexed by IssueType ordinal; a value of 0 means the constant has no listed case.
    */
   public static final int[] WhenMappings;


   static {
      // The array length follows IssueType.values(), so every ordinal has a slot even if more
      // constants exist.
      int[] mappings = new int[IssueType.values().length];
      try {
         // Each assignment sits in its own try block, so a constant missing from IssueType at run
         // time raises NoSuchFieldError only for that line. Its slot stays 0 and the other
         // mappings still load.
         mappings[IssueType.E_LOCK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.LAST_MILE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.INTER_WAREHOUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.CORRUPTION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.PUP_CODE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.DOCUMENT_FLOW.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.COURIER_DELIVERY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.SGT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.ACCESS_REQUEST.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.CARRIAGES.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.GENERAL_CARRIAGES.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.MOBILE_APP_REVIEW.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.SUPPORT_MESSAGE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mappings[IssueType.UNKNOWN.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      WhenMappings = mappings;
   }
}
