package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant;

/**
 * App-wide constants of the more-apps screens.
 */
public class Glob {
    // This app's id on the more-apps server.
    public static String appID = "zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat";
    // The more-apps server that CallAPI paths are resolved against; runs and tests set it to a
    // server on this machine.
    public static String baseUrl = "http://moreapps.example/appadmin/";
}
