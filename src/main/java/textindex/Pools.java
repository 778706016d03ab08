/*
 * Shared pools used by StringIndex: tablePool for its int tables and cellPool for the chunks those
 * tables hold.
 */
package textindex;

import pool.ConnectLambda;

public abstract class Pools {
   public static final ConnectLambda cellPool = new ConnectLambda(1000, 2);
   public static final ConnectLambda tablePool = new ConnectLambda(1000, 1);
}
