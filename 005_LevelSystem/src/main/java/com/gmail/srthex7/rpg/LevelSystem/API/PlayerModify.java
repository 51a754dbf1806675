/*
 * Reads and changes one player's stored level and XP through a PlayerRegister, saving to the
 * player's file after each change. Changing XP fires a PlayerChangeXP event. Once XP reaches the
 * current level's threshold, it adds one level and fires PlayerChangeLevel.
 */
package com.gmail.srthex7.rpg.LevelSystem.API;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerModify {
	
	Player player;
	PlayerRegister pr;
	
	public PlayerModify(Player player)
	{
		this.player = player;
		this.pr = new PlayerRegister(player);
	}
	
	public int getLevel()
	{
		return pr.getLevel();
	}
	
	public double getXP()
	{
		return pr.getXP();
	}
	
	public void setLevel(int level)
	{
		pr.getConfig().set("Level", level);
		pr.save();
	}
	
	public void setXP(int xp)
	{
		pr.getConfig().set("XP", xp);
		pr.save();
		update();
	}
	
	public void addLevel(int add)
	{
		pr.getConfig().set("Level", getLevel()+add);
		pr.save();
	}
	
	public void addXP(int add)
	{
		pr.getConfig().set("XP", getXP()+add);
		pr.save();
		update();
	}
	
	private void update()
	{
		double next = pr.getXP();
		// The threshold is level squared times Settings.NewLevelXP, reread from the plugin's
		// config.yml on each call; for example, level 3 with 100 gives 900.
		double up = Algoritmic();
		Bukkit.getPluginManager().callEvent(new PlayerChangeXP(this.player));
		if(next >= up)
		{
			// Only one level is added per update, even if XP passes several thresholds.
			this.addLevel(1);
			Bukkit.getPluginManager().callEvent(new PlayerChangeLevel(this.player));
			return;
		}
	}
	
	private double Algoritmic()
	{	
		File file = new File("plugins/LevelSystemAPI/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		int level = pr.getLevel();
		double newlevelxp = config.getDouble("Settings.NewLevelXP");
		return level*level*newlevelxp;
	}

}
