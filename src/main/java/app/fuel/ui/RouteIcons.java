/*
 * Holds two shared q_2 values, each wrapping a ResourceFactory built with a different argument. It
 * also has a helper that builds an i4.f_2 from a color, a base name and an elements string.
 */
package app.fuel.ui;

import b4.b1_2;
import b4.y_2;

import i4.h0_2;

import java.util.List;

import ro.q_2;

public abstract class RouteIcons {

    public static final q_2 defaultIcon = new q_2(new ResourceFactory(2));
    public static final q_2 alertIcon = new q_2(new ResourceFactory(3));

    public static i4.f_2 createIcon(int color, String baseName, String elements) {
        // The builder gets baseName, 24 by 24 sizes and 24f values. The elements string goes
        // through h0_2.a, and the result is passed to d with color.
        i4.e_2 rs = new i4.e_2(baseName, 24, 24, 24.0f, 24.0f,
            0L, 0, false, 224);
        List root = h0_2.a(elements);
        float fillAlpha = 0.0f;
        int layers = 0;
        int c = 0;
        b1_2 cf = new b1_2(y_2.b);

        i4.e_2.d(rs, root, color, cf, fillAlpha, null, fillAlpha, fillAlpha, layers, c, fillAlpha, 0x3FF4);
        return rs.e();
    }

}
