/*
 * Runs a sign-based bank terminal for a Bukkit plugin. A sign whose first line is "Bankautomat"
 * becomes a terminal, and right-clicking it opens a menu that leads to deposit,
 * withdraw-as-voucher and transfer screens. Screens are told apart only by their view title, so
 * the click and close handlers must use the same title strings that the get*Inv helpers create.
 * Per-player state sits in the plugin config under the player's name: money, the working value and
 * amount, the chosen transfer target and the last incoming transfer. The map ties each player to
 * the terminal location they opened, so two players cannot use one terminal at once.
 */
package de.nortavio.banksystem.listeners

import de.nortavio.banksystem.BankSystem.Companion.instance
import de.nortavio.banksystem.functions.ItemBuilder
import de.nortavio.banksystem.functions.SkullItemBuilder
import de.nortavio.banksystem.functions.getMoney
import de.nortavio.banksystem.functions.prefix
import de.nortavio.banksystem.functions.setMoney
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.Material.*
import org.bukkit.block.Sign
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.block.Action
import org.bukkit.event.block.BlockBreakEvent
import org.bukkit.event.block.SignChangeEvent
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack
import org.bukkit.entity.Player

class Listeners : Listener {

    //player, location
    private val map: HashMap<Player, Location?> = HashMap()

    /**
     * A missing money entry starts at 0, and an existing balance is left alone. The config is not
     * saved here, so the new entry reaches disk only at a later saveConfig call.
     */
    @EventHandler
    fun onPlayerJoinEvent(event: PlayerJoinEvent) {
        if (instance.config.get("${event.player.name}.money") == null) {
            instance.config.set("${event.player.name}.money", 0)
        }
    }

    @EventHandler
    fun onSignChangeEvent(event: SignChangeEvent) {
        if (event.player.hasPermission("banksystem.bankautomat.create")) {
            if (event.getLine(0) == "Bankautomat") {
                val config = instance.config

                event.setLine(0, "§6-*-")
                event.setLine(1, "§aBankautomat")
                event.setLine(2, "§8Right-Click")
                event.setLine(3, "§6-*-")

                // The cast expects a list to already exist under bankautomat.locations. The list
                // is changed in place and then saveConfig is called, with no config.set call in
                // between.
                val list = config.getList("bankautomat.locations") as MutableList<Location>
                val block = event.block
                // For a standing sign, the block underneath is registered as well, so
                // onBlockBreakEvent also reacts when that supporting block is broken. A wall sign
                // registers only its own location.
                if (block.type == Material.OAK_SIGN) {
                    // block.location yields a new Location on each call, so this subtract does not
                    // shift the sign's own location, which is added next.
                    list.add(block.location.subtract(0.0, 1.0, 0.0))
                } else if (block.type == Material.OAK_WALL_SIGN) {

                }
                list.add(block.location)

                instance.saveConfig()
            }
        }
    }

