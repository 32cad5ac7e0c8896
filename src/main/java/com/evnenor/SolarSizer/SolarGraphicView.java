/*
 * Renders a scene into an off-screen bitmap and copies it onto the screen in onDraw. The bitmap is
 * rebuilt only when the scale or label flag has changed or the view size no longer matches.
 * Subclasses build the SolarSystem once through makeSolarSystem and paint it in doDrawing; this
 * class pushes the current scale and label flag into it before each repaint.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

abstract public class SolarGraphicView extends View {

	private float        scale = 1.0f;
	private boolean      labels = true;

	private Bitmap       sgvBitmap;
	private Canvas       sgvCanvas;
	private SolarSystem  solarSystem = null;

	private Context      mContext;

	/**
	 * setScale and setLabelsVisible set this flag and a repaint clears it; it starts true, so the
	 * first onDraw always paints.
	 */
	private boolean      isDirty = true;

	public SolarGraphicView(Context context) {
		super(context);
		mContext = context;
		emptyDrawCache();
	}

	public SolarGraphicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		emptyDrawCache();
	}

	public SolarGraphicView(Context context, AttributeSet attrs, int defStyle) { 
		super(context, attrs, defStyle); 
		mContext = context;
		emptyDrawCache();
	}

	private       void emptyDrawCache() {
		isDirty = true;
		sgvBitmap = null;
		sgvCanvas = null;
	}

	private  void   setIsDirty(boolean b) {
		isDirty = b;
	}

	private  boolean getIsDirty() {
		return isDirty;
	}

	private boolean isDrawCanvasOk() {
		if ((sgvBitmap == null) || (sgvCanvas == null)) {
			return false;
		}
		// A cache of the wrong size, e.g. after a rotation, counts as missing and is reallocated.
		if ((getWidth() != sgvCanvas.getWidth()) || (getHeight() != sgvCanvas.getHeight())) {
			return false;
		}	
		return true;
	}

	private boolean isDrawingOk() {
		if (getIsDirty()) {
			return false;
		}		
		return isDrawCanvasOk();
	}

	private void clearCanvas() {
		final Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setStyle(Paint.Style.FILL);
		sgvCanvas.drawPaint(p);
	}

	private void allocateDrawCanvas() {		
		// RGB_565 has no alpha channel, which is why clearCanvas fills with opaque black.
		sgvBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Config.RGB_565);
		sgvCanvas = new Canvas(sgvBitmap);
		sgvCanvas.clipRect(0, 0, getWidth(), getHeight());
	}

	public void setScale(float scale) {
		this.scale = scale;
        setIsDirty(true);
	}

	public float getScale() {
		return scale;
	}

	public void setLabelsVisible(boolean visible) {
		labels = visible;
        setIsDirty(true);
	}

	public boolean getLabelsVisible() {
		return labels;
	}

	public Context getMyContext() {
		return mContext;
	}

	public abstract SolarSystem makeSolarSystem();

	public abstract void doDrawing(SolarSystem solarSystem, Canvas canvas);

	private void makeDrawing() {
		// A bitmap of the right size is reused and cleared to black, and a missing or resized one
		// is replaced.
		if (!isDrawingOk()) {
			if (isDrawCanvasOk()) {
				clearCanvas();
			} else {
				allocateDrawCanvas();
			}

			if (solarSystem == null) {
				solarSystem = makeSolarSystem();
			}
			solarSystem.setScale(getScale());
			solarSystem.setShowLabels(getLabelsVisible());
			doDrawing(solarSystem, sgvCanvas);
			
			setIsDirty(false);
		}
	}

	@Override
	protected void onDraw(Canvas c)
	{
		makeDrawing();
		// makeDrawing has just ensured the bitmap exists, so it is drawn without a null check.
		c.drawBitmap(sgvBitmap, 0, 0, null);
	}
}
