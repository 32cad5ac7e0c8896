package com.evnenor.SolarSizer;

import static com.evnenor.SolarSizer.MainTabActivityTest.openTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exercises the scales tab, index 2, through its own widgets: the label, a list of headers, scaled
 * items and footers, the scale dialog, and the units toggle with its toasts. It also checks that
 * units and the chosen scale survive a rebuild of the main activity, and the label and value pairs
 * that ScaleSelectListData builds for each unit system.
 */
@RunWith(RobolectricTestRunner.class)
public class SolarScalesActivityTest {

	private static SolarScalesActivity scalesTab(MainTabActivity app) {
		return (SolarScalesActivity) openTab(app, 2);
	}

	private static void click(SolarScalesActivity tab, int id) {
		tab.findViewById(id).performClick();
		// Idling runs anything the click queued, so the dialog, toast or updated list is in place
		// before the caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String label(SolarScalesActivity tab) {
		return ((TextView) tab.findViewById(R.id.labelView)).getText().toString();
	}

	/** The row at position as the list shows it: its text, then its subtitle if it has one. */
	private static String row(SolarScalesActivity tab, int position) {
		final ListView list = (ListView) tab.findViewById(R.id.listView1);
		// Asks the adapter for a new row view with no recycled view, so the text comes straight
		// from the adapter rather than from the list's layout.
		final View v = list.getAdapter().getView(position, null, list);
		final TextView subtitle = (TextView) v.findViewById(R.id.subtitle);
		final String text = ((TextView) v.findViewById(R.id.text)).getText().toString();
		// Header and footer rows have no subtitle view, so they come back as their text alone; a
		// footer's text is empty.
		return subtitle == null ? text : text + " | " + subtitle.getText();
	}

	/** Opens the scale dialog and returns the sizes that it lists. */
	private static CharSequence[] openScaleDialog(SolarScalesActivity tab) {
		click(tab, R.id.buttonScale);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
	}

	@Test
	public void listShowsSectionsScaledToTheChosenSunInMetric() {
		final SolarScalesActivity tab = scalesTab(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		final ListAdapter adapter = ((ListView) tab.findViewById(R.id.listView1)).getAdapter();
		assertEquals("Sun 10 cm", label(tab));
		// 39 rows in all, since each section is a header, its items and a footer: position 5 is
		// the first section's footer and position 6 the next header.
		assertEquals(39, adapter.getCount());
		assertEquals(ScalesData.SECTION_HEADER, adapter.getItemViewType(0));
		assertEquals(ScalesData.SECTION_FOOTER, adapter.getItemViewType(5));
		assertEquals("Solar System basics", row(tab, 0));
		assertEquals("10 cm | Sun diameter", row(tab, 1));
		// Earth's diameter, scaled by the same factor that makes the Sun 10 cm, gives 0.915 mm.
		assertEquals("0.915 mm | Earth diameter", row(tab, 2));
		assertEquals("", row(tab, 5));
		assertEquals("Mercury", row(tab, 6));
		assertEquals("324 m | Planet distance to the Sun", row(tab, 38));
	}

	@Test
	public void scaleButtonChoiceShowsToastSetsLabelAndRescales() {
		final SolarScalesActivity tab = scalesTab(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		final CharSequence[] items = openScaleDialog(tab);
		assertEquals(8, items.length);
		// Index 4 of the eight metric choices puts the Sun at 1 m, ten times the default 10 cm, so
		// the Earth distance row becomes 107 m.
		assertEquals("Sun 1 m", items[4].toString());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		assertEquals("Sun 1 m", ShadowToast.getTextOfLatestToast());
		assertEquals("Sun 1 m", label(tab));
		assertEquals("1 m | Sun diameter", row(tab, 1));
		assertEquals("107 m | Earth distance to the Sun", row(tab, 3));
	}

	@Test
	public void unitsButtonSwitchesUnitsAndKeepsTheIndex() {
		final SolarScalesActivity tab = scalesTab(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		click(tab, R.id.buttonUnits);
		assertEquals("Units set to imperial", ShadowToast.getTextOfLatestToast());
		// Switching units keeps the list index, so the default entry, index 3, now reads Sun 6
		// inches.
		assertEquals("Sun 6 inches", label(tab));
		assertEquals("6 in | Sun diameter", row(tab, 1));
		assertEquals("53.7 ft | Earth distance to the Sun", row(tab, 3));
		assertEquals("Sun 1 mile", openScaleDialog(tab)[6].toString());
		// The dialog is dismissed without a choice, so the scale stays at index 3 for the switch
		// back.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		click(tab, R.id.buttonUnits);
		assertEquals("Units set to metric", ShadowToast.getTextOfLatestToast());
		assertEquals("Sun 10 cm", label(tab));
		assertEquals("10 cm | Sun diameter", row(tab, 1));
	}

	@Test
	public void unitsAndSelectionComeBackAfterARestart() {
		final ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();
		final SolarScalesActivity tab = scalesTab(first.get());
		click(tab, R.id.buttonUnits);
		openScaleDialog(tab);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
		first.pause().stop().destroy();

		final SolarScalesActivity again = scalesTab(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		// Item 5, picked under imperial units, still shows as Sun 30 feet after the rebuild, so
		// both the units and the index were stored.
		assertEquals("Sun 30 feet", label(again));
		assertEquals("30 ft | Sun diameter", row(again, 1));
	}

	@Test
	public void scaleListsPairEachLabelWithItsSunSize() {
		final SolarScalesActivity tab = scalesTab(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		final ScaleSelectListData metric = new ScaleSelectListData(tab);
		metric.initMetric();
		final ScaleSelectListData imperial = new ScaleSelectListData(tab);
		imperial.initImperial();
		assertArrayEquals(new String[] {"Sun like a hair's width", "Sun 1 mm", "Sun 1 cm", "Sun 10 cm",
				"Sun 1 m", "Sun 10 m", "Sun 1 km", "No scale (real size)"}, metric.getLabelArray());
		assertEquals("Sun 1 cm", metric.getLabelAt(2));
		assertEquals(0.01, metric.getValueAt(2), 0);
		assertEquals("Sun 1/2 inch", imperial.getLabelAt(2));
		assertEquals(0.0127, imperial.getValueAt(2), 0);
		// The last entry in each list means no scale, and its value is the Sun's real diameter in
		// metres.
		assertEquals(ScalesData.SUN_DIAMETER_M, imperial.getValueAt(7), 0);
	}
}
