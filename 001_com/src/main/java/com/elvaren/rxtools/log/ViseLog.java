/*
 * Every level method funnels into log, which checks the single shared LogConfig and then passes
 * the text to each planted Tree in the order it was planted. getLogConfig returns that one mutable
 * object, so chained config calls affect all later logging from any caller.
 */
package com.elvaren.rxtools.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's log: messages go to the planted trees (e.g. {@link com.elvaren.rxtools.log.inner.LogcatTree})
 * when the configuration allows logging and the level is high enough.
 */
public final class ViseLog {

    /** What may be logged and how it is tagged. */
    public static final class LogConfig {
        boolean allowLog = true;
        boolean showBorders;
        String tagPrefix = "ViseLog";
        String formatTag = "";
        /**
         * Messages whose priority is below this are dropped; VERBOSE lets everything through,
         * while configLevel(Log.INFO) silences v and d.
         */
        int level = android.util.Log.VERBOSE;

        public LogConfig configAllowLog(boolean allow) {
            allowLog = allow;
            return this;
        }

        public LogConfig configShowBorders(boolean show) {
            showBorders = show;
            return this;
        }

        public LogConfig configTagPrefix(String prefix) {
            tagPrefix = prefix;
            return this;
        }

        public LogConfig configFormatTag(String format) {
            formatTag = format;
            return this;
        }

        public LogConfig configLevel(int level) {
            this.level = level;
            return this;
        }
    }

    /** A place that log lines are written to. */
    public interface Tree {
        void log(int priority, String tag, String message);
    }

    private static final LogConfig CONFIG = new LogConfig();
    /**
     * Copy-on-write, so planting a tree while log is looping never disturbs that loop; a tree
     * planted twice receives each line twice.
     */
    private static final List<Tree> TREES = new CopyOnWriteArrayList<>();

    private ViseLog() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void plant(Tree tree) {
        TREES.add(tree);
    }

    public static void v(Object message) {
        log(android.util.Log.VERBOSE, message);
    }

    public static void d(Object message) {
        log(android.util.Log.DEBUG, message);
    }

    public static void i(Object message) {
        log(android.util.Log.INFO, message);
    }

    public static void e(Object message) {
        log(android.util.Log.ERROR, message);
    }

    private static void log(int priority, Object message) {
        // Read on every call, so turning allowLog off takes effect at once; the Log constants
        // order VERBOSE 2, DEBUG 3, INFO 4, ERROR 6.
        if (!CONFIG.allowLog || priority < CONFIG.level) return;
        // A null message becomes the text "null" instead of failing.
        String text = String.valueOf(message);
        if (CONFIG.showBorders) text = "\u2554 " + text;
        // Every tree receives the configured prefix as its tag; with no tree planted the message
        // goes nowhere.
        for (Tree tree : TREES) tree.log(priority, CONFIG.tagPrefix, text);
    }
}
