/*
 * Serves categories and posts cache-first: getCategories and getPosts query the local database on
 * the disk executor and go to the server only when that query returns no rows. Server results are
 * handed to the caller first and then written to the database in a separate disk task, so later
 * calls can find them locally. Every network call goes through the NetworkManager kept in the
 * companion object, and getCategoryPostRepository is what creates it. While it is null the network
 * blocks are skipped. Results and errors are reported through the caller's ResponseListner.
 */
package com.bravalia.qualetec.dailyshare.data

import android.util.Log
import com.CalendarApplication
import com.f.horoscope.AppExecutors
import com.qualetec.horoscope_lib.dao.CategoryStatusDaoImpl
import com.qualetec.horoscope_lib.dao.PostDaoImpl
import com.bravalia.qualetec.dailyshare.data.Dao.PostDatabase
import com.bravalia.qualetec.dailyshare.data.Dao.StatusCategoryDatabase
import com.bravalia.qualetec.dailyshare.data.model.request.PostByTagRequest
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.qualetec.dailyshare.data.model.response.Categories
import com.bravalia.qualetec.dailyshare.data.model.response.Data
import com.bravalia.qualetec.dailyshare.data.model.response.PostData
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.NetworkUtils
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import java.util.ArrayList

class CategoryPostRepository

{
    // Runs on the disk executor, so on a cache hit onSuccess is called from that thread, not the
    // caller's. The language is upper-cased here, just as it is in the server request.
    fun getCategories(responseListner: ResponseListner<Categories>, language: String) {
        Log.e("getCategories", language)

        AppExecutors.getInstance().diskIO().execute {
            val db = StatusCategoryDatabase.getInstance(CalendarApplication.b())

            val list = (db.getStatusCategaryDao() as CategoryStatusDaoImpl).getByLanguage(language.uppercase()) as ArrayList<Data>

            // An empty result, such as a language never fetched before, counts as a cache miss.
            // There is no expiry check, so once rows exist for a language this method never asks
            // the server again.
            if(list.size >0)
            {

                val cat = Categories()
                cat.setData(list)
                Log.e("responseListnerCategory", "${cat.getData()}")
                responseListner.onSuccess(cat)
            }else{
                getCategoriesFromServer(responseListner, language)

            }

        }


    }

    // Reached from the disk thread on a cache miss. If mNetworkManager is null the whole block is
    // skipped and the listener gets neither onSuccess nor onFailure.
    private fun getCategoriesFromServer(
        listner: ResponseListner<Categories>,
        language: String
    ) {
        Log.e("getCategoriesFromServer", language)
        mNetworkManager?.apply {
            this.getCategories(object : ResponseListner<Categories>() {
                override fun onSuccess(`object`: Categories) {
                    if (`object` !is Categories){
                        listner.onFailure(Throwable("no data"))
                        return

                    }
                    val cat = `object`
                    // Null data is reported as a "no data" failure, not passed on as an empty
                    // result.
                    if (cat.getData() != null) {
                        Log.e("responseListnerCategory", "${cat.getData()}")
                        // The caller is answered before the rows are stored. The insert runs later
                        // on the disk executor, so a call made right after this can still miss the
                        // cache and fetch again.
                        listner.onSuccess(cat)
                        AppExecutors.getInstance().diskIO().execute {
                            val db = StatusCategoryDatabase.getInstance(CalendarApplication.b())
                            (db.getStatusCategaryDao() as CategoryStatusDaoImpl).insertAll(cat.getData()!!)
                        }
                    } else listner.onFailure(Throwable("no data"))

                }

                override fun onFailure(throwable: Throwable) {
                    listner.onFailure(throwable)
                    Log.d("API", "error" + throwable?.localizedMessage)
                }
            }, language.uppercase())
        }

    }


    // Tag searches skip the database entirely: each call goes to the server and nothing is stored.
    // Page and page size are sent as decimal strings, so page 2 with size 20 becomes "2" and "20".
    fun getPostByTag(
        responseListner: ResponseListner<Posts>,
        page: Int,
        pageSize: Int,
        tag: String,
        language: String
    ) {
        Log.e("responseListnerPost", "$page : $pageSize : $tag : $language")
        mNetworkManager?.apply {
            this.getPostByTag(
                object : ResponseListner<Posts>() {
                    override fun onSuccess(`object`: Posts) {
                        if (`object` != null) responseListner.onSuccess(`object`)
                        else responseListner.onFailure(Throwable("no data"))
                    }

                    override fun onFailure(throwable: Throwable) {
                        responseListner.onFailure(throwable)
                    }
                },
                PostByTagRequest("$page", "$pageSize", language, tag)
            )
        }

    }


