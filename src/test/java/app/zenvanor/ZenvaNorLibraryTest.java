/*
 * Checks that ZenvaNorLibrary.execute passes each method name on to the matching UiComponent call
 * on the widget given as first argument, and that it raises LuaError without touching the widget
 * when the arguments do not fit. A proxy widget records every call as its name plus arguments and
 * answers with its own method name, so the getters' results can be told apart. Each test goes
 * through call, which builds a fresh library, and then compares the recorded list. JUnit makes a
 * new instance for each test, so calls starts empty in each one.
 */
package app.zenvanor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.konylabs.api.io.RawBytes;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ZenvaNorLibraryTest {
    /**
     * Method names handed to execute, each built by StringDecryptor from two or three key chars;
     * Example builds its show, setProperty, getProperty and setFlag from the same chars.
     */
    private static final String SHOW = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEED6), (char)(XorKeysB.keyB() ^ 0x3D043ADE));
    private static final String HIDE = StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043AAC), (char)(XorKeysC.keyC() ^ 0xED8CEE07));
    private static final String REFRESH = StringDecryptor.decryptTwoKeys("", (char)(XorKeysD.keyD() ^ 0x15966CE0), (char)(XorKeysB.keyB() ^ 0x3D043AD8));
    private static final String GET_STATE = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE09), (char)(XorKeysC.keyC() ^ 0xED8CEE0D));
    private static final String GET_VALUE = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE2C), (char)(XorKeysC.keyC() ^ 0xED8CEE0D));
    private static final String CLEAR = StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A5E), (char)(XorKeysA.keyA() ^ 0xCFC29DE7));
    private static final String SET_DATA = StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A1D), (char)(XorKeysC.keyC() ^ 0xED8CEEBB), (char)(XorKeysA.keyA() ^ 0xCFC29DE1));
    private static final String GET_PROPERTY = StringDecryptor.decryptThreeKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29DCB), (char)(XorKeysC.keyC() ^ 0xED8CEEC9), (char)(XorKeysC.keyC() ^ 0xED8CEE0D));
    private static final String SET_PROPERTY = StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEEA7), (char)(XorKeysB.keyB() ^ 0x3D043AD4));
    private static final String SET_FLAG = StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A46), (char)(XorKeysC.keyC() ^ 0xED8CEEC6), (char)(XorKeysC.keyC() ^ 0xED8CEE0E));

    /** Each call the widget gets, as its method name and arguments; a getter answers with its own name. */
    private final List<String> calls = new ArrayList<>();
    private final UiComponent widget = (UiComponent) Proxy.newProxyInstance(UiComponent.class.getClassLoader(),
            new Class<?>[] {UiComponent.class}, (proxy, method, args) -> {
                // Calls without arguments get null args, so they are recorded as an empty array,
                // e.g. "show[]"; ("text", 3.0) is recorded as "setProperty[text, 3.0]".
                calls.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
                // Void methods ignore this answer, and each getter returns its own name, so a test
                // can tell which getter's answer came back.
                return method.getName();
            });

    /** Calls the library as the host does, with a method name that is not interned. */
    private Object[] call(String methodName, Object... parameters) {
        // new String gives a name equal to the interned constant but not the same object, so the
        // tests only pass if the library matches names by content.
        return new ZenvaNorLibrary().execute(new String(methodName), parameters);
    }

    @Test
    public void showHideRefreshAndClearReachOnlyTheirOwnMethod() {
        // Each case pairs a method name with the single call the widget should get; execute should
        // return null for all four.
        String[][] cases = {{SHOW, "show[]"}, {HIDE, "hide[]"}, {REFRESH, "refresh[]"}, {CLEAR, "clear[]"}};
        for (String[] c : cases) {
            // Without this, each case's list would still hold the calls of the cases before it.
            calls.clear();
            assertNull(call(c[0], widget));
            assertEquals(Collections.singletonList(c[1]), calls);
        }
    }

    @Test
    public void gettersReturnTheComponentAnswer() {
        // The component's answer should come back as the only element of the array.
        assertArrayEquals(new Object[] {"getState"}, call(GET_STATE, widget));
        assertArrayEquals(new Object[] {"getValue"}, call(GET_VALUE, widget));
        assertArrayEquals(new Object[] {"getProperty"}, call(GET_PROPERTY, widget, "text"));
        assertEquals(Arrays.asList("getState[]", "getValue[]", "getProperty[text]"), calls);
    }

    @Test
    public void setPropertyHandsOnNameAndValue() {
        call(SET_PROPERTY, widget, "text", 3.0);
        assertEquals(Collections.singletonList("setProperty[text, 3.0]"), calls);
    }

    @Test
    public void setDataHandsOnDataAndTemplatesOrRaises() {
        // The expected entries are built from these same objects, because the recorded text uses
        // their toString.
        LuaTable templates = new LuaTable();
        RawBytes bytes = new RawBytes();
        call(SET_DATA, widget, "rows", templates);
        // With RawBytes and no second argument, the templates are expected to arrive as null.
        call(SET_DATA, widget, bytes);
        assertEquals(Arrays.asList("setData[rows, " + templates + "]", "setData[" + bytes + ", null]"), calls);

        calls.clear();
        // Missing data, a number as data and a string as templates should all raise, and none of
        // them may reach the widget.
        assertThrows(LuaError.class, () -> call(SET_DATA, widget));
        assertThrows(LuaError.class, () -> call(SET_DATA, widget, 1.0));
        assertThrows(LuaError.class, () -> call(SET_DATA, widget, "rows", "no table"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void setFlagHandsOnNameIndexAndFlagOrRaises() {
        // The script number 2.0 must arrive as the int 2, which is how it is recorded below.
        call(SET_FLAG, widget, "enabled", 2.0, true);
        assertEquals(Collections.singletonList("setFlag[enabled, 2, true]"), calls);

        calls.clear();
        // A missing flag or a string flag should raise before the widget is called.
        assertThrows(LuaError.class, () -> call(SET_FLAG, widget, "enabled", 2.0));
        assertThrows(LuaError.class, () -> call(SET_FLAG, widget, "enabled", 2.0, "yes"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void noComponentCallsNothing() {
        // Neither a missing first argument nor the script null as widget should raise; both should
        // return null and call nothing.
        assertNull(call(SHOW));
        assertNull(call(SHOW, LuaNil.nil));
        assertTrue(calls.isEmpty());
    }
}
