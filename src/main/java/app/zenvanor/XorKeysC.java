// Stand-in: a plain fixed key, since the library's own strings stay hidden (see StringDecryptor).
package app.zenvanor;

public class XorKeysC {
    public static int keyC() {
        return 0;
    }
}
