/*
 * Immutable string triple; data-class equality and hashing compare key, value and _id together.
 */
package com.bravalia.qualetec.shop.banner.data

data class CustomKeyValuePair(
    val key: String,
    val value: String,
    val _id: String
)
