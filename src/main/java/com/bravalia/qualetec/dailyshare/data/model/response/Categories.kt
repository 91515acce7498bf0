/*
 * Carries a list of Data items alongside the code, message and status that toString reads through
 * inherited getters; data stays null until setData runs.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

open class Categories : BaseResponse() {
    private var data: ArrayList<Data>? = null

    fun getData(): ArrayList<Data>? {
        return data
    }

    fun setData(data: ArrayList<Data>) {
        this.data = data
    }

    override fun toString(): String {
        return "ClassPojo [code = ${getCode()}, data = $data, message = ${getMessage()}, status = ${getStatus()}]"
    }
}
