package com.evnenor.SolarSizer;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Host shadow: replaces Robolectric's fake TabSpec shadow so the framework's own code runs.
 */
@Implements(TabHost.TabSpec.class)
public class ShadowHostTabSpec {
}
