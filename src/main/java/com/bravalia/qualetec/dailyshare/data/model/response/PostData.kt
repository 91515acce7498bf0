/*
 * Pairs a count held as a string with a list of PostRows; reading rows, even through toString,
 * throws until it is assigned.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

class PostData {

    var count: String? = null

    lateinit var rows: ArrayList<PostRows>

    override fun toString(): String {
        return "ClassPojo [count = $count, rows = $rows]"
    }
}
