/*
 * Holds one body's drawing data: a name resource, size, distance, position, label position,
 * colours, anchor, type code, and ring and inner flags. Setters return this, so a body can be
 * configured in one chained expression, and getName turns the stored string id into text through
 * the Context. A new object is a yellow planet with a grey secondary colour, a centred anchor and
 * a label offset of 0.6, 0.6.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

class SolarObject {

	/**
	 * Codes stored in type; a new object is PLANET_TYPE.
	 */
	public static final int STAR_TYPE   = 0;
	public static final int PLANET_TYPE = 1;
	public static final int MOON_TYPE   = 2;

	/**
	 * Codes stored in positionHook; a new object uses POSITION_CENTER.
	 */
	public static final int POSITION_CENTER = 0;
	public static final int POSITION_LOWER_RIGHT = 1;

	public static final boolean showToolbar = true;

	Context context;
	int		nameId;
	double	size;
	double	distance;
	PointF  position;
	PointF  labelPosition;
	int		mainColor;
	int		secondaryColor;
	int 	positionHook;
	int     type;
	boolean hasRings;
	boolean inner;

	public SolarObject(Context aContext, int aNameId, double aSize, double aDistance) {
		context = aContext;
		nameId = aNameId;
		size = aSize;
		distance = aDistance;
		mainColor = Color.YELLOW;
		secondaryColor = Color.rgb(0xCC, 0xCC, 0xCC);
		positionHook = POSITION_CENTER;
		type = PLANET_TYPE;
		hasRings = false;
		inner = false;
		position = new PointF(0.0f, 0.0f);
		labelPosition = new PointF(0.6f, 0.6f);
	}

	public int getNameId() {
		return nameId;
	}

	public double getSize() {
		return size;
	}

	public double getDistance() {
		return distance;
	}

	public String getName() {
		// Looks the id up in the Context's resources on every call, so nameId must name a string
		// resource.
		return context.getString(nameId);
	}

	public SolarObject setPosition(double x, double y) {
		// Both doubles are narrowed to float and stored in a new PointF.
		position = new PointF((float)x, (float)y);
		return this;
	}

	public float getPositionX() {
		return position.x;
	}

	public float getPositionY() {
		return position.y;
	}

	public SolarObject setLabelPosition(double x, double y) {
		labelPosition = new PointF((float)x, (float)y);
		return this;
	}

	public float getLabelPositionX() {
		return labelPosition.x;
	}

	public float getLabelPositionY() {
		return labelPosition.y;
	}

	public SolarObject setPositionHook(int k) {
		positionHook = k;
		return this;
	}

	public int getPositionHook() {
		return positionHook;
	}

	public SolarObject setMainColor(int c) {
		mainColor = c;
		return this;
	}

	public int getMainColor() {
		return mainColor;
	}

	public SolarObject setSecondaryColor(int c) {
		secondaryColor = c;
		return this;
	}

	public int getSecondaryColor() {
		return secondaryColor;
	}

	public SolarObject setType(int t) {
		type = t;
		return this;
	}

	public int getType() {
		return type;
	}

	public SolarObject setHasRings(boolean t) {
		hasRings = t;
		return this;
	}

	public boolean getHasRings() {
		return hasRings;
	}

	public SolarObject setIsInner(boolean t) {
		inner = t;
		return this;
	}

	public boolean isInner() {
		return inner;
	}
}
