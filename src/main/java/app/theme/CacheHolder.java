/*
 * Holds one Guard, created with the holder and fixed for its lifetime.
 */
package app.theme;

import sync.Guard;

public final class CacheHolder {
    public final Guard guard=new Guard();

}
