/*
 * Reads a bind item id and two parallel id lists from a YAML file, writing defaults into it first.
 * On enable it registers the interact listener only if loading succeeds and both lists have the
 * same length.
 */
package ru.jalridex.ReplaceID;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ReplaceID extends JavaPlugin{

    File cfgFile = new File("plugins/ReplaceID/config.yml");
    YamlConfiguration cfg;
    {
        cfg=YamlConfiguration.loadConfiguration(cfgFile);
    }
    public int binditem;
    public List<Integer> oldids = new ArrayList<Integer>(1024);
    public List<Integer> newids = new ArrayList<Integer>(1024);

    @Override
    public void onEnable(){

        try{
            loadConfiguration();
        }catch(IOException ex){
            getLogger().info("[ReplaceID] Can't load config, disabling plugin...");
            getPluginLoader().disablePlugin(this);
            return;
        }
        // Position i in old maps to position i in new, so unequal lengths would break the lookup
        // in the listener.
        if(oldids.size()!=newids.size()){
            getLogger().warning("[ReplaceID] You configured different count of IDs, disabling plugin...");
            getPluginLoader().disablePlugin(this);
            return;
        }

        getServer().getPluginManager().registerEvents(new RIDListener(this), this);

    }

    public void loadConfiguration() throws IOException{
        cfg.addDefault("bind-item", 359);
        cfg.addDefault("old", Arrays.asList(8,10,62));
        cfg.addDefault("new", Arrays.asList(326,327,61));

        // Missing keys are written back, so a fresh config maps 8→326, 10→327 and 62→61 with bind
        // item 359.
        cfg.options().copyDefaults(true);
        cfg.save(cfgFile);

        binditem=cfg.getInt("bind-item");
        // Replaces the initial lists with those read from the file.
        oldids=cfg.getIntegerList("old");
        newids=cfg.getIntegerList("new");

    }

    public boolean isOld(int id){
        return oldids.contains(id);
    }

}
