/*
 * Turns a "typeId:durability" string into a Material and a damage value when constructed, then
 * lets an optional name and lore be set in chained calls before build() makes a one-item stack
 * carrying that meta.
 */
package com.gmail.srthex7.Itemloader.storage;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds one item from a stored Id, "typeId:durability"; for example, "276:0" is a diamond sword.
 */
public class ItemBuilder {
 private Material type;
 private short durability;
 private String name;
 private List<String> lore;
 
 @SuppressWarnings("deprecation")
 public ItemBuilder(String id) {
  // Text without a colon has no ids[1] and throws ArrayIndexOutOfBoundsException, and any parts
  // after the second are ignored.
  String[] ids = id.split(":");
  type = Material.getMaterial(Integer.parseInt(ids[0]));
  durability = Short.parseShort(ids[1]);
 }
 
 public ItemBuilder setName(String name) {
  this.name = name;
  return this;
 }
 
 public ItemBuilder setLore(List<String> lore) {
  this.lore = lore;
  return this;
 }
 
 public ItemStack build() {
  ItemStack item = new ItemStack(type, 1, durability);
  ItemMeta meta = item.getItemMeta();
  if(name != null) {
   meta.setDisplayName(name);
  }
  if(lore != null) {
   meta.setLore(lore);
  }
  item.setItemMeta(meta);
  return item;
 }
}
