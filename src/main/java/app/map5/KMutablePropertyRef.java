/*
 * A one-receiver property that can also be written through set or through its setter.
 */
package app.map5;

import reflection.OneArgPropertySetter;

public interface KMutablePropertyRef extends KPropertyAccessor, KPropertyRef {
    OneArgPropertySetter getSetter();

    void set(Object obj, Object obj2);
}
