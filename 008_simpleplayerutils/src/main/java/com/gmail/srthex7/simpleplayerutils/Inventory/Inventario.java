/*
 * Gives players movement boosts through chat commands and through a 54-slot chest menu whose panes
 * trigger those same commands. onCommand switches on the typed label and checks a permission for
 * that command. It then sets walk speed, fly speed and flight, or adds or removes a jump potion
 * effect, and replies with a colored status line. Inventory(Player) builds a fresh menu titled
 * "Utilities." on each call and opens it. onInventoryClick recognises that title, matches the
 * clicked item's colored display name and runs the matching command as the player, so onCommand
 * checks permissions again and nothing is kept between calls.
 */
package com.gmail.srthex7.simpleplayerutils.Inventory;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so any number of instances, such as the many that Main creates, behave alike.
 */
public class Inventario implements Listener, CommandExecutor{
	/**
	 * Each branch is a separate if rather than an else-if, but the labels are distinct even
	 * ignoring case, so at most one branch runs. Every path returns true, so Bukkit never prints
	 * the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //Solo jugadores pueden usar estos comandos.
        if (!(sender instanceof Player)) {
          // Console and command-block senders get no reply at all; returning true still marks the
          // command as handled.
          return true;
        }
        Player p = (Player) sender;
        //Comandos para menu.
        if (label.equalsIgnoreCase("menu")) {
          if (p.hasPermission("simple.menu")) {
            // Without simple.menu this does nothing and sends no message, unlike the other
            // commands, which answer with a refusal.
            Inventory(p);
          }
        }
    //Comandos para desactivar efectos.
        if (label.equalsIgnoreCase("DisableJump")) {
          // All three disable commands share the single simple.remove permission.
          if (p.hasPermission("simple.remove")) {
            // Removes any jump effect, including one granted by jump1 to jump3, whatever its
            // level.
            p.removePotionEffect(PotionEffectType.JUMP);
            p.sendMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Jump" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.RED + "Disable.");
          } else {
            p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
          }
        }
        if (label.equalsIgnoreCase("DisableSpeed")) {
          if (p.hasPermission("simple.remove")) {
            // 0.2 is Bukkit's default walk speed. The speed commands change this value directly
            // instead of adding a potion effect, so resetting it is how they are undone.
            p.setWalkSpeed(0.2F);
            p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + "Speed" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.RED + "Disable.");	
          } else {
            p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
          }
        }
        if (label.equalsIgnoreCase("DisableFly")) {
            if (p.hasPermission("simple.remove")) {
              // Resets fly speed to the default before revoking flight, so the player is not left
              // with a raised fly speed.
              p.setFlySpeed(0.1F);
              // Disallowing flight also stops a player who is flying at that moment.
              p.setAllowFlight(false);
              p.sendMessage("" + ChatColor.AQUA + ChatColor.BOLD + "Fly" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.RED + "Disable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }
   //Comandos para fly 
        if (label.equalsIgnoreCase("fly1")) {
          if (p.hasPermission("simple.fly1")) {
            // Level 1 is Bukkit's default fly speed, 0.1.
            p.setFlySpeed(0.1F);
            p.setAllowFlight(true);
            p.sendMessage("" + ChatColor.AQUA + ChatColor.BOLD + "Fly" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.AQUA + "1" + ChatColor.GRAY + " Enable.");
          } else {
            p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
          }
        }
        if (label.equalsIgnoreCase("fly2")) {
            if (p.hasPermission("simple.fly2")) {
              // Fly speeds run 0.1, 0.2 and 0.4, so level 2 doubles the default and level 3
              // doubles it again.
              p.setFlySpeed(0.2F);
              p.setAllowFlight(true);
              p.sendMessage("" + ChatColor.AQUA + ChatColor.BOLD + "Fly" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.AQUA + "2" + ChatColor.GRAY + " Enable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }
        if (label.equalsIgnoreCase("fly3")) {
            if (p.hasPermission("simple.fly3")) {
              p.setFlySpeed(0.4F);
              p.setAllowFlight(true);
              p.sendMessage("" + ChatColor.AQUA + ChatColor.BOLD + "Fly" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.AQUA + "3" + ChatColor.GRAY + " Enable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }

    //Comandos para velocidad 
        if (label.equalsIgnoreCase("speed1")) {
          if (p.hasPermission("simple.speed1")) {
            // Walk speeds of 0.4, 0.6 and 0.8 are two, three and four times the 0.2 default.
            // Bukkit accepts walk speeds from -1 to 1.
            p.setWalkSpeed(0.4F);
            p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + "Speed" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.BLUE + "1" + ChatColor.GRAY + " Enable.");
          } else {
            p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
          }
        }
        if (label.equalsIgnoreCase("speed2")) {
            if (p.hasPermission("simple.speed2")) {
              p.setWalkSpeed(0.6F);
              p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + "Speed" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.BLUE + "2" + ChatColor.GRAY + " Enable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }
        if (label.equalsIgnoreCase("speed3")) {
            if (p.hasPermission("simple.speed3")) {
              p.setWalkSpeed(0.8F);
              p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + "Speed" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.BLUE + "3" + ChatColor.GRAY + " Enable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }

    //Comandos para salto (jump) 
        if (label.equalsIgnoreCase("jump1")) {
            if (p.hasPermission("simple.jump1")) {
              // A duration of Integer.MAX_VALUE ticks keeps the effect on until it is removed. The
              // amplifier is zero-based, so 1 here shows in game as Jump II, and jump3's 3 shows
              // as Jump IV. The last argument marks the effect as ambient.
              PotionEffect jump1 = new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 1, true);
              // Passing true forces the new effect to replace any jump effect already active, so
              // going from level 3 down to level 1 takes effect.
              p.addPotionEffect(jump1, true);
              p.sendMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Jump" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.LIGHT_PURPLE + "1" + ChatColor.GRAY + " Enable.");
            } else {
              p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
            }
          }
          if (label.equalsIgnoreCase("jump2")) {
              if (p.hasPermission("simple.jump2")) {
                PotionEffect jump2 = new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 2, true);
                p.addPotionEffect(jump2, true);
                p.sendMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Jump" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.LIGHT_PURPLE + "2" + ChatColor.GRAY + " Enable.");
              } else {
                p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
              }
            }
          if (label.equalsIgnoreCase("jump3")) {
              if (p.hasPermission("simple.jump3")) {
            	  PotionEffect jump3 = new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 3, true);
                p.addPotionEffect(jump3, true);
                p.sendMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "Jump" + ChatColor.RESET + ChatColor.DARK_GRAY + " \u00bb " + ChatColor.GRAY + "Level " + ChatColor.LIGHT_PURPLE + "3" + ChatColor.GRAY + " Enable.");
              } else {
                p.sendMessage(ChatColor.RED + "No tienes permisos para usar esto.");
              }
            }
	return true;
	}
	
	 /**
	  * Lays the menu out as a six-row grid, where slot = row*9 + column, both counted from 0. Row
	  * 0 holds the three red disable panes in columns 2, 4 and 6, and row 1 holds the Speed, Jump
	  * and Fly headers in the same columns. Rows 2 to 4 hold the lime level panes; for example,
	  * Speed 2 sits at 3*9+2 = 29. Every other slot gets a black filler pane.
	  */
	 public static void Inventory(Player p){
	        // The title "Utilities." is what onInventoryClick looks for, so the two must change
	        // together.
	        Inventory inv = Bukkit.createInventory(p, 54, "Utilities.");

	        //Disable jump item
	        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.RED.getData());
	        ItemMeta MetaItem = item.getItemMeta();
	        // The colour code becomes part of the name, and onInventoryClick matches on RED
	        // followed by this text, so changing either the colour or the wording here stops the
	        // click from working.
	        MetaItem.setDisplayName(ChatColor.RED + "Disable Jump.");
	        // The name only shows on the item once the edited meta is written back with
	        // setItemMeta.
	        item.setItemMeta(MetaItem);
	        inv.setItem(2, item);
		
