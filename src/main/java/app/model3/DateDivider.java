/*
 * List row that marks a date. Equality and hash depend only on the date string, which must be
 * non-null. A DateDividerState with the same date never equals it, because the instanceof check
 * fails.
 */
package app.model3;

import text.ServiceLocator;

public final class DateDivider implements ListItem {
   public final String date;

   public DateDivider(String date) {
      this.date = date;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof DateDivider ? this.date.equals(((DateDivider) obj).date) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.date.hashCode();
   }

   @Override
   public final String toString() {
      return ServiceLocator.concat3("DateDivider(date=", this.date, ")");
   }
}
