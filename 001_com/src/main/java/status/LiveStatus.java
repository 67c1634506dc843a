package status;

/**
 * What the meeting room does in one role (idle, host or audience): joining, publishing its
 * streams and the controls it shows.
 */
public interface LiveStatus {

    void attach();

    void config();

    void detach();

    void startFileStream(String url);

    void stopFileStream();

    void setMixLayout(String mixLayoutMode);

    void startUsbStream();

    void stopUsbStream();

    void resumeStreams();

    void joinRoom(String roomId);

    void leaveRoom();

    void startScreenShare();

    void onStop();

    void initVideo(int openVideo);

    void showControls();
}
