// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    /**
     * Keys are flat map keys, so a dotted path is stored as one key and not as the nested sections
     * Bukkit builds.
     */
    public void set(String path, Object value) {
        put(path, value);
    }
}
