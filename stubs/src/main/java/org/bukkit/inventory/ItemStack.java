// Stand-in for Bukkit's ItemStack: item, amount and data value.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Immutable here, unlike Bukkit's ItemStack, whose type, amount and durability have setters.
 */
public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return damage;
    }
}
