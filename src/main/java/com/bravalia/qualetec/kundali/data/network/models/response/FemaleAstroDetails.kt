/*
 * Astro details of one person, every field required except through its default, with Charan as an
 * Int.
 */
package com.bravalia.qualetec.kundali.data.network.models.response

data class FemaleAstroDetails(
    val Charan: Int,
    val Gan: String,
    val Karan: String,
    val Nadi: String,
    val Naksahtra: String,
    val NaksahtraLord: String,
    val SignLord: String,
    val Tithi: String,
    val Varna: String,
    val Vashya: String,
    val Yog: String,
    val Yoni: String,
    val name_alphabet: String,
    val paya: String,
    val tatva: String,
    val yunja: String
){
    /**
     * Text form of Charan: for example, 3 becomes "3", for places that need a String.
     */
    val Charan_2: String
        get() = Charan.toString()
}
