// Stand-in for the Hyphenate chat SDK's EMFileMessageBody: a file's name, remote URL and local path.
package com.hyphenate.chat;

public class EMFileMessageBody {

    private final String fileName;
    private final String remoteUrl;
    private final String localUrl;

    public EMFileMessageBody(String fileName, String remoteUrl, String localUrl) {
        this.fileName = fileName;
        this.remoteUrl = remoteUrl;
        this.localUrl = localUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
