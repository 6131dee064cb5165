/*
 * Holds one more-apps entry as three strings set once by the constructor; with no setters, an
 * entry never changes after it is built.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata;

/**
 * One app of the more-apps list: its icon URL, its name and the link that opens it.
 */
public class SplashModel {
    private String appUrl;
    private String appName;
    private String appLink;

    public SplashModel(String appUrl, String appName, String appLink) {
        this.appUrl = appUrl;
        this.appName = appName;
        this.appLink = appLink;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLink() {
        return appLink;
    }
}
