package com.evnenor.SolarSizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Paints each body as a gradient disk, optionally with rings and a name label, sized from a
 * 200-pixel sun diameter times scale.
 */
class SolarSizesDraw
{
    float scale;
    boolean showLabels;

    public SolarSizesDraw(float scale, boolean showLabels)
    {
        this.scale = scale;
        this.showLabels = showLabels;
    }

    // draws a planet together with its rings

    public void drawWithRings(float cx, float cy, float r, Paint p, Canvas canvas)
    {
        // the surface is painted to a bitmap first, then to the canvas,
        // so it can be painted again over the part of the rings behind it
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas planet = new Canvas(bitmap);
        planet.drawCircle(cx, cy, r, p);
        canvas.drawBitmap(bitmap, 0, 0, p);
        Paint p2 = new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.LTGRAY);
        p2.setStyle(Paint.Style.FILL);
        p2.setAlpha(128);
        // The ring axes grow with r, so at r = 270 the outer half-axes are 680 x 80 and the inner
        // are 330 x 40.
        float rx1 = 680 * r / 270; // rings outer size
        float ry1 = 80 * r / 270;
        float rx2 = 330 * r / 270; // rings inner size
        float ry2 = 40 * r / 270;
        RectF ovalRect = new RectF(cx - rx1, cy - ry1, cx + rx1, cy + ry1);
        // The clip oval is 10 px larger than the fill oval so the fill's anti-aliased edge is not
        // cut off.
        RectF outerRect = new RectF(ovalRect.left - 10, ovalRect.top - 10, ovalRect.right + 10, ovalRect.bottom + 10);
        RectF innerRect = new RectF(cx - rx2, cy - ry2, cx + rx2, cy + ry2);
        canvas.save();
        Path mPath = new Path();
        mPath.addOval(outerRect, Path.Direction.CCW);
        canvas.clipPath(mPath, Region.Op.INTERSECT);
        mPath.reset();
        mPath.addOval(innerRect, Path.Direction.CCW);
        // Removing the inner oval leaves a flat band with a hole where the planet shows through.
        canvas.clipPath(mPath, Region.Op.DIFFERENCE);
        canvas.drawOval(ovalRect, p2);
        canvas.restore();
        p2.setStrokeWidth(1);
        p2.setStyle(Paint.Style.STROKE);
        // draw hollow ovals
        canvas.drawOval(innerRect, p2);
        canvas.drawOval(ovalRect, p2);
        // and now draw the planet back onto the vertical region of rings NOT hidden behind the planet surface
        canvas.save();
        mPath.reset();
        // The 2 px margin covers the anti-aliased rim of the disk so no ring pixels show around
        // its edge.
        mPath.addCircle(cx, cy, 2f + r, Path.Direction.CCW);
        canvas.clipPath(mPath, Region.Op.INTERSECT);
        // cut the upper part here
        RectF upperPart = new RectF(cx - r - 2, cy - r - 2, cx + r + 2, cy);
        // Only the lower half of the disk is repainted, so the rings stay on top of the upper
        // half.
        canvas.clipRect(upperPart, Region.Op.DIFFERENCE);
        canvas.drawBitmap(bitmap, 0, 0, p);
        canvas.restore();
    }


    // draw this thing

    public void draw(SolarObject so, Canvas canvas)
    {
        Rect cr = canvas.getClipBounds();
        // sr is used as a radius, so scale 1 gives the Sun (size 1) a radius of 200 px and Earth
        // (0.00915) about 1.8 px.
        float sunDiameter = 200 * scale;
        Paint p = new Paint();
        p.setAntiAlias(true);
        // the planet's central point
        float baseX = cr.left + (cr.right - cr.left) * so.getPositionX();
        float baseY = cr.top + (cr.bottom - cr.top) * so.getPositionY();
        float sr = sunDiameter * (float)so.getSize();
        float centerX;
        float centerY;
        if (so.getPositionHook() == SolarObject.POSITION_CENTER)
        {
            centerX = baseX;
            centerY = baseY;
        }
        else
        {
            // A nonzero hook moves the disk up and left by 0.65 of its radius, so only part of a
            // large body stays in view.
            centerX = baseX - .65f * sr;
            centerY = baseY - .65f * sr;
        }
        // create gradient shader
        p.setShader(new RadialGradient(sr/2 + centerX, centerY - sr/2, 2 * sr, so.getSecondaryColor(), so.getMainColor(), Shader.TileMode.CLAMP));
        // and draw the thing
        if (so.getHasRings())
        {
            drawWithRings(centerX, centerY, sr, p, canvas);
        }
        else
        {
            canvas.drawCircle(centerX, centerY, sr, p);
        }
        if (showLabels)
        {
            drawLabelAt(canvas, so, centerX, centerY, sr);
        }
    }

    // draw a label

    private void drawLabelAt(Canvas canvas, SolarObject so, float x, float y, float sr)
    {
        float border = 3;
        float roundR = 3;
        float textSize = textSize(sr);
        String labelText = so.getName();
        // Label offsets are in multiples of the radius, so the anchor moves with the body's size.
        float labelX = x + (so.getLabelPositionX() * sr + border);
        float labelY = y + (so.getLabelPositionY() * sr + border);
        // we need to measure the text in advance
        Rect textBounds = new Rect();
        Paint tp = new Paint();
        tp.setTextSize(textSize);
        tp.setColor(Color.WHITE);
        tp.setAntiAlias(true);
        tp.getTextBounds(labelText, 0, labelText.length(), textBounds);
        // Text bounds are relative to the baseline, so this puts the baseline one and a half text
        // heights below the anchor.
        float textY = labelY + (textBounds.bottom - textBounds.top) * 1.5f; // move down a bit
        float textX = labelX - (textBounds.right - textBounds.left) * .5f; // center the text around X
        // bp and rf are used to draw the label background
        Paint bp = new Paint();
        bp.setColor(Color.DKGRAY);
        bp.setAlpha(190);
        bp.setAntiAlias(true);
        RectF rf = new RectF();
        rf.left = textBounds.left + textX - border;
        rf.top = textBounds.top + textY - border;
        rf.right = textBounds.right + textX + border;
        rf.bottom = textBounds.bottom + textY + border;
        // following code: if the box goes off clip rect boundaries, move it so that it stays inside!
        float dx = 0;
        float dy = 0;
        Rect cr = canvas.getClipBounds();
        if (rf.left < cr.left) dx = cr.left - rf.left;
        if (rf.top < cr.top) dy = cr.top - rf.top;
        // When the box is wider or taller than the clip, the right and bottom checks win and the
        // box lines up with those edges.
        if (rf.right > cr.right) dx = cr.right - rf.right;
        if (rf.bottom > cr.bottom) dy = cr.bottom - rf.bottom;
        rf.left += dx;
        rf.top += dy;
        rf.right += dx;
        rf.bottom += dy;
        // draw the round rect and text
        canvas.drawRoundRect(rf, roundR, roundR, bp);
        // The text gets the same shift as its box so it stays inside it.
        canvas.drawText(labelText, textX + dx, textY + dy, tp);
    }

    // textsize for label - depends on planet size and on set max and min textsize

    private float textSize(float size)
    {
        // Example: a radius of 200 gives 60, clamped to 29; a radius of 1.8 gives 0.54, raised to
        // 9.
        size = size * 0.3f;
        if (size < 9)
        {
            size = 9;
        }
        if (size > 29)
        {
            size = 29;
        }
        return size;
    }

}
