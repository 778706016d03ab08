/*
 * Holds two fixed attribute id arrays; partialAttrIds is fullAttrIds without its middle entry, and
 * both keep the same order.
 */
package viewattrs;

public abstract class AttrIds {

   // Styleable attribute resource id arrays.
   public static final int[] fullAttrIds;
   public static final int[] partialAttrIds;


   static {
      partialAttrIds = new int[]{16842755, 16842961};
      fullAttrIds = new int[]{16842755, 16842960, 16842961};
   }
}
