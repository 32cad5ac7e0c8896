/*
 * Size-comparison screen: it sets zoom limits of 0.3 to 45 and its own preferences file, then runs
 * the shared setup.
 */
package com.evnenor.SolarSizer;

import android.os.Bundle;

public class SolarSizesActivity extends SolarGraphicActivity {

   @Override
   public void setupValues() {
	   setMinScale(0.3f); 
	   setMaxScale(45f); 
	   setPrefsName("solarsizes_prefs");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.solarsizes);
      
	// Must come after setContentView, because setupControls looks up views in this layout.
	commonInit();
   }
}
