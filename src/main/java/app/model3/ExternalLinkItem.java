/*
 * Link item exposing status, subtitle, Integer title, description and URL.
 */
package app.model3;

public interface ExternalLinkItem extends LinkItem {

    String getStatus();

    String getSubtitle();

    Integer getTitle();

    String getDescription();

    String getUrl();
}
