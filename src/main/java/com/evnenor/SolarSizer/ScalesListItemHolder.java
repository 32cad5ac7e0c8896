/*
 * Holds the main and subtitle text views of one scales list row.
 */
package com.evnenor.SolarSizer;

import android.widget.TextView;

class ScalesListItemHolder {
	TextView text;
	TextView subtitle;
}
