// Plays the host runtime: loads the library and calls it as a script would, with a widget that prints each call.
package app.zenvanor;

import com.konylabs.vm.LuaError;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Example {
    public static void main(String[] args) {
        Map<Object, Object> properties = new HashMap<>();
        // The widget is a dynamic proxy that prints each interface call with its arguments.
        // setProperty stores the name and value in the local map, getProperty reads them back, and
        // every other method returns null, which each void or Object return type accepts.
        UiComponent widget = (UiComponent) Proxy.newProxyInstance(UiComponent.class.getClassLoader(),
                new Class<?>[] {UiComponent.class}, (proxy, method, params) -> {
                    System.out.println("widget." + method.getName() + (params == null ? "[]" : Arrays.toString(params)));
                    if (method.getName().equals("setProperty")) {
                        properties.put(params[0], params[1]);
                    }
                    return method.getName().equals("getProperty") ? properties.get(params[0]) : null;
                });
        ZenvaNorLibrary library = new ZenvaNorLibrary();
        // StringDecryptor builds each method name passed to execute from key chars XORed with
        // constants, so no name is written as a literal.
        String show = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEED6), (char)(XorKeysB.keyB() ^ 0x3D043ADE));
        String setProperty = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEEA7), (char)(XorKeysB.keyB() ^ 0x3D043AD4));
        String getProperty = StringDecryptor.decryptThreeKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29DCB), (char)(XorKeysC.keyC() ^ 0xED8CEEC9), (char)(XorKeysC.keyC() ^ 0xED8CEE0D));
        String setFlag = StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A46), (char)(XorKeysC.keyC() ^ 0xED8CEEC6), (char)(XorKeysC.keyC() ^ 0xED8CEE0E));

        library.execute(show, new Object[] {widget});
        library.execute(setProperty, new Object[] {widget, "text", "Hello"});
        // execute returns an Object array, and Arrays.toString prints every element.
        System.out.println("getProperty returned " + Arrays.toString(library.execute(getProperty, new Object[] {widget, "text"})));
        // This call passes a double and a string after the name, and a LuaError from the library
        // is caught, so main prints its message rather than ending on the exception.
        try {
            library.execute(setFlag, new Object[] {widget, "enabled", 1.0, "yes"});
        } catch (LuaError e) {
            System.out.println("setFlag raised LuaError: " + e.getMessage());
        }
    }
}
