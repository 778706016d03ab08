/*
 * Two shared LazyValue holders, wrapping ModelSerializerD(23) and ModelSerializerD(24)
 * respectively.
 */
package proto.descriptor;

import app.core7.LazyValue;

import app.cms.link.ModelSerializerD;

public abstract class DefaultFormats {
   public static final LazyValue SHORT_FORMAT = new LazyValue(new ModelSerializerD(23));
   public static final LazyValue LONG_FORMAT = new LazyValue(new ModelSerializerD(24));
}
