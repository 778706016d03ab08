/*
 * A no-receiver property reference that also exposes a zero-argument setter.
 */
package app.map5;

import reflection.ZeroArgPropertySetter;

public interface KPropertyGetterRef extends KPropertyGetter, KPropertyRef {
    ZeroArgPropertySetter getSetter();
}
