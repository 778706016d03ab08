/*
 * Immutable photo-taking action for one file name, with equality, hash and text all derived from
 * that name.
 */
package app.events;

import app.core.coroutines.TakePhotoAction;

public final class TakePhotoEvent implements TakePhotoAction
{
   /**
    * Must not be null, since equals and hashCode dereference it; two events with equal names are
    * equal.
    */
   public final String fileName;

   public TakePhotoEvent(String fileName)
   {
      this.fileName = fileName;
   }

   @Override
   public final boolean equals(Object other)
   {
      boolean same = this == other;

      if(!same)
      {
         boolean isNotEqual = !(other instanceof TakePhotoEvent);

         if(isNotEqual)
         {
            return false;
         }
         else
         {
            TakePhotoEvent event = (TakePhotoEvent) other;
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
      // Uses the same field as equals, so two events for one name share a hash.
      return this.fileName.hashCode();
   }

   @Override
   public final String toString()
   {
      String str = "TakePhoto(fileName=" + this.fileName + ")";

      return str;
   }
}
