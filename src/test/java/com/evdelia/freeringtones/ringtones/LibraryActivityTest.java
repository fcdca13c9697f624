/*
 * Runs LibraryActivity under Robolectric to check its rows, how it matches the category key, its
 * toast and ad banner, its network check, the extras it hands MusicPlayer for a tapped row, and
 * its back behaviour. open builds the activity through its whole start-up, leaving CATEGORY_NAME
 * out when given null.
 */
package com.evdelia.freeringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

	private static LibraryActivity open(String category) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class);
		if (category != null)
			intent.putExtra("CATEGORY_NAME", category);
		return Robolectric.buildActivity(LibraryActivity.class, intent).setup().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void rowShowsPictureNameArtistYearAndPlayIcon() {
		ListView list = open("animal").findViewById(R.id.ListView);
		// Asks the adapter for row 1 with no view to reuse, so the row is inflated and filled
		// fresh.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Animals Wolf", text(row, R.id.songName));
		assertEquals("Tamer Hosny", text(row, R.id.artist));
		assertEquals("2014", text(row, R.id.year));
		// Robolectric records which resource each drawable came from, so the image ids are checked
		// without comparing bitmaps.
		assertEquals(R.drawable.music, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.icon_play, shadowOf(((ImageView) row.findViewById(R.id.play)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void onlyAnimalIgnoresCase() {
		// All-caps ANIMAL still yields the 20 animal tones, while Alarm with a capital A yields
		// none, so only the animal key is compared without regard to case.
		assertEquals(20, ((ListView) open("ANIMAL").findViewById(R.id.ListView)).getCount());
		assertEquals(0, ((ListView) open("Alarm").findViewById(R.id.ListView)).getCount());
	}

	@Test
	public void missingCategoryToastsNoMusicAndListsNothing() {
		LibraryActivity activity = open(null);
		assertEquals("No Music", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.ListView)).getCount());
	}

	@Test
	public void bannerLoadsAnAd() {
		// AdView.loadAd sets the text to Ad, so this text shows that start-up loaded a request
		// into the banner.
		assertEquals("Ad", ((TextView) open("alarm").findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void internetIsPresentOnlyWhileANetworkIsConnected() {
		LibraryActivity activity = open("alarm");
		// Robolectric starts with a connected network, so the flag set at start-up is true.
		assertTrue(activity.isInternetPresent);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marks the mobile network disconnected, then calls the check again directly.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertFalse(activity.isConnectingToInternet());
	}

	@Test
	public void tappingARowOpensThePlayerWithThatTone() {
		ListView list = open("alarm").findViewById(R.id.ListView);
		shadowOf(list).performItemClick(2);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Through a Parcel, as the system hands the extras to the player.
		Parcel parcel = Parcel.obtain();
		// Writing and re-reading the intent sends each Data in SONGLIST through writeToParcel and
		// CREATOR, so a field order difference would show below as wrong values.
		started.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent intent = Intent.CREATOR.createFromParcel(parcel);
		assertEquals(MusicPlayer.class.getName(), intent.getComponent().getClassName());
		// Row 2 of alarm is Birds and water Alarm: its raw id goes out as both pos and
		// RAW_FILE_ID, its resource name as filename, and its index under postions.
		assertEquals(R.raw.birds_and_water_alaram, intent.getIntExtra("pos", 0));
		assertEquals(R.raw.birds_and_water_alaram, intent.getIntExtra("RAW_FILE_ID", 0));
		assertEquals("birds_and_water_alaram", intent.getStringExtra("filename"));
		assertEquals("Birds and water Alarm", intent.getStringExtra("SONGNAME"));
		assertEquals(2, intent.getIntExtra("postions", -1));
		ArrayList<Data> songs = intent.getParcelableArrayListExtra("SONGLIST");
		assertEquals(20, songs.size());
		// The last entry is checked field by field to cover all seven values that cross the
		// Parcel.
		Data song = songs.get(19);
		assertEquals("Triangle Alarm", song.getSongName());
		assertEquals("Yara", song.getArtist());
		assertEquals("2008", song.getYear());
		assertEquals(R.raw.triangle_alarm, song.getAudioResourceId());
		assertEquals(R.drawable.music, song.getImageResourceId());
		assertEquals(R.drawable.icon_play, song.getPlayIconResourceId());
		assertEquals("triangle_alarm", song.getmFileName());
	}

	@Test
	public void backStartsCategoriesAndFinishes() {
		LibraryActivity activity = open("alarm");
		activity.onBackPressed();
		assertEquals(Categories.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
