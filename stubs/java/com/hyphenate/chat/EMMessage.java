// Stand-in for the Hyphenate chat SDK's EMMessage: a file message with a status callback,
// Parcelable (the three body strings) so it can travel as an Intent extra.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

public class EMMessage implements Parcelable {

    public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            String fileName = in.readString();
            String remoteUrl = in.readString();
            String localUrl = in.readString();
            return new EMMessage(new EMFileMessageBody(fileName, remoteUrl, localUrl));
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    private final EMFileMessageBody body;
    private volatile EMCallBack messageStatusCallback;

    private EMMessage(EMFileMessageBody body) {
        this.body = body;
    }

    public static EMMessage createFileMessage(EMFileMessageBody body) {
        return new EMMessage(body);
    }

    public EMFileMessageBody getBody() {
        return body;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the body's three strings travel in this stub's parcel. The SDK's message carries more,
     * such as its id.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(body.getFileName());
        out.writeString(body.getRemoteUrl());
        out.writeString(body.getLocalUrl());
    }
}
