/*
 * Marker interface grouping route view states under Item, adding no members.
 */
package app.items;

import app.core.coroutines.Item;

public interface RouteViewState extends Item { }
