/*
 * Contest record that Gson fills from the contest endpoint's JSON and that Room stores as a row of
 * contest_table, since the validation message in ContestDatabase_Impl names this class. A field
 * without @SerializedName uses its Java name as its JSON key, and every field's Java name is also
 * its column name.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContestBeen implements Serializable {

    /**
     * Row key, kept in the INTEGER PRIMARY KEY AUTOINCREMENT column of contest_table; it is 0 on a
     * new object.
     */
    public int ContestBeenId = 0;

    public String dispStartDate;

    public String dispEndDate;

    public String dispDate;

    public String dispNumberOfWinners;

    public String dispregistrationEndDate;

    public String dispvotingEndDate;

    public String dispwinnerAnnouncingTime;

    public String registrationEndDate;
    public String registrationStartDate;
    public String votingEndDate;
    public String votingStartDate;
    public String winnerAnnouncingDate;
    public String winnerAnnouncingTime;

    public String winningPrizeDetails;

    /**
     * The JSON key is numberOfWinners but the column is numberofwinners. As a primitive int it is
     * NOT NULL in the table and reads as 0 when the JSON omits it.
     */
    @SerializedName("numberOfWinners")
    public int numberofwinners;
    @SerializedName("_id")
    public String Id;
    public String title;
    @SerializedName("__v")
    public int _v;
    public String description;
    @SerializedName("endDate")
    public String enddate;
    /**
     * The whole list is kept in a single TEXT column named file.
     */
    public List<File> file;
    public String rules;
    @SerializedName("startDate")
    public String startdate;
    @SerializedName("startTime")
    public String starttime;
    @SerializedName("endTime")
    public String endTime;

    @Override
    public String toString() {
        return "ContestBeen{" +
                "dispStartDate='" + dispStartDate + '\'' +
                ", dispEndDate='" + dispEndDate + '\'' +
                ", dispDate='" + dispDate + '\'' +
                ", registrationEndDate='" + registrationEndDate + '\'' +
                ", registrationStartDate='" + registrationStartDate + '\'' +
                ", votingEndDate='" + votingEndDate + '\'' +
                ", votingStartDate='" + votingStartDate + '\'' +
                ", winnerAnnouncingDate='" + winnerAnnouncingDate + '\'' +
                ", winnerAnnouncingTime='" + winnerAnnouncingTime + '\'' +
                ", winningPrizeDetails='" + winningPrizeDetails + '\'' +
                ", ContestBeenId=" + ContestBeenId +
                ", numberofwinners=" + numberofwinners +
                ", Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", _v=" + _v +
                ", description='" + description + '\'' +
                ", enddate='" + enddate + '\'' +
                ", file=" + file +
                ", rules='" + rules + '\'' +
                ", startdate='" + startdate + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
