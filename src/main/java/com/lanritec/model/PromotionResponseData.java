/*
 * Mirrors one promotion record in JSON: the key it belongs to, the promoted app both as a String
 * and as a nested AppPromotionData, and for four placements (exit, popup, menu, more games) an
 * on/off flag with an int position. Gson fills the private fields by their @SerializedName keys
 * without using the accessors, and keys missing from the JSON leave nulls, false or 0.
 */
package com.lanritec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionResponseData implements Serializable {

    @SerializedName("guid")
    private String guid;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("appToPromote")
    private String appToPromote;
    /**
     * Deserialized recursively with AppPromotionData's own key mapping; stays null when the key is
     * absent or null in the JSON.
     */
    @SerializedName("appToPromoteObject")
    private AppPromotionData appToPromoteObject;
    /**
     * The field carries the "is" prefix, so its accessors are isExit() and setExit(); the same
     * pattern holds for isPopup, isMenu and isMoreGames, and the JSON keys keep the prefix because
     * the annotations pin them.
     */
    @SerializedName("isExit")
    private boolean isExit;
    @SerializedName("isPopup")
    private boolean isPopup;
    @SerializedName("isMenu")
    private boolean isMenu;
    @SerializedName("isMoreGames")
    private boolean isMoreGames;
    /**
     * Each position defaults to 0 when its key is absent, so a position of 0 in the object cannot
     * be told apart from a missing value.
     */
    @SerializedName("menuPos")
    private int menuPos;
    @SerializedName("exitPos")
    private int exitPos;
    @SerializedName("popupPos")
    private int popupPos;
    @SerializedName("moreGamesPos")
    private int moreGamesPos;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * Changing this value makes previously serialized instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1838024717782043077L;

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppToPromote() {
        return this.appToPromote;
    }

    public AppPromotionData getAppToPromoteObject() {
        return this.appToPromoteObject;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getExitPos() {
        return this.exitPos;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getMenuPos() {
        return this.menuPos;
    }

    public int getMoreGamesPos() {
        return this.moreGamesPos;
    }

    public int getPopupPos() {
        return this.popupPos;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isExit() {
        return this.isExit;
    }

    public boolean isMenu() {
        return this.isMenu;
    }

    public boolean isMoreGames() {
        return this.isMoreGames;
    }

    public boolean isPopup() {
        return this.isPopup;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppToPromote(String appToPromote) {
        this.appToPromote = appToPromote;
    }

    public void setAppToPromoteObject(AppPromotionData appToPromoteObject) {
        this.appToPromoteObject = appToPromoteObject;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExit(boolean exit) {
        this.isExit = exit;
    }

    public void setExitPos(int exitPos) {
        this.exitPos = exitPos;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMenu(boolean menu) {
        this.isMenu = menu;
    }

    public void setMenuPos(int menuPos) {
        this.menuPos = menuPos;
    }

    public void setMoreGames(boolean moreGames) {
        this.isMoreGames = moreGames;
    }

    public void setMoreGamesPos(int moreGamesPos) {
        this.moreGamesPos = moreGamesPos;
    }

    public void setPopup(boolean popup) {
        this.isPopup = popup;
    }

    public void setPopupPos(int popupPos) {
        this.popupPos = popupPos;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // The nested object is printed through AppPromotionData.toString(), or as null when unset.
        return "PromotionResponseData{" +
                "guid='" + guid + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appToPromote='" + appToPromote + '\'' +
                ", appToPromoteObject=" + appToPromoteObject +
                ", isExit=" + isExit +
                ", isPopup=" + isPopup +
                ", isMenu=" + isMenu +
                ", isMoreGames=" + isMoreGames +
                ", menuPos=" + menuPos +
                ", exitPos=" + exitPos +
                ", popupPos=" + popupPos +
                ", moreGamesPos=" + moreGamesPos +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
