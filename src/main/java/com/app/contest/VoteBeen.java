/*
 * Response model for a vote submission, filled by Gson. It holds the same participant fields as
 * ParticipantsBeen plus an active flag, but it has no disp fields and no participantId. Unlike the
 * other two models it backs no table in ContestDatabase_Impl, and toString prints every one of its
 * fields.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoteBeen implements Serializable {

    public int VoteBeenId = 0;
    /**
     * Primitive boolean, so it is false when the JSON has no active key. Its getter is getActive,
     * not isActive.
     */
    private boolean active;
    /**
     * Vote count; it is 0 when the JSON omits it.
     */
    private int vote;
    private List<String> users;
    /**
     * Filled from the JSON _id key; the next two annotated fields likewise take contestId and __v.
     */
    @SerializedName("_id")
    private String Id;
    @SerializedName("contestId")
    private String contestid;
    private String mobile;
    @SerializedName("__v")
    private int _v;
    private String address;
    private String email;
    private List<File> file;
    private String name;

    public boolean getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public String getContestid() {
        return contestid;
    }

    public String getEmail() {
        return email;
    }

    public List<File> getFile() {
        return file;
    }

    public String getId() {
        return Id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public List<String> getUsers() {
        return users;
    }

    public int getVote() {
        return vote;
    }

    public int get_v() {
        return _v;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    /**
     * Stores the JSON __v value, which is passed in as version.
     */
    public void set_v(int version) {
        _v = version;
    }

    @Override
    public String toString() {
        return "VoteBeen{" +
                "VoteBeenId=" + VoteBeenId +
                ", active=" + active +
                ", vote=" + vote +
                ", users=" + users +
                ", Id='" + Id + '\'' +
                ", contestid='" + contestid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", _v=" + _v +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", file=" + file +
                ", name='" + name + '\'' +
                '}';
    }
}
