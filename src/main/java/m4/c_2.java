/*
 * Interface extending j_2 that adds two methods, c0 and Z.
 */
package m4;

import p4.n_2;
import u4.j_2;

public interface c_2 extends j_2 {

    void c0(au.b_2 eventType, n_2 nodeCoordinates);

    void Z();

}
