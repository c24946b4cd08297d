// Stand-in for Bukkit's Action.
package org.bukkit.event.block

enum class Action { RIGHT_CLICK_BLOCK }
