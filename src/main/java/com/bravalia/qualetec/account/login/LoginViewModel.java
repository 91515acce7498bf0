package com.bravalia.qualetec.account.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.LoginResponse;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import api.SocialEventService;

/**
 * Logs the signed-in account in on the social server. The user it answers with (now with its id)
 * becomes the stored user. A failed login is published as null.
 */
public class LoginViewModel extends ViewModel {
    public final MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();

    public void login(UserBeeen user) {
        SocialEventService.getInstance().login(user, new ResponseListner<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                if (response.getData() != null && response.getData().getUser() != null) {
                    Utils.setUserBeen(response.getData().getUser());
                }
                loginResponse.setValue(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                loginResponse.setValue(null);
            }
        });
    }
}
