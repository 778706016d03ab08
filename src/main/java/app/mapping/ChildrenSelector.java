/*
 * Maps a node to an Iterable of its children, using the selector chosen by classId. INSTANCE uses
 * selector 0, and every other id falls to the default branch.
 */
package app.mapping;

import app.mapping.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import so.p_2;
import so.t_2;

import vp.d_2;

import xr.a_2;

import types.alias.o0_2;

public final class ChildrenSelector implements a_2 {
    public static final ChildrenSelector INSTANCE = new ChildrenSelector(0);
    public final int classId;

    public ChildrenSelector(int classId) {
        this.classId = classId;
    }

    @Override
    public final Iterable e(Object obj) {
        switch (classId) {
            // Builds a new list by passing each child of the o0_2 node through C2_2. Its capacity
            // comes from p_2.v0 with 10 as the second argument.
            case 0: {
                o0_2 aliasNode = (o0_2) obj;
                int i = e_2.a;
                Collection children = aliasNode.q();
                ArrayList arrayList = new ArrayList(p_2.v0(children, 10));
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    arrayList.add(((o0_2) it.next()).C2_2());
                }
                return arrayList;
            }
            // Returns the holder's own children collection as is. A null holder or null children
            // gives t_2.a instead.
            default: {
                d_2 childHolder = (d_2) obj;
                if (childHolder != null) {
                    Collection children = childHolder.q();
                    if (children != null) {
                        return children;
                    }
                }
                return t_2.a;
            }
        }
    }
}
