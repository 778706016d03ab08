/*
 * Immutable UI action carrying a photo file name, compared and hashed by that name alone.
 */
package app.events;

import app.core.coroutines.UiAction;

public final class PhotoCreatedEvent implements UiAction
{
   /**
    * Must be non-null: equals and hashCode call methods on it directly and would throw
    * NullPointerException.
    */
   public final String fileName;

   public PhotoCreatedEvent(String fileName)
   {
      this.fileName = fileName;
   }

   @Override
   public final boolean equals(Object other)
   {
      boolean same = this == other;

      if(!same)
      {
         // Only another PhotoCreatedEvent can be equal, so a TakePhotoEvent with the same name is
         // not.
         boolean isNotEqual = !(other instanceof PhotoCreatedEvent);

         if(isNotEqual)
         {
            return false;
         }
         else
         {
            PhotoCreatedEvent event = (PhotoCreatedEvent) other;
            boolean isNotEqual2 = !this.fileName.equals(event.fileName);

            if(isNotEqual2)
            {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      return this.fileName.hashCode();
   }

   @Override
   public final String toString()
   {
      String str = "PhotoCreated(fileName=" + this.fileName + ")";

      return str;
   }
}
