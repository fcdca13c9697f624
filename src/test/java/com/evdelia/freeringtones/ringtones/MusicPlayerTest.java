/*
 * Drives MusicPlayer as a user would after tapping the first alarm row, with every tone reported
 * as 1000 ms long. The create listener keeps the shadow of the newest MediaPlayer in tone, and
 * play creates a new player for each tone, so tone describes the one now playing. The tests cover
 * pause and resume, the seek bar following and seeking, Previous and Next wrapping, and the
 * controls hiding at the end.
 */
package com.evdelia.freeringtones.ringtones;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
	private ShadowMediaPlayer tone;
	private MusicPlayer player;
	private ImageView pausePlay;
	private SeekBar seekbar;

	/** Opens the first alarm tone as LibraryActivity does when its row is tapped. */
	@Before
	public void openFirstAlarmTone() {
		// MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, so the seek bar
		// max is 1000 and playback ends after 1000 ms of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> tone = shadow);
		Intent library = new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class)
				.putExtra("CATEGORY_NAME", "alarm");
		ListView list = Robolectric.buildActivity(LibraryActivity.class, library).setup().get()
				.findViewById(R.id.ListView);
		shadowOf(list).performItemClick(0);
		player = Robolectric.buildActivity(MusicPlayer.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		pausePlay = player.findViewById(R.id.Pause_ImageButton);
		seekbar = player.findViewById(R.id.SeekBar);
	}

	private void assertPlaying(int rawFileId, String songName) {
		assertEquals(rawFileId, tone.getSourceResId());
		assertTrue(tone.isReallyPlaying());
		assertEquals(songName, ((TextView) player.findViewById(R.id.SongName)).getText().toString());
	}

	private int icon() {
		return shadowOf(pausePlay.getDrawable()).getCreatedFromResId();
	}

	private static void idleFor(long ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playsTheChosenToneAndPausesAndResumes() {
		assertPlaying(R.raw.anticipation_alarm, "Anticipation Alarm");
		assertEquals(R.drawable.icon_pause, icon());
		pausePlay.performClick();
		assertFalse(tone.isReallyPlaying());
		assertEquals(R.drawable.icon_play, icon());
		pausePlay.performClick();
		assertPlaying(R.raw.anticipation_alarm, "Anticipation Alarm");
		assertEquals(R.drawable.icon_pause, icon());
	}

	@Test
	public void seekBarFollowsPlaybackAndSeeksWhenDragged() {
		assertEquals(1000, seekbar.getMax());
		int start = seekbar.getProgress();
		idleFor(300);
		// The player's clock and the 100 ms poll both follow the paused main looper, so 300 ms of
		// idling moves the progress by exactly 300.
		assertEquals(start + 300, seekbar.getProgress());
		// Calls the listener with fromUser true, as a drag would; progress set from code arrives
		// with false and does not seek.
		shadowOf(seekbar).getOnSeekBarChangeListener().onProgressChanged(seekbar, 800, true);
		idleFor(100);
		assertTrue(seekbar.getProgress() >= 800);
	}

	@Test
	public void previousAndNextWrapThroughTheList() {
		// From index 0, Previous wraps to 19 (Triangle Alarm); two Next clicks then go 19 to 0 to
		// 1 (Antique alarm).
		player.findViewById(R.id.Previous).performClick();
		assertPlaying(R.raw.triangle_alarm, "Triangle Alarm");
		player.findViewById(R.id.Next).performClick();
		player.findViewById(R.id.Next).performClick();
		assertPlaying(R.raw.antique_alarm, "Antique alarm");
	}

	@Test
	public void controlsHideWhenTheToneEndsAndShowForTheNext() {
		// 1100 ms passes the 1000 ms length, so the completion listener hides both controls.
		idleFor(1100);
		assertEquals(View.GONE, pausePlay.getVisibility());
		assertEquals(View.GONE, seekbar.getVisibility());
		player.findViewById(R.id.Next).performClick();
		assertEquals(View.VISIBLE, pausePlay.getVisibility());
		assertEquals(View.VISIBLE, seekbar.getVisibility());
	}
}
