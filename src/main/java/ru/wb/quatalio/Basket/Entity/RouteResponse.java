package ru.wb.quatalio.Basket.Entity;

/**
 * The route of the current task as the task answer carries it; no caller reads its fields.
 */
public class RouteResponse {
}
