/*
 * Holds one tone's three display texts, its raw audio resource id, two drawable ids and its file
 * name, and can flatten itself into a Parcel and be rebuilt from one. writeToParcel and CREATOR
 * must move the seven fields in the same order, which is also the constructor's argument order.
 */
package com.evdelia.freeringtones.ringtones;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tone of a category. Parcelable, because LibraryActivity sends the whole list to MusicPlayer
 * as SONGLIST.
 */
public class Data implements Parcelable {
	private final String songName, artist, year, mFileName;
	private final int audioResourceId, imageResourceId, playIconResourceId;

	public Data(String songName, String artist, String year, int audioResourceId,
			int imageResourceId, int playIconResourceId, String fileName) {
		this.songName = songName;
		this.artist = artist;
		this.year = year;
		this.audioResourceId = audioResourceId;
		this.imageResourceId = imageResourceId;
		this.playIconResourceId = playIconResourceId;
		this.mFileName = fileName;
	}

	public String getSongName() {
		return songName;
	}

	public String getArtist() {
		return artist;
	}

	public String getYear() {
		return year;
	}

	public int getAudioResourceId() {
		return audioResourceId;
	}

	public int getImageResourceId() {
		return imageResourceId;
	}

	public int getPlayIconResourceId() {
		return playIconResourceId;
	}

	public String getmFileName() {
		return mFileName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in constructor order, so createFromParcel can pass each read straight into
	 * the constructor.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(songName);
		out.writeString(artist);
		out.writeString(year);
		out.writeInt(audioResourceId);
		out.writeInt(imageResourceId);
		out.writeInt(playIconResourceId);
		out.writeString(mFileName);
	}

	public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
		@Override
		public Data createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the reads follow the write order;
			// reordering either side would put values in the wrong fields, e.g. artist into
			// songName.
			return new Data(in.readString(), in.readString(), in.readString(), in.readInt(),
					in.readInt(), in.readInt(), in.readString());
		}

		@Override
		public Data[] newArray(int size) {
			return new Data[size];
		}
	};
}
