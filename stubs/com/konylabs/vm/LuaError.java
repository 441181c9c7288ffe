// Stand-in for the host runtime's script error, raised back to the calling script.
package com.konylabs.vm;

public class LuaError extends RuntimeException {
    public LuaError(int code, String name, String message) {
        super(code + " " + name + ": " + message);
    }

    public LuaError(String message, int code) {
        super(code + " " + message);
    }
}
