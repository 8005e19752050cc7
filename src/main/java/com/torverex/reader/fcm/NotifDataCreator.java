/*
 * A Parcelable.Creator that rebuilds NotifData from a Parcel through NotifData's Parcel
 * constructor and allocates NotifData arrays.
 */
package com.torverex.reader.fcm;

import android.os.Parcel;
import android.os.Parcelable;

final class NotifDataCreator implements Parcelable.Creator<NotifData> {
    @Override
    public NotifData[] newArray(int size) {
        return new NotifData[size];
    }

    @Override
    public NotifData createFromParcel(Parcel in) {
        return new NotifData(in);
    }
}
