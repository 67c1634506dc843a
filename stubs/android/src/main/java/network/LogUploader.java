// Stand-in for the ad SDK's report uploader (the ad log server can't be had): reports are dropped.
package network;

public class LogUploader {
    public static void upload(Object report) {
    }
}
