/*
 * Sends a create-user request through one shared network manager and passes the outcome to the
 * caller's listener. getUserDataRepository fills both top-level holders on its first call, so it
 * has to run before createUser. Otherwise createUser sends nothing and never calls back.
 */
package com.bravalia.qualetec.network.repository

import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.network.response.user.CreateUserRequest
import com.bravalia.qualetec.network.response.user.CreateUserResponse

var mNetworkManager: NetworkManager? = null
var dataManager: UserDataRepository? = null

class UserDataRepository {

    var TAG = "UserDataRepository"

    fun createUser(responseListener: ResponseListner<CreateUserResponse>, name : String?= null, email : String ){
        // A null name becomes the text "null" here, because toString works on a nullable receiver.
        val createUserRequest = CreateUserRequest (email, language = name.toString())
        mNetworkManager?.createUser( object : ResponseListner<CreateUserResponse>() {
            override fun onSuccess(response: CreateUserResponse) {
                // Only a response that carries data counts as success. Any other response reaches
                // the listener as a failure whose message is the response's error.
                if(response is CreateUserResponse && response?.data != null) {
                    LogUtil.debug(TAG, response.data.toString())
                    responseListener.onSuccess(response)
                }else{
                    responseListener.onFailure(Throwable( response?.error))
                }
            }

            override fun onFailure(e: Throwable) {
                responseListener.onFailure(e)
                LogUtil.debug(TAG,"error"+e?.localizedMessage)            }

        } ,createUserRequest)

    }

    companion object {

        /**
         * Creates the holders only when they are null, so repeated calls return the same instance.
         */
        fun getUserDataRepository(): UserDataRepository? {
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }
            if (dataManager == null) {
                dataManager = UserDataRepository ()
            }
            return dataManager
        }
    }
}
