/*
 * Sends the profile with one updateUser call and publishes the result as a Boolean. The stored
 * user is replaced only when the answer carries both data and a user. Otherwise, and on failure,
 * false is published and the stored user is left unchanged.
 */
package com.bravalia.qualetec.account.profile.createProfile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.LoginResponse;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import api.SocialEventService;

/**
 * Sends the profile to the social server. isProfileSaved tells whether it was kept; the user that
 * the server answers with becomes the stored user.
 */
public class CreateProfileViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isProfileSaved = new MutableLiveData<>();

    public void updateProfile(UserBeeen user) {
        SocialEventService.getInstance().updateUser(user, new ResponseListner<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // A successful call whose answer lacks data or a user still counts as not saved.
                boolean saved = response.getData() != null && response.getData().getUser() != null;
                if (saved) {
                    Utils.setUserBeen(response.getData().getUser());
                }
                isProfileSaved.setValue(saved);
            }

            @Override
            public void onFailure(Throwable throwable) {
                isProfileSaved.setValue(false);
            }
        });
    }
}
