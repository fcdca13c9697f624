/*
 * Checks, for each launcher button, its label, the key it sends as CATEGORY_NAME, and the list
 * LibraryActivity builds from that intent. Each table row holds label, key, tone count, first tone
 * name and last tone name.
 */
package com.evdelia.freeringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	@Test
	public void eachCategoryOpensItsTonesInOrder() {
		String[][] categories = {
				{"Animal", "animal", "20", "Animal sounds funny", "Wild animal mix"},
				{"Children", "children", "20", "My baby love you", "Sugarland tone"},
				{"Alarm", "alarm", "20", "Anticipation Alarm", "Triangle Alarm"},
				{"Notification", "notification", "20", "Message Message", "you have messages"},
				{"Instruments", "instruments", "20", "Guitar flow tone", "Violin tune"},
				{"Standard", "standard", "24", "Android Ringtone", "World_originia"}};
		Categories activity = Robolectric.setupActivity(Categories.class);
		// The buttons are the children of the first view in the content frame, in layout order,
		// which must match the table's order.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(categories.length, buttons.getChildCount());
		for (int i = 0; i < categories.length; i++) {
			Button button = (Button) buttons.getChildAt(i);
			assertEquals(categories[i][0], button.getText().toString());
			button.performClick();
			// Takes the intent the click started and launches LibraryActivity with it directly.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(categories[i][1], intent.getStringExtra("CATEGORY_NAME"));
			ListView list = Robolectric.buildActivity(LibraryActivity.class, intent).setup().get()
					.findViewById(R.id.ListView);
			assertEquals(Integer.parseInt(categories[i][2]), list.getCount());
			assertEquals(categories[i][3], ((Data) list.getItemAtPosition(0)).getSongName());
			assertEquals(categories[i][4], ((Data) list.getItemAtPosition(list.getCount() - 1)).getSongName());
		}
	}
}
