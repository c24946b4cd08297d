// Stand-in for Bukkit's Inventory and ItemStack; an empty slot is null.
package org.bukkit.inventory

class Inventory(val contents: Array<out ItemStack?>)

class ItemStack(var typeId: Int, var amount: Int) {
    var durability: Short = 0
}
