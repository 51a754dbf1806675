/*
 * Models a named item kept as a YAML file under the plugin's MemoryItems folder. The name-only
 * constructor is used to rebuild an ItemStack from that file through toItemStack. The ItemStack
 * constructor copies an existing item's id, durability, name, lore, enchantments and leather
 * colour into fields, and save writes them out. A static list caches the file names found by
 * loadAll, for listing and tab completion.
 */
package com.gmail.srthex7.Itemloader.items;

import com.gmail.srthex7.Itemloader.IMC;
import com.gmail.srthex7.Itemloader.storage.ConfigFile;
import com.gmail.srthex7.Itemloader.storage.ItemBuilder;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemRecord {
 private String itemName;
 private String displayName;
 private ArrayList<String> lore = new ArrayList<>();
 public ArrayList<String> enchantList = new ArrayList<>();
 /**
  * Type id and durability joined by a colon, e.g. type 35 with durability 14 gives "35:14". This
  * string is passed as is to ItemBuilder.
  */
 private String itemId;
 /**
  * Starts at -1, so the first increment() brings it to 0.
  */
 private int counter = -1;
 private Color leatherColor;
 
 public ItemRecord(String itemName) {
  this.itemName = itemName;
 }
 
 public ItemRecord(ItemStack item) {
  itemId = item.getTypeId() + ":" + item.getDurability(); 
  
  if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
   displayName = item.getItemMeta().getDisplayName();
  }
  
  if(item.hasItemMeta() && item.getItemMeta().hasLore()) {
   for(String itemLore : item.getItemMeta().getLore()) {
    // Section signs become '&', so the YAML holds the codes that toItemStack turns back with
    // translateAlternateColorCodes.
    lore.add(itemLore.replaceAll("§", "&"));
   }
  }
  if(item.getEnchantments().size()!=0){
   for(Enchantment enchant : item.getEnchantments().keySet()){
    enchantList.add(enchant.getName().toUpperCase());
   }
   // Stored as "NAME LEVEL", the format read back in toItemStack()
   for(int i = 0; i<enchantList.size(); i++){
    // Each name is looked up again with Enchantment.getByName to read its level, e.g. DURABILITY
    // at level 3 becomes "DURABILITY 3".
    enchantList.set(i, enchantList.get(i) + " " + item.getEnchantmentLevel(Enchantment.getByName(enchantList.get(i))));
   }
  }
  // Leather pieces are found by their type name containing LEATHER_, and only then is the meta
  // cast to LeatherArmorMeta.
  if(item.getType().name().contains("LEATHER_")) {
   if(item.hasItemMeta()) {
    LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
    if(meta.getColor()!=null){
     this.leatherColor = meta.getColor();
    }
   }
  }
  
 }
 
 public void setItemId(String ids) {
  itemId = ids;
 }
 public void setDisplayName(String name) {
  displayName = name;
 }
 public void addLore(String addlore) {
  lore.add(addlore);
 }
 public void addEnchant(String enchants){
  enchantList.add(enchants);
 } 
 public void setLeatherColor(String leather){
  
 }
 
 public ArrayList<String> getLore(){
  return lore;
 }
 
 /**
  * Name, Enchant and Lore are written only when present, while Id is always written. The values go
  * into the config loaded from any existing file, so keys not set here keep their earlier values.
  */
 public void save() {
  ConfigFile CF = new ConfigFile("MemoryItems", itemName);
  
  if(displayName!=null) {
   CF.getConfig().set("Name", displayName);
  }
  CF.getConfig().set("Id", itemId);
  if(enchantList.size()!=0){
   CF.getConfig().set("Enchant", enchantList);
  }
  if(lore.size()!=0) {
   CF.getConfig().set("Lore", lore);
  }
  
  CF.save();
 }
 
 /**
  * Reads from the file, not from this object's fields, and returns null if no file exists for
  * itemName.
  */
 public ItemStack toItemStack() {
  ConfigFile CF = new ConfigFile("MemoryItems", itemName);
  if(!CF.exists()) return null;
  ItemBuilder myItem = new ItemBuilder(CF.getConfig().getString("Id"));
  if(CF.getConfig().get("Name") != null) {
   myItem.setName(ChatColor.translateAlternateColorCodes('&', CF.getConfig().getString("Name"))); 
  }
  if(CF.getConfig().get("Lore") != null) {
   ArrayList<String> lore = new ArrayList<>();
   for(String loreLine : CF.getConfig().getStringList("Lore")) {
    lore.add(ChatColor.translateAlternateColorCodes('&', loreLine));
   }
   myItem.setLore(lore);
  }
  
  ItemStack item = myItem.build();
  ItemMeta meta = item.getItemMeta();
  // Enchanted books keep their enchantments as stored enchantments, so they go on
  // EnchantmentStorageMeta and the method returns early without applying the plain meta.
  if(item.getType().equals(Material.ENCHANTED_BOOK)&&CF.getConfig().get("Enchant")!=null){
   EnchantmentStorageMeta enchantMeta = (EnchantmentStorageMeta) item.getItemMeta();
   for(String enchant : CF.getConfig().getStringList("Enchant")){
    // Entries are split on a space, e.g. "DAMAGE_ALL 5" gives the name DAMAGE_ALL and the level 5.
    String[] enchantName = enchant.split(" ");
    // The true argument lets a level above the enchantment's normal maximum be applied.
    enchantMeta.addStoredEnchant(Enchantment.getByName(enchantName[0]), Integer.parseInt(enchantName[1]), true);
   }
   item.setItemMeta(enchantMeta);
   return item;
  } else if (CF.getConfig().get("Enchant")!=null){
   for(String enchant : CF.getConfig().getStringList("Enchant")){
    String[] enchantName = enchant.split(" ");
    meta.addEnchant(Enchantment.getByName(enchantName[0]), Integer.parseInt(enchantName[1]), true);
   }
  }
  
  item.setItemMeta(meta);
  return item;
 }
 
 public void increment() {
  counter += 1;
 }
 
 public int getCounter() {
  return counter;
 }
 public void setCounter(int i) {
  counter = i;
 }
 
 public static boolean exists(String itemName) {
  ConfigFile CF = new ConfigFile("MemoryItems", itemName);
  if(CF.exists()) return true;
  return false;
 }
 
 public static ArrayList<String> itemNames = new ArrayList<>();
 
 public static void loadAll() {
  // Cleared first, so a reload replaces the names instead of adding duplicates.
  itemNames.clear();
  File folder = new File(IMC.getInstance().getDataFolder(), "MemoryItems");
  if(!folder.exists()) {
   // Saving and deleting a placeholder file creates the MemoryItems folder
   ConfigFile CF = new ConfigFile("MemoryItems", "TEMP");
   CF.save();
   CF.getFile().delete();
   // A newly made folder holds no items, so the list stays empty.
   return;
  }
  for(String names : folder.list()) {
   if(!folder.exists()) return;
   File file = new File(IMC.getInstance().getDataFolder(), "/MemoryItems/" + names);
   // Each entry is listed without its last four characters, e.g. sword.yml is listed as sword.
   if(file.exists()) {
    // Strip the ".yml" extension
    itemNames.add(names.substring(0,names.length()-4));
   }
  }
  }
}
