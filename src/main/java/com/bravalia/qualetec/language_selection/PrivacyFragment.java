/*
 * Privacy consent dialog that LanguageSelectionActivity shows while its first-run flag is set.
 * Accept logs an analytics event, dismisses the dialog and calls onPrivacyAccepted so the launch
 * flow continues. Close logs a different event, dismisses the dialog and finishes the activity.
 * Because back is ignored and outside touches are disabled, these two buttons are the only way
 * out.
 */
package com.bravalia.qualetec.language_selection;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;

import java.util.Objects;

public class PrivacyFragment extends androidx.fragment.app.DialogFragment  {

    /**
     * Set by the one-argument constructor or, after recreation, from the activity in onCreate.
     * Both buttons do nothing while it is null.
     */
    PrivacyHost host;

    public PrivacyFragment() {
    }

    public PrivacyFragment(PrivacyHost host) {
        this.host = host;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.privacy_dailog_layout, null);
        TextView bottomSheetInfo = (TextView) view.findViewById(R.id.tv_info);
        // Makes links in the info text respond to taps.
        bottomSheetInfo.setMovementMethod(LinkMovementMethod.getInstance());
        Dialog bottomSheetDialog = new Dialog(requireActivity()) {
            @Override
            public void onBackPressed() {
                // Back press is ignored; the user has to accept or close.
            }
        };

        view.findViewById(R.id.bt_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(host!=null) {
                    Analytics.getInstance().logClick(R.id.bt_accept,"fa_privacy_policy_agreed");
                    // dismissAllowingStateLoss avoids an exception if the activity's state has
                    // already been saved.
                    dismissAllowingStateLoss();
                    ((LanguageSelectionActivity)host).onPrivacyAccepted();

                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(host!=null) {
                    Analytics.getInstance().logClick(R.id.iv_close,"fa_privacy_policy_closed");
                    dismissAllowingStateLoss();
                    ((LanguageSelectionActivity)host).finish();
                }
            }
        });
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        bottomSheetDialog.setContentView(view);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return bottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the framework has no host, so the host is taken from the
        // activity when that activity implements PrivacyHost.
        if (host == null && getActivity() instanceof PrivacyHost) {
            host = (PrivacyHost) getActivity();
        }
    }

    /**
     * Has no methods. The buttons cast the host to LanguageSelectionActivity.
     */
    public interface PrivacyHost {
    }
}
