/*
 * Parcelable audio item with no fields: writeToParcel writes nothing, and the CREATOR reads
 * nothing back, returning a new empty item for any parcel.
 */
package com.ixlerel.dev318620.app706234;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The audio item a playback broadcast carries.
 */
public class AudioItem implements Parcelable {

    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel source) {
            return new AudioItem();
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
