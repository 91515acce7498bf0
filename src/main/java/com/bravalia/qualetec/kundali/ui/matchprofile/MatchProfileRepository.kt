/*
 * Keeps compatibility results for a male and female profile pair in one local row per pair and
 * language, and calls the remote API only for a result that row lacks. Each public method looks up
 * the row with getMatchMakingLocal and returns the stored field if it is there. Otherwise it
 * builds request parameters from the profiles, calls the matching API endpoint and wraps the reply
 * in an Either with convertResponse. It then hands that Either to updateMatchMakingDb, which
 * writes a successful result into its field and stores the row. A missing host gives
 * noNetworkError, and any other exception gives an error value instead of being thrown.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.util.Log
import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.local.models.MatchMakingLocal
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkUtills.getRequestParamsProfileMatching
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkUtills.getRequestParamspapaSamyam
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails
import java.net.UnknownHostException

/**
 * Fetches each kind of match result with a cache-first lookup, except partner details, which
 * always come from the API; matchMakingDao and language come from BaseRepository.
 */
class MatchProfileRepository constructor(private val apiService: KundaliApiService) :
    BaseRepository() {

    /**
     * Every read and write below goes through matchMakingDao, so it is taken from the shared
     * database here, before any method can run.
     */
    init {
        matchMakingDao = database.getMatchMakingDao()
    }

    /**
     * Fetches one person's result, chosen by isMale, but keeps both the male and female values in
     * the same pair row.
     */
    suspend fun fetchPapaSamyam(
        maleProfile: Profile?,
        femaleProfile: Profile?,
        isMale: Boolean
    ): Either<ErrorModel, PapaSamyam?> {

        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)

            // The API is called unless both sides are cached, so a cached requested side is still
            // fetched again when the other side is missing. For example, with male cached, female
            // null and isMale true, the male result is requested again and overwritten.
            if (((localData?.malepapaSamyam != null && localData?.femalePapaSamyam != null).not())) {
                if (isMale) {
                    // Only the male profile goes into the request; the female profile is used here
                    // only to locate and key the row.
                    val (params, mParams) = getRequestParamspapaSamyam(maleProfile)

                    val response = apiService.fetchPapaSamyam(params, mParams)
                    val data =
                        convertResponse(response) { it }

                    // The write needs both ids, which updateMatchMakingDb forces with !!, so
                    // without both profiles the result is returned but not cached.
                    if (femaleProfile != null && maleProfile != null) {
                        updateMatchMakingDb(
                            localData,
                            femaleProfile,
                            maleProfile,
                            data,
                            isMale
                        )
                    }
                    return data
                } else {
                    // Mirrors the male branch, with the request built from the female profile and
                    // the result stored in the female field.
                    val (params, mParams) = getRequestParamspapaSamyam(femaleProfile)

                    val response = apiService.fetchPapaSamyam(params, mParams)
                    val data =
                        convertResponse(response) { it }

                    if (femaleProfile != null && maleProfile != null) {
                        updateMatchMakingDb(
                            localData,
                            femaleProfile,
                            maleProfile,
                            data,
                            isMale
                        )
                    }
                    return data
                }

            }
            // Reached only when both sides were cached, so no network call is made and the side
            // that isMale selects is returned.
            return Either.Right(if (isMale) localData?.malepapaSamyam else localData?.femalePapaSamyam)

        } catch (e: UnknownHostException) {
            // This catch must stay before the general Exception catch, because
            // UnknownHostException is itself an Exception and would otherwise be reported as the
            // "400" error below.
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            // Unlike the other methods, which return genericError, this one returns code "400"
            // with the exception's own message.
            return Either.Left(
                ErrorModel(
                    "400",
                    e.localizedMessage
                )
            )
        }
    }

    /**
     * Returns null when either profile or its id is null, and every caller treats that as a cache
     * miss.
     */
    private suspend fun getMatchMakingLocal(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): MatchMakingLocal? {
        if (maleProfile?.id?.let { maleProfile.id!!.toInt() } == null)
            return null

        if (femaleProfile?.id?.toInt() == null)
            return null

        // Key is male id, "_", female id, each as an Int, then lang. For example, ids 12 and 3
        // give "12_3" followed by lang. The row is per pair and per language.
        val localData =
            matchMakingDao.getMatchMaking(
                maleProfile.id!!.toInt().toString() + "_" + femaleProfile.id!!
                    .toInt().toString() + language
            )
        // Null when no row exists for this key yet, which also counts as a miss and leads to a
        // fresh row in updateMatchMakingDb.
        return localData
    }

    /**
     * Never reads or writes the cache, so every call hits the network.
     */
    suspend fun maatchPartnerDetails(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, PartnerDetails> {
        try {
            // A null profile throws at !! inside the try, so the caller gets genericError rather
            // than a crash.
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchPartnerDetails(params, mParams)
            val data =
                convertResponse(response) { it }

            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Cache-first: a stored percentage returns at once, and a miss costs one API call plus one row
     * write.
     */
    suspend fun maatchPercentage(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchPercentage?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchPercentage != null) {
                return Either.Right(localData.matchPercentage)
            }

            // A cache miss caused by a null profile or id ends here, because !! throws and the
            // catch turns it into genericError.
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchParcentage(params, mParams)
            var data =
                convertResponse(response) { it }

            // The false flag matters only for PapaSamyam, so it has no effect here; a failed
            // response leaves the row unchanged.
            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)

            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow as maatchPercentage; the log lines only show whether the local row or
     * the API served the result.
     */
    suspend fun matchAshtaKoot(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, AshtakootDetails?> {
        try {
            var localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.ashtakootDetails != null) {
                Log.d("Match", "local")
                return Either.Right(localData.ashtakootDetails)

            }
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchAshtaKoota(params, mParams)
            var data =
                convertResponse(response) { it }

            // Writes back into the same row that was just read, so results already cached for this
            // pair and language are kept.
            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Note the stored field is named maatchAstroDetails, and updateMatchMakingDb writes
     * MatchAstroDetails replies to that field.
     */
    suspend fun matchAstroDetails(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchAstroDetails?> {
        try {

            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.maatchAstroDetails != null) {
                return Either.Right(localData.maatchAstroDetails)

            }
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchAstroDetails(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Logs "local" on a cache hit and "api" before the request, which makes it easy to see which
     * source answered.
     */
    suspend fun matchBirthDetails(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchBirthDetails?> {
        try {
            var localData = getMatchMakingLocal(maleProfile, femaleProfile)

            if (localData?.matchBirthDetails != null) {
                Log.d("Match", "local")
                return Either.Right(localData?.matchBirthDetails)

            }
            Log.d("Match", "api")
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchBirthDetails(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow, using the matchDashKootDetails field of the pair row.
     */
    suspend fun matchDashkootPoint(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchDashKootDetails?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchDashKootDetails != null) {
                return Either.Right(localData.matchDashKootDetails)
            }

            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchDashkootPoints(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }


    /**
     * Same cache-first flow, using the matchDetailReport field.
     */
    suspend fun matchDetailedReport(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchDetailReport?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchDetailReport != null) {
                return Either.Right(localData.matchDetailReport)
            }
            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchDetailedReport(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow, using the matchMakingDetails field.
     */
    suspend fun matchMakinglikDetails(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchMakingDetails?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchMakingDetails != null) {
                return Either.Right(localData.matchMakingDetails)
            }

            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchMakinglikDetails(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow, using the matchMangalikDetails field.
     */
    suspend fun matchMangalikDetails(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchMangalikDetails?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchMangalikDetails != null) {
                return Either.Right(localData.matchMangalikDetails)
            }

            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchMangalikDetails(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow, using the matchObstraction field and the fetchMatchObstraction
     * endpoint.
     */
    suspend fun matchObstructions(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchObstraction?> {
        try {
            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchObstraction != null) {
                return Either.Right(localData.matchObstraction)
            }

            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchObstraction(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Same cache-first flow, using the matchSimpleReport field.
     */
    suspend fun matchSimpleReport(
        maleProfile: Profile?,
        femaleProfile: Profile?
    ): Either<ErrorModel, MatchSimpleReport?> {
        try {

            val localData = getMatchMakingLocal(maleProfile, femaleProfile)
            if (localData?.matchSimpleReport != null) {
                return Either.Right(localData.matchSimpleReport)
            }

            val (params, mParams) = getRequestParamsProfileMatching(maleProfile!!, femaleProfile!!)
            val response = apiService.fetchMatchSimpleReport(params, mParams)
            var data =
                convertResponse(response) { it }

            updateMatchMakingDb(localData, femaleProfile, maleProfile, data, false)
            return data
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: Exception) {
            return Either.Left(genericError())
        }
    }

    /**
     * Puts one successful API result into its field of the pair's row and stores the whole row; a
     * Left changes nothing in the database.
     */
    private suspend fun updateMatchMakingDb(
        localData: MatchMakingLocal?,
        femaleProfile: Profile?,
        maleProfile: Profile?,
        data: Either<ErrorModel, Any>,
        isMale: Boolean
    ) {
        // Reusing the row that was read keeps every field cached earlier, so each result type
        // fills in one field at a time. A new empty row is made only on the first result for this
        // pair and language.
        val matchMakingLocal = localData ?: MatchMakingLocal()
        // Both ids are forced non-null, so a profile without an id throws here, and the calling
        // method's catch turns that into an error result.
        matchMakingLocal.femaleProfileId = femaleProfile?.id!!
        matchMakingLocal.maleProfileId = maleProfile?.id!!
        // Must build exactly the same key as getMatchMakingLocal, or rows written here would never
        // be found again and every call would go to the API.
        matchMakingLocal.matchMakingId =
            maleProfile?.id!!.toInt().toString() + "_" + femaleProfile?.id!!
                .toInt().toString() + language

        // The ids and key above are set on the row even for a Left, but only the Right branch
        // stores it.
        when (data) {
            is Either.Right -> {
                // The runtime type of the reply decides which field it fills, so each reply type
                // must keep its own branch. A type with no branch is still stored, just without
                // any new result in the row.
                if (data.response is MatchBirthDetails) {
                    matchMakingLocal.matchBirthDetails = (data.response as MatchBirthDetails)
                } else if (data.response is AshtakootDetails) {
                    matchMakingLocal.ashtakootDetails = data.response as AshtakootDetails
                } else if (data.response is MatchObstraction) {
                    matchMakingLocal.matchObstraction = data.response as MatchObstraction
                } else if (data.response is MatchAstroDetails) {
                    matchMakingLocal.maatchAstroDetails = data.response as MatchAstroDetails
                } else if (data.response is MatchMangalikDetails) {
                    matchMakingLocal.matchMangalikDetails = data.response as MatchMangalikDetails
                } else if (data.response is MatchMakingDetails) {
                    matchMakingLocal.matchMakingDetails = data.response as MatchMakingDetails
                } else if (data.response is MatchSimpleReport) {
                    matchMakingLocal.matchSimpleReport = data.response as MatchSimpleReport
                } else if (data.response is MatchDetailReport) {
                    matchMakingLocal.matchDetailReport = data.response as MatchDetailReport
                } else if (data.response is MatchDashKootDetails) {
                    matchMakingLocal.matchDashKootDetails = data.response as MatchDashKootDetails
                } else if (data.response is MatchPercentage) {
                    matchMakingLocal.matchPercentage = data.response as MatchPercentage
                } else if (data.response is PapaSamyam) {
                    Log.d("insertPapasyam", "" + isMale)

                    // Both PapaSamyam sides share one type, so only the caller's isMale flag tells
                    // which field to fill.
                    if (isMale)
                        matchMakingLocal.malepapaSamyam = data.response as PapaSamyam
                    else matchMakingLocal.femalePapaSamyam = data.response as PapaSamyam
                }
                // The whole row is written back, including any fields it already held, so the
                // stored row always holds every result fetched so far.
                matchMakingDao.insert(matchMakingLocal)
            }
            else -> {
                // only successful responses are cached
            }
        }


    }
}
