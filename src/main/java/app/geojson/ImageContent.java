/*
 * Holds four float edges as a value type. Equality uses Float.compare on each field, so NaN equals
 * NaN while 0.0f and -0.0f differ. This matches the Float.hashCode values used in hashCode.
 */
package app.geojson;

import app.coroutine5.LayoutUtils;

public final class ImageContent {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public ImageContent(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageContent)) {
         return false;
      } else {
         ImageContent content = (ImageContent)other;
         // Fields are checked in the order left, top, right, bottom, and the first difference
         // returns false.
         if (Float.compare(this.left, content.left) != 0) {
            return false;
         } else if (Float.compare(this.top, content.top) != 0) {
            return false;
         } else if (Float.compare(this.right, content.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, content.bottom) == 0;
         }
      }
   }

   public int hashCode() {
      // The hash of left times 31 seeds the chain. Top and right are folded in through
      // LayoutUtils.hashFloat with 31, and the hash of bottom is added last with no further
      // multiply.
      int hash = Float.hashCode(this.left) * 31;
      int topHash = LayoutUtils.hashFloat(this.top, hash, 31);
      int rightHash = LayoutUtils.hashFloat(this.right, topHash, 31);
      return Float.hashCode(this.bottom) + rightHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ImageContent(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(')');
      return builder.toString();
   }
}
