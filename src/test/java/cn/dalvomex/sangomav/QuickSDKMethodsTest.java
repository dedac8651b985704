/*
 * Calls the static QuickSDKMethods entry points and checks what reaches the com.quicksdk classes
 * by reading back what they log under the QuickSDK tag. Each test first builds a
 * MainQuickActivity, which sets INSTANCE. Expected texts follow the LinkedHashMap toString of
 * GameRoleInfo and OrderInfo, so field order is the order in which the setters are first called.
 */
package cn.dalvomex.sangomav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.quicksdk.QuickSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class QuickSDKMethodsTest {

    /**
     * Ends at partyName= with an empty value because the pay test expects the map to close there
     * and the role test expects more fields.
     */
    private static final String ROLE = "{serverID=1, serverName=S1, gameRoleName=Liu, gameRoleID=r9,"
            + " gameUserLevel=30, vipLevel=2, gameBalance=500, partyName=";
    private MainQuickActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainQuickActivity.class).setup().get();
        // Cleared after the build so received() holds only what the test body logs.
        ShadowLog.clear();
    }

    @After
    public void resetSdk() {
        // QuickSDK is a static singleton, so resetting its flag keeps the exit test's setting out
        // of other tests.
        QuickSDK.getInstance().showExitDialog = false;
    }

    private static List<String> received() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickSDK")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void loginAndLogoutReachTheSdk() {
        QuickSDKMethods.login();
        QuickSDKMethods.logout();
        // Each message ends with the activity's toString, which ties the calls to the activity
        // built in start().
        assertEquals(List.of("login " + activity, "logout " + activity), received());
    }

    @Test
    public void exitAsksFirstUnlessTheSdkHasItsOwnDialog() {
        QuickSDKMethods.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button handler runs through a main-looper message, so the looper is idled before the
        // outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(received().isEmpty());

        QuickSDKMethods.exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("exit " + activity), received());

        // Reset clears the earlier dialog, so the null check below means exit showed none once the
        // flag is on.
        ShadowAlertDialog.reset();
        QuickSDK.getInstance().showExitDialog = true;
        MainQuickActivity second = Robolectric.buildActivity(MainQuickActivity.class).setup().get();
        QuickSDKMethods.exit();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(second.isFinishing());
    }

    @Test
    public void payHandsOnTheOrderWithANewIdEachTime() {
        // Pattern.quote keeps the braces and = signs in ROLE literal; the id group must be 32
        // lower-case hex digits.
        Pattern order = Pattern.compile("pay order=\\{cpOrderID=([0-9a-f]{32}), goodsName=Gems, count=3, amount=30,"
                + " goodsID=g1, extrasParams=x=1\\} role=" + Pattern.quote(ROLE + "} -> unpaid"));
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            QuickSDKMethods.pay("1", "S1", "Liu", "r9", "30", "2", "500", "Gems", 3, 30, "g1", "x=1");
            Matcher m = order.matcher(received().get(i));
            assertTrue(received().get(i), m.matches());
            ids.add(m.group(1));
        }
        assertNotEquals(ids.get(0), ids.get(1));
    }

    @Test
    public void roleInfoTellsANewRoleFromAnExistingOne() {
        // The last argument 1 is expected to log isCreate=true and 0 isCreate=false; the fields
        // after partyName are not taken from the arguments.
        QuickSDKMethods.setUserInfo("1", "S1", "Liu", "r9", "30", "2", "500", 1);
        QuickSDKMethods.setUserInfo("1", "S1", "Liu", "r9", "30", "2", "500", 0);
        String role = ROLE + ", roleCreateTime=1473141432, partyId=1100, gameRoleGender=男, gameRolePower=38,"
                + " partyRoleId=11, partyRoleName=帮主, professionId=38, profession=法师, friendlist=无}";
        assertEquals(List.of("setGameRoleInfo isCreate=true role=" + role,
                "setGameRoleInfo isCreate=false role=" + role), received());
    }
}
