/*
 * Wraps one YAML file in the plugin's data folder, optionally inside a subfolder. The constructor
 * resolves the path and loads the contents at once, getConfig exposes them for reading or editing,
 * and save writes them back. exists tells callers whether the file is actually on disk.
 */
package com.gmail.srthex7.Itemloader.storage;

import com.gmail.srthex7.Itemloader.IMC;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {
 private File file;
 private FileConfiguration config;
 private String name;
 
 public ConfigFile(String name) {
  this.file = new File(IMC.getInstance().getDataFolder(), name + ".yml");
  this.config = YamlConfiguration.loadConfiguration(this.file);
  this.name = name;
 }
 public ConfigFile(String folder, String name) {
  // e.g. folder MemoryItems and name sword resolve to MemoryItems/sword.yml inside the data
  // folder.
  this.file = new File(IMC.getInstance().getDataFolder(), "/" + folder + "/" + name + ".yml");
  this.config = YamlConfiguration.loadConfiguration(this.file);
  this.name = name;
 }
 public File getFile() {
  return this.file;
 }
 public FileConfiguration getConfig() {
  return this.config;
 }
 public String getName() {
  return this.name;
 }
 
 public boolean exists() {
  if(this.file.exists()) {
    return true;
  }
  return false;  
 }
 
 public void save() {
  try {
    this.config.save(this.file);
  } catch (IOException e) {
    // A failed write is only printed, so callers are not told that save failed.
    e.printStackTrace();
  }
 }
}
