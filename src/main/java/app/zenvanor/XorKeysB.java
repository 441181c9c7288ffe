// Stand-in: a plain fixed key, since the library's own strings stay hidden (see StringDecryptor).
package app.zenvanor;

public class XorKeysB {
    public static int keyB() {
        return 0;
    }
}
