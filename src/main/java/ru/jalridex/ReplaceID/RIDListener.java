/*
 * When a permitted player who is sneaking and holding the configured bind item right-clicks a
 * block of type id 54, every stack in that chest whose type id is in the plugin's old list is
 * changed to the id at the same index in the new list. The player is then told how many stacks
 * changed.
 */
package ru.jalridex.ReplaceID;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class RIDListener implements Listener{

    private ReplaceID plugin;

    public RIDListener(ReplaceID plugin){
        this.plugin=plugin;
    }

    @SuppressWarnings("deprecation")
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event){
        Player player = event.getPlayer();
        // Without this check, getClickedBlock could be null for clicks that hit no block.
        if(!event.hasBlock()) return;
        Block block = event.getClickedBlock();

        if(event.getAction()==Action.RIGHT_CLICK_BLOCK &&
           block.getTypeId()==54 &&
           player.isSneaking() &&
           player.getItemInHand().getTypeId()==plugin.binditem
                ){
            if(!player.hasPermission("replaceid.replace"))
                return;
            // The cast depends on the type-id 54 test above.
            Chest chest = (Chest)block.getState();
            Inventory inv = chest.getBlockInventory();
            int count = 0;

            for(ItemStack i: inv.getContents()){
                if(i==null) continue;
                int id = i.getTypeId();

                if(plugin.isOld(id)){
                    // The isOld check makes indexOf non-negative. The equal-length check at enable
                    // keeps get in range. With a duplicate old id, the first position wins.
                    int index = plugin.oldids.indexOf(id);
                    id=plugin.newids.get(index);
                    i.setTypeId(id);
                    i.setAmount(i.getAmount());
                    i.setDurability(i.getDurability());
                    count++;
                }
            }

            // count counts stacks, not items: two replaced stacks of 64 report "Replaced 2
            // stacks".
            if(count==0){
                player.sendMessage(ChatColor.DARK_RED+"[ReplaceID] "+ChatColor.RED+"Nothing to replace");
                return;
            }
            player.sendMessage(ChatColor.DARK_GREEN+"[ReplaceID] "+ChatColor.GREEN+"Replaced "+count+" stacks");
        }
    }

}
