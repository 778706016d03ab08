/*
 * Builds image content types in a static initializer, each with subtype "image" and an empty
 * parameter list. Only the jpeg one is kept in a field, JPEG, for other code to read.
 */
package app.http5;

import kotlin.collections.EmptyList;

public abstract class ImageTypes {
   public static final ContentType JPEG;

   static {
      // The same empty parameter list is shared by every type built below.
      EmptyList noParameters = EmptyList.INSTANCE;
      new ContentType("image", noParameters, "*");
      new ContentType("image", noParameters, "apng");
      new ContentType("image", noParameters, "avif");
      new ContentType("image", noParameters, "bmp");
      new ContentType("image", noParameters, "gif");
      new ContentType("image", noParameters, "heic");
      new ContentType("image", noParameters, "heif");
      JPEG = new ContentType("image", noParameters, "jpeg");
      new ContentType("image", noParameters, "");
      new ContentType("image", noParameters, "png");
      new ContentType("image", noParameters, "svg+xml");
      new ContentType("image", noParameters, "tiff");
      new ContentType("image", noParameters, "");
      new ContentType("image", noParameters, "x-icon");
   }
}
