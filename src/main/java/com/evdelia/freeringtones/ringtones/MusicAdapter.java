/*
 * Turns each Data in the list into a list_item row, filling its two images and three texts from
 * the item at the requested position.
 */
package com.evdelia.freeringtones.ringtones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** One row per tone, in list order: picture, name, artist, year and play icon. */
public class MusicAdapter extends ArrayAdapter<Data> {

	public MusicAdapter(Context context, ArrayList<Data> dataSource) {
		// Passes list_item as the row layout, though getView inflates the row itself.
		super(context, R.layout.list_item, dataSource);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row still shows the previous tone's values, so all five views are set below
		// whether the row is new or reused.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
		Data data = getItem(position);
		((ImageView) convertView.findViewById(R.id.image)).setImageResource(data.getImageResourceId());
		((TextView) convertView.findViewById(R.id.songName)).setText(data.getSongName());
		((TextView) convertView.findViewById(R.id.artist)).setText(data.getArtist());
		((TextView) convertView.findViewById(R.id.year)).setText(data.getYear());
		((ImageView) convertView.findViewById(R.id.play)).setImageResource(data.getPlayIconResourceId());
		return convertView;
	}
}
