/*
 * A property reference that exposes a setter in addition to its getter.
 */
package app.map5;

import reflection.PropertySetter;

public interface KPropertyRef extends KCallableBase {
    PropertySetter getSetter();
}
