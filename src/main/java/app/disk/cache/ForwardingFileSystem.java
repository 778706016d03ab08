/*
 * Wraps another file system. O first calls c on the path's parent when there is one, then forwards
 * to the wrapped system.
 */
package app.disk.cache;

import vu.g0_2;
import vu.l_2;
import vu.m_2;
import vu.z_2;

public final class ForwardingFileSystem extends m_2 {
    public ForwardingFileSystem(l_2 fileSystem) {
        super(fileSystem);
    }

    public final g0_2 O(z_2 path, boolean flag) {
        // getClass() makes a null path fail with NullPointerException before any work.
        path.getClass();
        z_2 parent = path.c();
        if (parent != null) {
            c(parent);
        }
        return this.c.O(path, flag);
    }
}
