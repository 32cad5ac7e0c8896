package com.evnenor.SolarSizer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * A flat list of section headers, scale items and footers. Each row's text is recomputed from the
 * current scale and units.
 */
class SolarScalesAdapter extends BaseAdapter {
	/**
	 * Metres per kilometre; every stored value is in metres.
	 */
	private static final double UNIT_KM = 1e3;

	private void addHeader(int textId) {
		// A header carries no value, only its text.
		scalesData.add(new ScalesData(ScalesData.SECTION_HEADER, 0, context.getString(textId)));
	}
	private void addFooter() {
		scalesData.add(new ScalesData(ScalesData.SECTION_FOOTER));
	}
	private void addData(double val, int textId) {
		scalesData.add(new ScalesData(ScalesData.SCALE_ITEM, val, context.getString(textId)));
	}

	int selection;
	Activity context;
	LayoutInflater inflater;
	double scale;
	int    units;
	ArrayList<ScalesData> scalesData;

	/**
	 * There are nine sections:
	 * 
	 * - Solar System Basics
	 * 
	 * - Mercury
	 * 
	 * - Venus
	 * 
	 * - Earth and Moon
	 * 
	 * - Mars
	 * 
	 * - Jupiter
	 * 
	 * - Saturn
	 * 
	 * - Uranus
	 * 
	 * - Neptune
	 * 
	 * Note that each section
	 * has a header, and an optional footer
	 * In each section, two or more items must be inserted into the ScalesData
	 * array, in the specific order that will be used to format the text
	 * in the scales list.
	 * 
	 * Be careful with units when entering sizes and distances.
	 * 
	 * --------------------------------------------------------------------------
	 * 
	 * Data Types:
	 * 
	 * SECTION_HEADER
	 *     Each section has a header
	 * 
	 * SECTION_FOOTER
	 *     Each section may have a footer
	 * 
	 * SCALE_ITEM
	 *     Each scale item has a value in metres and a label
	 * 
	 * --------------------------------------------------------------------------
	 * 
	 * @param activity the activity hosting the list
	 */

	public SolarScalesAdapter(Activity activity) {
		context = activity;
		inflater = context.getLayoutInflater();
		scale = 1.0d;
		units = ScalesData.UNITS_METRIC;
		scalesData = new ArrayList<ScalesData>();

		final int planetDiameter      = R.string.SSLS_Planet_diameter;
		final int planetDistanceToSun = R.string.SSLS_Planet_distance_to_Sun;

		/*
		 * Solar System Basics
		 */
		addHeader(R.string.SSLS_Solar_System_Basics);
		// 1392 thousand km is 1.392e9 m, the same value as ScalesData.SUN_DIAMETER_M, which
		// SolarScalesActivity divides by; change the two together.
		addData(1392 * UNIT_KM * 1e3          , R.string.SSLS_Sun_diameter         );
		addData(12742 * UNIT_KM               , R.string.SSLS_Earth_diameter       );
		addData(149598261 * UNIT_KM           , R.string.SSLS_Earth_distance_to_Sun) ;
		// The L suffix is required because 4503443661 is beyond int range (max 2147483647) and
		// would not compile as an int.
		addData(4503443661L * UNIT_KM         , R.string.SSLS_Neptune_distance_to_Sun);
		addFooter();

		/*
		 * Mercury
		 */
		addHeader(R.string.Mercury);
		addData(4879.4 * UNIT_KM            , planetDiameter);
		addData(57909100 * UNIT_KM          , planetDistanceToSun);
		addFooter();

		/*
		 * Venus
		 */
		addHeader(R.string.Venus);
		addData(12103.6 * UNIT_KM           , planetDiameter);
		addData(108208930 * UNIT_KM         , planetDistanceToSun);
		addFooter();

		/*
		 * Earth and Moon
		 */
		addHeader(R.string.SSLS_Earth_and_Moon);
		addData(12742 * UNIT_KM             , planetDiameter);
		addData(149598261 * UNIT_KM         , planetDistanceToSun);
		addData(3474.2 * UNIT_KM            , R.string.SSLS_Moon_diameter        );
		addData(384399 * UNIT_KM            , R.string.SSLS_Moon_distance_to_Earth);
		addFooter();
		
		/*
		 * Mars
		 */
		addHeader(R.string.Mars);
		addData(6792.4 * UNIT_KM            , planetDiameter);
		addData(227939100 * UNIT_KM         , planetDistanceToSun);
		addFooter();

		/*
		 * Jupiter
		 */
		addHeader(R.string.Jupiter);
		addData(142984 * UNIT_KM            , planetDiameter);
		addData(778547200 * UNIT_KM         , planetDistanceToSun);
		addFooter();

		/*
		 * Saturn
		 */
		addHeader(R.string.Saturn);
		addData(120536 * UNIT_KM            , planetDiameter);
		// 1433449370 still fits in an int, so it needs no L.
		addData(1433449370 * UNIT_KM          , planetDistanceToSun);
		addFooter();

		/*
		 * Uranus
		 */
		addHeader(R.string.Uranus);
		addData(51118 * UNIT_KM             , planetDiameter);
		// 2876679082 is beyond int range, so the literal needs the L suffix.
		addData(2876679082L * UNIT_KM       , planetDistanceToSun);
		addFooter();

		/*
		 * Neptune
		 */
		addHeader(R.string.Neptune);
		addData(49528 * UNIT_KM             , planetDiameter);
		// The Neptune section has no footer, so the list ends with a scale item.
		addData(4503443661L * UNIT_KM       , planetDistanceToSun);
	}

