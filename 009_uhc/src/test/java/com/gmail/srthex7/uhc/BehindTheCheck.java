package com.gmail.srthex7.uhc;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import com.gmail.srthex7.uhc.command.MeetupCommand;

import standin.v1_8_R3.StandInServer;

/**
 * The status check refuses here and stays in force. Tests start the stand-in server on Meetup's
 * plugin.yml, then run on the loaded plug-in, through reflection, what UHC.initialize runs once the
 * check has answered "Open".
 */
final class BehindTheCheck {
	/**
	 * mapYml, when not null, is written as plugins/Meetup/Map.yml before the files load; each of
	 * settings ("KEY: value") replaces that key's line of the default config.yml.
	 */
	static StandInServer start(String mapYml, String... settings) throws Exception {
		StandInServer server = StandInServer.startFromClassPath();
		UHC uhc = UHC.getInstance();
		if (mapYml != null) {
			new File("plugins/Meetup").mkdirs();
			Files.write(new File("plugins/Meetup/Map.yml").toPath(), mapYml.getBytes("UTF-8"));
		}
		uhc.saveResource("config.yml", false);
		Path config = new File("plugins/Meetup/config.yml").toPath();
		String text = new String(Files.readAllBytes(config), "UTF-8");
		for (String setting : settings) {
			text = text.replaceAll("(?m)^" + setting.split(":")[0] + ":.*$", setting);
		}
		Files.write(config, text.getBytes("UTF-8"));
		uhc.getCommand("meetup").setExecutor(new MeetupCommand());
		uhc.getCommand("leave").setExecutor(new MeetupCommand());
		for (String step : new String[] {"setupManagers", "registerListeners", "resetState", "setupExtras"}) {
			Method m = UHC.class.getDeclaredMethod(step);
			m.setAccessible(true);
			m.invoke(uhc);
		}
		return server;
	}
}
