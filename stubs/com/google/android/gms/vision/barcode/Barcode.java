// Stand-in for Mobile Vision's Barcode: the value and bounding box of one barcode found by
// BarcodeDetector.
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class Barcode implements Parcelable {
    public String rawValue;
    /** ZXing gives one text, so it equals the raw value. */
    public String displayValue;
    /**
     * Given at construction, where Mobile Vision's Barcode works its box out from its cornerPoints
     * field, which this stub lacks.
     */
    private final Rect box;

    public Barcode(String rawValue, String displayValue, Rect box) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.box = box;
    }

    /** In frame pixels. */
    public Rect getBoundingBox() {
        return box;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawValue);
        dest.writeString(displayValue);
        box.writeToParcel(dest, flags);
    }

    public static final Creator<Barcode> CREATOR = new Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel in) {
            return new Barcode(in.readString(), in.readString(), Rect.CREATOR.createFromParcel(in));
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };
}
