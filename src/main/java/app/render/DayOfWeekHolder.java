/*
 * Builds one static value from all DayOfWeek constants via i90.b_2.x.
 */
package app.render;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    public static final yo.b_2 days = i90.b_2.x(DayOfWeek.values());
}
