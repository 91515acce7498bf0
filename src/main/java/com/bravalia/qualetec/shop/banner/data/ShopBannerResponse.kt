/*
 * Immutable record grouping a banner's text, image, link, dates and extra key-value entries, with
 * generated equals, hashCode and copy.
 */
package com.bravalia.qualetec.shop.banner.data

import java.util.Date

data class ShopBannerResponse(
    val _id: String,
    val status: Boolean,
    val language: String,
    val position: String,
    val title: String,
    val image: String,
    val customKeyValuePairs: List<CustomKeyValuePair>,
    val description: String,
    val endDate: Date,
    val startDate: Date,
    val link: String,
    val ref: String,
    val createdAt: Date,
    val updatedAt: Date,
    val __v: Int
)
