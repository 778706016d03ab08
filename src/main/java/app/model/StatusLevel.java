/*
 * Three status levels, with ordinals from 0 for CRITICAL to 2 for SAFE.
 */
package app.model;

/**
 * Уровень статуса
 */
public enum StatusLevel {

    CRITICAL,
    WARNING,
    SAFE
}
