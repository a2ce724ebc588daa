/*
 * Renders the real home screen at 360x640 dp, xhdpi, with native graphics. It prints each tile's
 * title and the text of settings_day_context. It then measures, lays out and draws the window's
 * decor view into a bitmap written as a PNG.
 */
package com.calvotec.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calvotec.model.HomeContentModel;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric as the launcher does (mvn test -Dtest=HomeLauncher): prints the
 * home tiles and the countdown line and saves the home screen as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeLauncher {

	@Test
	public void start() throws Exception {
		MainActivity main = Flow.home();
		GridView grid = Flow.grid(main);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println("tile " + (i + 1) + ": " + ((HomeContentModel) grid.getAdapter().getItem(i)).getTitle());
		}
		System.out.println(((TextView) main.findViewById(R.id.settings_day_context)).getText());

		// Measures and lays out the decor view again at the display's pixel size, so the view
		// fills the bitmap created with the same width and height.
		View screen = main.getWindow().getDecorView();
		int width = main.getResources().getDisplayMetrics().widthPixels;
		int height = main.getResources().getDisplayMetrics().heightPixels;
		screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, width, height);
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. FileOutputStream throws if the target
		// folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("home screen saved: target/home.png");
	}
}
