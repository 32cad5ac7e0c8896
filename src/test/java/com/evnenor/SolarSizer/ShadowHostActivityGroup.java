package com.evnenor.SolarSizer;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Host shadow: replaces Robolectric's fake ActivityGroup shadow so the framework's own code runs.
 */
@Implements(ActivityGroup.class)
public class ShadowHostActivityGroup extends ShadowActivity {
}
