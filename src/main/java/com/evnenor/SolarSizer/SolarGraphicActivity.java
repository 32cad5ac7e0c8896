/*
 * Drives a zoomable drawing of solar system bodies: zoom buttons, pinch gestures and taps change a
 * shared scale, a label flag and the toolbar's visibility, and each change is pushed into the
 * SolarGraphicView with id view1 and redrawn. Every scale change goes through setScaleAndRedraw,
 * which clamps to the limits a subclass sets in setupValues, and a finished pinch is then nudged a
 * little further inside those limits. Subclasses call commonInit after setContentView, and the
 * three settings are written back on every pause.
 */
package com.evnenor.SolarSizer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ZoomControls;

abstract public class SolarGraphicActivity extends Activity {

	/**
	 * Keys for saved preferences
	 */
	private static String scaleKey			  = "ssv_scale";
	private static String toolbarVisibleKey   = "ssv_toolbar_visible";
	private static String labelsVisibleKey    = "ssv_labels_visible";

	/**
	 * Stays null until loadPreferences runs, and savePreferences writes nothing while it is null.
	 */
	SharedPreferences      myPreferences;
	/**
	 * Name of the preferences file; setupValues must set it before loadPreferences opens the file.
	 */
	private String		   prefsName;

	private View		   toolbar;

	/**
	 * Multiplying by scaleFactor 0.8 makes the scale smaller, e.g. 1 becomes 0.8, while the
	 * listener below divides, so 1 becomes 1.25.
	 */
	private OnClickListener mZoomOutListener = new OnClickListener() {
		public void onClick(View view) {
			setScaleAndRedraw(scale * scaleFactor);
		}
	};

	private OnClickListener mZoomInListener = new OnClickListener() {
		public void onClick(View view) {
			setScaleAndRedraw(scale / scaleFactor);
		}
	};

	private OnClickListener resetListener = new OnClickListener() {
		public void onClick(View v) {
			setScaleAndRedraw(1);
		}
	};

	private OnClickListener labelsListener = new OnClickListener() {
		public void onClick(View v) {
			switchLabels();
		}
	};

	private OnClickListener viewClickListener = new OnClickListener() {
		public void onClick(View v) {
			switchToolbar();
		}
	};

	/**
	 * The scale follows the ratio of the current finger distance to the distance when the pinch
	 * started, times the scale at that moment.
	 */
	private OnTouchListener viewPinchListener = new OnTouchListener () {
		boolean inMultitouch = false;
		float   origScale = 0;
		float   mtBaseDistance = 0;

		private float dist(MotionEvent event) {
			float dx = event.getX(0) - event.getX(1);
			float dy = event.getY(0) - event.getY(1);

			return (float) Math.sqrt(dx*dx + dy*dy);
		}

		public boolean onTouch(View v, MotionEvent event) {
			if (inMultitouch) {
				// End multitouch when the gesture ends or is cancelled
				final int ec = event.getAction() & MotionEvent.ACTION_MASK;
				if ((ec == MotionEvent.ACTION_UP) || (ec == MotionEvent.ACTION_CANCEL)) {
					inMultitouch = false;
					bumpBackScaleAndRedraw();
					return true;
				}
			}
			
			// Outside a pinch this returns false, so ordinary taps still reach the view's click
			// listener and toggle the toolbar; during a pinch every event is consumed, even after
			// one finger lifts, until ACTION_UP or ACTION_CANCEL.
			if (event.getPointerCount() != 2) {
				return inMultitouch;
			}
			
			if (!inMultitouch) {
				// Start multitouch
				origScale = scale;
				mtBaseDistance = dist(event);
				// A base under 10 pixels is refused, so the later ratio never divides by a
				// near-zero distance.
				if (mtBaseDistance < 10) {
					// Too small a distance, ignore
					return false;
				}
				inMultitouch = true;
			} else {
				// Continue multitouch
				final float mtDistance = dist(event);
				if (mtDistance < 10) {
					// Too small a distance, ignore
					return true;
				}
				// Example: a base of 100 px, a current distance of 150 px and a starting scale of
				// 2 give 3, which is still clamped to minScale..maxScale.
				setScaleAndRedraw(origScale * (mtDistance / mtBaseDistance));
			}
			return true;
		}
	};

	private float scale = 1;
	private float scaleFactor = 0.8f;

	/**
	 * With the limits 0.3 and 45, a finished pinch leaves the scale between 0.33 and about 40.9.
	 */
	private float scaleMargin = 1.1f;
	private float minScale= 0.3f;
	private float maxScale= 45;

	private boolean labels = true;

	/**
	 * The view with id view1 must be a SolarGraphicView in the current layout, or the cast throws.
	 */
	public void setLabelsVisible(boolean visible) {
		final SolarGraphicView sgv = (SolarGraphicView) findViewById(R.id.view1);
		labels = visible;
		sgv.setLabelsVisible(labels);
		redrawScene();
	}

	public void switchLabels() {
		setLabelsVisible(!labels);
	}

