// Stand-in for the Baidu Location SDK location (not served): what LocationClient was given to report.
package com.baidu.location;

/**
 * Holds the fix that LocationClient fills in; nothing sets direction here, so getDirection gives
 * -1.
 */
public class BDLocation {
    double latitude, longitude;
    float radius, direction = -1;
    String city, district, street, addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + city + " " + district + "}";
    }
}
