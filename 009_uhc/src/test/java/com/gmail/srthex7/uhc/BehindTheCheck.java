package com.gmail.srthex7.uhc;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import com.gmail.srthex7.uhc.command.MeetupCommand;

import standin.v1_8_R3.StandInServer;

/**
 * The status check refuses here and stays in force. Tests start the stand-in server on Meetup's
 * plugin.yml, then run on the loaded plug-in, through reflection, what UHC.initialize runs once the
 * check has answered "Open".
 */
final class BehindTheCheck {
	/** mapYml, when not null, is written as plugins/Meetup/Map.yml before the files load. */
	static StandInServer start(String mapYml) throws Exception {
		return start(mapYml, null);
	}

	/** configYml, when not null, is written as plugins/Meetup/config.yml the same way. */
	static StandInServer start(String mapYml, String configYml) throws Exception {
		StandInServer server = StandInServer.startFromClassPath();
		new File("plugins/Meetup").mkdirs();
		if (mapYml != null) {
			Files.write(new File("plugins/Meetup/Map.yml").toPath(), mapYml.getBytes("UTF-8"));
		}
		if (configYml != null) {
			Files.write(new File("plugins/Meetup/config.yml").toPath(), configYml.getBytes("UTF-8"));
		}
		UHC uhc = UHC.getInstance();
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
