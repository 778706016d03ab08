/*
 * Holds one driver position: its time as text, its coordinates, the location provider and a mock
 * flag. The Location constructor formats the fix time, passes it and the coordinates to the plain
 * constructor, then adds the provider and the flag. The plain constructor leaves the provider null
 * and the flag false. The id stays 0 until setId.
 */
package ru.wb.quatalio.Api.BaseEntity;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One driver position: where and when it was taken, by which provider, and whether that provider was a mock one.
 */
public class LocationDriver {
    private int id;
    private String dateTime;
    private double longitude;
    private double latitude;
    private String provider;
    private boolean isMockProvider;

    public LocationDriver(String dateTime, double longitude, double latitude) {
        this.dateTime = dateTime;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public LocationDriver(Location location, boolean isMockProvider) {
        // The time is written in the device's default time zone, with no zone offset and no
        // milliseconds, so the text alone does not tell which zone it came from.
        this(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        .format(new Date(location.getTime())),
                location.getLongitude(), location.getLatitude());
        this.provider = location.getProvider();
        this.isMockProvider = isMockProvider;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isMockProvider() {
        return isMockProvider;
    }

    public void setMockProvider(boolean mockProvider) {
        isMockProvider = mockProvider;
    }
}
