/*
 * Plugin entry point that publishes itself, the /money executor and the listeners through
 * companion fields, so other code can reach the config without passed references. All three are
 * created at construction; onEnable then registers them with the server.
 */
package de.nortavio.banksystem

import de.nortavio.banksystem.commands.MoneyCommand
import de.nortavio.banksystem.listeners.Listeners
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.plugin.java.JavaPlugin

class BankSystem : JavaPlugin() {

    companion object{
        lateinit var instance: BankSystem
        lateinit var moneyCommand: MoneyCommand
        lateinit var listeners: Listeners
    }

    // Initialised before the init block, because MoneyCommand reads it on construction
    val prefix = "§aMoney §8●"

    /**
     * Order matters: instance must be set before MoneyCommand is built, since its constructor
     * reads BankSystem.instance.
     */
    init {
        instance = this
        moneyCommand = MoneyCommand()
        listeners = Listeners()
    }

    override fun onEnable() {
        Bukkit.getPluginCommand("money")?.setExecutor(moneyCommand)
        Bukkit.getPluginManager().registerEvents(listeners, this)
        // Seeds an empty list on first start so the key exists afterwards.
        if (config.get("bankautomat.locations") == null) {
            config.set("bankautomat.locations", ArrayList<Location>())
            saveConfig()
        }
    }

    override fun onDisable() {
        saveConfig()
    }
}
