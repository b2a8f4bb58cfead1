/*
 * Checks under Robolectric that the generated ID classes map back to matching resources, that a
 * drawable and a raw file load through their IDs, and that a style makes windows translucent. All
 * tests read from the single application Resources held in a field.
 */
package com.brasatia.doublediamondgardens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdNamesItsOwnResource() throws Exception {
		// Each nested class of R is one resource type; its public fields are static ints, so
		// getInt(null) reads them.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(R.class.getPackage().getName(), resources.getResourcePackageName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				// Dots in entry names become underscores in field names, so entry
				// Theme.transparent matches field Theme_transparent.
				assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void drawableAndRawFileLoadById() throws Exception {
		assertEquals(1, resources.getDrawable(R.drawable.icon, null).getIntrinsicWidth());
		try (InputStream in = resources.openRawResource(R.raw.corona_asset_widget_theme_ios)) {
			assertEquals(0x89, in.read());
		}
	}

	@Test
	public void transparentThemeMakesWindowTranslucent() {
		Resources.Theme theme = resources.newTheme();
		theme.applyStyle(R.style.Theme_transparent, true);
		// With false as the default, the test fails if the theme leaves the attribute unset.
		TypedArray values = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
		assertTrue(values.getBoolean(0, false));
	}
}
