// Stand-in for Bukkit's ChatColor and for a server that enables the plugin plugin.yml names.
package org.bukkit

import org.bukkit.block.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class ChatColor(private val code: Char) {
    DARK_RED('4'), RED('c'), DARK_GREEN('2'), GREEN('a');
    override fun toString() = "\u00a7$code"
}

class Server {
    private val listeners = LinkedHashMap<Listener, JavaPlugin>()
    /**
     * Gives the Server itself, unlike Bukkit, where getPluginManager returns a separate
     * PluginManager.
     */
    val pluginManager get() = this

    init {
        val description = Yaml().load<Map<String, String>>(javaClass.getResourceAsStream("/plugin.yml"))
        val plugin = Class.forName(description["main"]).getDeclaredConstructor().newInstance() as JavaPlugin
        plugin.server = this
        plugin.onEnable()
    }

    fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners[listener] = plugin }

    /**
     * Only drops the plugin's listeners, unlike Bukkit, which also calls the plugin's onDisable.
     */
    fun disablePlugin(plugin: JavaPlugin) { listeners.values.removeAll(listOf(plugin)) }

    // Returns what the player was told.
    fun click(sneaking: Boolean, permission: String, hand: Int, block: Int, vararg stacks: ItemStack?): List<String> {
        val player = Player(sneaking, permission, ItemStack(hand, 1))
        val event = PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, Block(block, if (block == 54) Chest(Inventory(stacks)) else null))
        for (listener in listeners.keys)
            for (method in listener.javaClass.methods)
                if (method.isAnnotationPresent(EventHandler::class.java)) method.invoke(listener, event)
        return player.told
    }
}

// Arguments: the id in the player's hand, then the ids of the chest's stacks.
fun main(args: Array<String>) {
    val stacks = args.drop(1).map { ItemStack(it.toInt(), 1) }
    Server().click(true, "replaceid.replace", args[0].toInt(), 54, *stacks.toTypedArray()).forEach(::println)
    println(stacks.joinToString(" ") { "${it.typeId}" })
}
