/*
 * Holds one row of the scales list and turns a real size into readable text. getText multiplies
 * the stored true size by the chosen model scale, then picks a unit from a descending chain of
 * thresholds, metric or imperial. The value is rounded to three significant figures and formatted
 * with grouping. Header and footer rows skip all of this and return their description.
 */
package com.evnenor.SolarSizer;

import java.text.DecimalFormat;

/**
 * One scales list row: header, data or footer by itemType. Only SCALE_ITEM rows are scaled in
 * getText.
 */
class ScalesData {

	public static final int SCALE_ITEM = 1;
	public static final int SECTION_HEADER = 0;
	public static final int SECTION_FOOTER = 2;
	


	public static final double SUN_DIAMETER_M           = 1392000000;
	public static final double INCH_IN_M                = 0.0254;
	public static final double THOU_IN_M                = 0.0000254;
	public static final double FOOT_IN_M                = 0.3048;
	public static final double ONE_THOU_FEET_IN_M       = 304.8;
	public static final double YARD_IN_M                = 0.9144;
	public static final double MILE_IN_M                = 1609.344;
	public static final double ONE_MIL_MILES_IN_M       = 1609344000;

	public static final int UNITS_METRIC   = 0;
	public static final int UNITS_IMPERIAL = 1;
	

	
	
	int    itemType;
	double size;
	String descr;
	
	public ScalesData(int t)
	{
		itemType = t;
		size = 0;
		descr = "";
	}
	
	public ScalesData(int t, double s, String d)
	{
		itemType = t;
		size = s;
		descr = d;
	}
	
	public int getItemType()
	{
		return itemType;
	}
	
	/**
	 * Rounds by shifting the leading digits into integer range. Example: num=1234.5, n=3 gives
	 * ceil(log10)=4, power=-1, magnitude 0.1, round(123.45)=123, result 1230; for 0.0123, power is
	 * 4 and the result stays 0.0123.
	 */
	public double roundToSignificantFigures(double num, int n) {
	    if(num == 0) {
	        return 0;
	    }
	    final double d = Math.ceil(Math.log10(num < 0 ? -num : num));
	    final int power = n - (int) d;
	     
	    final double magnitude = Math.pow(10, power);
	    final long shifted = Math.round(num * magnitude);
	    
	    return shifted / magnitude;
	}	
	

	public String getText(double modelScale, int units)
	{
		if (itemType != SCALE_ITEM)
		{
			return descr;
		}
		
		// The model scale is a ratio, so the model size is the true size in metres times it.
		double val = modelScale * size;
		
		String unitLabel = "";
		if (units == UNITS_METRIC)
		{
			// Thresholds are tested from largest down, so the first match wins; for example 1500 m
			// fails the first test and becomes 1.5 km.
			if (val >= 1000000000)
			{
				val = val / 1000000000;
				unitLabel = "mln km"; 
			}
			else if (val >= 1000)
			{
				val = val / 1000;
				unitLabel = "km"; 
			}
			else if (val >= 1)
			{
				unitLabel = "m"; 
			}
			else if (val >= 0.01)
			{
				val = val / 0.01;
				unitLabel = "cm"; 
			}
			else if (val >= 0.0001)
			{
				val = val / 0.001;
				unitLabel = "mm"; 
			}
			else if (val >= 0.000001)
			{
				val = val / 0.000001;
				unitLabel = "\u00B5m"; 
			}
			else
			{
				val = val / 0.000000001;
				unitLabel = "nm"; 
			}
		}
		else 
		{
			//UNITS_IMPERIAL
			if (val >= ONE_MIL_MILES_IN_M)
			{
				val = val / ONE_MIL_MILES_IN_M;
				unitLabel = "mln mi"; 
			}
			else if (val >= MILE_IN_M)
			{
				val = val / MILE_IN_M;
				unitLabel = "mi"; 
			}
			else if (val >= ONE_THOU_FEET_IN_M)
			{
				val = val / YARD_IN_M;
				unitLabel = "yd"; 
			}
			else if (val >= FOOT_IN_M)
			{
				val = val / FOOT_IN_M;
				unitLabel = "ft"; 
			}
			else if (val >= 0.00254)
			{
				val = val / INCH_IN_M;
				unitLabel = "in"; 
			}
			else
			{
				val = val / THOU_IN_M;
				unitLabel = "th"; 
			}
			
		}


		// At most three decimals with thousands grouping, so a rounded 1230 prints as 1,230.
		DecimalFormat df = new DecimalFormat("#,##0.###");
		
		String ret = df.format(roundToSignificantFigures(val, 3)); 
		ret += " " + unitLabel;
		return ret;
	}

	public String getSubtitle()
	{
		assert itemType == SCALE_ITEM: itemType;
		return descr;
	}
}
