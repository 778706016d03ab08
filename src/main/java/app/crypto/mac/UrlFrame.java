/*
 * Holds a URL frame whose id is chosen by the caller, with an optional description and a URL;
 * equality and hashing use all three, while toString shows only id and URL.
 */
package app.crypto.mac;

import java.util.Objects;

public final class UrlFrame extends Id3Frame {
   public final String description;
   public final String url;

   public UrlFrame(String id, String description, String url) {
      super(id);
      this.description = description;
      this.url = url;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && UrlFrame.class == obj.getClass()) {
         UrlFrame other = (UrlFrame)obj;
         // Only description may be null: Objects.equals handles it here and hashCode maps it to 0,
         // while id and url are dereferenced directly.
         return this.id.equals(other.id) && Objects.equals(this.description, other.description) && this.url.equals(other.url);
      } else {
         return false;
      }
   }

   public int hashCode() {
      int idHash = id.hashCode();
      int result = 31 * (527 + idHash);
      String description = this.description;
      int descriptionHash;
      if(description != null) {
         descriptionHash = this.description.hashCode();
      } else {
         descriptionHash = 0;
      }

      return (result + descriptionHash) * 31 + this.url.hashCode();
   }

   public String toString() {
      return this.id + ": url=" + this.url;
   }
}
