package com.evnenor.SolarSizer;

import static com.evnenor.SolarSizer.MainTabActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Drives the sizes tab at index 0 and the distances tab at index 1 through their real views. It
 * reads pixels from a natively drawn bitmap, sends synthetic taps and pinches, and clicks the
 * zoom, reset and labels controls. It then checks the view's scale, labels and toolbar state,
 * including that each tab gets its own state back when the main activity is rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolarGraphicActivityTest {

	private static SolarGraphicView view(SolarGraphicActivity tab) {
		return (SolarGraphicView) tab.findViewById(R.id.view1);
	}

	/**
	 * A negative child clicks the view with the given id itself; otherwise it clicks that view's
	 * child at the index, as with the two buttons of the zoom control.
	 */
	private static void click(SolarGraphicActivity tab, int id, int child) {
		View v = tab.findViewById(id);
		if (child >= 0) {
			v = ((ViewGroup) v).getChildAt(child);
		}
		v.performClick();
	}

	private static int pixel(View v, float x, float y) {
		final Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		return bitmap.getPixel((int) x, (int) y);
	}

	/** A touch event with one pointer for each x, y pair. */
	private static void touch(View v, int action, float... xy) {
		// Coordinates come as x, y pairs, so an odd trailing value is dropped; pointer ids follow
		// their order, starting at 0.
		final int n = xy.length / 2;
		final MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Meta state, button state, device, edge flags, source and flags are all 0 and precision
		// is 1; the event goes to the view itself, not through the window.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Two fingers start from apart and move to to apart, then lift. */
	private static void pinch(View v, float from, float to) {
		// Shifting 1 by the pointer index shift encodes pointer index 1 into the action, so these
		// mark the second finger going down and up while the first stays at 10, 10.
		final int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		final int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(v, MotionEvent.ACTION_DOWN, 10, 10);
		touch(v, secondDown, 10, 10, 10 + from, 10);
		touch(v, MotionEvent.ACTION_MOVE, 10, 10, 10 + to, 10);
		touch(v, secondUp, 10, 10, 10 + to, 10);
		touch(v, MotionEvent.ACTION_UP, 10, 10);
	}

	private static void tap(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 10, 10);
		touch(v, MotionEvent.ACTION_UP, 10, 10);
		// Idling runs any work the tap queued on the main looper before the caller checks its
		// effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void zoom(SolarGraphicActivity tab, int button, int times) {
		for (int i = 0; i < times; i++) {
			click(tab, R.id.zoomControls1, button);
		}
	}

	@Test
	public void sizesTabDrawsTheSunInYellow() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final View v = view((SolarGraphicActivity) openTab(app, 0));
		// The Sun's centre is hooked 0.65 of its 200 px radius up and left of the middle.
		final int p = pixel(v, v.getWidth() / 2f - 130, v.getHeight() / 2f - 30);
		assertTrue(Integer.toHexString(p), Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) < 128);
	}

	@Test
	public void distancesTabDrawsJupiterAtItsDistance() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final View v = view((SolarGraphicActivity) openTab(app, 1));
		final float margin = Math.max(v.getWidth(), v.getHeight()) / 10f;
		// The fraction 5.204/30.104 puts the probe that far along the diagonal inside a margin of
		// one tenth of the view's longer side, where the test expects Jupiter's orange.
		final float part = (float) (5.204 / 30.104);
		final int p = pixel(v, margin + (v.getWidth() - 2 * margin) * part,
				margin + (v.getHeight() - 2 * margin) * part);
		assertTrue(Integer.toHexString(p), Color.red(p) > 200 && Color.green(p) > 60
				&& Color.green(p) < 200 && Color.blue(p) < 80);
	}

	@Test
	public void zoomButtonsPinchAndResetKeepToEachTabsLimits() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final SolarGraphicActivity sizes = (SolarGraphicActivity) openTab(app, 0);
		final SolarGraphicView v = view(sizes);
		zoom(sizes, 0, 1);
		// The expected values follow from 0.8 per zoom-out click and 1.25 per zoom-in click: 1 ×
		// 0.8 = 0.8, then 0.8 × 1.25 × 1.25 = 1.25.
		assertEquals(0.8f, v.getScale(), 1e-6);
		zoom(sizes, 1, 2);
		assertEquals(1.25f, v.getScale(), 1e-6);
		// Thirty clicks are more than enough to reach either end, so these pin the sizes tab's
		// limits at exactly 0.3 and 45.
		zoom(sizes, 0, 30);
		assertEquals(0.3f, v.getScale(), 0);
		zoom(sizes, 1, 30);
		assertEquals(45f, v.getScale(), 0);

		click(sizes, R.id.reset, -1);
		assertEquals(1f, v.getScale(), 0);
		pinch(v, 100, 150);
		// A pinch scales by the ratio of the finger spacings: 150 / 100 = 1.5, starting from the
		// reset value of 1.
		assertEquals(1.5f, v.getScale(), 1e-6);
		pinch(v, 100, 5000);
		// A pinch that would go past a limit is expected to stop a factor of 1.1 inside it: 45 /
		// 1.1 here and 0.3 × 1.1 below.
		assertEquals(45f / 1.1f, v.getScale(), 1e-4);
		pinch(v, 5000, 20);
		assertEquals(0.3f * 1.1f, v.getScale(), 1e-6);

		final SolarGraphicActivity dist = (SolarGraphicActivity) openTab(app, 1);
		zoom(dist, 0, 30);
		// The distances tab has its own limits, 0.7 and 30.
		assertEquals(0.7f, view(dist).getScale(), 0);
		zoom(dist, 1, 30);
		assertEquals(30f, view(dist).getScale(), 0);
	}

	@Test
	public void pinchStartingUnderTenPixelsApartIsIgnored() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final SolarGraphicView v = view((SolarGraphicActivity) openTab(app, 0));
		// The second finger starts 5 px from the first, under the 10 px threshold, so the scale
		// stays at 1.
		pinch(v, 5, 100);
		assertEquals(1f, v.getScale(), 0);
	}

	@Test
	public void labelsButtonAndTapsSwitchLabelsAndToolbar() {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final SolarGraphicActivity sizes = (SolarGraphicActivity) openTab(app, 0);
		final SolarGraphicView v = view(sizes);
		final View toolbar = sizes.findViewById(R.id.myToolbar);
		click(sizes, R.id.labels, -1);
		assertFalse(v.getLabelsVisible());
		click(sizes, R.id.labels, -1);
		assertTrue(v.getLabelsVisible());
		tap(v);
		assertEquals(View.GONE, toolbar.getVisibility());
		tap(v);
		assertEquals(View.VISIBLE, toolbar.getVisibility());
	}

	@Test
	public void eachDrawingTabKeepsItsOwnStateAcrossARestart() {
		final ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();
		final SolarGraphicActivity sizes = (SolarGraphicActivity) openTab(first.get(), 0);
		zoom(sizes, 1, 1);
		click(sizes, R.id.labels, -1);
		// This leaves the two tabs in different states: sizes zoomed in once with labels off and
		// toolbar hidden, distances zoomed out once. A mix-up between the tabs would therefore
		// show after the restart.
		tap(view(sizes));
		zoom((SolarGraphicActivity) openTab(first.get(), 1), 0, 1);
		first.pause().stop().destroy();

		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final SolarGraphicActivity sizesAgain = (SolarGraphicActivity) openTab(app, 0);
		assertEquals(1.25f, view(sizesAgain).getScale(), 1e-6);
		assertFalse(view(sizesAgain).getLabelsVisible());
		assertFalse(sizesAgain.getToolbarVisible());
		final SolarGraphicActivity distAgain = (SolarGraphicActivity) openTab(app, 1);
		assertEquals(0.8f, view(distAgain).getScale(), 1e-6);
		assertTrue(view(distAgain).getLabelsVisible());
		assertTrue(distAgain.getToolbarVisible());
	}
}
