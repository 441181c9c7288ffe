// Stand-in: a plain fixed key, since the library's own strings stay hidden (see StringDecryptor).
package app.zenvanor;

public class XorKeysA {
    public static int keyA() {
        return 0;
    }
}
