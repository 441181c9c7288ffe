// Stand-in for the host runtime's application: its logger writes each entry as one line to standard error.
package com.konylabs.android;

public class KonyApplication {
    public static class Logger {
        public void ѝ045D045D045D045Dѝ045D045D(int level, String tag, String message) {
            System.err.println(level + " " + tag + ": " + message);
        }
    }

    private static final Logger logger = new Logger();

    public static Logger getKonyLoggerInstance() {
        return logger;
    }
}
