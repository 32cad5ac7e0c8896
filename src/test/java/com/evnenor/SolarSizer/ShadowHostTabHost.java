package com.evnenor.SolarSizer;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host shadow: replaces Robolectric's fake TabHost shadow so the framework's own code runs.
 */
@Implements(TabHost.class)
public class ShadowHostTabHost extends ShadowViewGroup {
}
