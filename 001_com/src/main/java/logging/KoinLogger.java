package logging;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * Koin's log written to logcat under the tag "Koin", from the given level up.
 */
public class KoinLogger extends Logger {
    public KoinLogger(Level level) {
        super(level);
    }

    @Override
    public void log(@NotNull Level level, @NotNull String msg) {
        if (isAt(level)) {
            Log.println(level == Level.ERROR ? Log.ERROR : level == Level.INFO ? Log.INFO : Log.DEBUG, "Koin", msg);
        }
    }
}
