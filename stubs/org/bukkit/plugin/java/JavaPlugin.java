// Stand-in for the Minecraft server's JavaPlugin: the server is not to be had here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private final String name = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("plugin.yml"))).getString("name");
	private final File dataFolder = new File("plugins", name);
	private final File configFile = new File(dataFolder, "config.yml");
	private final Logger logger = Logger.getLogger(name);
	private YamlConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Bukkit also adds the bundled config.yml as defaults; this stub does not.
	 */
	public YamlConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	/** Copies the bundled config.yml into the data folder, only when none is there. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new IllegalStateException("Could not save config.yml", e);
		}
	}
}
