/*
 * Looks up chat user details. getUserInfo asks the provider registered with EaseUI. The avatar and
 * nickname setters each POST the target username and the current user's chat name to the backend,
 * then fill the given view from the first element of the response's data array. Requests go
 * through the shared Volley queue, so views change later on the main thread, not when the method
 * returns. Malformed JSON falls back to the default avatar or the raw username; a network error
 * only prints a stack trace and leaves the view unchanged.
 */
package com.bribelia.www.zhuce.ease_UI.ease_Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.ease_UI.easeController.EaseUI;
import com.bribelia.www.zhuce.ease_UI.easeDomain.EaseUser;
import com.bribelia.www.zhuce.utils.SingleVolleyRequestQueue;
import com.bribelia.www.zhuce.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class EaseUserUtils {
  
  /**
   * Read once when the class is initialised, so a provider set on EaseUI after that point is not
   * seen here.
   */
  static EaseUI.EaseUserProfileProvider userProvider = EaseUI.getInstance().getUserProfileProvider();
  
  /**
   * get EaseUser according username
   */
  public static EaseUser getUserInfo(String username){
      // Returns null when no provider was registered.
      if(userProvider != null)
          return userProvider.getUser(username);
      
      return null;
  }
  
  /**
   * set user avatar
   */
  public static void setUserAvatar(final Context context, String username, final ImageView imageView){

      StringRequest request = new StringRequest(Request.Method.POST, "http://www.backend.example/app/?c=HXfriendsapi&a=API", new Response.Listener<String>() {
          @Override
          public void onResponse(final String s) {

              // The default avatar serves as both the loading and the failure image, so a bad URL
              // still shows a picture.
              ImageOptions imageOptions = new ImageOptions.Builder()
                      .setLoadingDrawable(Utils.loadLocalImage(context, R.drawable.ease_default_avatar))
                      .setFailureDrawable(Utils.loadLocalImage(context, R.drawable.ease_default_avatar))
                      .setConfig(Bitmap.Config.ARGB_8888)
                      .setUseMemCache(true)
                      .setAutoRotate(true)
                      .build();

              try {
                  // Expects a body shaped like {"data":[{"avatar":...}]}. A missing key, or an
                  // empty array where get(0) fails, throws JSONException and leads to the fallback
                  // below.
                  JSONObject data = (JSONObject) NBSJSONObjectInstrumentation.init(s).getJSONArray("data").get(0);
                  String headImg = data.getString("avatar");
                  // xUtils loads the URL asynchronously and binds the image into the view.
                  x.image().bind(imageView,headImg,imageOptions);
              } catch (JSONException e) {
                  e.printStackTrace();
                  imageView.setImageDrawable(Utils.loadLocalImage(context, R.drawable.ease_default_avatar));
              }

          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError volleyError) {
              // The view is not touched here, so it keeps whatever it showed before.
              volleyError.printStackTrace();
          }
      }){
          @Override
          protected Map<String, String> getParams() throws AuthFailureError {
              // The request type is fixed; the target chat username and the logged-in user's chat
              // username from Utils identify whose details to return.
              Map<String, String> map = new HashMap<>();
              map.put("type", "getuinfobyhxuname");
              map.put("hxusernamels", username);
              map.put("myhxusername",Utils.getHxUsername(context));
              return map;
          }
      };
      // Added to the app-wide queue and sent asynchronously.
      SingleVolleyRequestQueue.getInstance(context).addToRequestQueue(request);
  }
  
  /**
   * set user's nickname
   */
  public static void setUserNick(final Context context, String username, final TextView textView){
      StringRequest request = new StringRequest(Request.Method.POST, "http://www.backend.example/app/?c=HXfriendsapi&a=API", new Response.Listener<String>() {
          @Override
          public void onResponse(final String s) {
              try {
                  // Same response shape as for the avatar, reading the "username" field instead.
                  JSONObject data = (JSONObject) NBSJSONObjectInstrumentation.init(s).getJSONArray("data").get(0);
                  String name = data.getString("username");
                  textView.setText(name);
              } catch (JSONException e) {
                  e.printStackTrace();
                  // On a parse failure the chat username passed in is shown instead.
                  textView.setText(username);
              }

          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError volleyError) {
              volleyError.printStackTrace();
          }
      }){
          @Override
          protected Map<String, String> getParams() throws AuthFailureError {
              Map<String, String> map = new HashMap<>();
              map.put("type", "getuinfobyhxuname");
              map.put("hxusernamels", username);
              map.put("myhxusername", Utils.getHxUsername(context));
              return map;
          }
      };
      SingleVolleyRequestQueue.getInstance(context).addToRequestQueue(request);
  }
    
}
