/*
 * Draws the distance view: every object is placed on the diagonal from the top-left margin corner,
 * with its offset proportional to its distance over Neptune's distance times the zoom scale.
 * Orbits are circles around the Sun's position through each planet's position. When labels are on,
 * drawObject calls prepareLabel, which fills the shared label fields (rectangle, text, text
 * position, paint) that getLabelCenter and drawLabel then read, so these must run in that order
 * for each object. prevRect remembers the last placed label so the next one can be pushed clear of
 * it.
 */
package com.evnenor.SolarSizer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

class SolarDistDraw
	{
		public static final float LABEL_R = 3f;
		public static final float LABEL_MARGIN = 3f;
		public static final float LABEL_TEXT_SIZE = 10f;

		float scale;
		boolean showLabels;
		SolarObject sun;
		SolarObject mars;
		SolarObject neptune;
		
		RectF prevRect;
		RectF labelRect;
		String labelText;
		PointF labelTextPointF;
		Paint labelPaint;

		public SolarDistDraw(float scale, boolean showLabels, SolarObject sun, SolarObject mars, SolarObject neptune)
		{
			super();
			this.scale = scale;
			this.showLabels = showLabels;
			this.sun = sun;
			this.mars = mars;
			this.neptune = neptune;
			
			prevRect = new RectF(0, 0, 0, 0);
			labelRect = null;
			labelText = null;
			labelTextPointF = null;
			labelPaint = null;
		}
		
		/**
		 * The margin is a tenth of the longer clip side; a 480x800 canvas gets 80.
		 */
		private float getMargin(Canvas canvas)
		{
			Rect cr = canvas.getClipBounds();
			float dx = cr.right-cr.left;
			float dy = cr.bottom-cr.top;
			float margin = (dy > dx)?(dy/10):(dx/10);
			return margin;
		}

		//returns center of object
		private PointF getObjectCenter(SolarObject so, Canvas canvas)
		{
			Rect cr = canvas.getClipBounds();
			float margin = getMargin(canvas);
			float avail_dx = cr.right-cr.left - 2*margin;
			float avail_dy = cr.bottom-cr.top - 2*margin;
			// Example: clip 480x800, margin 80, so the available area is 320x640; an object at
			// half Neptune's distance at scale 1 lands at (240, 400).
			float dist_in_Neptune_units = (float) (so.getDistance()/neptune.getDistance());
			float dx = avail_dx * dist_in_Neptune_units * scale;
			float dy = avail_dy * dist_in_Neptune_units * scale;
			return new PointF(cr.left+margin+dx, cr.top+margin+dy);
		}

		public void drawOrbit(SolarObject so, Canvas canvas)
		{
			// Only planet type objects get an orbit: a circle centred on the Sun through the object's
			// centre.
			if (so.getType() != SolarObject.PLANET_TYPE) return;
			PointF circleCenter = getObjectCenter(sun, canvas);
			PointF planetCenter = getObjectCenter(so, canvas);
			// Because every position lies on the same diagonal, the radius is just the
			// straight-line gap between the Sun's point and the planet's point.
			float r = PointF.length(planetCenter.x-circleCenter.x, planetCenter.y-circleCenter.y);
			
			Paint p = new Paint();
			p.setAntiAlias(true);
			p.setColor(Color.DKGRAY);
			p.setStyle(Paint.Style.STROKE);
			
			canvas.drawCircle(circleCenter.x, circleCenter.y, r, p);
		}

		/**
		 * Besides measuring the text, this stores the name and paint in the label fields that
		 * drawLabel uses later.
		 */
		public Rect getLabelSize(SolarObject so)
		{
			Paint p = new Paint();
			p.setAntiAlias(true);
			p.setColor(Color.WHITE);
			p.setTextSize(LABEL_TEXT_SIZE);
			Rect r = new Rect();
			labelText = so.getName();
			p.getTextBounds(labelText, 0, labelText.length(), r);
			labelPaint = p;
			return r;
		}
		
		public void prepareLabel(SolarObject so, Canvas canvas)
		{
			PointF planetCenter = getObjectCenter(so, canvas);

			Rect textRect = getLabelSize(so);
			float textWidth = textRect.right - textRect.left;
			float textHeight = textRect.bottom - textRect.top;
			float labelWidth = textWidth + 2*LABEL_MARGIN;
			float labelHeight = textHeight + 2*LABEL_MARGIN;
			float labelX, labelY;
			
			// Inner objects get their label above and to the right of the dot; others get it below
			// and to the left, 40 pixels off sideways and 10 vertically.
			if (so.isInner())
			{
				labelX = (int)planetCenter.x + 40;
				labelY = (int)planetCenter.y - 10 - labelHeight; 
			}
			else
			{
				labelX = (int)planetCenter.x - 40 - labelWidth;
				labelY = (int)planetCenter.y + 10;
			}
			
			Rect canvasRect = canvas.getClipBounds();
			// Only the left and top edges are clamped; a label can still run past the right or
			// bottom edge.
			if (labelX < canvasRect.left) labelX = canvasRect.left+2;
			if (labelY < canvasRect.top) labelY = canvasRect.top+2;
			
			labelRect = new RectF(labelX,labelY,labelX+labelWidth,labelY+labelHeight);
			// shift the label so it does not overlap the previous one
			if (labelRect.top <= prevRect.bottom+LABEL_MARGIN)
  		{ 
				if (so.isInner())
				{
					if (labelRect.left <= prevRect.right+LABEL_MARGIN)
					{
						labelX = prevRect.right+LABEL_MARGIN;
        		labelRect.left = labelX;
        		labelRect.right = labelX + labelWidth;
					}
				}
				else
				{
					labelY = prevRect.bottom + LABEL_MARGIN;
        	labelRect.top = labelY;
        	labelRect.bottom = labelY + labelHeight;
				}
			}
			// The text origin is offset by the text bounds so the glyphs sit inside the margin of
			// the label box rather than on its baseline edge.
			labelTextPointF = new PointF(labelX-textRect.left+LABEL_MARGIN,
                                   labelY+textHeight-textRect.bottom+LABEL_MARGIN);
			labelText = so.getName();
			
			// After the Sun or Mars the overlap memory is cleared, so the next label is placed
			// without regard to the previous one.
			if ((so == sun) || (so == mars))
			{
				prevRect = new RectF(0,0,0,0);
			}
			else
			{
    		prevRect = labelRect;
    	}
		}
		
		public PointF getLabelCenter()
		{
			return new PointF((labelRect.left+labelRect.right)/2, 
                        (labelRect.top+labelRect.bottom)/2);
		}
		
		public void drawLabel(Canvas canvas)
		{
			Paint p = new Paint();
			p.setAntiAlias(true);
			p.setColor(Color.GRAY);
			p.setStyle(Paint.Style.FILL);
			canvas.drawRoundRect(labelRect, LABEL_R, LABEL_R, p);
			canvas.drawText(labelText, labelTextPointF.x, labelTextPointF.y, labelPaint);
		}
		
		public void drawObject(SolarObject so, Canvas canvas)
		{
			// Moon type objects get neither a dot nor a label.
			if (so.getType() == SolarObject.MOON_TYPE) return;
			
			PointF planetCenter = getObjectCenter(so, canvas);
			
			Paint p = new Paint();
			p.setAntiAlias(true);

			float r;
      
		  // The connecting line is drawn first so the dot and label box are painted over its ends.
		  if (showLabels)
		  {
      	//draw line from label to planet
      	prepareLabel(so, canvas);
      	PointF labelCenter = getLabelCenter();
        p.setColor(Color.GRAY);
        canvas.drawLine(planetCenter.x, planetCenter.y, labelCenter.x, labelCenter.y, p);
      }			
			
			p.setColor(so.getMainColor());
			p.setStyle(Paint.Style.FILL_AND_STROKE);
			// The dot grows slowly with size: for size 10000, log10 is 4, exp(2) is about 7.39,
			// and r is about 18.5.
			r = (float) (5*Math.exp(Math.log10(so.getSize())/2)/2);
			canvas.drawCircle(planetCenter.x, planetCenter.y, r, p);
			
			if (showLabels)
		  {
				drawLabel(canvas);
		  }
		}
	}
