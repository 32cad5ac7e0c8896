/*
 * Robolectric tests that start MainTabActivity and check its tab host: four tabs, with the sizes
 * tab current at start, the activity class each tab index runs, and that the about tab shows the
 * raw about text exactly. openTab is shared with the other test classes, which reach each tab's
 * activity through it.
 */
package com.evnenor.SolarSizer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

	/** Chooses tab i as a user would and returns the activity that it runs. */
	static Activity openTab(MainTabActivity app, int i) {
		app.getTabHost().setCurrentTab(i);
		// Idling the main looper lets the tab switch finish its queued work before the current
		// activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return app.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void startShowsFourTabsSizesFirstAndEachTabStartsItsActivity() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final TabHost tabHost = app.getTabHost();
		assertEquals(4, tabHost.getTabWidget().getTabCount());
		assertEquals("sizes", tabHost.getCurrentTabTag());
		assertEquals(SolarSizesActivity.class, app.getLocalActivityManager().getCurrentActivity().getClass());
		final Class<?>[] expected = {SolarSizesActivity.class, SolarDistActivity.class,
				SolarScalesActivity.class, SolarAboutActivity.class};
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], openTab(app, i).getClass());
		}
	}

	@Test
	public void aboutTabShowsTheAboutText() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final Activity about = openTab(app, 3);
		final Scanner scanner = new Scanner(app.getResources().openRawResource(R.raw.about), "UTF-8");
		// Reads the expected text the same way SolarAboutActivity does, so the check compares the
		// resource with what the view shows.
		final String text = scanner.useDelimiter("\\A").next();
		assertEquals(text, ((TextView) about.findViewById(R.id.aboutText)).getText().toString());
	}
}
