/*
 * Contract for pools that hand out instances and take them back.
 */
package app.pool;

public interface ObjectPool {
    boolean release(Object instance);

    Object acquire();

}
