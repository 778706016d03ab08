/*
 * Base layer contract: a name and a way to add its layers to a collected list.
 */
package app.style;

import java.util.List;

public interface Layer2 {
    void collectLayers(List inner, List outer);
    String getName();
}
