/*
 * Builds multipart content types at class load, each with an empty parameter list, and keeps the
 * form-data one in FormData.
 */
package app.http5;

import kotlin.collections.EmptyList;

public abstract class MultipartTypes {
   public static final ContentType FormData;

   /**
    * Class initialization runs the static block before any call, so this never sees FormData
    * unset.
    */
   public static final ContentType getFormData() {
      return FormData;
   }

   static {
      EmptyList noParameters = EmptyList.INSTANCE;
      new ContentType("multipart", noParameters, "*");
      new ContentType("multipart", noParameters, "mixed");
      new ContentType("multipart", noParameters, "alternative");
      new ContentType("multipart", noParameters, "related");
      FormData = new ContentType("multipart", noParameters, "form-data");
      new ContentType("multipart", noParameters, "signed");
      new ContentType("multipart", noParameters, "encrypted");
      new ContentType("multipart", noParameters, "byteranges");
   }
}
