/*
 * Pair of float positions compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f
 * differ.
 */
package app.geojson;

public final class ImageStretch {
   public final float start;
   public final float end;

   public ImageStretch(float start, float end) {
      this.start = start;
      this.end = end;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageStretch)) {
         return false;
      } else {
         ImageStretch stretch = (ImageStretch)other;
         if (Float.compare(this.start, stretch.start) != 0) {
            return false;
         } else {
            return Float.compare(this.end, stretch.end) == 0;
         }
      }
   }

   public int hashCode() {
      // Start is weighted by 31 before end is added, so swapping two different values changes the
      // hash.
      return Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ImageStretch(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(')');
      return builder.toString();
   }
}
