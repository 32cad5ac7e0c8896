package com.evnenor.SolarSizer;

import android.os.Bundle;

/**
 * Distance tab screen: supplies zoom limits and a preferences name, then runs the shared setup
 * after setting its layout.
 */
public class SolarDistActivity extends SolarGraphicActivity
{	
	
	@Override
	public void setupValues()
	{
		// Zoom is bounded between 0.7 and 30 times.
		setMinScale(0.7f);
		setMaxScale(30);
		setPrefsName("solardist_prefs");
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.solardist);
		commonInit();
	}
}
