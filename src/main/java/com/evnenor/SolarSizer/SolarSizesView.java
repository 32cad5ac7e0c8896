/*
 * Supplies the size-comparison screen: it builds a SolarSystem, reorders it, and has the base view
 * draw it through drawSolarSystemSizes.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SolarSizesView extends SolarGraphicView {

    public SolarSizesView(Context context) {
        super(context);
    }

    public SolarSizesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolarSizesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public SolarSystem makeSolarSystem()
    {
        SolarSystem solarSystem = new SolarSystem(getMyContext());
        // Drawing follows list order, so this sort decides which objects are painted over which.
        solarSystem.sortBySizeReverse();
        return solarSystem;
    }

    @Override
    public void doDrawing(SolarSystem ss, Canvas canvas)
    {
        ss.drawSolarSystemSizes(canvas);
    }
}
