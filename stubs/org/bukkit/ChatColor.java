// Stand-in for Bukkit's ChatColor, without formatting.
package org.bukkit;

public enum ChatColor {
    AQUA, BOLD, GRAY, GREEN, RED, WHITE, YELLOW;

    @Override
    public String toString() {
        return "";
    }
}
