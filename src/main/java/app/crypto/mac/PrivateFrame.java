/*
 * Pairs a PRIV-id frame with an owner string and a raw byte payload; equality and hashing cover
 * both, with the payload compared by content and left out of toString.
 */
package app.crypto.mac;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {
   public final String owner;
   public final byte[] data;

   public PrivateFrame(String owner, byte[] data) {
      super("PRIV");
      this.owner = owner;
      this.data = data;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && PrivateFrame.class == obj.getClass()) {
         PrivateFrame other = (PrivateFrame)obj;
         // owner must be non-null here and in hashCode; data may be null, since Arrays.equals and
         // Arrays.hashCode accept it.
         return this.owner.equals(other.owner) && Arrays.equals(this.data, other.data);
      } else {
         return false;
      }
   }

   public int hashCode() {
      int result = 31 * (527 + this.owner.hashCode());
      return result + Arrays.hashCode(this.data);
   }

   public String toString() {
      return this.id + ": owner=" + this.owner;
   }
}
