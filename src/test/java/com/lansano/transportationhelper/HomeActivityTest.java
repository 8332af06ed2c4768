/*
 * Checks HomeActivity's version gate and tab switching. startHome sets remoteconfig.app_version,
 * resets the dialog record, builds the activity and idles the main looper, so each test sees only
 * its own dialog. With a version that is not newer, the bottom navigation shows its three tabs and
 * swaps fragments in R.id.container. With a newer version, an update dialog that cannot be
 * dismissed by touching outside it stands in front of an empty container.
 */
package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansano.transportationhelper.ui.HomeActivity;
import com.lansano.transportationhelper.ui.fragment.HomeFragment;
import com.lansano.transportationhelper.ui.fragment.OtherFragment;
import com.lansano.transportationhelper.ui.fragment.ThsrTicketFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version gate and the bottom navigation of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, since HomeActivity's tabs read from the API.
        TestSupport.startStubApi();
    }

    @After
    public void tearDown() {
        // The version is put back to 1.1.2 so later tests in the same JVM open no update dialog.
        System.setProperty("remoteconfig.app_version", "1.1.2");
    }

    private HomeActivity startHome(String remoteVersion) {
        // The property must be set before the activity is built, because the test expects the gate
        // to act at startup.
        System.setProperty("remoteconfig.app_version", remoteVersion);
        // The reset keeps a dialog from an earlier start from being counted as this one's.
        ShadowAlertDialog.reset();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Object shownFragment(HomeActivity home) {
        // Idling lets pending fragment transactions commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void currentVersionShowsTheThreeTabsWithTheThsrTab() {
        HomeActivity home = startHome("1.1.2");
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);

        // Exactly three tabs: thsr, thsrTicket and other.
        assertEquals(3, navigation.getMenu().size());
        assertEquals(R.id.thsr, navigation.getSelectedItemId());
        assertTrue(shownFragment(home) instanceof HomeFragment);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        HomeActivity home = startHome("1.1.2");
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);

        navigation.setSelectedItemId(R.id.thsrTicket);
        assertTrue(shownFragment(home) instanceof ThsrTicketFragment);
        // The ticket list is read off the main thread; it is shown before the tab changes again.
        TestSupport.waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() != null);
        navigation.setSelectedItemId(R.id.other);
        assertTrue(shownFragment(home) instanceof OtherFragment);
        navigation.setSelectedItemId(R.id.thsr);
        assertTrue(shownFragment(home) instanceof HomeFragment);
    }

    @Test
    public void newerVersionShowsAnUpdateDialogThatOpensTheStore() {
        HomeActivity home = startHome("1.2.0");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // While the update dialog is shown, no fragment is put into the container.
        assertNull(shownFragment(home));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the update finishes the home screen and opens the store page for the app's own
        // package.
        assertTrue(home.isFinishing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lansano.transportationhelper", store.getDataString());
    }

    @Test
    public void onlyAStrictlyNewerPartAsksForTheUpdate() {
        // Any newer part asks for an update, whether it is the first, second or third.
        for (String newer : new String[]{"2.0.0", "1.2.0", "1.1.3"}) {
            startHome(newer);
            assertTrue(newer, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        // An equal or lower version asks for nothing, and so does an empty string or 1.1, which
        // has no third part to compare with the 2 of 1.1.2.
        for (String notNewer : new String[]{"1.1.2", "1.0.9", "0.9.9", "", "1.1"}) {
            HomeActivity home = startHome(notNewer);
            assertNull(notNewer, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(notNewer, shownFragment(home) instanceof HomeFragment);
        }
    }
}