    // The DAO call takes size before offset, while the server request takes offset before size. On
    // a cache hit, count is the number of rows in this page only. For example, 10 cached rows give
    // "10", whatever total the server would report.
    fun getPosts(
        responseListner: ResponseListner<Posts>,
        categoryId: String,
        offset: Int,
        size: Int,
        language: String?,
        sortOrder: String
    ) {
        Log.e("getPosts", "${categoryId}")
        AppExecutors.getInstance().diskIO().execute {
            val db = PostDatabase.getInstance(CalendarApplication.b())

            val list = (db.getPostDao() as PostDaoImpl).getPosts(categoryId,size,offset) as ArrayList<PostRows>

            if(list.size >0)
            {

                val pd = PostData()
                pd.rows = list
                pd.count = "${list.size}"
                val posts = Posts()
                posts.data = pd
                Log.e("getPosts", "onSuccess : ${pd}")
                responseListner.onSuccess(posts)

            }else{
                // As with categories, an empty page falls through to a server fetch with the same
                // offset and size. This includes a page past the end of the cached rows.
                getPostsFromServer(
                    responseListner,
                    categoryId,
                    offset,
                    size,
                    language,
                    sortOrder
                )
            }
        }

    }

    // Public, so a caller can force a fetch that bypasses the cache. A null language, or a null
    // request body from NetworkUtils, fails at once with "no data" and makes no network call.
    fun getPostsFromServer(
        responseListner: ResponseListner<Posts>,
        categoryId: String,
        offset: Int,
        size: Int,
        language: String?,
        sortOrder: String
    ) {
        Log.e("getPostsFromServer", categoryId)
        if(language != null) {
            val requestBody = NetworkUtils.getPostsRequestody(categoryId, offset, size, language, sortOrder)
            if(requestBody != null)
                mNetworkManager?.apply {
                    this.getPosts(object : ResponseListner<Posts>() {
                        override fun onSuccess(`object`: Posts) {
                            if (`object` != null && `object`.getData() != null) {
                                Log.e("getPosts", "onSuccess : ${`object`}")
                                responseListner.onSuccess(`object`)
                                // Stored only after the caller has been notified. The data check
                                // above guarantees getData is non-null inside this task.
                                AppExecutors.getInstance().diskIO().execute {
                                    val db = PostDatabase.getInstance(CalendarApplication.b())
                                    (db.getPostDao() as PostDaoImpl).insertPosts(`object`.getData()!!.rows)
                                }
                            }else{
                                Log.e("getPosts", "onSuccess : no response")
                                responseListner.onFailure(Throwable("no data"))
                            }

                        }

                        override fun onFailure(throwable: Throwable) {
                            responseListner.onFailure(throwable)
                            Log.d("getPosts", "error" + throwable?.localizedMessage)
                        }
                    }, requestBody)
                }
            else responseListner.onFailure(Throwable("no data"))

        } else responseListner.onFailure(Throwable("no data"))
    }

    // Sends the update straight to the server. The PostDatabase copy is not touched here, so
    // getPosts can still return the old row from the cache.
    fun updatePost(responseListner: ResponseListner<PostRows>, postRows: PostUpdateRequest) {
        mNetworkManager?.apply {
            this.updatePost(object : ResponseListner<PostRows>() {
                override fun onSuccess(`object`: PostRows) {
                    if (`object` != null) responseListner.onSuccess(`object`)
                    else responseListner.onFailure(Throwable("no data"))
                }

                override fun onFailure(throwable: Throwable) {
                    responseListner.onFailure(throwable)
                }
            }, postRows)
        }

    }

    companion object {
        /**
         * Shared by every instance, because the network methods read it through the companion
         * object.
         */
        private var mNetworkManager: NetworkManager? = null
        private var dataManager: CategoryPostRepository? = null


        //shared instance
        fun getCategoryPostRepository():CategoryPostRepository?{
            // Both fields are assigned only here and always together. So the first call creates
            // the manager and the repository, and later calls return that same repository.
            if(mNetworkManager ==null && dataManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
                dataManager = CategoryPostRepository()

            }

            return dataManager
        }
    }
}
