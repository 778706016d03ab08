/*
 * Two directions, each carrying the lowercase string getAnalyticsValue returns (IN gives "in").
 */
package app.map.model;

public enum Direction {
    IN("in"),
    OUT("out");

    private Direction(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return analyticsValue;
    }

    private final String analyticsValue;
}
