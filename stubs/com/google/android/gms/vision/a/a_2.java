// Stand-in for Mobile Vision's Barcode (obfuscated names kept as the app calls them): the value and
// bounding box of one barcode found by the detector (a.b_2).
package com.google.android.gms.vision.a;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    /** rawValue */
    public String b;
    /** displayValue (ZXing gives one text, so it equals the raw value) */
    public String c;
    private final Rect box;

    public a_2(String rawValue, String displayValue, Rect box) {
        b = rawValue;
        c = displayValue;
        this.box = box;
    }

    /** getBoundingBox, in frame pixels */
    public Rect m() {
        return box;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(c);
        box.writeToParcel(dest, flags);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readString(), in.readString(), Rect.CREATOR.createFromParcel(in));
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
