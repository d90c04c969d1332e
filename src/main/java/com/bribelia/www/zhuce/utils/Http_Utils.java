/*
 * Holds one lazily created xUtils HttpUtils for the whole process and sends POST requests through
 * it, handing each result to the caller's callback.
 */
package com.bribelia.www.zhuce.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class Http_Utils
{

	private static HttpUtils httpUtils;

	private Http_Utils()
	{
	}

	public static HttpUtils getInstance()
	{
		if (httpUtils == null)
		{
			synchronized (Http_Utils.class)
			{
				if (httpUtils == null)
				{
					httpUtils = new HttpUtils();
				}
			}
		}
		return httpUtils;
	}

	public static void getDataHttpUtils(String url, RequestParams params,
			RequestCallBack requestCallBack)
	{
		// Every request goes out as POST, whatever the url.
		getInstance().send(HttpRequest.HttpMethod.POST, url, params, requestCallBack);
	}
}
