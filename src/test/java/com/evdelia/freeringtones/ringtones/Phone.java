/*
 * Runs the app under Robolectric as a screen driven from standard input. screens is a stack of
 * activity controllers whose last entry is the screen shown. Each command acts on that screen,
 * then follow syncs the stack with activities started or finished, and show prints the visible
 * texts, seek bar and latest toast and saves a PNG. main runs this class through JUnit so it
 * starts as a program, and input ends at quit or end of input.
 */
package com.evdelia.freeringtones.ringtones;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: the phone's part, with the app run in Robolectric. Reads
 * "tap <label or view id name>", "row <n>", "back", "wait <ms>" and "quit" from standard input and
 * after each prints the screen's visible texts and writes its picture under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
	private final ArrayList<ActivityController<? extends Activity>> screens = new ArrayList<>();
	/**
	 * Numbers the saved pictures so each file name is new: screen-1.png, screen-2.png and so on.
	 */
	private int pictures;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Phone.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		// Exit status 0 when the run succeeded, 1 on any failure, whose trace is printed first.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		// Every tone lasts one second, as the placeholder files in res/raw do.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		screens.add(Robolectric.buildActivity(Categories.class).setup());
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			// Splits into the command word and the rest, so a label may hold spaces: tap Birds and
			// water Alarm gives the argument Birds and water Alarm.
			String[] command = line.trim().split("\\s+", 2);
			Activity activity = screens.get(screens.size() - 1).get();
			View root = activity.getWindow().getDecorView();
			String argument = command.length > 1 ? command[1] : "";
			if (command[0].equals("tap")) {
				// getIdentifier returns 0 when no id has that name, and then only the text match
				// can succeed.
				int id = activity.getResources().getIdentifier(argument, "id", activity.getPackageName());
				View view = find(root, v -> (id != 0 && v.getId() == id)
						|| (v instanceof TextView && ((TextView) v).getText().toString().equals(argument)));
				if (view == null)
					System.out.println("nothing on screen is " + argument);
				else
					view.performClick();
			} else if (command[0].equals("row")) {
				ListView list = (ListView) find(root, v -> v instanceof ListView);
				int n = Integer.parseInt(argument);
				// Hands a freshly built row view, its position and its id to the item click.
				list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getItemIdAtPosition(n));
			} else if (command[0].equals("back")) {
				activity.onBackPressed();
			} else if (command[0].equals("wait")) {
				// Advancing the main looper clock lets the player's 100 ms poll and its completion
				// run.
				shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(argument)));
			} else {
				System.out.println("commands: tap <label or view id name>, row <n>, back, wait <ms>, quit");
			}
			follow();
			// An empty stack means the last activity finished, e.g. back on the launcher.
			if (screens.isEmpty()) {
				System.out.println("== the app has closed");
				return;
			}
			show();
		}
	}

	/**
	 * Starts each activity that the app asked for and destroys each that finished. The app does
	 * nothing on pause or stop, so covered screens are left resumed.
	 */
	private void follow() throws ClassNotFoundException {
		// Runs posted work first so the starts and finishes it causes are seen below.
		shadowOf(getMainLooper()).idle();
		for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
			screens.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup());
		// Iterates a copy, because removing from screens while looping over it would throw
		// ConcurrentModificationException.
		for (ActivityController<? extends Activity> screen : new ArrayList<>(screens))
			if (screen.get().isFinishing()) {
				screens.remove(screen);
				// Runs the finished activity's remaining lifecycle, e.g. MusicPlayer's onDestroy
				// releases its player.
				screen.pause().stop().destroy();
			}
	}

	private void show() throws Exception {
		Activity activity = screens.get(screens.size() - 1).get();
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName());
		print(root);
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// Draws the decor view into a bitmap of its own size; the native graphics mode makes this
		// real pixels.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		String file = "target/screen-" + ++pictures + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: " + file);
	}

	private static void print(View view) {
		// isShown is false when the view or any ancestor is not visible, so hidden controls such
		// as a finished tone's seek bar are skipped along with their children.
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof SeekBar)
			System.out.println("seek bar " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}

	/** The first visible view, in screen order, that matches. */
	private static View find(View view, Predicate<View> matches) {
		// Depth-first, parent before children and earlier children before later ones.
		if (!view.isShown())
			return null;
		if (matches.test(view))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), matches);
				if (found != null)
					return found;
			}
		return null;
	}
}
