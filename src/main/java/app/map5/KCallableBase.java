/*
 * A callable reference that also exposes its property getter object.
 */
package app.map5;

import reflection.PropertyGetter;

public interface KCallableBase extends KCallableRef {
    PropertyGetter getGetter();
}
