/*
 * Shows a list of solar system sizes and distances reduced to a chosen model scale. The user picks
 * a model Sun size from a metric or imperial dialog, and its ratio to the real Sun diameter
 * becomes the adapter's scale before the list and heading label refresh. The unit system and the
 * chosen index are kept in shared preferences, read in onCreate and written on every pause.
 */
package com.evnenor.SolarSizer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class SolarScalesActivity extends Activity {

	SolarScalesAdapter     dataAdapter;
    /**
     * Index 0 holds the metric options and index 1 the imperial ones; unit codes are used directly
     * as indices into this array and as dialog ids.
     */
    ScaleSelectListData[]  selectListData;

	TextView               labelView;
	int                    units;
	/**
	 * Position of the chosen option in the current unit's list; it is kept when the units switch.
	 */
	int                    scaleIndex;

	private static String prefsName = "solarscales_prefs";

	/**
	 * Keys for saved preferences
	 */
	private static String unitsKey    = "ssv_units";
	private static String selectionKey = "ssv_selection";

	SharedPreferences      myPreferences;

	private OnClickListener mScaleListener = new OnClickListener() {
		public void onClick(View view) {
			// showDialog builds each dialog once per id through onCreateDialog and reuses it after
			// that.
			showDialog(dataAdapter.getUnits());
		}
	};

	private OnClickListener mUnitsListener = new OnClickListener() {
		public void onClick(View view) {
			dataAdapter.switchUnits();
			units = dataAdapter.getUnits();
			// Applies the same index from the other unit's list, so switching units also changes
			// the model Sun size to that list's entry.
			scaleSelected(units, scaleIndex);
		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select scale");
		// Any id other than 0 gets the imperial list.
		if (id == 0) {
			builder.setItems(selectListData[0].getLabelArray(),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Toast.makeText(getApplicationContext(), selectListData[0].getLabelAt(which),
							Toast.LENGTH_SHORT).show();
					// Picking from a list also switches the units to that list.
					scaleSelected(0, which);
				}
			});
		} else {
			builder.setItems(selectListData[1].getLabelArray(),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Toast.makeText(getApplicationContext(), selectListData[1].getLabelAt(which),
							Toast.LENGTH_SHORT).show();
					scaleSelected(1, which);
				}
			});			
		}
		return builder.create();
	}

	public void setSunSize(double sunSize, String label) {
		// SUN_DIAMETER_M is the same value as the adapter's first item. A Sun of 1.392 m gives a
		// scale of 1e-9, so Earth at 12,742 km shows as about 12.7 mm.
		double scale = sunSize / ScalesData.SUN_DIAMETER_M;
		dataAdapter.setScale(scale);
		dataAdapter.notifyDataSetChanged();
		labelView.setText(label);
	}

	/**
	 * Records the units and index for savePreferences before the new Sun size is applied.
	 */
	public void scaleSelected(int dialogId, int position) {
		double sunSize = selectListData[dialogId].getValueAt(position);
		String text = selectListData[dialogId].getLabelAt(position);
		units = dialogId;
		scaleIndex    = position;
		setSunSize(sunSize, text);
	}

	public void savePreferences() {
		if (myPreferences != null) {
			Editor ed = myPreferences.edit();
			ed.putInt(unitsKey    , units);
			ed.putInt(selectionKey, scaleIndex);
			ed.commit();
		}
	}

	public void loadPreferences() {
		final int defaultUnits = ScalesData.UNITS_METRIC;
		// Used only when nothing is stored; if the preferences object were null, both fields would
		// keep their Java default of 0.
		final int defaultSelection = 3;

		myPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (myPreferences != null) {
			units   = myPreferences.getInt(unitsKey   , defaultUnits);
			scaleIndex = myPreferences.getInt(selectionKey, defaultSelection);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		savePreferences();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.solarscales);

		dataAdapter = new SolarScalesAdapter(SolarScalesActivity.this);
		selectListData = new ScaleSelectListData[2];     // Metric and Imperial
		selectListData[0] = new ScaleSelectListData(this);
		selectListData[0].initMetric();
		selectListData[1] = new ScaleSelectListData(this);
		selectListData[1].initImperial();
		labelView = (TextView) findViewById(R.id.labelView);
		ListView lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(dataAdapter);

		// Must run before the adapter's units are set and the stored choice is reapplied, and
		// after the list and label views are found, because scaleSelected updates them.
		loadPreferences();		
		dataAdapter.setUnits(units);
		scaleSelected(units, scaleIndex);

		Button button = (Button) findViewById(R.id.buttonScale);
		button.setOnClickListener(mScaleListener);		
		Button button1 = (Button) findViewById(R.id.buttonUnits);
		button1.setOnClickListener(mUnitsListener);
	}
}
