/*
 * Describes one attached file by id, type and url, each nullable.
 */
package com.bravalia.qualetec.network.response.events

class FilesItem(

        val _id: String? = null,
        val fileType: String? = null,
        val url: String? = null
)
