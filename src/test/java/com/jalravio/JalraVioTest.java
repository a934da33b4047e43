/*
 * Starts fresh plugins on one temporary data folder and checks three cases: a totem drop is
 * removed by default, stays removed after a totemtoggle without permission, and survives after an
 * admin totemtoggle.
 */
package com.jalravio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalravio.listeners.TotemListeners;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JalraVioTest {

    /**
     * JUnit gives each test its own empty folder, so every test starts with no config.yml on disk.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A new start, then a death with a totem drop handed to its listeners.
    private boolean totemDrops() {
        JalraVio plugin = new JalraVio();
        plugin.enable(folder.getRoot().toPath());
        EntityDeathEvent death = new EntityDeathEvent();
        death.getDrops().add(() -> Material.TOTEM_OF_UNDYING);
        // Each registered listener is cast to TotemListeners, so a listener of any other type
        // would throw here.
        plugin.listeners.forEach(listener -> ((TotemListeners) listener).onEntityDeath(death));
        // A non-empty list means the totem survived, since it is the only item added.
        return !death.getDrops().isEmpty();
    }

    @Test
    public void firstStartKeepsTotemsFromDrops() {
        assertFalse(totemDrops());
    }

    @Test
    public void totemToggle() {
        totemDrops();
        Command command = JalraVio.getInstance().getCommand("totemtoggle");
        String[] args = {};
        command.executor.onCommand(permission -> false, command, "totemtoggle", args);
        assertFalse(totemDrops());
        command.executor.onCommand("jalravio.admin"::equals, command, "totemtoggle", args);
        assertTrue(totemDrops());
        assertTrue(command.tabCompleter.onTabComplete(null, command, "totemtoggle", args).isEmpty());
    }
}
