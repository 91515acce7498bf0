/*
 * Lets the user build an invite list for an event from two sources, phone contacts chosen in
 * MultiContactPicker and registered users held in SocialEventCache's invitedUsersData, and sends
 * both to SocialEventService. On creation it seeds selectedContacts and invitedUsers from the
 * cached participants, splitting entries that have a mobile number from those that have a user id,
 * and pushes the user map back into the cache. The name text is rebuilt from both collections
 * whenever the picker returns or the cached user map emits. The invite button flattens both
 * collections into lists and posts them with the event id from the launching intent. The activity
 * closes on either outcome, and only success updates the cached participants.
 */
package com.bravalia.qualetec.socialEvent.connections;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.CalendarApplication;
import com.dana.socialevent.beens.InviteRequestBeen;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.wafflecopter.multicontactpicker.ContactResult;
import com.wafflecopter.multicontactpicker.LimitColumn;
import com.wafflecopter.multicontactpicker.MultiContactPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.SocialEventService;
import cache.SocialEventCache;
import contacts.Contact;
import contacts.PhoneNumber;
import databinding.ActivityInvitePeopleBinding;

public class InvitePeopleActivity extends BaseActivity {
    ActivityInvitePeopleBinding binding;
    ProgressDialog progressDialog;

    /**
     * Contacts known only by phone, either returned by the picker or built in loadParticipants
     * from mobile-only participants; it is also handed to the picker as the pre-selection.
     */
    private final ArrayList<ContactResult> selectedContacts = new ArrayList<>();
    /**
     * Maps user id to user name; the observer replaces this reference with whatever map the cache
     * emits, so after an emission it is the cache's map rather than this initial one.
     */
    HashMap<String,String> invitedUsers = new HashMap<String,String>();
    /**
     * Rebuilt by collectMobiles and collectUserIds just before each invite request, so they only
     * reflect the selection at the moment of sending.
     */
    List<String> mobiles=new ArrayList<>();
    List<String> pendingUsers=new ArrayList<>();
    List<String> userIds=new ArrayList<>();
    String contactPermissions[]={Manifest.permission.READ_CONTACTS};

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_invite_people);

        setupWindowInsets();
        setupClickListeners();
        observeParticipants();

        // Runs after the listeners are set, so the progress dialog exists before any click can
        // reach the invite button.
        loadParticipants(SocialEventCache.getInstance().getParticipants());

    }
    /**
     * Clears the text and appends contact names, then user names, each followed by ", ", so one
     * contact "Ann" and one user "Bob" give "Ann, Bob, ". User names follow HashMap iteration
     * order, which is not defined.
     */
    private void showSelectedNames() {
        binding.invitedNamesText.setText("");
        for (ContactResult contact:selectedContacts ) {

            binding.invitedNamesText.append(contact.getDisplayName()+", ");
        }
        for (Map.Entry<String, String> entry : invitedUsers.entrySet()){
            binding.invitedNamesText.append(entry.getValue()+", ");
        }
    }



    /**
     * On API 23 and later, a missing permission triggers a request with code 1013 and the picker
     * is not opened here; below API 23 contact permissions are granted at install, so the picker
     * opens directly.
     */
    private void checkContactPermission() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(this,contactPermissions[0])!= PackageManager.PERMISSION_GRANTED){
                //permission was not granted, request it
                requestPermissions(contactPermissions, 1013);
            }else {
                openContactPicker();
            }
        }else {
            openContactPicker();
        }
    }
    private void collectMobiles(){
        Log.e("getInvitieMobiles", ""+selectedContacts.size());
        mobiles.clear();
        for ( ContactResult contact:selectedContacts ) {
            // Takes only the first number of each contact, so each contact must have at least one;
            // the picker is limited to the phone column, and contacts built in loadParticipants
            // always get exactly one number.
            mobiles.add(((PhoneNumber) contact.getPhoneNumbers().get(0)).getNumber());


        }
        Log.e("mobile", ""+mobiles.size());
    }
    private void collectUserIds() {
        Log.e("getInvitieUsers", ""+invitedUsers.size());
        userIds.clear();
        // Only the keys (user ids) are sent; the names serve display only.
        for (Map.Entry<String, String> entry : invitedUsers.entrySet()){
            userIds.add(entry.getKey().toString());
        }
        Log.e("users", ""+userIds.size());

    }
    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> applyInsets(v, insets));

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }
    private void observeParticipants() {
        SocialEventCache.getInstance().invitedUsersData.observe(this, new Observer<HashMap<String, String>>(){
            @Override
            public void onChanged(HashMap<String, String> participants) {
                // Later sends read this map, so any change pushed to the cache elsewhere is picked
                // up the next time the invite button is pressed.
                invitedUsers= participants;
                showSelectedNames();
            }
        });
    }

    private void setupClickListeners() {
        // Non-cancelable, so the user cannot dismiss it while the request is pending; only the two
        // callbacks dismiss it.
        progressDialog= new ProgressDialog(InvitePeopleActivity.this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.friendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvitePeopleActivity.this, FriendsActivity.class));
            }
        });
        binding.contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkContactPermission();
            }
        });
        binding.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                collectMobiles();
                collectUserIds();

                InviteRequestBeen been= new InviteRequestBeen();
                been.setMobile(mobiles);
                been.setUsers(userIds);
                // Read from the launching intent; it is null if the caller did not supply
                // "eventId".
                been.setEventid(getIntent().getStringExtra("eventId"));

                SocialEventService.getInstance().inviteParticipants(been, new SocialEventService.InviteCallback() {
                    @Override
                    public void onFailure() {
                        progressDialog.dismiss();
                        // The screen closes on failure as well, leaving the cached participants
                        // unchanged.
                        finish();
                    }

                    @Override
                    public void onSuccess(List<ResponseParticipantsBeen> participants) {
                        progressDialog.dismiss();
                        // Storing the server's list means the next opening of this screen seeds
                        // its selection from it through loadParticipants.
                        SocialEventCache.getInstance().setParticipants(participants);
                        finish();
                    }
                },CalendarApplication.getInstance());
            }
        });
    }

    /** =============================
     * Window Insets
     * =============================
     */
    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        // Sets the root's top and bottom margins to the system bar sizes and zeroes the side
        // margins. It returns the insets unconsumed so children still receive them. The root's
        // layout params must be MarginLayoutParams, or the cast throws.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = bars.top;
        int bottom = bars.bottom;

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(0, top, 0, bottom);
        v.setLayoutParams(p);
        return insets;
    }

    private void onBackClick(View v) {
        
        onBackPressed();
    }

    /**
     *  Splits the participants into people known only by mobile number
     *  and registered users, then shows their names.
     */

    private void loadParticipants(List<ResponseParticipantsBeen> participantsList)
    {
        // A participant with a mobile number becomes a synthetic contact whose display name is
        // that number; otherwise its user id and name go into the map, which requires getUsersId()
        // to be non-null whenever the mobile is null.
        for (ResponseParticipantsBeen been:participantsList
        ) {
            if (been.getUserMob()!=null) {
                ContactResult contactResult ;
                Contact s = new Contact();
                // The number is placed at index 0 of the phone list, which is where collectMobiles
                // reads it back.
                s.getPhoneNumbers().add(new PhoneNumber(been.getUserMob(), been.getUserMob().trim()));
                s.setDisplayName(been.getUserMob());

                contactResult = new ContactResult(s);
                selectedContacts.add(contactResult);
            }else {
                if (been.getUsersId().get_id()!=null) {
                    invitedUsers.put(been.getUsersId().get_id(), been.getUsersId().getUserName());
                }
            }
        }

        // Publishes the merged map so other screens using SocialEventCache see the same invited
        // users.
        SocialEventCache.getInstance().setInvitedUsers(invitedUsers);
        showSelectedNames();
    }
    void openContactPicker(){
        // Request code 1039 is matched in onActivityResult. The current selection is preloaded so
        // those contacts open already ticked.
        new MultiContactPicker.Builder(this)
                .theme(R.style.MyCustomPickerTheme)
                .hideScrollbar(false)
                .showTrack(true)
                .searchIconColor(Color.WHITE)
                .setLoadingType(1)
                .setChoiceMode(0)
                .handleColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .bubbleColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .bubbleTextColor(Color.WHITE)
                .setTitleText("Add People")
                .setSelectedContacts(selectedContacts)
                .setLoadingType(0)
                .limitToColumn(LimitColumn.PHONE)
                .setActivityAnimations(android.R.anim.fade_in,
                                    android.R.anim.fade_out,
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out)
                .showPickerForResult(1039);

    }
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only the picker's code with an OK result and data is handled; a cancelled picker leaves
        // the previous selection as it was.
        if (reqCode == 1039 && resultCode == RESULT_OK && data != null) {
            // Replaces rather than merges, so contacts unticked in the picker are dropped,
            // including mobile-only participants seeded from the cache.
            selectedContacts.clear();

            List<ContactResult> result = MultiContactPicker.obtainResult(data);
             selectedContacts.addAll(result);

            showSelectedNames();

        }
    }

}