	public void setScale(double s) {
		scale = s;
	}

	public void setUnits(int k) {
		units = k;
	}

	public void switchUnits() {
		// Toggles between metric and imperial; any other stored value becomes metric.
		units = (units == ScalesData.UNITS_METRIC) ? ScalesData.UNITS_IMPERIAL : ScalesData.UNITS_METRIC;
		final int i = (units == ScalesData.UNITS_METRIC) ? R.string.SSLS_Units_set_to_metric : R.string.SSLS_Units_set_to_imperial;
		Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
	}

	public int getUnits() {
		return units;
	}

	@Override
	public int getViewTypeCount() {
		// ListView needs getItemViewType to return 0 to 2, so the ScalesData type constants must
		// stay in that range.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		return scalesData.get(position).getItemType();
	}

	@Override
	public int getCount() {
		return scalesData.size();
	}

	@Override
	public Object getItem(int position) {
		return scalesData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScalesListItemHolder holder;
		// ListView recycles only views of the same type, so a reused holder always fits this row's
		// layout.
		if (convertView == null) {
			int vType = getItemViewType(position);
			holder = new ScalesListItemHolder();
			switch (vType) {
			case ScalesData.SECTION_HEADER:

				/*
				 * New view - section header
				 */
				convertView = inflater.inflate(
						R.layout.li_scales_section_header, parent, false);
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.subtitle = null;
				break;
			case ScalesData.SCALE_ITEM:

				/*
				 * New view - scale item
				 */
				convertView = inflater.inflate(R.layout.li_scales_item,
						parent, false);
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.subtitle = (TextView) convertView
						.findViewById(R.id.subtitle);
				break;
			case ScalesData.SECTION_FOOTER:

				/*
				 * New view - section footer
				 */
				convertView = inflater.inflate(
						R.layout.li_scales_section_footer, parent, false);
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.subtitle = null;
				break;
			default:
				/*
				 * New view - error
				 */
				assert (false) : vType;
			}
			convertView.setTag(holder);
		} else {
			holder = (ScalesListItemHolder) convertView.getTag();
		}

		/*
		 * Set the new text item
		 */
		holder.text.setText
		(scalesData.get(position).getText(scale, units));
		// Header and footer holders have no subtitle view.
		if (holder.subtitle != null) {
			holder.subtitle.setText(scalesData.get(position).getSubtitle());
		}
		return convertView;
	}
}
