/*
 * Builds the list of choices for the scale picker: each choice pairs a localized label with the
 * Sun's model diameter in metres. The two lists are kept parallel, so index i in labels and index
 * i in scales describe the same entry, and the getters read them by that shared index.
 */
package com.evnenor.SolarSizer;

import android.app.Activity;

import java.util.ArrayList;

class ScaleSelectListData {
	Activity context;
	ArrayList<String> labels;
	ArrayList<Double> scales;
	
	public ScaleSelectListData(Activity ctx) {
		context = ctx;
		labels = new ArrayList<String>();
		scales = new ArrayList<Double>();
	}
	
	/**
	 * Appends to both lists together; adding to only one would break the index pairing the getters
	 * rely on.
	 */
	private void createEntry(int labelId, double value)
	{
		labels.add(context.getString(labelId));
		scales.add(value);
	}
	
	/**
	 * Each value is the Sun's model diameter in metres. The last one, ScalesData.SUN_DIAMETER_M,
	 * means true size. Init methods append, so calling both, or one twice, duplicates entries.
	 */
	public void initMetric()
	{
		createEntry(R.string.SSLS_Sun_like_hair, 0.00005);
		createEntry(R.string.SSLS_Sun_1_mm, 0.001);
		createEntry(R.string.SSLS_Sun_1_cm, 0.01);
		createEntry(R.string.SSLS_Sun_10_cm, 0.1);
		createEntry(R.string.SSLS_Sun_1_m, 1.0);
		createEntry(R.string.SSLS_Sun_10_m, 10.0);
		createEntry(R.string.SSLS_Sun_1_km, 1000.0);
		createEntry(R.string.SSLS_No_scale, ScalesData.SUN_DIAMETER_M);
	}

	/**
	 * The imperial sizes are round inch, foot, yard and mile values in metres, for example 0.00254
	 * m is one tenth of an inch.
	 */
	public void initImperial()
	{
		createEntry(R.string.SSLS_Sun_like_hair, 0.00005);
		createEntry(R.string.SSLS_Sun_1_10th_inch, 0.00254);
		createEntry(R.string.SSLS_Sun_half_inch, 0.0127);
		createEntry(R.string.SSLS_Sun_6_inch, 0.1524);
		createEntry(R.string.SSLS_Sun_3_feet, ScalesData.YARD_IN_M);
		createEntry(R.string.SSLS_Sun_30_feet, 9.144);
		createEntry(R.string.SSLS_Sun_1_mile, ScalesData.MILE_IN_M);
		createEntry(R.string.SSLS_No_scale, ScalesData.SUN_DIAMETER_M);
	}

	public String[] getLabelArray()
	{
		// Returns the labels in insertion order, so a selected position maps directly to
		// getValueAt of the same index.
		return labels.toArray(new String[labels.size()]);
	}
	
	public String getLabelAt(int i)
	{
		return labels.get(i);
	}
	
	public double getValueAt(int i)
	{
		return scales.get(i).doubleValue();
	}
}
