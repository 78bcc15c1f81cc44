// Stand-in for the OpenInstall SDK's install data (com.fm.openinstall), which no registry serves:
// the channel and custom data an install carries, both empty here.
package com.fm.openinstall.model;

public class AppData {

    private final String channel = "";
    private final String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
