// Stand-in for Bukkit's Block and Chest.
package org.bukkit.block

import org.bukkit.inventory.Inventory

class Block(val typeId: Int, val state: Any?)

class Chest(val blockInventory: Inventory)
