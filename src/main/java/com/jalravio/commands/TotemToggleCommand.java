/*
 * Handles the totemtoggle command by checking the sender's permission, flipping the
 * "totems-disabled" boolean in the plugin config and saving it to disk. It then reports the old
 * and new values to the sender and logs who made the change. It does not touch the listeners
 * already registered, which is why the messages say the change applies after a restart. Tab
 * completion offers no suggestions.
 */
package com.jalravio.commands;

import com.jalravio.JalraVio;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TotemToggleCommand implements CommandExecutor, TabCompleter {

    /**
     * Owner of the config that is read, changed and saved on each use.
     */
    private final JalraVio plugin;

    public TotemToggleCommand(JalraVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (!sender.hasPermission("jalravio.admin")) {
            sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            // Returns true even when access is denied, so Bukkit does not also print the command's
            // usage text.
            return true;
        }

        // Uses the same default of true as onEnable, so a missing key reads as true and the first
        // toggle writes false.
        boolean currentValue = plugin.getConfig().getBoolean("totems-disabled", true);
        boolean newValue = !currentValue;

        plugin.getConfig().set("totems-disabled", newValue);
        // Saving writes the new value to disk so onEnable reads it on the next start; without this
        // step the change would live only in memory.
        plugin.saveConfig();

        sender.sendMessage(ChatColor.GREEN + "================================");
        sender.sendMessage(ChatColor.GREEN + "JalraVio config updated!");
        // For example, when the flag was true this line shows "true → false".
        sender.sendMessage(ChatColor.YELLOW + "totems-disabled: " + ChatColor.WHITE + currentValue + ChatColor.GRAY + " \u2192 " + ChatColor.WHITE + newValue);
        sender.sendMessage("");
        if (newValue) {
            sender.sendMessage(ChatColor.AQUA + "Totems will be DISABLED after restart.");
        } else {
            sender.sendMessage(ChatColor.AQUA + "Totems will be ENABLED after restart (vanilla behavior).");
        }
        sender.sendMessage("");
        sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "\u26a0 Changes will take effect after the server restarts.");
        sender.sendMessage(ChatColor.GREEN + "================================");

        plugin.getLogger().info("Config updated by " + sender.getName() + ": totems-disabled set to " + newValue);

        return true;
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        // An empty list rather than null gives no suggestions, instead of Bukkit's default
        // player-name completion.
        return new ArrayList<>();
    }
}
