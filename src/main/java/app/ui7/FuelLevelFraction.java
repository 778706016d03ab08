/*
 * Returns a value computed from the captured w1.a2_2 object each time it is invoked, with the kind
 * chosen by $switch. Cases 0 to 2 divide a.h() by 35, 10 or 20 and pass the quotient to i3.m0_2.r
 * together with 0 and 1, 4 or 10, returning a Float. Case 3 returns whether a.h() is below e.h().
 * Any other value returns whether a.h() is positive.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;

public final class FuelLevelFraction implements Function0 {
    public final int $switch;
    public final w1.a2_2 $waypoint;

    public FuelLevelFraction(w1.a2_2 transportRequestList, int i) {
        this.$switch = i;
        this.$waypoint = transportRequestList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float fraction;
        int i = this.$switch;
        w1.a2_2 transportRequestList = this.$waypoint;
        switch (i) {
            case 0:
                // Example: an a.h() of 70 passes 2.0 to r in case 0, 7.0 in case 1 and 3.5 in case
                // 2.
                float scaledBy35 = transportRequestList.a.h() / 35.0f;
                fraction = i3.m0_2.r(scaledBy35, 0.0f, 1.0f) + 0.0f;
                break;
            case 1:
                float scaledBy10 = transportRequestList.a.h() / 10.0f;
                fraction = i3.m0_2.r(scaledBy10, 0.0f, 4.0f) + 0.0f;
                break;
            case 2:
                float scaledBy20 = transportRequestList.a.h() / 20.0f;
                fraction = i3.m0_2.r(scaledBy20, 0.0f, 10.0f);
                break;
            case 3:
                return Boolean.valueOf(transportRequestList.a.h() < transportRequestList.e.h());
            default:
                return Boolean.valueOf(transportRequestList.a.h() > 0);
        }
        return Float.valueOf(fraction);
    }
}
