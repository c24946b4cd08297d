/*
 * Drives the plugin through the stub Server, whose constructor enables it, and checks both the
 * chat lines that a simulated chest click returns and the stacks it changes. Before each test the
 * config file is deleted ahead of its folder, since a folder that still holds files isn't removed.
 */
package ru.jalridex.ReplaceID;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ReplaceIDTest{

    File dir = new File("plugins/ReplaceID"), cfgFile = new File(dir, "config.yml");
    String perm = "replaceid.replace";

    @Before
    public void removeConfig(){
        cfgFile.delete();
        dir.delete();
    }

    @Test
    public void replacesWithDefaults(){
        Server server = new Server();
        ItemStack water = new ItemStack(8, 64), lava = new ItemStack(10, 1), stone = new ItemStack(1, 1);
        // With no config, water 8 becomes 326, lava 10 becomes 327 and stone stays, so two stacks
        // count and the null slot is skipped.
        assertEquals("[\u00a72[ReplaceID] \u00a7aReplaced 2 stacks]", ""+server.click(true, perm, 359, 54, water, null, lava, stone));
        assertEquals("326 64 327 1", water.getTypeId()+" "+water.getAmount()+" "+lava.getTypeId()+" "+stone.getTypeId());
        assertEquals("[\u00a74[ReplaceID] \u00a7cNothing to replace]", ""+server.click(true, perm, 359, 54, water));
    }

    @Test
    public void otherClicksDoNothing(){
        Server server = new Server();
        ItemStack water = new ItemStack(8, 1);
        // Each click breaks one condition: sneaking, permission, hand id 359, block id 54.
        assertEquals("[][][][]", ""+server.click(false, perm, 359, 54, water)+server.click(true, "", 359, 54, water)
                +server.click(true, perm, 1, 54, water)+server.click(true, perm, 359, 1, water));
        assertEquals(8, water.getTypeId());
    }

    @Test
    public void badConfigDisables() throws Exception{
        dir.mkdirs();
        Files.write(cfgFile.toPath(), "old: [8, 10]\nnew: [9]\n".getBytes());
        assertEquals("[]", ""+new Server().click(true, perm, 359, 54, new ItemStack(8, 1)));
        removeConfig();
        // A plain file now takes the folder's path, so no config can be written below it.
        dir.createNewFile();
        // 0 is the bind item of a config never read.
        assertEquals("[]", ""+new Server().click(true, perm, 0, 54, new ItemStack(8, 1)));
        dir.delete();
    }
}
