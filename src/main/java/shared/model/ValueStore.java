/*
 * A map of values that can be read, replaced as a whole or cleared.
 */
package shared.model;

import java.util.Map;

public interface ValueStore {
    Map getValues();

    void clear();

    void setValues(Map values);
}
