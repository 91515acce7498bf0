/*
 * Describes one post: image, name, description, language, tags, counts, category guid, position,
 * status and timestamps, all nullable, plus a numeric id that defaults to 0.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import java.io.Serializable

/**
 * Every property has a default value, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class PostRows(
        var image: String? = null,
        var sludge: String? = null,
        var categoryGuid: String? = null,
        var count: PostCount? = null,
        var description: String? = null,
        var language: String? = null,
        var tags: PostTags? = null,
        var createdAt: String? = null,
        var name: String? = null,
        var guid: String? = null,
        var position: String? = null,
        var status: String? = null,
        var updatedAt: String? = null,
        var id: Long = 0) : Serializable
