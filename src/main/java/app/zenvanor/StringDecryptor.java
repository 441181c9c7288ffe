// Stand-in: the library's own strings stay hidden, so this decodes nothing. It returns the text
// followed by its key chars, interned, so that each hidden string stays distinct and opaque.
package app.zenvanor;

public class StringDecryptor {
    public static String decryptTwoKeys(String text, char key1, char key2) {
        return (text + key1 + key2).intern();
    }

    public static String decryptThreeKeys(String text, char key1, char key2, char key3) {
        return (text + key1 + key2 + key3).intern();
    }
}
