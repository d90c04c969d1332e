/*
 * Wraps View.postOnAnimation, an API 16 call, so the Runnable runs on the next animation frame.
 */
package com.bribelia.www.zhuce.ease_UI.ease_widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
class SDK16 {
  public static void postOnAnimation(View view, Runnable runnable) {
    view.postOnAnimation(runnable);
  }
}
