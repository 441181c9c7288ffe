// Stand-in for the host runtime's script null.
package com.konylabs.vm;

public class LuaNil {
    public static final LuaNil nil = new LuaNil();
}
