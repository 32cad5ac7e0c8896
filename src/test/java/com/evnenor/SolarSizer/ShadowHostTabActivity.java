package com.evnenor.SolarSizer;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/**
 * Host shadow: replaces Robolectric's fake TabActivity shadow so the framework's own code runs.
 */
@Implements(TabActivity.class)
public class ShadowHostTabActivity extends ShadowHostActivityGroup {
}
