package com.bravalia.qualetec.search.data

/**
 * One user found by the people search (the social server's user record).
 */
data class UserResponse(
    var _id: String? = null,
    var userName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var userEmail: String? = null,
    var userMob: String? = null,
    var language: String? = null,
    var loginType: Int? = null,
    var city: String? = null,
    var country: String? = null,
    var facebookId: String? = null,
    var imageURL: String? = null,
    var isBanned: Boolean = false,
    var isVerified: Boolean = false,
    var isPrivateProfile: Boolean = false,
    var deviceId: String? = null,
    var androidVersion: String? = null,
    var iOSVersion: String? = null,
    var appVersion: String? = null,
    var pushNotificationId: String? = null,
    var joinDate: String? = null
)
