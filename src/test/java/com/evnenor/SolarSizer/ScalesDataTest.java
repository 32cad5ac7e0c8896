/*
 * Checks how ScalesData turns a length in metres into display text: the unit band chosen for
 * metric and imperial lengths, rounding to three significant figures, and that only SCALE_ITEM
 * rows are scaled while headers and footers keep their own text.
 */
package com.evnenor.SolarSizer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScalesDataTest {

	/**
	 * A scale of 1 keeps the length as given, so each case tests only the unit band and rounding
	 * for that length.
	 */
	private static String text(double metres, int units) {
		return new ScalesData(ScalesData.SCALE_ITEM, metres, "item").getText(1, units);
	}

	@Test
	public void metricBands() {
		assertEquals("2 mln km", text(2e9, ScalesData.UNITS_METRIC));
		// 12345678 m is 12345.678 km, which three significant figures round to 12,300 km.
		assertEquals("12,300 km", text(12345678, ScalesData.UNITS_METRIC));
		assertEquals("5 m", text(5, ScalesData.UNITS_METRIC));
		assertEquals("50 cm", text(0.5, ScalesData.UNITS_METRIC));
		assertEquals("0.5 mm", text(0.0005, ScalesData.UNITS_METRIC));
		assertEquals("5 \u00B5m", text(5e-6, ScalesData.UNITS_METRIC));
		assertEquals("5 nm", text(5e-9, ScalesData.UNITS_METRIC));
	}

	@Test
	public void imperialBands() {
		assertEquals("2 mln mi", text(2 * ScalesData.ONE_MIL_MILES_IN_M, ScalesData.UNITS_IMPERIAL));
		assertEquals("2 mi", text(2 * ScalesData.MILE_IN_M, ScalesData.UNITS_IMPERIAL));
		// 500 m is about 546.8 yards, which rounds to 547.
		assertEquals("547 yd", text(500, ScalesData.UNITS_IMPERIAL));
		assertEquals("3.28 ft", text(1, ScalesData.UNITS_IMPERIAL));
		assertEquals("1 in", text(ScalesData.INCH_IN_M, ScalesData.UNITS_IMPERIAL));
		assertEquals("50 th", text(0.00127, ScalesData.UNITS_IMPERIAL));
	}

	@Test
	public void scaleAppliesToItemsOnlyAndHeadersAndFootersKeepTheirText() {
		// The scale multiplies the length: 1.392e9 m times 1e-9 is 1.392 m, shown as 1.39 m.
		assertEquals("1.39 m", new ScalesData(ScalesData.SCALE_ITEM, 1.392e9, "Sun").getText(1e-9, 0));
		assertEquals("Mars", new ScalesData(ScalesData.SECTION_HEADER, 5, "Mars").getText(1e-9, 0));
		assertEquals("", new ScalesData(ScalesData.SECTION_FOOTER).getText(1e-9, 1));
	}

	@Test
	public void roundsToThreeSignificantFigures() {
		final ScalesData data = new ScalesData(ScalesData.SECTION_FOOTER);
		assertEquals(12300, data.roundToSignificantFigures(12345, 3), 1e-9);
		assertEquals(0.00123, data.roundToSignificantFigures(0.0012345, 3), 1e-12);
		assertEquals(-12300, data.roundToSignificantFigures(-12345, 3), 1e-9);
		assertEquals(0, data.roundToSignificantFigures(0, 3), 0);
	}
}
