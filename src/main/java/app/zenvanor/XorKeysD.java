// Stand-in: a plain fixed key, since the library's own strings stay hidden (see StringDecryptor).
package app.zenvanor;

public class XorKeysD {
    public static int keyD() {
        return 0;
    }
}
