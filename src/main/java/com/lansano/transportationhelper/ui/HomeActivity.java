/*
 * Shows the app's main screen: it inflates the layout, starts ad initialization, then fetches
 * remote config. Only after a successful fetch does it choose between an update dialog and wiring
 * the bottom navigation. The navigation listener swaps one of three fragment instances into the
 * container. The remote "app_version" string is compared part by part against the local version to
 * decide which branch runs. If the fetch fails, neither branch runs, so the navigation is never
 * wired and no fragment is shown.
 */
package com.lansano.transportationhelper.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.databinding.ActivityHomeBinding;
import com.lansano.transportationhelper.ui.fragment.HomeFragment;
import com.lansano.transportationhelper.ui.fragment.OtherFragment;
import com.lansano.transportationhelper.ui.fragment.ThsrTicketFragment;

public class HomeActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Used as the log tag in the ad initialization callback.
     */
    private String classname = this.getClass().getName();

    private ActivityHomeBinding binding;

    /**
     * Each fragment is created once with the activity and reused, so switching tabs puts the same
     * instance back into the container each time.
     */
    private HomeFragment homeFragment = HomeFragment.newInstance();
    private OtherFragment otherFragment = OtherFragment.newInstance();
    private ThsrTicketFragment thsrTicketFragment = ThsrTicketFragment.newInstance();

    /**
     * Assigned in initRemoteConfig before fetchRemoteConfig and checkVersion read it.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ad setup runs independently of the remote config fetch; its callback only logs the
        // status.
        initAds();

        initRemoteConfig();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each matched id replaces the container content and returns true so the bar marks the
        // item selected; any other id returns false and the selection is left unchanged.
        switch (item.getItemId()) {
            case R.id.thsr:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, homeFragment, "HomeFragment").commit();
                return true;

            case R.id.thsrTicket:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, thsrTicketFragment, "ThsrTicketFragment").commit();
                return true;

            case R.id.other:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, otherFragment, "OtherFragment").commit();
                return true;
        }

        return false;
    }

    private void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                LogHelper.e(classname, 136, initializationStatus.toString());
            }
        });
    }

    private void initRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 15)
                .build();

        // The settings are applied asynchronously, and the fetch is started right after without
        // waiting for that task.
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);

        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {
        // The listener is tied to this activity, so it is removed when the activity stops and is
        // not called afterwards.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // A failed fetch skips both branches below.
                        if (task.isSuccessful()) {
                            boolean isLatest;
                            try {
                                isLatest = checkVersion();
                            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                                // An unset, empty or malformed remote version names no newer one.
                                isLatest = true;
                            }
                            if (!isLatest) {
                                AlertDialog.Builder updateDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                                updateDialogBuilder.setMessage(R.string.need_to_update);
                                updateDialogBuilder.setPositiveButton(R.string.go_update, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        String appPackageName = getPackageName();

                                        // Finishing first means that leaving the store does not
                                        // return to this blocked screen.
                                        finish();
                                        // The market URI with the app's own package name opens its
                                        // store listing.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    }
                                });

                                AlertDialog updateAlertDialog = updateDialogBuilder.create();
                                // Taps outside do not dismiss the dialog, so the user must press
                                // the update button or the back key.
                                updateAlertDialog.setCanceledOnTouchOutside(false);
                                updateAlertDialog.show();

                            } else {
                                // The listener is attached before R.id.thsr is selected, so that
                                // selection goes through onNavigationItemSelected and loads
                                // HomeFragment as the first screen.
                                binding.bottomNavigation.setOnItemSelectedListener(HomeActivity.this);
                                binding.bottomNavigation.setSelectedItemId(R.id.thsr);
                            }
                        }
                    }
                });
    }

    /**
     * Compares "major.minor.patch" from left to right and returns false only when the remote
     * version is strictly newer. With local "1.1.2", remote "1.2.0" gives false (2 > 1), while
     * "1.1.2" or "1.0.9" gives true. A part the comparison reaches must exist and parse as an int, or
     * this throws.
     */
    private boolean checkVersion() {
        String latestVersion = firebaseRemoteConfig.getString("app_version");
        // The local version is assigned here on every call, so the comparison always uses "1.1.2"
        // as the local side.
        LogHelper.appVersion = "1.1.2";
        // split takes a regex, so the dot is escaped. A remote "1.1" matches on major and minor,
        // reaches index 2 and throws, which the caller treats as up to date.
        String latestVersionSplit[] = latestVersion.split("\\.");
        String myAppVersionSplit[] = LogHelper.appVersion.split("\\.");

        if (Integer.parseInt(latestVersionSplit[0]) > Integer.parseInt(myAppVersionSplit[0])) {
            return false;

        } else {
            // A lower remote major part skips both inner checks and reaches return true.
            if (Integer.parseInt(latestVersionSplit[0]) == Integer.parseInt(myAppVersionSplit[0])) {
                if (Integer.parseInt(latestVersionSplit[1]) > Integer.parseInt(myAppVersionSplit[1])) {
                    return false;

                } else {
                    if (Integer.parseInt(latestVersionSplit[1]) == Integer.parseInt(myAppVersionSplit[1])) {
                        if (Integer.parseInt(latestVersionSplit[2]) > Integer.parseInt(myAppVersionSplit[2])) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops the view references held by the binding once the activity is destroyed.
        binding = null;
        super.onDestroy();
    }
}
