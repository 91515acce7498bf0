/*
 * Lets Room store whole network response objects as single text columns by turning each into JSON
 * with Gson and parsing it back. Every model type has a pair: an overload of objectToString that
 * serializes it, and a separately named stringToObject reader that calls fromJson with that type's
 * class. Room picks the pair by the field's declared type, so each stored type needs exactly one
 * writer and one reader. Null passes through as null in both directions, except that the Candidate
 * writer accepts only a non-null value.
 */
package com.bravalia.qualetec.kundali.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel
import com.bravalia.qualetec.kundali.data.network.models.response.Ascreport
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.data.network.models.response.FemaleAstroDetail
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MaleAstroDetail
import com.bravalia.qualetec.kundali.data.network.models.response.ManglikDetails as MangalikDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.kundali.data.network.models.response.Report
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshtiBaseItem

class CustomTypeConverter {
    /**
     * One Gson instance is built once and reused by every writer and reader, so text written here
     * parses back under the same field-naming rules.
     */
    private val gson : Gson = Gson()

    /* objectToString*/
    @TypeConverter
    fun objectToString(someObjects: Candidate): String? {
        // This overload accepts only a non-null Candidate, so it has no null branch, while its
        // reader below still maps a NULL column to null.
        return gson.toJson(someObjects)
    }

