/*
 * Reflective view of a callable: it can be called with positional arguments or with a map, and
 * reports its name, parameters, return type, type parameters, visibility and modifier flags.
 */
package app.map5;

import app.net.headers.FrameEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface KCallableRef extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map) throws FrameEvent, CloneNotSupportedException, InstantiationException, InvocationTargetException;

    String getName();

    List getParameters();

    KTypeRef getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
