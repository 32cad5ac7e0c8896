/*
 * Loads the raw about resource as UTF-8 text and puts all of it into the aboutText view of the
 * solarabout layout.
 */
package com.evnenor.SolarSizer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Shows the about text from raw/about.
 */
public class SolarAboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.solarabout);

		final Scanner scanner = new Scanner(getResources().openRawResource(R.raw.about), "UTF-8");
		final TextView aboutText = (TextView) findViewById(R.id.aboutText);
		// Delimiting on the start of input makes next() return the whole stream as one token; an
		// empty resource makes next() throw.
		aboutText.setText(scanner.useDelimiter("\\A").next());
		scanner.close();
	}
}