		    //Disable vel item
	        ItemStack speed = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.RED.getData());
	        ItemMeta metaspeed = speed.getItemMeta();
	        metaspeed.setDisplayName(ChatColor.RED + "Disable Speed.");
	        speed.setItemMeta(metaspeed);
	        inv.setItem(4, speed);
		
	        //Disable Fly item
	        ItemStack fly = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.RED.getData());
	        ItemMeta metafly = fly.getItemMeta();
	        metafly.setDisplayName(ChatColor.RED + "Disable Fly.");
	        fly.setItemMeta(metafly);
	        inv.setItem(6, fly);
		

		 //Speed item
	        ItemStack item4 = new ItemStack(Material.SUGAR, 1);
	        ItemMeta MetaItem4 = item4.getItemMeta();
	        // DARK_BLUE keeps this header distinct from the BLUE level names, so the header test
	        // in onInventoryClick matches only this item.
	        MetaItem4.setDisplayName(ChatColor.DARK_BLUE + "Speed");
	        item4.setItemMeta(MetaItem4);
	        inv.setItem(11, item4);

	    //Jump item
	        ItemStack item5 = new ItemStack(Material.IRON_BOOTS, 1);
	        ItemMeta MetaItem5 = item5.getItemMeta();
	        MetaItem5.setDisplayName(ChatColor.DARK_PURPLE + "Jump");
	        item5.setItemMeta(MetaItem5);
	        inv.setItem(13, item5);

	    //Fly item
	        ItemStack item6 = new ItemStack(Material.FEATHER, 1);
	        ItemMeta MetaItem6 = item6.getItemMeta();
	        MetaItem6.setDisplayName(ChatColor.DARK_AQUA + "Fly");
	        item6.setItemMeta(MetaItem6);
	        inv.setItem(15, item6);

	        //Speed 1
	        ItemStack item7 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem7 = item7.getItemMeta();
	        MetaItem7.setDisplayName(ChatColor.BLUE + "Speed 1");
	        item7.setItemMeta(MetaItem7);
	        inv.setItem(20, item7);

	        //Jump 1
	        ItemStack item8 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem8 = item8.getItemMeta();
	        MetaItem8.setDisplayName(ChatColor.LIGHT_PURPLE + "Jump 1");
	        item8.setItemMeta(MetaItem8);
	        inv.setItem(22, item8);

	        //Fly 1
	        ItemStack item9 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem9 = item9.getItemMeta();
	        MetaItem9.setDisplayName(ChatColor.AQUA + "Fly 1");
	        item9.setItemMeta(MetaItem9);
	        inv.setItem(24, item9);

	        //Speed 2
	        ItemStack item10 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem10 = item10.getItemMeta();
	        MetaItem10.setDisplayName(ChatColor.BLUE + "Speed 2");
	        item10.setItemMeta(MetaItem10);
	        inv.setItem(29, item10);

	        //Jump 2
	        ItemStack item11 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem11 = item11.getItemMeta();
	        MetaItem11.setDisplayName(ChatColor.LIGHT_PURPLE + "Jump 2");
	        item7.setItemMeta(MetaItem11);
	        inv.setItem(31, item7);

	        //Fly 2
	        ItemStack item12 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem12 = item12.getItemMeta();
	        MetaItem12.setDisplayName(ChatColor.AQUA + "Fly 2");
	        item12.setItemMeta(MetaItem12);
	        inv.setItem(33, item12);

	        //Speed 3
	        ItemStack item13 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem13 = item13.getItemMeta();
	        MetaItem13.setDisplayName(ChatColor.BLUE + "Speed 3");
	        item13.setItemMeta(MetaItem13);
	        inv.setItem(38, item13);

	        //Jump 3
	        ItemStack item14 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem14 = item14.getItemMeta();
	        MetaItem14.setDisplayName(ChatColor.LIGHT_PURPLE + "Jump 3");
	        item14.setItemMeta(MetaItem14);
	        inv.setItem(40, item14);

	        //Fly 3
	        ItemStack item15 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.LIME.getData());
	        ItemMeta MetaItem15 = item15.getItemMeta();
	        MetaItem15.setDisplayName(ChatColor.AQUA + "Fly 3");
	        item15.setItemMeta(MetaItem15);
	        inv.setItem(42, item15);

		    //Bloques vacios.
	        ItemStack item16 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
	        ItemMeta MetaItem16 = item16.getItemMeta();
	        MetaItem16.setDisplayName(ChatColor.GRAY + "Slot.");
	        item16.setItemMeta(MetaItem16);
	        inv.setItem(0, item16);
		    inv.setItem(1, item16);
		    inv.setItem(3, item16);
		    inv.setItem(5, item16);
		    inv.setItem(7, item16);
		    inv.setItem(8, item16);
		    inv.setItem(9, item16);
		    inv.setItem(10, item16);
		    inv.setItem(12, item16);
		    inv.setItem(14, item16);
		    inv.setItem(16, item16);
		    inv.setItem(17, item16);
		    inv.setItem(18, item16);
		    inv.setItem(19, item16);
		    inv.setItem(21, item16);
		    inv.setItem(23, item16);
		    inv.setItem(25, item16);
		    inv.setItem(26, item16);
		    inv.setItem(27, item16);
		    inv.setItem(28, item16);
		    inv.setItem(30, item16);
		    inv.setItem(32, item16);
		    inv.setItem(34, item16);
		    inv.setItem(35, item16);
		    inv.setItem(36, item16);
		    inv.setItem(37, item16);
		    inv.setItem(39, item16);
		    inv.setItem(41, item16);
		    inv.setItem(43, item16);
		    inv.setItem(44, item16);
		    inv.setItem(45, item16);
		    inv.setItem(46, item16);
		    inv.setItem(47, item16);
		    inv.setItem(48, item16);
		    inv.setItem(49, item16);
		    inv.setItem(50, item16);
		    inv.setItem(51, item16);
		    inv.setItem(52, item16);
		    inv.setItem(53, item16);

	        // Opening the menu replaces whatever inventory view the player had open.
	        p.openInventory(inv);
	    }
	
	//Acciones cuando se de click en el menu.
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// getInventory gives the top inventory of the open view, so its title identifies the menu.
		Inventory inv = e.getInventory();
		// getWhoClicked returns a HumanEntity; the cast treats it as a Player.
		Player p = (Player) e.getWhoClicked();
        if (e.getInventory().getName().equalsIgnoreCase(inv.getName())) {
            // Clicks on empty slots carry a null or AIR item and are ignored before any meta is
            // read.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR)
            return;
            // Items without a custom display name cannot match any branch below, so they are left
            // alone and the click is not cancelled.
            if (!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
            	return;
            }
            // The check uses a prefix of the title, so any inventory whose title begins with
            // "Utilities." is treated as this menu.
            if(inv.getTitle().startsWith("Utilities.")){

            //Disable speed.
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "Disable Speed.")) {
	            // The command runs as the player, so the permission check in onCommand applies
	            // again. A player without simple.remove only sees the refusal message.
	            p.performCommand("DisableSpeed");
	            // Cancelling keeps the pane in the menu instead of letting it be picked up, and
	            // closing ends the view, so every handled click both acts and closes.
	            e.setCancelled(true);
	            p.closeInventory();
	          }
	          //Disable Fly.
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "Disable Fly.")) {
	            p.performCommand("DisableFly");
	            e.setCancelled(true);
	            p.closeInventory();
	          }
	          //Disable Jump.
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "Disable Jump.")) {
	        	p.performCommand("DisableJump");
	            e.setCancelled(true);
	            p.closeInventory();
	          }

	          //Speed.
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_BLUE + "Speed")) {
	            // Header items run no command; clicking one only cancels the pickup and closes the
	            // menu.
	            e.setCancelled(true);
	            p.closeInventory();
	          }
	          
	          //Fly
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_AQUA + "Fly")) {
	            e.setCancelled(true);
	            p.closeInventory();
	          }
	          
	          //Jump
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + "Jump")) {
	            e.setCancelled(true);
	            p.closeInventory();
	          }
	          
	          //Speed 1
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speed 1")) {
	              // speed1 to speed3, jump1 to jump3 and fly1 to fly3 are dispatched the same way,
	              // so each needs its own permission, such as simple.speed1.
	              p.performCommand("speed1");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Speed 2
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speed 2")) {
	              p.performCommand("speed2");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Speed 3
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "Speed 3")) {
	              p.performCommand("speed3");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Jump 1
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "Jump 1")) {
	              p.performCommand("jump1");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Jump 2
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "Jump 2")) {
	              p.performCommand("jump2");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          
	          //Jump 3
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.LIGHT_PURPLE + "Jump 3")) {
	              p.performCommand("jump3");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Fly 1
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Fly 1")) {
	              p.performCommand("fly1");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          //Fly 2
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Fly 2")) {
	              p.performCommand("fly2");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Fly 3
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA+ "Fly 3")) {
	              p.performCommand("fly3");
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
	          //Slot.
	          if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "Slot.")) {
	              e.setCancelled(true);
	              p.closeInventory();
	            }
	          
			
		  }
        }
}
}
