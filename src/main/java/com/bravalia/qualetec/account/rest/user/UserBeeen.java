/*
 * Holds a social profile that Gson reads and writes through its fields, so the JSON keys are the
 * field names. The one exception is userId, which maps to "_id". The accessors are plain getters
 * and setters with no checks.
 */
package com.bravalia.qualetec.account.rest.user;

import com.dana.socialevent.beens.SocialCategory;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A social profile as the social server keeps it. The signed-in user's own copy is kept on the device
 * through Utils.setUserBeen.
 */
public class UserBeeen implements Serializable {
    /**
     * The server's "_id" key lands in userId, and a user sent with an id carries it under "_id".
     */
    @SerializedName("_id")
    private String userId;
    private String userName;
    private String firstName;
    private String lastName;
    private String userEmail;
    /**
     * PhoneLoginActivity puts the trimmed phone number here.
     */
    private String userMob;
    private String imageURL;
    private String city;
    private String country;
    private String dob;
    private String language;
    /**
     * Boxed so that an absent value stays null rather than 0; phone login sets 2.
     */
    private Integer loginType;
    private String facebookId;
    private String deviceId;
    private String androidVersion;
    private String iOSVersion;
    private String appVersion;
    private String pushNotificationId;
    private String joinDate;
    /**
     * The boolean fields are primitives, so a key missing from the JSON leaves them false.
     */
    private boolean isVerified;
    private boolean vipUser;
    private boolean isBanned;
    private boolean isPrivateProfile;
    private boolean checkuser;
    /**
     * Coordinates are ordered longitude, then latitude.
     */
    private Location location;
    private List<SocialCategory> interestedCategory;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMob() {
        return userMob;
    }

    public void setUserMob(String userMob) {
        this.userMob = userMob;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * May return null, so unboxing the result into an int throws when no login type was set.
     */
    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getIOSVersion() {
        return iOSVersion;
    }

    public void setIOSVersion(String iOSVersion) {
        this.iOSVersion = iOSVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    /**
     * Gson maps fields, not accessors, so the get-prefixed names of the boolean getters do not
     * change the JSON keys.
     */
    public boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public boolean getVipUser() {
        return vipUser;
    }

    public void setVipUser(boolean vipUser) {
        this.vipUser = vipUser;
    }

    public boolean getIsBanned() {
        return isBanned;
    }

    public void setIsBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    public boolean getIsPrivateProfile() {
        return isPrivateProfile;
    }

    public void setIsPrivateProfile(boolean isPrivateProfile) {
        this.isPrivateProfile = isPrivateProfile;
    }

    public boolean getCheckuser() {
        return checkuser;
    }

    public void setCheckuser(boolean checkuser) {
        this.checkuser = checkuser;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<SocialCategory> getInterestedCategory() {
        return interestedCategory;
    }

    /**
     * Stores the given list itself; later changes to that list show through getInterestedCategory.
     */
    public void setInerestedCategory(List<SocialCategory> interestedCategory) {
        this.interestedCategory = interestedCategory;
    }
}
