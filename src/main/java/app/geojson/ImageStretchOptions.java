/*
 * Groups horizontal and vertical stretch lists with a content rectangle as a value type. Equality
 * and hashing cover all three parts in the order x stretches, y stretches, content. The lists are
 * kept as passed, so their element order counts, and so do later changes to them.
 */
package app.geojson;

import java.util.List;

import util.HashUtils;

public final class ImageStretchOptions {
   public final List stretchesX;
   public final List stretchesY;
   public final ImageContent content;

   public ImageStretchOptions(List stretchesX, List stretchesY, ImageContent content) {
      this.stretchesX = stretchesX;
      this.stretchesY = stretchesY;
      this.content = content;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageStretchOptions) {
            ImageStretchOptions options = (ImageStretchOptions)other;
            if (this.stretchesX.equals(options.stretchesX) && this.stretchesY.equals(options.stretchesY) && this.content.equals(options.content)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The hash of the x list times 31 seeds HashUtils.combineHash, which folds in the y list
      // with 31. The hash of content is then added.
      int hash = HashUtils.combineHash(this.stretchesX.hashCode() * 31, 31, this.stretchesY);
      return this.content.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ImageStretchOptions(stretchesX=");
      builder.append(this.stretchesX);
      builder.append(", stretchesY=");
      builder.append(this.stretchesY);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(')');
      return builder.toString();
   }
}
