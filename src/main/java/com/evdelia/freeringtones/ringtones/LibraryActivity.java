/*
 * Lists the bundled ringtones for one category and opens the player for whichever row the user
 * taps. onCreate reads the "CATEGORY_NAME" extra and fills dataSource with one Data entry per raw
 * audio resource for the matching category. MusicAdapter then renders that same list into the
 * ListView. A tap reads the Data at the tapped position and starts MusicPlayer with its resource
 * id, file name, title and index, plus the whole list. Pressing back opens Categories and closes
 * this screen instead of returning to whatever was under it.
 */
package com.evdelia.freeringtones.ringtones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class LibraryActivity extends Activity {
	/**
	 * Shared by the adapter and the click listener, so list row N is always dataSource.get(N). The
	 * order of the add calls in onCreate therefore decides both what the user sees and the
	 * "postions" index sent to MusicPlayer. Inserting or reordering entries shifts those indexes.
	 * The list is filled only once, in onCreate, before the adapter is created.
	 */
	final ArrayList<Data> dataSource = new ArrayList<Data>();


	private ListView listView;

	String animalsoundStr;

	private FrameLayout adContainerView;
	private AdView adView_banner;

	String notificationSoundStr, soundEffetsSoundstr, staandrdsoundstr,
			funnySoundStr, childrenssoundstr;

	private Handler handler;
	private Runnable runnable;
	private ImageView mPause_Play;
	private SeekBar seekbar;

	private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			mPause_Play.setVisibility(View.GONE);
			seekbar.setVisibility(View.GONE);
		}
	};
	private MediaPlayer mMediaPlayer;

	boolean isInternetPresent = false;

	/**
	 * Reports true as soon as any network the ConnectivityManager knows about is in the CONNECTED
	 * state. It does not check the active network or whether a server can be reached.
	 */
	public boolean isConnectingToInternet() {
		// The application context is used to look up the system service, so the result does not
		// depend on this activity's own lifetime.
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service, a null array or an empty array all fall through to false. For
		// example, with one network CONNECTED and one DISCONNECTED, the loop returns true when it
		// reaches the connected one, whichever comes first.
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (netInfo != null)
				for (int i = 0; i < netInfo.length; i++)
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content; Android throws if
		// a feature is requested afterwards. That is why the title bar and fullscreen flags come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN
				);
		// All findViewById calls below depend on this layout being set first. Otherwise they
		// return null, and calls like mAdView.loadAd or listView.setAdapter would throw.
		setContentView(R.layout.list_view);

		isInternetPresent = isConnectingToInternet();

		MobileAds.initialize(LibraryActivity.this);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The banner is the one declared in the list_view layout under R.id.adView. A new default
		// AdRequest is built and loaded on every onCreate, including after a configuration change
		// recreates the activity.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mPause_Play = findViewById(R.id.Pause_ImageButton);
		seekbar = findViewById(R.id.SeekBar);

		// The category arrives as a string extra from the launching screen. If the extra is
		// absent, mCatName is null, no branch matches and the empty-list path below is taken.
		Intent intent = getIntent();
		String mCatName = intent.getStringExtra("CATEGORY_NAME");
		// Only "animal" is compared ignoring case, so "Animal" or "ANIMAL" also match; it needs
		// the explicit null check because it calls a method on mCatName. The later branches call
		// equals on the literal, which is null-safe but case-sensitive. For example, "Children"
		// with a capital C matches nothing and shows the "No Music" toast.
		if (mCatName != null && mCatName.equalsIgnoreCase("animal")) {
			// Each Data takes a title, two display strings, a raw audio resource, a row image, a
			// play icon, and a string equal to the raw resource's name. That last string is read
			// back through getmFileName and sent as "filename". Keep it spelled exactly like the
			// resource when adding entries.
			dataSource.add(new Data("Animal sounds funny", "Assala", "2015",
					R.raw.animals_sounds_funny_remix, R.drawable.music,
					R.drawable.icon_play, "animals_sounds_funny_remix"));
			dataSource.add(new Data("Animals Wolf", "Tamer Hosny", "2014",
					R.raw.animals_wolf, R.drawable.music, R.drawable.icon_play,
					"animals_wolf"));
			dataSource.add(new Data("Animal Drums Play", "Elissa", "2014",
					R.raw.animal_drums, R.drawable.music, R.drawable.icon_play,
					"animal_drums"));
			dataSource.add(new Data("Animal remix new", "Amr Diab", "2014",
					R.raw.animal_remix_new, R.drawable.music,
					R.drawable.icon_play, "animal_remix_new"));
			dataSource.add(new Data("Animal remix tone", "Karmin Solayman",
					"2014", R.raw.animal_remix, R.drawable.music,
					R.drawable.icon_play, "animal_remix"));
			dataSource.add(new Data("Bird Nice chrip", "Inna", "2015",
					R.raw.bird_nice_chrip, R.drawable.music,
					R.drawable.icon_play, "bird_nice_chrip"));
			dataSource.add(new Data("Bird flute music", "Nansy Ajram", "2014",
					R.raw.bird_flute_music, R.drawable.music,
					R.drawable.icon_play, "bird_flute_music"));
			dataSource.add(new Data("Cute cat ringtone", "Yara", "2008",
					R.raw.cat_sound, R.drawable.music, R.drawable.icon_play,
					"cat_sound"));
			dataSource.add(new Data("Chicken beat tone", "Yara", "2008",
					R.raw.chicken_beat, R.drawable.music, R.drawable.icon_play,
					"chicken_beat"));
			dataSource.add(new Data("Chicken remix", "Yara", "2008",
					R.raw.chicken_remix, R.drawable.music, R.drawable.icon_play,
					"chicken_remix"));
			dataSource.add(new Data("Club Animals", "Yara", "2008",
					R.raw.club_animals, R.drawable.music, R.drawable.icon_play,
					"club_animals"));
			dataSource.add(new Data("Cricket in night", "Yara", "2008",
					R.raw.cricket_in_night, R.drawable.music,
					R.drawable.icon_play, "cricket_in_night"));
			dataSource.add(new Data("Dinosoras sound", "Yara", "2008",
					R.raw.dinosoras_sound, R.drawable.music,
					R.drawable.icon_play, "dinosoras_sound"));
			dataSource.add(new Data("Dog and Cat", "Yara", "2008",
					R.raw.dog_and_cat, R.drawable.music, R.drawable.icon_play,
					"dog_and_cat"));
			dataSource.add(new Data("Dog sound remix", "Yara", "2008",
					R.raw.dog_remix, R.drawable.music, R.drawable.icon_play,
					"dog_remix"));
			dataSource.add(new Data("Eagle sound tone", "Yara", "2008",
					R.raw.eagle_sound, R.drawable.music, R.drawable.icon_play,
					"eagle_sound"));
			dataSource.add(new Data("Horse sound tone", "Yara", "2008",
					R.raw.horse_sound, R.drawable.music, R.drawable.icon_play,
					"horse_sound"));
			dataSource.add(new Data("Lion roar sound", "Yara", "2008",
					R.raw.lion_sound, R.drawable.music, R.drawable.icon_play,
					"lion_sound"));
			dataSource.add(new Data("Rockin Animals", "Yara", "2008",
					R.raw.rockin_animals, R.drawable.music,
					R.drawable.icon_play, "rockin_animals"));
			dataSource.add(new Data("Wild animal mix", "Yara", "2008",
					R.raw.wild_animals_mix, R.drawable.music,
					R.drawable.icon_play, "wild_animals_mix"));

		} else if("children".equals(mCatName)) {
			// Children branch: twenty entries added in display order. The index each one gets here
			// is the position MusicPlayer receives when it is tapped.
			dataSource.add(new Data("My baby love you", "Elissa", "2014",
					R.raw.baby_sms, R.drawable.music, R.drawable.icon_play,
					"baby_sms"));
			dataSource.add(new Data("You are my honey", "Yara", "2008",
					R.raw.you_are_my_honey, R.drawable.music,
					R.drawable.icon_play, "you_are_my_honey"));
			dataSource.add(new Data("Baby shark do do", "Yara", "2008",
					R.raw.baby_shark_do_do, R.drawable.music,
					R.drawable.icon_play, "baby_shark_do_do"));
			dataSource.add(new Data("Baapu Auo", "Elissa", "2014",
					R.raw.baby_baapu_auo, R.drawable.music,
					R.drawable.icon_play, "baby_baapu_auo"));
			dataSource.add(new Data("Baby laugh Dj", "Assala", "2015",
					R.raw.baby_laugh_remix_dj, R.drawable.music,
					R.drawable.icon_play, "baby_laugh_remix_dj"));
			dataSource.add(new Data("Baby Poekman", "Tamer Hosny", "2014",
					R.raw.baby_pakmon, R.drawable.music, R.drawable.icon_play,
					"baby_pakmon"));
			dataSource.add(new Data("Baby Turbo", "Yara", "2008",
					R.raw.baby_turbo, R.drawable.music, R.drawable.icon_play,
					"baby_turbo"));
			dataSource.add(new Data("Baby pyar kiya", "Nansy Ajram", "2014",
					R.raw.baby_pyar_kiya, R.drawable.music,
					R.drawable.icon_play, "baby_pyar_kiya"));
			dataSource.add(new Data("Baby don't cry", "Amr Diab", "2014",
					R.raw.baby_dont_cry, R.drawable.music,
					R.drawable.icon_play, "baby_dont_cry"));
			dataSource.add(new Data("Baby girl theme", "Karmin Solayman",
					"2014", R.raw.baby_girl_theme, R.drawable.music,
					R.drawable.icon_play, "baby_girl_theme"));
			dataSource.add(new Data("Kids Calling theme", "Yara", "2008",
					R.raw.kids_calling_tone, R.drawable.music,
					R.drawable.icon_play, "kids_calling_tone"));
			dataSource.add(new Data("Kids Christmas", "Yara", "2008",
					R.raw.kids_xmas_theme, R.drawable.music,
					R.drawable.icon_play, "kids_xmas_theme"));
			dataSource.add(new Data("Kid raja remix", "Inna", "2015",
					R.raw.baby_raja_remix, R.drawable.music,
					R.drawable.icon_play, "baby_raja_remix"));
			dataSource.add(new Data("Baby real smile", "Yara", "2008",
					R.raw.baby_real_smile, R.drawable.music,
					R.drawable.icon_play, "baby_real_smile"));
			dataSource.add(new Data("Smile funny tone", "Yara", "2008",
					R.raw.baby_smile_funny, R.drawable.music,
					R.drawable.icon_play, "baby_smile_funny"));
			dataSource.add(new Data("Twinkle baby theme", "Yara", "2008",
					R.raw.baby_twinkle, R.drawable.music,
					R.drawable.icon_play, "baby_twinkle"));
			dataSource.add(new Data("Uncle phone baj rahe", "Yara", "2008",
					R.raw.baby_uncle_baj_rahe, R.drawable.music,
					R.drawable.icon_play, "baby_uncle_baj_rahe"));
			dataSource.add(new Data("Voice guitar", "Yara", "2008",
					R.raw.baby_voice_guitar, R.drawable.music,
					R.drawable.icon_play, "baby_voice_guitar"));
			dataSource.add(new Data("Paapa telephone", "Yara", "2008",
					R.raw.papa_telephone, R.drawable.music,
					R.drawable.icon_play, "papa_telephone"));
			dataSource.add(new Data("Sugarland tone", "Yara", "2008",
					R.raw.baby_sugarland, R.drawable.music,
					R.drawable.icon_play, "baby_sugarland"));
		} else if("alarm".equals(mCatName)) {
			// Alarm branch: twenty entries in total, split by a blank line after the ninth. The
			// split is only formatting; numbering simply continues, so the entry after the gap is
			// at index 9.
			dataSource.add(new Data("Anticipation Alarm", "Elissa", "2014",
					R.raw.anticipation_alarm, R.drawable.music,
					R.drawable.icon_play, "anticipation_alarm"));
			dataSource.add(new Data("Antique alarm", "Amr Diab", "2014",
					R.raw.antique_alarm, R.drawable.music,
					R.drawable.icon_play, "antique_alarm"));
			dataSource.add(new Data("Birds and water Alarm", "Assala", "2015",
					R.raw.birds_and_water_alaram, R.drawable.music,
					R.drawable.icon_play, "birds_and_water_alaram"));
			dataSource.add(new Data("Birds alarm tone", "Karmin Solayman",
					"2014", R.raw.birds_alarm_tone, R.drawable.music,
					R.drawable.icon_play, "birds_alarm_tone"));
			dataSource.add(new Data("Cuckoo alarm", "Nansy Ajram", "2014",
					R.raw.cuckoo_alarm, R.drawable.music,
					R.drawable.icon_play, "cuckoo_alarm"));
			dataSource.add(new Data("Car Alarm tone", "Tamer Hosny", "2014",
					R.raw.car_alaram, R.drawable.music, R.drawable.icon_play,
					"car_alaram"));
			dataSource.add(new Data("Clock alarm tone", "Nansy Ajram", "2014",
					R.raw.clock_alaram, R.drawable.music, R.drawable.icon_play,
					"clock_alaram"));
			dataSource.add(new Data("Peace alarm tone", "Yara", "2008",
					R.raw.peace_alaram, R.drawable.music, R.drawable.icon_play,
					"peace_alaram"));
			dataSource.add(new Data("Pre alarm tone", "Yara", "2008",
					R.raw.pre_alarm, R.drawable.music, R.drawable.icon_play,
					"pre_alarm"));

			dataSource.add(new Data("Devotional alaram", "Inna", "2015",
					R.raw.devotional_alaram, R.drawable.music,
					R.drawable.icon_play, "devotional_alaram"));
			dataSource.add(new Data("DJ Alarm", "Yara", "2008",
					R.raw.dj_alarm, R.drawable.music, R.drawable.icon_play,
					"dj_alarm"));
			dataSource.add(new Data("Drums Alarm", "Yara", "2008",
					R.raw.drums_alarm, R.drawable.music, R.drawable.icon_play,
					"drums_alarm"));
			dataSource.add(new Data("Flurry alarm", "Yara", "2008",
					R.raw.flurry_alarm, R.drawable.music, R.drawable.icon_play,
					"flurry_alarm"));
			dataSource.add(new Data("Wakeup Alarm", "Yara", "2008",
					R.raw.wake_up_alaram, R.drawable.music, R.drawable.icon_play,
					"wake_up_alaram"));
			dataSource.add(new Data("Multi Alarm sound", "Yara", "2008",
					R.raw.multi_alaram, R.drawable.music, R.drawable.icon_play,
					"multi_alaram"));
			dataSource.add(new Data("Nice beat alarm", "Yara", "2008",
					R.raw.nice_beat_alarm, R.drawable.music, R.drawable.icon_play,
					"nice_beat_alarm"));
			dataSource.add(new Data("Sunny Alarm", "Yara", "2008",
					R.raw.sunny_alarm, R.drawable.music, R.drawable.icon_play,
					"sunny_alarm"));
			dataSource.add(new Data("Rocking alarm", "Yara", "2008",
					R.raw.rocking_alaram, R.drawable.music,
					R.drawable.icon_play, "rocking_alaram"));
			dataSource.add(new Data("Soft alram", "Yara", "2008",
					R.raw.soft_alram, R.drawable.music, R.drawable.icon_play,
					"soft_alram"));
			dataSource.add(new Data("Triangle Alarm", "Yara", "2008",
					R.raw.triangle_alarm, R.drawable.music,
					R.drawable.icon_play, "triangle_alarm"));


		} else if("notification".equals(mCatName)) {
				// Notification branch: twenty entries, which is the same count as the animal,
				// children, alarm and instruments branches.
				dataSource.add(new Data("Message Message", "Karmin Solayman", "2014",
						R.raw.message_message, R.drawable.music,
						R.drawable.icon_play, "message_message"));
				dataSource.add(new Data("Message new tone", "Assala", "2015",
						R.raw.message_new, R.drawable.music,
						R.drawable.icon_play, "message_new"));
				dataSource.add(new Data("Message SMS tone", "Tamer Hosny", "2014",
						R.raw.message_tone, R.drawable.music,
						R.drawable.icon_play, "message_tone"));
				// The same raw resource is also listed under children. One audio file can
				// therefore appear in two categories with different titles and at different list
				// positions.
				dataSource.add(new Data("Baby SMS tone", "Elissa", "2014",
						R.raw.baby_sms, R.drawable.music,
						R.drawable.icon_play, "baby_sms"));
				dataSource.add(new Data("Mere Pappa", "Amr Diab", "2014",
						R.raw.mere_paapa, R.drawable.music,
						R.drawable.icon_play, "mere_paapa"));
				dataSource.add(new Data("Funny SMS", "Yara", "2008",
						R.raw.sms_funny, R.drawable.music, R.drawable.icon_play,
						"sms_funny"));
				dataSource.add(new Data("SMS Glass break", "Yara", "2008",
						R.raw.sms_glass_break, R.drawable.music,
						R.drawable.icon_play, "sms_glass_break"));
				dataSource.add(new Data("Nature SMS", "Nansy Ajram", "2014",
						R.raw.nature_sms, R.drawable.music, R.drawable.icon_play,
						"nature_sms"));
				dataSource.add(new Data("Short SMS tone", "Inna", "2015",
						R.raw.short_sms_new, R.drawable.music, R.drawable.icon_play,
						"short_sms_new"));
				dataSource.add(new Data("SMS alarm", "Yara", "2008",
						R.raw.sms_alarm, R.drawable.music, R.drawable.icon_play,
						"sms_alarm"));
				dataSource.add(new Data("SMS Bells", "Yara", "2008",
						R.raw.sms_bells, R.drawable.music, R.drawable.icon_play,
						"sms_bells"));
				dataSource.add(new Data("Car SMS tone", "Yara", "2008",
						R.raw.sms_car, R.drawable.music, R.drawable.icon_play,
						"sms_car"));
				dataSource.add(new Data("Chip Sound SMS", "Yara", "2008",
						R.raw.sms_chip_sound, R.drawable.music, R.drawable.icon_play,
						"sms_chip_sound"));
				dataSource.add(new Data("Darling SMS", "Yara", "2008",
						R.raw.sms_darling, R.drawable.music, R.drawable.icon_play,
						"sms_darling"));
				dataSource.add(new Data("SMS Pop", "Yara", "2008",
						R.raw.sms_pop, R.drawable.music, R.drawable.icon_play,
						"sms_pop"));
				dataSource.add(new Data("SMS Short", "Yara", "2008",
						R.raw.sms_short, R.drawable.music, R.drawable.icon_play,
						"sms_short"));
				dataSource.add(new Data("SMS Sneeze", "Yara", "2008",
						R.raw.sms_sneeze, R.drawable.music, R.drawable.icon_play,
						"sms_sneeze"));
				dataSource.add(new Data("SMS new tone", "Yara", "2008",
						R.raw.sms_tone, R.drawable.music, R.drawable.icon_play,
						"sms_tone"));
				dataSource.add(new Data("Water Drop SMS", "Yara", "2008",
						R.raw.water_drop_sms, R.drawable.music, R.drawable.icon_play,
						"water_drop_sms"));
				dataSource.add(new Data("you have messages", "Yara", "2008",
						R.raw.you_have_messages, R.drawable.music, R.drawable.icon_play,
						"you_have_messages"));

			} else if("instruments".equals(mCatName)) {
				// Instruments branch: twenty entries. The blank line inside the "Photo theme
				// music" call is only whitespace within the argument list.
				dataSource.add(new Data("Guitar flow tone", "Inna", "2015",
						R.raw.guitar_flow_tone, R.drawable.music,
						R.drawable.icon_play, "guitar_flow_tone"));
				dataSource.add(new Data("Guitar love tone", "Yara", "2008",
						R.raw.guitar_love, R.drawable.music,
						R.drawable.icon_play, "guitar_love"));
				dataSource.add(new Data("Amazing Saxophone", "Elissa", "2014",
						R.raw.amazing_saxophone, R.drawable.music,
						R.drawable.icon_play, "amazing_saxophone"));
				dataSource.add(new Data("Beautiful ringtones", "Yara", "2008",
						R.raw.beautiful_ring_tones, R.drawable.music,
						R.drawable.icon_play, "beautiful_ring_tones"));
				dataSource.add(new Data("Best violin music", "Amr Diab", "2014",
						R.raw.best_violin_music, R.drawable.music,
						R.drawable.icon_play, "best_violin_music"));
				dataSource.add(new Data("Classic instruments", "Karmin Solayman",
						"2014", R.raw.classic_instruments, R.drawable.music,
						R.drawable.icon_play, "classic_instruments"));
				dataSource.add(new Data("Drums music", "Assala", "2015",
						R.raw.drum_music, R.drawable.music,
						R.drawable.icon_play, "drum_music"));
				dataSource.add(new Data("Flute india", "Tamer Hosny", "2014",
						R.raw.flute_india, R.drawable.music,
						R.drawable.icon_play, "flute_india"));
				dataSource.add(new Data("Flute ringtone", "Nansy Ajram", "2014",
						R.raw.flute_ringtone, R.drawable.music,
						R.drawable.icon_play, "flute_ringtone"));
				dataSource.add(new Data("Guitar perfect tone", "Yara", "2008",
						R.raw.guitar_perfect_tone, R.drawable.music,
						R.drawable.icon_play, "guitar_perfect_tone"));
				dataSource.add(new Data("Instrument Best", "Yara", "2008",
						R.raw.instrument_best, R.drawable.music,
						R.drawable.icon_play, "instrument_best"));
				dataSource.add(new Data("New Voilin song", "Yara", "2008",
						R.raw.new_violin_song, R.drawable.music,
						R.drawable.icon_play, "new_violin_song"));
				dataSource.add(new Data("Photo theme music", "Yara", "2008",

						R.raw.photo_theme_music, R.drawable.music,
						R.drawable.icon_play, "photo_theme_music"));
				dataSource.add(new Data("Samsung flute", "Yara", "2008",
						R.raw.samsung_flute, R.drawable.music,
						R.drawable.icon_play, "samsung_flute"));
				dataSource.add(new Data("Tabla and Flute", "Yara", "2008",
						R.raw.tabla_and_flute, R.drawable.music,
						R.drawable.icon_play, "tabla_and_flute"));
				dataSource.add(new Data("Trumpets blow", "Yara", "2008",
						R.raw.trumpets_blow, R.drawable.music,
						R.drawable.icon_play, "trumpets_blow"));
				dataSource.add(new Data("Ve mahi instruments", "Yara", "2008",
						R.raw.ve_mahi_instrumental, R.drawable.music,
						R.drawable.icon_play, "ve_mahi_instrumental"));
				dataSource.add(new Data("Violin best tone", "Yara", "2008",
						R.raw.violin_best_tone, R.drawable.music,
						R.drawable.icon_play, "violin_best_tone"));
				dataSource.add(new Data("Voilin Ringtone", "Yara", "2008",
						R.raw.violin_ring_tone, R.drawable.music,
						R.drawable.icon_play, "violin_ring_tone"));
				dataSource.add(new Data("Violin tune", "Yara", "2008",
						R.raw.violin_tune, R.drawable.music,
						R.drawable.icon_play, "violin_tune"));
			} else if("standard".equals(mCatName)) {

			// Standard branch: the largest category, with twenty-four entries, so the highest
			// position sent to MusicPlayer here is 23.
			dataSource.add(new Data("Android Ringtone", "Elissa", "2014",
					R.raw.android_ringtone, R.drawable.music,
					R.drawable.icon_play, "android_ringtone"));
			dataSource.add(new Data("Cradles ringtone", "Tamer Hosny", "2014",
					R.raw.cradles_ringtone, R.drawable.music,
					R.drawable.icon_play, "cradles_ringtone"));
			dataSource.add(new Data("Blogs Mix tone", "Elissa", "2014",
					R.raw.blogs_mix, R.drawable.music, R.drawable.icon_play,
					"blogs_mix"));
			dataSource.add(new Data("Cool Ringtone", "Elissa", "2014",
					R.raw.cool_ring_tones, R.drawable.music,
					R.drawable.icon_play, "cool_ring_tones"));
			dataSource.add(new Data("New Coolest tone", "Elissa", "2014",
					R.raw.cool_ringtone, R.drawable.music,
					R.drawable.icon_play, "cool_ringtone"));
			dataSource.add(new Data("Elsie Ringtone", "Yara", "2008",
					R.raw.new_elise_ring_tones, R.drawable.music,
					R.drawable.icon_play, "new_elise_ring_tones"));
			dataSource.add(new Data("Dark Pit tone", "Nansy Ajram", "2014",
					R.raw.dark_pit, R.drawable.music, R.drawable.icon_play,
					"dark_pit"));
			dataSource.add(new Data("Electro Ringtone", "Inna", "2015",
					R.raw.electro_ringtone, R.drawable.music,
					R.drawable.icon_play, "electro_ringtone"));
			dataSource.add(new Data("Famous Ringtone", "Yara", "2008",
					R.raw.famous_ringtone, R.drawable.music,
					R.drawable.icon_play, "famous_ringtone"));
			dataSource.add(new Data("Garrix Standard tone", "Yara", "2008",
					R.raw.garrix_standard, R.drawable.music,
					R.drawable.icon_play, "garrix_standard"));
			dataSource.add(new Data("Pop ringtone", "Yara", "2008",
					R.raw.pop_ringtone, R.drawable.music, R.drawable.icon_play,
					"pop_ringtone"));
			dataSource.add(new Data("let me love you", "Yara", "2008",
					R.raw.let_me_love_you, R.drawable.music,
					R.drawable.icon_play, "let_me_love_you"));
			dataSource.add(new Data("Mi Remix tone", "Yara", "2008",
					R.raw.mi_remix, R.drawable.music, R.drawable.icon_play,
					"mi_remix"));
			dataSource.add(new Data("New Airtel tone", "Yara", "2008",
					R.raw.new_airtel_ring, R.drawable.music,
					R.drawable.icon_play, "new_airtel_ring"));
			dataSource.add(new Data("Theme song", "Yara", "2008",
					R.raw.theme_song, R.drawable.music, R.drawable.icon_play,
					"theme_song"));
			dataSource.add(new Data("iPhone new tone", "Yara", "2008",
					R.raw.new_iphone_pro, R.drawable.music,
					R.drawable.icon_play, "new_iphone_pro"));
			dataSource.add(new Data("Lumia Ringtone", "Yara", "2008",
					R.raw.nokia_lumia, R.drawable.music, R.drawable.icon_play,
					"nokia_lumia"));
			dataSource.add(new Data("Nokia song tone", "Yara", "2008",
					R.raw.nokia_song, R.drawable.music, R.drawable.icon_play,
					"nokia_song"));
			dataSource.add(new Data("Pirates Bgm", "Yara", "2008",
					R.raw.pirates_bgm, R.drawable.music, R.drawable.icon_play,
					"pirates_bgm"));
			dataSource.add(new Data("Super ringtone", "Yara", "2008",
					R.raw.super_ring_tone, R.drawable.music,
					R.drawable.icon_play, "super_ring_tone"));
			dataSource.add(new Data("Samsung New theme", "Yara", "2008",
					R.raw.samsung_new_theme, R.drawable.music,
					R.drawable.icon_play, "samsung_new_theme"));
			dataSource.add(new Data("Nokia Classic tone", "Yara", "2008",
					R.raw.sugar__brownies, R.drawable.music,
					R.drawable.icon_play, "sugar__brownies"));
			dataSource.add(new Data("Suicide squad tone", "Yara", "2008",
					R.raw.suicide_squad, R.drawable.music,
					R.drawable.icon_play, "suicide_squad"));
			dataSource.add(new Data("World_originia", "Yara", "2008",
					R.raw.world_originia, R.drawable.music,
					R.drawable.icon_play, "world_originia"));
		}
		else {
			// An unknown or missing category leaves dataSource empty. The adapter is still
			// attached below, so the screen shows an empty list with no rows to tap; the short
			// toast is the only feedback.
			Toast.makeText(getApplicationContext(), "No Music", Toast.LENGTH_SHORT).show();

		}

		// The adapter receives this same ArrayList instance rather than a copy made here. That is
		// what keeps adapter positions and dataSource indexes in step.
		MusicAdapter adapter = new MusicAdapter(this, dataSource);

		listView = findViewById(R.id.ListView);
		listView.setAdapter(adapter);
		// Reads each tap straight from dataSource by position. This works because the adapter
		// above is built over the same list, so no separate lookup table is needed.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Data data = dataSource.get(position);
				// Logs the raw resource id under the tag "file name", not the file-name string
				// sent below.
				Log.d("file name", "" + dataSource.get(position).getAudioResourceId());
				// The target is named by class, and the application context serves only as the
				// package context for the intent. startActivity below is still called on this
				// activity.
				Intent i = new Intent(getApplicationContext(),
						MusicPlayer.class);
				// The same audio resource id is sent under two keys, "pos" and "RAW_FILE_ID". The
				// receiving side may read either one, so both need to stay in place.
				i.putExtra("pos", data.getAudioResourceId());
				i.putExtra("filename", data.getmFileName());
				i.putExtra("SONGNAME", data.getSongName());
				// The tapped row index, which indexes into the list sent as "SONGLIST". For
				// example, tapping the third alarm row sends 2, and SONGLIST.get(2) is that
				// alarm's Data.
				i.putExtra("postions", position);
				i.putExtra("RAW_FILE_ID", data.getAudioResourceId());
				// putParcelableArrayListExtra requires the list's element type to be Parcelable,
				// so Data must implement Parcelable. Every entry in the current category is
				// written into the intent, not only the tapped one.
				i.putParcelableArrayListExtra("SONGLIST", dataSource);
				// Asks Android to start MusicPlayer in a new task. How that affects the back stack
				// depends on MusicPlayer's task settings in the manifest.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(),
				Categories.class));
		// Finishing after starting Categories removes this list from the back stack. Pressing back
		// again from Categories does not return here.
		finish();
	}
}