    /**
     * MangalikDetails is the import alias for ManglikDetails, so this pair serves fields declared
     * with that class.
     */
    @TypeConverter
    fun objectToString(someObjects: MangalikDetails?): String? {
        // Checking null first keeps a missing value as an SQL NULL; Gson on its own would write
        // the four-letter text null instead.
        return if(someObjects != null){
            gson.toJson(someObjects)
        }else{
            null
        }
    }
    /**
     * Room matches converters by exact type, so MangalikRoot needs its own pair even though
     * MangalikDetails has one. Adding a new stored model type likewise means adding a writer here
     * and a reader below, or Room's compiler rejects the entity field it cannot map.
     */
    @TypeConverter
    fun objectToString(someObjects: MangalikRoot?): String? {
        return if(someObjects != null){
            gson.toJson(someObjects)
        }else{
            null
        }
    }
    /**
     * Gson serializes nested objects and lists recursively, so the whole AshtakootDetails tree
     * ends up as one JSON string in one column; for example, an object with a field a = 1 and a
     * list b = [2, 3] becomes text like {"a":1,"b":[2,3]}.
     */
    @TypeConverter
    fun objectToString(details: AshtakootDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: BasicGemDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    /**
     * MaleAstroDetail and FemaleAstroDetail are distinct types, so each gets its own pair; a field
     * declared with one is never converted by the other's methods.
     */
    @TypeConverter
    fun objectToString(details: MaleAstroDetail?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: FemaleAstroDetail?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchObstraction?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchBirthDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchSimpleReport?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchPercentage?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchDashKootDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchMakingDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchMangalikDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchAstroDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: MatchDetailReport?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    /**
     * The JSON keys come from the model class's fields, so renaming or retyping a field in
     * PitraDosha changes how previously stored text maps back when its reader runs.
     */
    @TypeConverter
    fun objectToString(report: PitraDosha?): String? {
        return if (report != null){
            gson.toJson(report)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(dosha: PapaSamyam?): String? {
        return if (dosha != null){
            gson.toJson(dosha)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: KalaspaDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    /**
     * Room calls the converter for each entity field separately, so one row can hold several
     * independent JSON strings, one per converted field.
     */
    @TypeConverter
    fun objectToString(item: SandeshtiBaseItem?): String? {
        return if (item != null){
            gson.toJson(item)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(base: SandeshastiLifeDetailsBase?): String? {
        return if (base != null){
            gson.toJson(base)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(details: SandeshasticurrentDetails?): String? {
        return if (details != null){
            gson.toJson(details)
        }else {
            null
        }
    }
    /**
     * Reading back through stringToObjectNumeroTable yields a new object with the same field
     * values, not the instance that was written.
     */
    @TypeConverter
    fun objectToString(numeroTable: NumeroTable?): String? {
        return if (numeroTable != null){
            gson.toJson(numeroTable)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(report: Report?): String? {
        return if (report != null){
            gson.toJson(report)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(ascreport: Ascreport?): String? {
        return if (ascreport != null){
            gson.toJson(ascreport)
        }else {
            null
        }
    }
    /**
     * The reader for AscDataModel is stringToObjectAscendent, whose name differs from the type, so
     * pair writers and readers by type rather than by name.
     */
    @TypeConverter
    fun objectToString(model: AscDataModel?): String? {
        return if (model != null){
            gson.toJson(model)
        }else {
            null
        }
    }
    /**
     * PoojaSuggesion is read back by stringToObjectPoojaSuggestiin; the two methods are linked
     * only through that shared type.
     */
    @TypeConverter
    fun objectToString(suggesion: PoojaSuggesion?): String? {
        return if (suggesion != null){
            gson.toJson(suggesion)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(suggestion: RudhrakshaSuggestion?): String? {
        return if (suggestion != null){
            gson.toJson(suggestion)
        }else {
            null
        }
    }
    @TypeConverter
    fun objectToString(suggestion: SadhesatiSuggestion?): String? {
        return if (suggestion != null){
            gson.toJson(suggestion)
        }else {
            null
        }
    }

    /* StringToobject */
    @TypeConverter
    fun stringToObject(someObjects: String?): Candidate? {
        // A NULL column returns null without calling Gson, matching the writers' null branch, so a
        // null field survives a save and load as null.
        if (someObjects == null){
            return null
        }
        // fromJson builds a Candidate from the stored text by reflection on its fields; malformed
        // text throws a JsonSyntaxException, which fails the Room query that loaded the row.
        return gson.fromJson(someObjects, Candidate::class.java)
    }

    /**
     * Every reader takes the same String? parameter, and Kotlin cannot overload on return type
     * alone, so each reader needs a distinct name while the writers all share objectToString.
     */
    @TypeConverter
    fun stringToObjecMangalikDetails(someObjects: String?): MangalikDetails? {
        if (someObjects == null){
            return null
        }
        return gson.fromJson(someObjects, MangalikDetails::class.java)
    }
    @TypeConverter
    fun stringToObjecMangalikRoot(someObjects: String?): MangalikRoot? {
        if (someObjects == null){
            return null
        }
        return gson.fromJson(someObjects, MangalikRoot::class.java)
    }
    @TypeConverter
    fun stringToObjectAshtakootDetails(details: String?): AshtakootDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, AshtakootDetails::class.java)
    }
    /**
     * The method name shortens the type, but it returns BasicGemDetails, and the return type is
     * what Room matches on.
     */
    @TypeConverter
    fun stringToObjectBasicGem(details: String?): BasicGemDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, BasicGemDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMaleAstroDetail(details: String?): MaleAstroDetail? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MaleAstroDetail::class.java)
    }
    @TypeConverter
    fun stringToObjectFemaleAstroDetail(details: String?): FemaleAstroDetail? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, FemaleAstroDetail::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchObstraction(details: String?): MatchObstraction? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchObstraction::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchBirthDetails(details: String?): MatchBirthDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchBirthDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchSimpleReport(details: String?): MatchSimpleReport? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchSimpleReport::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchPercentage(details: String?): MatchPercentage? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchPercentage::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchDashKootDetails(details: String?): MatchDashKootDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchDashKootDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchMakingDetails(details: String?): MatchMakingDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchMakingDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchMangalikDetails(details: String?): MatchMangalikDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchMangalikDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchAstroDetails(details: String?): MatchAstroDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchAstroDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectMatchDetailReport(details: String?): MatchDetailReport? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, MatchDetailReport::class.java)
    }
    @TypeConverter
    fun stringToObjectPitraDosha(details: String?): PitraDosha? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, PitraDosha::class.java)
    }
    @TypeConverter
    fun stringToObjectPapaSamyam(details: String?): PapaSamyam? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, PapaSamyam::class.java)
    }
    @TypeConverter
    fun stringToObjectKalaspaDetails(details: String?): KalaspaDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, KalaspaDetails::class.java)
    }
    @TypeConverter
    fun stringToObjectSandeshtiBaseItem(details: String?): SandeshtiBaseItem? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, SandeshtiBaseItem::class.java)
    }
    @TypeConverter
    fun stringToObjectSandeshastiLifeDetailsBase(details: String?): SandeshastiLifeDetailsBase? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, SandeshastiLifeDetailsBase::class.java)
    }
    @TypeConverter
    fun stringToObjectSandeshasticurrentDetails(details: String?): SandeshasticurrentDetails? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, SandeshasticurrentDetails::class.java)
    }
    /**
     * Gson raises no error for keys missing from the text; the matching fields are simply not
     * filled from it.
     */
    @TypeConverter
    fun stringToObjectNumeroTable(details: String?): NumeroTable? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, NumeroTable::class.java)
    }
    @TypeConverter
    fun stringToObjectReport(details: String?): Report? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, Report::class.java)
    }
    @TypeConverter
    fun stringToObjectAscreport(details: String?): Ascreport? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, Ascreport::class.java)
    }
    @TypeConverter
    fun stringToObjectAscendent(model: String?): AscDataModel? {
        if (model == null){
            return null
        }
        return gson.fromJson(model, AscDataModel::class.java)
    }
    @TypeConverter
    fun stringToObjectPoojaSuggestiin(details: String?): PoojaSuggesion? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, PoojaSuggesion::class.java)
    }
    @TypeConverter
    fun stringToObjectRudhrakshaSuggestion(details: String?): RudhrakshaSuggestion? {
        if (details == null){
            return null
        }
        return gson.fromJson(details, RudhrakshaSuggestion::class.java)
    }
    @TypeConverter
    fun stringToObjectSadhesatiSuggestion(details: String?): SadhesatiSuggestion? {
        if (details == null){
            return null
        }
        // Keys in the stored text that have no matching field in SadhesatiSuggestion are ignored
        // by Gson rather than causing a failure.
        return gson.fromJson(details, SadhesatiSuggestion::class.java)
    }
}
