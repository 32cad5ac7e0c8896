/*
 * Stands in for the framework's sandbox-activity check under Robolectric, answering false for
 * every intent, so LocalActivityManager handles the tab intents as ordinary activity starts.
 */
package com.evnenor.SolarSizer;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shadow: LocalActivityManager asks this on SDK 35, and no SDK sandbox runs under
 * Robolectric, so no intent is a sandbox activity's.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
		isInAndroidSdk = false)
public class ShadowHostSdkSandboxActivityAuthority {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
