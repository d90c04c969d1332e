/*
 * Backs a list of system messages in which each row shows a type, content, creation time and a
 * read/unread label, and tapping a row whose label shows the unread text posts a read request for
 * that message. getView binds a recycled row through the SystemHolder tag and attaches a click
 * listener that passes the row's label view and data item to ReadSystemHint. When the server
 * answers with the success code, ReadSystemHint updates the item, the label and the unread count
 * stored through Utils together. The list given to the constructor is kept, not copied, and addall
 * changes it in place, so the caller shares it.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.SystemMessage;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;
import com.bribelia.www.zhuce.utils.Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息展示
 */

public class SystemMessageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Only getCount allows this list to be null; getItem, getView and addall use it directly.
     */
    private List<SystemMessage.GetData> getdataInfo;
    /**
     * Reassigned on every read request, so each callback dismisses whatever dialog the field holds
     * when that callback runs.
     */
    private HttpAnimaDialog animaDialog;
    public SystemMessageAdapter(List<SystemMessage.GetData> getSystemInfo, Context mContext) {
        this.getdataInfo =getSystemInfo;
        this.mContext =mContext;
    }
    /**
     * Replaces the contents rather than the list object, so the caller's list changes too; if
     * SysInfo is this same list, the clear empties it first and the adapter ends up empty.
     */
    public void addall(List<SystemMessage.GetData> SysInfo){
        if (getdataInfo.size()>0){
            getdataInfo.clear();
        }
        getdataInfo.addAll(SysInfo);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return getdataInfo !=null ? getdataInfo.size():0;
    }

    @Override
    public Object getItem(int position) {
        return getdataInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across addall.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SystemHolder sh;
        // Row views are inflated and looked up once, then reused through the holder stored as the
        // view's tag.
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.system_listitem,null);
            sh=new SystemHolder();
            sh.type=(TextView) convertView.findViewById(R.id.system_listitem_type);
            sh.content=(TextView) convertView.findViewById(R.id.system_listitem_content);
            sh.at_time=(TextView) convertView.findViewById(R.id.system_creat_at);
            sh.weidu=(TextView) convertView.findViewById(R.id.system_weidu);
            convertView.setTag(sh);
        }else {
            sh= (SystemHolder) convertView.getTag();
        }
        final SystemMessage.GetData getData = getdataInfo.get(position);
        sh.type.setText(getData.getType());
        sh.content.setText(getData.getContent());
        sh.at_time.setText(getData.getCreated_at());
        // Only readstatus "0" counts as unread, shown with the no_read text in red; any other
        // value, null included, shows the read text in grey.
        if ("0".equals(getData.getReadstatus())){
            sh.weidu.setText(mContext.getString(R.string.no_read));
            sh.weidu.setTextColor(Color.RED);
        }else {
            sh.weidu.setText(mContext.getString(R.string.aler_read));
            sh.weidu.setTextColor(Color.parseColor("#909090"));
        }
        final SystemHolder finalSh = sh;
        // The listener is set again on every bind so that a recycled view acts on the item it
        // shows now, not on the item it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gate is the label's current text, not the item's readstatus, so after a
                // successful read changes the label, further taps send nothing.
                if (mContext.getString(R.string.no_read).equals(finalSh.weidu.getText().toString())){
                    ReadSystemHint(finalSh.weidu,getData);
                }

            }
        });

        return convertView;
    }

    /****
     * 读取消息
     */
    private void ReadSystemHint(final TextView weidu, final SystemMessage.GetData getData) {
        // The dialog is shown before sending and dismissed in both callbacks.
        animaDialog = new HttpAnimaDialog(mContext,null);
        animaDialog.show();
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", Utils.getToken(mContext));

        params.addBodyParameter("messageid", getData.getId());
        httpUtils.send(HttpRequest.HttpMethod.POST, "https://www.service-host.example/api/?c=API&a=readsys", params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (animaDialog != null){
                    animaDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    String code = jsonObject.getString("code");
                    // Only code "100001" marks the item read. Other codes leave the row unread,
                    // and the dialog is still dismissed. If read_no is missing, getString throws
                    // after the label has already changed, and the exception is only printed.
                    if ("100001".equals(code)){
                        getData.setReadstatus("1");
                        weidu.setText(mContext.getString(R.string.aler_read));
                        weidu.setTextColor(Color.parseColor("#909090"));
                        String read_no = jsonObject.getString("read_no");
                        Utils.setSystemSize(mContext, read_no);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (animaDialog != null){
                    animaDialog.dismiss();
                }

            }
        });
    }
    /**
     * Caches the four text views of one row so that getView skips findViewById on reuse.
     */
    class SystemHolder{
        TextView type;
        TextView content;
        TextView at_time;
        TextView weidu;
    }
}
