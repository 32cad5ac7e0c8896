/*
 * Distance variant of the graphic view: it builds the solar system data sorted by distance and
 * hands each draw to the system's distance drawing routine.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SolarDistView extends SolarGraphicView
{
	public SolarDistView(Context context) {
		super(context);
	}
	
	
	public SolarDistView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SolarDistView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public SolarSystem makeSolarSystem()
	{
		// The view's own context is passed in so the system can be built from it.
		SolarSystem solarSystem = new SolarSystem(getMyContext());
		solarSystem.sortByDistance();
		return solarSystem;
	}

	@Override
	public void doDrawing(SolarSystem ss, Canvas canvas)
	{
		ss.drawSolarSystemDistances(canvas);
	}
	
}
