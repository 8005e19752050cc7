/*
 * Keeps one category's id, name and icon, either from the public constructor or rebuilt from a
 * Parcel, so that a list of them can ride in an intent extra to the next screen. A field added to
 * only one of writeToParcel and the Parcel constructor shifts every value read after it.
 */
package com.torverex.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One category, as get_cat.php returns it. Written and read in the order id, name, icon.
 */
public class Category implements Parcelable {
    public static final Parcelable.Creator<Category> CREATOR = new CategoryCreator();

    private int id;
    private String name;
    private String icon;

    public Category(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        icon = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(icon);
    }
}
