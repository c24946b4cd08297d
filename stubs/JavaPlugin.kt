// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import java.util.logging.Logger
import org.bukkit.Server

abstract class JavaPlugin {
    lateinit var server: Server
    val logger: Logger = Logger.getLogger(javaClass.simpleName)
    /**
     * Gives the Server itself, unlike Bukkit, where this is a separate PluginLoader.
     */
    val pluginLoader get() = server
    abstract fun onEnable()
}
