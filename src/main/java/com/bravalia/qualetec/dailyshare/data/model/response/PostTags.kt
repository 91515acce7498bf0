/*
 * Holds an int id and a list of tag strings; toString shows only the list.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

class PostTags {

    var id: Int = 0

    lateinit var list: ArrayList<String>

    override fun toString(): String {
        return "ClassPojo [list = $list]"
    }
}
