package com.bravalia.qualetec.questionaire.data

/**
 * The interests ticked in the questionnaire.
 */
data class QuestionaireData(
    var dailyPanchang: Boolean = false,
    var horoscope: Boolean = false,
    var kundali: Boolean = false,
    var bhajanAndMantras: Boolean = false,
    var festivalsAndHolidays: Boolean = false,
    var muhurat: Boolean = false
)
