/*
 * Runs the app's launch sequence under Robolectric and checks what it loads and where it lands.
 * startSplash builds SplashActivity and polls until it starts its next activity, which both tests
 * inspect. The first test starts the stub API and checks the loaded station, date and fare data in
 * ThsrConfig, then builds HomeActivity from the splash's intent, prints the texts of whatever came
 * up and renders it to a PNG. The second test points ThsrService at a closed local port and checks
 * that the splash still moves on to HomeActivity with no stations loaded.
 */
package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansano.transportationhelper.data.ThsrConfig;
import com.lansano.transportationhelper.data.service.ThsrService;
import com.lansano.transportationhelper.ui.HomeActivity;
import com.lansano.transportationhelper.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;

/**
 * The start, as the launcher runs it: SplashActivity loads the transport data, then HomeActivity
 * shows its first tab, or the update dialog when remote config's app_version is newer. The README's
 * start command runs this class alone: it prints the home screen's texts and writes its picture to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * It polls with peekNextStartedActivity, which leaves the intent in place, and then takes it
     * with getNextStartedActivity, so a later call sees no leftover intent.
     */
    private Intent startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startLoadsTransportDataAndShowsTheThsrTab() throws Exception {
        TestSupport.startStubApi();
        // It is set only when absent, so a version passed on the command line wins;
        // HomeActivityTest shows 1.1.2 opens no dialog.
        if (System.getProperty("remoteconfig.app_version") == null) {
            System.setProperty("remoteconfig.app_version", "1.1.2");
        }

        Intent next = startSplash();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, ThsrConfig.stations.size());
        assertEquals("南港", ThsrConfig.stations.get(0).getStationName().getZhTw());
        assertEquals("1070", ThsrConfig.stations.get(11).getStationID());
        // The 28 dates are checked so the date list is fully loaded before BookingTest-style code
        // indexes into it.
        assertEquals(28, ThsrConfig.trainDates.getTrainDates().length);
        // There is one fare per ordered pair of different stations: 12 origins times 11
        // destinations gives 132.
        assertEquals(12 * 11, ThsrConfig.ticketFares.size());

        // The home screen shows its first tab, or the update dialog when app_version is newer.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Either outcome ends the wait, so the test passes on both the plain home screen and the
        // update dialog.
        TestSupport.waitFor(() -> home.findViewById(R.id.upcomingTrainView) != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        if (update == null) {
            BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);
            assertEquals(R.id.thsr, navigation.getSelectedItemId());
        }

        // The picture comes from the window actually in front, which is the dialog's own window
        // when it is shown.
        View screen = (update == null ? home.getWindow() : update.getWindow()).getDecorView();
        System.out.println("Home screen: " + TestSupport.texts(screen));
        // Under w360dp-h640dp-xhdpi, xhdpi is two pixels per dp, so a decor view filling the
        // screen is 720 by 1280 pixels. NATIVE graphics mode is what makes draw produce real
        // pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist there.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: " + file.getAbsolutePath());
    }

    @Test
    public void startOpensHomeWhenTheApiCannotBeReached() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening on it, so requests to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String baseUrl = System.getProperty(ThsrService.BASE_URL_PROPERTY);
        // The static field instance is cleared so that the next use of ThsrService cannot reuse an
        // object built before the base URL changed.
        Field instance = ThsrService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        System.setProperty(ThsrService.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        instance.set(null, null);
        // Emptying stations first means the isEmpty check proves that nothing was loaded in this
        // run, not just that nothing was left over.
        ThsrConfig.stations = new ArrayList<>();
        try {
            Intent next = startSplash();
            assertNotNull(next);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(ThsrConfig.stations.isEmpty());
        } finally {
            // Restoring the property and clearing instance again keeps the unreachable URL out of
            // later tests in the same JVM.
            if (baseUrl == null) {
                System.clearProperty(ThsrService.BASE_URL_PROPERTY);
            } else {
                System.setProperty(ThsrService.BASE_URL_PROPERTY, baseUrl);
            }
            instance.set(null, null);
        }
    }
}
