// Stand-in for Bukkit's JavaPlugin, also the server and plugin manager.
package org.bukkit.plugin.java;

import com.jalravio.JalraVio;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Registered listeners sit in a public list on the plugin itself, unlike Bukkit, where the
     * plugin manager holds the handler lists.
     */
    public final List<Listener> listeners = new ArrayList<>();
    private Path configFile;
    private FileConfiguration config;

    /**
     * Takes the data folder as an argument and calls onEnable directly, whereas in Bukkit the
     * server picks the folder and enables the plugin.
     */
    public void enable(Path dataFolder) {
        configFile = dataFolder.resolve("config.yml");
        onEnable();
    }

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Returns the plugin itself, and getPluginManager does the same, unlike Bukkit's separate
     * Server and PluginManager objects.
     */
    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * Ignores the plugin argument and only stores the listener, whereas Bukkit scans it for
     * EventHandler methods and calls them for each event.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Any name gets a new Command that is then cached, unlike Bukkit, which returns null for
     * commands not declared in plugin.yml.
     */
    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, key -> new Command());
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(in, configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads config.yml once, with no defaults from the jar, and caches it. A missing file throws
     * here, whereas Bukkit gives an empty configuration.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            Files.writeString(configFile, new Yaml().dump(new HashMap<>(getConfig())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The start: runs each argument as a console command.
    public static void main(String[] args) {
        JavaPlugin plugin = new JalraVio();
        plugin.enable(Path.of("plugins/JalraVio"));
        for (String name : args) {
            Command command = plugin.getCommand(name);
            command.executor.onCommand(permission -> true, command, name, new String[0]);
        }
        plugin.onDisable();
    }
}
