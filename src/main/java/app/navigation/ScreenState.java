/*
 * Common type for the serializable navigation destinations, whose Companion refers to
 * SecondDriverNavRoutesSerializer.INSTANCE.
 */
package app.navigation;

import app.launchmode.Destination;
import serial.Serializable2;

@Serializable2
public interface ScreenState extends Destination {
    public static final SecondDriverNavRoutesSerializer Companion = SecondDriverNavRoutesSerializer.INSTANCE;
}
