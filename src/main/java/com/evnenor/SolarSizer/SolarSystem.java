/*
 * Holds a fixed, ordered list of SolarObjects built in the constructor, plus the scale and label
 * flag that each draw pass hands to a fresh drawer. Positions are fractions of the canvas clip
 * bounds, and label positions are multiples of the drawn radius. Both draw methods walk the list
 * in its current order, so the sort applied beforehand sets the paint order, and for distances it
 * also sets which objects count as the Sun and Neptune.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SolarSystem {

    Context context;
    ArrayList<SolarObject> objects;
    float scale;
    boolean showLabels;

    public SolarSystem(Context context)
    {
        this.context = context;
        objects = new ArrayList<SolarObject>();
        SolarObject so;
        // Packed colour ints shared by several objects below.
        final int cOrange = Color.rgb(255, 128, 0);
        final int cLightYellow = Color.rgb(255, 255, 128);
        final int cLightGray = Color.rgb(170, 170, 170);
        final int cGray = Color.rgb(128, 128, 128);

// SUN the Sun
        double smallLabelX = 0, smallLabelY = 1.1;
        so = new SolarObject(context, R.string.Sun, 1, 0);
        // Any hook other than POSITION_CENTER makes SolarSizesDraw move the centre up and left by
        // 0.65 of the radius, so (.5, .5) marks a point near the Sun's lower right. For example, a
        // radius of 200 gives a shift of 130 pixels on each axis.
        so.setPosition(.5, .5).setPositionHook(SolarObject.POSITION_LOWER_RIGHT);
        // In drawLabelAt, this offsets the label by .25 of the radius to the right and .75 of the
        // radius upwards from the centre, each plus a 3 pixel border, with the text centred on
        // that x.
        so.setLabelPosition(.25, -.75);
        so.setMainColor(Color.YELLOW).setSecondaryColor(cLightYellow);
        this.objects.add(so);
// mercury
        so = new SolarObject(context, R.string.Mercury, 0.0035053280987100395, 0.387);
        so.setIsInner(true);
        so.setPosition(.20, .72);
        // With (0, 1.1) the label is centred under the planet, just over one radius below its
        // centre. drawLabelAt shifts the box back inside the clip bounds if it spills over an
        // edge.
        so.setLabelPosition(smallLabelX, smallLabelY);
        so.setMainColor(cOrange).setSecondaryColor(cLightYellow);
        this.objects.add(so);
// venus
        so = new SolarObject(context, R.string.Venus, 0.008694896095991653, 0.723);
        so.setIsInner(true);
        so.setPosition(.40, .78);
        so.setLabelPosition(smallLabelX, smallLabelY);
        so.setMainColor(Color.RED).setSecondaryColor(cOrange);
        this.objects.add(so);
// earth
        so = new SolarObject(context, R.string.Earth, 0.009153318077803204, 1.0);
        so.setIsInner(true);
        so.setPosition(.60, .75);
        so.setLabelPosition(smallLabelX, smallLabelY);
        so.setMainColor(Color.BLUE).setSecondaryColor(Color.GREEN);
        this.objects.add(so);
// Moon
        so = new SolarObject(context, R.string.Moon, 0.002495819502333591, 0.003);
        so.setType(SolarObject.MOON_TYPE);
        so.setPosition(.66, .75);
        // This places the label to the right of the Moon rather than below it as for the inner
        // planets.
        so.setLabelPosition(1.1, 0.0);
        so.setMainColor(cLightGray);
        this.objects.add(so);
// mars
        so = new SolarObject(context, R.string.Mars, 0.00487971502464256, 1.524);
        so.setIsInner(true);
        so.setPosition(.8, .7);
        so.setLabelPosition(smallLabelX, smallLabelY);
        so.setMainColor(Color.RED);
        this.objects.add(so);
// jupiter
        so = new SolarObject(context, R.string.Jupiter, 0.1026694045174538, 5.204);
        so.setPosition(.8, .23);
        so.setMainColor(cOrange).setSecondaryColor(Color.YELLOW);
        so.setLabelPosition(.75, -.75);
        this.objects.add(so);
// saturn
        so = new SolarObject(context, R.string.Saturn, 0.08658008658008658, 9.582);
        // SolarSizesDraw then draws rings reaching about 2.5 radii to each side (680/270).
        so.setHasRings(true);
        so.setPosition(.45, .47);
        so.setMainColor(cOrange).setSecondaryColor(Color.RED);
        this.objects.add(so);
// uranus
        so = new SolarObject(context, R.string.Uranus, 0.036589828027808274, 19.229);
        so.setPosition(.2, .33);
        so.setMainColor(cGray).setSecondaryColor(Color.WHITE);
        this.objects.add(so);
// neptune
        so = new SolarObject(context, R.string.Neptune, 0.03557452863749555, 30.104);
        so.setPosition(.1, .13);
        so.setMainColor(Color.BLUE).setSecondaryColor(cLightGray);
        this.objects.add(so);
    }

    public void sortBySizeReverse()
    {
        Collections.sort(objects, new SolarObjectSizeReverseComparator());
    }

    public void sortByDistance()
    {
        Collections.sort(objects, new SolarObjectDistanceComparator());
    }

    public void setScale(float scale)
    {
        // Until this is called, scale stays 0, so SolarSizesDraw computes a Sun diameter of 0 and
        // every radius is 0.
        this.scale = scale;
    }

    public void setShowLabels(boolean showLabels)
    {
        this.showLabels = showLabels;
    }

    public void drawSolarSystemSizes(Canvas canvas)
    {
        // A new drawer is made on each call, so it picks up the current scale and label setting.
        SolarSizesDraw ssd = new SolarSizesDraw(this.scale, this.showLabels);
        SolarObject so;
        Iterator<SolarObject> i = this.objects.iterator();
        while (i.hasNext())
        {
            so = i.next();
            ssd.draw(so, canvas);
        }
    }

    public void drawSolarSystemDistances(Canvas canvas)
    {
        // This takes the first element as the Sun and the last as Neptune, so the list must
        // already be in an order that puts them there.
        SolarObject sun = this.objects.get(0);
        SolarObject mars = null;
        SolarObject neptune = this.objects.get(this.objects.size() - 1);
        Iterator<SolarObject> i;
        // find mars, it is passed to the distance drawer
        i = this.objects.iterator();
        while (i.hasNext())
        {
            SolarObject so = i.next();
            // Mars is matched by its name resource id. If it is not found, mars stays null and is
            // passed on as null.
            if (so.getNameId() == R.string.Mars)
            {
                mars = so;
                break;
            }
        }
        SolarDistDraw sdd = new SolarDistDraw(this.scale, this.showLabels, sun, mars, neptune);
        // should draw orbits first and then objects on top of them.
        // orbits
        i = this.objects.iterator();
        while (i.hasNext())
        {
            SolarObject so = i.next();
            sdd.drawOrbit(so, canvas);
        }
        // and then the objects
        i = this.objects.iterator();
        while (i.hasNext())
        {
            SolarObject so = i.next();
            sdd.drawObject(so, canvas);
        }
    }

}
