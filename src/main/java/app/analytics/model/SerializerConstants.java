/*
 * Holds three shared ResponseMapper instances, each created once at class load from a different
 * integer argument.
 */
package app.analytics.model;

import tender.entities.ResponseMapper;

public abstract class SerializerConstants {
    public static final ResponseMapper typeAdapter19 = new ResponseMapper(19);
    public static final ResponseMapper typeAdapter20 = new ResponseMapper(20);
    public static final ResponseMapper typeAdapter21 = new ResponseMapper(21);
}
