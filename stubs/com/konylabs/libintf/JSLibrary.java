// Stand-in for the host runtime's base class of a script-callable library.
package com.konylabs.libintf;

public abstract class JSLibrary {
    public abstract String getNameSpace();

    public abstract Object[] execute(String methodName, Object[] parameters);
}
