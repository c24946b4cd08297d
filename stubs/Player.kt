// Stand-in for Bukkit's Player: it keeps what it is told.
package org.bukkit.entity

import org.bukkit.inventory.ItemStack

class Player(val isSneaking: Boolean, private val permission: String, val itemInHand: ItemStack) {
    val told = ArrayList<String>()
    fun hasPermission(name: String) = name == permission
    fun sendMessage(text: String) { told += text }
}
