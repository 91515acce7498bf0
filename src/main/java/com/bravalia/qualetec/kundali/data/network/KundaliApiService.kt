/*
 * Declares the Retrofit endpoints for the astrology backend plus one place search, each a suspend
 * function returning a Retrofit Response, so callers check the HTTP status and body themselves.
 * Apart from the geo and time zone lookups, every astrology endpoint is a form POST taking two
 * field maps: integer birth fields and string fields. Retrofit merges both maps into one form
 * body, and the Pair built by each KundaliNetworkUtills builder fits these two parameters
 * directly. Relative paths resolve against the base URL set in KundaliNetworkModule, while the
 * place search carries an absolute URL instead.
 */
package com.bravalia.qualetec.kundali.data.network

import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.kundali.data.network.models.response.KundaliTimeZone
import com.bravalia.qualetec.kundali.data.network.models.response.LocationData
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
import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation when KundaliNetworkModule.providesNetworkService calls
 * create with this interface.
 */
interface KundaliApiService {

    /**
     * The absolute URL overrides the Retrofit base URL, so this request goes to the Places
     * find-place endpoint rather than the astrology host. inputtype, fields and key have default
     * values, so a caller usually passes only the search text. The reply parses into the same
     * LocationData type that fetchLocation returns.
     */
    @GET("https://maps.googleapis.com/maps/api/place/findplacefromtext/json?")
    suspend fun fetchPlace(@Query("input")place: String, @Query("inputtype")inputType:
    String = "textquery", @Query("fields")fields: String =
        "formatted_address,name,geometry", @Query("key")key: String =
        "YOUR_GOOGLE_PLACES_API_KEY"): Response<LocationData>

    @FormUrlEncoded
    @POST("general_ascendant_report")
    suspend fun fetchGeneralAscendant(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<AscDataModel>

    /**
     * The match endpoints take one combined map pair for both people.
     * getRequestParamsProfileMatching builds such a pair, with m_ and f_ prefixed keys.
     */
    @FormUrlEncoded
    @POST("match_astro_details")
    suspend fun fetchMatchAstroDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchAstroDetails>

    @FormUrlEncoded
    @POST("match_birth_details")
    suspend fun fetchMatchBirthDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchBirthDetails>




    /**
     * getRequestParamsPartnerDetails builds maps of this shape with you_ and match_ keys. It sends
     * dates, genders and a name, but no birth time or coordinates.
     */
    @FormUrlEncoded
    @POST("partner_report")
    suspend fun fetchMatchPartnerDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<PartnerDetails>

    @FormUrlEncoded
    @POST("match_percentage")
    suspend fun fetchMatchParcentage(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchPercentage>

    @FormUrlEncoded
    @POST("match_obstructions")
    suspend fun fetchMatchObstraction(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchObstraction>

    @FormUrlEncoded
    @POST("match_dashakoot_points")
    suspend fun fetchMatchDashkootPoints(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchDashKootDetails>

    /**
     * The ashtakoot and dashakoot points are separate paths with separate response types, and both
     * take the same two-person map pair.
     */
    @FormUrlEncoded
    @POST("match_ashtakoot_points")
    suspend fun fetchMatchAshtaKoota(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<AshtakootDetails>

    @FormUrlEncoded
    @POST("match_simple_report")
    suspend fun fetchMatchSimpleReport(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchSimpleReport>

    /**
     * This is the two-person counterpart of the single-chart manglik path below, and each parses
     * into its own response model.
     */
    @FormUrlEncoded
    @POST("match_manglik_report")
    suspend fun fetchMatchMangalikDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchMangalikDetails>

    @FormUrlEncoded
    @POST("match_making_detailed_report")
    suspend fun fetchMatchDetailedReport(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchDetailReport>

    /**
     * match_making_report and match_making_detailed_report differ only in path and response model;
     * their request shape is identical.
     */
    @FormUrlEncoded
    @POST("match_making_report")
    suspend fun fetchMatchMakinglikDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MatchMakingDetails>

    /**
     * This is a single-chart call, so the pair from getRequestParams fits here: plain day-to-min
     * keys plus lat, lon and tzone, unlike the prefixed keys of the match calls.
     */
    @FormUrlEncoded
    @POST("manglik")
    suspend fun fetchmMnglikDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<MangalikRoot>


    // ........Sadhesti.......

    @FormUrlEncoded
    @POST("sadhesati_life_details")
    suspend fun fetchSadhesatiLifeDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<SandeshastiLifeDetailsBase>


    /**
     * The request path is sadhesati_remedies. Only the path string decides which report the server
     * returns, whatever the method and response are called.
     */
    @FormUrlEncoded
    @POST("sadhesati_remedies")
    suspend fun fetchsadhesatiSuggestion(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<SadhesatiSuggestion>

    @FormUrlEncoded
    @POST("sadhesati_current_status")
    suspend fun fetchSadhesatiCurrentDetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<SandeshasticurrentDetails>


    /**
     * numero_table takes the same map pair as the chart calls, including hour, min, lat, lon and
     * tzone when present.
     */
    @FormUrlEncoded
    @POST("numero_table")
    suspend fun fetchNumeroTable(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<NumeroTable>

    /*  *  RUDRAKSHA DETAILS STARTS***/
    @FormUrlEncoded
    @POST("rudraksha_suggestion")
    suspend fun fetchRudrakshaSuggestion(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<RudhrakshaSuggestion>

    /*  *  RUDRAKSHA DETAILS END***/
    /*  *  Puju DETAILS STARTS***/
    @FormUrlEncoded
    @POST("puja_suggestion")
    suspend fun fetchPoojaSuggestion(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<PoojaSuggesion>

    /*  *  Puju DETAILS END***/


    /*  *  GEM DETAILS STARTS***/
    @FormUrlEncoded
    @POST("basic_gem_suggestion")
    suspend fun fetchGemSuggestion(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<BasicGemDetails>

    /**
     * Unlike the map-based endpoints, this posts two single form fields to geo_details on the base
     * URL: the place text and maxRows, an Int sent as decimal text. The reply parses into the same
     * LocationData model as fetchPlace, so both lookups share one result type.
     */
    @FormUrlEncoded
    @POST("geo_details")
    suspend fun fetchLocation( @Field("place")place:String, @Field("maxRows")maxRows:Int): Response<LocationData>

    /**
     * Latitude, longitude and date go out as ready-formatted strings, and nothing here converts or
     * checks them. The resulting KundaliTimeZone is separate from the tzone strings that the
     * request builders read from a profile's geoname.
     */
    @FormUrlEncoded
    @POST("timezone_with_dst")
    suspend fun fetchTimeZone(@Field("latitude") latitude: String, @Field("longitude") longitude: String,@Field("date") date: String): Response<KundaliTimeZone>


    @FormUrlEncoded
    @POST("kalsarpa_details")
    suspend fun fetchKalsparadetails(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<KalaspaDetails>


    /**
     * getRequestParamspapaSamyam builds maps for this call. It differs from getRequestParams by
     * also sending gender and by accepting a null profile.
     */
    @FormUrlEncoded
    @POST("papasamyam_details")
    suspend fun fetchPapaSamyam(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<PapaSamyam>



    /*  *  PITRA DOSH STARTS */
    @FormUrlEncoded
    @POST("pitra_dosha_report")
    suspend fun fetchPitraDosha(
        @FieldMap fieldMap: HashMap<String, Int>,
        @FieldMap strRequestParameters: HashMap<String, String>
    ): Response<PitraDosha>
}
