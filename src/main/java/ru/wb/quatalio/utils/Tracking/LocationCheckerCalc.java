/*
 * Computes the great-circle distance in metres between two points given as latitude and longitude
 * in degrees, using the haversine formula on a sphere of radius 6,371,000 m, and sorts that
 * distance into one of three bands.
 */
package ru.wb.quatalio.Utils.Tracking;

/**
 * Функции:
 * 1. Узнаем расстояние между двумя точками
 * 2. Проверяем, находится ли текущая точка местоположения в радиусе точки назначения
 */

public class LocationCheckerCalc {

    private static final int EARTH_RADIUS_METRES = 6371000;
    private static final int SMALL_RADIUS_METRES = 100;
    private static final int BIG_RADIUS_METRES = 500;

    private double lat1;
    private double lon1;
    private double lat2;
    private double lon2;

    public LocationCheckerCalc(double lat1, double lon1, double lat2, double lon2) {
        this.lat1 = lat1;
        this.lon1 = lon1;
        this.lat2 = lat2;
        this.lon2 = lon2;
    }

    public enum OccurrenceOfCircle {
        InCircle,
        InCircleWithWarning,
        OutSideCircle
    }

    /**
     * The bands are half-open: under 100 m is InCircle, from 100 m up to but not including 500 m
     * is InCircleWithWarning, and exactly 500 m or more is OutSideCircle. For example, 100.0 m
     * gives InCircleWithWarning.
     */
    public OccurrenceOfCircle checkOccurrence() {
        double m = getDistanceBetweenPoints();

        if (m < SMALL_RADIUS_METRES) {
            return OccurrenceOfCircle.InCircle;
        } else if (m < BIG_RADIUS_METRES) {
            return OccurrenceOfCircle.InCircleWithWarning;
        } else {
            return OccurrenceOfCircle.OutSideCircle;
        }
    }

    /**
     * Example: two points on the same meridian 0.001 degrees of latitude apart give latDistance of
     * about 1.745e-5 rad and lonDistance 0, so the result is about 6371000 × 1.745e-5, or roughly
     * 111 m.
     */
    public double getDistanceBetweenPoints() {
        double latDistance = convertFromDegreesToRadians(lat2 - lat1);
        double lonDistance = convertFromDegreesToRadians(lon2 - lon1);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2)
                * Math.cos(convertFromDegreesToRadians(lat1)) * Math.cos(convertFromDegreesToRadians(lat2));

        double m = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return EARTH_RADIUS_METRES * m;
    }

    private double convertFromDegreesToRadians(double input) {
        return input * Math.PI / 180;
    }
}
