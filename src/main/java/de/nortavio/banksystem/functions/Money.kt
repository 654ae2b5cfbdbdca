/*
 * Balances live in the plugin config under "<name>.money": getMoney reads that key and setMoney
 * writes it and saves the file on every call. ItemBuilder and SkullItemBuilder build named item
 * stacks for the command code.
 */
package de.nortavio.banksystem.functions

import de.nortavio.banksystem.BankSystem
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.SkullMeta

/**
 * Read when this file's top-level code is first used, so BankSystem.instance must be set by then.
 */
val prefix = BankSystem.instance.prefix

fun getMoney(player: Player?): Int {
    // The key is built from the player name, e.g. "Steve.money".
    return BankSystem.instance.config.get(player?.name + ".money") as Int
}

fun setMoney(player: Player?, money: Int) {
    BankSystem.instance.config.set(player?.name + ".money", money)
    BankSystem.instance.saveConfig()
}

fun ItemBuilder(material: Material, name: String, amount: Int = 1, lore: List<String> = ArrayList()): ItemStack{
    val item = ItemStack(material, amount)
    val itemMeta = item.itemMeta
    itemMeta?.setDisplayName(name)
    itemMeta?.lore = lore
    item.itemMeta = itemMeta
    return item
}

fun SkullItemBuilder(owner: Player): ItemStack{
    val item = ItemStack(Material.PLAYER_HEAD)
    val itemMeta = item.itemMeta as SkullMeta
    itemMeta.owningPlayer = owner
    itemMeta.setDisplayName("§c${owner.name}")
    item.itemMeta = itemMeta
    return item
}
