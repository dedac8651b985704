/*
 * Collects device and environment values as strings or codes: locale language, screen resolution,
 * OS version, manufacturer and model, network type, operator, last GPS location, Android ID,
 * device ID and a combined identifier. Several values are cached in static fields after the first
 * lookup, so later calls in the same process return the first result. d(Context) takes the
 * combined identifier from memory, then from an e instance, and only otherwise builds it from the
 * private a(Context, String) lookups. Empty strings stand for values that could not be read.
 */
package com.cocos.analytics.c;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class d {

    // device info caches
    private static String ccid = "";
    /**
     * manufacturer and model use the empty string to mean not yet computed, so a device whose
     * value comes out empty recomputes it on every call.
     */
    private static String manufacturer = "";
    private static String model = "";
    /**
     * These three use null to mean not yet computed; a lookup that yields null is not remembered
     * and runs again on the next call.
     */
    private static String buildInfo = null;
    private static String androidId = null;
    private static String macAddress = null;

    /**
     * Returns the default locale's language code, such as "en" for an English locale, or an empty
     * string when it is null.
     */
    public static String a() {
        String languageNo = "";
        String lang = Locale.getDefault().getLanguage();
        b.a("Language : " + lang);
        if (lang != null)
            languageNo = lang;

        return languageNo;
    }

    /**
     * Fills a fresh DisplayMetrics from the default display and formats width before height, so
     * 1080 and 1920 give "1080*1920".
     */
    public static String a(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        b.a("resolution : " + dm.widthPixels + "*" + dm.heightPixels);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * Dispatches on a key to one of three cached device values; any other key returns an empty
     * string after passing a message to b.b.
     */
    private static String a(Context context, String requested) {

        String result = "";

        switch (requested) {

            case "androidid":

                if (androidId != null) {
                    result = androidId;
                } else {
                    // If g returns null, androidId stays null, and in d(Context) string
                    // concatenation turns that part into the text "null".
                    result = g(context);
                    androidId = result;
                }

                break;

            case "build":

                if (buildInfo != null) {
                    result = buildInfo;
                } else {
                    // Built once from ten Build fields: each contributes "0" followed by the char
                    // whose code is that field's length mod 10, so a 6-letter BRAND adds "0" and
                    // char code 6.
                    result = "0" + (char) (Build.BOARD.length() % 10) + "0" + (char) (Build.BRAND.length() % 10) + "0" + (char) (Build.CPU_ABI.length() % 10) + "0" + (char) (Build.DEVICE.length() % 10) + "0" + (char) (Build.MANUFACTURER.length() % 10) + "0" + (char) (Build.MODEL.length() % 10) + "0" + (char) (Build.PRODUCT.length() % 10) + "0" + (char) (Build.TAGS.length() % 10) + "0" + (char) (Build.TYPE.length() % 10) + "0" + (char) (Build.USER.length() % 10);
                    buildInfo = result;
                }

                break;

            case "macaddress":

                if (macAddress != null) {
                    result = macAddress;
                } else {
                    WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wInfo = wm.getConnectionInfo();
                    // A null result leaves macAddress null, so the lookup runs again on the next call.
                    result = wInfo.getMacAddress();
                    macAddress = result;
                }

                break;

            default:

                b.b("Requested string unknown " + requested);

        }

        return result;

    }

    // capitalizes the first character
    private static String a(String s) {

        // Null or empty input gives an empty string; otherwise only the first character can
        // change, so "abc" becomes "Abc" and "LGE" comes back unchanged.
        if (s == null || s.length() == 0) {

            return "";

        } else {

            char[] arr = s.toCharArray();

            char first = arr[0];

            if (Character.isUpperCase(first))
                return s;
            else
                return Character.toUpperCase(first) + s.substring(1);

        }

    }

    // 0: none, 1: wifi, 2: 2G, 3: 3G, 4: 4G, 5: other mobile
    public static int b(Context mContext) {

        int netType = 0;

        // When c.a returns false for the network-state permission name, the method returns 0
        // before touching ConnectivityManager.
        if (!c.a(mContext, "android.permission.ACCESS_NETWORK_STATE")) {

            String noPermission = "android.permission.ACCESS_NETWORK_STATE permission should be added into AndroidManifest.xml.";

            b.b(noPermission);

            return netType;

        }


        final ConnectivityManager mConMan = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (mConMan == null) {
            return netType;
        }
        final NetworkInfo mActiveNetworkInfo = mConMan.getActiveNetworkInfo();

        if (mActiveNetworkInfo == null || !mActiveNetworkInfo.isAvailable()) {
            return netType;
        }


        // choose higher priority between WIFI and MOBILE
        final NetworkInfo mWifiNetworkInfo = mConMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi is checked before mobile and wins when it is connected or connecting, even if the
        // active network is mobile.
        if (mWifiNetworkInfo != null) {
            final NetworkInfo.State state = mWifiNetworkInfo.getState();
            if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                netType = 1;
                return netType;
            }
        }

        final NetworkInfo mMobileNetworkInfo = mConMan
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (mMobileNetworkInfo == null) {
            return netType;
        }

        final NetworkInfo.State state = mMobileNetworkInfo.getState();
        final String subTypeName = mMobileNetworkInfo.getSubtypeName();


        // A mobile network that is neither connected nor connecting leaves netType at 0.
        if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {

            // The switch reads the active network's subtype, not the mobile NetworkInfo's;
            // NETWORK_TYPE_LTE gives 4 and NETWORK_TYPE_HSPA gives 3.
            switch (mActiveNetworkInfo.getSubtype()) {

                // 2G
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN: {
                    netType = 2;
                    break;
                }

                // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP: {
                    netType = 3;
                    break;
                }

                // 4G
                case TelephonyManager.NETWORK_TYPE_LTE: {
                    netType = 4;
                    break;
                }

                // unknown
                default:
                    // Subtypes not listed fall back to the mobile subtype name: "wcdma" in any
                    // letter case gives 3, while a name such as "NR" gives 5.
                    netType = (subTypeName.equalsIgnoreCase("TD-SCDMA")
                            || subTypeName.equalsIgnoreCase("WCDMA")
                            || subTypeName.equalsIgnoreCase("CDMA2000")) ? 3 : 5;
            }

        }

        return netType;

    }

    public static String b()  // 系统版本
    {
        String version = "";
        String v = android.os.Build.VERSION.RELEASE;
        b.a("OS Version : " + v);
        if (v != null)
            version = v;
        return version;
    }

    /**
     * A new SimpleDateFormat is made per call, so no instance of that non-thread-safe class is
     * shared; the pattern gives 19 characters in device-local time, and any exception gives an
     * empty string.
     */
    static String c() {

        String currentTime = "";

        try {

            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            currentTime = sdf.format(d);

        } catch (Exception e) {
        }

        return currentTime;

    }

    public static String c(Context context) { // 读取已保存的UID

        String uid = "";
        e savedInfo = new e(context);
        uid = savedInfo.b("uid", "");

        return uid;

    }

    public static String d() { // 设备制造商

        // While the cache is empty, a null Build.MANUFACTURER becomes "", then the value is
        // capitalised and only then trimmed, so " abc" stays lower-case and becomes "abc".
        if (manufacturer.equals("")) {
            String s = "";
            if (android.os.Build.MANUFACTURER == null)
                s = "";
            else
                s = android.os.Build.MANUFACTURER;
            s = a(s).trim();
            manufacturer = s;
        }

        return manufacturer;

    }

    public static String d(Context context) { // 获取或创建CCID

        try {

            // Lookup order: the in-memory ccid, then what e.b returns for key "ccid", and only
            // when both are empty a new value that is built and handed to e.a under the same key.
            if (!ccid.equals("")) {
                return ccid;
            }

            final e savedInfo = new e(context);

            final String savedCcid = savedInfo.b("ccid", "");

            if (!savedCcid.equals("")) {
                ccid = savedCcid;
                return ccid;
            }

            // The three parts are joined with "-" in the order build, androidid, macaddress, then
            // passed through c.a and upper-cased.
            ccid = c.a(a(context, "build") + "-" + a(context, "androidid") + "-" + a(context, "macaddress")).toUpperCase();

            savedInfo.a("ccid", ccid);

        } catch (Exception e) {

            // On any exception ccid keeps its earlier content, so the caller may get an empty
            // string and the next call tries again.
            b.a(e);

        }

        return ccid;

    }

    public static String e() // 设备型号
    {
        if (model.equals("")) {
            String s = "";
            if (Build.MODEL == null)
                s = "";
            else
                s = Build.MODEL;
            s = a(s).trim();
            model = s;
        }

        return model;
    }

    public static String e(Context context) {

        String location = "";

        try {

            // The last GPS fix is read only when c.a returns true for the fine-location permission
            // name; otherwise the result stays empty.
            if (c.a(context, "android.permission.ACCESS_FINE_LOCATION")) {

                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location knownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Latitude and longitude are joined with "|", so 31.2 and 121.5 give "31.2|121.5";
                // with no cached fix the result stays empty.
                if (knownLocation != null)
                    location = knownLocation.getLatitude() + "|" + knownLocation.getLongitude();

                b.c("getLocation : " + location);

            }

        } catch (SecurityException se) {

            b.a(se);

        }

        return location;
    }

    public static String f(Context context) {

        String networkOperator = "";

        try {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null operator string or any exception both map to an empty string.
            networkOperator = tm.getNetworkOperator();
            if (networkOperator == null)
                networkOperator = "";

        } catch (Exception e) {
            networkOperator = "";
            b.a(e);
        }

        return networkOperator;
    }

    public static String g(Context context) { // 获取安卓ID

        // Settings.Secure.getString returns null when the setting is absent, so unlike the other
        // getters this one can hand null to its callers.
        return (Settings.Secure.getString(context.getContentResolver(), "android_id"));

    }

    public static String h(Context context) { // 获取设备ID

        String result = "";

        try {

            // getDeviceId is called only when c.a returns true for the phone-state permission
            // name; otherwise, and on any exception, the method returns an empty string.
            if (c.a(context, "android.permission.READ_PHONE_STATE")) {

                TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                result = mTelephonyMgr.getDeviceId();
                if (result == null)
                    result = "";

            }

        } catch (Exception e) {
            result = "";
            b.a(e);
        }

        return result;
    }

}
