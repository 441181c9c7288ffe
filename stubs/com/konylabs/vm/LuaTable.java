// Stand-in for the host runtime's script table.
package com.konylabs.vm;

public class LuaTable {
}
