package com.bravalia.qualetec.bakthi_store.data

import java.io.Serializable

/**
 * One featured shop item: an Amazon affiliate product (amazon = true, link to the product page) or
 * an item of the devotional shop (its id names the category page). Serializable so a list of them
 * can travel in a Bundle to the "view all" page.
 */
data class AffiliateUIModel(
    val _id: String? = null,
    val itemName: String? = null,
    val image: String? = null,
    val price: String? = null,
    val link: String? = null,
    val amazon: Boolean? = null
) : Serializable
