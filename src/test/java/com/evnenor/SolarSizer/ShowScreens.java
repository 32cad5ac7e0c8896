/*
 * Opens the tabs one by one through the shared openTab helper, so each tab's activity has run,
 * then draws the window's decor view into a bitmap of the window's size; native graphics mode is
 * what gives the bitmap real pixels.
 */
package com.evnenor.SolarSizer;

import static com.evnenor.SolarSizer.MainTabActivityTest.openTab;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric, its host here, and writes each tab's screen to
 * target/screens/TAG.png. Run it with mvn -B test -Dtest=ShowScreens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreens {

	@Test
	public void showScreens() throws IOException {
		final MainTabActivity app = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		final TabHost tabHost = app.getTabHost();
		final File dir = new File("target/screens");
		// mkdirs returns false when the folder already exists, and that result is ignored; a real
		// failure surfaces later when the file cannot be opened.
		dir.mkdirs();
		for (int i = 0; i < 4; i++) {
			openTab(app, i);
			final View window = app.getWindow().getDecorView();
			final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
					Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(bitmap));
			final File file = new File(dir, tabHost.getCurrentTabTag() + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// The quality value of 100 has no effect for the lossless PNG format.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(file.getAbsolutePath());
		}
	}
}
