// Stand-in for Bukkit's YamlConfiguration, reading and writing with SnakeYAML.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class YamlConfiguration {
    private val values = LinkedHashMap<String, Any?>()
    private val defaults = LinkedHashMap<String, Any?>()

    fun addDefault(path: String, value: Any?) { defaults[path] = value }
    fun options() = this
    fun copyDefaults(copy: Boolean) { if (copy) for ((path, value) in defaults) values.putIfAbsent(path, value) }
    fun save(file: File) { file.parentFile.mkdirs(); file.writeText(Yaml().dump(values)) }
    /**
     * A missing or mistyped value throws in this stub, unlike Bukkit, which gives 0 or an empty
     * list.
     */
    fun getInt(path: String) = values[path] as Int
    fun getIntegerList(path: String) = (values[path] as List<*>).map { (it as Number).toInt() }

    companion object {
        @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration().apply {
            if (file.isFile) values.putAll(Yaml().load<Map<String, Any?>>(file.readText()) ?: mapOf())
        }
    }
}
