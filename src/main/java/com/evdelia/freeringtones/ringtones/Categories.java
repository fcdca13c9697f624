package com.evdelia.freeringtones.ringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The launcher: one button per category, each tagged with the key that LibraryActivity matches. */
public class Categories extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categories);
	}

	/** Set as each button's android:onClick in categories.xml. */
	public void openCategory(View view) {
		Intent intent = new Intent(this, LibraryActivity.class);
		intent.putExtra("CATEGORY_NAME", (String) view.getTag());
		startActivity(intent);
	}
}
