package ga;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.bravalia.qualetec.GoogleSignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A screen drawn edge to edge that signs in with Google through GoogleSignInActivity (the account,
 * then the app backend's user and token) and hands the signed-in account on.
 */
public class BaseActivity extends GoogleSignInActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
    }

    public void signInWithGoogle(SignInListener listener, String label) {
        signIn(new SignInCallback() {
            @Override
            public void onSignInSuccess() {
                listener.onSignInSuccess(GoogleSignIn.getLastSignedInAccount(BaseActivity.this));
            }

            @Override
            public void onSignInFailure(Throwable error) {
                listener.onSignInFailure(String.valueOf(error.getLocalizedMessage()));
            }
        }, label);
    }

    public interface SignInListener {
        void onSignInSuccess(GoogleSignInAccount account);

        void onSignInFailure(String errorMessage);
    }
}
