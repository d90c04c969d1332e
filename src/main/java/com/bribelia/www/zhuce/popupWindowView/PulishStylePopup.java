/*
 * Shows a bottom popup that fills the screen width and holds two lists: the left lists the menu
 * items passed in, and the right lists the content of the first item. Both lists report clicks to
 * the one listener supplied by the caller, who then calls selectgetConten, selectLeftAdapter or
 * selectRightAdapter to update the content and highlighting. Releasing a touch above the inner
 * list layout closes the popup.
 */
package com.bribelia.www.zhuce.popupWindowView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.adapter.ProjectLeftAdapter;
import com.bribelia.www.zhuce.adapter.ProjectRightAdapter;
import com.bribelia.www.zhuce.bean.ServeMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class PulishStylePopup extends PopupWindow {
	private View popupView;
	private final ListView left_list, right_list;
			/**
			 * Private list that receives the caller's items, so later changes to the caller's list
			 * do not change what the left adapter shows.
			 */
			private List<ServeMenuInfo.MenuItemInfo> Bean=new ArrayList<ServeMenuInfo.MenuItemInfo>();
			private ServeMenuInfo.MenuItemInfo menuItemInfo=null;
			private ProjectLeftAdapter leftAdapter;
			private ProjectRightAdapter rightAdapter;
			private Activity activity;
 
			public PulishStylePopup(Activity context,
									AdapterView.OnItemClickListener onItemClickListener,
									List<ServeMenuInfo.MenuItemInfo> Info){
				super(context);
				this.Bean.addAll(Info);
				activity=context;
				LayoutInflater layoutInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				popupView = layoutInflater.inflate(R.layout.pulish_list_popup, null);

				//左边的ListView
				left_list=(ListView)popupView.findViewById(R.id.pulish_popu_leftlist);
				leftAdapter=new ProjectLeftAdapter(Bean, context);
				left_list.setAdapter(leftAdapter);

				//右边的ListView
				right_list=(ListView)popupView.findViewById(R.id.pulish_popu_rightlist);
				// The first item gives the right list its starting content, so Info must hold at
				// least one item or get(0) throws.
				this.menuItemInfo=Bean.get(0);
				rightAdapter=new ProjectRightAdapter(this.menuItemInfo.content, activity);
				right_list.setAdapter(rightAdapter);
 
 
				// Both lists share one listener, so the listener has to check which AdapterView
				// fired to tell a left click from a right one.
				left_list.setOnItemClickListener(onItemClickListener);

				right_list.setOnItemClickListener(onItemClickListener);

				this.setContentView(popupView);
				this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				// Focusable lets the popup take key events, such as Back, while it is showing.
				this.setFocusable(true);
				
				
				this.setAnimationStyle(R.style.AnimBottom);
				// Translucent black background dims the screen behind the popup; setting a
				// background also lets the window draw its animation style.
				ColorDrawable dw = new ColorDrawable(0xb0000000);
				this.setBackgroundDrawable(dw);
				popupView.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {

						// Top edge of the inner layout in popupView's coordinates; for example,
						// with a top of 300, a touch released at y = 120 closes the popup, while
						// one released at y = 450 does not.
						int height = popupView.findViewById(R.id.pulish_list_popu_layout).getTop();
						int y=(int) event.getY();
						if(event.getAction()==MotionEvent.ACTION_UP){
							if(y<height){
								dismiss();
							}
						}
						// Returning true consumes every touch on the root view, including those
						// that do not close the popup.
						return true;
					}
				});

			}
			/**
			 * Passes the chosen item's content to the right adapter's nochange; the left list
			 * stays the same.
			 */
			public void selectgetConten(ServeMenuInfo.MenuItemInfo menuItemInfo){

				//右边的ListView数据
				rightAdapter.nochange(menuItemInfo.content);
			}

			/**
			 * Moves the left list's selection to the given position through its adapter.
			 */
			public void selectLeftAdapter(int position){

				leftAdapter.changeSelected(position);

			}

			public void selectRightAdapter(int position){

				rightAdapter.changeSelected(position);

			}

		}
