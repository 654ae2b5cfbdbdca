/*
 * Handles /money for players, choosing a branch by argument count: none shows the sender's
 * balance, one shows help or another online player's balance, two with "Gutschein" give a voucher
 * item, and three add, remove or set a balance or give several vouchers. Each action checks its
 * own banksystem.commands.* permission and otherwise sends the shared permission message. Balances
 * go through getMoney and setMoney, so each change is written to the plugin config at once.
 */
package de.nortavio.banksystem.commands

import de.nortavio.banksystem.BankSystem
import de.nortavio.banksystem.functions.ItemBuilder
import de.nortavio.banksystem.functions.getMoney
import de.nortavio.banksystem.functions.prefix
import de.nortavio.banksystem.functions.setMoney
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player
import java.util.Locale

class MoneyCommand: CommandExecutor {

    /**
     * Built once at construction, so BankSystem.instance must already be set; the raw string keeps
     * its line breaks, so usage shows as four chat lines with the prefix on the first only.
     */
    private val usageMessage = """${BankSystem.instance.prefix} §7/money
/money <Player>
/money Gutschein <Money> [Anzahl]
/money <add/remove/set> <Player> <Money>"""

    /**
     * Only players are handled; any other sender gets no reply. Only the offline check of the
     * three-word form returns false, so the server adds its usage text there alone.
     */
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<out String>): Boolean {
        if (sender is Player){
            // Uses the top-level prefix from the functions package, which holds the same text as
            // BankSystem.instance.prefix.
            val permMessage = "$prefix §cDazu hast du keine Rechte"
            try {
                when (args.size) {
                    0 -> {
                        if (sender.hasPermission("banksystem.commands.check")) {
                            sender.sendMessage("$prefix §6Du hast: §7" + getMoney(sender).toString() + "€")
                        } else {
                            sender.sendMessage(permMessage)
                        }
                    }
                    1 -> {
                        if (args[0].equals("gutschein", ignoreCase = true)) {
                            // A voucher without a value does nothing
                        } else if (args[0].equals("help", ignoreCase = true)) {
                            if (sender.hasPermission("banksystem.commands.help")) {
                                sender.sendMessage(usageMessage)
                            } else {
                                sender.sendMessage(permMessage)
                            }
                        } else {
                            if (sender.hasPermission("banksystem.commands.check.other")) {
                                // Bukkit.getPlayer looks only among online players, so an offline
                                // name gets the not-online reply rather than a stored balance.
                                val player: Player? = Bukkit.getPlayer(args[0])
                                if (player == null) {
                                    sender.sendMessage("$prefix §cDieser Spieler ist nicht online")
                                } else {
                                    sender.sendMessage("$prefix §6Der Spieler ${player.name} hat: §7${getMoney(player)}€")
                                }
                            } else {
                                sender.sendMessage(permMessage)
                            }
                        }
                    }
                    2 -> {
                        if (args[0].equals("gutschein", ignoreCase = true)) {
                            if(sender.hasPermission("banksystem.commands.gutschein")){
                                // The value stays text and is not parsed, so "/money Gutschein 50"
                                // gives one paper named "Gutschein: 50€".
                                sender.inventory.addItem(ItemBuilder(Material.PAPER, "§bGutschein: §3" + args[1] + "€"))
                                sender.sendMessage("$prefix §aDu hast einen Gutschein im Wert von §2" + args[1] + " §aerhalten")
                            } else{
                                sender.sendMessage(permMessage)
                            }
                        } else {
                            sender.sendMessage(usageMessage)
                        }
                    }
                    3 -> {
                        val player: Player? = Bukkit.getPlayer(args[1])
                        // Parsed before the online check, so "/money add Steve abc" gets the
                        // number message even if Steve is offline; for "gutschein" this value is
                        // the voucher count.
                        val amount = args[2].toInt()
                        // For "gutschein", args[1] is the voucher value, not a player name, so a
                        // failed lookup neither stops it nor tells the sender.
                        if (player == null && !args[0].equals("gutschein", ignoreCase = true)) {
                            sender.sendMessage("$prefix §cDieser Spieler ist nicht online")
                            return false
                        }
                        // Matched case-insensitively; an unknown word such as "give" reaches the
                        // usage message only after the online check, so with an offline name the
                        // sender sees the not-online reply instead.
                        when (args[0].lowercase(Locale.getDefault())) {
                            "add" -> {
                                if (sender.hasPermission("banksystem.commands.add")) {
                                    // player is non-null here because the check above returned for
                                    // every subcommand but "gutschein"; e.g. a balance of 100 plus
                                    // amount 25 stores 125 and saves the config.
                                    setMoney(player, getMoney(player) + amount)
                                    // Singular wording for exactly 1€, plural for every other
                                    // amount.
                                    if (amount == 1) {
                                        sender.sendMessage("$prefix §aDem Spieler §2" + player?.name + " §awurde §2" + "1€ §ahinzugefügt")
                                    } else {
                                        sender.sendMessage("$prefix §aDem Spieler §2" + player?.name + " §awurden §2" + amount + "€ §ahinzugefügt")
                                    }
                                } else {
                                    sender.sendMessage(permMessage)
                                }
                            }
                            "remove" -> {
                                if (sender.hasPermission("banksystem.commands.remove")) {
                                    // E.g. a balance of 100 minus 30 stores 70.
                                    setMoney(player, getMoney(player) - amount)
                                    if (amount == 1) {
                                        sender.sendMessage("$prefix §aDem Spieler §2" + player?.name + " §awurde §2" + "1€ §aentfernt")
                                    } else {
                                        sender.sendMessage("$prefix §aDem Spieler §2" + player?.name + " §awurden §2" + amount + "€ §aentfernt")
                                    }
                                } else {
                                    sender.sendMessage(permMessage)
                                }
                            }
                            "set" -> {
                                if (sender.hasPermission("banksystem.commands.set")) {
                                    // Replaces the balance outright instead of adjusting it.
                                    setMoney(player, amount)
                                    sender.sendMessage("$prefix §aDas Geld von §2" + player?.name + " §awurde auf §2" + amount + "€ §agesetzt")
                                } else {
                                    sender.sendMessage(permMessage)
                                }
                            }
                            "gutschein" -> {
                                if (sender.hasPermission("banksystem.commands.gutschein")) {
                                    // args[2] becomes the stack size in ItemBuilder, so "/money
                                    // Gutschein 50 3" gives three paper items named "Gutschein:
                                    // 50€".
                                    sender.inventory.addItem(ItemBuilder(Material.PAPER, "§bGutschein: §3" + args[1] + "€", args[2].toInt()))
                                    sender.sendMessage("$prefix §aDu hast einen Gutschein im Wert von §2" + args[1] + " §aerhalten")
                                } else {
                                    sender.sendMessage(permMessage)
                                }
                            }
                            else -> sender.sendMessage(usageMessage)
                        }
                    }
                    else -> {
                        sender.sendMessage(usageMessage)
                    }
                }
            }catch (exception: NumberFormatException){
                sender.sendMessage("$prefix §cDu musst eine Zahl angeben")
            }
        }
        return true
    }
}
