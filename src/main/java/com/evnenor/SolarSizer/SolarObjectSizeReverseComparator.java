/*
 * Orders by descending size, because the arguments to Double.compare are swapped and the largest
 * comes first.
 */
package com.evnenor.SolarSizer;

import java.util.Comparator;

/**
 * 
 * Reverse sort SolarObjects by size
 *
 */
class SolarObjectSizeReverseComparator implements Comparator<SolarObject> {

    @Override
    public int compare(SolarObject s1, SolarObject s2) {
        return Double.compare(s2.getSize() , s1.getSize());
    }
}
