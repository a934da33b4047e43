/*
 * Deletes every totem of undying from a dying entity's drop list and leaves all other drops in
 * place.
 */
package com.jalravio.listeners;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class TotemListeners implements Listener {

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        event.getDrops().removeIf(item -> item.getType() == Material.TOTEM_OF_UNDYING);
    }
}
