/*
 * Carries one news notification between components as a Parcelable. The Parcel constructor and
 * writeToParcel must list the seven fields in the same order and with the same types: id as an
 * int, the rest as strings. Adding, removing or reordering a field on one side only shifts every
 * value read after it.
 */
package com.torverex.reader.fcm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of one news message. Written and read in field order.
 */
public class NotifData implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this field, which Parcelable requires to be
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NotifData> CREATOR = new NotifDataCreator();

    private int id;
    private String postId;
    private String title;
    private String imageUrl;
    private String description;
    private String url;
    private String type;

    public NotifData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a string written as null comes back as
     * null.
     */
    NotifData(Parcel in) {
        id = in.readInt();
        postId = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        description = in.readString();
        url = in.readString();
        type = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(postId);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(type);
    }
}
