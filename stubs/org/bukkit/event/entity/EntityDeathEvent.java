// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**
 * Holds no entity, unlike Bukkit's event, and its drops start empty instead of coming from the
 * constructor.
 */
public class EntityDeathEvent {

    private final List<ItemStack> drops = new ArrayList<>();

    public List<ItemStack> getDrops() {
        return drops;
    }
}
