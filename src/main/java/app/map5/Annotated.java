/*
 * Anything that can report the list of annotations attached to it.
 */
package app.map5;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
