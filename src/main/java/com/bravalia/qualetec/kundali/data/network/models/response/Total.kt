/*
 * Holds the minimum required, received and total points as doubles.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class Total(
    val minimum_required: Double,
    val received_points: Double,
    val total_points: Double
){
    /**
     * Double.toString keeps the decimal part, so 18.0 reads "18.0", not "18"; the other two
     * getters behave the same.
     */
    fun getMinimum():String  {
        return minimum_required.toString()
    }

    fun getRecieved():String {
        return received_points.toString()
    }

    fun getTotal():String {
        return total_points.toString()
    }
}
