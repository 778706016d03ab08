/*
 * Holds three shared ActionMapper instances built with 7, 8 and 9, each created once at class
 * initialization.
 */
package app.scan4;

import app.map4.ActionMapper;

public abstract class Constants {
  public static final ActionMapper tagSeven = new ActionMapper( 7 );
  public static final ActionMapper tagEight = new ActionMapper( 8 );
  public static final ActionMapper tagNine = new ActionMapper( 9 );
}
