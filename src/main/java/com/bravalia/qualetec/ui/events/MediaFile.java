/*
 * Holds a picked media item: its name, content Uri, MIME type and an int media type, each read and
 * written through plain accessors. toString prints all four, plus a path entry that is always the
 * literal null.
 */
package com.bravalia.qualetec.ui.events;

import android.net.Uri;

public class MediaFile {
    private String name;
    private Uri uri;
    private String mimeType;
    private int mediaType;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "name='" + name + '\'' +
                ", uri=" + uri +
                ", path='" + null + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", mediaType=" + mediaType +
                '}';
    }
}
