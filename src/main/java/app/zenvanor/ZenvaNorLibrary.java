/*
 * Exposes a set of UI component operations to the Kony script layer as a JSLibrary under its own
 * namespace. The execute method interns the requested method name, then either runs dispatch
 * directly on the calling thread or posts it to the main thread, depending on the name. The
 * dispatch method matches the name against decoded constants and casts the first argument to
 * UiComponent before calling the matching operation. Results are wrapped in one-element arrays and
 * passed back through the shared lastResult field.
 */
package app.zenvanor;

import com.konylabs.android.KonyApplication;
import com.konylabs.android.KonyMain;
import com.konylabs.api.io.RawBytes;
import com.konylabs.api.util.CommonUtil;
import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

public class ZenvaNorLibrary extends JSLibrary {
    public static final String nameSpace = StringDecryptor.decryptTwoKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29DCB), (char)(XorKeysB.keyB() ^ 0x3D043AD4));

    /**
     * Shared between execute and the Runnable posted to the main thread, because the anonymous
     * class cannot assign to a local variable of execute.
     */
    private Object[] lastResult = null;

    @Override
    public String getNameSpace() {
        return StringDecryptor.decryptThreeKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE23), (char)(XorKeysB.keyB() ^ 0x3D043A9C), (char)(XorKeysA.keyA() ^ 0xCFC29DE6));
    }

    @Override
    public Object[] execute(final String methodName, final Object[] parameters) {
        // Interning yields the canonical String instance, so the reference comparisons here and in
        // dispatch can work against the decoded name constants.
        final String name = methodName.intern();

        // Every method except the six listed here is run on the main thread.
        boolean isUIMethod = false;
        if (name != StringDecryptor.decryptThreeKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE8D), (char)(XorKeysB.keyB() ^ 0x3D043ABF), (char)(XorKeysB.keyB() ^ 0x3D043ADF))
                && name != StringDecryptor.decryptThreeKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE95), (char)(XorKeysB.keyB() ^ 0x3D043AE3), (char)(XorKeysD.keyD() ^ 0x15966C66))
                && name != StringDecryptor.decryptThreeKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29DA2), (char)(XorKeysB.keyB() ^ 0x3D043A7C), (char)(XorKeysB.keyB() ^ 0x3D043AD8))
                && name != StringDecryptor.decryptTwoKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29D58), (char)(XorKeysD.keyD() ^ 0x15966C67))
                && name != StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A07), (char)(XorKeysC.keyC() ^ 0xED8CEE07))
                && name != StringDecryptor.decryptTwoKeys("", (char)(XorKeysD.keyD() ^ 0x15966C00), (char)(XorKeysB.keyB() ^ 0x3D043AD4))) {
            isUIMethod = true;
        }

        if (isUIMethod) {
            final Object[] args = parameters;
            // The Runnable captures the final copies of name and args, and stores its result in
            // the lastResult field rather than returning it.
            KonyMain.runOnMainThread(new Runnable() {
                public void run() {
                    lastResult = ZenvaNorLibrary.this.dispatch(name, args);
                }
            });
            // The value returned is whatever lastResult holds once runOnMainThread has returned to
            // this thread.
            return this.lastResult;
        } else {
            // This path also records its result in lastResult, so the field holds the result of
            // the most recent dispatch from either path.
            lastResult = dispatch(name, parameters);
            return lastResult;
        }
    }

    private Object[] dispatch(String name, Object[] parameters) {
        // The name is logged before the argument check, so calls that are rejected for missing
        // arguments are still recorded.
        KonyApplication.getKonyLoggerInstance().ѝ045D045D045D045Dѝ045D045D(0, StringDecryptor.decryptTwoKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29D71), (char)(XorKeysB.keyB() ^ 0x3D043AD8)), StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A87), (char)(XorKeysB.keyB() ^ 0x3D043ADF)) + name);
        // The guard covers null, empty or nil-first argument arrays by returning null. Every
        // branch below can therefore cast parameters[0] to UiComponent without a further check.
        if (parameters == null || parameters.length == 0 || parameters[0] == LuaNil.nil) {
            return null;
        }

        Object[] result = null;
        if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEED6), (char)(XorKeysB.keyB() ^ 0x3D043ADE))) {
            ((UiComponent)parameters[0]).show();
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043AAC), (char)(XorKeysC.keyC() ^ 0xED8CEE07))) {
            ((UiComponent)parameters[0]).hide();
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysD.keyD() ^ 0x15966CE0), (char)(XorKeysB.keyB() ^ 0x3D043AD8))) {
            ((UiComponent)parameters[0]).refresh();
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE09), (char)(XorKeysC.keyC() ^ 0xED8CEE0D))) {
            // Getters wrap their single value in a one-element array, which is the shape the
            // script layer receives as the return values.
            result = new Object[]{((UiComponent)parameters[0]).getState()};
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE2C), (char)(XorKeysC.keyC() ^ 0xED8CEE0D))) {
            result = new Object[]{((UiComponent)parameters[0]).getValue()};
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A5E), (char)(XorKeysA.keyA() ^ 0xCFC29DE7))) {
            ((UiComponent)parameters[0]).clear();
        }
        else if (name == StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A1D), (char)(XorKeysC.keyC() ^ 0xED8CEEBB), (char)(XorKeysA.keyA() ^ 0xCFC29DE1))) {
            // This branch needs a second argument holding the data. A call with only the component
            // throws LuaError with code 101.
            if (parameters == null || parameters.length <= 1) {
                throw new LuaError(101, StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A3F), (char)(XorKeysB.keyB() ^ 0x3D043A63), (char)(XorKeysA.keyA() ^ 0xCFC29DE1)), StringDecryptor.decryptThreeKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE50), (char)(XorKeysB.keyB() ^ 0x3D043A76), (char)(XorKeysB.keyB() ^ 0x3D043AD9)));
            }
            // The data must be either a String or RawBytes. Any other type, such as a Double,
            // throws LuaError with code 100.
            if (!(parameters[1] instanceof String) && !(parameters[1] instanceof RawBytes)) {
                throw new LuaError(100, StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE2B), (char)(XorKeysD.keyD() ^ 0x15966C61)), StringDecryptor.decryptThreeKeys("", (char)(XorKeysD.keyD() ^ 0x15966CDE), (char)(XorKeysD.keyD() ^ 0x15966C73), (char)(XorKeysD.keyD() ^ 0x15966C66)));
            }
            LuaTable itemTemplates = null;
            // The third argument is optional. When it is absent, setData receives null templates,
            // and when it is present but not a LuaTable, code 100 is thrown.
            if (parameters.length > 2) {
                if (parameters[2] instanceof LuaTable) {
                    itemTemplates = (LuaTable)parameters[2];
                } else {
                    throw new LuaError(100, StringDecryptor.decryptThreeKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29D0D), (char)(XorKeysB.keyB() ^ 0x3D043AED), (char)(XorKeysB.keyB() ^ 0x3D043ADD)), StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEE28), (char)(XorKeysD.keyD() ^ 0x15966C62)));
                }
            }
            ((UiComponent)parameters[0]).setData(parameters[1], itemTemplates);
        }
        else if (name == StringDecryptor.decryptThreeKeys("", (char)(XorKeysA.keyA() ^ 0xCFC29DCB), (char)(XorKeysC.keyC() ^ 0xED8CEEC9), (char)(XorKeysC.keyC() ^ 0xED8CEE0D))) {
            // The property name is taken from toString of the second argument, so a number passed
            // as a name is used as its string form.
            result = new Object[] {((UiComponent)parameters[0]).getProperty(parameters[1].toString())};
        }
        else if (name == StringDecryptor.decryptTwoKeys("", (char)(XorKeysC.keyC() ^ 0xED8CEEA7), (char)(XorKeysB.keyB() ^ 0x3D043AD4))) {
            ((UiComponent)parameters[0]).setProperty(parameters[1].toString(), parameters[2]);
        }
        else if (name == StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A46), (char)(XorKeysC.keyC() ^ 0xED8CEEC6), (char)(XorKeysC.keyC() ^ 0xED8CEE0E))) {
            // Too few arguments leave flagValue null so the argument check below reports it.
            Object flagValue = parameters.length > 3 ? CommonUtil.ЧЧЧЧЧ0427Ч0427(parameters[3]) : null;
            // Exactly four arguments are required: the component, a String, a Double and a value
            // that converts to non-null. A call with three or five arguments throws LuaError with
            // code 11001.
            if (parameters == null || parameters.length != 4 || !(parameters[1] instanceof String) || !(parameters[2] instanceof Double) || flagValue == null) {
                throw new LuaError(StringDecryptor.decryptThreeKeys("", (char)(XorKeysB.keyB() ^ 0x3D043A72), (char)(XorKeysA.keyA() ^ 0xCFC29DE4), (char)(XorKeysC.keyC() ^ 0xED8CEE09)), 11001);
            }
            // The converted value is cast to Boolean, so it has to be a Boolean for this cast to
            // succeed.
            boolean flag = ((Boolean)flagValue).booleanValue();
            ((UiComponent)parameters[0]).setFlag((String)parameters[1], ((Double)parameters[2]).intValue(), flag);
        }

        // Branches that return no value, and names that match no branch, leave result null.
        return result;
    }
}
