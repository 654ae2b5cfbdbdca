// Stand-in for the Bukkit API (the host's, not part of the plug-in): only what BankSystem calls.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;
import standin.ConsoleServer;

public abstract class JavaPlugin {
    private final File configFile = new File(ConsoleServer.pluginFolder, "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Read from plugins/<name>/config.yml at first use; empty when there is none. */
    public FileConfiguration getConfig() {
        if (config == null) config = FileConfiguration.load(configFile);
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }
}
