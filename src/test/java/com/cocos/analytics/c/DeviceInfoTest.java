/*
 * Fakes device state through Robolectric shadows (Build, connectivity, Settings.Secure, telephony,
 * location) and asserts the values that the static calls of d return for it. Permissions start
 * denied and grant() adds them one by one, so several tests assert a result before and after a
 * grant.
 */
package com.cocos.analytics.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
    }

    private void grant(String permission) {
        shadowOf(app).grantPermissions("android.permission." + permission);
    }

    @Test
    public void describesTheDevice() {
        // Lower-case manufacturer and a model with a lower-case start and a trailing space, so the
        // expected Samsung and Galaxy S9 need capitalizing and trimming.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("galaxy S9 ");
        assertEquals(Locale.getDefault().getLanguage(), d.a());
        // Checked by shape only: two positive integers joined by *, since the screen size comes
        // from Robolectric's display.
        assertTrue(d.a(app).matches("[1-9]\\d*\\*[1-9]\\d*"));
        assertEquals(Build.VERSION.RELEASE, d.b());
        assertTrue(d.c().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Samsung", d.d());
        assertEquals("Galaxy S9", d.e());
    }

    private static NetworkInfo network(int type, int subtype, String subtypeName, NetworkInfo.State state) {
        // setSubtype supplies the subtype name, which newInstance does not take.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, subtype, true, state);
        info.setSubtype(subtype, subtypeName);
        return info;
    }

    /**
     * Makes a connected mobile network the active one and reports wifi disconnected, so each
     * expected value comes from the mobile subtype alone.
     */
    private int mobileNetworkType(int subtype, String subtypeName) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, subtype, subtypeName, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                network(ConnectivityManager.TYPE_WIFI, 0, "", NetworkInfo.State.DISCONNECTED));
        return d.b(app);
    }

    @Test
    public void networkTypeFollowsTheMobileSubtype() {
        grant("ACCESS_NETWORK_STATE");
        // Expected: 2 for EDGE, 3 for HSPA and TD-SCDMA, 4 for LTE, 5 for NR.
        assertEquals(2, mobileNetworkType(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE"));
        assertEquals(3, mobileNetworkType(TelephonyManager.NETWORK_TYPE_HSPA, "HSPA"));
        assertEquals(4, mobileNetworkType(TelephonyManager.NETWORK_TYPE_LTE, "LTE"));
        assertEquals(3, mobileNetworkType(TelephonyManager.NETWORK_TYPE_TD_SCDMA, "TD-SCDMA"));
        assertEquals(5, mobileNetworkType(TelephonyManager.NETWORK_TYPE_NR, "NR"));
    }

    @Test
    public void networkTypeIsZeroWithoutPermissionOrNetworkAndWifiWinsOverMobile() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                network(ConnectivityManager.TYPE_WIFI, 0, "", NetworkInfo.State.CONNECTED));
        // Expected 0 before ACCESS_NETWORK_STATE is granted despite the connected wifi, then 1
        // after.
        assertEquals(0, d.b(app));
        grant("ACCESS_NETWORK_STATE");
        assertEquals(1, d.b(app));
        // With no active network the expected result is 0 again, even though the wifi entry still
        // reads connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(0, d.b(app));
    }

    @Test
    public void ccidIsKeptAndReadBackAfterARestart() {
        // Blanking the static ccid field keeps a value left by another test from being returned.
        ReflectionHelpers.setStaticField(d.class, "ccid", "");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", d.g(app));
        String ccid = d.d(app);
        assertTrue(ccid.matches("[0-9A-F]{32}"));
        assertEquals(ccid, d.d(app));

        // a restart: the caches go, and the Android ID that the CCID was made of changes
        ReflectionHelpers.setStaticField(d.class, "ccid", "");
        ReflectionHelpers.setStaticField(d.class, "androidId", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c3d4");
        // Still the first value after both fields are cleared and the Android ID changes, so it
        // cannot be rebuilt from the new ID.
        assertEquals(ccid, d.d(app));
    }

    @Test
    public void uidAndDeviceIdAreEmptyUntilStoredOrPermitted() {
        // Expected empty until u42 is stored under uid through e.
        assertEquals("", d.c(app));
        new e(app).a("uid", "u42");
        assertEquals("u42", d.c(app));

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        // The device id is already set, yet the expected result stays empty until READ_PHONE_STATE
        // is granted.
        assertEquals("", d.h(app));
        grant("READ_PHONE_STATE");
        assertEquals("860000000000001", d.h(app));
    }

    @Test
    public void locationNeedsPermissionAndAFix() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // Empty without ACCESS_FINE_LOCATION and again with it but no last known GPS fix; with
        // both, latitude|longitude.
        assertEquals("", d.e(app));
        grant("ACCESS_FINE_LOCATION");
        assertEquals("", d.e(app));
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        assertEquals("31.23|121.47", d.e(app));
    }

    @Test
    public void operatorIsTheNetworkOperator() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("46000");
        assertEquals("46000", d.f(app));
    }
}
