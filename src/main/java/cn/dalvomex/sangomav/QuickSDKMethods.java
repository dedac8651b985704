/*
 * Static bridge that hands login, logout, exit, payment and role-report requests to the QuickSDK
 * singletons (User, Sdk, Payment, QuickSDK). Each method posts its SDK call to the UI thread of
 * MainQuickActivity.INSTANCE, so it can be called from any thread, but that field must be non-null
 * before any method here runs. pay and setUserInfo build their GameRoleInfo and OrderInfo on the
 * calling thread and capture them as final locals for the posted Runnable. No state is kept
 * between calls.
 */
package cn.dalvomex.sangomav;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class QuickSDKMethods {
    public static final String TAG = QuickSDKMethods.class.getSimpleName();
    public static void  login(){
        // runOnUiThread runs the Runnable at once when already on the UI thread and otherwise
        // queues it, so login can return before the SDK login call has happened.
        MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(MainQuickActivity.INSTANCE);//调用login登录函数
            }
        });
    }

    //logout 注销
    public static void  logout(){

        MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(MainQuickActivity.INSTANCE);//调用logout注销
            }
        });
    }

    //exit 退出
    public static void  exit() {
        // When the SDK reports that it shows its own exit dialog, Sdk exit is posted directly;
        // otherwise the game shows its own confirmation dialog first and calls the same exit from
        // there.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            // 在UI线程中调用sdk 的退出界面
            MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sdk.getInstance().exit(MainQuickActivity.INSTANCE);
                }
            });

        } else {
            MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 游戏自己的退出确认对话框
                    new AlertDialog.Builder(MainQuickActivity.INSTANCE)
                            .setTitle("退出")
                            .setMessage("是否退出游戏?")
                            .setPositiveButton(
                                    "确定",
                                    new DialogInterface.OnClickListener() {
                                        // Only this positive button reaches Sdk exit; the negative
                                        // button has a null listener, so tapping it just closes
                                        // the dialog and the game keeps running.
                                        @Override
                                        public void onClick(
                                                DialogInterface arg0, int arg1) {
                                            Sdk.getInstance().exit(MainQuickActivity.INSTANCE);
                                        }
                                    }).setNegativeButton("取消", null).show();
                }
            });

        }

    }
    /**
     * 支付
     */
    public static void pay(String serverId, String serverName, String roleName,
                           String roleId, String userLevel, String vipLevel,
                           String gameBalance, String goodsName, int goodsNum,
                           int sumMoney, String goodsId,String extraParams) {

        // Role fields are copied from the arguments as given, except the party name, which is
        // always set to an empty string.
        final GameRoleInfo roleInfo = new GameRoleInfo();
        // 区服ID
        roleInfo.setServerID(serverId);
        // 区服名称
        roleInfo.setServerName(serverName);
        // 角色名称
        roleInfo.setGameRoleName(roleName);
        // 角色ID
        roleInfo.setGameRoleID(roleId);
        // 角色等级
        roleInfo.setGameUserLevel(userLevel);
        // vip等级
        roleInfo.setVipLevel(vipLevel);
        // 游戏币余额
        roleInfo.setGameBalance(gameBalance);
        // 工会名称
        roleInfo.setPartyName("");

        final OrderInfo orderInfo = new OrderInfo();
        // 随机生成的订单号（去掉连字符的UUID）
        String orderId = UUID.randomUUID().toString().replace("-", "");
        // For example 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3a456426614174000: 36 characters minus four hyphens leaves 32. The id is
        // not returned, so only the SDK receives it.
        orderInfo.setCpOrderID(orderId);
        // 商品名称
        orderInfo.setGoodsName(goodsName);
        // 购买商品的数量
        orderInfo.setCount(goodsNum);
        // 本次交易的总金额
        orderInfo.setAmount(sumMoney);
        // 商品ID
        orderInfo.setGoodsID(goodsId);
        // 透传参数
        orderInfo.setExtrasParams(extraParams);
        // orderInfo and roleInfo are final locals so the anonymous Runnable can capture them; the
        // payment call later runs on the UI thread with these exact objects.
        MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Payment.getInstance().pay(MainQuickActivity.INSTANCE, orderInfo, roleInfo);
            }
        });
    }
    public static void  setUserInfo(String serverId,String serverName, String roleName,
                                    String roleId,String userLevel,String vipLevel,
                                    String gameBalance,int isCreate){
        final GameRoleInfo roleInfo = new GameRoleInfo();
        // 区服ID
        roleInfo.setServerID(serverId);
        // 区服名称
        roleInfo.setServerName(serverName);
        // 角色名称
        roleInfo.setGameRoleName(roleName);
        // 角色ID
        roleInfo.setGameRoleID(roleId);
        // 角色等级
        roleInfo.setGameUserLevel(userLevel);
        // vip等级
        roleInfo.setVipLevel(vipLevel);
        // 游戏币余额
        roleInfo.setGameBalance(gameBalance);
        // 工会名称
        roleInfo.setPartyName("");

        // From here on the fields are fixed literals rather than arguments, so every call reports
        // the same creation time, party, gender, power, profession and friend list whatever role
        // is passed.
        roleInfo.setRoleCreateTime("1473141432");  // 创建角色的时间
        roleInfo.setPartyId("1100"); // 帮派ID
        roleInfo.setGameRoleGender("男"); // 角色性别
        roleInfo.setGameRolePower("38"); // 角色战力
        roleInfo.setPartyRoleId("11"); // 角色在帮派中的id
        roleInfo.setPartyRoleName("帮主"); // 角色在帮派中的名称
        roleInfo.setProfessionId("38"); // 角色职业Id
        roleInfo.setProfession("法师"); // 角色职业名称
        roleInfo.setFriendlist("无");  // 好友关系列表
        MainQuickActivity.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isCreate is turned into a boolean by sign: 1 gives true, while 0 or any negative
                // value gives false.
                User.getInstance().setGameRoleInfo(MainQuickActivity.INSTANCE, roleInfo, isCreate > 0);
            }
        });
    }
}
