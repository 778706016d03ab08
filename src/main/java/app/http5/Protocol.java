/*
 * Immutable protocol name with major and minor versions, plus constants for common HTTP, SPDY and
 * QUIC versions. Equality, hashing and text all use the same three fields.
 */
package app.http5;

import app.coroutine5.LayoutUtils;

public final class Protocol {

   public static final Protocol HTTP_3 = new Protocol("HTTP", 3, 0);

   public static final Protocol HTTP_2 = new Protocol("HTTP", 2, 0);

   public static final Protocol HTTP_1_1 = new Protocol("HTTP", 1, 1);

   public static final Protocol HTTP_1_0 = new Protocol("HTTP", 1, 0);

   public static final Protocol SPDY_3 = new Protocol("SPDY", 3, 0);

   public static final Protocol QUIC_1 = new Protocol("QUIC", 1, 0);

   public final String name;

   public final int major;

   public final int minor;

   public Protocol(String name, int major, int minor) {
      this.name = name;
      this.major = major;
      this.minor = minor;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Protocol) {
            Protocol o = (Protocol)other;
            return this.name.equals(o.name) && major == o.major && minor == o.minor;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Mixes name's hash times 31 with major through LayoutUtils.hashInt, then adds minor, so
      // protocols equal under equals hash alike.
      int hash = LayoutUtils.hashInt(major, name.hashCode() * 31, 31);
      return Integer.hashCode(minor) + hash;
   }

   @Override
   public String toString() {
      // Renders name/major.minor; for example, HTTP_2 becomes "HTTP/2.0".
      StringBuilder sb = new StringBuilder();
      sb.append(name);
      sb.append('/');
      sb.append(major);
      sb.append('.');
      sb.append(minor);
      return sb.toString();
   }
}
