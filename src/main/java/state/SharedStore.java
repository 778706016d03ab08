/*
 * Exposes one static v_2, created once at class load from IndexedLambda(9).
 */
package state;

import app.state6.v_2;
import lambdas.IndexedLambda;

public abstract class SharedStore {
   public static final v_2 store = new v_2(new IndexedLambda(9));

}
