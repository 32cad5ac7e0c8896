/*
 * Orders SolarObjects by ascending distance, using Double.compare on getDistance.
 */
package com.evnenor.SolarSizer;

import java.util.Comparator;

/**
 * 
 * Sort SolarObjects by distance
 *
 */
class SolarObjectDistanceComparator implements Comparator<SolarObject> {

    @Override
    public int compare(SolarObject s1, SolarObject s2) {
        return Double.compare(s1.getDistance() , s2.getDistance());
    }
}
