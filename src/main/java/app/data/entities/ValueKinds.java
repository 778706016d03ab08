/*
 * Holds ten shared MapperDispatch constants, each built with one integer from 18 to 27.
 */
package app.data.entities;

import app.mapper.MapperDispatch;

public abstract class ValueKinds {
    /**
     * Each constant is created once when the class initializes and is then shared by every reader;
     * the class is abstract, so it cannot be instantiated directly.
     */
    public static final MapperDispatch kind18 = new MapperDispatch(18);
    public static final MapperDispatch kind19 = new MapperDispatch(19);
    public static final MapperDispatch kind20 = new MapperDispatch(20);
    public static final MapperDispatch kind21 = new MapperDispatch(21);
    public static final MapperDispatch kind22 = new MapperDispatch(22);
    public static final MapperDispatch kind23 = new MapperDispatch(23);
    public static final MapperDispatch kind24 = new MapperDispatch(24);
    public static final MapperDispatch kind25 = new MapperDispatch(25);
    public static final MapperDispatch kind26 = new MapperDispatch(26);
    public static final MapperDispatch kind27 = new MapperDispatch(27);

}
