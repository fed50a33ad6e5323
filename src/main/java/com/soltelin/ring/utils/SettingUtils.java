/*
 * Reads and writes app settings and session state as MMKV key-value entries, sends a logged-in
 * user to the main screen that matches their stored identity, and checks whether the payment apps
 * are installed. When a key is absent, the getters return defaults: first open is true, privacy
 * agreement is false, identity is 1 and location permission is true. The identity saved by
 * setUserIdentity decides which activity login_go_Main starts and also prefixes the search-history
 * key, so it has to be stored before either of those runs.
 */
package com.soltelin.ring.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltelin.ring.activity.MainActivity;
import com.soltelin.ring.activity.MainMerchantActivity;
import com.soltelin.ring.activity.MainQualityActivity;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import me.samlss.broccoli.util.LogUtil;

public final class SettingUtils {
	/**
	 * 【是否是第一次打开App】的key
	 */
	private static final String IS_FIRST_OPEN_KEY = "is_first_open_key";
	private static final String IS_AGREE_PRIVACY_KEY = "is_agree_privacy_key";
	private static final String USER_IDENTITY = "user_identity";
	private static final String TEST_USER = "test_user";
	private static final String USER_LOCATION = "user_location";
	private static final String USER_LOCATION_PERMISSION = "user_location_permission";
	/**
	 * Throws so that this class is never instantiated, even through reflection, and serves only as
	 * a holder of static methods.
	 */
	private SettingUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 是否第一次启动APP
	 */
	public static boolean isFirstOpen() {
		return MMKVUtils.getBoolean(IS_FIRST_OPEN_KEY, true);
	}

	public static void setIsFirstOpen(boolean isFirstOpen){
		MMKVUtils.put(IS_FIRST_OPEN_KEY,isFirstOpen);
	}

	public static boolean isAgreePrivacy() {
		return MMKVUtils.getBoolean(IS_AGREE_PRIVACY_KEY, false);
	}

	public static void setIsAgreePrivacy(boolean isAgreePrivacy){
		MMKVUtils.put(IS_AGREE_PRIVACY_KEY,isAgreePrivacy);
	}

	public static void setUserIdentity(int identity){
		MMKVUtils.put(USER_IDENTITY,identity);
	}

	public static int getUserIdent(){
		// Defaults to 1, so an identity that was never set is treated as the first case in
		// login_go_Main.
		return MMKVUtils.getInt(USER_IDENTITY, 1);
	}

	public static void setTestUser(String memberID){
		MMKVUtils.put(TEST_USER,memberID);
	}

	public static boolean getTestUser(){
		// Returns true when the stored member ID equals this fixed value, and also when nothing is
		// stored, because the default is that same value.
		return MMKVUtils.getString(TEST_USER, "13000000000").equals("13000000000");
	}

	/*
	  登录成功，判断身份去主函数
	 */

	public static void login_go_Main() {
		int mDangqianshenfen = SettingUtils.getUserIdent();
		// Values 1, 2 and 3 each start their own main activity; any other value shows an error
		// toast and starts nothing.
		switch (mDangqianshenfen) {
			case 1:
				LogUtil.logI("用户登录");
				ActivityUtils.startActivity(MainActivity.class);
				break;
			case 2:
				LogUtil.logI("商户登录");
				ActivityUtils.startActivity(MainMerchantActivity.class);
				break;
			case 3:
				LogUtil.logI("质检员登录");
				ActivityUtils.startActivity(MainQualityActivity.class);
				break;
			default: {
				XToastUtils.error("身份未知,无法登陆！");
			}
		}
	}

	public static void setUserLocation(LocationEntity locationEntity){
		// The entity is saved as a JSON string, which getUserLocation parses back.
		MMKVUtils.put(USER_LOCATION, JsonUtil.toJson(locationEntity));
	}

	public static LocationEntity getUserLocation(){
		// Uses the generic get with a String default and casts the result; if the value is absent
		// or empty, this returns null instead of an entity, so callers must check for null.
		final String location = (String) MMKVUtils.get(USER_LOCATION, "");
		if (TextUtils.isEmpty(location)) {
			return null;
		} else {
			LocationEntity locationEntity = JsonUtil.fromJson(location, LocationEntity.class);
			return locationEntity;
		}
	}

	public static void setLocationPermission(boolean isOpen){
		MMKVUtils.put(USER_LOCATION_PERMISSION, isOpen);
	}

	public static boolean getLocationPermission(){
		// Defaults to true, so permission counts as granted until false has been stored.
		return (Boolean) MMKVUtils.get(USER_LOCATION_PERMISSION, true);
	}

	/**
	 * 判断微信是否安装到了手机上
	 *
	 * @param context 上下文
	 * @return boolean true 有安装
	 */
	public static boolean isWeChatInstalled(Context context) {
		PackageManager manager = context.getPackageManager();
		try {
			// Only whether the lookup succeeds matters: NameNotFoundException means the package is
			// not installed, and that maps to false.
			manager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isAlipayInstalled(Context context) {
		PackageManager manager = context.getPackageManager();
		try {
			// Same check as for WeChat, except that the package info or the exception is printed
			// to standard output as JSON.
			PackageInfo packageInfo = manager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
			System.out.println("正确去="+new Gson().toJson(packageInfo));
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			System.out.println("错去="+new Gson().toJson(e));
			return false;
		}
	}

	public static boolean checkAliPayInstalled(Context context) {
		// Rather than looking up a package, this checks whether any installed activity handles the
		// alipays URI; resolveActivity returns null when none does.
		Uri uri = Uri.parse("alipays://platformapi/startApp");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());
		return componentName != null;
	}




}
