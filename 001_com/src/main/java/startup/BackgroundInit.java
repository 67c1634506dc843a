package startup;

import android.content.Context;

import app.calvirel.core.ChatDataRepository;

/**
 * Start-up work that can run off the main thread once the modules are set up: it loads the app's
 * settings (ChatDataRepository.getAppData) that the screens read.
 */
public class BackgroundInit {
    public static void start(Context context) {
        ChatDataRepository.fetchAppData(null);
    }
}
