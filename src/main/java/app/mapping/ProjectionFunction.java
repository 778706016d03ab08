/*
 * Projects a value with a function chosen by classId. Selector 0 reads o_3 from a k, and every
 * other id applies e_2.j to a d_2.
 */
package app.mapping;

import app.mapping.e_2;

import kotlin.jvm.functions.Function1;

import vp.d_2;
import vp.k;

public final class ProjectionFunction implements Function1 {
    public static final ProjectionFunction INSTANCE = new ProjectionFunction(0);
    public final int classId;

    public ProjectionFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0: {
                k apiSource = (k) obj;
                int i = e_2.a;
                // getClass serves as a null check, so a null argument throws NullPointerException
                // before o_3 is called.
                apiSource.getClass();
                return apiSource.o_3();
            }
            default: {
                d_2 childHolder = (d_2) obj;
                // Same null check as above, made before handing the holder to e_2.j.
                childHolder.getClass();
                return e_2.j(childHolder);
            }
        }
    }
}