	public void setMinScale(float x) {
		minScale = x;
	}

	public void setMaxScale(float x) {
		maxScale = x;
	}

	public void setPrefsName(String s) {
		prefsName = s;
	}

	private void redrawScene () {
		final SolarGraphicView sgv = (SolarGraphicView) findViewById(R.id.view1);
		sgv.setScale(scale);
		sgv.invalidate(); // This will force it to be redrawn
	}

	/**
	 * Only a finished pinch calls this; setScaleAndRedraw accepts the exact limits, so a pinch
	 * left at 0.3 is moved to 0.33 and redrawn.
	 */
	private void bumpBackScaleAndRedraw() {
		if (scale < (minScale * scaleMargin)) {
			// Bump to minimum scale
			scale = minScale * scaleMargin;
			redrawScene();
		}
		if (scale > (maxScale / scaleMargin)) {
			// Bump to maximum scale
			scale = (maxScale / scaleMargin);
			redrawScene();
		}
	}

	/**
	 * Out-of-range values snap to the nearer limit: 50 with a maximum of 45 becomes 45, and 0.1
	 * with a minimum of 0.3 becomes 0.3.
	 */
	public void setScaleAndRedraw (float newScale) {
		// Enforce min and max scales
		if ((minScale <= newScale) && (newScale <= maxScale)) {
			scale = newScale;
		} else if (newScale < minScale) {
			scale = minScale;
		} else {
			scale = maxScale;
		}
		redrawScene();
	}

	//********************************************************************************************

	/**
	 * Returns whether the toolbar is currently shown.
	 */
	public boolean getToolbarVisible() {
 		// toolbar is null until setupControls has run.
 		return  (toolbar.getVisibility() == View.VISIBLE);
	}

	/**
	 * This hides or shows the toolbar with a fade (or if you prefer with an 
	 * animation that uses an alpha transform).
	 */
	public void setToolbarVisible(boolean visible) {
		int state;
		float startAlpha;
		float endAlpha;
		if (visible) {
			state = View.VISIBLE;
			startAlpha = 0;
			endAlpha   = 1;
		} else {
			state = View.GONE;
			startAlpha = 1;
			endAlpha   = 0;			
		}
		final AlphaAnimation anim = new AlphaAnimation(startAlpha, endAlpha);
		anim.setDuration(300);
		toolbar.startAnimation(anim); 
		// Visibility is set right after the 300 ms fade starts, so getToolbarVisible reports the
		// new state at once.
		toolbar.setVisibility(state);
	}

	public void switchToolbar() {
		setToolbarVisible(!getToolbarVisible());
	}

	/**
	 * Must run before loadPreferences, which uses the toolbar reference cached here.
	 */
	public void setupControls() {
		final ZoomControls zc = (ZoomControls) findViewById(R.id.zoomControls1);
		zc.setOnZoomOutClickListener(mZoomOutListener);
		zc.setOnZoomInClickListener(mZoomInListener);
		// Set the repeat interval of the zoom buttons
		zc.setZoomSpeed(200);

		// Set up reset button to reset scale to 1
		final Button rb = (Button) findViewById(R.id.reset);
		rb.setOnClickListener(resetListener);

		// Set up labels toggle button
		final Button lb = (Button) findViewById(R.id.labels);
		lb.setOnClickListener(labelsListener);

		// Set up the view by attaching click and touch listeners to it
		final View drawer = findViewById(R.id.view1);
		drawer.setOnClickListener(viewClickListener);
		drawer.setOnTouchListener(viewPinchListener);
		
		// Keep track of the toolbar
		toolbar = findViewById(R.id.myToolbar);
	}

	/**
	 * commonInit calls this first, so the preferences name and scale limits it sets are in place
	 * for the later steps.
	 */
	public abstract void setupValues();

	/**
	 * When nothing is stored, labels are shown, the scale is 1 and the toolbar is shown; a stored
	 * scale is clamped again to the current limits.
	 */
	public void loadPreferences() {
		myPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (myPreferences != null) {
			setLabelsVisible(myPreferences.getBoolean(labelsVisibleKey  , true)); // Default: show labels
			setScaleAndRedraw(myPreferences.getFloat(scaleKey            , 1.0f)); // Default scale: 1.0=original size
			setToolbarVisible(myPreferences.getBoolean(toolbarVisibleKey, true));
		}
	}

	public void savePreferences() {
		if (myPreferences != null) {
			Editor ed = myPreferences.edit();
			ed.putBoolean(labelsVisibleKey  , labels);
			ed.putFloat(scaleKey            , scale);
			ed.putBoolean(toolbarVisibleKey , getToolbarVisible());
			// commit writes synchronously, so the values are stored before onPause returns.
			ed.commit();
		}
	}

	/**
	 * Order matters: the limits and the preferences name come first, then the views and listeners,
	 * then the stored state, which needs both.
	 */
	public void commonInit() {
		setupValues();
		setupControls();
		loadPreferences();
	}

	@Override
	public void onPause() {
		super.onPause();
		savePreferences();
	}
}
