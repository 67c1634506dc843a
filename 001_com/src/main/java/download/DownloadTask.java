package download;

/**
 * One file download: where it comes from and the file it is written to.
 */
public class DownloadTask {
    public final String url;
    public final String path;

    public DownloadTask(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
