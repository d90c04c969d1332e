/*
 * Initializes the app-wide libraries once when the process starts. It also exposes the application
 * object and a shared, lazily built bitmap loader through static accessors. The static context and
 * instance are set only inside onCreate, so the accessors return null if they are used before it
 * runs.
 */
package com.bribelia.www.zhuce;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.bribelia.www.zhuce.chat.DemoHelper;
import com.lidroid.xutils.BitmapUtils;
import com.uzmap.pkg.openapi.APICloud;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import org.xutils.x;

public class MyApplication extends MultiDexApplication {

	public static Context applicationContext;
	private static MyApplication instance;
	private static BitmapUtils bitmapUtils;

	@Override
	public void onCreate() {
		super.onCreate();
		//初始化xUtils3
		x.Ext.init(this);
		x.Ext.setDebug(true); //输出debug日志，true or false

		APICloud.initialize(this); // 初始化框架
		APICloudHttpClient.createInstance(MyApplication.this);// 初始化并创建Httpclient
		JPushInterface.setDebugMode(true); // 设置开启日志,发布时请关闭日志
		JPushInterface.init(this); // 初始化 JPush

		// Stored before the helper init at the end of onCreate, which receives this static
		// context.
		applicationContext = this;
		instance = this;
		/**
		 * ShareSDK初始化
		 */
		ShareSDK.initSDK(this);
		/**
		 * 百度地图sdk初始化
		 */
		SDKInitializer.initialize(getApplicationContext());
		//注意：此句后面不要再写代码
		DemoHelper.getInstance().init(applicationContext);
	}

	/**
	 * 用于提供Application运行时使用的实例
	 */
	public static MyApplication getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that concurrent first callers build only one loader. It relies on
	 * applicationContext already being set by onCreate, and the loader keeps memory caching off
	 * and disk caching on.
	 */
	public static synchronized BitmapUtils getMybitmapUtils() {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(applicationContext);
			bitmapUtils.configMemoryCacheEnabled(false);
			bitmapUtils.configDiskCacheEnabled(true);
		}
		return bitmapUtils;
	}

}
