/*
 * Participant record that Gson fills from the participants endpoint and that Room stores in
 * participant_table. The JSON-backed fields are private, so Room reaches them through the matching
 * getters and setters, while Gson sets them directly by reflection. The three disp fields and
 * ParticipantBeenId are public and have no @SerializedName.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParticipantsBeen implements Serializable {

    /**
     * Row key, kept in the AUTOINCREMENT primary key column of participant_table; it is 0 on a new
     * object.
     */
    public int ParticipantBeenId = 0;

    public String dispVote;

    public String dispRank;

    public String dispname;

    /**
     * Primitive int, so it is NOT NULL in the table and 0 when the JSON has no vote key.
     */
    private int vote;
    private List<String> users;
    @SerializedName("_id")
    private String Id;
    private String mobile;
    @SerializedName("__v")
    private int _v;
    private String address;
    /**
     * The JSON key contestId maps to the lower-case contestid column, which follows the field name
     * rather than the JSON key.
     */
    @SerializedName("contestId")
    private String contestid;
    private String email;
    private String name;
    private String participantId;
    private List<File> file;

    public String getAddress() {
        return address;
    }

    public String getContestid() {
        return contestid;
    }

    public String getDispRank() {
        return dispRank;
    }

    public String getDispVote() {
        return dispVote;
    }

    public String getDispname() {
        return dispname;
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

    public int getParticipantBeenId() {
        return ParticipantBeenId;
    }

    public String getParticipantId() {
        return participantId;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setDispRank(String dispRank) {
        this.dispRank = dispRank;
    }

    public void setDispVote(String dispVote) {
        this.dispVote = dispVote;
    }

    public void setDispname(String dispname) {
        this.dispname = dispname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    /**
     * Sets Id, the field filled from the JSON _id key.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipantBeenId(int participantBeenId) {
        ParticipantBeenId = participantBeenId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    /**
     * Stores the __v value; the parameter is named version but it sets _v.
     */
    public void set_v(int version) {
        _v = version;
    }

    @Override
    public String toString() {
        return "ParticipantsBeen{" +
                "ParticipantBeenId=" + ParticipantBeenId +
                ", vote=" + vote +
                ", Id='" + Id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", _v=" + _v +
                ", address='" + address + '\'' +
                ", contestid='" + contestid + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", file=" + file +
                '}';
    }
}
