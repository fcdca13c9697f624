/*
 * Plays one raw audio resource at a time with a MediaPlayer and drives the screen's song name,
 * pause/play button and seek bar from it. onCreate wires the controls and plays the tone named by
 * the intent. play replaces any earlier player through release, and playAt picks a neighbour in
 * SONGLIST by index. A Handler runnable copies the playback position into the seek bar every 100
 * ms until release or completion removes it.
 */
package com.evdelia.freeringtones.ringtones;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/** Plays the tone that LibraryActivity sends, and steps through its category's SONGLIST. */
public class MusicPlayer extends Activity {
	private ArrayList<Data> songList;
	/**
	 * Index into songList of the tone now playing; Previous and Next step from it.
	 */
	private int position;

	private TextView mSongName;
	private final Handler handler = new Handler();
	private Runnable runnable;
	private ImageView mPause_Play;
	private SeekBar seekbar;

	/** Hides the play/pause button and the seek bar when playback ends. */
	private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			handler.removeCallbacks(runnable);
			mPause_Play.setVisibility(View.GONE);
			seekbar.setVisibility(View.GONE);
		}
	};
	private MediaPlayer mMediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_player);

		mSongName = findViewById(R.id.SongName);
		mPause_Play = findViewById(R.id.Pause_ImageButton);
		seekbar = findViewById(R.id.SeekBar);

		// Reposts itself, so one post starts a 100 ms loop that lasts until removeCallbacks.
		runnable = new Runnable() {
			@Override
			public void run() {
				seekbar.setProgress(mMediaPlayer.getCurrentPosition());
				handler.postDelayed(this, 100);
			}
		};

		mPause_Play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mMediaPlayer.isPlaying()) {
					mMediaPlayer.pause();
					mPause_Play.setImageResource(R.drawable.icon_play);
				} else {
					mMediaPlayer.start();
					mPause_Play.setImageResource(R.drawable.icon_pause);
				}
			}
		});
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Only user drags seek; the runnable's own setProgress calls arrive with fromUser
				// false and are ignored.
				if (fromUser)
					mMediaPlayer.seekTo(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		findViewById(R.id.Previous).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playAt(position - 1);
			}
		});
		findViewById(R.id.Next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playAt(position + 1);
			}
		});

		Intent intent = getIntent();
		songList = intent.getParcelableArrayListExtra("SONGLIST");
		// The first tone comes from RAW_FILE_ID and SONGNAME, not from songList at this index.
		position = intent.getIntExtra("postions", 0);
		play(intent.getIntExtra("RAW_FILE_ID", 0), intent.getStringExtra("SONGNAME"));
	}

	/** Plays entry index of SONGLIST, wrapping past either end. */
	private void playAt(int index) {
		// Adding the size before the modulo keeps the result non-negative: with 20 tones, index -1
		// gives 19 and index 20 gives 0.
		position = (index + songList.size()) % songList.size();
		Data data = songList.get(position);
		play(data.getAudioResourceId(), data.getSongName());
	}

	private void play(int rawFileId, String songName) {
		// Stops the old tone and the poller first, so the runnable is not posted twice.
		release();
		mSongName.setText(songName);
		mMediaPlayer = MediaPlayer.create(this, rawFileId);
		mMediaPlayer.setOnCompletionListener(mCompletionListener);
		mMediaPlayer.start();
		// The seek bar's range is the tone's length in milliseconds, the unit getCurrentPosition
		// and seekTo also use.
		seekbar.setMax(mMediaPlayer.getDuration());
		seekbar.setProgress(0);
		seekbar.setVisibility(View.VISIBLE);
		mPause_Play.setVisibility(View.VISIBLE);
		mPause_Play.setImageResource(R.drawable.icon_pause);
		handler.post(runnable);
	}

	private void release() {
		handler.removeCallbacks(runnable);
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	@Override
	protected void onDestroy() {
		release();
		super.onDestroy();
	}
}