    @EventHandler
    fun onPlayerInteractEvent(event: PlayerInteractEvent) {
        // Inside apply, player, action and clickedBlock are the event's properties, and the bare
        // return statements leave the handler.
        event.apply {
            if (clickedBlock == null) return
            if (action == Action.RIGHT_CLICK_BLOCK) {
                val type = clickedBlock?.type
                if (type == Material.OAK_SIGN || type == Material.OAK_WALL_SIGN) {
                    // The sign-type check just above guarantees that the block state is a Sign.
                    val sign = clickedBlock?.state as Sign

                    // Only signs rewritten by onSignChangeEvent carry this coloured line, so
                    // ordinary signs are ignored.
                    if (sign.getLine(1) == "§aBankautomat") {
                        val inv = getInv(player)

                        // A terminal is busy when any player's map entry holds this location. For
                        // example, if A opened it and B clicks it, B gets the message and B's
                        // entry stays unset. Entries are removed in onInventoryCloseEvent.
                        if (map.containsValue(clickedBlock?.location)) {
                            player.sendMessage("$prefix §cDieser Automat wird bereits genutzt")
                        } else {
                            map[player] = clickedBlock?.location

                            // Each visit starts from value 0 and amount 1. The Auszahlen and
                            // transfer handlers read these keys with "as Int" casts, so they must
                            // be set before those screens receive clicks.
                            instance.config.set("${player.name}.value", 0)
                            instance.config.set("${player.name}.amount", 1)

                            player.openInventory(inv)
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    fun onInventoryClickEvent(event: InventoryClickEvent) {
        if (event.clickedInventory == null) return
        if (event.currentItem == null) return

        // Buttons are recognised only by display name. An item without meta yields "", which
        // matches no branch.
        val player = event.whoClicked as Player
        val name = event.currentItem?.itemMeta?.displayName ?: ""
        val invName = event.view.title

        //BANKAUTOMAT INVENTAR
        if (invName == "§aBankautomat") {

            // Only clicks in the top inventory are cancelled, so the menu items stay put while the
            // player's own inventory remains usable.
            if (event.clickedInventory == event.view.topInventory) {
                event.isCancelled = true
            }

            when (name) {

                "§eEinzahlen" -> {
                    val einv = getEInv(player)
                    // The hopper has slots 0–4. Barriers fill 0, 1, 3 and 4, and slot 2 stays
                    // empty as the single deposit slot that onInventoryCloseEvent reads.
                    var i = 0
                    einv.setItem(i++, ItemStack(Material.BARRIER))
                    einv.setItem(i++, ItemStack(Material.BARRIER))
                    einv.setItem(i++, ItemStack(Material.AIR))
                    einv.setItem(i++, ItemStack(Material.BARRIER))
                    einv.setItem(i++, ItemStack(Material.BARRIER))

                    player.openInventory(einv)
                }

                "§cAuszahlen" -> {
                    val ainv = getAInv(player)
                    // setInv lays out the shared value buttons. The amount buttons then take slots
                    // 19–21 and 23–25, and slot 13 holds the voucher preview.
                    setInv(ainv)

                    //setting item
                    ainv.setItem(13, ItemBuilder(PAPER, "§bGutschein", 1, mutableListOf("§bWert: §a0", "§bAnzahl: 1")))

                    ainv.setItem(19, ItemBuilder(LIME_TERRACOTTA, "§aGutschein Anzahl: +1"))
                    ainv.setItem(20, ItemBuilder(LIME_TERRACOTTA, "§aGutschein Anzahl: +3"))
                    ainv.setItem(21, ItemBuilder(LIME_TERRACOTTA, "§aGutschein Anzahl: +10"))

                    ainv.setItem(23, ItemBuilder(RED_TERRACOTTA, "§cGutschein Anzahl: -1"))
                    ainv.setItem(24, ItemBuilder(RED_TERRACOTTA, "§cGutschein Anzahl: -3"))
                    ainv.setItem(25, ItemBuilder(RED_TERRACOTTA, "§cGutschein Anzahl: -10"))

                    player.openInventory(ainv)
                }

                "§aÜberweisen" -> {
                    val uinv = getUInv(player)

                    // Each online player except the clicker gets a head. The screen has 18 slots,
                    // and addItem stops placing heads once it is full.
                    for (all in Bukkit.getOnlinePlayers()) {
                        if (all != player) {
                            uinv.addItem(SkullItemBuilder(all))
                        }
                    }

                    player.openInventory(uinv)
                }
            }
        }

        //EINZAHLEN INVENTAR
        else if (invName == "§eEinzahlen") {
            if (event.clickedInventory == event.view.topInventory) {
                // In the hopper only slot 2 accepts clicks. Clicks in the player's own inventory
                // are never cancelled, so items can be moved into slot 2.
                if (event.slot <= 1 || event.slot >= 3) {
                    event.isCancelled = true
                }
            }
        }

        //AUSZAHLEN INVENTAR
        else if (invName == "§cAuszahlen") {
            // Clicks in the player's own inventory return here, so those items are untouched and
            // the preview is not redrawn.
            if (event.clickedInventory == event.view.topInventory) {
                event.isCancelled = true
            } else {
                return
            }

            if (event.clickedInventory == null) return
            if (event.currentItem == null) return
            if (event.currentItem?.itemMeta == null) return

            var value = instance.config.get("${player.name}.value") as Int
            var anzahl = instance.config.get("${player.name}.amount") as Int

            //Gutschein wert
            if (name.contains("§aWert: +")) {
                //value + 2, unless it passes the largest Int
                if (value.toLong() + name.drop("§aWert: +".length).toInt() <= Int.MAX_VALUE) {
                    // The step is parsed from the button name after its prefix, e.g. "§aWert:
                    // +100" gives 100, so a value of 50 becomes 150. The sum is checked as a Long
                    // so the stored Int stays within range.
                    instance.config.set("${player.name}.value", value + name.drop("§aWert: +".length).toInt())
                }
            } else if (name.contains("§aWert: x")) {
                //value X 2, unless it passes the largest Int
                if (value.toLong() * name.drop("§aWert: x".length).toInt() <= Int.MAX_VALUE) {
                    // The product is checked in Long before storing. For example, 7 with "§aWert:
                    // x5" stores 35.
                    instance.config.set("${player.name}.value", value * name.drop("§aWert: x".length).toInt())
                }
                //mal nehmen
            } else if (name.contains("§cWert: -")) {
                // The value never drops below 0. For example, 5 with "-10" would give -5, so the
                // value stays 5.
                if((value - name.drop("§cWert: -".length).toInt() >= 0)) {
                    //value - 2
                    instance.config.set("${player.name}.value", value - name.drop("§cWert: -".length).toInt())
                }
                //- abbziehen
            } else if (name.contains("§cWert: /")) {
                //value / 2
                instance.config.set("${player.name}.value", value / name.drop("§cWert: /".length).toInt())
            }

            //Gutschein anzahl
            else if (name.contains("§cGutschein Anzahl: -")) {
                // The amount stays at least 1. For example, 2 with "-3" would give -1, so it stays
                // 2.
                if (anzahl - name.drop("§cGutschein Anzahl: -".length).toInt() >= 1) {
                    instance.config.set("${player.name}.amount", anzahl - name.drop("§cGutschein Anzahl: -".length).toInt())
                }
                //- abbziehen
            } else if (name.contains("§aGutschein Anzahl: +")) {
                // The amount is capped at 64. For example, 60 + 3 gives 63 and is accepted, while
                // 60 + 10 is refused.
                if (anzahl + name.drop("§aGutschein Anzahl: +".length).toInt() <= 64) {
                    instance.config.set("${player.name}.amount", anzahl + name.drop("§aGutschein Anzahl: +".length).toInt())
                }
            }

            //Gutschein kaufen
            else if (name == "§bGutschein") {
                value = instance.config.get("${player.name}.value") as Int
                anzahl = instance.config.get("${player.name}.amount") as Int

                // The price is value × amount, computed as a Long. For example, value 100 with
                // amount 3 needs a balance of at least 300.
                if (getMoney(player) >= value.toLong() * anzahl) {
                    // The voucher's worth lives only in its display name "§bGutschein:
                    // §3<value>€", which onInventoryCloseEvent parses when it is deposited.
                    val gutschein = ItemBuilder(PAPER, "§bGutschein: §3${value}€", anzahl)
                    // only the vouchers that fit into the inventory are paid for
                    val rest = player.inventory.addItem(gutschein).values.sumOf { it.amount }

                    // addItem returns the stacks that did not fit, and rest sums their amounts.
                    // For example, with amount 5 and room for only 3, rest is 2 and only value × 3
                    // is charged.
                    setMoney(player, getMoney(player) - value * (anzahl - rest))

                    // Closing fires onInventoryCloseEvent, which drops this player's map entry.
                    player.closeInventory()
                } else {
                    player.closeInventory()
                    player.sendMessage("$prefix §cDu hast nicht genügend Geld")
                }
            }

            // After every top-inventory click the preview in slot 13 is rebuilt, green when
            // affordable and red when not. For example, value 100 × amount 3 with a balance of 250
            // shows "§c300".
            value = instance.config.get("${player.name}.value") as Int
            anzahl = instance.config.get("${player.name}.amount") as Int
            val wert = value.toLong() * anzahl

            if (getMoney(player) >= wert) {
                event.clickedInventory?.setItem(13, ItemBuilder(
                        Material.PAPER, "§bGutschein", 1, mutableListOf("§bWert: §a$wert", "§bAnzahl: $anzahl")))
            } else {
                event.clickedInventory?.setItem(13, ItemBuilder(PAPER, "§bGutschein", 1, mutableListOf("§bWert: §c$wert", "§bAnzahl: $anzahl")))
            }
        }

        //----ÜBERWEISEN----

        //ÜBERWEISEN INVENTAR
        else if (invName == "§aÜberweisen") {
            if (event.clickedInventory == event.view.topInventory) {
                event.isCancelled = true
            } else {
                return
            }

            // The target is looked up by the clicked item's name with its first two characters
            // removed. If no online player has that name, the screen closes with a message.
            val target = Bukkit.getPlayer(name.drop("§a".length))

            if (target != null) {
                // This and the config.set below write the same key. The stored name must be in
                // place, because the next screen's title is matched against it.
                setName(player, target.name)

                val inv = getUInv2(player, target)
                instance.config.set("${player.name}.name", target.name)

                // setInv supplies the shared ±/×/÷ buttons. The ±2/20/200 buttons below are
                // handled by the same "Wert: +" and "Wert: -" parsing in the second transfer
                // screen.
                setInv(inv)

                inv.setItem(13, ItemBuilder(EMERALD, "§aÜberweisen", 1, mutableListOf("§bWert: §a0", "§bAn: ${target.name}")))

                inv.setItem(19, ItemBuilder(LIME_TERRACOTTA, "§aWert: +2"))
                inv.setItem(20, ItemBuilder(LIME_TERRACOTTA, "§aWert: +20"))
                inv.setItem(21, ItemBuilder(LIME_TERRACOTTA, "§aWert: +200"))

                inv.setItem(23, ItemBuilder(RED_TERRACOTTA, "§cWert: -2"))
                inv.setItem(24, ItemBuilder(RED_TERRACOTTA, "§cWert: -20"))
                inv.setItem(25, ItemBuilder(RED_TERRACOTTA, "§cWert: -200"))

                player.openInventory(inv)
            } else {
                player.closeInventory()
                player.sendMessage("$prefix §cDierser Spieler ist nicht mehr online")
            }
        }


        //ÜBERWEISEN INVENTAR 2
        else if (invName == "§aÜberweisen an §2" + instance.config.get("${player.name}.name")) {
            // This rebuilds the title that getUInv2 produced, using the target name stored when
            // the head was clicked.
            if (event.clickedInventory == event.view.topInventory) {
                event.isCancelled = true
            } else {
                return
            }

            // The value buttons here follow the same rules and bounds as in the Auszahlen screen.
            var value = instance.config.get("${player.name}.value") as Int

            if (name.contains("§aWert: +")) {
                //value + 2, unless it passes the largest Int
                if (value.toLong() + name.drop("§aWert: +".length).toInt() <= Int.MAX_VALUE) {
                    instance.config.set("${player.name}.value", value + name.drop("§aWert: +".length).toInt())
                }
            } else if (name.contains("§aWert: x")) {
                //value X 2, unless it passes the largest Int
                if (value.toLong() * name.drop("§aWert: x".length).toInt() <= Int.MAX_VALUE) {
                    instance.config.set("${player.name}.value", value * name.drop("§aWert: x".length).toInt())
                }
                //mal nehmen
            } else if (name.contains("§cWert: -")) {
                if((value - name.drop("§cWert: -".length).toInt() >= 0)) {
                    //value - 2
                    instance.config.set("${player.name}.value", value - name.drop("§cWert: -".length).toInt())
                }
                //- abbziehen
            } else if (name.contains("§cWert: /")) {
                //value / 2
                instance.config.set("${player.name}.value", value / name.drop("§cWert: /".length).toInt())
            } else if (name == "§aÜberweisen") {

                // The recipient is resolved again from the stored name at confirm time. A
                // recipient who has gone offline gets the not-online branch.
                val target = Bukkit.getPlayer(getName(player))

                if (target != null) {
                    val wert = instance.config.get("${player.name}.value") as Int

                    // For example, a balance of 500 and a value of 200 leaves the sender with 300
                    // and adds 200 to the recipient.
                    if (getMoney(player) >= wert) {
                        setMoney(player, getMoney(player) - wert)
                        setMoney(target, getMoney(target) + wert)

                        player.closeInventory()

                        // Each recipient keeps only the latest incoming transfer. These three keys
                        // are overwritten each time, and getInv displays them.
                        instance.config.set("${target.name}.überweisung.von", player.name)
                        instance.config.set("${target.name}.überweisung.wert", wert)
                        instance.config.set("${target.name}.überweisung.datum", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")))

                        // The config, including the transfer record, is written to disk at this
                        // point.
                        instance.saveConfig()

                        player.sendMessage("$prefix §aDu hast dem Spieler §2${target.name} $wert€ §aüberwiesen")

                    } else {
                        player.closeInventory()
                        player.sendMessage("$prefix §cDu hast nicht genügend Geld")
                    }
                } else {
                    player.closeInventory()
                    player.sendMessage("$prefix §c Dieser Spieler ist nicht mehr online")
                }
            }

            // The preview is redrawn with the current value, green if the balance covers it and
            // red otherwise.
            value = instance.config.get("${player.name}.value") as Int
            val targetName = instance.config.get("${player.name}.name") as String

            if (getMoney(player) >= value) {
                event.clickedInventory?.setItem(13, ItemBuilder(Material.EMERALD, "§aÜberweisen", 1, mutableListOf("§bWert: §a$value", "§bAn: $targetName")))
            } else {
                event.clickedInventory?.setItem(13, ItemBuilder(Material.EMERALD, "§aÜberweisen", 1, mutableListOf("§bWert: §c$value", "§bAn: $targetName")))
            }
        }
    }

    @EventHandler
    fun onInventoryCloseEvent(event: InventoryCloseEvent) {
        val player = event.player as Player
        val invName = event.view.title

        if (invName == "§eEinzahlen") {
            try {
                // Slot 2 is the only hopper slot the click handler leaves open.
                val item = event.inventory.getItem(2)

                if (item != null && item.itemMeta != null) {
                    // only vouchers are credited, known by the name that /money gutschein and Auszahlen give them
                    if (item.itemMeta?.displayName?.startsWith("§bGutschein: §3") == true) {
                        // For example, a stack of 3 named "§bGutschein: §3250€" becomes "250€"
                        // after the prefix is removed, then "250" after dropLast, and 250 × 3 =
                        // 750 is credited. A non-numeric value throws and ends in the catch.
                        val wert = (item.itemMeta?.displayName?.drop("§bGutschein: §3".length)?.dropLast(1)?.toInt() ?: 0) * item.amount
                        setMoney(player, getMoney(player) + wert)

                        // Only a total of exactly 1 uses the singular wording.
                        if (wert == 1) {
                            player.sendMessage("$prefix §aEs wurde §2$wert€ §azu deinem Konto hinzugefügt")
                        } else {
                            player.sendMessage("$prefix §aEs wurden §2$wert€ §azu deinem Konto hinzugefügt")
                        }
                    } else {
                        // anything else goes back to the player
                        player.inventory.addItem(item)
                    }
                }
            } catch (e: NumberFormatException) {
                // so does a voucher whose value is no number
                event.inventory.getItem(2)?.let { player.inventory.addItem(it) }
            }

        } else if (invName == "§aBankautomat" || invName == "§cAuszahlen" || invName == "§aÜberweisen" || invName.contains("§aÜberweisen an")) {
            // Closing any other terminal screen frees this player's terminal, so other players can
            // use it.
            map.remove(player)
        }
    }

    @EventHandler
    fun onBlockBreakEvent(event: BlockBreakEvent) {
        // The same stored list that onSignChangeEvent fills is read here, changed in place, and
        // saved.
        val list = instance.config.getList("bankautomat.locations") as MutableList<Location>
        val block = event.block

        // Only registered locations react: a terminal sign or, for a standing sign, the block
        // under it.
        if (list.contains(block.location)) {
            if (event.player.hasPermission("banksystem.bankautomat.destroy")) {

                // Breaking a standing sign removes both its own entry and the entry of the block
                // beneath. Breaking any other registered block removes only that block's own
                // entry.
                if (block.type == Material.OAK_WALL_SIGN) {

                } else if (block.type == Material.OAK_SIGN) {
                    list.remove(block.location.subtract(0.0, 1.0, 0.0))
                }
                list.remove(block.location)

                instance.saveConfig()
            } else {
                // Without the destroy permission the break is cancelled, so both the block and its
                // registration remain.
                event.isCancelled = true
                event.player.sendMessage("$prefix §cDazu hast du keine Rechte")
            }
        }
    }

    private fun getInv(player: Player): Inventory {
        // The brewing-stand view has five slots, and the i++ steps fill them in order: the three
        // actions, the balance, then the last-transfer item.
        val inv = Bukkit.createInventory(null, InventoryType.BREWING, "§aBankautomat")

        var i = 0

        //setting items
        inv.setItem(i++, ItemBuilder(YELLOW_DYE, "§eEinzahlen"))
        inv.setItem(i++, ItemBuilder(EMERALD, "§aÜberweisen"))
        inv.setItem(i++, ItemBuilder(RED_DYE, "§cAuszahlen"))
        // The balance shown is read straight from the money key, the same key the join handler
        // initialises.
        inv.setItem(i++, ItemBuilder(PAPER, "§bKontostand: ${instance.config.get("${player.name}.money")}€"))

        // A missing von entry means no transfer has been received yet. Otherwise von, wert and
        // datum, written together at the end of a transfer, are shown.
        if (instance.config.get("${player.name}.überweisung.von") == null) {
            inv.setItem(i++, ItemBuilder(Material.BARRIER, "§cKeine Überweisung"))
        } else {

            val von = instance.config.get("${player.name}.überweisung.von") as String
            val wert = instance.config.get("${player.name}.überweisung.wert")
            val datum = instance.config.get("${player.name}.überweisung.datum")

            inv.setItem(i++, ItemBuilder(BOOK, "§3Letzte Überweisung", 1, mutableListOf("§bVon: $von", "§bWert: ${wert}€", "§bAm: $datum Uhr")))
        }

        return inv
    }

    private fun getEInv(player: Player): Inventory {
        // The title and five-slot hopper layout must match the Einzahlen branches in the click and
        // close handlers.
        return Bukkit.createInventory(null, InventoryType.HOPPER, "§eEinzahlen")
    }

    private fun getAInv(player: Player): Inventory {
        // Three rows of 9 give 27 slots, the grid that setInv lays out.
        return Bukkit.createInventory(null, 9*3, "§cAuszahlen")
    }

    private fun getUInv(player: Player): Inventory {
        // Two rows of 9 give 18 slots, one per head that fits.
        return Bukkit.createInventory(null, 9 * 2, "§aÜberweisen")
    }

    private fun getUInv2(player: Player, target: Player?): Inventory {
        // The click handler matches this title by rebuilding it from the name stored in the
        // config.
        return Bukkit.createInventory(null, 9*3, "§aÜberweisen an §2${target?.name}")
    }

    private fun setName(player: Player, name: String) {
        instance.config.set("${player.name}.name", name)
    }

    /**
     * The "as String" cast fails when no name was stored, so setName must run first.
     */
    private fun getName(player: Player): String {
        return instance.config.get("${player.name}.name") as String
    }

    /**
     * In the 27-slot grid, panes sit at 0, 4, 8, 9, 17, 18, 22 and 26. Row 0 holds ±1/10/100, and
     * row 1 holds ×2/5/10 and ÷2/5/10 on either side of slot 13, which callers use for the
     * preview. Callers fill row 2, and the same inventory is returned.
     */
    fun setInv(ainv: Inventory): Inventory {

        ainv.setItem(0, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(4, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(8, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(9, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))

        ainv.setItem(17, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(18, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(22, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))
        ainv.setItem(26, ItemBuilder(GRAY_STAINED_GLASS_PANE, ""))

        ainv.setItem(1, ItemBuilder(LIME_TERRACOTTA, "§aWert: +1"))
        ainv.setItem(2, ItemBuilder(LIME_TERRACOTTA, "§aWert: +10"))
        ainv.setItem(3, ItemBuilder(LIME_TERRACOTTA, "§aWert: +100"))

        ainv.setItem(5, ItemBuilder(RED_TERRACOTTA, "§cWert: -1"))
        ainv.setItem(6, ItemBuilder(RED_TERRACOTTA, "§cWert: -10"))
        ainv.setItem(7, ItemBuilder(RED_TERRACOTTA, "§cWert: -100"))

        ainv.setItem(10, ItemBuilder(LIME_TERRACOTTA, "§aWert: x2"))
        ainv.setItem(11, ItemBuilder(LIME_TERRACOTTA, "§aWert: x5"))
        ainv.setItem(12, ItemBuilder(LIME_TERRACOTTA, "§aWert: x10"))

        // Division is integer division, so 7 with "/2" stores 3.
        ainv.setItem(14, ItemBuilder(RED_TERRACOTTA, "§cWert: /2"))
        ainv.setItem(15, ItemBuilder(RED_TERRACOTTA, "§cWert: /5"))
        ainv.setItem(16, ItemBuilder(RED_TERRACOTTA, "§cWert: /10"))

        return ainv
    }
}
