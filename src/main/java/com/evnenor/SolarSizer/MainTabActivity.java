package com.evnenor.SolarSizer;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Hosts four tabs, each running its own activity through an Intent. The order of the addTab calls
 * fixes the tab indexes.
 */
public class MainTabActivity extends TabActivity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout is set first because getTabHost reads the TabHost from the content view.
		setContentView(R.layout.maintabs);
		
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = getTabHost();  // The activity TabHost
		TabHost.TabSpec spec;  // Reusable TabSpec for each tab
		Intent intent;  // Reusable Intent for each tab

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, SolarSizesActivity.class);
		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost.newTabSpec("sizes").setIndicator(getString(R.string.sizes),
				res.getDrawable(R.drawable.ic_tab_sizes)).setContent(intent);
		tabHost.addTab(spec);
		
		// Do the same for the other tabs
		intent = new Intent().setClass(this, SolarDistActivity.class);		
		spec = tabHost.newTabSpec("dist").setIndicator(getString(R.string.distances),
				res.getDrawable(R.drawable.ic_tab_dist)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, SolarScalesActivity.class);		
		spec = tabHost.newTabSpec("scales").setIndicator(getString(R.string.scales),
				res.getDrawable(R.drawable.ic_tab_scales)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, SolarAboutActivity.class);		
		spec = tabHost.newTabSpec("about").setIndicator(getString(R.string.about),
				res.getDrawable(R.drawable.ic_tab_about)).setContent(intent);
		tabHost.addTab(spec);

		// Index 0 is the "sizes" tab, the first one added.
		tabHost.setCurrentTab(0);
	}
}
