/*
 * Plugin entry point: on enable it keeps the running instance for static access, writes the
 * bundled default config if none exists, and registers the totem listeners only when
 * "totems-disabled" is true. A missing key counts as true. The totemtoggle command is wired to a
 * single object that acts as both executor and tab completer. The flag is read only once here, so
 * later edits to it do not register or remove listeners.
 */
package com.jalravio;

import com.jalravio.commands.TotemToggleCommand;
import com.jalravio.listeners.TotemListeners;

import org.bukkit.plugin.java.JavaPlugin;

public class JalraVio extends JavaPlugin {

    /**
     * Set at the start of onEnable, so it stays null until the plugin has been enabled.
     */
    private static JalraVio instance;

    @Override
    public void onEnable() {
        instance = this;

        saveDefaultConfig();

        boolean totemsDisabled = getConfig().getBoolean("totems-disabled", true);

        if (totemsDisabled) {
            getServer().getPluginManager().registerEvents(new TotemListeners(), this);
            getLogger().info("Totem disabling is ENABLED - Totems of Undying are now unobtainable.");
        } else {
            getLogger().info("Totem disabling is DISABLED - Vanilla behavior active.");
        }

        TotemToggleCommand commandExecutor = new TotemToggleCommand(this);
        getCommand("totemtoggle").setExecutor(commandExecutor);
        getCommand("totemtoggle").setTabCompleter(commandExecutor);

        getLogger().info("JalraVio has been enabled successfully!");
    }

    @Override
    public void onDisable() {
        getLogger().info("JalraVio has been disabled.");
    }

    public static JalraVio getInstance() {
        return instance;
    }
}
