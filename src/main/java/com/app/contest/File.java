/*
 * Attachment entry holding a file type, a URL and the server _id, nested in contests, participants
 * and votes. Fileid starts at 0 and, having no @SerializedName, reads a JSON key Fileid if one is
 * present.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class File implements Serializable {

    public int Fileid = 0;
    @SerializedName("fileType")
    public String filetype;
    public String url;
    @SerializedName("_id")
    public String Id;

    @Override
    public String toString() {
        return "File{" +
                "Fileid=" + Fileid +
                ", filetype='" + filetype + '\'' +
                ", url='" + url + '\'' +
                ", Id='" + Id + '\'' +
                '}';
    }
}
