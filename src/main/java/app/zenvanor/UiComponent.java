package app.zenvanor;

import com.konylabs.vm.LuaTable;

/** The script's widget, handed in as the first argument of every library method. */
public interface UiComponent {
    void show();

    void hide();

    void refresh();

    Object getState();

    Object getValue();

    void clear();

    void setData(Object data, LuaTable itemTemplates);

    Object getProperty(String name);

    void setProperty(String name, Object value);

    void setFlag(String name, int index, boolean flag);
}
