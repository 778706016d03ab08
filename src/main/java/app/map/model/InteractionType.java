/*
 * Two interaction kinds, button and gesture, each carrying the lowercase string getAnalyticsValue
 * returns.
 */
package app.map.model;

// Тип взаимодействия для аналитики
public enum InteractionType {
    BUTTON("button"),
    GESTURE("gesture");

    private InteractionType(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return analyticsValue;
    }

    private final String analyticsValue;
}
